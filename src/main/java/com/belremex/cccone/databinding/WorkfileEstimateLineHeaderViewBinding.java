/*
 * Declares the typed view fields and factory methods for the estimate line header layout, a row of
 * column titles with no bindable variables. Every inflate overload and bind leads to
 * ViewDataBinding.inflateInternal or bind with R.layout.workfile_estimate_line_header_view. The
 * concrete subclass fills the fields from the mapped view array.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;

public abstract class WorkfileEstimateLineHeaderViewBinding extends ViewDataBinding {
    /**
     * Each field is final, set once in the constructor, and holds a view found in the inflated
     * layout.
     */
    @NonNull
    public final TextView extPrice;
    @NonNull
    public final TextView itemDescription;
    @NonNull
    public final TextView labor;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView lineNumber;
    @NonNull
    public final TextView paint;
    @NonNull
    public final TextView qty;
    /**
     * A ConstraintLayout guideline, which only positions other views and draws nothing.
     */
    @NonNull
    public final Guideline screenRightEdgeGuideLine;
    /**
     * _localFieldCount is the number of observed fields the subclass registers; it is passed
     * straight to ViewDataBinding.
     */
    protected WorkfileEstimateLineHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView extPrice,
        TextView itemDescription, TextView labor, ConstraintLayout layoutRoot, TextView lineNumber,
        TextView paint, TextView qty, Guideline screenRightEdgeGuideLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extPrice = extPrice;
        this.itemDescription = itemDescription;
        this.labor = labor;
        this.layoutRoot = layoutRoot;
        this.lineNumber = lineNumber;
        this.paint = paint;
        this.qty = qty;
        this.screenRightEdgeGuideLine = screenRightEdgeGuideLine;
    }

    @NonNull
    public static WorkfileEstimateLineHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component was set through DataBindingUtil, which is null when none
        // was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkfileEstimateLineHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false: the view is inflated on its own, and the caller adds
        // it to a hierarchy.
        return ViewDataBinding.<WorkfileEstimateLineHeaderViewBinding>inflateInternal(inflater, R.layout.workfile_estimate_line_header_view, null, false, component);
    }

    @NonNull
    public static WorkfileEstimateLineHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkfileEstimateLineHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is also added to root.
        return ViewDataBinding.<WorkfileEstimateLineHeaderViewBinding>inflateInternal(inflater, R.layout.workfile_estimate_line_header_view, root, attachToRoot, component);
    }

    @NonNull
    public static WorkfileEstimateLineHeaderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkfileEstimateLineHeaderViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes the view came from
        // workfile_estimate_line_header_view.
        return (WorkfileEstimateLineHeaderViewBinding)bind(component, view, R.layout.workfile_estimate_line_header_view);
    }
}
