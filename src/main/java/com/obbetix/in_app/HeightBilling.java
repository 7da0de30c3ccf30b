package com.obbetix.in_app;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.obbetix.constant.AppConstant;
import com.obbetix.preference.AppPreference;

/**
 * Buys the remove-ads product through the in-app billing library. No licence key is set, so the
 * library skips its signature check. Only a purchased result disables ads; a purchase that cannot
 * start (no billing service) leaves them on.
 */
public class HeightBilling implements BillingProcessor.IBillingHandler {

    private static final String TAG = "HeightBilling";
    public static final String REMOVE_ADS_PRODUCT_ID = "remove_ads";

    private final Activity activity;
    private BillingProcessor billingProcessor;

    public HeightBilling(Activity activity) {
        this.activity = activity;
    }

    /**
     * Connects to the billing service; the result arrives on onBillingInitialized or onBillingError.
     */
    public void onCreate() {
        billingProcessor = BillingProcessor.newBillingProcessor(activity, null, this);
        billingProcessor.initialize();
    }

    /**
     * Starts the purchase flow; returns false when it could not start, which counts as unpaid.
     */
    public boolean purchaseRemoveAds() {
        boolean started = billingProcessor.purchase(activity, REMOVE_ADS_PRODUCT_ID);
        Log.d(TAG, "purchaseRemoveAds started: " + started);
        return started;
    }

    /**
     * The host activity hands its activity results on here, so a finished purchase reaches
     * onProductPurchased.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return billingProcessor.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        if (REMOVE_ADS_PRODUCT_ID.equals(productId)) {
            AppPreference.getInstance(activity).setBoolean(AppConstant.IS_ADS_DISABLED, true);
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        Log.d(TAG, "onBillingError: " + errorCode);
    }

    @Override
    public void onBillingInitialized() {
    }
}
