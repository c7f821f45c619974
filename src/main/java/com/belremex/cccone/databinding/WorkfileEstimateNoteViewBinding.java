/*
 * Base binding for the estimate line note editor: it exposes the note's EditText, the binding of
 * the included toolbar and a bindable EstimateLineNoteViewModel. The subclass implements
 * setViewModel and pushes the view model's note into the EditText. The static inflate and bind
 * overloads all go through ViewDataBinding with R.layout.workfile_estimate_note_view.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.estimate.notes.EstimateLineNoteViewModel;

public abstract class WorkfileEstimateNoteViewBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    /**
     * Binding of the included toolbar layout. It is created during mapping, and the subclass
     * forwards invalidation, pending checks, the lifecycle owner and each pass to it.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @Bindable
    protected EstimateLineNoteViewModel mViewModel;
    protected WorkfileEstimateNoteViewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText,
        ToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.toolbarBinding = toolbarBinding;
    }
    /**
     * The subclass stores the value, registers for its changes and schedules a rebind; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable EstimateLineNoteViewModel viewModel);
    @Nullable
    public EstimateLineNoteViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WorkfileEstimateNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which is null when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkfileEstimateNoteViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated without a parent and not attached; the caller places the view.
        return ViewDataBinding.<WorkfileEstimateNoteViewBinding>inflateInternal(inflater, R.layout.workfile_estimate_note_view, null, false, component);
    }

    @NonNull
    public static WorkfileEstimateNoteViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkfileEstimateNoteViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WorkfileEstimateNoteViewBinding>inflateInternal(inflater, R.layout.workfile_estimate_note_view, root, attachToRoot, component);
    }

    @NonNull
    public static WorkfileEstimateNoteViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkfileEstimateNoteViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from workfile_estimate_note_view.
        return (WorkfileEstimateNoteViewBinding)bind(component, view, R.layout.workfile_estimate_note_view);
    }
}
