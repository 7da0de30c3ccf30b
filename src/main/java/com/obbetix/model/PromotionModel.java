package com.obbetix.model;

/**
 * One entry of workout_json/promotion.json: an app shown on the promotions tab. The image name is
 * turned into a URL by CategoryPromotionAdapter, and the package name opens the app's store page.
 */
public class PromotionModel {
    String name;
    String imageUrl;
    String packageName;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPackageName() {
        return packageName;
    }
}
