/*
 * Carries the playing screen's exercise state and can be written to a Parcel and rebuilt from it.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them: three
 * strings, five ints, then the status ordinal. reset clears only the countdown fields and keeps
 * the exercise's name, texts, reps and total time.
 */
package com.obbetix.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The state of the exercise on the playing screen: its name, title and HTML detail, its reps or
 * total seconds, and the countdown's seconds left, paused seconds, ticks done and play status.
 * Times are in seconds.
 */
public class PlayingExerciseModel implements Parcelable {
    /**
     * Android's Parcelable contract uses this static CREATOR to rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Creator<PlayingExerciseModel> CREATOR = new Creator<PlayingExerciseModel>() {
        @Override
        public PlayingExerciseModel createFromParcel(Parcel in) {
            return new PlayingExerciseModel(in);
        }

        @Override
        public PlayingExerciseModel[] newArray(int size) {
            return new PlayingExerciseModel[size];
        }
    };

    /**
     * Statuses are parcelled by ordinal, so reordering or inserting constants changes which status
     * a written int maps back to.
     */
    public enum PLAYING_STATUS {PLAYING, PAUSED, RESUME, FINISHED}

    private String mExerciseName;
    private String mExerciseDetail;
    private String mTitle;
    private int mReps;
    private int mTotalTime;
    private int mTimeToFinish;
    private int mPausedTime;
    private int mCompletedTime;
    /**
     * A new model starts FINISHED, the same status reset sets.
     */
    private PLAYING_STATUS mPlayingStatus = PLAYING_STATUS.FINISHED;

    public PlayingExerciseModel() {
    }

    /**
     * Used through CREATOR; any field added to writeToParcel needs a matching read here at the
     * same position.
     */
    protected PlayingExerciseModel(Parcel in) {
        mExerciseName = in.readString();
        mExerciseDetail = in.readString();
        mTitle = in.readString();
        mReps = in.readInt();
        mTotalTime = in.readInt();
        mTimeToFinish = in.readInt();
        mPausedTime = in.readInt();
        mCompletedTime = in.readInt();
        // Maps the ordinal back, so 1 gives PAUSED; an int outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        mPlayingStatus = PLAYING_STATUS.values()[in.readInt()];
    }

    /**
     * Clears the countdown state, so the next exercise starts from its full time.
     */
    public void reset() {
        mTimeToFinish = 0;
        mPausedTime = 0;
        mCompletedTime = 0;
        mPlayingStatus = PLAYING_STATUS.FINISHED;
    }

    public String getmExerciseName() {
        return mExerciseName;
    }

    public void setmExerciseName(String mExerciseName) {
        this.mExerciseName = mExerciseName;
    }

    public String getmExerciseDetail() {
        return mExerciseDetail;
    }

    public void setmExerciseDetail(String mExerciseDetail) {
        this.mExerciseDetail = mExerciseDetail;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public int getmReps() {
        return mReps;
    }

    public void setmReps(int mReps) {
        this.mReps = mReps;
    }

    public int getmTotalTime() {
        return mTotalTime;
    }

    public void setmTotalTime(int mTotalTime) {
        this.mTotalTime = mTotalTime;
    }

    public int getmTimeToFinish() {
        return mTimeToFinish;
    }

    public void setmTimeToFinish(int mTimeToFinish) {
        this.mTimeToFinish = mTimeToFinish;
    }

    public int getmPausedTime() {
        return mPausedTime;
    }

    public void setmPausedTime(int mPausedTime) {
        this.mPausedTime = mPausedTime;
    }

    public void setmCompletedTime(int mCompletedTime) {
        this.mCompletedTime = mCompletedTime;
    }

    public PLAYING_STATUS getmPlayingStatus() {
        return mPlayingStatus;
    }

    public void setmPlayingStatus(PLAYING_STATUS mPlayingStatus) {
        this.mPlayingStatus = mPlayingStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mExerciseName);
        dest.writeString(mExerciseDetail);
        dest.writeString(mTitle);
        dest.writeInt(mReps);
        dest.writeInt(mTotalTime);
        dest.writeInt(mTimeToFinish);
        dest.writeInt(mPausedTime);
        dest.writeInt(mCompletedTime);
        // ordinal() needs a non-null status, so a model whose status was set to null cannot be
        // written.
        dest.writeInt(mPlayingStatus.ordinal());
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }
}
