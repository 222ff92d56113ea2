/*
 * Exposes four views of the main_item_ai_pic_magic_tag layout, a card, an image, a linear
 * container and a text view, as public final fields set once in the constructor. Static factories
 * either inflate the layout or bind an existing view. Every path reaches ViewDataBinding with the
 * same layout id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public abstract class MainItemAiPicMagicTagBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cvCover;
    @NonNull
    public final com.noober.background.view.BLImageView ivPic;
    @NonNull
    public final com.noober.background.view.BLLinearLayout llItem;
    @NonNull
    public final com.noober.background.view.BLTextView tvName;
    /**
     * A subclass must pass the views in this order: cvCover, ivPic, llItem, tvName.
     */
    protected MainItemAiPicMagicTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvCover
        , com.noober.background.view.BLImageView ivPic
        , com.noober.background.view.BLLinearLayout llItem
        , com.noober.background.view.BLTextView tvName
    ) {
        // The parent is set up first, as Java requires, before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCover = cvCover;
        this.ivPic = ivPic;
        this.llItem = llItem;
        this.tvName = tvName;
    }
    public static MainItemAiPicMagicTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component supplies binding adapter instances; the default one is used when none is
        // given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainItemAiPicMagicTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal both inflates the layout and returns its binding, so the cast type must
        // match this layout.
        return (MainItemAiPicMagicTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_item_ai_pic_magic_tag, root, attachToRoot, component);
    }
    public static MainItemAiPicMagicTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainItemAiPicMagicTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attachToRoot false, so the caller must add the returned root to a
        // view tree.
        return (MainItemAiPicMagicTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_item_ai_pic_magic_tag, null, false, component);
    }
    public static MainItemAiPicMagicTagBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainItemAiPicMagicTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets bind pick the binding class that belongs to this view's layout.
        return (MainItemAiPicMagicTagBinding)bind(component, view, R.layout.main_item_ai_pic_magic_tag);
    }
}
