/*
 * Describes one exercise in a day: its status, time, name and repetitions. Gson maps each field
 * from a snake_case JSON key such as "exercise_reps", and setters can change the values
 * afterwards.
 */
package com.obbetix.model;

import com.google.gson.annotations.SerializedName;

public class DaysExercises {
    @SerializedName("exercise_status")
    int exerciseStatus;
    @SerializedName("exercise_time")
    int exerciseTime;
    @SerializedName("exercise_name")
    String exerciseName;
    @SerializedName("exercise_reps")
    int exerciseReps;

    public int getExerciseReps() {
        return exerciseReps;
    }

    public void setExerciseReps(int exerciseReps) {
        this.exerciseReps = exerciseReps;
    }

    /**
     * Sets all four fields. The arguments come in the order status, time, name, reps.
     */
    public DaysExercises(int status, int time, String name, int exerciseReps) {
        this.exerciseStatus = status;
        this.exerciseTime = time;
        this.exerciseName = name;
        this.exerciseReps = exerciseReps;
    }

    public int getExerciseStatus() {
        return exerciseStatus;
    }

    public void setExerciseStatus(int exerciseStatus) {
        this.exerciseStatus = exerciseStatus;
    }

    public int getExerciseTime() {
        return exerciseTime;
    }

    public void setExerciseTime(int exerciseTime) {
        this.exerciseTime = exerciseTime;
    }

    public String getExerciseName() {
        return exerciseName;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }
}
