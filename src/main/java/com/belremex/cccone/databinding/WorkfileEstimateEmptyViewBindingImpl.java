/*
 * Binds an estimate view model to a three-view layout: a LinearLayout root and two TextViews. The
 * root's visibility comes from the view model's visibility flag, and the two texts come from its
 * "no estimate" strings. setViewModel and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads the view
 * model once, and pushes the values into the views. hasPendingBindings reports whether any bit is
 * still waiting.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkfileEstimateEmptyViewBindingImpl extends WorkfileEstimateEmptyViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public WorkfileEstimateEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array that mapBindings fills, and the private constructor reads
        // exactly indices 0 to 2 from it, so the two must change together if the layout gains
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkfileEstimateEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared after it has been taken from the bindings array, so the tags
        // no longer hold whatever the layout put there.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so the first rebind request is made only after all three view
        // fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which can drop a pending 0x1. Nothing is lost,
                // because 0x2 also lies inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false to tell the caller this binding has no such variable. A
        // non-IEstimateViewModel object for id 38 fails the cast with ClassCastException.
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock so it cannot interleave with the read-and-clear in
            // executeBindings. A null view model is accepted and simply marks the binding dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with a local field count of 0, so no observable fields are tracked
        // and this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setter running during binding
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoEstimateSubText = null;
        java.lang.String viewModelNoEstimateText = null;
        com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModel viewModel = mViewModel;
        // These defaults reach the views when the view model is null: both texts null and the
        // visibility flag false.
        boolean viewModelNoEstimateViewVisible = false;

        // The mask 0x3 combines the view-model bit 0x1 and the invalidate bit 0x2. For example,
        // after only setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the view model is
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.noEstimateSubText
                viewModelNoEstimateSubText = viewModel.getNoEstimateSubText();
                // read viewModel.noEstimateText
                viewModelNoEstimateText = viewModel.getNoEstimateText();
                // read viewModel.noEstimateViewVisible()
                viewModelNoEstimateViewVisible = viewModel.isNoEstimateViewVisible();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibleWhenOrInvisible(this.mboundView0, viewModelNoEstimateViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNoEstimateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNoEstimateSubText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
