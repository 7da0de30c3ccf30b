/*
 * Holds one recipe's name, filled by Gson from the name key.
 */
package com.obbetix.model;

import com.google.gson.annotations.SerializedName;

public class Recipe {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
