/*
 * Stores one Sugar ORM weight entry that pairs a date, held as plain text, with a weight as a
 * float. The two-argument constructor sets both; the no-argument one leaves the date null and the
 * weight at 0.0.
 */
package com.obbetix.model;

import com.orm.SugarRecord;

public class WeightModel extends SugarRecord {
    private String recordDate;

    private float recordWeight = 0.0f;

    public WeightModel() {
    }

    public WeightModel(String recordDate, float recordWeight) {
        this.recordDate = recordDate;
        this.recordWeight = recordWeight;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public float getRecordWeight() {
        return recordWeight;
    }

    public void setRecordWeight(float recordWeight) {
        this.recordWeight = recordWeight;
    }
}
