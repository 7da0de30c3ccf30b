/*
 * Shows a rest day of the current plan. Its done button marks that plan day complete in the
 * database and returns to the day grid with the saved row under "object"; the grid is brought
 * back rather than opened again, so its onNewIntent refreshes the progress.
 */
package com.obbetix.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.orm.query.Condition;
import com.orm.query.Select;
import com.obbetix.R;
import com.obbetix.model.AppModel;
import com.obbetix.model.CustomToolbar;
import com.obbetix.preference.AppPreference;
import com.obbetix.utils.AppUtils;

public class RestActivity extends AppCompatActivity {

    private AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rest);
        appPreference = AppPreference.getInstance(this);

        CustomToolbar.ToolbarBuilder toolbarBuilder = new CustomToolbar.ToolbarBuilder(this);
        toolbarBuilder.title(getString(R.string.day_text, appPreference.getDay()))
                .toolbar((Toolbar) findViewById(R.id.toolbar))
                .setmToolbarHomeUpIndicator(true)
                .toolbarTitleColor(getResources().getColor(R.color.white))
                .toolbarStatusColor(getResources().getColor(R.color.colorPrimaryDark))
                .toolbarBackgroundColor(getResources().getColor(R.color.colorPrimary))
                .build();
        AppUtils.setStatusBarAndToolbarColor(toolbarBuilder);

        findViewById(R.id.rest_done_button).setOnClickListener(view -> onDoneClick());
    }

    private void onDoneClick() {
        AppModel appModel = Select.from(AppModel.class)
                .where(Condition.prop("PLAN_ID").eq(appPreference.getPlan()),
                        Condition.prop("DAY_ID").eq(appPreference.getDay()))
                .first();
        appModel.setCompleteExercise(true);
        appModel.save();

        Intent intent = new Intent(this, ExerciseDaysActivity.class);
        intent.putExtra("object", appModel);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }
}
