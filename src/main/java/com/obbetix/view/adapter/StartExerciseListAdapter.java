/*
 * Lists the exercises of a plan day, showing each one's upper-cased name, an asset image named
 * after it, and either a rep count or a time. Taps anywhere on a row go to the caller's
 * ExerciseListListener as the bound position. The holder's view fields are filled by ButterKnife
 * in the ItemViewHolder constructor.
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

import com.squareup.picasso.Picasso;
import com.obbetix.R;
import com.obbetix.constant.AppConstant;
import com.obbetix.model.PlanModel;
import com.obbetix.utils.AppUtils;

import java.util.List;

public class StartExerciseListAdapter extends RecyclerView.Adapter<StartExerciseListAdapter.ItemViewHolder> {

    ExerciseListListener listListener;
    private List<PlanModel.PlanDaysExercises> subItemList;

    public StartExerciseListAdapter(List<PlanModel.PlanDaysExercises> subItemList, ExerciseListListener listListener) {
        this.subItemList = subItemList;
        this.listListener = listListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.card_start_exercise, viewGroup, false);
        // Every row view this adapter creates carries the tag string "No Ads".
        view.setTag("No Ads");
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, final int position) {
        final PlanModel.PlanDaysExercises item = subItemList.get(position);
        viewHolder.exerciseTitleTV.setText(AppUtils.formatName(item.getExerciseName()).toUpperCase());
        // The image path is the raw exercise name plus .png in the assets images folder; an
        // exercise named squat loads images/squat.png.
        Picasso.get().load("file:///android_asset/images/" + item.getExerciseName() + ".png").into(viewHolder.exerciseIV);
        // A positive rep count wins; with zero or negative reps the time is shown instead, so an
        // item with reps 0 and time 30 uses time_reps_format with 30.
        if (item.getExerciseReps() > 0)
            viewHolder.exerciseTimeTV.setText(AppConstant.mContext.getString(R.string.reps_format, item.getExerciseReps()));
        else
            viewHolder.exerciseTimeTV.setText(AppConstant.mContext.getString(R.string.time_reps_format, item.getExerciseTime()));

        // A new listener is set on every bind, replacing the one from the holder's previous row,
        // and it reports the position captured at bind time.
        viewHolder.itemView.setOnClickListener(view -> listListener.showDetailClick(position));

    }

    @Override
    public int getItemCount() {
        return subItemList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.exercise_name)
        TextView exerciseTitleTV;
        @BindView(R.id.start_exercise_iv)
        ImageView exerciseIV;
        @BindView(R.id.exercise_time)
        TextView exerciseTimeTV;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ExerciseListListener {

        void showDetailClick(int position);
    }
}
