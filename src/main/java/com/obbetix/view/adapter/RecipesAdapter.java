/*
 * Shows one card per RecipeModel with a "day N" label numbered from the position and an icon. The
 * icon is ic_circle_complete when the recipe is complete, or else one of a rotating set from the
 * diet_plan_icons array. Every position reports DAYS_ITEM_VIEW, so each holder is a DaysViewHolder
 * inflated from card_vh_recipe, and taps on it go to the caller's CustomClickListener with the row
 * position. The constructor reads preferences and the icon array through AppConstant.mContext,
 * which must be set first.
 */
package com.obbetix.view.adapter;

import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.obbetix.R;
import com.obbetix.constant.AppConstant;
import com.obbetix.model.RecipeModel;
import com.obbetix.preference.AppPreference;

import java.util.List;

public class RecipesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int ADMOB_ADVANCE_AD_VIEW_TYPE = 1;
    private static final int WEIGHT_ITEM_VIEW = 2;
    private static final int DAYS_ITEM_VIEW = 3;
    CustomClickListener customClickListener;
    TypedArray imgs;
    private List<RecipeModel> subItemList;
    private AppPreference appPreference;

    public RecipesAdapter(List<RecipeModel> subItemList, CustomClickListener customClickListener) {
        this.subItemList = subItemList;
        this.customClickListener = customClickListener;
        appPreference = AppPreference.getInstance(AppConstant.mContext);
        // The typed array is obtained once here and reused for every bind.
        imgs =  AppConstant.mContext.getResources().obtainTypedArray(R.array.diet_plan_icons);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.card_vh_recipe, viewGroup, false);
        return new DaysViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        // Logs each position with its view type under the recipe tag on every bind.
        Log.d("recipe", i + ": " + getItemViewType(i));

        try {
            RecipeModel recipeModel = subItemList.get(i);
            DaysViewHolder daysViewHolder = (DaysViewHolder) viewHolder;
            // The label number is the position plus one, so the first row reads as day 1, instead
            // of a value taken from the model.
            daysViewHolder.daysTitle.setText(AppConstant.mContext.getString(R.string.day_text, i + 1));

            if (recipeModel.isCompleteRecipe()) {
                Picasso.get().load(R.drawable.ic_circle_complete).into(daysViewHolder.daysImage);
            } else
                Picasso.get().load(imgs.getResourceId(i % 11, 1)).into(daysViewHolder.daysImage);
        } catch (ClassCastException e) {
            e.printStackTrace();

        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return subItemList.size();
    }

    @Override
    public int getItemViewType(int position) {

        return DAYS_ITEM_VIEW;
    }

    public interface CustomClickListener {
        void onCustomClick(int position, View view);
    }

    public class DaysViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.day_section_label)
        TextView daysTitle;
        @BindView(R.id.day_image)
        ImageView daysImage;

        DaysViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.bmi_weight_graph)
        public void onActionClicked(View view) {
            customClickListener.onCustomClick(getLayoutPosition(), view);
        }


    }
}
