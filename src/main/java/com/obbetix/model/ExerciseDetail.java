package com.obbetix.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One exercise of workout_json/exercises.json: its image file under assets/images and its title
 * and HTML detail in the five languages, in the order English, Indonesian, Thai, Turkish, Russian.
 */
public class ExerciseDetail {

    @SerializedName("icon")
    private String icon;
    @SerializedName("languages")
    private List<Languages> languages;
    /**
     * Whether the detail text is collapsed in a list; rows start collapsed.
     */
    private transient boolean isShrink = true;

    public String getIcon() {
        return icon;
    }

    public List<Languages> getLanguages() {
        return languages;
    }

    public boolean isShrink() {
        return isShrink;
    }

    public void setShrink(boolean shrink) {
        isShrink = shrink;
    }

    public static class Languages {
        @SerializedName("exercise_title")
        private String exerciseTitle;
        @SerializedName("exercise_detail")
        private String exerciseDetail;

        public String getExerciseTitle() {
            return exerciseTitle;
        }

        public String getExerciseDetail() {
            return exerciseDetail;
        }
    }
}
