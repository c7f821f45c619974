/*
 * Binds a color palette item to a cell made of a bordered frame, a button filled with the item's
 * color and a name label, and sends taps on the button to the delegate with the item's name. Dirty
 * bits in mDirtyFlags select what executeBindings rewrites: view model changes refresh border,
 * color and name, while the full-refresh bit also sets the border width and attaches the click
 * listener. The delegate is read only when the button is tapped, never during binding.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;

public class EpoxySelectColorCellBindingImpl extends EpoxySelectColorCellBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        
        // With no id map, all four slots are filled by mapBindings from the layout's bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView nameLabel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public EpoxySelectColorCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root linear layout, 1 the bordered frame, 2 the color button and 3 the
        // name label; the count 4 must cover index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EpoxySelectColorCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        // One observable slot, used by the view model registration in setViewModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[3];
        this.nameLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, so the next pass applies every
                // binding.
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
            // 38 and 11 are the same ids the setters pass to notifyPropertyChanged; other ids
            // return false, and a value of the wrong type fails the cast.
            if (38 == variableId) {
                setViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPaletteItem) variable);
            }
            else if (11 == variableId) {
                setDelegate((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerDelegate) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPaletteItem ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so a delegate change alone rewrites no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPaletteItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPaletteItem ViewModel, int fieldId) {
        // Only property id 0 refreshes the cell; notifications for a specific property id are
        // ignored and return false.
        if (fieldId == 0) {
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
        // Read-and-clear under the lock keeps bits set by a concurrent setter for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsBordered = false;
        int viewModelColorInt = 0;
        java.lang.String viewModelName = null;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPaletteItem viewModel = mViewModel;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerDelegate delegate = mDelegate;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null view model leaves the defaults: no border, color 0 and a null name.
                if (viewModel != null) {
                    // read viewModel.isBordered
                    viewModelIsBordered = viewModel.isBordered();
                    // read viewModel.colorInt
                    viewModelColorInt = viewModel.getColorInt();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.belremex.framework.ui.databinding.JavaBindingAdapters.frameBorder(this.mboundView1, viewModelIsBordered);
            // Converters.convertColorToDrawable wraps the int color as a ColorDrawable; with the
            // default 0 the button background becomes fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorInt));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, viewModelName);
        }
        // Example: after invalidateAll the flags are 0x4, so 0x4 & 0x5 and 0x4 & 0x4 are both
        // non-zero, and this pass sets the border width from the color_item_border dimension and
        // attaches the listener; a later setViewModel leaves 0x1, which skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            // getDimension returns the resource value in pixels as a float.
            com.belremex.framework.ui.databinding.JavaBindingAdapters.frameBorderDp(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.color_item_border));
            this.mboundView2.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPaletteItem viewModel = mViewModel;
        // delegate
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerDelegate delegate = mDelegate;
        // delegate != null && viewModel != null
        boolean delegateAndViewModelNotNull = false;

        // Both delegate and view model must be set, otherwise the tap is dropped; && stops before
        // the view model check when the delegate is null.
        delegateAndViewModelNotNull = (delegate) != (null) && (viewModel) != (null);
        if (delegateAndViewModelNotNull) {
            // read viewModel.name
            java.lang.String viewModelName = viewModel.getName();

            // The delegate receives the item's name read at tap time, not its color value.
            delegate.onColorSelected(viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): delegate
        flag 2 (0x4L): null
    flag mapping end*/
}
