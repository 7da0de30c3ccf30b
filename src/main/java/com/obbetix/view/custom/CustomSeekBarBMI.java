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
import android.widget.SeekBar;

import com.obbetix.model.ProgressItem;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Display-only BMI bar: the bands are drawn side by side, each as wide as its share of the sum of
 * all bands, and a marker line stands at the BMI with its value above it.
 */
@SuppressLint("AppCompatCustomView")
public class CustomSeekBarBMI extends SeekBar {

    /**
     * BMI at the bar's left edge. With the callers' bands (6, 2.5, 6, 5, 5, 25) the second band
     * then ends at 18.5, the underweight limit.
     */
    private static final float START_BMI = 10f;
    float bmi;
    private TextPaint mTextPaint, mLinePaint;
    private ArrayList<ProgressItem> mProgressItemsList = new ArrayList<>();
    DecimalFormat decimalFormat = new DecimalFormat("##.#");

    public CustomSeekBarBMI(Context context) {
        super(context);
    }

    public CustomSeekBarBMI(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBarBMI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be called before the view draws; the list is kept by reference.
     */
    public void initData(ArrayList<ProgressItem> mProgressItemsList, float bmi) {
        this.mProgressItemsList = mProgressItemsList;
        this.bmi = bmi;
        mTextPaint = new TextPaint();
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(CustomSeekBarHeight.pxFromDp(getContext(), 11));
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setAntiAlias(true);
        mLinePaint = new TextPaint();
        mLinePaint.setColor(Color.BLACK);
        mLinePaint.setStrokeWidth(CustomSeekBarHeight.pxFromDp(getContext(), 2.5F));
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mProgressItemsList.size() > 0) {
            int totalSize = getWidth();
            float total = 0;
            for (ProgressItem progressItem : mProgressItemsList) {
                total += progressItem.getProgressItemPercentage();
            }
            int nextX = 0;
            for (int i = 0; i < mProgressItemsList.size(); i++) {
                ProgressItem progressItem = mProgressItemsList.get(i);
                Paint progressPaint = new Paint();
                progressPaint.setColor(progressItem.getColor());
                // The last band runs to the right edge so rounding never leaves a gap.
                int XPos = i == mProgressItemsList.size() - 1 ? totalSize
                        : nextX + (int) (progressItem.getProgressItemPercentage() * totalSize / total);
                canvas.drawRect(new Rect(nextX, getHeight() / 2, XPos, getHeight()), progressPaint);
                nextX = XPos;
            }

            // A BMI outside the bar (0 when none is stored) is pinned to the nearest end.
            float margin = CustomSeekBarHeight.pxFromDp(getContext(), 2);
            float markerX = (bmi - START_BMI) * totalSize / total;
            markerX = Math.max(margin, Math.min(totalSize - margin, markerX));
            canvas.drawLine(markerX, getHeight() / 2f - margin, markerX, getHeight(), mLinePaint);
            String value = decimalFormat.format(bmi);
            float textX = Math.max(mTextPaint.measureText(value) / 2, Math.min(totalSize - mTextPaint.measureText(value) / 2, markerX));
            canvas.drawText(value, textX, getHeight() / 2f - 2 * margin, mTextPaint);
            super.onDraw(canvas);
        }
    }
}
