/*
 * Holds a single image view from the main_item_ai_novel_scene_pic layout and supplies static ways
 * to obtain the binding, either by inflating the layout or by binding a view that already exists.
 * The non-deprecated overloads add DataBindingUtil.getDefaultComponent() and delegate. The
 * deprecated ones call ViewDataBinding with the layout id.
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

public abstract class MainItemAiNovelScenePicBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivScenePic;
    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass decides how many observable
     * fields it tracks.
     */
    protected MainItemAiNovelScenePicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivScenePic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScenePic = ivScenePic;
    }
    public static MainItemAiNovelScenePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainItemAiNovelScenePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding the library builds for this layout id, cast to this type.
        return (MainItemAiNovelScenePicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_item_ai_novel_scene_pic, root, attachToRoot, component);
    }
    public static MainItemAiNovelScenePicBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainItemAiNovelScenePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout parameters on the layout's root element are not applied.
        return (MainItemAiNovelScenePicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_item_ai_novel_scene_pic, null, false, component);
    }
    public static MainItemAiNovelScenePicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainItemAiNovelScenePicBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id to bind, so the returned object matches the layout the view came
        // from.
        return (MainItemAiNovelScenePicBinding)bind(component, view, R.layout.main_item_ai_novel_scene_pic);
    }
}
