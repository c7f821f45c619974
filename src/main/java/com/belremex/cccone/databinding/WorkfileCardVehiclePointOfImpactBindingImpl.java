/*
 * Binds the vehicle point-of-impact card. setViewModel and setDelegate store their value, set a
 * dirty bit and request a rebind. executeBindings then reads the view model's primary and
 * secondary selections, dropdown states and editable flag to fill the two text fields, enable
 * their buttons, choose chevron icons and set up the point-of-impact layout. The view model is
 * observed as local field 0, so its change notifications mark it dirty again through
 * onFieldChange. Clicks on the two buttons go through mCallback19 and mCallback20 into
 * _internalCallbackOnClick, which reads the current delegate and view model and opens the matching
 * bottom sheet.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel;

public class WorkfileCardVehiclePointOfImpactBindingImpl extends WorkfileCardVehiclePointOfImpactBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The two spacers have ids but no bindings, so they are
        // mapped to slots 8 and 9 by id alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacer0, 8);
        sViewsWithIds.put(R.id.spacer1, 9);
    }
    // views
    @NonNull
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView mboundView0;
    @NonNull
    private final com.belremex.framework.ui.MaterialTextEdit mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final com.belremex.framework.ui.MaterialTextEdit mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * Bits: 0x1 is the view model, 0x2 the delegate and 0x4 a full refresh. All bits are set until
     * the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback19;
    /**
     * mCallback19 and mCallback20 wrap this binding with source ids 1 and 2, so clicks come back
     * to _internalCallbackOnClick with those ids.
     */
    private final View.OnClickListener mCallback20;

    public WorkfileCardVehiclePointOfImpactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root card, 1 the poi layout, 2 and 5 the input layouts, 3 and 6 the
        // text edits, 4 and 7 the buttons, and 8 and 9 the spacers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WorkfileCardVehiclePointOfImpactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; setViewModel registers into it.
        super(bindingComponent, root, 1
            , (com.belremex.cccone.views.workFile.areas.vehicle.controls.VehiclePoiLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[9]
            );
        // The root card, which gets the fixed title and the view model's title attributes.
        this.mboundView0 = (com.belremex.cccone.views.workFile.widget.WorkfileCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.belremex.framework.ui.MaterialTextEdit) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.belremex.framework.ui.MaterialTextEdit) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.poiLayout.setTag(null);
        this.primaryPoi.setTag(null);
        this.secondaryPoi.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.belremex.cccone.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x4. The 0x5 and 0x6 masks both include it, so all three
                // binding blocks run, including the one that needs 0x4 alone.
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
        // Id 38 maps to the view model and id 11 to the delegate; any other id returns false.
        if (38 == variableId) {
            setViewModel((VehiclePointOfImpactViewModel) variable);
        }
        else if (11 == variableId) {
            setDelegate((VehiclePointOfImpactListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VehiclePointOfImpactViewModel ViewModel) {
        // Moves the local field 0 registration to the new view model and drops the old one, so
        // only the current view model's changes reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable VehiclePointOfImpactListener Delegate) {
        // The click handlers read mDelegate when a click happens, so they see a new delegate even
        // before a rebind. Bit 0x2 only refreshes the poi layout's listener.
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
                return onChangeViewModel((VehiclePointOfImpactViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(VehiclePointOfImpactViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty again; any other id is ignored and returns
        // false.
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
        // The flags are copied and cleared under the lock, so setters that run during this pass
        // leave their bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value defaults to false or null, and that is what the views receive when
        // viewModel is null.
        boolean viewModelSecondaryDropdownStateEnabled = false;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.PoiSelection viewModelPrimarySelection = null;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.DropdownState viewModelSecondaryDropdownState = null;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.PoiSelection viewModelSecondarySelection = null;
        boolean viewModelPrimaryDropdownStateEnabled = false;
        java.lang.String viewModelPrimarySelectionName = null;
        boolean viewModelIsEditable = false;
        java.lang.String viewModelSecondarySelectionName = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableViewModelIsEditableMboundView3ContextComBelremexFrameworkUiRDrawableIcChevronDownSmall = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableViewModelSecondaryDropdownStateEnabledMboundView6ContextComBelremexFrameworkUiRDrawableIcChevronDownSmall = null;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.DropdownState viewModelPrimaryDropdownState = null;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel viewModel = mViewModel;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactListener delegate = mDelegate;

        // 0x5 matches when the view model bit 0x1 or the full-refresh bit 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSecondaryDropdownState()
                    viewModelSecondaryDropdownState = viewModel.getSecondaryDropdownState();
                    // read viewModel.getPrimarySelection()
                    viewModelPrimarySelection = viewModel.getPrimarySelection();
                    // read viewModel.getSecondarySelection()
                    viewModelSecondarySelection = viewModel.getSecondarySelection();
                    // read viewModel.getPrimaryDropdownState()
                    viewModelPrimaryDropdownState = viewModel.getPrimaryDropdownState();
                    // read viewModel.isEditable()
                    viewModelIsEditable = viewModel.isEditable();
                }


                // These branch bits change only the local copy of the flags; mDirtyFlags stays
                // cleared.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModelIsEditable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // Nested states are read only when the outer getter returned non-null, so a missing
            // state leaves its flag false and its button disabled.
            if (viewModelSecondaryDropdownState != null) {
                // read viewModel.getSecondaryDropdownState().isEnabled()
                viewModelSecondaryDropdownStateEnabled = viewModelSecondaryDropdownState.isEnabled();
            }


                if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModelSecondaryDropdownStateEnabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // A null selection leaves the name null, which clears the matching text field.
                if (viewModelPrimarySelection != null) {
                    // read viewModel.getPrimarySelection().getName()
                    viewModelPrimarySelectionName = viewModelPrimarySelection.getName();
                }
                if (viewModelSecondarySelection != null) {
                    // read viewModel.getSecondarySelection().getName()
                    viewModelSecondarySelectionName = viewModelSecondarySelection.getName();
                }
            if (viewModelPrimaryDropdownState != null) {
                // read viewModel.getPrimaryDropdownState().isEnabled()
                viewModelPrimaryDropdownStateEnabled = viewModelPrimaryDropdownState.isEnabled();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The chevron is loaded only when the field can be used. Otherwise the drawable stays
            // null and setDrawableEnd removes the end icon. For example, isEditable false gives
            // mboundView3 no chevron, while mboundView6 follows the secondary dropdown's enabled
            // flag instead.
            if(viewModelIsEditable) {
                androidxAppcompatContentResResourcesGetDrawableViewModelIsEditableMboundView3ContextComBelremexFrameworkUiRDrawableIcChevronDownSmall = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), com.belremex.framework.ui.R.drawable.ic_chevron_down_small);
            }
            if(viewModelSecondaryDropdownStateEnabled) {
                androidxAppcompatContentResResourcesGetDrawableViewModelSecondaryDropdownStateEnabledMboundView6ContextComBelremexFrameworkUiRDrawableIcChevronDownSmall = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), com.belremex.framework.ui.R.drawable.ic_chevron_down_small);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The title and the click listeners depend on no variable, so they are applied only on
            // a full refresh (0x4), not when 0x1 or 0x2 alone is set.
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setTitle(this.mboundView0, "Point of Impact");
            this.mboundView4.setOnClickListener(mCallback19);
            this.mboundView7.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passed on even when viewModel is null.
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView3, androidxAppcompatContentResResourcesGetDrawableViewModelIsEditableMboundView3ContextComBelremexFrameworkUiRDrawableIcChevronDownSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPrimarySelectionName);
            // Each button follows its own dropdown state. poiLayout and primaryPoi follow
            // isEditable, and secondaryPoi follows the secondary dropdown state.
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.mboundView4, viewModelPrimaryDropdownStateEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView6, androidxAppcompatContentResResourcesGetDrawableViewModelSecondaryDropdownStateEnabledMboundView6ContextComBelremexFrameworkUiRDrawableIcChevronDownSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSecondarySelectionName);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.mboundView7, viewModelSecondaryDropdownStateEnabled);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.poiLayout, viewModelIsEditable);

            // Hands the whole view model to the poi layout, null included.
            com.belremex.cccone.views.workFile.areas.vehicle.WorkFileVehicleViewControllerKt.setViewModel(this.poiLayout, viewModel);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.primaryPoi, viewModelIsEditable);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.secondaryPoi, viewModelSecondaryDropdownStateEnabled);
        }
        // 0x6 matches when the delegate bit 0x2 or the full-refresh bit is set; only the poi
        // layout's listener depends on the delegate.
        if ((dirtyFlags & 0x6L) != 0) {

            com.belremex.cccone.views.workFile.areas.vehicle.controls.VehiclePoiLayoutKt.setListener(this.poiLayout, delegate);
        }
    }
    /**
     * sourceId is the id given to the click wrapper: 1 for mCallback19 on mboundView4 and 2 for
     * mCallback20 on mboundView7.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel viewModel = mViewModel;
                // delegate
                com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactListener delegate = mDelegate;
                // delegate != null
                boolean delegateShowPrimaryPoiBottomSheetJavaLangObjectNull = false;



                // Both fields are read into locals when the click happens, so the latest values
                // are used even before a rebind. With no delegate the click does nothing;
                // viewModel is passed as it is and may be null.
                delegateShowPrimaryPoiBottomSheetJavaLangObjectNull = (delegate) != (null);
                if (delegateShowPrimaryPoiBottomSheetJavaLangObjectNull) {




                    delegate.showPrimaryPoiBottomSheet(viewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel viewModel = mViewModel;
                // delegate
                com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactListener delegate = mDelegate;
                // delegate != null
                boolean delegateShowSecondaryPoiBottomSheetJavaLangObjectNull = false;



                // Same steps as case 1 but opens the secondary sheet; a null delegate again makes
                // the click do nothing.
                delegateShowSecondaryPoiBottomSheetJavaLangObjectNull = (delegate) != (null);
                if (delegateShowSecondaryPoiBottomSheetJavaLangObjectNull) {




                    delegate.showSecondaryPoiBottomSheet(viewModel);
                }
                break;
            }
        }
    }
}
