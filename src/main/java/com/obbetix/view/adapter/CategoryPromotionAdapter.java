/*
 * Lists PromotionModel entries as cards with a formatted name and a remote image. Taps on the
 * image or the start button go to a caller's CustomClickListener along with the row position. Each
 * position has view type MENU_ITEM_VIEW_TYPE, so every holder is a CategoryModelViewHolder
 * inflated from card_promotion_layout and filled in onBindViewHolder.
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
import com.obbetix.model.PromotionModel;
import com.obbetix.utils.AppUtils;

import java.util.List;

public class CategoryPromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int MENU_ITEM_VIEW_TYPE = 0;
    CustomClickListener customClickListener;
    private List<PromotionModel> subItemList;

    public CategoryPromotionAdapter(List<PromotionModel> subItemList, CustomClickListener customClickListener) {
        this.subItemList = subItemList;
        this.customClickListener = customClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.card_promotion_layout, viewGroup, false);
        return new CategoryModelViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {

        // Only the single type exists, so the switch always takes this case and the cast only ever
        // meets holders built by onCreateViewHolder.
        switch (getItemViewType(i)) {
            case MENU_ITEM_VIEW_TYPE:
                CategoryModelViewHolder itemViewHolder = ((CategoryModelViewHolder) viewHolder);
                PromotionModel promotionModel = subItemList.get(i);
                itemViewHolder.exerciseTitleTV.setText(AppUtils.formatName(promotionModel.getName()));
                // The image address is the fixed prefix, then the model's image name, then a .png
                // suffix; an image name of banner ends in /houseAds/banner.png. The placeholder
                // shows while Picasso loads it.
                String url = "https://cdn.example/houseAds/" + promotionModel.getImageUrl() + ".png";
                Picasso.get().load(url).placeholder(R.drawable.ic_main_bg).into(itemViewHolder.exerciseImage);

                break;
        }

    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // Size is read live from the caller's list, which is kept by reference.
        return subItemList.size();
    }

    @Override
    public int getItemViewType(int position) {

        return MENU_ITEM_VIEW_TYPE;
    }

    public interface CustomClickListener {
        void onCustomClick(int position, View view);
    }

    public class CategoryModelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.exercise_title_chest)
        TextView exerciseTitleTV;
        @BindView(R.id.exercise_image)
        ImageView exerciseImage;

        CategoryModelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * One handler serves both clickable views; the listener tells them apart by the view
         * passed in.
         */
        @OnClick({R.id.chest_action_start, R.id.exercise_image})
        public void onActionClicked(View view) {
            customClickListener.onCustomClick(getLayoutPosition(), view);
        }
    }
}
