/*
 * Declares the typed view fields and the one bindable String for the AI novel preview detail
 * screen, and offers factory methods that inflate or bind its layout. Callers get a concrete
 * subclass back from inflateInternal or bind. setVideoUrl is left abstract so that subclass can
 * mark the value dirty and schedule the player update. getVideoUrl just returns what is held in
 * mVideoUrl. Each view field is final and filled once by the constructor.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding;
import com.pribevia.haoying.main.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.noober.background.view.BLTextView;

public abstract class MainActivityAiNovelPreviewDetailBinding extends ViewDataBinding {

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
    public final StyledPlayerView playerView;
    @NonNull
    public final CommonLayoutTitlebarBinding titlebar;
    @NonNull
    public final BLTextView tvCreateSame;
    @NonNull
    public final BLTextView tvSceneContent;
    // variables
    @Bindable
    @Nullable
    protected String mVideoUrl;

    /**
     * Views arrive already resolved by the subclass's mapping and are stored by position;
     * _localFieldCount tells the parent how many observed fields to track.
     */
    protected MainActivityAiNovelPreviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivContent, ImageView ivNext, ImageView ivPrev, LinearLayout llRecreate
        , StyledPlayerView playerView, CommonLayoutTitlebarBinding titlebar, BLTextView tvCreateSame
        , BLTextView tvSceneContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContent = ivContent;
        this.ivNext = ivNext;
        this.ivPrev = ivPrev;
        this.llRecreate = llRecreate;
        this.playerView = playerView;
        this.titlebar = titlebar;
        this.tvCreateSame = tvCreateSame;
        this.tvSceneContent = tvSceneContent;
    }

    /**
     * The implementation stores the URL in mVideoUrl, marks it dirty and requests a rebind; null
     * is accepted.
     */
    public abstract void setVideoUrl(@Nullable String VideoUrl);

    @Nullable
    public String getVideoUrl() {
        // Returns whatever was last passed to setVideoUrl, or null before any call.
        return mVideoUrl;
    }

    @NonNull
    public static MainActivityAiNovelPreviewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component; the four-argument overload does the
        // inflation of main_activity_ai_novel_preview_detail.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityAiNovelPreviewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainActivityAiNovelPreviewDetailBinding>inflateInternal(inflater, R.layout.main_activity_ai_novel_preview_detail, root, attachToRoot, component);
    }
    @NonNull
    public static MainActivityAiNovelPreviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityAiNovelPreviewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false the inflated view is left unattached, and the
        // caller adds getRoot() to a container itself.
        return ViewDataBinding.<MainActivityAiNovelPreviewDetailBinding>inflateInternal(inflater, R.layout.main_activity_ai_novel_preview_detail, null, false, component);
    }
    @NonNull
    public static MainActivityAiNovelPreviewDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityAiNovelPreviewDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast holds only when view is that
        // layout's root.
        return (MainActivityAiNovelPreviewDetailBinding)bind(component, view, R.layout.main_activity_ai_novel_preview_detail);
    }
}
