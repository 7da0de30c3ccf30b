package com.obbetix.view.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * A TextView that shows only its first few lines while shrunk and all of them while expanded; a
 * tap switches between the two and reports the new state.
 */
public class TextViewExpandableAnimation extends AppCompatTextView implements View.OnClickListener {

    private static final int SHRINK_LINES = 3;

    private boolean isShrink = true;
    private OnStateChangeListener onStateChangeListener;

    public TextViewExpandableAnimation(Context context) {
        this(context, null);
    }

    public TextViewExpandableAnimation(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewExpandableAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        resetState(true);
        setOnClickListener(this);
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    /**
     * Shows the text shrunk or expanded without reporting a change.
     */
    public void resetState(boolean isShrink) {
        this.isShrink = isShrink;
        setMaxLines(isShrink ? SHRINK_LINES : Integer.MAX_VALUE);
    }

    @Override
    public void onClick(View view) {
        resetState(!isShrink);
        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChange(isShrink);
        }
    }

    public interface OnStateChangeListener {
        void onStateChange(boolean isShrink);
    }
}
