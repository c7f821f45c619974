/*
 * Declares the snapshot card's binding type. It holds the five views passed to its constructor and
 * the bindable view model, and its static inflate and bind factories all resolve to the
 * diagnostic_detail_summary_snapshot_cell layout. A concrete subclass supplies setViewModel.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;

public abstract class DiagnosticDetailSummarySnapshotCellBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView codeExpandArrow;
    @NonNull
    public final android.widget.LinearLayout expandFooter;
    @NonNull
    public final android.view.View snapCardDivider;
    @NonNull
    public final android.widget.LinearLayout snapShotView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline snapTitleGuideline;
    /**
     * Assigned only through a subclass's setViewModel; getViewModel returns it and gives null
     * until then.
     */
    @Bindable
    protected com.belremex.cccone.views.diagnostic.history.report.summary.snapshot.DiagnosticsReportSummarySnapShotViewModel mViewModel;
    /**
     * _localFieldCount is how many observable slots the base class reserves for this binding.
     */
    protected DiagnosticDetailSummarySnapshotCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView codeExpandArrow
        , android.widget.LinearLayout expandFooter
        , android.view.View snapCardDivider
        , android.widget.LinearLayout snapShotView
        , androidx.constraintlayout.widget.Guideline snapTitleGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeExpandArrow = codeExpandArrow;
        this.expandFooter = expandFooter;
        this.snapCardDivider = snapCardDivider;
        this.snapShotView = snapShotView;
        this.snapTitleGuideline = snapTitleGuideline;
    }
    public abstract void setViewModel(@Nullable com.belremex.cccone.views.diagnostic.history.report.summary.snapshot.DiagnosticsReportSummarySnapShotViewModel viewModel);
    @Nullable
    public com.belremex.cccone.views.diagnostic.history.report.summary.snapshot.DiagnosticsReportSummarySnapShotViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DiagnosticDetailSummarySnapshotCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiagnosticDetailSummarySnapshotCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DiagnosticDetailSummarySnapshotCellBinding>inflateInternal(inflater, R.layout.diagnostic_detail_summary_snapshot_cell, root, attachToRoot, component);
    }
    @NonNull
    public static DiagnosticDetailSummarySnapshotCellBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the view is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiagnosticDetailSummarySnapshotCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DiagnosticDetailSummarySnapshotCellBinding>inflateInternal(inflater, R.layout.diagnostic_detail_summary_snapshot_cell, null, false, component);
    }
    @NonNull
    public static DiagnosticDetailSummarySnapshotCellBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiagnosticDetailSummarySnapshotCellBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DiagnosticDetailSummarySnapshotCellBinding)bind(component, view, R.layout.diagnostic_detail_summary_snapshot_cell);
    }
}
