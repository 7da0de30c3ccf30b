package com.obbetix.model;

import com.orm.SugarRecord;

/**
 * One stored row per diet-plan day (DAY_ID 1 to 30) with the day's completion.
 */
public class RecipeModel extends SugarRecord {
    int dayId;
    private boolean isCompleteRecipe = false;

    public RecipeModel() {
    }

    public int getDayId() {
        return dayId;
    }

    public void setDayId(int dayId) {
        this.dayId = dayId;
    }

    public boolean isCompleteRecipe() {
        return isCompleteRecipe;
    }

    public void setCompleteRecipe(boolean completeRecipe) {
        isCompleteRecipe = completeRecipe;
    }
}
