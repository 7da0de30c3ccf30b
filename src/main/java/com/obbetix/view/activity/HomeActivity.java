package com.obbetix.view.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.obbetix.R;
import com.obbetix.databinding.ActivityHomeBinding;
import com.obbetix.in_app.HeightBilling;
import com.obbetix.manager.ConsentManager;
import com.obbetix.preference.AppPreference;
import com.obbetix.utils.AppUtils;
import com.obbetix.view.custom.ShowExitDialog;
import com.obbetix.view.fragment.FragmentExercise;
import com.obbetix.view.fragment.FragmentPromotion;
import com.obbetix.view.fragment.FragmentReport;

/**
 * The home screen: workout, report and more-apps tabs over one pager, a drawer with the other
 * screens, the remove-ads button and the exit dialog on back. On the first start it asks for the
 * user's ad consent through ConsentManager, as SettingActivity's privacy card does.
 */
public class HomeActivity extends AppCompatActivity implements FragmentReport.OnFragmentInteractionListener,
        NavigationView.OnNavigationItemSelectedListener {

    private static final int SETTING_REQUEST_CODE = 101;

    /**
     * The daily reminder's alarm, set by SettingActivity and cancelled by CustomNotificationManager.
     */
    public static AlarmManager alarmManager;
    public static PendingIntent pendingIntent;

    ActivityHomeBinding binding;
    AppPreference appPreference;
    HeightBilling heightBilling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        appPreference = AppPreference.getInstance(this);

        heightBilling = new HeightBilling(this);
        heightBilling.onCreate();

        binding.vpMain.setAdapter(new HomePagerAdapter(getSupportFragmentManager()));
        binding.tabs.setupWithViewPager(binding.vpMain);

        binding.ivNavDrawer.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        binding.navView.setNavigationItemSelectedListener(this);
        binding.layoutRemoveAd.setOnClickListener(v -> heightBilling.purchaseRemoveAds());

        if (!appPreference.getBoolean(getString(R.string.is_consent_first_time_requested))) {
            new ConsentManager(this, heightBilling).requestGoogleConsentForm();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("home_fragment", false)) {
            binding.vpMain.setCurrentItem(0);
        }
    }

    /**
     * The report tab hands its last recommendation tap here: it goes back to the workout tab.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {
        binding.vpMain.setCurrentItem(0);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_calculator:
                // Before any calculation the report tab shows instead; its calculator opens by itself.
                if (appPreference.getCalculatorValue("bmi") == null) binding.vpMain.setCurrentItem(1);
                else startActivity(new Intent(this, CalculatorResultActivity.class));
                break;
            case R.id.nav_setting:
                startActivityForResult(new Intent(this, SettingActivity.class), SETTING_REQUEST_CODE);
                break;
            case R.id.nav_share:
                startActivity(AppUtils.getShareIntent());
                break;
            case R.id.nav_like_us:
                startActivity(AppUtils.getLikeUsIntent());
                break;
            case R.id.nav_more_apps:
                startActivity(AppUtils.getMoreAppIntent());
                break;
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * A language chosen in the settings comes back as language_change; the screen is rebuilt so
     * its texts follow it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        heightBilling.handleActivityResult(requestCode, resultCode, data);
        if (requestCode == SETTING_REQUEST_CODE && resultCode == Activity.RESULT_OK
                && data != null && data.getBooleanExtra("language_change", false)) {
            recreate();
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            new ShowExitDialog(this).show();
        }
    }

    /**
     * Workout, report and more apps, in that order.
     */
    class HomePagerAdapter extends FragmentPagerAdapter {

        HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 1:
                    return FragmentReport.newInstance();
                case 2:
                    return FragmentPromotion.newInstance();
                default:
                    return FragmentExercise.newInstance();
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 1:
                    return getString(R.string.tab_report);
                case 2:
                    return getString(R.string.tab_more_apps);
                default:
                    return getString(R.string.tab_workout);
            }
        }
    }
}
