/*
 * Draws a segmented height scale on top of a SeekBar. It paints coloured bands from a list of
 * progress items, boundary labels taken from a HeightPredictModel, and a vertical marker for the
 * current height. It then sets the bar's progress to match that height and lets SeekBar paint its
 * own track and thumb last. initData must run first: it stores the list, the height and the model,
 * and builds the three paints. onDraw draws nothing at all while the list is empty.
 */
package com.obbetix.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.SeekBar;

import com.obbetix.model.HeightPredictModel;
import com.obbetix.model.ProgressItem;

import java.text.DecimalFormat;
import java.util.ArrayList;

@SuppressLint("AppCompatCustomView")
public class CustomSeekBarHeight extends SeekBar {

    /**
     * Source of every boundary height used here, for the band widths, the labels, the band title
     * and where the marker goes.
     */
    HeightPredictModel heightPredictModel;
    /**
     * Compared directly against the model's boundary heights, so it must be in the same unit.
     */
    double currentHeight;
    int lineWidth = 10;
    int minHeight = 50;
    private static final String TAG = "CustomSeekBarHeight";
    private TextPaint mTextPaint, mProgressPaint, mLinePaint;
    /**
     * Starts empty so the size check in onDraw skips drawing before initData replaces this
     * reference with the caller's list.
     */
    private ArrayList<ProgressItem> mProgressItemsList = new ArrayList<>();
    private int mThumbSize;

    public CustomSeekBarHeight(Context context) {
        super(context);
        mProgressItemsList = new ArrayList<>();
    }

