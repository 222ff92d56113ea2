/*
 * Ties the title edit text and the content edit text to the title and lyric LiveData of a
 * LyricMusicViewModel, in both directions. setVm and LiveData changes, the latter reported through
 * onFieldChange, OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits, rereads and re-observes only the LiveData those bits select, and writes their
 * values into the two boxes. Edits flow back through two inverse listeners, attached on a full
 * refresh, that set the typed text into the matching LiveData, which then reports a change bit.
 */
package com.calvirix.ai_music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvirix.ai_music.BR;
import com.calvirix.ai_music.R;

/**
 * Binds vm.title and vm.lyric both ways: the two edit texts show their values and write each edit back.
 */
public class AiMusicFragLyricSongBindingImpl extends AiMusicFragLyricSongBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views have ids and no expressions, in slots 3 to 8. Slot 0 is the root, slot 1
        // the title box and slot 2 content, which are found through their binding tags even though
        // content also has an id.
        sViewsWithIds.put(R.id.wordCount, 3);
        sViewsWithIds.put(R.id.tryRandom, 4);
        sViewsWithIds.put(R.id.clear, 5);
        sViewsWithIds.put(R.id.singerGender, 6);
        sViewsWithIds.put(R.id.selectMusicStyle, 7);
        sViewsWithIds.put(R.id.styleList, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;

    public AiMusicFragLyricSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, one past the highest slot, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AiMusicFragLyricSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: id 0 is vm.title and id 1 is vm.lyric. Each cast pairs a slot with the
        // parent's parameter order, for example bindings[5] is clear and bindings[2] is content.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        // content is a bound view, so its mapping tag is cleared like the other bound views.
        this.content.setTag(null);
        setRootTag(root);
        // The listener fields are already initialized at this point; invalidateAll swaps the
        // all-ones start value for 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here because 0x8 lies inside both 0xd and
                // 0xe, so it covers any bits it drops.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false. A non-null value of the wrong type makes
        // the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.calvirix.ai_music.LyricMusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calvirix.ai_music.LyricMusicViewModel Vm) {
        // The field is written outside the lock. executeBindings copies it once per pass.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both masks, so a new vm rereads title and lyric. For example, with flags
            // 0x4, 0x4 & 0xd and 0x4 & 0xe are both nonzero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        // A rebind is requested on every call, even when the same vm is passed again.
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 are ignored and return false, so they trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLyric((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLyric(androidx.lifecycle.MutableLiveData<java.lang.String> VmLyric, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies only in the lyric mask 0xe, so a lyric change does not rewrite the
                    // title box.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under one lock, so a change during this pass sets bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once so the whole pass uses a single vm.
        com.calvirix.ai_music.LyricMusicViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        java.lang.String vmTitleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLyric = null;
        java.lang.String vmLyricValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8 | 0x4 | 0x1. For example, flags 0x2 give 0x2 & 0xd = 0, so the title path
            // is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Registering even with a null argument moves the observer to the current title
                // LiveData, or drops the old observer when vm or title is null.
                updateLiveDataRegistration(0, vmTitle);
                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleValue = vmTitle.getValue();
                }
            }
            // 0xe is 0x8 | 0x4 | 0x2: a full refresh, a new vm, or a lyric change.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.lyric
                    vmLyric = vm.getLyric();
                }
                updateLiveDataRegistration(1, vmLyric);
                if (vmLyric != null) {
                    // read vm.lyric.getValue()
                    vmLyricValue = vmLyric.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The lyric is written to the parent's content field, not to a private mboundView
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, vmLyricValue);
        }
        // The watchers are attached on a full refresh only, after the first texts are set.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the after-change hook is passed, so every edit runs the matching inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentandroidTextAttrChanged);
        }
    }

    /**
     * Copies each edit of mboundView1 into vm.title; while vm is null, edits are dropped.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.title.getValue()
            //         is vm.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // vm is read at edit time, so text goes to the current vm. If vm or its title is null,
            // the edit is not stored.
            com.calvirix.ai_music.LyricMusicViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = vm.getTitle();
                if ((vmTitle) != (null)) {
                    // The write returns through onChangeVmTitle as 0x1, and the rebind puts back
                    // the text the box already holds. LiveData.setValue must be called on the main
                    // thread.
                    vmTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies each edit of content into vm.lyric; while vm is null, edits are dropped.
     */
    private androidx.databinding.InverseBindingListener contentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.lyric.getValue()
            //         is vm.lyric.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(content);
            // The same null checks apply: an edit while vm or its lyric is null is not stored.
            com.calvirix.ai_music.LyricMusicViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmLyric = vm.getLyric();
                if ((vmLyric) != (null)) {
                    // The write returns through onChangeVmLyric as 0x2 and rebinds content only.
                    vmLyric.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.lyric
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
