/*
 * Binds a card view to a DiagnosticsReportSummaryOverviewViewModel and a
 * DiagnosticsScanReportListener. It fills texts, visibilities and an arrow rotation from the view
 * model, and routes two clicks back to the listener and the model. Setters and view-model change
 * notifications only OR bits into mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits under the object lock and rewrites only the views whose bits are set. The
 * view model is observed through local field slot 0, so its property changes arrive through
 * onFieldChange. The listener is never drawn; it is read only when the DTC row is clicked.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;
import com.belremex.framework.ui.databinding.JavaBindingAdapters;

/**
 * Implements the generated click-callback listener so both click listeners built in the
 * constructor funnel into _internalCallbackOnClick with their own source id.
 */
public class DiagnosticDetailSummaryOverviewCellBindingImpl extends DiagnosticDetailSummaryOverviewCellBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get binding slots 18 and 19, which is
        // why mapBindings below allocates 20 slots (0 to 19).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overviewTitleGuideline, 18);
        sViewsWithIds.put(R.id.overviewCardDivider, 19);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Created once in the constructor: source id 1 is attached to the DTC row and source id 2 to
     * the expand footer in executeBindings, and _internalCallbackOnClick switches on those ids.
     */
    private final android.view.View.OnClickListener mCallback44;

    public DiagnosticDetailSummaryOverviewCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array indexed by binding slot, including the two
        // id-only views from sViewsWithIds, then delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DiagnosticDetailSummaryOverviewCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only the view model uses slot 0; the
        // array entries are cast in the order the abstract base constructor takes its named views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views once they
        // are held in fields.
        this.airbagDeployedView.setTag(null);
        this.codeExpandArrow.setTag(null);
        this.dtcCountBadge.setTag(null);
        this.dtcView.setTag(null);
        this.estimatorView.setTag(null);
        this.expandFooter.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.odometerView.setTag(null);
        this.rightArrow.setTag(null);
        this.roNumberView.setTag(null);
        this.scanCompletedDateView.setTag(null);
        this.scanStartedDateView.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback43 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.belremex.cccone.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty with 0x20 so the first executeBindings fills every view and
        // attaches both click listeners; it must come after the callbacks are created, because
        // that attach step reads mCallback43 and mCallback44.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x20, so
                // this bit alone selects every block and any other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some setter or view-model change has not yet been drawn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id matched here routes to setListener, and the other one to setViewModel;
        // any other id returns false, so the caller knows this layout has no such variable.
        if (22 == variableId) {
            setListener((com.belremex.cccone.views.diagnostic.history.report.DiagnosticsScanReportListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.diagnostic.history.report.summary.overview.DiagnosticsReportSummaryOverviewViewModel) variable);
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
            // No block in executeBindings tests 0x2, so a new listener causes a rebind pass that
            // rewrites no view; the click handler picks the listener up by reading mListener at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.diagnostic.history.report.summary.overview.DiagnosticsReportSummaryOverviewViewModel ViewModel) {
        // Moves the observer at local slot 0 from the previous view model to this one, so only the
        // current model's changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every view mask in executeBindings, so swapping the view model,
            // including to null, redraws every view but leaves the click listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belremex.cccone.views.diagnostic.history.report.summary.overview.DiagnosticsReportSummaryOverviewViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each view-model property change to its own dirty bit so executeBindings redraws only
     * the affected views; true tells the framework a rebind is needed, and false is returned for
     * properties this layout does not use.
     */
    private boolean onChangeViewModel(com.belremex.cccone.views.diagnostic.history.report.summary.overview.DiagnosticsReportSummaryOverviewViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // A field id of 0 is treated like a new view model, so every dependent view is read
            // again.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 17: {
                // viewModel.fields
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 15: {
                // viewModel.expandable
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 16: {
                // viewModel.expanded
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so changes that arrive during this pass set fresh
        // bits and get their own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or its fields object is
        // null: null texts, a DTC count of 0, every optional row hidden and the arrow at -90.
        java.lang.String viewModelScanStartedDateTime = null;
        com.belremex.cccone.views.diagnostic.history.report.DiagnosticsScanReportListener listener = mListener;
        boolean viewModelFieldsOdometerIsVisible = false;
        com.belremex.cccone.views.diagnostic.history.report.summary.overview.DiagnosticsReportSummaryOverviewViewModel viewModel = mViewModel;
        boolean viewModelHasDtcs = false;
        boolean viewModelFieldsScanStartedDateTimeIsVisible = false;
        java.lang.String viewModelScanCompletedDateTime = null;
        int viewModelDtcCount = 0;
        boolean viewModelExpanded = false;
        int viewModelExpandedRotation = 0;
        java.lang.String viewModelOdometer = null;
        java.lang.String viewmodelEstimatorDisplayName = null;
        boolean viewModelExpandable = false;
        boolean viewModelDtcCountEquals0 = false;
        java.lang.String viewModelDtcCountJavaLangIntegerToString = null;
        boolean viewModelFieldsEstimatorDisplayNameIsVisible = false;
        java.lang.String viewModelRoNumber = null;
        boolean viewModelFieldsScanCompletedDateTimeIsVisible = false;
        boolean viewModelFieldsAirbagDeployedIsVisible = false;
        boolean viewModelFieldsRoNumberIsVisible = false;
        com.belremex.cccone.views.diagnostic.history.report.summary.overview.DiagnosticsReportSummaryOverviewViewModel.FieldVisibilityState viewModelFields = null;

        // 0x3d covers every source bit except the listener's 0x2, because no view depends on the
        // listener.
        if ((dirtyFlags & 0x3dL) != 0) {


            // No field id in onChangeViewModel maps to these getters, so only a new model, a field
            // id 0 change or a full invalidate refreshes them; for example, a dtcCount of 3 yields
            // badge text "3", viewModelHasDtcs true and viewModelDtcCountEquals0 false.
            if ((dirtyFlags & 0x21L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scanStartedDateTime
                    viewModelScanStartedDateTime = viewModel.getScanStartedDateTime();
                    // read viewModel.scanCompletedDateTime
                    viewModelScanCompletedDateTime = viewModel.getScanCompletedDateTime();
                    // read viewModel.odometer
                    viewModelOdometer = viewModel.getOdometer();
                    // read viewModel.dtcCount
                    viewModelDtcCount = viewModel.getDtcCount();
                    // read viewModel.roNumber
                    viewModelRoNumber = viewModel.getRoNumber();
                    // read viewModel.estimatorDisplayName
                    viewmodelEstimatorDisplayName = viewModel.getEstimatorDisplayName();
                }


                 // read Integer.toString(viewModel.dtcCount)
                viewModelDtcCountJavaLangIntegerToString = java.lang.Integer.toString(viewModelDtcCount);
                // read viewModel.dtcCount == 0
                viewModelDtcCountEquals0 = (viewModelDtcCount == 0);
                // read viewModel.dtcCount > 0
                viewModelHasDtcs = (viewModelDtcCount > 0);
            }


            // The arrow rotation follows the expanded flag: expanded gives 90, while collapsed or
            // a null model gives -90.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expanded
                        viewModelExpanded = viewModel.isExpanded();
                    }


                if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelExpanded) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }


                    // read viewModel.expanded ? 90 : -90
                    viewModelExpandedRotation = ((viewModelExpanded) ? (90) : (-90));
            }

            // With a null model viewModelExpandable stays false, which hides the expand footer
            // further down.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expandable
                        viewModelExpandable = viewModel.isExpandable();
                    }
            }

            // When the model or its fields object is null, all six visibility flags stay false and
            // their rows are hidden.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fields
                        viewModelFields = viewModel.getFields();
                    }


                    if (viewModelFields != null) {
                        // read viewModel.fields.odometerIsVisible
                        viewModelFieldsOdometerIsVisible = viewModelFields.getOdometerIsVisible();
                        // read viewModel.fields.scanStartedDateTimeIsVisible
                        viewModelFieldsScanStartedDateTimeIsVisible = viewModelFields.getScanStartedDateTimeIsVisible();
                        // read viewModel.fields.scanCompletedDateTimeIsVisible
                        viewModelFieldsScanCompletedDateTimeIsVisible = viewModelFields.getScanCompletedDateTimeIsVisible();
                        // read viewModel.fields.airbagDeployedIsVisible
                        viewModelFieldsAirbagDeployedIsVisible = viewModelFields.getAirbagDeployedIsVisible();
                        // read viewModel.fields.roNumberIsVisible
                        viewModelFieldsRoNumberIsVisible = viewModelFields.getRoNumberIsVisible();
                        // read viewModel.fields.estimatorDisplayNameIsVisible
                        viewModelFieldsEstimatorDisplayNameIsVisible = viewModelFields.getEstimatorDisplayNameIsVisible();
                    }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            JavaBindingAdapters.setVisibilityVisibleWhen(this.airbagDeployedView, viewModelFieldsAirbagDeployedIsVisible);
            JavaBindingAdapters.setVisibilityVisibleWhen(this.estimatorView, viewModelFieldsEstimatorDisplayNameIsVisible);
            JavaBindingAdapters.setVisibilityVisibleWhen(this.odometerView, viewModelFieldsOdometerIsVisible);
            JavaBindingAdapters.setVisibilityVisibleWhen(this.roNumberView, viewModelFieldsRoNumberIsVisible);
            JavaBindingAdapters.setVisibilityVisibleWhen(this.scanCompletedDateView, viewModelFieldsScanCompletedDateTimeIsVisible);
            JavaBindingAdapters.setVisibilityVisibleWhen(this.scanStartedDateView, viewModelFieldsScanStartedDateTimeIsVisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // View rotation exists only from API 11, so builds below that leave the arrow
                // unrotated.
                if (getBuildSdkInt() >= 11) {
                    this.codeExpandArrow.setRotation(viewModelExpandedRotation);
                }
        }
        // The badge and right arrow show only when the count is above 0 and mboundView2 only when
        // it is exactly 0, so for any count of 0 or more exactly one of them is visible; a
        // negative count hides all three.
        if ((dirtyFlags & 0x21L) != 0) {

            JavaBindingAdapters.setVisibilityVisibleWhen(this.dtcCountBadge, viewModelHasDtcs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dtcCountBadge, viewModelDtcCountJavaLangIntegerToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelScanStartedDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelScanCompletedDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelOdometer);
            JavaBindingAdapters.setVisibilityVisibleWhen(this.mboundView2, viewModelDtcCountEquals0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRoNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelEstimatorDisplayName);
            JavaBindingAdapters.setVisibilityVisibleWhen(this.rightArrow, viewModelHasDtcs);
        }
        // Listeners are attached only on the full-invalidate bit, so they are set after
        // construction and again only after invalidateAll; the callback objects themselves never
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.dtcView.setOnClickListener(mCallback43);
            this.expandFooter.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            JavaBindingAdapters.setVisibilityVisibleWhen(this.expandFooter, viewModelExpandable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source id 1 is the DTC row and 2 the expand footer, as wired in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.belremex.cccone.views.diagnostic.history.report.summary.overview.DiagnosticsReportSummaryOverviewViewModel viewModel = mViewModel;
                // listener
                com.belremex.cccone.views.diagnostic.history.report.DiagnosticsScanReportListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // viewModel.dtcCount > 0
                boolean viewModelDtcCountGt0 = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.dtcCount
                int viewModelDtcCount = 0;

                // The click is dropped unless both the listener and the view model are set; the
                // count is reread at click time, so navToCodesTab receives true whenever the model
                // currently has at least one DTC.
                listenerJavaLangObjectNull = (listener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if ((listenerJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {



                    if (viewModel != null) {
                        // read viewModel.dtcCount
                        viewModelDtcCount = viewModel.getDtcCount();
                    }


                    // read viewModel.dtcCount > 0
                    viewModelDtcCountGt0 = (viewModelDtcCount) > (0);


                    listener.navToCodesTab("", viewModelDtcCountGt0);
                }
                break;
            }
            case 2: {

                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belremex.cccone.views.diagnostic.history.report.summary.overview.DiagnosticsReportSummaryOverviewViewModel viewModel = mViewModel;



                // A click with no view model does nothing; otherwise the model handles the press,
                // and any expanded change it reports comes back through onChangeViewModel as bit
                // 0x10, which reruns only the rotation block.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onExpanderPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel.fields
        flag 3 (0x8L): viewModel.expandable
        flag 4 (0x10L): viewModel.expanded
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.expanded ? 90 : -90 (false)
        flag 7 (0x80L): viewModel.expanded ? 90 : -90 (true)
    flag mapping end*/
    //end
}
