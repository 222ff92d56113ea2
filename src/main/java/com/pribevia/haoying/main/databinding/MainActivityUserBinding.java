/*
 * Declares the typed view holder for the user-info layout. As final fields it exposes the head
 * image and text, the user name text, four row containers, the logout text and the included title
 * bar binding, plus a bindable user-info view model. The inflate and bind methods go through the
 * library with this layout's resource id and cast the result to this type. Overloads without a
 * component use DataBindingUtil's default component. Concrete subclasses must implement setModel.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding;
import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.vm.UserInfoViewModel;

/**
 * Every view field is final and is set once in the constructor from the mapped layout.
 */
public abstract class MainActivityUserBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final RelativeLayout llDelAccount;
    @NonNull
    public final RelativeLayout llGrant;
    @NonNull
    public final RelativeLayout llId;
    @NonNull
    public final RelativeLayout llName;
    /**
     * A nested binding for the included title bar, not a plain view.
     */
    @NonNull
    public final CommonLayoutTitlebarBinding titlebar;
    @NonNull
    public final TextView tvHead;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView userName;
    /**
     * Set only through a subclass's setModel; getModel returns it as it is, possibly null.
     */
    @Bindable
    protected UserInfoViewModel mModel;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass tracks.
     */
    protected MainActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHead, RelativeLayout llDelAccount, RelativeLayout llGrant, RelativeLayout llId
        , RelativeLayout llName, CommonLayoutTitlebarBinding titlebar, TextView tvHead, TextView tvLogout
        , TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.llDelAccount = llDelAccount;
        this.llGrant = llGrant;
        this.llId = llId;
        this.llName = llName;
        this.titlebar = titlebar;
        this.tvHead = tvHead;
        this.tvLogout = tvLogout;
        this.userName = userName;
    }
    public abstract void setModel(@Nullable UserInfoViewModel model);
    @Nullable
    public UserInfoViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static MainActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing attachToRoot true adds the inflated layout to root; false only uses root when
     * inflating.
     */
    @NonNull
    public static MainActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit binding component; the others pass the default.
     */
    @NonNull
    @Deprecated
    public static MainActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MainActivityUserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,  R.layout.main_activity_user, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MainActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MainActivityUserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,  R.layout.main_activity_user, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an existing view inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static MainActivityUserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MainActivityUserBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.main_activity_user);
    }

}
