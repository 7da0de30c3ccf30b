/*
 * ButterKnife-style binding for ShowExitDialog. The constructor finds four required views in the
 * source view by ID, casts them into the dialog's fields, and routes each view's clicks through a
 * debouncing listener to the dialog's single onViewClicked handler. It keeps its own references to
 * those views so that unbind can detach the listeners after the dialog's fields have been nulled.
 * unbind may run only once per binding.
 */
package com.obbetix.view.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.obbetix.R;

public class ShowExitDialog_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: unbind sets it to null, and a second unbind fails on that null.
     */
    private ShowExitDialog target;

    /**
     * Held separately from the dialog's fields so unbind can still reach each view to remove its
     * listener.
     */
    private View adViewTarget;
    private View dialogYesTarget;
    private View dialogNoTarget;
    private View dialogRateUsTarget;

    @UiThread
    public ShowExitDialog_ViewBinding(final ShowExitDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the ID is absent from the source; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.ad_view, "field 'adView' and method 'onViewClicked'");
        target.adView = Utils.castView(view, R.id.ad_view, "field 'adView'", AdView.class);
        adViewTarget = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four views share this handler; the clicked view is passed so the dialog can
                // see which one was tapped.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_rate_us, "field 'dialogRateUs' and method 'onViewClicked'");
        target.dialogRateUs = Utils.castView(view, R.id.dialog_rate_us, "field 'dialogRateUs'", Button.class);
        dialogRateUsTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_no, "field 'dialogNo' and method 'onViewClicked'");
        target.dialogNo = Utils.castView(view, R.id.dialog_no, "field 'dialogNo'", Button.class);
        dialogNoTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_yes, "field 'dialogYes' and method 'onViewClicked'");
        target.dialogYes = Utils.castView(view, R.id.dialog_yes, "field 'dialogYes'", Button.class);
        dialogYesTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        ShowExitDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adView = null;
        target.dialogRateUs = null;
        target.dialogNo = null;
        target.dialogYes = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, and through
        // them the dialog, reachable.
        adViewTarget.setOnClickListener(null);
        adViewTarget = null;
        dialogRateUsTarget.setOnClickListener(null);
        dialogRateUsTarget = null;
        dialogNoTarget.setOnClickListener(null);
        dialogNoTarget = null;
        dialogYesTarget.setOnClickListener(null);
        dialogYesTarget = null;


    }

}
