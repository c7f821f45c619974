/*
 * Concrete parts-tab binding that resolves six view slots, tracks pending work in mDirtyFlags, and
 * applies the view model to the views in executeBindings. The setters and invalidateAll only set
 * flag bits and call requestRebind. executeBindings later takes a snapshot of the flags, clears
 * them under the lock, and updates only what the set bits call for. The included empty-view
 * binding is registered as a contained binding, so invalidation, pending checks, the lifecycle
 * owner and execution are all passed on to it.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;

public class WorkfileTabPartsBindingImpl extends WorkfileTabPartsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in total; slot 0 (the root) includes workfile_parts_empty_view, and that
        // layout's binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"workfile_parts_empty_view"},
                new int[]{2},
                new int[]{R.layout.workfile_parts_empty_view});
        // Views that have ids but no binding expressions are mapped to slots 3 to 5. Slot 0 and
        // slot 1 are resolved by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.foregroundView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.swipeIndicatorView, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public WorkfileTabPartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 6 entries indexed by
        // the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkfileTabPartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: field 0 is the included empty-view binding, and
        // onFieldChange handles its changes.
        super(bindingComponent, root, 1
            , (com.belremex.cccone.views.workFile.areas.common.widget.swipe.ElasticCoordinatorLayout) bindings[1]
            , (com.belremex.cccone.databinding.WorkfilePartsEmptyViewBinding) bindings[2]
            , (com.belremex.cccone.views.workFile.areas.common.widget.swipe.SwipeLayoutEx) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        // The tags read during mapping are cleared so they do not stay on the views.
        this.coordinatorLayout.setTag(null);
        // Registering the included binding makes it take part in this binding's rebind cycle.
        setContainedBinding(this.emptyPartsView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding is stored on the root view, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // This sets flag 0x8, so the first executeBindings pass applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces all pending bits, including the all-ones
                // start value. 0x8 falls inside the 0xc mask in executeBindings, so everything is
                // applied again.
                mDirtyFlags = 0x8L;
        }
        emptyPartsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyPartsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For any id other than the two below this returns false, so the caller knows the variable
        // was not taken.
        boolean variableSet = true;
        // 8: commandHandler, 38: viewModel
        if (8 == variableId) {
            setCommandHandler((com.belremex.cccone.views.workFile.areas.parts.IPartsCommandHandler) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.parts.IPartsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommandHandler(@Nullable com.belremex.cccone.views.workFile.areas.parts.IPartsCommandHandler CommandHandler) {
        this.mCommandHandler = CommandHandler;
    }
    /**
     * The 0x4 bit is set before requestRebind, so the scheduled pass sees the new view model.
     * notifyPropertyChanged(38) tells observers of this binding about the change.
     */
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.parts.IPartsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyPartsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyPartsView((com.belremex.cccone.databinding.WorkfilePartsEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyPartsView(com.belremex.cccone.databinding.WorkfilePartsEmptyViewBinding EmptyPartsView, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside the 0xc mask, so this bit alone skips the view updates below.
                    // It still makes hasPendingBindings true and leads to
                    // executeBindingsOn(emptyPartsView).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock. A setter running at the same
        // time then sets bits for the next pass, and no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults of 0 are what get applied when viewModel is null, so the offset and the
        // extra width fall back to zero.
        int viewModelAdditionalContentWidth = 0;
        com.belremex.cccone.views.workFile.areas.parts.IPartsViewModel viewModel = mViewModel;
        int viewModelContentStartXOffset = 0;

        // 0xc is viewModel (0x4) or invalidate-all (0x8). For example, after only setViewModel the
        // flags are 0x4, and 0x4 & 0xc = 0x4, so both values are read.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.additionalContentWidth()
                    viewModelAdditionalContentWidth = viewModel.additionalContentWidth();
                    // read viewModel.contentStartXOffset()
                    viewModelContentStartXOffset = viewModel.contentStartXOffset();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.coordinatorLayout.setStartXOffset(viewModelContentStartXOffset);
            this.coordinatorLayout.setAdditionalContentWidth(viewModelAdditionalContentWidth);
            // The same view model, possibly null, is handed to the included empty view, which then
            // schedules its own rebind.
            this.emptyPartsView.setViewModel(viewModel);
        }
        // The included binding runs its pending work at the end of this pass, whether or not this
        // binding's own bits were set.
        executeBindingsOn(emptyPartsView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyPartsView
        flag 1 (0x2L): commandHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
