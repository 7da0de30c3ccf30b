package com.obbetix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The 30-day workout plan read from workout_json/plan.json. getPlanDays() is indexed by the day
 * number 1 to 30; entry 0 is an unused empty day, and a rest day has no exercises.
 */
public class PlanModel {

    @SerializedName("plan_days")
    private List<List<PlanDaysExercises>> planDays;

    public List<List<PlanDaysExercises>> getPlanDays() {
        return planDays;
    }

    /**
     * One exercise of a plan day; it travels in an ArrayList extra, so it is Parcelable.
     */
    public static class PlanDaysExercises extends DaysExercises implements Parcelable {
        public static final Creator<PlanDaysExercises> CREATOR = new Creator<PlanDaysExercises>() {
            @Override
            public PlanDaysExercises createFromParcel(Parcel in) {
                return new PlanDaysExercises(in);
            }

            @Override
            public PlanDaysExercises[] newArray(int size) {
                return new PlanDaysExercises[size];
            }
        };

        public PlanDaysExercises(int status, int time, String name, int exerciseReps) {
            super(status, time, name, exerciseReps);
        }

        /**
         * Reads status, time, name and reps, the order writeToParcel writes them.
         */
        protected PlanDaysExercises(Parcel in) {
            super(in.readInt(), in.readInt(), in.readString(), in.readInt());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(exerciseStatus);
            dest.writeInt(exerciseTime);
            dest.writeString(exerciseName);
            dest.writeInt(exerciseReps);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
