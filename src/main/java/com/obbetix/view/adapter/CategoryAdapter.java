/*
 * Shows one card per AppModel day in a RecyclerView, each with a "day N" label and a status icon,
 * and reports taps back through a CustomClickListener supplied by the caller. Every position
 * reports the same view type, so onCreateViewHolder always inflates card_vh_recipe into a
 * DaysViewHolder and onBindViewHolder fills it from the list entry at that position. Icons are
 * loaded through Picasso, and the label text comes from the shared AppConstant.mContext, which
 * must be non-null before binding.
 */
package com.obbetix.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.obbetix.model.AppModel;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int AD_VIEW_TYPE = 1;
    private static final int DAYS_ITEM_VIEW_TYPE = 3;

    /**
     * Held by reference, not copied; getItemCount reads its size on each call, so the caller must
     * notify the adapter after changing the list.
     */
    private List<AppModel> subItemList;

    CustomClickListener customClickListener;

    public CategoryAdapter(List<AppModel> subItemList, CustomClickListener customClickListener) {
        this.subItemList = subItemList;
        this.customClickListener = customClickListener;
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

        // getItemViewType always returns DAYS_ITEM_VIEW_TYPE, so only the DAYS case runs.
        switch (getItemViewType(i)) {


            case DAYS_ITEM_VIEW_TYPE:
                try {
                    AppModel appModel = subItemList.get(i);
                    DaysViewHolder daysViewHolder = (DaysViewHolder) viewHolder;
                    daysViewHolder.daysTitle.setText(AppConstant.mContext.getString(R.string.day_text, appModel.getDayId()));

                    // Order matters here. A rest day that is also complete gets the complete icon,
                    // and a rest day not yet complete gets the tea cup. Otherwise completion alone
                    // picks complete or incomplete; for example rest=true with complete=false
                    // shows ic_tea_cup.
                    if (appModel.isRestDay() && appModel.isCompleteExercise()){
                        Picasso.get().load(R.drawable.ic_circle_complete).into(daysViewHolder.daysImage);
                    } else if (appModel.isRestDay()){
                        Picasso.get().load(R.drawable.ic_tea_cup).into(daysViewHolder.daysImage);
                    } else if (appModel.isCompleteExercise()){
                        Picasso.get().load(R.drawable.ic_circle_complete).into(daysViewHolder.daysImage);
                    }else {
                        Picasso.get().load(R.drawable.ic_circle_incomplete).into(daysViewHolder.daysImage);
                    }
                } catch (ClassCastException e) {
                    e.printStackTrace();

                }
                break;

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

        return DAYS_ITEM_VIEW_TYPE;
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
            // getLayoutPosition gives the row as currently laid out, and that is what the listener
            // receives along with the tapped view.
            customClickListener.onCustomClick(getLayoutPosition(), view);
        }


    }
}
