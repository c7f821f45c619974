/*
 * Concrete binding for activity_logs that enables the clear and save buttons only while the
 * model's visible item list is non-empty. Changes set bits in mDirtyFlags under the instance lock
 * and request a rebind; executeBindings later takes and clears those bits, re-reads the list,
 * re-registers to observe it and updates both buttons. Bit 0x1 marks a list change, 0x2 a new
 * model and 0x4 a full invalidation.
 */
package com.belremex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.belremex.framework.core.common.logs.ITraceLogItem;
import com.belremex.framework.ui.BR;
import com.belremex.framework.ui.R;
import com.belremex.framework.ui.views.logs.ITraceLogViewModel;

public class ActivityLogsBindingImpl extends ActivityLogsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slot in the array
        // mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.statusTextView, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityLogsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 the save and clear buttons, 3 and 4 the toolbar and
        // status text from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLogsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (TextView) bindings[4]
            , (Toolbar) bindings[3]
            );
        this.clearButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4 so the first pass computes button states
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.model == variableId) {
            setModel((ITraceLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ITraceLogViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in 0x2 without clearing other bits, so changes already pending are still applied
            // by the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisibleItems((ObservableArrayList<ITraceLogItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVisibleItems(ObservableArrayList<ITraceLogItem> ModelVisibleItems, int fieldId) {
        // Only a whole-list notification marks the list dirty and returns true to ask for a
        // rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change made during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ITraceLogViewModel model = mModel;
        boolean modelVisibleItemsSizeGreaterThan0 = false;
        ObservableArrayList<ITraceLogItem> modelVisibleItems = null;
        int modelVisibleItemsSize = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.visibleItems
                modelVisibleItems = model.getVisibleItems();
            }
            // Moves slot 0's observation to the current list; with a null model the list is null,
            // so the previous list stops being observed.
            updateRegistration(0, modelVisibleItems);

            if (modelVisibleItems != null) {
                // read model.visibleItems.size()
                modelVisibleItemsSize = modelVisibleItems.size();
            }
            // Example: a list of 3 items gives size 3 and true; a null model or an empty list
            // leaves size 0 and false, so both buttons are passed false.
            modelVisibleItemsSizeGreaterThan0 = modelVisibleItemsSize > 0;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            JavaBindingAdapters.setEnabledWhen(this.clearButton, modelVisibleItemsSizeGreaterThan0);
            JavaBindingAdapters.setEnabledWhen(this.saveButton, modelVisibleItemsSizeGreaterThan0);
        }
    }
}
