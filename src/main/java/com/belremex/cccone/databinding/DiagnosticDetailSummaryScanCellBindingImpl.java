/*
 * Binds a scan-summary card to a DiagnosticsReportSummaryScanInfoViewModel. Eight text views show
 * the view model's strings, and eight row containers are shown or hidden from the view model's
 * field-visibility object. An arrow rotates with the expanded state, and a footer is shown when
 * the card can expand and forwards taps to onExpanderPressed. Setting the view model or hearing a
 * property change only ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes those bits and refreshes just the view groups whose masks they hit.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;

/**
 * Implements the click-listener interface so the single footer callback comes back through
 * _internalCallbackOnClick; the one observable slot, index 0, holds the view model.
 */
@SuppressWarnings("unchecked")
public class DiagnosticDetailSummaryScanCellBindingImpl extends DiagnosticDetailSummaryScanCellBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The guideline and divider have ids but no bound values, so they get fixed slots 19 and 20 in
     * the 21-entry array that mapBindings fills, and the constructor picks them out by index.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scanTitleGuideline, 19);
        sViewsWithIds.put(R.id.scanCardDivider, 20);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Text views by slot, as executeBindings writes them: 2 scan phase, 4 provider name, 6 vehicle
     * info, 8 VIN, 10 device name, 12 device id, 14 device version, 16 firmware; slot 0 is the
     * root card.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings returns the 21-slot view array that the private constructor unpacks into fields.
     */
    public DiagnosticDetailSummaryScanCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DiagnosticDetailSummaryScanCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, for the view model; the casts
        // hand the id-bearing views to the base class in its parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears each bound view's tag, which the mapping step uses to find it, so the tag is free
        // afterwards; setRootTag then links root to this binding.
        this.codeExpandArrow.setTag(null);
        this.deviceIdView.setTag(null);
        this.deviceNameView.setTag(null);
        this.deviceVersionView.setTag(null);
        this.expandFooter.setTag(null);
        this.firmwareView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.providerNameView.setTag(null);
        this.scanPhaseView.setTag(null);
        this.vehicleInfoView.setTag(null);
        this.vinView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings fills every view and attaches the
        // footer listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.diagnostic.history.report.summary.scanInfo.DiagnosticsReportSummaryScanInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the slot-0 observer from the old view model to the new one before
     * the field is swapped. Bit 0x1 is in every update mask except the click-listener one, so a
     * new view model refreshes the text, rotation and all visibilities.
     */
    public void setViewModel(@Nullable com.belremex.cccone.views.diagnostic.history.report.summary.scanInfo.DiagnosticsReportSummaryScanInfoViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belremex.cccone.views.diagnostic.history.report.summary.scanInfo.DiagnosticsReportSummaryScanInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its dirty bit and returns true so a rebind is scheduled. Id 0 maps
     * to 0x1 and refreshes everything the view model drives, 17 maps to 0x2 for the visibility
     * rows, 15 to 0x4 for the footer and 16 to 0x8 for the arrow. Unknown ids return false and
     * leave the views alone.
     */
    private boolean onChangeViewModel(com.belremex.cccone.views.diagnostic.history.report.summary.scanInfo.DiagnosticsReportSummaryScanInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being set adds fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or its fields object is null: null text, every
        // visibility flag false, and expanded false, which puts the arrow at -90.
        java.lang.String viewModelDeviceVersion = null;
        int viewModelIsExpandedRotation = 0;
        java.lang.String viewModelScanPhaseDisplay = null;
        java.lang.String viewModelDeviceName = null;
        boolean viewModelFieldsScanPhaseDisplayIsVisible = false;
        java.lang.String viewModelVin = null;
        java.lang.String viewModelFirmware = null;
        java.lang.String viewModelProviderName = null;
        boolean viewModelFieldsDeviceVersionIsVisible = false;
        java.lang.String viewModelVehicleInfo = null;
        com.belremex.cccone.views.diagnostic.history.report.summary.scanInfo.DiagnosticsReportSummaryScanInfoViewModel.FieldVisibilityState viewModelFields = null;
        boolean viewModelIsExpanded = false;
        boolean viewModelFieldsVinIsVisible = false;
        boolean viewModelIsExpandable = false;
        boolean viewModelFieldsProviderNameIsVisible = false;
        java.lang.String viewModelDeviceId = null;
        boolean viewModelFieldsFirmwareIsVisible = false;
        boolean viewModelFieldsDeviceIdIsVisible = false;
        boolean viewModelFieldsDeviceNameIsVisible = false;
        boolean viewModelFieldsVehicleInfoIsVisible = false;

        com.belremex.cccone.views.diagnostic.history.report.summary.scanInfo.DiagnosticsReportSummaryScanInfoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x11 means a new view model or a full refresh; only then are the eight strings read
            // again.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceVersion
                        viewModelDeviceVersion = viewModel.getDeviceVersion();
                        // read viewModel.firmware
                        viewModelFirmware = viewModel.getFirmware();
                        // read viewModel.scanPhaseDisplay
                        viewModelScanPhaseDisplay = viewModel.getScanPhaseDisplay();
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                        // read viewModel.vin
                        viewModelVin = viewModel.getVin();
                        // read viewModel.providerName
                        viewModelProviderName = viewModel.getProviderName();
                        // read viewModel.vehicleInfo
                        viewModelVehicleInfo = viewModel.getVehicleInfo();
                        // read viewModel.deviceId
                        viewModelDeviceId = viewModel.getDeviceId();
                    }
            }
            // 0x19 adds bit 3, so a change to isExpanded alone reaches here. Example: collapsing
            // sets mDirtyFlags to 0x8, and 0x8 & 0x19 is non-zero, so isExpanded reads false and
            // the rotation becomes -90. The 0x11 text block and the other groups are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpanded
                        viewModelIsExpanded = viewModel.isExpanded();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsExpanded) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.isExpanded ? 90 : -90
                viewModelIsExpandedRotation = ((viewModelIsExpanded) ? (90) : (-90));
            }
            // 0x15 adds bit 2, the expandable state that drives the footer.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpandable
                        viewModelIsExpandable = viewModel.isExpandable();
                    }
            }
            // 0x13 adds bit 1. The fields object is fetched once and each row's flag is read from
            // it; all flags stay false when it is null.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fields
                        viewModelFields = viewModel.getFields();
                    }
                    if (viewModelFields != null) {
                        // read viewModel.fields.scanPhaseDisplayIsVisible
                        viewModelFieldsScanPhaseDisplayIsVisible = viewModelFields.getScanPhaseDisplayIsVisible();
                        // read viewModel.fields.deviceIdIsVisible
                        viewModelFieldsDeviceIdIsVisible = viewModelFields.getDeviceIdIsVisible();
                        // read viewModel.fields.vehicleInfoIsVisible
                        viewModelFieldsVehicleInfoIsVisible = viewModelFields.getVehicleInfoIsVisible();
                        // read viewModel.fields.firmwareIsVisible
                        viewModelFieldsFirmwareIsVisible = viewModelFields.getFirmwareIsVisible();
                        // read viewModel.fields.vinIsVisible
                        viewModelFieldsVinIsVisible = viewModelFields.getVinIsVisible();
                        // read viewModel.fields.deviceVersionIsVisible
                        viewModelFieldsDeviceVersionIsVisible = viewModelFields.getDeviceVersionIsVisible();
                        // read viewModel.fields.deviceNameIsVisible
                        viewModelFieldsDeviceNameIsVisible = viewModelFields.getDeviceNameIsVisible();
                        // read viewModel.fields.providerNameIsVisible
                        viewModelFieldsProviderNameIsVisible = viewModelFields.getProviderNameIsVisible();
                    }
            }
        }
        // setRotation needs API 11, so on older levels the arrow keeps its rotation.
        if ((dirtyFlags & 0x19L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.codeExpandArrow.setRotation(viewModelIsExpandedRotation);
            }
        }
        // Uses the same 0x13 mask as the read above, so the flags applied here are the ones just
        // read.
        if ((dirtyFlags & 0x13L) != 0) {

            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.deviceIdView, viewModelFieldsDeviceIdIsVisible);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.deviceNameView, viewModelFieldsDeviceNameIsVisible);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.deviceVersionView, viewModelFieldsDeviceVersionIsVisible);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.firmwareView, viewModelFieldsFirmwareIsVisible);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.providerNameView, viewModelFieldsProviderNameIsVisible);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.scanPhaseView, viewModelFieldsScanPhaseDisplayIsVisible);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.vehicleInfoView, viewModelFieldsVehicleInfoIsVisible);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.vinView, viewModelFieldsVinIsVisible);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.expandFooter, viewModelIsExpandable);
        }
        // Only a full refresh sets the listener. mCallback39 is created once and reads mViewModel
        // when tapped, so it needs no re-setting when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.expandFooter.setOnClickListener(mCallback39);
        }
        // Text is pushed only for 0x11, matching the block that read the strings.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelDeviceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelDeviceVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelFirmware);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelScanPhaseDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelProviderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelVehicleInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelVin);
        }
    }
    // callback impls
    private final com.belremex.cccone.generated.callback.OnClickListener mCallback39;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at tap time, so a tap while it is null does nothing.
        com.belremex.cccone.views.diagnostic.history.report.summary.scanInfo.DiagnosticsReportSummaryScanInfoViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onExpanderPressed();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.fields
        flag 2 (0x4L): viewModel.isExpandable
        flag 3 (0x8L): viewModel.isExpanded
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isExpanded ? 90 : -90
        flag 6 (0x40L): viewModel.isExpanded ? 90 : -90
    flag mapping end*/
}
