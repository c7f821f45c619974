/*
 * Binds the estimate tab layout to a command handler and a view model, and passes both on to two
 * included child bindings: the empty-state view and the grand-total view. Each setter stores its
 * value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears
 * those bits under a lock and pushes only the changed values. The bits are 0x1 and 0x2 for changes
 * in the children, 0x4 for the command handler, 0x8 for the view model, and 0x10 for a full
 * refresh that also applies fixed coordinator offsets. The children are invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateCommandHandler;
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModel;

public class WorkfileTabEstimateBindingImpl extends WorkfileTabEstimateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the 9 passed to mapBindings; slot 1, the constraint layout, hosts
        // the two includes, which land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"workfile_estimate_empty_view", "workfile_estimate_grand_total_view"}
            , new int[] {3, 4}
            , new int[] {R.layout.workfile_estimate_empty_view,
                R.layout.workfile_estimate_grand_total_view});
        // Maps plain view ids to slots 5 to 8 so that mapBindings also collects views that carry
        // no binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_composable, 5);
        sViewsWithIds.put(R.id.foregroundView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.swipeIndicatorView, 8);
    }

    public WorkfileTabEstimateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WorkfileTabEstimateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count for the two child bindings watched through onFieldChange
        // ids 0 and 1. Slot 0 is the root FrameLayout, 1 and 2 are tagged layouts, 3 and 4 are
        // includes, and 5 to 8 come from sViewsWithIds.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.belremex.cccone.views.workFile.areas.common.widget.swipe.ElasticCoordinatorLayout) bindings[2]
            , (com.belremex.cccone.databinding.WorkfileEstimateEmptyViewBinding) bindings[3]
            , (com.belremex.cccone.views.workFile.areas.common.widget.swipe.SwipeLayoutEx) bindings[6]
            , (com.belremex.cccone.databinding.WorkfileEstimateGrandTotalViewBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Button) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            );
        // Tags were only needed to find these views while mapping, so they are cleared once the
        // views are held in fields.
        this.constraintLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Ties the child bindings to this one so that they rebind as part of this binding's
        // passes.
        setContainedBinding(this.emptyEstimateView);
        setContainedBinding(this.grandTotalView);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts in the full-refresh state, so the first executeBindings pass pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of ORing it in, because the full-refresh bit is covered by
                // every mask in executeBindings (0x10, 0x18, 0x14), so any partial bits are
                // redundant.
                mDirtyFlags = 0x10L;
        }
        emptyEstimateView.invalidateAll();
        grandTotalView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts whether it sits in this binding or in either child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyEstimateView.hasPendingBindings()) {
            return true;
        }
        if (grandTotalView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 38 are the variable ids for commandHandler and viewModel; any other id returns
        // false, telling the caller that the variable is not part of this layout.
        if (8 == variableId) {
            setCommandHandler((IEstimateCommandHandler) variable);
        }
        else if (38 == variableId) {
            setViewModel((IEstimateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommandHandler(@Nullable IEstimateCommandHandler CommandHandler) {
        // The field is written before the bit is set, so a pass that sees the bit also reads the
        // new handler.
        this.mCommandHandler = CommandHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        // The rebind runs later, so several setter calls in a row merge into one executeBindings
        // pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable IEstimateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so they follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        emptyEstimateView.setLifecycleOwner(lifecycleOwner);
        grandTotalView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 are the two child bindings; returning true marks this binding dirty
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyEstimateView((com.belremex.cccone.databinding.WorkfileEstimateEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeGrandTotalView((com.belremex.cccone.databinding.WorkfileEstimateGrandTotalViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyEstimateView(WorkfileEstimateEmptyViewBinding EmptyEstimateView, int fieldId) {
        // Only fieldId 0 sets a bit; any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGrandTotalView(WorkfileEstimateGrandTotalViewBinding GrandTotalView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belremex.cccone.views.workFile.areas.estimate.IEstimateCommandHandler commandHandler = mCommandHandler;
        com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModel viewModel = mViewModel;

        // The fixed values 360 and 98 are applied only on a full refresh, never for partial
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.coordinatorLayout.setAdditionalContentWidth(360.0f);
            this.coordinatorLayout.setStartXOffset(98.0f);
        }
        // 0x18 is the view-model bit 0x8 or full refresh 0x10. For example, after only
        // setViewModel, dirtyFlags is 0x8, so both children get the model while the 0x14 branch is
        // skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            this.emptyEstimateView.setViewModel(viewModel);
            this.grandTotalView.setViewModel(viewModel);
        }
        // 0x14 is the handler bit 0x4 or full refresh; only the grand-total child receives the
        // handler.
        if ((dirtyFlags & 0x14L) != 0) {

            this.grandTotalView.setCommandHandler(commandHandler);
        }
        // The children apply their own pending values inside this pass, right after receiving the
        // new ones.
        executeBindingsOn(emptyEstimateView);
        executeBindingsOn(grandTotalView);
    }
    /**
     * All bits are set so that the binding reports pending work before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
