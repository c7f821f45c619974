/*
 * Binds the estimate grand-total layout to a view model and a command handler. The view model
 * supplies the version text, the grand-total text, and a visibility flag that also controls
 * whether the constraint layout is focusable and clickable. A single generated OnClickListener
 * with source id 1 routes clicks back into _internalCallbackOnClick, which forwards them to the
 * handler's onGrandTotalClicked. Setters set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under the lock, then updates only the views covered by
 * the view-model mask.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkfileEstimateGrandTotalViewBindingImpl extends WorkfileEstimateGrandTotalViewBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback16;

    public WorkfileEstimateGrandTotalViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four views are mapped by index: 0 is the root containerTopShadow, 1 is
        // constraintLayout, 2 is estimateVersion and 3 is grandTotal, in the order passed to the
        // superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkfileEstimateGrandTotalViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.constraintLayout.setTag(null);
        this.containerTopShadow.setTag(null);
        this.estimateVersion.setTag(null);
        this.grandTotal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, which the 0x6 mask in executeBindings includes.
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
        // Ids 8 and 38 match the ids the two setters pass to notifyPropertyChanged. Unknown ids
        // return false, and a wrong object type fails the cast.
        if (8 == variableId) {
            setCommandHandler((com.belremex.cccone.views.workFile.areas.estimate.IEstimateCommandHandler) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommandHandler(@Nullable com.belremex.cccone.views.workFile.areas.estimate.IEstimateCommandHandler CommandHandler) {
        this.mCommandHandler = CommandHandler;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask, so setting only the handler changes no views. The
            // click path reads mCommandHandler when a click happens instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new view model causes all three view-model
            // reads on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belremex.cccone.views.workFile.areas.estimate.IEstimateCommandHandler commandHandler = mCommandHandler;
        java.lang.String viewModelEstimateVersion = null;
        java.lang.String viewModelGrandTotal = null;
        com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModel viewModel = mViewModel;
        boolean viewModelGrandTotalsVisible = false;

        // The mask 0x6 combines the view-model bit 0x2 and the invalidate bit 0x4. For example,
        // after only setCommandHandler, dirtyFlags is 0x1, and 0x1 & 0x6 = 0, so nothing is read
        // or written.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.estimateVersion
                viewModelEstimateVersion = viewModel.getEstimateVersion();
                // read viewModel.grandTotalsVisible()
                viewModelGrandTotalsVisible = viewModel.isGrandTotalsVisible();
                // read viewModel.grandTotal
                viewModelGrandTotal = viewModel.getGrandTotal();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model the flag stays false, so the layout is neither focusable nor
            // clickable.
            this.constraintLayout.setFocusable(viewModelGrandTotalsVisible);
            // ViewBindingAdapter.setOnClick attaches mCallback16 and sets clickable to the same
            // flag, so clicks reach the handler only while grand totals are visible.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.constraintLayout, mCallback16, viewModelGrandTotalsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimateVersion, viewModelEstimateVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grandTotal, viewModelGrandTotal);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // commandHandler
        com.belremex.cccone.views.workFile.areas.estimate.IEstimateCommandHandler commandHandler = mCommandHandler;
        // commandHandler != null
        boolean commandHandlerJavaLangObjectNull = false;



        // The handler is read into a local once, so the null check and the call use the same
        // reference even if setCommandHandler runs meanwhile. A null handler makes the click do
        // nothing, and sourceId is not consulted.
        commandHandlerJavaLangObjectNull = (commandHandler) != (null);
        if (commandHandlerJavaLangObjectNull) {


            commandHandler.onGrandTotalClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commandHandler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
