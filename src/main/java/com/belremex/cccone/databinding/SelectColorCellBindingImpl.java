/*
 * Shows one color choice: a frame whose border depends on the item, a button filled with the
 * item's color, and its name as text. A tap on the button sends the item's name to the delegate.
 * The setters and the item's change events set bits in a shared dirty mask under the instance lock
 * (0x1 item, 0x2 delegate, 0x4 everything) and request a rebind. executeBindings takes and clears
 * the mask, refreshes the three views for 0x5 and attaches the click listener for 0x4; the
 * delegate is read only when a click happens.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.generated.callback.OnClickListener;

public class SelectColorCellBindingImpl extends SelectColorCellBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all four views by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final TextView mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public SelectColorCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root layout, frame, button and text at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectColorCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means only one observed local field, the palette item in slot 0; no views are
        // forwarded to the base.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        // The first full pass draws the cell with default values until an item is set and attaches
        // the button's listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks tested later, 0x5 and 0x4, include it.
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
        // Id 38 routes to the palette item and id 11 to the delegate; any other id returns false.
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

    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPaletteItem ViewModel) {
        // Change observation moves to the new item in local slot 0, so its notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Setting only the delegate leaves 0x2, which matches neither 0x5 nor 0x4, so no views change;
     * the click handler picks up the new delegate when the next tap happens.
     */
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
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
        // Only fieldId 0 marks the item dirty; other property ids return false and cause no
        // rebind.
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
        synchronized(this) {
            // Taking and clearing the mask together under the lock keeps bits set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsBordered = false;
        java.lang.String viewModelName = null;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerDelegate delegate = mDelegate;
        int viewModelColorInt = 0;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPaletteItem viewModel = mViewModel;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the defaults stay: no border, color int 0 for the button
                // background, and null text.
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

            // The border width comes from the color_item_border dimension, resolved against the
            // frame's own resources.
            com.belremex.framework.ui.databinding.BindingAdaptersKt.frameBorder(this.mboundView1, viewModelIsBordered, this.mboundView1.getResources().getDimension(R.dimen.color_item_border));
            // The item's packed color int is turned into a drawable and used as the button's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorInt));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the color button is clickable; the frame and the label get no listener.
            this.mboundView2.setOnClickListener(mCallback23);
        }
    }
    /**
     * There is one callback, so sourceId is ignored. The selection is reported by name rather than
     * by color int, and nothing happens unless both the delegate and the item are non-null at
     * click time.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPaletteItem viewModel = mViewModel;
        // viewModel.name
        java.lang.String viewModelName = null;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // delegate
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerDelegate delegate = mDelegate;



        // delegate != null
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.name
                viewModelName = viewModel.getName();

                delegate.onColorSelected(viewModelName);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): delegate
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
