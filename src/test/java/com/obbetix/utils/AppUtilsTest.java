/*
 * Checks pure AppUtils helpers: height band titles, exercise-name formatting, language-name
 * mappings and seconds formatting. It runs under Robolectric because the titles are string
 * resources read through AppConstant.mContext.
 */
package com.obbetix.utils;

import com.obbetix.R;
import com.obbetix.constant.AppConstant;
import com.obbetix.model.HeightPredictModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void heightTitleFollowsTheDeviationBands() {
        HeightPredictModel row = new HeightPredictModel();
        // Bands 120/125/135/140 give: 120 is short, 122 is below average, 125 and 130 are normal,
        // 135 is above average and 140 is extra. A value equal to a limit takes the band starting
        // there.
        row.setLessStandarHeight2(120);
        row.setLessStandarHeight1(125);
        row.setMoreStandarHeight1(135);
        row.setMoreStandarHeight2(140);
        assertEquals(text(R.string.short_height), AppUtils.getHeightTitle(120, row));
        assertEquals(text(R.string.below_avg_height), AppUtils.getHeightTitle(122, row));
        assertEquals(text(R.string.normal), AppUtils.getHeightTitle(125, row));
        assertEquals(text(R.string.normal), AppUtils.getHeightTitle(130, row));
        assertEquals(text(R.string.abov_avg_height), AppUtils.getHeightTitle(135, row));
        assertEquals(text(R.string.extra_height), AppUtils.getHeightTitle(140, row));
    }

    @Test
    public void namesAreFormattedAndTrimmed() {
        // Underscores become spaces and words are capitalised, keeping a trailing space ("Push Up
        // "). A name with no underscore is unchanged, and null gives "".
        assertEquals("Push Up ", AppUtils.formatName("push_up"));
        assertEquals("pushup", AppUtils.formatName("pushup"));
        assertEquals("", AppUtils.formatName(null));
        // Names formatted past twelve characters keep the first twelve plus "...", as with "Cobra
        // Stretc..."; shorter ones such as "Hang " stay whole.
        assertEquals("abcdefghijkl...", AppUtils.formatNameAndTrim("abcdefghijklmnop"));
        assertEquals("Cobra Stretc...", AppUtils.formatNameAndTrim("cobra_stretch_pose"));
        assertEquals("Hang ", AppUtils.formatNameAndTrim("hang_"));
        // The reverse trims, lowercases and joins words with single underscores.
        assertEquals("push_up", AppUtils.getFormatedExerciseName(" Push  Up "));
    }

    @Test
    public void languageNamesMapToIndexAndLocale() {
        String[] names = {"English", "Indonesian", "Thai", "Turkish", "Russian"};
        String[] locales = {"en", "id", "th", "tr", "ru"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(i, AppUtils.getSelectedLanguage(names[i]));
            assertEquals(locales[i], AppUtils.getSelectedLanguageLocale(names[i]));
            assertEquals("workout_json/recipes_" + locales[i] + ".json", AppUtils.getLanguageLocal(names[i]));
        }
        // An unknown name such as "en_US" falls back to English: index 0, locale "en" and the
        // English file.
        assertEquals(0, AppUtils.getSelectedLanguage("en_US"));
        assertEquals("en", AppUtils.getSelectedLanguageLocale("en_US"));
        assertEquals("workout_json/recipes_en.json", AppUtils.getLanguageLocal("en_US"));
    }

    @Test
    public void secondsShowAsMinutesAndSeconds() {
        // Only minutes and seconds are shown: 125 and 3725 (one hour more) both give "02:05".
        assertEquals("00:00", AppUtils.convertSecondsToHMmSs(0));
        assertEquals("02:05", AppUtils.convertSecondsToHMmSs(125));
        assertEquals("02:05", AppUtils.convertSecondsToHMmSs(3725));
    }

    private static String text(int id) {
        return AppConstant.mContext.getString(id);
    }
}
