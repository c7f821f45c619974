/*
 * Does the binding work for the trace log screen. Changes are recorded as bits in mDirtyFlags
 * under a lock and a rebind is requested. executeBindings later takes and clears the bits in one
 * step and updates only the views they affect: the list from the model's visible items, the
 * switch's checked state from the model's flag, and the switch's listener on a full invalidation.
 * The visible items list is observed, so changes to it mark it dirty. The unexpected-errors flag
 * is read only when the model is set or everything is invalidated. Switch toggles go back to the
 * model through a numbered callback.
 */
package com.belremex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.framework.ui.BR;

/**
 * Binds the trace log list: the model's visible items fill the list, and the switch shows and
 * changes the unexpected-errors filter.
 */
public class TraceLogFragmentBindingImpl extends TraceLogFragmentBinding implements com.belremex.framework.ui.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    // listeners

    public TraceLogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for the 3 bound views and fills an array by index: 0 the root
        // layout, 1 the switch, 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TraceLogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is the visible items list.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        // The tags that marked these views for lookup are cleared now that the fields hold the
        // views.
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unexpectedErrors.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belremex.framework.ui.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough because every mask tested in executeBindings includes
                // that bit, so the first pass updates all three views and installs the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell the layout has no such
        // variable.
        if (BR.model == variableId) {
            setModel((com.belremex.framework.ui.views.logs.ITraceLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belremex.framework.ui.views.logs.ITraceLogViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both model values and rebind both the list and
            // the switch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisibleItems((androidx.databinding.ObservableArrayList<com.belremex.framework.core.common.logs.ITraceLogItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVisibleItems(androidx.databinding.ObservableArrayList<com.belremex.framework.core.common.logs.ITraceLogItem> ModelVisibleItems, int fieldId) {
        // Only the BR._all field id marks the list dirty. Returning true tells the base class that
        // a rebind is needed, and other ids return false.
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
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.belremex.framework.core.common.logs.ITraceLogItem> modelVisibleItems = null;
        boolean modelShowUnexpectedErrorsOnly = false;
        com.belremex.framework.ui.views.logs.ITraceLogViewModel model = mModel;

        // 0x7 covers every bit: the list is re-read on any change, the flag only when the model
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.showUnexpectedErrorsOnly
                        modelShowUnexpectedErrorsOnly = model.getShowUnexpectedErrorsOnly();
                    }
            }

                if (model != null) {
                    // read model.visibleItems
                    modelVisibleItems = model.getVisibleItems();
                }
                // Re-registering slot 0 moves observation to the current list and drops the old
                // one; with a null list it just stops observing.
                updateRegistration(0, modelVisibleItems);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs on any dirty bit and passes null when there is no model.
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setItems(this.listView, modelVisibleItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model the switch is set unchecked, from the false default above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.unexpectedErrors, modelShowUnexpectedErrorsOnly);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is installed only on a full invalidation. The null inverse listener
            // means this binding makes no two-way update, so toggles reach the model only through
            // mCallback1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.unexpectedErrors, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.belremex.framework.ui.views.logs.ITraceLogViewModel model = mModel;



        // The model is read once into a local and null-checked, so a toggle while no model is
        // bound is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onShowUnexpectedErrorsChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.visibleItems
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
