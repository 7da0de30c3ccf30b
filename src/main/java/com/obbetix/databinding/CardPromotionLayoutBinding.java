/*
 * Declares typed fields for the four views of the promotion card layout, plus static factories
 * that inflate it or bind an existing view through DataBindingUtil using the card_promotion_layout
 * id. The subclass looks up the views and passes them to the constructor.
 */
package com.obbetix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetix.R;

/**
 * Exposes only views and declares no bindable variables.
 */
public abstract class CardPromotionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView3;
    @NonNull
    public final AppCompatTextView chestActionStart;
    @NonNull
    public final ImageView exerciseImage;
    @NonNull
    public final TextView exerciseTitleChest;
    /**
     * Stores each given view in a final field after the base class records the component, root and
     * local field count.
     */
    protected CardPromotionLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CardView cardView3
        , AppCompatTextView chestActionStart
        , ImageView exerciseImage
        , TextView exerciseTitleChest
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView3 = cardView3;
        this.chestActionStart = chestActionStart;
        this.exerciseImage = exerciseImage;
        this.exerciseTitleChest = exerciseTitleChest;
    }

    @NonNull
    public static CardPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params for the inflated card.
        return (CardPromotionLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.card_promotion_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the card root gets no layout params from a container until
        // it is added to one.
        return (CardPromotionLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.card_promotion_layout, null, false, bindingComponent);
    }
    public static CardPromotionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CardPromotionLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated card view; the cast relies on the layout id mapping to this
        // binding type.
        return (CardPromotionLayoutBinding)bind(bindingComponent, view, R.layout.card_promotion_layout);
    }

}
