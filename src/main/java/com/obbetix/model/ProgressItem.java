package com.obbetix.model;

/**
 * One coloured band of a custom seek bar: its width in the bar's units, its colour and its title.
 */
public class ProgressItem {
    private float progressItemPercentage;
    private int color;
    private String title;

    public ProgressItem(float progressItemPercentage, int color, String title) {
        this.progressItemPercentage = progressItemPercentage;
        this.color = color;
        this.title = title;
    }

    public float getProgressItemPercentage() {
        return progressItemPercentage;
    }

    public int getColor() {
        return color;
    }

    public String getTitle() {
        return title;
    }
}
