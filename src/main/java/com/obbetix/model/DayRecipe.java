/*
 * Holds one day's meal plan that Gson reads from JSON, mapping the "day" and "meals" keys to
 * fields, plus an ad flag. It is Parcelable, but the parcel carries only the ad flag and the day
 * string.
 */
package com.obbetix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DayRecipe implements Parcelable {
    public static final Creator<DayRecipe> CREATOR = new Creator<DayRecipe>() {
        @Override
        public DayRecipe createFromParcel(Parcel in) {
            return new DayRecipe(in);
        }

        @Override
        public DayRecipe[] newArray(int size) {
            return new DayRecipe[size];
        }
    };
    /**
     * Starts false and has no setter, so outside this default it is set only when rebuilding from
     * a Parcel.
     */
    boolean isAdsView = false;
    @SerializedName("day")
    private String day;
    @SerializedName("meals")
    private List<Meal> meals;

    public DayRecipe() {
    }

    /**
     * Reads the flag byte first, then the day string, matching writeToParcel.
     */
    protected DayRecipe(Parcel in) {
        isAdsView = in.readByte() != 0;
        day = in.readString();
    }

    public String getDay() {
        return day;
    }

    public boolean isAdsView() {
        return isAdsView;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public List<Meal> getMeals() {
        return meals;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.isAdsView ? 1 : 0));
        dest.writeString(this.day);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
