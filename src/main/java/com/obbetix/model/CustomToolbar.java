/*
 * Carries toolbar settings for an AppCompatActivity: the Toolbar view, a title, background, title
 * and status colors, a home indicator and a home-up flag. Values are gathered on the nested
 * ToolbarBuilder through chained calls, then copied once into a CustomToolbar by build(). After
 * building, only the home-up flag can change, because it is the only value with a setter.
 */
package com.obbetix.model;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class CustomToolbar {
    AppCompatActivity mToolbarActivity;
    Toolbar mToolbar;
    String mToolbarTitle;
    int mToolbarBackgroundColor;
    int mToolbarTitleColor;
    int mToolbarHomeIndicator;
    int mToolbarStatusColor;
    /**
     * The constructor always replaces this initializer with the builder's value.
     */
    boolean mToolbarHomeUpIndicator = true;

    /**
     * Copies each builder value across and keeps no reference to the builder, so later calls on
     * the builder do not change this instance.
     */
    public CustomToolbar(ToolbarBuilder toolbar) {
        this.mToolbarActivity = toolbar.getmToolbarActivity();
        this.mToolbar = toolbar.getmToolbar();
        this.mToolbarTitle = toolbar.getmToolbarTitle();
        this.mToolbarBackgroundColor = toolbar.getmToolbarBackgroundColor();
        this.mToolbarTitleColor = toolbar.getmToolbarTitleColor();
        this.mToolbarHomeIndicator = toolbar.getmToolbarHomeIndicator();
        this.mToolbarStatusColor = toolbar.getmToolbarStatusColor();
        this.mToolbarHomeUpIndicator = toolbar.ismToolbarHomeUpIndicator();
    }

    public boolean ismToolbarHomeUpIndicator() {
        return mToolbarHomeUpIndicator;
    }

    public void setmToolbarHomeUpIndicator(boolean mToolbarHomeUpIndicator) {
        this.mToolbarHomeUpIndicator = mToolbarHomeUpIndicator;
    }

    public AppCompatActivity getmToolbarActivity() {
        return mToolbarActivity;
    }

    public Toolbar getmToolbar() {
        return mToolbar;
    }

    public String getmToolbarTitle() {
        return mToolbarTitle;
    }

    public int getmToolbarBackgroundColor() {
        return mToolbarBackgroundColor;
    }

    public int getmToolbarTitleColor() {
        return mToolbarTitleColor;
    }

    public int getmToolbarHomeIndicator() {
        return mToolbarHomeIndicator;
    }

    public int getmToolbarStatusColor() {
        return mToolbarStatusColor;
    }

    /**
     * Each setter returns the builder itself, so calls chain, e.g. new
     * ToolbarBuilder(activity).toolbar(t).title("Plan").toolbarStatusColor(c).build().
     */
    public static class ToolbarBuilder {
        AppCompatActivity mToolbarActivity;
        Toolbar mToolbar;
        String mToolbarTitle;
        int mToolbarBackgroundColor;
        int mToolbarTitleColor;
        int mToolbarHomeIndicator;
        int mToolbarStatusColor;
        /**
         * Defaults to true. Int settings left unset stay 0, and the title and toolbar stay null in
         * the built object.
         */
        boolean mToolbarHomeUpIndicator = true;

        /**
         * Only the activity is required; every other setting is optional.
         */
        public ToolbarBuilder(AppCompatActivity mToolbarActivity) {
            this.mToolbarActivity = mToolbarActivity;
        }


        public boolean ismToolbarHomeUpIndicator() {
            return mToolbarHomeUpIndicator;
        }

        /**
         * Returns the builder so this call can be chained like the other setters.
         */
        public ToolbarBuilder setmToolbarHomeUpIndicator(boolean mToolbarHomeUpIndicator) {
            this.mToolbarHomeUpIndicator = mToolbarHomeUpIndicator;
            return this;
        }

        public AppCompatActivity getmToolbarActivity() {
            return mToolbarActivity;
        }

        public Toolbar getmToolbar() {
            return mToolbar;
        }

        public String getmToolbarTitle() {
            return mToolbarTitle;
        }

        public int getmToolbarBackgroundColor() {
            return mToolbarBackgroundColor;
        }

        public int getmToolbarTitleColor() {
            return mToolbarTitleColor;
        }

        public int getmToolbarHomeIndicator() {
            return mToolbarHomeIndicator;
        }

        public int getmToolbarStatusColor() {
            return mToolbarStatusColor;
        }

        public ToolbarBuilder title(String mToolbarTitle) {
            this.mToolbarTitle = mToolbarTitle;
            return this;
        }

        public ToolbarBuilder toolbar(Toolbar mToolbar) {
            this.mToolbar = mToolbar;
            return this;
        }

        public ToolbarBuilder toolbarTitleColor(int mToolbarTitleColor) {
            this.mToolbarTitleColor = mToolbarTitleColor;
            return this;
        }

        public ToolbarBuilder toolbarBackgroundColor(int mToolbarBackgroundColor) {
            this.mToolbarBackgroundColor = mToolbarBackgroundColor;
            return this;
        }

        public ToolbarBuilder toolbarHomeIndicator(int mToolbarHomeIndicator) {
            this.mToolbarHomeIndicator = mToolbarHomeIndicator;
            return this;
        }

        public ToolbarBuilder toolbarStatusColor(int mToolbarStatusColor) {
            this.mToolbarStatusColor = mToolbarStatusColor;
            return this;
        }

        /**
         * Each call creates a new CustomToolbar from the builder's current values. One builder can
         * therefore produce several instances, with settings changed between calls.
         */
        public CustomToolbar build() {
            return new CustomToolbar(this);
        }
    }

}
