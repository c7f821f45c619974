/*
 * Declares typed references to the views of one work order detail line item and four bindable
 * variables: a note height, an item view model, a command handler and an image loader. The setters
 * are abstract and the getters return the stored fields, so a subclass decides how each variable
 * reaches the views. All inflate overloads end in ViewDataBinding.inflateInternal with
 * workfile_workorder_detail_line_item. Those without a component argument supply the default
 * binding component. The bind overloads attach this type to a view already inflated from the same
 * layout.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.workOrders.details.IWorkOrderDeailsCommandHandler;
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailItemViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;

public abstract class WorkfileWorkorderDetailLineItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView laborHrs;

  @NonNull
  public final FrameLayout laborHrsContainer;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView lineNumber;

  @NonNull
  public final FrameLayout lineNumberContainer;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView partNumber;

  @NonNull
  public final TextView qty;

  @NonNull
  public final View topRowDivider;

  @NonNull
  public final TextView type;

  /**
   * Defaults to 0 until setNoteHeight is called; getNoteHeight returns the stored value.
   */
  @Bindable
  protected int mNoteHeight;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected WorkOrderDetailItemViewModel mViewModel;

  /**
   * Null until setCommandHandler is called; getCommandHandler returns it unchanged.
   */
  @Bindable
  protected IWorkOrderDeailsCommandHandler mCommandHandler;

  /**
   * Null until setImageLoader is called; getImageLoader returns it unchanged.
   */
  @Bindable
  protected ImageLoader mImageLoader;

  /**
   * Stores each view argument in the field of the same name. The argument order must match what
   * the subclass passes from its bindings array.
   */
  protected WorkfileWorkorderDetailLineItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemDescription, TextView laborHrs,
      FrameLayout laborHrsContainer, ConstraintLayout layoutRoot, TextView lineNumber,
      FrameLayout lineNumberContainer, TextView note, TextView partNumber, TextView qty,
      View topRowDivider, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDescription = itemDescription;
    this.laborHrs = laborHrs;
    this.laborHrsContainer = laborHrsContainer;
    this.layoutRoot = layoutRoot;
    this.lineNumber = lineNumber;
    this.lineNumberContainer = lineNumberContainer;
    this.note = note;
    this.partNumber = partNumber;
    this.qty = qty;
    this.topRowDivider = topRowDivider;
    this.type = type;
  }

  /**
   * Abstract, so whether a height change triggers a rebind depends on the subclass.
   */
  public abstract void setNoteHeight(int noteHeight);

  public int getNoteHeight() {
    return mNoteHeight;
  }

  /**
   * As with setNoteHeight, the subclass decides how the item model reaches the views.
   */
  public abstract void setViewModel(
      @Nullable WorkOrderDetailItemViewModel workOrderDetailItemViewModel);

  @Nullable
  public WorkOrderDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Stores the handler through the subclass; the getter returns whatever was last set.
   */
  public abstract void setCommandHandler(@Nullable IWorkOrderDeailsCommandHandler ioNoteCommandHandler);

  @Nullable
  public IWorkOrderDeailsCommandHandler getCommandHandler() {
    return mCommandHandler;
  }

  /**
   * Stores the image loader through the subclass; it stays null until this is called.
   */
  public abstract void setImageLoader(@Nullable ImageLoader imageLoader);

  @Nullable
  public ImageLoader getImageLoader() {
    return mImageLoader;
  }

  @NonNull
  public static WorkfileWorkorderDetailLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkfileWorkorderDetailLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkfileWorkorderDetailLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view unattached and without parent layout params.
    return ViewDataBinding.<WorkfileWorkorderDetailLineItemBinding>inflateInternal(inflater, R.layout.workfile_workorder_detail_line_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WorkfileWorkorderDetailLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<WorkfileWorkorderDetailLineItemBinding>inflateInternal(inflater, R.layout.workfile_workorder_detail_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfileWorkorderDetailLineItemBinding bind(@NonNull View view) {
    // Binds an already inflated line item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkfileWorkorderDetailLineItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails unless the view was inflated from this layout.
    return (WorkfileWorkorderDetailLineItemBinding)bind(component, view, R.layout.workfile_workorder_detail_line_item);
  }
}
