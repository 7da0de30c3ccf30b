/*
 * Stores one Sugar ORM row of height reference values for a single age in months and a single sex:
 * a standard height plus four "more" and four "less" values, numbered 1 to 4. It declares no
 * constructor, so rows are created with the default one and filled through setters. All height
 * values are doubles and keep fractions.
 */
package com.obbetix.model;

import com.orm.SugarRecord;

public class HeightPredictModel extends SugarRecord {
    /**
     * Age is counted in whole months, e.g. two and a half years is stored as 30.
     */
    int ageInMonth;
    double standardHeight;
    double moreStandarHeight1;
    double lessStandarHeight1;
    double moreStandarHeight2;
    double lessStandarHeight2;
    double moreStandarHeight3;
    double lessStandarHeight3;
    double moreStandarHeight4;
    double lessStandarHeight4;
    /**
     * Defaults to true, so a row counts as male unless setMale(false) is called.
     */
    boolean isMale = true;

    public double getMoreStandarHeight3() {
        return moreStandarHeight3;
    }

    public void setMoreStandarHeight3(double moreStandarHeight3) {
        this.moreStandarHeight3 = moreStandarHeight3;
    }

    public double getLessStandarHeight3() {
        return lessStandarHeight3;
    }

    public void setLessStandarHeight3(double lessStandarHeight3) {
        this.lessStandarHeight3 = lessStandarHeight3;
    }

    public double getMoreStandarHeight4() {
        return moreStandarHeight4;
    }

    public void setMoreStandarHeight4(double moreStandarHeight4) {
        this.moreStandarHeight4 = moreStandarHeight4;
    }

    public double getLessStandarHeight4() {
        return lessStandarHeight4;
    }

    public void setLessStandarHeight4(double lessStandarHeight4) {
        this.lessStandarHeight4 = lessStandarHeight4;
    }

    public boolean isMale() {
        return isMale;
    }

    public void setMale(boolean male) {
        isMale = male;
    }

    public int getAgeInMonth() {
        return ageInMonth;
    }

    public void setAgeInMonth(int ageInMonth) {
        this.ageInMonth = ageInMonth;
    }

    public double getStandardHeight() {
        return standardHeight;
    }

    public void setStandardHeight(double standardHeight) {
        this.standardHeight = standardHeight;
    }

    public double getMoreStandarHeight1() {
        return moreStandarHeight1;
    }

    public void setMoreStandarHeight1(double moreStandarHeight1) {
        this.moreStandarHeight1 = moreStandarHeight1;
    }

    public double getLessStandarHeight1() {
        return lessStandarHeight1;
    }

    public void setLessStandarHeight1(double lessStandarHeight1) {
        this.lessStandarHeight1 = lessStandarHeight1;
    }

    public double getMoreStandarHeight2() {
        return moreStandarHeight2;
    }

    public void setMoreStandarHeight2(double moreStandarHeight2) {
        this.moreStandarHeight2 = moreStandarHeight2;
    }

    public double getLessStandarHeight2() {
        return lessStandarHeight2;
    }

    public void setLessStandarHeight2(double lessStandarHeight2) {
        this.lessStandarHeight2 = lessStandarHeight2;
    }

    /**
     * Lists only the age, the standard height and the first and second more/less pairs. The third
     * and fourth pairs and isMale do not appear, e.g. an unset row prints as
     * HeightPredictModel{ageInMonth=0, standardHeight=0.0, moreStandarHeight1=0.0, ...}.
     */
    @Override
    public String toString() {
        return "HeightPredictModel{" +
                "ageInMonth=" + ageInMonth +
                ", standardHeight=" + standardHeight +
                ", moreStandarHeight1=" + moreStandarHeight1 +
                ", lessStandarHeight1=" + lessStandarHeight1 +
                ", moreStandarHeight2=" + moreStandarHeight2 +
                ", lessStandarHeight2=" + lessStandarHeight2 +
                '}';
    }
}
