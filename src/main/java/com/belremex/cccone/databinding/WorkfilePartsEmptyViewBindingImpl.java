/*
 * Mirrors one parts view model onto the empty-parts layout: the root's visibility follows
 * noPartsViewVisible, and the inner TextView shows errorText. setViewModel ORs bit 0x1, and
 * invalidateAll replaces the flags with bit 0x2; both request a rebind. executeBindings later
 * takes and clears the flags under the object lock, reads the two values once, and writes them to
 * the views. The local field count is zero and onFieldChange ignores every id, so property changes
 * inside the view model are not observed here. The views update only after another setViewModel or
 * invalidateAll.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belremex.framework.ui.databinding.JavaBindingAdapters;

public class WorkfilePartsEmptyViewBindingImpl extends WorkfilePartsEmptyViewBinding {

    /**
     * Both are null because mapBindings needs no include or id-only lookup here; it finds only the
     * two bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public WorkfilePartsEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots: [0] is the root LinearLayout and [1] is the TextView
        // stored in mboundView1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WorkfilePartsEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags only served mapBindings in locating the views; they are cleared once the
        // references are held.
        this.emptyPartsRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes both views even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits; bit 0x2 lies in the
                // 0x3 mask, so the next pass rewrites both views.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 selects setViewModel; any other id leaves state untouched and returns false, so
        // the caller knows this binding has no such variable.
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.parts.IPartsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.parts.IPartsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id 38; requestRebind then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running concurrently sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorText = null;
        com.belremex.cccone.views.workFile.areas.parts.IPartsViewModel viewModel = mViewModel;
        boolean viewModelNoPartsViewVisible = false;

        // Mask 0x3 combines the view-model bit and the full-invalidation bit. For example, after
        // only setViewModel, 0x1 & 0x3 = 0x1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the defaults remain: visibility false and text null.
                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorText = viewModel.getErrorText();
                    // read viewModel.noPartsViewVisible
                    viewModelNoPartsViewVisible = viewModel.isNoPartsViewVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            JavaBindingAdapters.setVisibleWhenOrInvisible(this.emptyPartsRoot, viewModelNoPartsViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelErrorText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
