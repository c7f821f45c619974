/*
 * Fills one work order row from a view model and sends a click on the row back to that view model.
 * Each setter stores its variable, sets a dirty bit and requests a rebind. executeBindings later
 * takes those bits and updates only the views they cover. Bit 0x1 means the view model changed,
 * 0x2 the command handler, and 0x4 a full invalidation. The click listener calls back into
 * _internalCallbackOnClick, which passes the current handler to loadWorkOrderDetails.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one work order row; a click on the row asks the command handler to open the order's
 * details through the view model.
 */
public class EpoxyWorkfileWorkordersLineItemBindingImpl extends EpoxyWorkfileWorkordersLineItemBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no views looked up by id, mapBindings finds only the tagged
     * views of the row.
     */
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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public EpoxyWorkfileWorkordersLineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the six tagged views into bindings[0] to bindings[5], and the
        // private constructor casts them by index, so that order must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EpoxyWorkfileWorkordersLineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer, so the first pass starts from flag 0x4 alone,
        // which attaches the listener and also binds the view model, because 0x4 lies inside the
        // 0x5 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 already does all the work
                // that 0x1 would trigger, and 0x2 triggers none.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked a bit that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 selects the view model and 8 the command handler; any other id returns false, so
        // the caller learns that the variable is not part of this layout.
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.workOrders.WorkOrderViewModel) variable);
        }
        else if (8 == variableId) {
            setCommandHandler((com.belremex.cccone.views.workFile.areas.workOrders.IWorkOrdersCommandHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.workOrders.WorkOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: setViewModel alone leaves 0x1; 0x1 & 0x5 is nonzero, so texts, colours,
            // progress and visibility rebind, while 0x1 & 0x4 is zero, so the listener is not
            // attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setCommandHandler(@Nullable com.belremex.cccone.views.workFile.areas.workOrders.IWorkOrdersCommandHandler CommandHandler) {
        this.mCommandHandler = CommandHandler;
        synchronized(this) {
            // No bound view depends on bit 0x2, because the handler is read only when the row is
            // clicked, so this rebind changes nothing on screen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change inside the view model never triggers a rebind by itself;
        // the row refreshes only through setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during binding
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belremex.cccone.views.workFile.areas.workOrders.WorkOrderViewModel viewModel = mViewModel;
        java.lang.String viewModelWorkerName = null;
        java.lang.String viewModelTypesDisplayString = null;
        java.lang.String viewModelHoursDisplayString = null;
        int viewModelHoursTextColor = 0;
        int viewModelProgressTintRes = 0;
        int viewModelProgress = 0;
        int viewModelProgressVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsLastInListViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null view model the defaults stay: null texts, progress 0, and visibility
                // 0, which equals View.VISIBLE, for both the progress bar and view 5.
                if (viewModel != null) {
                    viewModelWorkerName = viewModel.getWorkerName();
                    viewModelTypesDisplayString = viewModel.getTypesDisplayString();
                    viewModelHoursDisplayString = viewModel.getHoursDisplayString();
                    viewModelHoursTextColor = viewModel.getHoursTextColor();
                    viewModelProgressTintRes = viewModel.getProgressTintRes();
                    viewModelProgress = viewModel.getProgress();
                    // read viewModel.progressVisible ? View.VISIBLE : View.GONE
                    viewModelProgressVisibleViewVISIBLEViewGONE = viewModel.getProgressVisible() ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.isLastInList ? View.GONE : View.VISIBLE
                    viewModelIsLastInListViewGONEViewVISIBLE = viewModel.isLastInList() ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener needs attaching only on a full invalidation, because it reads the
            // current view model and handler at the moment it fires.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelWorkerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTypesDisplayString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHoursDisplayString);
            // A view model always carries colour ids; 0 only occurs before one is set.
            if (viewModelHoursTextColor != 0) {
                this.mboundView3.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelHoursTextColor));
            }
            // As with the text colour, a tint id of 0 leaves the progress bar's current tint as it
            // is.
            if (viewModelProgressTintRes != 0) {
                this.mboundView4.setProgressTintList(androidx.core.content.ContextCompat.getColorStateList(getRoot().getContext(), viewModelProgressTintRes));
            }
            this.mboundView4.setProgress(viewModelProgress);
            this.mboundView4.setVisibility(viewModelProgressVisibleViewVISIBLEViewGONE);
            // View 5 is gone on the last row of the list and visible on every other row.
            this.mboundView5.setVisibility(viewModelIsLastInListViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Both fields are read at click time, so the latest values are used even when no rebind
        // has run since they were set. A null view model makes the click do nothing, while a null
        // handler is passed on as it is.
        com.belremex.cccone.views.workFile.areas.workOrders.WorkOrderViewModel viewModel = mViewModel;
        com.belremex.cccone.views.workFile.areas.workOrders.IWorkOrdersCommandHandler commandHandler = mCommandHandler;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.loadWorkOrderDetails(commandHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): commandHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
