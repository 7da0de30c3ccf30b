/*
 * Shows the details of one exercise, received as the Parcelable intent extra "object". onCreate
 * binds the views, starts a native ad load and sends an analytics event. It then titles the
 * toolbar from the exercise name, clears the stored "show_ad" flag, and reads the plan, category
 * and day from DataController. Finally, setDefaultData loads an asset image named after the
 * exercise and renders the exercise's HTML detail text.
 */
package com.obbetix.view.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.obbetix.R;
import com.obbetix.manager.AdManager;
import com.obbetix.model.CustomToolbar;
import com.obbetix.model.ExerciseDetail;
import com.obbetix.model.PlayingExerciseModel;
import com.obbetix.preference.AppPreference;
import com.obbetix.preference.DataController;
import com.obbetix.utils.AnalyticsUtils;
import com.obbetix.utils.AppUtils;

import java.util.List;

public class PlayingDetailActivity extends AppCompatActivity{

    private static final String TAG = "PlayingDetailActivity";

    /**
     * This default instance is always replaced in onCreate by the intent extra, so the displayed
     * model is the one passed in.
     */
    PlayingExerciseModel playingExerciseModel = new PlayingExerciseModel();

    private AnimationDrawable animationDrawable;
    private static final int REQ_ZOOM_ACTIVITY = 90;
    private static final String OBJECT = "saving_object_item";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_animations)
    ImageView imgAnimations;
    @BindView(R.id.play_exercise_detail)
    TextView exerciseDetailTv;

    private List<ExerciseDetail> exerciseDetailList;

    private int counter=0;

    AppPreference appPreference;
    DataController dataController;

    String planName;
    String catName;
    int dayNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playing_detail);
        // Binding has to come before any use of toolbar, imgAnimations or exerciseDetailTv below.
        ButterKnife.bind(this);

        AdManager.getInstance(this).loadAdmobNativeInstallAdActivity(this, true, true);
        // The extra must be read before the toolbar is built, because the toolbar title comes from
        // this model's exercise name.
        playingExerciseModel = getIntent().getParcelableExtra("object");
        AnalyticsUtils.sendAnalytics("playing_screen_detail", "exercise_detail_play_screen");

        CustomToolbar.ToolbarBuilder toolbarBuilder = new CustomToolbar.ToolbarBuilder(this);
        toolbarBuilder.title(AppUtils.formatName(playingExerciseModel.getmExerciseName()))
                .toolbar(toolbar)
                .setmToolbarHomeUpIndicator(true)
                .toolbarTitleColor(getResources().getColor(R.color.white))
                .toolbarStatusColor(getResources().getColor(R.color.colorPrimaryDark))
                .toolbarBackgroundColor(getResources().getColor(R.color.colorPrimaryDark))
                .build();

        AppUtils.setStatusBarAndToolbarColor(toolbarBuilder);

        appPreference = AppPreference.getInstance(this);
        dataController = DataController.getInstance(this);
        // Writes false to "show_ad" every time this screen is created.
        appPreference.setBoolean("show_ad", false);

        // These values are read once at creation and are not refreshed in onResume.
        planName = dataController.getPlanString();
        catName = dataController.getCategoryString();
        dayNumber = dataController.getDayValue();

        setDefaultData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow, enabled by setmToolbarHomeUpIndicator, behaves exactly like the back
        // button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setDefaultData() {
        try {
            if (playingExerciseModel != null && playingExerciseModel.getmExerciseDetail() != null) {
                Picasso.get().load("file:///android_asset/images/"+playingExerciseModel.getmExerciseName() + ".png").into(imgAnimations);
            }
            // This line runs whether or not the check above passed; any exception in this method
            // is printed and swallowed, leaving the views unchanged.
            exerciseDetailTv.setText(Html.fromHtml(playingExerciseModel.getmExerciseDetail()));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
