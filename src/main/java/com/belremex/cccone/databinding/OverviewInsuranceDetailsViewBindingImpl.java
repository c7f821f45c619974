/*
 * Binds an insurance details form to its view model: text fields receive the view model's strings,
 * and several fields and their input layouts each take a hide flag. Construction maps the inflated
 * view tree into 24 slots, hands the bound views to the superclass, attaches the included toolbar
 * binding and calls invalidateAll so the first executeBindings pass fills every field. Setting a
 * view model registers it for change callbacks, and onFieldChange then sets dirty bits.
 * executeBindings snapshots and clears those bits under the instance lock before it reads the view
 * model and writes the views. The toolbar binding is kept in step through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OverviewInsuranceDetailsViewBindingImpl extends OverviewInsuranceDetailsViewBinding  {

    /**
     * Table of included layouts keyed by parent slot; it is read only by mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no bound expression, so
     * mapBindings can still place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include: inside the root at slot 0, the toolbar layout goes into binding slot 18,
        // which the constructor casts to ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {18},
            new int[] {com.belremex.cccone.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 19 to 23 hold the five text input layouts that are passed to the superclass but
        // never get their tags cleared or any value written here.
        sViewsWithIds.put(com.belremex.cccone.R.id.claimNumberTextInputLayout, 19);
        sViewsWithIds.put(com.belremex.cccone.R.id.adjusterTextInputLayout, 20);
        sViewsWithIds.put(com.belremex.cccone.R.id.phoneNumberTextInputLayout, 21);
        sViewsWithIds.put(com.belremex.cccone.R.id.phoneTypeTextInputLayout, 22);
        sViewsWithIds.put(com.belremex.cccone.R.id.adjusterEmailTextInputLayout, 23);
    }

    /**
     * mapBindings walks root and fills an array of 24 slots, 0 to 23, using the include and id
     * tables; the private constructor then unpacks that array.
     */
    public OverviewInsuranceDetailsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private OverviewInsuranceDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the toolbar binding and slot 1
        // for the view model, matching the cases in onFieldChange. Each bindings index must agree
        // with the slot mapBindings assigned, or a cast fails or the wrong view is wired.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.belremex.cccone.databinding.ToolbarBinding) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        // Views located during mapping have their tags reset to null; the five id-only input
        // layouts are not in this list.
        this.address2EditText.setTag(null);
        this.address2TextInputLayout.setTag(null);
        this.addressEditText.setTag(null);
        this.addressTextInputLayout.setTag(null);
        this.adjusterEditText.setTag(null);
        this.adjusterEmailEditText.setTag(null);
        this.cityEditText.setTag(null);
        this.cityTextInputLayout.setTag(null);
        this.claimNumberEditText.setTag(null);
        this.companyEditText.setTag(null);
        this.companyTextInputLayout.setTag(null);
        this.insuranceDetailsRoot.setTag(null);
        this.phoneNumberEditText.setTag(null);
        this.phoneTypeEditText.setTag(null);
        this.stateEditText.setTag(null);
        this.stateTextInputLayout.setTag(null);
        // Attaches the toolbar binding as a contained child of this binding.
        setContainedBinding(this.toolbarBinding);
        this.zipEditText.setTag(null);
        this.zipTextInputLayout.setTag(null);
        // Tags root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidateAll bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the single
                // invalidateAll bit, which executeBindings treats like a view model change through
                // its 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // Cascades so the included toolbar also rebinds fully; requestRebind then schedules
        // executeBindings for this binding.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit, the toolbar bit included, or
            // if the toolbar binding itself still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 38 is accepted; it is the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and leaves state untouched, and a
        // value of the wrong type makes the cast throw ClassCastException.
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceDetailsViewModel ViewModel) {
        // Moves observation slot 1 to the new view model, so its change events arrive in
        // onFieldChange with localFieldId 1; a null argument leaves nothing observed in that slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view model bit under the same lock executeBindings uses for its snapshot,
            // so the bit is either read by the running pass or kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that the view model variable changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar binding so both use the same lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot, with 0 for the contained toolbar binding and 1 for
        // the view model. Returning true means a dirty bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.belremex.cccone.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.belremex.cccone.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        // Only fieldId 0 sets the toolbar bit 0x1, and other field ids return false. That bit
        // alone refreshes no field in executeBindings, because that method tests the mask 0x6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceDetailsViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets the view model bit; any other property id returns false and causes
        // no rebind.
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
        // Copies and clears the flags in one locked step, so a bit set by another thread during
        // this pass is not lost and triggers the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAdjusterEmail = null;
        java.lang.String viewModelZip = null;
        java.lang.String viewModelClaimNumber = null;
        java.lang.String viewModelAddress2 = null;
        boolean viewModelHideCityStateZip = false;
        java.lang.String viewModelState = null;
        java.lang.String viewModelAdjusterName = null;
        java.lang.String viewModelCompanyName = null;
        java.lang.String viewModelCity = null;
        java.lang.String viewModelAdjusterPhoneType = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelCompanyNameHint = null;
        java.lang.String viewModelAdjusterPhoneNumber = null;
        boolean viewModelHideAddress2 = false;
        boolean viewModelHideAddress = false;
        // The field is read once so every getter call below uses the same view model.
        com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceDetailsViewModel viewModel = mViewModel;

        // The mask 0x6 is the view model bit 0x2 plus the invalidateAll bit 0x4. For example,
        // dirty 0x1 (toolbar only) gives 0x1 & 0x6 = 0, so nothing is read or written here.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model every string stays null and every hide flag stays false,
                // and those defaults are still written to the views below.
                if (viewModel != null) {
                    // read viewModel.adjusterEmail
                    viewModelAdjusterEmail = viewModel.getAdjusterEmail();
                    // read viewModel.zip
                    viewModelZip = viewModel.getZip();
                    // read viewModel.claimNumber
                    viewModelClaimNumber = viewModel.getClaimNumber();
                    // read viewModel.address2
                    viewModelAddress2 = viewModel.getAddress2();
                    // read viewModel.hideCityStateZip
                    viewModelHideCityStateZip = viewModel.getHideCityStateZip();
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                    // read viewModel.adjusterName
                    viewModelAdjusterName = viewModel.getAdjusterName();
                    // read viewModel.companyName
                    viewModelCompanyName = viewModel.getCompanyName();
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                    // read viewModel.adjusterPhoneType
                    viewModelAdjusterPhoneType = viewModel.getAdjusterPhoneType();
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                    // read viewModel.companyNameHint
                    viewModelCompanyNameHint = viewModel.getCompanyNameHint();
                    // read viewModel.adjusterPhoneNumber
                    viewModelAdjusterPhoneNumber = viewModel.getAdjusterPhoneNumber();
                    // read viewModel.hideAddress2
                    viewModelHideAddress2 = viewModel.getHideAddress2();
                    // read viewModel.hideAddress
                    viewModelHideAddress = viewModel.getHideAddress();
                }


        }
        // Uses the same mask as the read block, so views are written only in a pass whose values
        // were just read. Each hide flag drives both an edit text and its input layout, and
        // hideCityStateZip drives city, state and zip together.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address2EditText, viewModelAddress2);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.address2EditText, viewModelHideAddress2);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.address2TextInputLayout, viewModelHideAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEditText, viewModelAddress);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.addressEditText, viewModelHideAddress);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.addressTextInputLayout, viewModelHideAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adjusterEditText, viewModelAdjusterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adjusterEmailEditText, viewModelAdjusterEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEditText, viewModelCity);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.cityEditText, viewModelHideCityStateZip);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.cityTextInputLayout, viewModelHideCityStateZip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimNumberEditText, viewModelClaimNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyEditText, viewModelCompanyName);
            // The company hint goes straight to the input layout's setHint instead of through a
            // binding adapter.
            this.companyTextInputLayout.setHint(viewModelCompanyNameHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEditText, viewModelAdjusterPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTypeEditText, viewModelAdjusterPhoneType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateEditText, viewModelState);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.stateEditText, viewModelHideCityStateZip);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.stateTextInputLayout, viewModelHideCityStateZip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipEditText, viewModelZip);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.zipEditText, viewModelHideCityStateZip);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.zipTextInputLayout, viewModelHideCityStateZip);
        }
        // Runs on every pass whatever the dirty bits are, so pending toolbar changes are applied
        // together with this binding's changes.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