    public CustomSeekBarHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBarHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static float dpFromPx(final Context context, final float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Scales by the display density, e.g. 14 dp at density 2.0 gives 28 px; dpFromPx divides
     * instead.
     */
    public static float pxFromDp(final Context context, final float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Must be called before the view draws with a non-empty list, because onDraw dereferences the
     * paints and heightPredictModel without null checks. The list is kept by reference, and
     * getHeightTitle reads indices 0 to 4, so it needs at least five items.
     */
    public void initData(ArrayList<ProgressItem> mProgressItemsList, float height,HeightPredictModel heightPredictModel) {
        this.heightPredictModel = heightPredictModel;
        this.mProgressItemsList.clear();
        this.mProgressItemsList = mProgressItemsList;
        this.currentHeight = height;
        mTextPaint = new TextPaint();
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(pxFromDp(getContext(), 14));
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setAntiAlias(true);
        mProgressPaint = new TextPaint();
        mProgressPaint.setColor(Color.BLACK);
        mProgressPaint.setTextSize(pxFromDp(getContext(), 11));
        mProgressPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mProgressPaint.setTextAlign(Paint.Align.CENTER);
        mProgressPaint.setAntiAlias(true);
        mLinePaint = new TextPaint();
        mLinePaint.setColor(Color.BLACK);
        mLinePaint.setStrokeWidth(pxFromDp(getContext(), 2.5F));
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setAntiAlias(true);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Keeps at most one fraction digit, but the band labels pass through Math.ceil first, so 151.2
     * is shown as "152".
     */
    DecimalFormat decimalFormat = new DecimalFormat("##.#");

    @Override
    protected void onDraw(Canvas canvas) {
        Log.d(TAG, "progress 0 onDraw: " + getMax());
        // super.onDraw is inside this check as well, so with an empty list even the stock SeekBar
        // track and thumb are not painted.
        if (mProgressItemsList.size() > 0) {
            int totalSize = getWidth();
            int barHeight = getHeight();
            int mThumbSize = getThumbOffset();
            Log.d(TAG, "total width: " + totalSize);

            // The title is only measured: its text height sets the label baseline and the marker's
            // ends, but the title itself is never drawn.
            String heightTitle = getHeightTitle();
            Rect bounds = new Rect();
            this.mTextPaint.getTextBounds(heightTitle, 0, heightTitle.length(), bounds);
            // Finds the x of the current progress along the track. Example: left and right padding
            // 40, thumb offset 20, width 1000 gives 20 + 960 × 50/100 = 500 at progress 50, then 2
            // dp more.
            int progressBarPaddingLeft = getPaddingLeft() - getThumbOffset();
            int progressBarPaddingRight = getPaddingRight() - getThumbOffset();
            int progressBarWidth = getWidth() - progressBarPaddingLeft - progressBarPaddingRight;
            float tickbarInitialXVal = progressBarPaddingLeft + (progressBarWidth * (((float) getProgress() / getMax()))) + (int) pxFromDp(getContext(), 2);
            // Baseline for every label: half the view height, raised by the title's text height.
            float mDrawTextYPos = ((float) getHeight() / 2) - (bounds.height());
            // The lowest boundary label is pinned 15 dp from the left edge, ahead of the first
            // band.
            canvas.drawText(decimalFormat.format(heightPredictModel.getLessStandarHeight4()), pxFromDp(getContext(), 15), mDrawTextYPos + pxFromDp(getContext(), 4), mProgressPaint);
            int nextX = 0;
            for (int i = 0; i < mProgressItemsList.size(); i++) {
                ProgressItem progressItem = mProgressItemsList.get(i);
                Paint progressPaint = new Paint();
                progressPaint.setColor(progressItem.getColor());
                // A band's width is its item value scaled by the view width over the model's whole
                // height range, added to the previous band's end. Example: value 10, range 40,
                // width 800 gives 200 px.
                int XPos = (int) (progressItem.getProgressItemPercentage() * totalSize / (int) (heightPredictModel.getMoreStandarHeight4() - heightPredictModel.getLessStandarHeight4())) + nextX;
                // The last band is forced to end 2 dp short of the right edge, whether the running
                // sum fell short or overshot.
                if (i == mProgressItemsList.size() - 1 && XPos != totalSize) {
                    XPos = totalSize - (int) pxFromDp(getContext(), 2);
                }
                Rect progressRect = new Rect();

                // Each band fills from the vertical middle of the view down to half the thumb
                // offset plus 4 dp above the bottom.
                progressRect.set(nextX, getHeight() / 2, XPos, barHeight - mThumbSize / 2 - (int) pxFromDp(getContext(), 4));
                canvas.drawRect(progressRect, progressPaint);

                // Band i is labelled at its right edge with boundaries in rising order, from
                // LessStandarHeight2 up to MoreStandarHeight4. The last label is shifted 10 dp
                // left instead of 2 dp so that it stays inside the view. Items past index 4 get a
                // band but no label.
                if (i == 0) {
                    canvas.drawText(decimalFormat.format(Math.ceil(heightPredictModel.getLessStandarHeight2())), XPos - pxFromDp(getContext(), 2), mDrawTextYPos + pxFromDp(getContext(), 4), mProgressPaint);
                } else if (i == 1) {
                    canvas.drawText(decimalFormat.format(Math.ceil(heightPredictModel.getLessStandarHeight1())), XPos - pxFromDp(getContext(), 2), mDrawTextYPos + pxFromDp(getContext(), 4), mProgressPaint);
                } else if (i == 2) {
                    canvas.drawText(decimalFormat.format(Math.ceil(heightPredictModel.getMoreStandarHeight1())), XPos - pxFromDp(getContext(), 2), mDrawTextYPos + pxFromDp(getContext(), 4), mProgressPaint);
                } else if (i == 3) {
                    canvas.drawText(decimalFormat.format(Math.ceil(heightPredictModel.getMoreStandarHeight2())), XPos - pxFromDp(getContext(), 2), mDrawTextYPos + pxFromDp(getContext(), 4), mProgressPaint);
                } else if (i == 4) {
                    canvas.drawText(decimalFormat.format(Math.ceil(heightPredictModel.getMoreStandarHeight4())), XPos - pxFromDp(getContext(), 10), mDrawTextYPos + pxFromDp(getContext(), 4), mProgressPaint);
                }
                nextX = XPos;
            }

            // tickbarInitialXVal was computed from the progress before these setProgress calls. A
            // height at or below the lowest boundary pins progress to 1, and the marker sits 8 dp
            // right of that x.
            if (currentHeight <= heightPredictModel.getLessStandarHeight4()) {
                setProgress(1);
                canvas.drawLine(tickbarInitialXVal + (int) pxFromDp(getContext(), 8), mDrawTextYPos + (pxFromDp(getContext(), 8)), tickbarInitialXVal + (int) pxFromDp(getContext(), 8), getHeight() - (bounds.height() / 2) - pxFromDp(getContext(), 8), mLinePaint);
            } else if (currentHeight >= heightPredictModel.getMoreStandarHeight4()) {
                // A height at or above the top boundary pins progress to max − 2, and the marker
                // sits 5 dp left.
                setProgress(getMax() - 2);
                canvas.drawLine(tickbarInitialXVal - pxFromDp(getContext(), 5), mDrawTextYPos + (pxFromDp(getContext(), 8)), tickbarInitialXVal - pxFromDp(getContext(), 5), getHeight() - (bounds.height() / 2) - pxFromDp(getContext(), 8), mLinePaint);
            } else {
                // Counts back from max − 1 by the whole-unit gap to the top boundary, with a floor
                // of 1. Example: max 40, top 170, height 160.5 gives 39 − 9 = 30.
                setProgress((getMax()-1) - (int) (heightPredictModel.getMoreStandarHeight4() - currentHeight) < 0 ? 1 : (getMax()-1) - (int) (heightPredictModel.getMoreStandarHeight4() - currentHeight));
                // A negative x is nudged 5 dp right instead of left, keeping the marker closer to
                // the visible area.
                canvas.drawLine(tickbarInitialXVal < 0 ? (tickbarInitialXVal + pxFromDp(getContext(), 5)) : (tickbarInitialXVal - pxFromDp(getContext(), 5)), mDrawTextYPos + (pxFromDp(getContext(), 8)), tickbarInitialXVal < 0 ? (tickbarInitialXVal + pxFromDp(getContext(), 5)) : (tickbarInitialXVal - pxFromDp(getContext(), 5)), getHeight() - (bounds.height() / 2) - pxFromDp(getContext(), 8), mLinePaint);
            }
            // Runs last, so the SeekBar's own track and thumb paint over the bands and the marker.
            super.onDraw(canvas);
        }
    }

    /**
     * Picks the band title for currentHeight with AppUtils.getHeightTitle's bands: a value equal
     * to LessStandarHeight1 or MoreStandarHeight1 falls in the band above it, and one equal to
     * MoreStandarHeight2 in index 4.
     */
    private String getHeightTitle() {
        String title = "";

        if (currentHeight <= heightPredictModel.getLessStandarHeight2()) {
            title = mProgressItemsList.get(0).getTitle();
        } else if (currentHeight > heightPredictModel.getLessStandarHeight2() && currentHeight < heightPredictModel.getLessStandarHeight1()) {
            title = mProgressItemsList.get(1).getTitle();
        } else if (currentHeight >= heightPredictModel.getLessStandarHeight1() && currentHeight < heightPredictModel.getMoreStandarHeight1()) {
            title = mProgressItemsList.get(2).getTitle();
        } else if (currentHeight >= heightPredictModel.getMoreStandarHeight1() && currentHeight < heightPredictModel.getMoreStandarHeight2()) {
            title = mProgressItemsList.get(3).getTitle();
        } else {
            // Every value from MoreStandarHeight2 up, including any above MoreStandarHeight4,
            // takes the last title.
            title = mProgressItemsList.get(4).getTitle();
        }

        return title;
    }
}
