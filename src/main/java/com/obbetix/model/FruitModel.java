package com.obbetix.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Filled by Gson from workout_json/fruits.json. Each fruit holds one language entry per app
 * language, in the order English, Indonesian, Thai, Turkish, Russian.
 */
public class FruitModel {

    @SerializedName("fruits")
    private List<Fruit> fruitsList;

    public List<Fruit> getFruitsList() {
        return fruitsList;
    }

    public static class Fruit {
        /**
         * File name under assets/images/.
         */
        @SerializedName("icon")
        private String icon;
        @SerializedName("languages")
        private List<Languages> languages;

        public String getIcon() {
            return icon;
        }

        public List<Languages> getLanguages() {
            return languages;
        }
    }

    public static class Languages {
        @SerializedName("fruits_title")
        private String fruitsTitle;
        /**
         * HTML text.
         */
        @SerializedName("fruits_detail")
        private String fruitsDetail;

        public String getFruitsTitle() {
            return fruitsTitle;
        }

        public String getFruitsDetail() {
            return fruitsDetail;
        }
    }
}
