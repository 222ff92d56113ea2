/*
 * Holds final references to thirteen views of the AI novel result screen plus the included title
 * bar's binding. Static factories inflate main_activity_ai_novel_result or bind an existing view
 * of it. The layout declares no variables, so there are no setters, and callers reach views
 * through the public fields once inflate or bind returns the concrete subclass. The deprecated
 * overloads take an explicit component and do the work, while the others pass DataBindingUtil's
 * default component.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding;
import com.pribevia.haoying.main.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class MainActivityAiNovelResultBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivContent;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivPrev;
    @NonNull
    public final LinearLayout llRecreate;
    @NonNull
    public final BLLinearLayout llRecreateBtn;
    @NonNull
    public final LinearLayout llSave;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContent;
    /**
     * A binding rather than a view: its views are reached through its own fields and its root
     * through getRoot().
     */
    @NonNull
    public final CommonLayoutTitlebarBinding titlebar;
    @NonNull
    public final BLTextView tvCopyText;
    @NonNull
    public final BLTextView tvNext;
    @NonNull
    public final BLTextView tvPrice;
    @NonNull
    public final BLTextView tvRecreate;
    @NonNull
    public final BLTextView tvSaveImg;
    @NonNull
    public final BLTextView tvSceneContent;

    /**
     * Arguments are matched by position, so the subclass must pass them in exactly this order;
     * each lands in the field of the same name.
     */
    protected MainActivityAiNovelResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivContent, ImageView ivNext, ImageView ivPrev, LinearLayout llRecreate
        , BLLinearLayout llRecreateBtn, LinearLayout llSave, androidx.recyclerview.widget.RecyclerView rvContent
        , CommonLayoutTitlebarBinding titlebar, BLTextView tvCopyText, BLTextView tvNext
        , BLTextView tvPrice, BLTextView tvRecreate, BLTextView tvSaveImg
        , BLTextView tvSceneContent) {
        // _localFieldCount tells the parent how many observed fields, here the title bar, to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContent = ivContent;
        this.ivNext = ivNext;
        this.ivPrev = ivPrev;
        this.llRecreate = llRecreate;
        this.llRecreateBtn = llRecreateBtn;
        this.llSave = llSave;
        this.rvContent = rvContent;
        this.titlebar = titlebar;
        this.tvCopyText = tvCopyText;
        this.tvNext = tvNext;
        this.tvPrice = tvPrice;
        this.tvRecreate = tvRecreate;
        this.tvSaveImg = tvSaveImg;
        this.tvSceneContent = tvSceneContent;
    }

    @NonNull
    public static MainActivityAiNovelResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityAiNovelResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; root may be null only when
        // attachToRoot is false.
        return ViewDataBinding.<MainActivityAiNovelResultBinding>inflateInternal(inflater, R.layout.main_activity_ai_novel_result, root, attachToRoot, component);
    }
    @NonNull
    public static MainActivityAiNovelResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityAiNovelResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the view is left unattached and the caller must add getRoot() to a
        // container.
        return ViewDataBinding.<MainActivityAiNovelResultBinding>inflateInternal(inflater, R.layout.main_activity_ai_novel_result, null, false, component);
    }
    @NonNull
    public static MainActivityAiNovelResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityAiNovelResultBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view is the root of main_activity_ai_novel_result.
        return (MainActivityAiNovelResultBinding)bind(component, view, R.layout.main_activity_ai_novel_result);
    }
}
