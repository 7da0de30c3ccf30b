/*
 * Wraps the list Gson reads from the "workout_exercises" JSON key, which is exposed only through a
 * getter.
 */
package com.obbetix.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExercisesModel {

    @SerializedName("workout_exercises")
    private List<ExerciseDetail> exerciseDetailList;

    public List<ExerciseDetail> getExerciseDetailList() {
        return exerciseDetailList;
    }
}
