/*
 * Binds one string to a text view inside a frame layout, using two dirty bits to track pending
 * work. Setting the text, directly or through setVariable with id 25, marks bit 0x1 and schedules
 * a rebind, while invalidateAll marks bit 0x2. executeBindings later takes and clears the bits and
 * writes the stored text when either bit is set.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EpoxyWorkfileCardPhotosNoAdditionalPhotosBindingImpl extends EpoxyWorkfileCardPhotosNoAdditionalPhotosBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public EpoxyWorkfileCardPhotosNoAdditionalPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Resolves the two views at indices 0 and 1 from the root; the layout has no includes or
        // id-mapped views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EpoxyWorkfileCardPhotosNoAdditionalPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first binding pass write the text even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value, leaving only the
                // invalidate bit, which the 0x3 mask still catches.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 25 is the binding id of noPhotosText
        if (25 == variableId) {
            setNoPhotosText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoPhotosText(String NoPhotosText) {
        this.mNoPhotosText = NoPhotosText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter racing with this pass re-marks
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noPhotosText = mNoPhotosText;

        // Example: after only setNoPhotosText, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the
        // text is written; with 0 nothing happens.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, noPhotosText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noPhotosText
        flag 1 (0x2L): null
    flag mapping end*/
}
