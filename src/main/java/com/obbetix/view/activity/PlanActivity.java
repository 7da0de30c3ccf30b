/*
 * Shows the workout plan picker, where the three difficulty choices differ only in the number 1, 2
 * or 3 written to AppPreference before the same ExerciseDaysActivity is opened. Each choice also
 * logs an analytics event and slides to the next screen. Leaving through back shows an
 * interstitial ad after the activity closes.
 */
package com.obbetix.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.obbetix.R;
import com.obbetix.databinding.ActivityPlanesTestBinding;
import com.obbetix.manager.AdManager;
import com.obbetix.preference.AppPreference;
import com.obbetix.utils.AnalyticsUtils;

public class PlanActivity extends AppCompatActivity {

    private static final String TAG = PlanActivity.class.getSimpleName();
    ActivityPlanesTestBinding binding;
    private AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated binding gets a reference to this activity, and that reference is also what
        // the native ad loader receives further down.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_planes_test);
        binding.setActivity(this);

        AdManager.getInstance(this).createAndShowBanner(binding.planLargeBanner);
        AdManager.getInstance(this).loadAdmobNativeInstallAdActivity(binding.getActivity(),true, false);
        // The open*Plan methods rely on this field, so it must be assigned in onCreate before any
        // plan can be chosen.
        appPreference = AppPreference.getInstance(this);

        binding.tvPlanBack.setOnClickListener(view -> onBackPressed());
    }

    public void openEasyPlan() {
        // The stored plan number is the only thing that separates the easy, medium and hard paths;
        // the screen that opens next is identical.
        appPreference.setPlan(1);
        AnalyticsUtils.sendAnalytics("plan_screen", "easy_plan");
        startActivity(new Intent(PlanActivity.this, ExerciseDaysActivity.class));
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }

    public void openMediumPlan() {
        AnalyticsUtils.sendAnalytics("plan_screen", "medium_plan");
        appPreference.setPlan(2);
        startActivity(new Intent(PlanActivity.this, ExerciseDaysActivity.class));
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }

    public void openHardPlan() {
        AnalyticsUtils.sendAnalytics("plan_screen", "hard_plan");
        appPreference.setPlan(3);
        startActivity(new Intent(PlanActivity.this, ExerciseDaysActivity.class));
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }


    @Override
    public void onBackPressed() {
        // The super call finishes the activity first, so the interstitial and the slide transition
        // apply to the close that is already under way.
        super.onBackPressed();
        AdManager.getInstance(this).showInterstitialAd("admob_fruits_instruction_screen");
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }
}
