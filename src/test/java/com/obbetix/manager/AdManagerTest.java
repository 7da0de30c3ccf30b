/*
 * Tests how AdManager obeys IS_ADS_DISABLED. While ads are disabled, no request goes out and the
 * containers stay untouched. While ads are enabled and nothing fills, the AdMob banner is hidden
 * and a Facebook banner view is still added. The flag is read when an ad is shown, not only when
 * getInstance builds the manager. setUp clears the static manager, so each test's getInstance sees
 * that test's preference.
 */
package com.obbetix.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.obbetix.R;
import com.obbetix.constant.AppConstant;
import com.obbetix.preference.AppPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private Application app;
    private AdView banner;
    private FrameLayout fbBannerContainer;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Drained first so later isIdle checks reflect only this test's requests.
        shadowOf(Looper.getMainLooper()).idle();
        AdManager.adsManager = null;
        banner = new AdView(app);
        fbBannerContainer = new FrameLayout(app);
    }

    @Test
    public void adsDisabled_loadsAndShowsNothing() {
        // Set before getInstance so the new manager starts in the disabled state.
        AppPreference.getInstance(app).setBoolean(AppConstant.IS_ADS_DISABLED, true);
        AdManager adManager = AdManager.getInstance(app);
        View nativeInstall = LayoutInflater.from(app).inflate(R.layout.admob_app_install, null);
        LinearLayout fbNative = new LinearLayout(app);

        adManager.createAndShowBanner(banner);
        adManager.showFacebookBannerAd(fbBannerContainer);
        adManager.showFacebookNativeAd(fbNative, false);
        adManager.showFacebookNativeAd(fbNative);
        adManager.loadAdmobNativeInstallAdActivity(nativeInstall, true, true);
        adManager.showInterstitialAd("test");
        adManager.showInterstitialFacebookAd("test");

        // No ad request went out: a request would post its answer to the main looper.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        // The banner keeps its initial visibility and the containers stay empty, since nothing was
        // loaded or added.
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(0, fbBannerContainer.getChildCount());
        assertEquals(0, fbNative.getChildCount());
        assertEquals(View.GONE, nativeInstall.findViewById(R.id.admob_app_install_layout).getVisibility());
    }

    @Test
    public void adsEnabled_bannerHiddenWhenNoAdFills() {
        AdManager adManager = AdManager.getInstance(app);

        adManager.createAndShowBanner(banner);
        adManager.showFacebookBannerAd(fbBannerContainer);
        // Delivers the no-fill answers: the AdMob banner becomes GONE, while the Facebook banner
        // view added to the container stays.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(1, fbBannerContainer.getChildCount());
    }

    @Test
    public void adsEnabledAfterStart_interstitialRequestsLoad() throws Exception {
        // as in a fresh process: no interstitial was built yet
        for (String name : new String[]{"mInterstitialAd", "interstitialAdFacebook"}) {
            // Clears the static interstitial fields through reflection, since getInstance alone
            // leaves them set.
            Field field = AdManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        AppPreference pref = AppPreference.getInstance(app);
        // The manager is built while disabled and the flag is flipped afterwards, so the show
        // calls must read the current value.
        pref.setBoolean(AppConstant.IS_ADS_DISABLED, true);
        AdManager adManager = AdManager.getInstance(app);
        pref.setBoolean(AppConstant.IS_ADS_DISABLED, false);

        adManager.showInterstitialAd("test");
        adManager.showInterstitialFacebookAd("test");

        // both loads went out: each posts its no-fill answer to the main looper
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
