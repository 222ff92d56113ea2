/*
 * Abstract data-binding class for the splash layout that exposes its logo ImageView as a field.
 * The inflate overloads fill in a null parent, attachToRoot false and the default binding
 * component, then reach the four-argument inflate, which hands this layout's id to
 * ViewDataBinding.inflateInternal. The bind overloads likewise route an existing view through the
 * base bind with the same layout id.
 */
package com.pribevia.haoying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.R;

public abstract class AppActivitySplashBinding extends ViewDataBinding {

	public final ImageView ivLogo;

	/**
	 * Only subclasses call this, passing the logo view already located in the inflated hierarchy;
	 * the root and field count go straight to ViewDataBinding.
	 */
	protected AppActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivLogo = ivLogo;
	}

	@NonNull public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {

		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull @Deprecated public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

		return inflate(inflater, null, false, component);
	}

	@NonNull public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater , @Nullable ViewGroup root, boolean attachToRoot) {

		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull @Deprecated public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

		return ViewDataBinding.<AppActivitySplashBinding>inflateInternal(inflater, R.layout.app_activity_splash, root, attachToRoot, component);
	}

	public static AppActivitySplashBinding bind(@NonNull View view) {

		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated public static AppActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {

		// Casts the generic result of the base bind to this layout's binding type.
		return (AppActivitySplashBinding) bind(component, view, R.layout.app_activity_splash);
	}
}
