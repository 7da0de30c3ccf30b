package com.obbetix.view.custom;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.obbetix.R;
import com.obbetix.manager.AdManager;
import com.obbetix.utils.AppUtils;

/**
 * Asks before leaving the app: yes closes the activity that showed it, no closes the dialog and
 * rate us opens the app's store page. A banner is shown through AdManager.
 */
public class ShowExitDialog extends Dialog {

    AdView adView;
    Button dialogRateUs;
    Button dialogNo;
    Button dialogYes;
    private final Activity activity;

    public ShowExitDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit);
        ButterKnife.bind(this);
        AdManager.getInstance(activity).createAndShowBanner(adView);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_yes:
                dismiss();
                activity.finish();
                break;
            case R.id.dialog_no:
                dismiss();
                break;
            case R.id.dialog_rate_us:
                activity.startActivity(AppUtils.getLikeUsIntent());
                break;
        }
    }
}
