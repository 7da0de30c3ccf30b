/*
 * Keeps one lazily created instance with a single Gson parser. It turns a JSON string from the
 * caller into PromotionModel lists and four bundled workout_json assets into their models. Each
 * asset method reads and parses its file again on every call.
 */
package com.obbetix.manager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.obbetix.constant.AppConstant;
import com.obbetix.model.ExercisesModel;
import com.obbetix.model.FruitModel;
import com.obbetix.model.PlanModel;
import com.obbetix.model.PromotionModel;
import com.obbetix.model.WorkoutRecomendedModel;
import com.obbetix.preference.DataController;
import com.obbetix.utils.JsonReadUtils;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

/*
* Parses JSON strings and bundled JSON assets into model objects.
* */

public class JsonManager {

    public static JsonManager ourInstance;

    GsonBuilder gsonBuilder = new GsonBuilder();
    Gson gson = gsonBuilder.create();
    /**
     * Fetched when the singleton is created, using AppConstant.mContext as it is at that moment.
     */
    DataController dataController = DataController.getInstance(AppConstant.mContext);



    private JsonManager() {
    }


    public static JsonManager getInstance() {
        if (ourInstance == null) {
            ourInstance = new JsonManager();
        }
        return ourInstance;
    }


    public List<PromotionModel> getPromotionModel(String json) {
        // TypeToken keeps the element type that erasure would drop, so Gson builds PromotionModel
        // objects; Gson returns null for a null or empty string.
        Type listType = new TypeToken<List<PromotionModel>>() {}.getType();
        return  gson.fromJson(json, listType);
    }

    public FruitModel getFruitModel() {
        String json = JsonReadUtils.loadJSONFromAsset("workout_json/fruits.json");
        return gson.fromJson(json, FruitModel.class);
    }
    public ExercisesModel getExercisesModel() {
        String json = JsonReadUtils.loadJSONFromAsset("workout_json/exercises.json");
        return gson.fromJson(json, ExercisesModel.class);
    }

    public PlanModel getPlanExercisesModel() {
        String json = JsonReadUtils.loadJSONFromAsset("workout_json/plan.json");
        return gson.fromJson(json, PlanModel.class);
    }

    public List<WorkoutRecomendedModel> getWorkoutRecomendedModel() {
        String json = JsonReadUtils.loadJSONFromAsset("workout_json/recomended.json");
        // Parsed as an array and wrapped by Arrays.asList in a fixed-size list, so add and remove
        // throw; a null parse result makes asList throw NullPointerException.
        WorkoutRecomendedModel[] recomendedModels = gson.fromJson(json,WorkoutRecomendedModel[].class);
        return Arrays.asList(recomendedModels);

    }

}
