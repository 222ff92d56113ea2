/*
 * Declares the typed view holder for the upload-log layout. Public final fields expose its views
 * and the included title bar binding, and a bindable field holds the upload-log view model. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with this layout's
 * resource id and casts the result to this type. The overloads without a component pass
 * DataBindingUtil's default component. Subclasses must implement setModel, which stores the model
 * and requests a rebind.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding;
import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.vm.UploadLogViewModel;
import com.noober.background.view.BLEditText;

/**
 * Each view field is assigned once, in the constructor, from the views found when the layout was
 * mapped.
 */
public abstract class MainActivityUploadLogBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnPost;
    @NonNull
    public final EditText etContact;
    @NonNull
    public final BLEditText etReason;
    @NonNull
    public final ImageView ivLogo;
    /**
     * A nested binding rather than a view; its root view sits inside this layout's tree.
     */
    @NonNull
    public final CommonLayoutTitlebarBinding titlebar;
    @NonNull
    public final TextView tvDesc1;
    /**
     * Written only by subclasses through setModel; getModel reads it without a lock.
     */
    @Bindable
    protected UploadLogViewModel mModel;

    /**
     * _localFieldCount sizes the base class's table of observed objects; the subclass passes how
     * many it watches.
     */
    protected MainActivityUploadLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnPost, EditText etContact, BLEditText etReason, ImageView ivLogo
        , CommonLayoutTitlebarBinding titlebar, TextView tvDesc1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPost = btnPost;
        this.etContact = etContact;
        this.etReason = etReason;
        this.ivLogo = ivLogo;
        this.titlebar = titlebar;
        this.tvDesc1 = tvDesc1;
    }
    public abstract void setModel(@Nullable UploadLogViewModel model);
    @Nullable
    public UploadLogViewModel getModel() {
        return mModel;
    }
    /**
     * Inflates with no parent and without attaching, so the returned root is not added to any
     * container.
     */
    @NonNull
    public static MainActivityUploadLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityUploadLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit binding component; the non-deprecated ones supply
     * the default.
     */
    @NonNull
    @Deprecated
    public static MainActivityUploadLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MainActivityUploadLogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,  R.layout.main_activity_upload_log, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MainActivityUploadLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MainActivityUploadLogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,  R.layout.main_activity_upload_log, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static MainActivityUploadLogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityUploadLogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MainActivityUploadLogBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.main_activity_upload_log);
    }

}
