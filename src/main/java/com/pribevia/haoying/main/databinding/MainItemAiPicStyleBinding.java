/*
 * Defines the binding type for the main_item_ai_pic_style layout: one text view plus a bindable
 * SchoolListBean item. getItem returns whatever the subclass last stored through setItem. The
 * static factories inflate the layout or bind an existing view through ViewDataBinding, using the
 * same layout id.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.bean.SchoolListBean;

public abstract class MainItemAiPicStyleBinding extends ViewDataBinding {

    /**
     * Written by the subclass in setItem and read back by getItem; it is null until an item is
     * set.
     */
    @Bindable
    protected SchoolListBean mItem;

    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView tvName;

    /**
     * Only tvName is passed because it is the single view this binding exposes.
     */
    protected MainItemAiPicStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.noober.background.view.BLTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
    /**
     * Abstract so the subclass decides how a new item is stored.
     */
    public abstract void setItem(@Nullable SchoolListBean Item);

    @Nullable
    public SchoolListBean getItem() {
        return mItem;
    }

    public static MainItemAiPicStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainItemAiPicStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal building this layout's binding.
        return (MainItemAiPicStyleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_item_ai_pic_style, root, attachToRoot, component);
    }
    public static MainItemAiPicStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainItemAiPicStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root is detached, since the parent is null and attachToRoot false.
        return (MainItemAiPicStyleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_item_ai_pic_style, null, false, component);
    }
    public static MainItemAiPicStyleBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainItemAiPicStyleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets bind return the binding for this layout.
        return (MainItemAiPicStyleBinding)bind(component, view, R.layout.main_item_ai_pic_style);
    }
}
