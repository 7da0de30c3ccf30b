/*
 * Stores one record that ties a day id to a plan id, with flags for a rest day and a completed
 * exercise. It is persisted through Sugar ORM's SugarRecord and can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same four
 * values in the same order.
 */
package com.obbetix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.orm.SugarRecord;

public class AppModel extends SugarRecord implements Parcelable {
    /**
     * Android uses this creator to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Creator<AppModel> CREATOR = new Creator<AppModel>() {
        @Override
        public AppModel createFromParcel(Parcel in) {
            return new AppModel(in);
        }

        @Override
        public AppModel[] newArray(int size) {
            return new AppModel[size];
        }
    };
    int dayId;
    int planId;
    boolean isRestDay = false;
    private boolean isCompleteExercise = false;

    public AppModel() {
    }

    /**
     * Reads planId, then dayId, then the two flags as bytes, where any nonzero byte means true.
     * This matches the order writeToParcel writes them, not the order the fields are declared.
     */
    protected AppModel(Parcel in) {
        planId = in.readInt();
        dayId = in.readInt();
        isRestDay = in.readByte() != 0;
        isCompleteExercise = in.readByte() != 0;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public int getDayId() {
        return dayId;
    }

    public void setDayId(int dayId) {
        this.dayId = dayId;
    }


    public boolean isRestDay() {
        return isRestDay;
    }

    public void setRestDay(boolean restDay) {
        isRestDay = restDay;
    }

    public boolean isCompleteExercise() {
        return isCompleteExercise;
    }

    public void setCompleteExercise(boolean completeExercise) {
        isCompleteExercise = completeExercise;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(planId);
        dest.writeInt(dayId);
        dest.writeByte((byte) (isRestDay ? 1 : 0));
        dest.writeByte((byte) (isCompleteExercise ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
