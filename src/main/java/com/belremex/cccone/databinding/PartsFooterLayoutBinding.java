/*
 * Abstract base for the parts footer layout. It exposes the footer's arrows, count containers,
 * dashed lines and root as final fields, and it holds three variables (view model, command
 * handler, image loader) whose setters are left to a concrete subclass. Static factories inflate
 * or bind parts_footer_layout; each overload without a component uses DataBindingUtil's default
 * component and forwards to its Object-typed counterpart.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.parts.IPartsCommandHandler;
import com.belremex.cccone.views.workFile.areas.parts.PartsFooterViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;

public abstract class PartsFooterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final LinearLayout countAllContainer;

  @NonNull
  public final LinearLayout countNotOrderedContainer;

  @NonNull
  public final LinearLayout countOrderedContainer;

  @NonNull
  public final LinearLayout countReceivedContainer;

  @NonNull
  public final ImageView dashedLine1;

  @NonNull
  public final ImageView dashedLine2;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Footer view model returned by getViewModel; it stays null until a subclass setter stores one.
   */
  @Bindable
  protected PartsFooterViewModel mViewModel;

  /**
   * Command handler returned by getCommandHandler; storing it is left to the subclass's setter,
   * and it may be null.
   */
  @Bindable
  protected IPartsCommandHandler mCommandHandler;

  /**
   * Image loader returned by getImageLoader; storing it is left to the subclass's setter, and it
   * may be null.
   */
  @Bindable
  protected ImageLoader mImageLoader;

  /**
   * Stores the views the subclass mapped from the layout; _localFieldCount tells the superclass
   * how many observed slots to reserve.
   */
  protected PartsFooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow1, ImageView arrow2, LinearLayout countAllContainer,
      LinearLayout countNotOrderedContainer, LinearLayout countOrderedContainer,
      LinearLayout countReceivedContainer, ImageView dashedLine1, ImageView dashedLine2,
      ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.countAllContainer = countAllContainer;
    this.countNotOrderedContainer = countNotOrderedContainer;
    this.countOrderedContainer = countOrderedContainer;
    this.countReceivedContainer = countReceivedContainer;
    this.dashedLine1 = dashedLine1;
    this.dashedLine2 = dashedLine2;
    this.layoutRoot = layoutRoot;
  }

  public abstract void setViewModel(@Nullable PartsFooterViewModel viewModel);

  @Nullable
  public PartsFooterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCommandHandler(@Nullable IPartsCommandHandler commandHandler);

  @Nullable
  public IPartsCommandHandler getCommandHandler() {
    return mCommandHandler;
  }

  public abstract void setImageLoader(@Nullable ImageLoader imageLoader);

  @Nullable
  public ImageLoader getImageLoader() {
    return mImageLoader;
  }

  @NonNull
  public static PartsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated footer is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PartsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates parts_footer_layout and returns its binding; component may be null.
    return ViewDataBinding.<PartsFooterLayoutBinding>inflateInternal(inflater, R.layout.parts_footer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PartsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the Object-typed overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PartsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartsFooterLayoutBinding>inflateInternal(inflater, R.layout.parts_footer_layout, null, false, component);
  }

  /**
   * view should be the root of a parts_footer_layout hierarchy, because the binding is looked up
   * with that layout id.
   */
  public static PartsFooterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PartsFooterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view with the parts_footer_layout id and casts it to this type.
    return (PartsFooterLayoutBinding)bind(component, view, R.layout.parts_footer_layout);
  }
}
