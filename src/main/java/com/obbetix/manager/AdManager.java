/*
 * Shows AdMob and Facebook Audience Network ads (interstitials, banners and native layouts)
 * through one lazily created shared instance. Every load path first checks network availability
 * and the IS_ADS_DISABLED preference and returns without loading when either blocks. The show
 * methods check the preference and whether an ad has loaded. Both interstitials live in static
 * fields and are loaded ahead of time, and they reload themselves after a dismissal or a failure
 * so that a later show call can find an ad ready. A Facebook interstitial show falls back to the
 * AdMob one, and every AdMob request is built by appendUserConsent so that the consent preference
 * applies to all of them.
 */
package com.obbetix.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.squareup.picasso.Picasso;
import com.obbetix.R;
import com.obbetix.constant.AppConstant;
import com.obbetix.preference.AppPreference;
import com.obbetix.utils.AnalyticsUtils;
import com.obbetix.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    /**
     * Log tag used only by the consent messages in appendUserConsent.
     */
    private static final String TAG = AdManager.class.getSimpleName();

    /**
     * Shared instance, created by the first getInstance call and never reset in this class.
     */
    static AdManager adsManager = null;
    AppPreference appPreference;
    /**
     * Context from the first getInstance call, used to build ads and inflate layouts for the life
     * of the instance, while some paths use AppConstant.mContext instead.
     */
    private final Context context;
    private NativeAd nativeAd;
    /**
     * Static, so the loaded AdMob interstitial is shared by the whole process; it is created in
     * the constructor or lazily by loadInterstitialAd.
     */
    private static com.google.android.gms.ads.InterstitialAd mInterstitialAd;


    /**
     * Returns the shared instance and creates it on the first call; the context argument matters
     * only then, and creation also starts both interstitial loads when ads are enabled.
     */
    public static AdManager getInstance(Context context) {
        if (adsManager == null) {
            adsManager = new AdManager(context);
        }
        return adsManager;
    }

    private AdManager(Context context) {
        this.appPreference = AppPreference.getInstance(context);
        this.context = context;
        // When ads are disabled at construction, neither interstitial is created here and both
        // static fields stay null until loadFacebookInterstitialAds or loadInterstitialAd runs
        // with ads enabled and creates its own.
        if (!appPreference.getBoolean(AppConstant.IS_ADS_DISABLED)) {
            //init admob interstitial ad
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
            // The ad unit must be set before loadInterstitialAd calls loadAd, because that method
            // only sets it when it has to create the ad itself.
            mInterstitialAd.setAdUnitId(context.getString(R.string.admob_interstitial_ad_unit));
            loadInterstitialAd();

            //init facebook interstitial ad
            interstitialAdFacebook = new InterstitialAd(context, AppConstant.mContext.getString(R.string.facebook_interstitial_ads_id));
            // Preloading here lets the first showInterstitialFacebookAd call find a ready ad
            // instead of only starting a load.
            loadFacebookInterstitialAds();
        }
    }


    /**
     * Static Facebook interstitial shared across the process; it stays null until the constructor
     * or loadFacebookInterstitialAds creates it.
     */
    private static InterstitialAd interstitialAdFacebook;

    /**
     * Shows the Facebook interstitial when one is loaded and ads are enabled, and logs the source
     * to analytics with the facebook_interstitial label. Otherwise it tries the AdMob interstitial
     * for the same source and then requests a new Facebook ad, so one call shows at most one ad.
     */
    public void showInterstitialFacebookAd(String source) {
        if (interstitialAdFacebook != null && interstitialAdFacebook.isAdLoaded() && !appPreference.getBoolean(AppConstant.IS_ADS_DISABLED)) {
            AnalyticsUtils.sendAnalytics(source, "facebook_interstitial");
            interstitialAdFacebook.show();
        } else {
            showInterstitialAd(source);
            // Runs even when the AdMob ad was just shown, so the Facebook slot starts loading for
            // the next call; with ads disabled both calls return without effect.
            loadFacebookInterstitialAds();
        }
    }

    /**
     * Creates a new Facebook banner of 50 dp height and appends it to the container on each call
     * without removing earlier children, so two calls on the same container stack two banners.
     * Nothing happens offline or with ads disabled.
     */
    public void showFacebookBannerAd(FrameLayout bannerAdContainer) {
        if (AppUtils.isNetworkAvailable() && !appPreference.getBoolean(AppConstant.IS_ADS_DISABLED)) {
            AdView bannerAd = new AdView(AppConstant.mContext, AppConstant.mContext.getString(R.string.facebook_banner_ad_unit), AdSize.BANNER_HEIGHT_50);
            bannerAdContainer.addView(bannerAd);
            bannerAd.loadAd();
        }

    }


    /**
     * Builds the request used by every AdMob load here. When the boolean preference stored under
     * the R.string.npa string is true, the request carries an AdMobAdapter extras bundle that maps
     * that same string to "1"; otherwise it is a plain request. The preference is re-read on each
     * call, so a change applies to the next load.
     */
    private AdRequest appendUserConsent() {
        if (appPreference.getBoolean(context.getString(R.string.npa))) {
            Bundle extras = new Bundle();
            extras.putString(context.getString(R.string.npa), "1");
            Log.d(TAG, "consent status: " + "npa");
            return new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        } else {
            Log.d(TAG, "consent status: " + "pa");
            return new AdRequest.Builder()
                    .build();
        }
    }


    /**
     * Creates the Facebook interstitial if needed, installs a new listener and starts a load.
     * Because it replaces the listener on each call, only the latest listener gets callbacks.
     * Offline or with ads disabled it does nothing, which also ends any retry chain.
     */
    public void loadFacebookInterstitialAds() {
        if (AppUtils.isNetworkAvailable() && !appPreference.getBoolean(AppConstant.IS_ADS_DISABLED)) {
            // Null when the constructor ran with ads disabled, so the ad is then created here from
            // the stored context.
            if (interstitialAdFacebook == null) {
                interstitialAdFacebook = new InterstitialAd(context, AppConstant.mContext.getString(R.string.facebook_interstitial_ads_id));
            }
            interstitialAdFacebook.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.d("intersititial", "onInterstitialDisplayed: ");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.d("intersititial", "onInterstitialDismissed: ");
                    // Reloads right after dismissal so that the next show call finds a loaded ad.
                    loadFacebookInterstitialAds();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.d("intersititial", "onError: ");
                    // Retries after 10000 ms, or 10 seconds, on a Handler bound to the looper of
                    // the thread running this callback. Each retry re-runs the network and
                    // preference checks, so failures repeat every 10 seconds only while both pass.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadFacebookInterstitialAds();
                        }
                    }, 10000);

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d("intersititial", "onAdLoaded: ");

                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d("intersititial", "onAdClicked: ");

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            interstitialAdFacebook.loadAd();
        }
    }


    /**
     * Fills the app-install native ad layout found in the activity. The layout is made visible
     * only once an ad arrives. When showBody is true, it also makes the body visible and fills it
     * with the ad's body text.
     */
    public void loadAdmobNativeInstallAdActivity(final Activity myView, boolean isImageShown, boolean showBody) {
        // The layout is looked up once, before the request, and the callback later fills that same
        // view.
        if (AppUtils.isNetworkAvailable() && !appPreference.getBoolean(AppConstant.IS_ADS_DISABLED)) {
            AdLoader.Builder builder = new AdLoader.Builder(AppConstant.mContext, AppConstant.mContext.getString(R.string.admob_native_app_install_id));
            NativeAppInstallAdView adView = myView.findViewById(R.id.admob_app_install_layout);
            builder.forAppInstallAd(ad -> {
                Log.d("advance", "onAppInstallAdLoaded: ");
                if (ad != null) {
                    adView.setVisibility(View.VISIBLE);
                    // isImageShown only changes visibility; the image view is still registered
                    // below and still gets a picture when the ad has images.
                    if (isImageShown) {
                        adView.findViewById(R.id.appinstall_image).setVisibility(View.VISIBLE);
                    } else {
                        adView.findViewById(R.id.appinstall_image).setVisibility(View.GONE);
                    }

                    adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
                    adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
                    adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
                    adView.setImageView(adView.findViewById(R.id.appinstall_image));
                    // When showBody is false, the body view is neither registered nor changed, so
                    // it keeps the visibility it had.
                    if (showBody) {
                        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
                        adView.findViewById(R.id.appinstall_body).setVisibility(View.VISIBLE);
                        ((TextView) adView.getBodyView()).setText(ad.getBody());
                    }


                    ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
                    ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
                    // The rating is set only when the ad supplies one; otherwise the bar keeps
                    // whatever value it showed.
                    if (ad.getStarRating() != null) {
                        ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
                    }
                    // Picasso loads the icon asynchronously, and only the first of the ad's images
                    // is used. A null or empty image list leaves the main image view as it was.
                    Picasso.get().load(ad.getIcon().getUri()).into(((ImageView) adView.getIconView()));
                    if (ad.getImages() != null && ad.getImages().size() > 0) {
                        Picasso.get().load(ad.getImages().get(0).getUri()).into(((ImageView) adView.getImageView()));
                    }
                    // Attached after all asset views are registered and filled.
                    adView.setNativeAd(ad);
                }
            });
            // The listener only logs, so a failed load leaves the layout untouched.
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.d("adload", "onAdLoaded: ");
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    Log.d("adload", "onAdOpened: ");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.d("adload", "onAdFailedToLoad: " + errorCode);
                }
            }).build();
            adLoader.loadAd(appendUserConsent());
        }


    }

    /**
     * Same flow as the Activity overload, but it searches a View hierarchy.
     */
    public void loadAdmobNativeInstallAdActivity(final View myView, boolean isImageShown, boolean showBody) {
        // The lookup happens once at call time, so the callback writes into the view found then
        // even if the hierarchy changes later.
        if (AppUtils.isNetworkAvailable() && !appPreference.getBoolean(AppConstant.IS_ADS_DISABLED)) {
            AdLoader.Builder builder = new AdLoader.Builder(AppConstant.mContext, AppConstant.mContext.getString(R.string.admob_native_app_install_id));
            NativeAppInstallAdView adView = myView.findViewById(R.id.admob_app_install_layout);
            builder.forAppInstallAd(ad -> {
                Log.d("advance", "onAppInstallAdLoaded: ");
                if (ad != null) {
                    adView.setVisibility(View.VISIBLE);
                    if (isImageShown) {
                        adView.findViewById(R.id.appinstall_image).setVisibility(View.VISIBLE);
                    } else {
                        adView.findViewById(R.id.appinstall_image).setVisibility(View.GONE);
                    }

                    adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
                    adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
                    adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
                    adView.setImageView(adView.findViewById(R.id.appinstall_image));
                    if (showBody) {
                        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
                        adView.findViewById(R.id.appinstall_body).setVisibility(View.VISIBLE);
                        ((TextView) adView.getBodyView()).setText(ad.getBody());
                    }

                    ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
                    ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
                    if (ad.getStarRating() != null) {
                        ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
                    }
                    // As in the Activity overload, the icon loads asynchronously, and without
                    // images the main image view is left as it was.
                    Picasso.get().load(ad.getIcon().getUri()).into(((ImageView) adView.getIconView()));
                    if (ad.getImages() != null && ad.getImages().size() > 0) {
                        Picasso.get().load(ad.getImages().get(0).getUri()).into(((ImageView) adView.getImageView()));
                    }
                    adView.setNativeAd(ad);
                }
            });
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.d("adload", "onAdLoaded: ");
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    Log.d("adload", "onAdOpened: ");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.d("adload", "onAdFailedToLoad: " + errorCode);
                }
            }).build();
            adLoader.loadAd(appendUserConsent());
        }

    }


    /**
     * Shows the AdMob interstitial only when it exists, has loaded and ads are enabled, and logs
     * the source as admob_interstitial. Otherwise it starts a load and shows nothing now; the ad
     * becomes available to a later call.
     */
    public void showInterstitialAd(String source) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded() && !appPreference.getBoolean(AppConstant.IS_ADS_DISABLED)) {
            AnalyticsUtils.sendAnalytics(source, "admob_interstitial");
            mInterstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * Creates the AdMob interstitial if the constructor did not, sets a listener that keeps it
     * loaded and requests an ad with the consent settings. Offline or with ads disabled it returns
     * without loading.
     */
    private void loadInterstitialAd() {
        if (AppUtils.isNetworkAvailable() && !appPreference.getBoolean(AppConstant.IS_ADS_DISABLED)) {
            if (mInterstitialAd == null) {
                mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                mInterstitialAd.setAdUnitId(context.getString(R.string.admob_interstitial_ad_unit));
            }
            mInterstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // A failed load retries after 10 seconds, and each retry passes through the
                    // same network and preference guards, so the chain stops once either blocks.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadInterstitialAd();
                        }
                    }, 10000);

                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Reloads as soon as the shown ad closes, so that the next showInterstitialAd
                    // call can show at once.
                    loadInterstitialAd();
                }
            });
            mInterstitialAd.loadAd(appendUserConsent());
        }
    }

    /**
     * Loads an AdMob banner into the caller's view with the consent settings. The view is shown
     * when an ad arrives and set to GONE when loading fails. Offline or with ads disabled, the
     * view's visibility is left untouched.
     */
    public void createAndShowBanner(com.google.android.gms.ads.AdView adView) {
        if (AppUtils.isNetworkAvailable() && !appPreference.getBoolean(AppConstant.IS_ADS_DISABLED)) {
            adView.loadAd(appendUserConsent());
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    adView.setVisibility(View.GONE);
                    Log.d("Ad Manager", "admob banner fragment failed: ");
                }
            });
        }


    }


    /**
     * isShowRecyclerview picks between the two native banner layouts. Each call keeps its new ad
     * in the nativeAd field, and its callback fills and registers that same ad.
     */
    public void showFacebookNativeAd(final LinearLayout facebookNativeAdContainer, boolean isShowRecyclerview) {
        if (AppUtils.isNetworkAvailable() && !appPreference.getBoolean(AppConstant.IS_ADS_DISABLED)) {

            // The callback captures this local copy, so a later call that replaces the field does
            // not change which ad this callback fills.
            final NativeAd nativeAd = new NativeAd(context, context.getString(R.string.facebook_native_ad_unit));
            this.nativeAd = nativeAd;
            nativeAd.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.d("FacebookNativeAd", "" + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    try{
                        Log.d("FacebookNativeAd", "FB onAdLoaded");

                        // Clears any earlier view registration of this ad before its new layout is
                        // built and registered.
                        if (nativeAd != null) {
                            nativeAd.unregisterView();
                        }

                        LayoutInflater inflater = LayoutInflater.from(context);
                        // Inflate the Ad view.
                        LinearLayout mAdView = null;
                        if (isShowRecyclerview) {
                            // Inflated without a parent, so the root's layout params from XML are
                            // ignored. Each loaded ad appends a new view, and earlier children
                            // stay in the container.
                            mAdView = (LinearLayout) inflater.inflate(R.layout.fb_native_banner_ad_recyclerview, null);
                        } else {
                            mAdView = (LinearLayout) inflater.inflate(R.layout.fb_native_banner_ad, null);

                        }
                        facebookNativeAdContainer.addView(mAdView);

                        // Create native UI using the ad metadata.
                        ImageView nativeAdIcon = mAdView.findViewById(R.id.native_ad_icon);
                        TextView nativeAdTitle = mAdView.findViewById(R.id.native_ad_title);
                        TextView nativeAdBody = mAdView.findViewById(R.id.native_ad_body);
                        Button nativeAdCallToAction = mAdView.findViewById(R.id.native_ad_call_to_action);

                        // Set the Text.
                        nativeAdTitle.setText(nativeAd.getAdTitle());
                        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                        nativeAdBody.setText(nativeAd.getAdBody());

                        // Download and display the ad icon.
                        NativeAd.Image adIcon = nativeAd.getAdIcon();
                        NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                        // Add the AdChoices icon
                        LinearLayout adChoicesContainer = mAdView.findViewById(R.id.ad_choices_container);
                        AdChoicesView adChoicesView = new AdChoicesView(context, nativeAd, true);
                        adChoicesContainer.addView(adChoicesView);

                        // Register the Title and CTA button to allow for user clicks.
                        List<View> clickableViews = new ArrayList<>();
                        clickableViews.add(nativeAdTitle);
                        clickableViews.add(nativeAdCallToAction);
                        // The whole container, not only the inflated layout, is registered as the
                        // ad view, and only the title and the call-to-action button are clickable.
                        nativeAd.registerViewForInteraction(facebookNativeAdContainer, clickableViews);


                    }catch (Exception e){
                        // Any exception here is printed and swallowed, so the caller gets no
                        // signal, and views added before the failure stay in the container.
                        e.printStackTrace();
                    }

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            nativeAd.loadAd();
        }
    }


    /**
     * Same flow as the two-argument overload, but it always inflates the card layout, which adds a
     * MediaView for the ad's cover media.
     */
    public void showFacebookNativeAd(final LinearLayout facebookNativeAdContainer) {
        if (AppUtils.isNetworkAvailable() && !appPreference.getBoolean(AppConstant.IS_ADS_DISABLED)) {
            final NativeAd nativeAd = new NativeAd(context, context.getString(R.string.facebook_native_ad_unit));
            this.nativeAd = nativeAd;
            nativeAd.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.d("FacebookNativeAd", "" + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    try{
                        Log.d("FacebookNativeAd", "FB onAdLoaded");

                        if (nativeAd != null) {
                            nativeAd.unregisterView();
                        }
                        LayoutInflater inflater = LayoutInflater.from(context);
                        CardView mAdView = (CardView) inflater.inflate(R.layout.layout_fb_native_ad, null);
                        facebookNativeAdContainer.addView(mAdView);
                        // Create native UI using the ad metadata.
                        ImageView nativeAdIcon = mAdView.findViewById(R.id.native_ad_icon);
                        TextView nativeAdTitle = mAdView.findViewById(R.id.native_ad_title);
                        // The MediaView takes the native ad itself and shows its media, so no
                        // separate image download is needed for it.
                        MediaView nativeAdMedia = mAdView.findViewById(R.id.native_ad_media);
                        TextView nativeAdBody = mAdView.findViewById(R.id.native_ad_body);
                        Button nativeAdCallToAction = mAdView.findViewById(R.id.native_ad_call_to_action);

                        // Set the Text.
                        nativeAdTitle.setText(nativeAd.getAdTitle());

                        nativeAdBody.setText(nativeAd.getAdBody());
                        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                        // Download and display the ad icon.
                        NativeAd.Image adIcon = nativeAd.getAdIcon();
                        NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                        // Download and display the cover image.
                        nativeAdMedia.setNativeAd(nativeAd);

                        // Add the AdChoices icon
                        LinearLayout adChoicesContainer = mAdView.findViewById(R.id.ad_choices_container);
                        AdChoicesView adChoicesView = new AdChoicesView(context, nativeAd, true);
                        adChoicesContainer.addView(adChoicesView);

                        // Register the Title and CTA button to allow for user clicks.
                        List<View> clickableViews = new ArrayList<>();
                        clickableViews.add(nativeAdTitle);
                        clickableViews.add(nativeAdCallToAction);
                        // As in the other overload, the container is the registered ad view, and
                        // only the title and button are clickable.
                        nativeAd.registerViewForInteraction(facebookNativeAdContainer, clickableViews);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            // Loading is asynchronous: nothing is added to the container until onAdLoaded, and an
            // error only writes a log line.
            nativeAd.loadAd();
        }
    }
}
