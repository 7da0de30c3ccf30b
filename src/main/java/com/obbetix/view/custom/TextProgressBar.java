/*
 * A ProgressBar that paints a text label centred over itself after its normal drawing. Every
 * constructor builds the same white, bold serif paint, and the label starts as "30 sec". setText
 * and setTextColor change the label or the paint and invalidate the view so that the next onDraw
 * uses them.
 */
package com.obbetix.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TextProgressBar extends ProgressBar {
    private static final int STROKE_WIDTH = 20;

    private Paint textPaint;
    private String text;

    public TextProgressBar(Context context) {
        super(context);
        initPaintObject();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaintObject();
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaintObject();
    }

    private void initPaintObject() {
        text = "30 sec";
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setStrokeWidth(STROKE_WIDTH);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        // A raw pixel size, so the text does not scale with screen density.
        textPaint.setTextSize(70);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface (Typeface.create (Typeface.SERIF, Typeface.BOLD));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect bounds = new Rect();
        this.textPaint.getTextBounds(text, 0, text.length(), bounds);

        // Text bounds are measured from the drawing origin, with top negative above the baseline,
        // so subtracting the bounds' centre centres the glyphs. Example: a width of 400 and a
        // bounds centerX of 100 gives x = 100.
        int x = getWidth() / 2 - bounds.centerX();
        int y = getHeight() / 2 - bounds.centerY();

        canvas.drawText(text, x, y, textPaint);
    }

    public synchronized void setText(String text) {
        this.text = text;
        // drawableStateChanged repaints only when a drawable's state changes, so the view is
        // invalidated as well for the new text or colour.
        this.drawableStateChanged();
        invalidate();
    }


    public void setTextColor(int color) {
       // The paint is shared by every later draw, so the new colour stays in effect until it is
       // set again.
       textPaint.setColor(color);
        this.drawableStateChanged();
        invalidate();
    }
}
