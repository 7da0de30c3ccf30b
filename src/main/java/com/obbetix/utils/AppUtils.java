/*
 * Static helpers used across the app, many of which reach resources, assets and system services
 * through the app-wide context in AppConstant.mContext, so that context must be set first. They
 * format times, dates and exercise names, map stored language names such as "Thai" to locale codes
 * and list indices, load bundled assets, and build share and store intents. Other helpers convert
 * between dp and pixels and band BMI and height values into display strings.
 * readHeightPredictionData parses a bundled CSV into HeightPredictModel rows and saves each one,
 * and getHeightTitle later compares a height against one such row's deviation columns.
 */
package com.obbetix.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obbetix.R;
import com.obbetix.constant.AppConstant;
import com.obbetix.model.CustomToolbar;
import com.obbetix.model.HeightPredictModel;
import com.obbetix.preference.DataController;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AppUtils {

    static GsonBuilder builder = new GsonBuilder();
    static Gson mGson = builder.create();

    /**
     * Formats as MM:SS with two-digit fields, for example 125 seconds gives "02:05"; whole hours
     * do not appear in the output, so 3725 seconds gives "02:05".
     */
    public static String convertSecondsToHMmSs(long seconds) {
        long s = seconds % 60;
        long m = (seconds / 60) % 60;
        return String.format("%02d:%02d", m, s);
    }

    /**
     * Returns false when the connectivity service is unavailable or there is no active network. It
     * returns true only if the active network reports itself connected.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) AppConstant.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        } else {
            return false;
        }
    }

    /**
     * Builds the recipes asset path for a language; for example "Thai" gives
     * "workout_json/recipes_th.json", and an unknown name gives the English file.
     */
    public static String getLanguageLocal(String _selectedLanguage) {
        return "workout_json/recipes_" +
                checkIfLocaleExists(_selectedLanguage) + ".json";
    }

    /**
     * Maps the language names stored by LanguageChangeReceiver to asset locale codes; Indonesian
     * becomes "id", never the legacy "in". Any unrecognised name gives "en", and a null argument
     * throws from the string switch.
     */
    public static String checkIfLocaleExists(String _selectedLanguage) {
        String local = "";
        switch (_selectedLanguage) {
            case "Turkish":
                local = "tr";
                break;
            case "Thai":
                local = "th";
                break;
            case "Russian":
                local = "ru";
                break;
            case "Indonesian":
                local = "id";
                break;
            case "English":
                local = "en";
                break;
            default:
                local = "en";
                break;
        }

        return local;
    }

    /**
     * The status bar colour is only applied on API 21 and above. setSupportActionBar must run
     * before the getSupportActionBar calls, which would otherwise return no action bar to style.
     */
    public static void setStatusBarAndToolbarColor(CustomToolbar.ToolbarBuilder builder) {
        // Status bar material design color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.getmToolbarActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            builder.getmToolbarActivity().getWindow().setStatusBarColor(builder.getmToolbarStatusColor());
        }
        builder.getmToolbarActivity().setSupportActionBar(builder.getmToolbar());
        builder.getmToolbarActivity().getSupportActionBar().setBackgroundDrawable(new ColorDrawable(builder.getmToolbarBackgroundColor()));
        builder.getmToolbarActivity().getSupportActionBar().setTitle(builder.getmToolbarTitle());
        builder.getmToolbarActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(builder.ismToolbarHomeUpIndicator());
        builder.getmToolbar().setTitleTextColor(builder.getmToolbarTitleColor());
    }

    /**
     * A name without underscores is returned unchanged, and null or empty input gives "".
     * Otherwise each underscore-separated part is capitalised and followed by a space, so
     * "push_up" gives "Push Up " with a trailing space.
     */
    public static String formatName(String _name) {
        String formatedName = "";
        if (_name != null && !_name.isEmpty()) {
            if (!_name.contains("_")) {
                return _name;
            }

            String[] strArray = _name.split("_");
            for (String s : strArray) {
                formatedName += Character.toUpperCase(s.charAt(0)) + s.substring(1, s.length()) + " ";
            }
        }

        return formatedName;
    }

    /**
     * Formats like formatName, then cuts any result longer than 15 characters to its first 12 plus
     * "...". "single_leg_deadlift" becomes "Single Leg Deadlift " (20 characters), which is cut to
     * "Single Leg D...". "leg_raise_hold" gives exactly 15 characters and is kept whole.
     */
    public static String formatNameAndTrim(String _name) {
        String formatedName = "";
        if (_name != null && !_name.isEmpty()) {
            if (!_name.contains("_")) {
                if (_name.length() > 15) {
                    return _name.substring(0, 12).concat("...");
                } else {
                    return _name;
                }

            }

            String[] strArray = _name.split("_");
            for (String s : strArray) {
                formatedName += Character.toUpperCase(s.charAt(0)) + s.substring(1, s.length()) + " ";
            }
        }

        if (formatedName.length() > 15) {
            return formatedName.substring(0, 12).concat("...");
        } else {
            return formatedName;
        }

    }

    /**
     * Expects at least two space-separated numbers, so "3.5 10" gives [3.5, 10.0]. Fewer tokens
     * throw ArrayIndexOutOfBoundsException, and non-numeric text throws NumberFormatException.
     */
    public static List<Float> getXYValues(String _rmValue) {
        List<Float> entries = new ArrayList<>();
        String[] split = _rmValue.split(" ");
        entries.add(Float.parseFloat(split[0]));
        entries.add(Float.parseFloat(split[1]));

        return entries;
    }

    public static String getFormatedExerciseName(String _exerciseName) {

        // Runs of spaces collapse to a single underscore after trimming, so "  Bench   Press "
        // becomes "bench_press".
        return _exerciseName.trim().replaceAll(" +", "_").toLowerCase();
    }

    public static Bitmap getBitmapFromAssets(String _imageName) {
        AssetManager assetManager = AppConstant.mContext.getAssets();

        InputStream istr = null;
        try {
            istr = assetManager.open("images/" + _imageName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the asset could not be opened, istr is null and decodeStream returns null. The method
        // therefore returns null for a missing asset as well as for undecodable data.
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        try {
            if (istr != null) {
                istr.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static String getDayCompleteKey() {
        DataController dataController = DataController.getInstance(AppConstant.mContext);
        String category = dataController.getCategoryString();
        String planString = dataController.getPlanString();
        int day = dataController.getDayValue();

        // Concatenates the three values with no separator; plan "p1", category "abs" and day 3
        // give "p1absabs3"-style keys such as "p1abs3".
        return planString + category + day;
    }

    public static Drawable getDrawable(String _imageName) {
        // Try-with-resources closes the asset stream on every path. The method returns null when
        // the file is missing or too large to decode.
        try (InputStream stream = AppConstant.mContext.getAssets().open("images/" + _imageName)) {
            return Drawable.createFromStream(stream, null);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } catch (OutOfMemoryError ex) { // <- when decoding a big bitmap
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Gives 0 to 4 in the order English, Indonesian, Thai, Turkish, Russian; an unrecognised name
     * keeps the initial 0.
     */
    public static int getSelectedLanguage(String _selectedLanguage) {
        int langauge = 0;
        switch (_selectedLanguage) {

            case "English":
                langauge = 0;
                break;
            case "Indonesian":
                langauge = 1;
                break;
            case "Thai":
                langauge = 2;
                break;
            case "Turkish":
                langauge = 3;
                break;
            case "Russian":
                langauge = 4;
                break;
        }

        return langauge;
    }

    /**
     * Produces the same mapping as checkIfLocaleExists, and unknown names also fall back to "en".
     */
    public static String getSelectedLanguageLocale(String _selectedLanguage) {
        String locale = "";
        switch (_selectedLanguage) {

            case "English":
                locale = "en";
                break;
            case "Indonesian":
                locale = "id";
                break;
            case "Thai":
                locale = "th";
                break;
            case "Turkish":
                locale = "tr";
                break;
            case "Russian":
                locale = "ru";
                break;
            default:
                locale = "en";
                break;
        }

        return locale;
    }

    public static String getCommingDate(float _nextSchduledDay) {
        Date now = new Date();

        // convert date to calendar
        Calendar c = Calendar.getInstance();
        c.setTime(now);

        // manipulate date
        c.add(Calendar.DATE, (int) _nextSchduledDay);

        // The pattern prints the month without padding and the day with two digits, so the result
        // matches getStringFromDate's format.
        SimpleDateFormat sdfr = new SimpleDateFormat("yyyy-M-dd");

        return sdfr.format(c.getTime());
    }

    public static String getStringFromDate() {
        SimpleDateFormat sdfr = new SimpleDateFormat("yyyy-M-dd");

        // Same pattern as getCommingDate, so for the same default time zone this equals
        // getCommingDate(0).
        return sdfr.format(new Date());
    }

    public static Intent getShareIntent() {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // NEW_TASK lets the intent be started from a non-Activity context such as the application
        // context.
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The text is the localised share message, a newline and a space, then the store URL
        // ending in this app's package name.
        share.putExtra(Intent.EXTRA_TEXT, AppConstant.mContext.getResources().getString(R.string.app_share_text_intent) + "\n " +
                AppConstant.GOOGLE_PLAY_URL + AppConstant.mContext.getPackageName());
        share.setType("text/plain");
        return share;
    }

    public static Intent getLikeUsIntent() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.GOOGLE_PLAY_URL + AppConstant.mContext.getPackageName()));
    }

    public static Intent getMoreAppIntent() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.MORE_APPS_URL));
    }

    public static float px2Dp(float px) {
        DisplayMetrics metrics = AppConstant.mContext.getResources().getDisplayMetrics();
        // Divides by density and keeps the fraction. dp2Px below multiplies and truncates, so 10dp
        // at density 2.625 gives 26.25, stored as 26.
        return px / metrics.density;
    }

    public static int dp2Px(float dp) {
        DisplayMetrics metrics = AppConstant.mContext.getResources().getDisplayMetrics();
        return (int) (dp * metrics.density);
    }

    /**
     * Row id counter shared by every readHeightPredictionData call and never reset, so a second
     * call continues numbering after the first call's last row.
     */
    static long id = 0;

    /**
     * gender must be exactly "male" or "female". Any other value leaves inputStream null, and
     * building the reader then throws.
     */
    public static void readHeightPredictionData(String gender) {
        // Initailize line string to hold values of each line
        String line = "";
        boolean isMale = false;

        InputStream inputStream = null;
        // Open the CSV file into a Buffered reader
        if (gender.equals("male")) {
            inputStream = AppConstant.mContext.getResources().openRawResource(R.raw.male_height);
            isMale = true;
        } else if (gender.equals("female")) {
            inputStream = AppConstant.mContext.getResources().openRawResource(R.raw.female_height);
            isMale = false;
        }

        BufferedReader buffer = new BufferedReader(
                new InputStreamReader(inputStream, Charset.forName("UTF-8"))
        );

        String[] rowValues;

        try {
            // While there is more data
            while ((line = buffer.readLine()) != null) {
                // Parse line into an array by its delimter
                rowValues = line.split(",");


                HeightPredictModel heightPredictModel = new HeightPredictModel();
                heightPredictModel.setId(id);
                heightPredictModel.setAgeInMonth(Integer.parseInt(rowValues[0]));
                heightPredictModel.setLessStandarHeight4(Double.parseDouble(rowValues[1]));
                heightPredictModel.setLessStandarHeight3(Double.parseDouble(rowValues[2]));
                heightPredictModel.setLessStandarHeight2(Double.parseDouble(rowValues[3]));
                heightPredictModel.setLessStandarHeight1(Double.parseDouble(rowValues[4]));
                heightPredictModel.setStandardHeight(Double.parseDouble(rowValues[5]));
                heightPredictModel.setMoreStandarHeight1(Double.parseDouble(rowValues[6]));
                heightPredictModel.setMoreStandarHeight2(Double.parseDouble(rowValues[7]));
                heightPredictModel.setMoreStandarHeight3(Double.parseDouble(rowValues[8]));
                heightPredictModel.setMoreStandarHeight4(Double.parseDouble(rowValues[9]));
                heightPredictModel.setMale(isMale);

                // Save the row in the database
                heightPredictModel.save();
                // Incremented only after a successful save, so every stored row gets a distinct
                // id.
                id++;
            }
        } catch (IOException exception) {
            // Print out of any errors
            Log.e("SettingActivity", "Error" + line, exception);
            exception.printStackTrace();
        } finally {
            try {
                buffer.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Thresholds are checked in ascending order, so each band covers values above the previous
     * limit up to and including its own: up to 15 severely underweight, up to 18.5 underweight, up
     * to 25 normal, up to 30 overweight, above 30 obese. For example 18.5 is underweight and 18.6
     * normal.
     */
    public static String getBmiTitle(float _value) {
        String title = "";
        if (_value <= 15) {
            title = AppConstant.mContext.getString(R.string.severely_under_weight_bmi);
        } else if (_value <= 18.5) {
            title = AppConstant.mContext.getString(R.string.under_weight_bmi);
        } else if (_value <= 25) {
            title = AppConstant.mContext.getString(R.string.normal_bmi);
        } else if (_value <= 30) {
            title = AppConstant.mContext.getString(R.string.overweight_bmi);
        } else {
            title = AppConstant.mContext.getString(R.string.obese_bmi);
        }

        return title;
    }

    /**
     * Bands the height against the model's -2, -1, +1 and +2 deviation columns; a height equal to
     * a column's value falls in the band above it, but for -2, which is still short.
     */
    public static String getHeightTitle(double _height, HeightPredictModel heightModel) {
        String title = "";
        if (_height <= heightModel.getLessStandarHeight2()) {
            title = AppConstant.mContext.getString(R.string.short_height);
        } else if (_height > heightModel.getLessStandarHeight2() && _height < heightModel.getLessStandarHeight1()) {
            title = AppConstant.mContext.getString(R.string.below_avg_height);
        } else if (_height >= heightModel.getLessStandarHeight1() && _height < heightModel.getMoreStandarHeight1()) {
            title = AppConstant.mContext.getString(R.string.normal);
        } else if (_height >= heightModel.getMoreStandarHeight1() && _height < heightModel.getMoreStandarHeight2()) {
            title = AppConstant.mContext.getString(R.string.abov_avg_height);
        } else {
            title = AppConstant.mContext.getString(R.string.extra_height);
        }

        return title;
    }

    public static String getPromotionString() {
        // Returns the raw promotion JSON text from assets as read by JsonReadUtils, without
        // parsing it.
        return JsonReadUtils.loadJSONFromAsset("workout_json/promotion.json");
    }

    public static float getTotalCM(float cm_unit, int itemCount) {
        // The product is offset by a fixed 30; for example, a cm_unit of 2.5 with 10 items gives
        // 55.
        return cm_unit * itemCount + 30;
    }
}
