/*
 * Binds a license-plate editor layout to four variables: a photo host, a view state, a clear
 * controller and a view model. The layout holds a constraint-layout root, a month/year date
 * control, plate and state text fields inside input layouts, and a button. Each setter stores its
 * variable, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and pushes only the values whose bits are set into the
 * views. User actions return through three callback objects keyed by source id: the button asks
 * the host for the state bottom sheet, while date picks and plate edits go to the view model.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the three callback Listener interfaces so that each callback object built in the
 * constructor can call back into the matching _internalCallback method with its source id.
 */
public class WorkfilePhotoDetailLicensePlateEditorBindingImpl extends WorkfilePhotoDetailLicensePlateEditorBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener, com.belremex.cccone.generated.callback.OnDateSelectedListener.Listener, com.belremex.cccone.generated.callback.OnTextChanged.Listener {

    /**
     * Both tables are null, so mapBindings finds views only through their binding tags, with no
     * included layouts and no id-only views.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final com.belremex.cccone.views.workFile.photoDetail.controller.OnDateSelectedListener mCallback42;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback40;

    public WorkfilePhotoDetailLicensePlateEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 7 slots, indexes 0 to 6, which the
        // private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WorkfilePhotoDetailLicensePlateEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.belremex.cccone.views.workFile.photoDetail.controller.MonthYearInputEditControl) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.expirationDateControl.setTag(null);
        this.licenseContainer.setTag(null);
        this.licenseText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.stateContainer.setTag(null);
        this.stateText.setTag(null);
        // Stores this binding on the root view so later lookups for that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback41 = new com.belremex.cccone.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.belremex.cccone.generated.callback.OnDateSelectedListener(this, 3);
        mCallback40 = new com.belremex.cccone.generated.callback.OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but no bits are lost, because every mask in
                // executeBindings includes 0x10. For example, 0x12 is the view-state bit 0x2 plus
                // 0x10, so a full invalidation also rebinds the view state.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested and executeBindings has not yet taken it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 29, 39, 5 and 38 match the notifyPropertyChanged calls in the setters. Any other
        // id leaves the binding unchanged and returns false.
        if (29 == variableId) {
            setPhotoHost((com.belremex.cccone.views.workFile.photoViewer.controller.IWorkfilePhotoViewerHost) variable);
        }
        else if (39 == variableId) {
            setViewState((com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewState) variable);
        }
        else if (5 == variableId) {
            setClearController((com.belremex.framework.ui.widget.ClearableEditTextController) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 appears in no executeBindings mask, so setting the host only triggers a rebind with
     * no view change; the host is read at click time instead.
     */
    public void setPhotoHost(@Nullable com.belremex.cccone.views.workFile.photoViewer.controller.IWorkfilePhotoViewerHost PhotoHost) {
        this.mPhotoHost = PhotoHost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is picked up by the two 0x12 blocks. For example, a lone setViewState gives dirty
     * bits 0x2, so only the read block and the view-update block run.
     */
    public void setViewState(@Nullable com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is picked up only by the 0x14 block, which rewires the clear controller on the plate
     * field.
     */
    public void setClearController(@Nullable com.belremex.framework.ui.widget.ClearableEditTextController ClearController) {
        this.mClearController = ClearController;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is picked up by the two 0x18 blocks for the input filters; the date and text
     * callbacks also read the field directly.
     */
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and resetting the bits under the lock means a setter that runs during binding
        // sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // photoHost
        com.belremex.cccone.views.workFile.photoViewer.controller.IWorkfilePhotoViewerHost PhotoHost = mPhotoHost;
        // viewState
        com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewState viewState = mViewState;
        // clearController
        com.belremex.framework.ui.widget.ClearableEditTextController ClearController = mClearController;
        // viewModel
        com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewModel viewModel = mViewModel;
        // viewModel.getLicenseFilters()
        android.text.InputFilter[] ViewModelLicenseFilters = null;
        // viewState.getMaxDate()
        org.threeten.bp.LocalDate viewStateMaxDate = null;
        // viewState.getMinDate()
        org.threeten.bp.LocalDate viewStateMinDate = null;
        // viewState.getExpirationDate()
        org.threeten.bp.LocalDate viewStateExpirationDate = null;
        // viewState.isEnabled()
        boolean viewStateIsEnabled = false;
        // viewState.getStateCode()
        java.lang.String viewStateStateCode = null;
        // viewState.getPlateNumber()
        java.lang.String viewStatePlateNumber = null;
        // viewState.getHintText()
        java.lang.String viewStateHintText = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // When viewState is null, the locals keep their defaults: null dates and text, and false
        // for enabled. The views are then cleared and disabled rather than skipped.
        if ((dirtyFlags & 0x12L) != 0) {
                    if (viewState != null) {
                        // read viewState.getMaxDate()
                        viewStateMaxDate = viewState.getMaxDate();
                        // read viewState.getMinDate()
                        viewStateMinDate = viewState.getMinDate();
                        // read viewState.getExpirationDate()
                        viewStateExpirationDate = viewState.getExpirationDate();
                        // read viewState.isEnabled()
                        viewStateIsEnabled = viewState.isEnabled();
                        // read viewState.getStateCode()
                        viewStateStateCode = viewState.getStateCode();
                        // read viewState.getPlateNumber()
                        viewStatePlateNumber = viewState.getPlateNumber();
                        // read viewState.getHintText()
                        viewStateHintText = viewState.getHintText();
                    }
        }
        // When viewModel is null, the filters stay null and null is what addFilters receives.
        if ((dirtyFlags & 0x18L) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.getLicenseFilters()
                    ViewModelLicenseFilters = viewModel.getLicenseFilters();
                }
        }
        // Every view gets the same enabled flag, so the date control, both fields, both containers
        // and the button all switch together.
        if ((dirtyFlags & 0x12L) != 0) {

            this.expirationDateControl.setDate(viewStateExpirationDate);
            this.expirationDateControl.setHintText(viewStateHintText);
            this.expirationDateControl.setMaxDate(viewStateMaxDate);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.expirationDateControl, viewStateIsEnabled);
            this.expirationDateControl.setMinDate(viewStateMinDate);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.licenseContainer, viewStateIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseText, viewStatePlateNumber);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.licenseText, viewStateIsEnabled);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.mboundView5, viewStateIsEnabled);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.stateContainer, viewStateIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, viewStateStateCode);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.stateText, viewStateIsEnabled);
        }
        // Runs only when bit 0x10 is set, by invalidateAll or the all-ones initial value, so
        // listeners and the text size 16 are applied on a full bind and not on each variable
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.belremex.cccone.views.workFile.photoDetail.controller.MonthYearInputEditControlKt.setDisplayTextSize(this.expirationDateControl, 16);
            this.expirationDateControl.setOnDateSelectedListener(mCallback42);
            // Only the on-text-changed hook is installed; the before, after and inverse-binding
            // slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.licenseText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback40, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView5.setOnClickListener(mCallback41);
        }
        // Runs when the view model changes or on a full bind, so the plate filters track the
        // current view model.
        if ((dirtyFlags & 0x18L) != 0) {

            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.addFilters(this.licenseText, ViewModelLicenseFilters);
        }
        // Runs on bit 0x4 or 0x10 and passes a null focus listener, so only the clear controller
        // is supplied.
        if ((dirtyFlags & 0x14L) != 0) {

            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.setupClearControllerAndFocusListener(this.licenseText, ClearController, (android.view.View.OnFocusChangeListener) null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewState
        com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewState viewState = mViewState;
        // viewModel
        com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewModel viewModel = mViewModel;
        // photoHost
        com.belremex.cccone.views.workFile.photoViewer.controller.IWorkfilePhotoViewerHost photoHost = mPhotoHost;
        // photoHost != null
        boolean photoHostJavaLangObjectNull = false;



        // sourceId is not checked because only one click callback exists. The fields are read at
        // click time, and viewModel and viewState are passed even when null; nothing happens only
        // if the host is null.
        photoHostJavaLangObjectNull = (photoHost) != (null);
        if (photoHostJavaLangObjectNull) {

            photoHost.showLicenseStateBottomSheet(viewModel, viewState);
        }
    }
    /**
     * The selected date may be null and is passed to the view model unchanged; nothing happens if
     * no view model is set.
     */
    public final void _internalCallbackOnDateSelected(int sourceId , @Nullable org.threeten.bp.LocalDate callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onExpirationDateChanged(callbackArg_0);
        }
    }
    /**
     * Only the text reaches the view model; the start, before and count arguments are ignored. A
     * null text or a null view model drops the event.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewModel viewModel = mViewModel;
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // callbackArg_0.toString()
        java.lang.String callbackArg_0ToString = null;



        callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
        if (callbackArg_0JavaLangObjectNull) {


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                callbackArg_0ToString = callbackArg_0.toString();

                viewModel.onPlateNumberChanged(callbackArg_0.toString());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoHost
        flag 1 (0x2L): viewState
        flag 2 (0x4L): clearController
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
