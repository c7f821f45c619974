/*
 * Abstract base for the part line item layout. It holds the layout's views as final fields, keeps
 * image loader and view model variables that a subclass sets, and offers static factories that
 * inflate or bind part_line_item_layout. Each factory without a component argument passes
 * DataBindingUtil's default component to its Object-typed overload, which hands the layout id to
 * ViewDataBinding to produce the concrete binding.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.parts.IPartLineItemViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;

public abstract class PartLineItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dueDate;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView lineNumber;

  @NonNull
  public final FrameLayout lineNumberContainer;

  @NonNull
  public final TextView ordQuantity;

  @NonNull
  public final TextView partDescription;

  @NonNull
  public final TextView partNumber;

  @NonNull
  public final TextView partStatus;

  @NonNull
  public final FrameLayout partStatusContainer;

  @NonNull
  public final ImageView partStatusIndicator;

  @NonNull
  public final TextView recQuantity;

  @NonNull
  public final TextView roQuantity;

  @NonNull
  public final View topRowDivider;

  /**
   * Returned by getImageLoader and may be null; the abstract setter leaves storing it to the
   * subclass.
   */
  @Bindable
  protected ImageLoader mImageLoader;

  /**
   * Line item view model returned by getViewModel; it stays null until a subclass setter stores
   * one.
   */
  @Bindable
  protected IPartLineItemViewModel mViewModel;

  /**
   * Stores the views the subclass mapped from the layout; _localFieldCount tells the superclass
   * how many observed slots to reserve.
   */
  protected PartLineItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dueDate, ConstraintLayout layoutRoot, TextView lineNumber,
      FrameLayout lineNumberContainer, TextView ordQuantity, TextView partDescription,
      TextView partNumber, TextView partStatus, FrameLayout partStatusContainer,
      ImageView partStatusIndicator, TextView recQuantity, TextView roQuantity, View topRowDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dueDate = dueDate;
    this.layoutRoot = layoutRoot;
    this.lineNumber = lineNumber;
    this.lineNumberContainer = lineNumberContainer;
    this.ordQuantity = ordQuantity;
    this.partDescription = partDescription;
    this.partNumber = partNumber;
    this.partStatus = partStatus;
    this.partStatusContainer = partStatusContainer;
    this.partStatusIndicator = partStatusIndicator;
    this.recQuantity = recQuantity;
    this.roQuantity = roQuantity;
    this.topRowDivider = topRowDivider;
  }

  public abstract void setImageLoader(@Nullable ImageLoader imageLoader);

  @Nullable
  public ImageLoader getImageLoader() {
    return mImageLoader;
  }

  public abstract void setViewModel(@Nullable IPartLineItemViewModel viewModel);

  @Nullable
  public IPartLineItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartLineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PartLineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates part_line_item_layout and returns its binding; component may be null.
    return ViewDataBinding.<PartLineItemLayoutBinding>inflateInternal(inflater, R.layout.part_line_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PartLineItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the Object-typed overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PartLineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters of the row's root are not resolved against any
    // container.
    return ViewDataBinding.<PartLineItemLayoutBinding>inflateInternal(inflater, R.layout.part_line_item_layout, null, false, component);
  }

  /**
   * view should be the root of a part_line_item_layout hierarchy, because the binding is looked up
   * with that layout id.
   */
  public static PartLineItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PartLineItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view with the part_line_item_layout id and casts it to this type.
    return (PartLineItemLayoutBinding)bind(component, view, R.layout.part_line_item_layout);
  }
}
