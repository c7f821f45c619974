/*
 * Keeps the point-of-impact card's views in step with a point-of-impact view model and a listener.
 * The model drives the card title attributes, the primary and secondary selection texts, their
 * chevron icons and the enabled state of the buttons, input layouts and the POI layout. The
 * listener is handed to the POI layout and receives the two buttons' clicks. Setters OR bits into
 * mDirtyFlags and schedule a rebind, and executeBindings reruns only the groups those bits hit.
 * Button clicks go through numbered callbacks to _internalCallbackOnClick, which reads the model
 * and listener at click time, not at bind time.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;

public class EpoxyWorkfileCardVehiclePointOfImpactBindingImpl extends EpoxyWorkfileCardVehiclePointOfImpactBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included; the two spacers carry no binding expressions, so they are found by
        // id and placed in slots 8 and 9.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spacer0, 8);
        sViewsWithIds.put(R.id.spacer1, 9);
    }
    // views
    @NonNull
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView workfileCardView;
    @NonNull
    private final com.belremex.framework.ui.MaterialTextEdit primaryPoiEdit;
    @NonNull
    private final android.widget.Button primaryPoiButton;
    @NonNull
    private final com.belremex.framework.ui.MaterialTextEdit secondaryPoiEdit;
    @NonNull
    private final android.widget.Button secondaryPoiButton;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public EpoxyWorkfileCardVehiclePointOfImpactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are filled: 0 card view, 1 POI layout, 2 primary input layout, 3 primary edit,
        // 4 primary button, 5 secondary input layout, 6 secondary edit, 7 secondary button, and 8
        // and 9 the spacers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EpoxyWorkfileCardVehiclePointOfImpactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is used, by the view model; the listener is stored but never
        // observed.
        super(bindingComponent, root, 1
            , (com.belremex.cccone.views.workFile.areas.vehicle.controls.VehiclePoiLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[9]
            );
        this.workfileCardView = (com.belremex.cccone.views.workFile.widget.WorkfileCardView) bindings[0];
        this.workfileCardView.setTag(null);
        this.primaryPoiEdit = (com.belremex.framework.ui.MaterialTextEdit) bindings[3];
        this.primaryPoiEdit.setTag(null);
        this.primaryPoiButton = (android.widget.Button) bindings[4];
        this.primaryPoiButton.setTag(null);
        this.secondaryPoiEdit = (com.belremex.framework.ui.MaterialTextEdit) bindings[6];
        this.secondaryPoiEdit.setTag(null);
        this.secondaryPoiButton = (android.widget.Button) bindings[7];
        this.secondaryPoiButton.setTag(null);
        this.poiLayout.setTag(null);
        this.primaryPoi.setTag(null);
        this.secondaryPoi.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.belremex.cccone.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: both masks 0x5 and 0x6 contain it, and the group
                // that sets the title and button listeners runs on it alone.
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
        // Variable ids 38 and 11 are the same view model and delegate ids the odometer card uses;
        // any other id returns false and stores nothing.
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel) variable);
        }
        else if (11 == variableId) {
            setDelegate((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel ViewModel) {
        // Moves observation in slot 0 to the new model so its change notices arrive at
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactListener Delegate) {
        // The listener is not registered for changes, so only another setDelegate call updates it.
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
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the whole-object notice, marks the model dirty; single-property notices
        // return false.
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
        // Copied and cleared inside the lock so a concurrent setter's bit survives for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel viewModel = mViewModel;
        boolean viewModelIsEditable = false;
        boolean viewModelPrimaryDropdownStateIsEnabled = false;
        java.lang.String viewModelPrimarySelectionName = null;
        boolean viewModelSecondaryDropdownStateIsEnabled = false;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.PoiSelection viewModelPrimarySelection = null;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.DropdownState viewModelSecondaryDropdownState = null;
        java.lang.String viewModelSecondarySelectionName = null;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.PoiSelection viewModelSecondarySelection = null;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.DropdownState viewModelPrimaryDropdownState = null;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactListener delegate = mDelegate;

        // 0x5 is the model bit 0x1 or 0x4. With a null model every value keeps its default, so the
        // texts are null, no chevrons are shown and every bound control is disabled.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.secondaryDropdownState
                    viewModelSecondaryDropdownState = viewModel.getSecondaryDropdownState();
                    // read viewModel.primarySelection
                    viewModelPrimarySelection = viewModel.getPrimarySelection();
                    // read viewModel.secondarySelection
                    viewModelSecondarySelection = viewModel.getSecondarySelection();
                    // read viewModel.primaryDropdownState
                    viewModelPrimaryDropdownState = viewModel.getPrimaryDropdownState();
                    // read viewModel.isEditable
                    viewModelIsEditable = viewModel.isEditable();
                }

            // Records which way isEditable went (0x40 for true, 0x20 for false) in the local copy
            // only, matching the flag mapping below.
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsEditable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }



                // A missing secondary dropdown state counts as disabled.
                if (viewModelSecondaryDropdownState != null) {
                    // read viewModel.secondaryDropdownState.isEnabled
                    viewModelSecondaryDropdownStateIsEnabled = viewModelSecondaryDropdownState.isEnabled();
                }

            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelSecondaryDropdownStateIsEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }



                // A missing selection leaves its name null, and that null is passed to setText.
                if (viewModelPrimarySelection != null) {
                    // read viewModel.primarySelection.name
                    viewModelPrimarySelectionName = viewModelPrimarySelection.getName();
                }


                if (viewModelSecondarySelection != null) {
                    // read viewModel.secondarySelection.name
                    viewModelSecondarySelectionName = viewModelSecondarySelection.getName();
                }


                if (viewModelPrimaryDropdownState != null) {
                    // read viewModel.primaryDropdownState.isEnabled
                    viewModelPrimaryDropdownStateIsEnabled = viewModelPrimaryDropdownState.isEnabled();
                }
        }
        android.graphics.drawable.Drawable primaryPoiEditAndroidDrawableIcChevronDownSmall = null;
        android.graphics.drawable.Drawable secondaryPoiEditAndroidDrawableIcChevronDownSmall = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // The primary chevron follows isEditable but the secondary one follows the
                // secondary dropdown state. Example: an editable model with a disabled secondary
                // dropdown gives the primary edit a chevron and the secondary edit a null end
                // drawable.
                if (viewModelIsEditable) {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(primaryPoiEdit.getContext(), R.drawable.ic_chevron_down_small)
                    primaryPoiEditAndroidDrawableIcChevronDownSmall = androidx.appcompat.content.res.AppCompatResources.getDrawable(primaryPoiEdit.getContext(), com.belremex.framework.ui.R.drawable.ic_chevron_down_small);
                }
                if (viewModelSecondaryDropdownStateIsEnabled) {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(secondaryPoiEdit.getContext(), R.drawable.ic_chevron_down_small)
                    secondaryPoiEditAndroidDrawableIcChevronDownSmall = androidx.appcompat.content.res.AppCompatResources.getDrawable(secondaryPoiEdit.getContext(), com.belremex.framework.ui.R.drawable.ic_chevron_down_small);
                }
        }

        // Runs only with the full-refresh bit, so setting the model (0x1) or listener (0x2) alone
        // never resets the fixed title or the click listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setTitle(this.workfileCardView, "Point of Impact");
            this.primaryPoiButton.setOnClickListener(mCallback1);
            this.secondaryPoiButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.workfileCardView, viewModel, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.primaryPoiEdit, primaryPoiEditAndroidDrawableIcChevronDownSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryPoiEdit, viewModelPrimarySelectionName);
            // The primary button follows the primary dropdown state, while the primary input
            // layout below follows isEditable; the secondary button and input layout both follow
            // the secondary dropdown state.
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.primaryPoiButton, viewModelPrimaryDropdownStateIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.secondaryPoiEdit, secondaryPoiEditAndroidDrawableIcChevronDownSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryPoiEdit, viewModelSecondarySelectionName);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.secondaryPoiButton, viewModelSecondaryDropdownStateIsEnabled);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.poiLayout, viewModelIsEditable);
            // The POI layout receives the whole model, not just the values read above.
            com.belremex.cccone.views.workFile.areas.vehicle.WorkFileVehicleViewControllerKt.setViewModel(this.poiLayout, viewModel);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.primaryPoi, viewModelIsEditable);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.secondaryPoi, viewModelSecondaryDropdownStateIsEnabled);
        }
        // 0x6 is the listener bit 0x2 or 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            com.belremex.cccone.views.workFile.areas.vehicle.controls.VehiclePoiLayoutKt.setListener(this.poiLayout, delegate);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel viewModel = mViewModel;
                com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactListener delegate = mDelegate;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {
                    delegate.showPrimaryPoiBottomSheet(viewModel);
                }
                break;
            }
            case 2: {
                com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel viewModel = mViewModel;
                com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactListener delegate = mDelegate;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {
                    delegate.showSecondaryPoiBottomSheet(viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): delegate
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.secondaryDropdownState.isEnabled false
        flag 4 (0x10L): viewModel.secondaryDropdownState.isEnabled true
        flag 5 (0x20L): viewModel.isEditable false
        flag 6 (0x40L): viewModel.isEditable true
    flag mapping end*/
}
