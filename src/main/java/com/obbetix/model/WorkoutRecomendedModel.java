package com.obbetix.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One language's recommendations from workout_json/recomended.json: five HTML texts per list, one
 * per height band from short (index 0) to tall (index 4).
 */
public class WorkoutRecomendedModel {

    @SerializedName("recomended_exercise")
    private List<String> recomendedExerciseList;

    @SerializedName("recomended_foods")
    private List<String> recomendedFoodsList;

    public List<String> getRecomendedExerciseList() {
        return recomendedExerciseList;
    }

    public List<String> getRecomendedFoodsList() {
        return recomendedFoodsList;
    }
}
