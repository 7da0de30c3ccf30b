/*
 * Plain holder for an exercise category: id, name, detail text and image as strings, plus int
 * status, time and reps. It has no annotations or persistence, so values arrive only through its
 * constructors and setters.
 */
package com.obbetix.model;

public class ExerciseModel {
    String catogoryId;
    String categoryName;
    String categoryDetail;
    int categoryStatus;
    int categoryTime;
    int categoryReps;
    String categoryImage;

    /**
     * Only the id, name, status, detail and time are assigned here. Reps and image keep their
     * defaults of 0 and null.
     */
    public ExerciseModel(String catogoryId, String categoryName, int categoryStatus, String categoryDetail, int categoryTime) {
        setCatogoryId(catogoryId);
        setCategoryName(categoryName);
        setCategoryStatus(categoryStatus);
        setCategoryDetail(categoryDetail);
        setCategoryTime(categoryTime);
    }

    /**
     * Copies only the id, name and image from the given model. Status, time, reps and detail keep
     * their defaults of 0 and null, so a copy does not carry the source's timing or status. A null
     * argument throws NullPointerException.
     */
    public ExerciseModel(ExerciseModel exerciseModel) {
        this.catogoryId = exerciseModel.getCatogoryId();
        this.categoryName = exerciseModel.getCategoryName();
        this.categoryImage = exerciseModel.getCategoryImage();
    }

    /**
     * Leaves every field at its default, null strings and zero ints, to be filled in through the
     * setters.
     */
    public ExerciseModel() {
    }

    public int getCategoryReps() {
        return categoryReps;
    }

    public void setCategoryReps(int categoryReps) {
        this.categoryReps = categoryReps;
    }

    public int getCategoryStatus() {
        return categoryStatus;
    }

    public void setCategoryStatus(int categoryStatus) {
        this.categoryStatus = categoryStatus;
    }

    public int getCategoryTime() {
        return categoryTime;
    }

    public void setCategoryTime(int categoryTime) {
        this.categoryTime = categoryTime;
    }

    public String getCategoryDetail() {
        return categoryDetail;
    }

    public void setCategoryDetail(String categoryDetail) {
        this.categoryDetail = categoryDetail;
    }

    public String getCatogoryId() {
        return catogoryId;
    }

    public void setCatogoryId(String catogoryId) {
        this.catogoryId = catogoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }
}
