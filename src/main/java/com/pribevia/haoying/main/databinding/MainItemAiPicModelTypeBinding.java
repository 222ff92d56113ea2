/*
 * Defines the binding type for the main_item_ai_pic_model_type layout, with the same four view
 * fields as the novel model type binding: a frame, an image, a second image and a text view.
 * Instances come from the static factories, which inflate that layout or bind an existing view
 * through ViewDataBinding. DataBindingUtil.getDefaultComponent() is used when no component is
 * passed. The protected constructor is used by the subclass, which supplies the views.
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

public abstract class MainItemAiPicModelTypeBinding extends ViewDataBinding {

    @NonNull
    public final com.noober.background.view.BLFrameLayout flPic;
    @NonNull
    public final com.noober.background.view.BLImageView ivPic;
    @NonNull
    public final android.widget.ImageView ivVip;
    @NonNull
    public final com.noober.background.view.BLTextView tvName;
    /**
     * Views are passed positionally; the subclass's casts follow flPic, ivPic, ivVip, tvName in
     * that order.
     */
    protected MainItemAiPicModelTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.noober.background.view.BLFrameLayout flPic
        , com.noober.background.view.BLImageView ivPic
        , android.widget.ImageView ivVip
        , com.noober.background.view.BLTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPic = flPic;
        this.ivPic = ivPic;
        this.ivVip = ivVip;
        this.tvName = tvName;
    }
    public static MainItemAiPicModelTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainItemAiPicModelTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast from whatever inflateInternal builds for this layout id.
        return (MainItemAiPicModelTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_item_ai_pic_model_type, root, attachToRoot, component);
    }
    public static MainItemAiPicModelTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainItemAiPicModelTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view comes back detached.
        return (MainItemAiPicModelTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_item_ai_pic_model_type, null, false, component);
    }
    public static MainItemAiPicModelTypeBinding bind(@NonNull View view) {
        // Binds an existing view from this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainItemAiPicModelTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // bind is handed this layout id so it produces the matching binding for the view.
        return (MainItemAiPicModelTypeBinding)bind(component, view, R.layout.main_item_ai_pic_model_type);
    }
}
