/*
 * Declares the typed view holder for the work order note layout: an EditText, the binding of an
 * included toolbar, and a bindable view model slot that a subclass fills through setViewModel.
 * Each static inflate and bind method resolves to ViewDataBinding.inflateInternal or bind with the
 * workfile_workorder_detail_note_view layout. The overloads without a component pass
 * DataBindingUtil's default component.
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
import com.belremex.cccone.views.workFile.areas.workOrders.details.notes.WorkOrderDetailNotesViewModel;

public abstract class WorkfileWorkorderDetailNoteViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it may be null.
   */
  @Bindable
  protected WorkOrderDetailNotesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected WorkfileWorkorderDetailNoteViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(@Nullable WorkOrderDetailNotesViewModel viewModel);

  @Nullable
  public WorkOrderDetailNotesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static WorkfileWorkorderDetailNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkfileWorkorderDetailNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkfileWorkorderDetailNoteViewBinding>inflateInternal(inflater, R.layout.workfile_workorder_detail_note_view, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfileWorkorderDetailNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkfileWorkorderDetailNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<WorkfileWorkorderDetailNoteViewBinding>inflateInternal(inflater, R.layout.workfile_workorder_detail_note_view, null, false, component);
  }

  @NonNull
  public static WorkfileWorkorderDetailNoteViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkfileWorkorderDetailNoteViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the note layout rather than inflating a new one.
    return (WorkfileWorkorderDetailNoteViewBinding)bind(component, view, R.layout.workfile_workorder_detail_note_view);
  }
}
