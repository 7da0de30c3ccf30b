package com.obbetix.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One meal of a DayRecipe; its recipes list the veg one first, then the non-veg one.
 */
public class Meal {
    @SerializedName("recipes")
    private List<Recipe> recipes;

    public List<Recipe> getRecipes() {
        return recipes;
    }
}
