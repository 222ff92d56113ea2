/*
 * Concrete binding for the task-list layout, where mapBindings walks the root into five slots: 0
 * is the root ConstraintLayout, 1 the included title bar binding, 2 the tab, 3 the view pager and
 * 4 the loading bar. The private constructor hands these slots to the parent. Its only observed
 * field is the title bar binding, so dirty flags, pending-binding checks, lifecycle owner and
 * rebinding all forward to that child, and no variables are bound.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.R;
import com.pribevia.haoying.main.BR;

public class MainActivityAiMyTaskListBindingImpl extends MainActivityAiMyTaskListBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		// The include sits on slot 0's root layout and its binding lands in slot 1, which is why
		// bindings[1] is cast to the title bar binding below.
		sIncludes.setIncludes(0
			, new String[] {"common_layout_titlebar"}
			, new int[] {1}
			, new int[] {R.layout.common_layout_titlebar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.pribevia.haoying.main.R.id.tab, 2);
		sViewsWithIds.put(com.pribevia.haoying.main.R.id.viewpager, 3);
		sViewsWithIds.put(com.pribevia.haoying.main.R.id.loading, 4);
	}
	// views
	@NonNull
	private final ConstraintLayout mboundView0;

	public MainActivityAiMyTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private MainActivityAiMyTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// A local field count of 1 reserves field 0 for the title bar, which setContainedBinding
		// then registers.
		super(bindingComponent, root, 1
			, (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
			, (com.google.android.material.tabs.TabLayout) bindings[2]
			, (com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) bindings[1]
			, (androidx.viewpager2.widget.ViewPager2) bindings[3]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setContainedBinding(this.titlebar);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces the state with bit 0x2, above the title bar bit 0x1, so
				// hasPendingBindings reports true until executeBindings clears it.
				mDirtyFlags = 0x2L;
		}
		titlebar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (titlebar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		titlebar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeTitlebar((com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTitlebar(com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding Titlebar, int fieldId) {
		// Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
		// leaves the flags unchanged.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Stores nothing and reports every variable id as accepted.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		executeBindingsOn(titlebar);
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): titlebar
	flag mapping end*/
}
