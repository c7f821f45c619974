/*
 * Concrete binding for the appointments tile that maps the root and its two children but binds no
 * variables and watches no observable fields. The constructor maps views by id, clears the root's
 * tag and schedules one rebind. With nothing to set, a binding pass only clears the dirty flag.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;

/**
 * Binds no variables: the controller fills the list and the see-more arrow itself.
 */
public class AppointmentsTileViewBindingImpl extends AppointmentsTileViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is the root, so the array
        // built by mapBindings has three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 1);
        sViewsWithIds.put(R.id.seeMoreView, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AppointmentsTileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppointmentsTileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so no observable listeners are ever registered and
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (com.belremex.framework.ui.AdjustableListView) bindings[1]
            , (com.belremex.cccone.views.home.home_main.common.ExpandableCardArrowView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag now that mapping is done; setRootTag then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists. Setting it makes hasPendingBindings report true until
                // executeBindings clears it.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
