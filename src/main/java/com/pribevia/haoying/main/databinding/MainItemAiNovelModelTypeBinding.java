/*
 * Declares the typed handle for the main_item_ai_novel_model_type layout: four view fields set
 * once by the constructor, plus static factories that either inflate that layout or bind a view
 * that already exists. Every factory ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated partners. The concrete subclass supplies the views to the constructor in declaration
 * order.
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

public abstract class MainItemAiNovelModelTypeBinding extends ViewDataBinding {

    @NonNull
    public final com.noober.background.view.BLFrameLayout flPic;
    @NonNull
    public final com.noober.background.view.BLImageView ivPic;
    @NonNull
    public final android.widget.ImageView ivVip;
    @NonNull
    public final com.noober.background.view.BLTextView tvName;
    /**
     * The subclass passes the views positionally, so the order flPic, ivPic, ivVip, tvName here
     * must match the order of its casts.
     */
    protected MainItemAiNovelModelTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static MainItemAiNovelModelTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainItemAiNovelModelTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding built for this layout id.
        return (MainItemAiNovelModelTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_item_ai_novel_model_type, root, attachToRoot, component);
    }
    public static MainItemAiNovelModelTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates with no parent at all.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainItemAiNovelModelTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the caller must add the returned root view
        // to a view tree itself.
        return (MainItemAiNovelModelTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_item_ai_novel_model_type, null, false, component);
    }
    public static MainItemAiNovelModelTypeBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainItemAiNovelModelTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to produce for the given view.
        return (MainItemAiNovelModelTypeBinding)bind(component, view, R.layout.main_item_ai_novel_model_type);
    }
}
