/*
 * Binds the month-year input layout: a ConstraintLayout root holding a text input layout, its edit
 * text and a button. The public constructor maps the inflated tree into a four-slot array through
 * sViewsWithIds and hands the three children to the base class. No variables or observable fields
 * are bound, so the dirty flag only records whether a rebind is still pending.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MonthYearInputEditLayoutBindingImpl extends MonthYearInputEditLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the mapBindings array; slot 0 is the root,
        // which is why the count passed below is 4.
        sViewsWithIds.put(R.id.dateTextInputLayout, 1);
        sViewsWithIds.put(R.id.dateText, 2);
        sViewsWithIds.put(R.id.delegateButton, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MonthYearInputEditLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MonthYearInputEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, matching onFieldChange never reporting a
        // change; slots 2, 1 and 3 are passed in the base constructor's order.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (Button) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
