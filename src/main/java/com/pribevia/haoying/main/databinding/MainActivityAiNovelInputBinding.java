/*
 * Abstract data-binding class for the novel input layout, exposing thirteen view references: an
 * EditText, image views, a linear layout, a RecyclerView, a Switch, plain and background-styled
 * text views, and the included title bar's binding. Subclasses find these views and pass them to
 * the protected constructor. The static inflate overloads fill in no parent, no attach and the
 * default component before reaching ViewDataBinding.inflateInternal with this layout's id, and the
 * bind overloads route an existing view through the base bind in the same way.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding;
import com.pribevia.haoying.main.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class MainActivityAiNovelInputBinding extends ViewDataBinding {

	public final EditText etDesc;

	public final ImageView ivDescClear;

	public final ImageView ivTip;

	public final BLLinearLayout llCreate;

	public final RecyclerView rvNovelModelType;

	public final Switch switchRole;

	/**
	 * A nested binding for the included title bar rather than a View, so the title bar's own views
	 * are reached through it.
	 */
	public final CommonLayoutTitlebarBinding titlebar;

	public final TextView tv1;

	public final TextView tvAiService;

	public final BLTextView tvCreate;

	public final BLTextView tvCreateRandomNovel;

	public final TextView tvDescNum;

	public final BLTextView tvPrice;

	/**
	 * Several parameters share a type (three TextView and three BLTextView), so callers must keep
	 * the declared order; a swap would still compile but store the wrong view in a field.
	 */
	protected MainActivityAiNovelInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etDesc, ImageView ivDescClear, ImageView ivTip, BLLinearLayout llCreate, RecyclerView rvNovelModelType, Switch switchRole, CommonLayoutTitlebarBinding titlebar, TextView tv1, TextView tvAiService, BLTextView tvCreate, BLTextView tvCreateRandomNovel, TextView tvDescNum, BLTextView tvPrice) {
		super(_bindingComponent, _root, _localFieldCount);
		this.etDesc = etDesc;
		this.ivDescClear = ivDescClear;
		this.ivTip = ivTip;
		this.llCreate = llCreate;
		this.rvNovelModelType = rvNovelModelType;
		this.switchRole = switchRole;
		this.titlebar = titlebar;
		this.tv1 = tv1;
		this.tvAiService = tvAiService;
		this.tvCreate = tvCreate;
		this.tvCreateRandomNovel = tvCreateRandomNovel;
		this.tvDescNum = tvDescNum;
		this.tvPrice = tvPrice;
	}

	@NonNull public static MainActivityAiNovelInputBinding inflate(@NonNull LayoutInflater inflater) {

		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull @Deprecated public static MainActivityAiNovelInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

		// Inflates without a parent and without attaching, so no container's layout params are
		// applied.
		return inflate(inflater, null, false, component);
	}

	@NonNull public static MainActivityAiNovelInputBinding inflate(@NonNull LayoutInflater inflater , @Nullable ViewGroup root, boolean attachToRoot) {

		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull @Deprecated public static MainActivityAiNovelInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

		// Every inflate overload ends here, where the layout id selects which layout is inflated
		// and bound.
		return ViewDataBinding.<MainActivityAiNovelInputBinding>inflateInternal(inflater, R.layout.main_activity_ai_novel_input, root, attachToRoot, component);
	}

	public static MainActivityAiNovelInputBinding bind(@NonNull View view) {

		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated public static MainActivityAiNovelInputBinding bind(@NonNull View view, @Nullable Object component) {

		// Binds an already-inflated view of this layout and casts the generic result to this type.
		return (MainActivityAiNovelInputBinding) bind(component, view, R.layout.main_activity_ai_novel_input);
	}
}
