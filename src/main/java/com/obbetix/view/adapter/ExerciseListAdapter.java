/*
 * Shows exercises as cards with a title and detail text in the language picked in AppPreference,
 * plus an icon from the app's assets. Each ExerciseDetail stores its own shrink state, so a
 * recycled holder is reset to the state of the row it now shows. The listener set in
 * onBindViewHolder writes state changes back into the list and tracks one expanded row, marking
 * the earlier row shrunk when another row expands.
 */
package com.obbetix.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.obbetix.R;
import com.obbetix.constant.AppConstant;
import com.obbetix.model.ExerciseDetail;
import com.obbetix.preference.AppPreference;
import com.obbetix.utils.AppUtils;
import com.obbetix.view.custom.TextViewExpandableAnimation;

import java.util.List;

public class ExerciseListAdapter extends RecyclerView.Adapter<ExerciseListAdapter.ItemViewHolder> {

    /**
     * Read through the shared AppConstant.mContext when the adapter is created, so that context
     * must already be set.
     */
    AppPreference appPreference = AppPreference.getInstance(AppConstant.mContext);
    /**
     * The flag records whether any row has expanded yet; the position is that row's index, and it
     * stays -1 until the first expansion.
     */
    private boolean alreadyExpandPositionFlag = false;
    private int alreadyExpandPosition = -1;
    private List<ExerciseDetail> subItemList;

    public ExerciseListAdapter(List<ExerciseDetail> subItemList) {
        this.subItemList = subItemList;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.card_fat_belly, viewGroup, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, final int position) {
        final ExerciseDetail item = subItemList.get(position);
        // The saved language string is mapped to an index into each item's language list. Title
        // and detail both use that index, so every item needs an entry at it.
        int currentLanguagePosition = AppUtils.getSelectedLanguage(appPreference.getValueString("selected_language"));

        viewHolder.exerciseTitleTV
                .setText(AppUtils.formatName(item.getLanguages().get(currentLanguagePosition).getExerciseTitle()));
        // Icons come from the assets images folder; the icon name is appended as it is, with no
        // extension added.
        Picasso.get().load("file:///android_asset/images/" + item.getIcon()).into(viewHolder.exerciseImage);
        viewHolder.exerciseDetailTV
                .setOnStateChangeListener(new TextViewExpandableAnimation.OnStateChangeListener() {

                    @Override
                    public void onStateChange(boolean isShrink) {
                        item.setShrink(isShrink);
                        subItemList.set(position, item);

                        // The first expansion records its position; expanding another row later
                        // marks the recorded row as shrunk and records the new one.
                        if (!isShrink && !alreadyExpandPositionFlag) {
                            alreadyExpandPositionFlag = true;
                            alreadyExpandPosition = position;
                        } else if (!isShrink && alreadyExpandPosition != position) {
                            ExerciseDetail alreadyExpandItem = subItemList.get(alreadyExpandPosition);
                            alreadyExpandItem.setShrink(true);
                            subItemList.set(alreadyExpandPosition, alreadyExpandItem);
                            alreadyExpandPosition = position;
                        }
                    }
                });

        viewHolder.exerciseDetailTV
                .setText(Html.fromHtml(item.getLanguages().get(currentLanguagePosition).getExerciseDetail()));

        // Applying the stored state last makes a recycled view show this row's expanded or shrunk
        // state instead of the previous row's.
        viewHolder.exerciseDetailTV.resetState(subItemList.get(position).isShrink());
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return subItemList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.exercise_title)
        TextView exerciseTitleTV;
        @BindView(R.id.exercise_image)
        ImageView exerciseImage;
        @BindView(R.id.exercise_detail_text)
        TextViewExpandableAnimation exerciseDetailTV;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
