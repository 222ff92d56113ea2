/*
 * Finds the splash logo by id and passes it to AppActivitySplashBinding, keeping the FrameLayout
 * root aside. No variables are bound, so a rebind only resets mDirtyFlags under the instance lock.
 */
package com.pribevia.haoying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pribevia.haoying.R;

/**
 * No expressions: the logo is only looked up by id.
 */
public class AppActivitySplashBindingImpl extends AppActivitySplashBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The logo takes slot 1 and slot 0 is the root, hence the array size of 2 below.
		sViewsWithIds.put(R.id.ivLogo, 1);
	}
	@NonNull
	private final FrameLayout mboundView0;
	/**
	 * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
	 */
	private long mDirtyFlags = -1L;

	public AppActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private AppActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]);
		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Leaves a rebind pending, so hasPendingBindings is true until executeBindings clears the
		// flag.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for any id without storing anything.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
