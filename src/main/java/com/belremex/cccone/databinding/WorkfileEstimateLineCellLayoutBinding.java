/*
 * Declares the typed binding for one estimate line cell, exposing its fourteen views as public
 * fields. It declares four bindable variables: a command handler, an image loader, an int note
 * height and an EstimateLineViewModel. Static factories inflate workfile_estimate_line_cell_layout
 * or bind an existing view, and the overloads without a component use DataBindingUtil's default
 * component. Setters are abstract, so a subclass decides how each change marks the binding dirty
 * and rebinds, while the getters only return the stored fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateCommandHandler;
import com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateLineViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;

public abstract class WorkfileEstimateLineCellLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView extraPrice;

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
  public final TextView paintHrs;

  @NonNull
  public final TextView quantity;

  /**
   * A ConstraintLayout Guideline is a positioning helper rather than a visible widget, but it is
   * held here like the other views.
   */
  @NonNull
  public final Guideline screenRightEdgeGuideLine;

  @NonNull
  public final TextView supplementNumber;

  @NonNull
  public final FrameLayout supplementNumberContainer;

  /**
   * Typed as a plain View because only View behaviour is needed for this divider.
   */
  @NonNull
  public final View topRowDivider;

  @Bindable
  protected IEstimateCommandHandler mCommandHandler;

  @Bindable
  protected ImageLoader mImageLoader;

  /**
   * Unlike the other bindable variables this is a primitive, so it can never be null and reads 0
   * until setNoteHeight stores a value.
   */
  @Bindable
  protected int mNoteHeight;

  @Bindable
  protected EstimateLineViewModel mViewModel;

  /**
   * The views are passed positionally, so a subclass must hand them over in exactly this parameter
   * order or the fields point at the wrong views.
   */
  protected WorkfileEstimateLineCellLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView extraPrice, TextView itemDescription, TextView laborHrs,
      FrameLayout laborHrsContainer, ConstraintLayout layoutRoot, TextView lineNumber,
      FrameLayout lineNumberContainer, TextView note, TextView paintHrs, TextView quantity,
      Guideline screenRightEdgeGuideLine, TextView supplementNumber,
      FrameLayout supplementNumberContainer, View topRowDivider) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.extraPrice = extraPrice;
    this.itemDescription = itemDescription;
    this.laborHrs = laborHrs;
    this.laborHrsContainer = laborHrsContainer;
    this.layoutRoot = layoutRoot;
    this.lineNumber = lineNumber;
    this.lineNumberContainer = lineNumberContainer;
    this.note = note;
    this.paintHrs = paintHrs;
    this.quantity = quantity;
    this.screenRightEdgeGuideLine = screenRightEdgeGuideLine;
    this.supplementNumber = supplementNumber;
    this.supplementNumberContainer = supplementNumberContainer;
    this.topRowDivider = topRowDivider;
  }

  /**
   * Abstract so that each setter goes through the subclass's dirty-flag and rebind logic rather
   * than a plain field write.
   */
  public abstract void setCommandHandler(@Nullable IEstimateCommandHandler commandHandler);

  public abstract void setImageLoader(@Nullable ImageLoader imageLoader);

  /**
   * Abstract like the other setters, so a new height takes effect only through the subclass's
   * rebind.
   */
  public abstract void setNoteHeight(int noteHeight);

  /**
   * Returns the last height stored through the subclass's setter, or 0 if none has been stored.
   */
  public int getNoteHeight() {
    return mNoteHeight;
  }

  @Nullable
  public EstimateLineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable EstimateLineViewModel viewModel);

  @Nullable
  public IEstimateCommandHandler getCommandHandler() {
    return mCommandHandler;
  }

  @Nullable
  public ImageLoader getImageLoader() {
    return mImageLoader;
  }

  @NonNull
  public static WorkfileEstimateLineCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileEstimateLineCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the line cell layout and returns its binding. With attachToRoot
    // true, as with LayoutInflater, the view is added to root. The cast narrows the generic
    // result.
    return (WorkfileEstimateLineCellLayoutBinding)ViewDataBinding.<WorkfileEstimateLineCellLayoutBinding>inflateInternal(inflater, R.layout.workfile_estimate_line_cell_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfileEstimateLineCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileEstimateLineCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the cell is inflated standalone, without layout
    // params from any parent.
    return (WorkfileEstimateLineCellLayoutBinding)ViewDataBinding.<WorkfileEstimateLineCellLayoutBinding>inflateInternal(inflater, R.layout.workfile_estimate_line_cell_layout, null, false, component);
  }

  public static WorkfileEstimateLineCellLayoutBinding bind(@NonNull View view) {
    // Convenience overload that supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkfileEstimateLineCellLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated line cell view rather than inflating a new one, checking it
    // against the same layout id.
    return (WorkfileEstimateLineCellLayoutBinding)bind(component, view, R.layout.workfile_estimate_line_cell_layout);
  }
}
