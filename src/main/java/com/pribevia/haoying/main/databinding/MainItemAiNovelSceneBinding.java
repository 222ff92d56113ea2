/*
 * Gives typed access to the two text views of the main_item_ai_novel_scene layout and offers
 * static factories that inflate that layout or bind an existing view. Each overload without a
 * component forwards to its deprecated partner with DataBindingUtil.getDefaultComponent(). That
 * partner then calls ViewDataBinding.inflateInternal or bind with the layout id.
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

public abstract class MainItemAiNovelSceneBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final com.noober.background.view.BLTextView tvName;
    /**
     * A subclass must pass tvEdit first and tvName second.
     */
    protected MainItemAiNovelSceneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvEdit
        , com.noober.background.view.BLTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEdit = tvEdit;
        this.tvName = tvName;
    }
    public static MainItemAiNovelSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainItemAiNovelSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MainItemAiNovelSceneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_item_ai_novel_scene, root, attachToRoot, component);
    }
    public static MainItemAiNovelSceneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainItemAiNovelSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MainItemAiNovelSceneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_item_ai_novel_scene, null, false, component);
    }
    public static MainItemAiNovelSceneBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout in its binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainItemAiNovelSceneBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to produce for the view.
        return (MainItemAiNovelSceneBinding)bind(component, view, R.layout.main_item_ai_novel_scene);
    }
}
