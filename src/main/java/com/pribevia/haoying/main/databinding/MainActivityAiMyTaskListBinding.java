/*
 * Abstract data-binding class for the task-list layout, holding a ContentLoadingProgressBar, a
 * TabLayout, a ViewPager2 and the nested binding of an included title bar. Subclasses locate these
 * views and pass them to the protected constructor. The static inflate and bind overloads supply
 * defaults (no parent, no attach, default component) and end in ViewDataBinding.inflateInternal or
 * the base bind, both keyed by this layout's id.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding;
import com.pribevia.haoying.main.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MainActivityAiMyTaskListBinding extends ViewDataBinding {

	public final ContentLoadingProgressBar loading;

	public final TabLayout tab;

	/**
	 * A nested binding rather than a View, because the title bar comes from an included layout
	 * with its own binding.
	 */
	public final CommonLayoutTitlebarBinding titlebar;

	public final ViewPager2 viewpager;

	/**
	 * The four views arrive already found, so this only stores them after the base class is set up
	 * with the root and field count.
	 */
	protected MainActivityAiMyTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentLoadingProgressBar loading, TabLayout tab, CommonLayoutTitlebarBinding titlebar, ViewPager2 viewpager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.loading = loading;
		this.tab = tab;
		this.titlebar = titlebar;
		this.viewpager = viewpager;
	}

	@NonNull public static MainActivityAiMyTaskListBinding inflate(@NonNull LayoutInflater inflater) {

		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull @Deprecated public static MainActivityAiMyTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

		return inflate(inflater, null, false, component);
	}

	@NonNull public static MainActivityAiMyTaskListBinding inflate(@NonNull LayoutInflater inflater , @Nullable ViewGroup root, boolean attachToRoot) {

		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull @Deprecated public static MainActivityAiMyTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

		return ViewDataBinding.<MainActivityAiMyTaskListBinding>inflateInternal(inflater, R.layout.main_activity_ai_my_task_list, root, attachToRoot, component);
	}

	public static MainActivityAiMyTaskListBinding bind(@NonNull View view) {

		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated public static MainActivityAiMyTaskListBinding bind(@NonNull View view, @Nullable Object component) {

		return (MainActivityAiMyTaskListBinding) bind(component, view, R.layout.main_activity_ai_my_task_list);
	}
}
