/*
 * Binds the diagnostic scan report summary: a ScrollView wraps a LinearLayout holding five
 * included cells (overview, scan, tech, snapshot and request details), each with its own binding.
 * Setting the view model or listener, or a change event from one of five sub-view-models, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits
 * and re-reads only the sub-view-models whose bits are set. It then sets each cell's visibility
 * from its hasContent, hands the cell its view model and runs each cell's own bindings.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belremex.framework.ui.databinding.JavaBindingAdapters;

public class FragmentDiagSummaryBindingImpl extends FragmentDiagSummaryBinding  {

    /**
     * Describes the five included layouts. All of them sit inside the view at binding index 1 and
     * land in slots 2 to 6 of the array built by mapBindings, in the same order as the names and
     * layout ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"diagnostic_detail_summary_overview_cell", "diagnostic_detail_summary_scan_cell", "diagnostic_detail_summary_tech_cell", "diagnostic_detail_summary_snapshot_cell", "diagnostic_detail_summary_request_details_cell"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.belremex.cccone.R.layout.diagnostic_detail_summary_overview_cell, com.belremex.cccone.R.layout.diagnostic_detail_summary_scan_cell, com.belremex.cccone.R.layout.diagnostic_detail_summary_tech_cell, com.belremex.cccone.R.layout.diagnostic_detail_summary_snapshot_cell, com.belremex.cccone.R.layout.diagnostic_detail_summary_request_details_cell});
        // Null because no view is mapped by plain id; only the root, the LinearLayout and the
        // included cells are used.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the overview cell, the only cell that also receives the listener.
     */
    @NonNull
    private final com.belremex.cccone.databinding.DiagnosticDetailSummaryOverviewCellBinding mboundView11;
    @NonNull
    private final com.belremex.cccone.databinding.DiagnosticDetailSummaryScanCellBinding mboundView12;
    @NonNull
    private final com.belremex.cccone.databinding.DiagnosticDetailSummaryTechCellBinding mboundView13;
    @NonNull
    private final com.belremex.cccone.databinding.DiagnosticDetailSummarySnapshotCellBinding mboundView14;
    @NonNull
    private final com.belremex.cccone.databinding.DiagnosticDetailSummaryRequestDetailsCellBinding mboundView15;

    public FragmentDiagSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: slot 0 holds the ScrollView, slot 1 the
        // LinearLayout and slots 2 to 6 the included cell bindings listed in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDiagSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, matching the five sub-view-models registered in
        // executeBindings under ids 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.ScrollView) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each cell binding is cast from its slot and registered as contained in this binding, in
        // the same order as sIncludes.
        this.mboundView11 = (com.belremex.cccone.databinding.DiagnosticDetailSummaryOverviewCellBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.belremex.cccone.databinding.DiagnosticDetailSummaryScanCellBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.belremex.cccone.databinding.DiagnosticDetailSummaryTechCellBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.belremex.cccone.databinding.DiagnosticDetailSummarySnapshotCellBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.belremex.cccone.databinding.DiagnosticDetailSummaryRequestDetailsCellBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.scrollView.setTag(null);
        setRootTag(root);
        // The field initializer has already run at this point, so invalidateAll replaces its
        // all-ones start value with just the invalidate-all bit, forcing a full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The bit 0x80 alone matches every mask tested in
                // executeBindings (0xdf, 0xc1 to 0xd0 and 0xa0), so all reads and pushes run. The
                // cells are invalidated too because each keeps its own flags.
                mDirtyFlags = 0x80L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flags are non-zero or if any of the five cells
        // still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 routes to setListener and id 38 to setViewModel, the same ids each setter passes
        // to notifyPropertyChanged. Any other id leaves the binding untouched and returns false.
        if (22 == variableId) {
            setListener((com.belremex.cccone.views.diagnostic.history.report.DiagnosticsScanReportListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.diagnostic.history.report.summary.DiagnosticsScanReportSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.belremex.cccone.views.diagnostic.history.report.DiagnosticsScanReportListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets only bit 0x20, which lies outside the 0xdf read mask. A listener change
            // therefore re-reads no view model, and only the 0xa0 block pushes the listener to the
            // overview cell.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.diagnostic.history.report.summary.DiagnosticsScanReportSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every sub-view-model mask (0xc1, 0xc2, 0xc4, 0xc8 and 0xd0), so a new
            // view model re-reads and re-registers all five children. It is not in 0xa0, so the
            // listener is not pushed again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that each cell observes lifecycle-aware data with the same owner as this
        // binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is request details, 1 scan, 2
        // overview, 3 snapshot and 4 tech. Returning true asks the library for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestDetailsViewModel((com.belremex.cccone.views.diagnostic.history.report.summary.requestDetails.DiagnosticsReportSummaryRequestDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelScanViewModel((com.belremex.cccone.views.diagnostic.history.report.summary.scanInfo.DiagnosticsReportSummaryScanInfoViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelOverviewViewModel((com.belremex.cccone.views.diagnostic.history.report.summary.overview.DiagnosticsReportSummaryOverviewViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelSnapShotViewModel((com.belremex.cccone.views.diagnostic.history.report.summary.snapshot.DiagnosticsReportSummarySnapShotViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelTechViewModel((com.belremex.cccone.views.diagnostic.history.report.summary.techInfo.DiagnosticsReportSummaryTechViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestDetailsViewModel(com.belremex.cccone.views.diagnostic.history.report.summary.requestDetails.DiagnosticsReportSummaryRequestDetailsViewModel ViewModelRequestDetails, int fieldId) {
        // Only fieldId 0 marks the object dirty; any other fieldId returns false and sets no flag.
        // For example, an event here sets 0x1, which matches only the 0xc1 read and push blocks,
        // so the other four cells are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScanViewModel(com.belremex.cccone.views.diagnostic.history.report.summary.scanInfo.DiagnosticsReportSummaryScanInfoViewModel ViewModelScan, int fieldId) {
        // Same rule for the scan model: its flag is 0x2, which only the 0xc2 blocks test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverviewViewModel(com.belremex.cccone.views.diagnostic.history.report.summary.overview.DiagnosticsReportSummaryOverviewViewModel ViewModelOverview, int fieldId) {
        // Same rule for the overview model: its flag is 0x4, tested only by the 0xc4 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSnapShotViewModel(com.belremex.cccone.views.diagnostic.history.report.summary.snapshot.DiagnosticsReportSummarySnapShotViewModel ViewModelSnapShot, int fieldId) {
        // Same rule for the snapshot model: its flag is 0x8, tested only by the 0xc8 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechViewModel(com.belremex.cccone.views.diagnostic.history.report.summary.techInfo.DiagnosticsReportSummaryTechViewModel ViewModelTech, int fieldId) {
        // Same rule for the tech model: its flag is 0x10, tested only by the 0xd0 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while binding
            // runs therefore sets fresh bits, and the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belremex.cccone.views.diagnostic.history.report.DiagnosticsScanReportListener listener = mListener;
        com.belremex.cccone.views.diagnostic.history.report.summary.DiagnosticsScanReportSummaryViewModel viewModel = mViewModel;
        // Locals start as null or false, and a skipped read block leaves them that way. The
        // matching push below tests the same mask and is skipped too, so a cell only receives
        // values read in this pass.
        com.belremex.cccone.views.diagnostic.history.report.summary.overview.DiagnosticsReportSummaryOverviewViewModel viewModelOverviewViewModel = null;
        boolean viewModelOverviewViewModelHasContent = false;
        com.belremex.cccone.views.diagnostic.history.report.summary.snapshot.DiagnosticsReportSummarySnapShotViewModel viewModelSnapShot = null;
        com.belremex.cccone.views.diagnostic.history.report.summary.requestDetails.DiagnosticsReportSummaryRequestDetailsViewModel viewModelRequestDetails = null;
        boolean viewModelRequestDetailsHasContent = false;
        com.belremex.cccone.views.diagnostic.history.report.summary.scanInfo.DiagnosticsReportSummaryScanInfoViewModel viewModelScan = null;
        com.belremex.cccone.views.diagnostic.history.report.summary.techInfo.DiagnosticsReportSummaryTechViewModel viewModelTech = null;
        boolean viewModelTechHasContent1 = false;
        boolean viewModelSnapShotHasContent1 = false;
        boolean viewModelScanHasContent1 = false;

        // 0xdf covers every bit except the listener's 0x20, so a pass started only by setListener
        // skips all view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each mask combines invalidate-all (0x80), the whole view model (0x40) and one child
            // bit, here 0x1 for request details.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.requestDetailsViewModel
                    viewModelRequestDetails = ((viewModel != null) ? viewModel.getRequestDetailsViewModel() : null);
                    // Re-registering slot 0 moves change observation to whichever request-details
                    // model is current; a null child leaves nothing observed in that slot.
                    updateRegistration(0, viewModelRequestDetails);


                    // A null parent or child leaves hasContent false, and that false value is what
                    // the cell's visibility is set from.
                    if (viewModelRequestDetails != null) {
                        // read viewModel.requestDetailsViewModel.hasContent
                        viewModelRequestDetailsHasContent = viewModelRequestDetails.getHasContent();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.scanViewModel
                    viewModelScan = ((viewModel != null) ? viewModel.getScanViewModel() : null);
                    updateRegistration(1, viewModelScan);


                    if (viewModelScan != null) {
                        // read viewModel.scanViewModel.hasContent
                        viewModelScanHasContent1 = viewModelScan.getHasContent();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.overviewViewModel
                    viewModelOverviewViewModel = ((viewModel != null) ? viewModel.getOverviewViewModel() : null);
                    updateRegistration(2, viewModelOverviewViewModel);


                    if (viewModelOverviewViewModel != null) {
                        // read viewModel.overviewViewModel.hasContent
                        viewModelOverviewViewModelHasContent = viewModelOverviewViewModel.getHasContent();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.snapShotViewModel
                    viewModelSnapShot = ((viewModel != null) ? viewModel.getSnapShotViewModel() : null);
                    updateRegistration(3, viewModelSnapShot);


                    if (viewModelSnapShot != null) {
                        // read viewModel.snapShotViewModel.hasContent
                        viewModelSnapShotHasContent1 = viewModelSnapShot.getHasContent();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.techViewModel
                    viewModelTech = ((viewModel != null) ? viewModel.getTechViewModel() : null);
                    updateRegistration(4, viewModelTech);


                    if (viewModelTech != null) {
                        // read viewModel.techViewModel.hasContent
                        viewModelTechHasContent1 = viewModelTech.getHasContent();
                    }
            }
        }
        // The cell's visibility is set from hasContent before it gets its view model. Both use the
        // 0xc4 mask of the read block, so both values were refreshed in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            JavaBindingAdapters.setVisibilityVisibleWhen(this.mboundView11.getRoot(), viewModelOverviewViewModelHasContent);
            this.mboundView11.setViewModel(viewModelOverviewViewModel);
        }
        // 0xa0 is invalidate-all plus the listener bit; the listener goes only to the overview
        // cell.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView11.setListener(listener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            JavaBindingAdapters.setVisibilityVisibleWhen(this.mboundView12.getRoot(), viewModelScanHasContent1);
            this.mboundView12.setViewModel(viewModelScan);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            JavaBindingAdapters.setVisibilityVisibleWhen(this.mboundView13.getRoot(), viewModelTechHasContent1);
            this.mboundView13.setViewModel(viewModelTech);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            JavaBindingAdapters.setVisibilityVisibleWhen(this.mboundView14.getRoot(), viewModelSnapShotHasContent1);
            this.mboundView14.setViewModel(viewModelSnapShot);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            JavaBindingAdapters.setVisibilityVisibleWhen(this.mboundView15.getRoot(), viewModelRequestDetailsHasContent);
            this.mboundView15.setViewModel(viewModelRequestDetails);
        }
        // Runs each cell's pending bindings now, so the values just pushed into the cells reach
        // their views in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.requestDetailsViewModel
        flag 1 (0x2L): viewModel.scanViewModel
        flag 2 (0x4L): viewModel.overviewViewModel
        flag 3 (0x8L): viewModel.snapShotViewModel
        flag 4 (0x10L): viewModel.techViewModel
        flag 5 (0x20L): listener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
