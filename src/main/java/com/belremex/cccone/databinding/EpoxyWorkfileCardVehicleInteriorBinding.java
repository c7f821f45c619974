/*
 * Declares the vehicle-interior card binding: public view references found in its layout,
 * protected bindable variable fields, and abstract setters that a concrete subclass implements.
 * The getters return whatever the last setter stored, which is null until then. The static inflate
 * and bind factories all resolve to the epoxy_workfile_card_vehicle_interior layout, using the
 * default binding component unless one is given.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorViewModel;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;
import com.belremex.framework.ui.MaterialTextEdit;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EpoxyWorkfileCardVehicleInteriorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout interiorColorClickLayout;

  @NonNull
  public final TextInputEditText interiorColorEditText;

  @NonNull
  public final TextInputLayout interiorColorTextInputLayout;

  @NonNull
  public final FrameLayout productionDateClickLayout;

  @NonNull
  public final MaterialTextEdit productionDateEditText;

  @NonNull
  public final TextInputLayout productionDateTextInputLayout;

  /**
   * The included thumbnail layout is exposed as its own binding, not as a view.
   */
  @NonNull
  public final WorkfileCardThumbnailBinding thumbnail;

  /**
   * These fields are written by the subclass setters and read back by the getters below.
   */
  @Bindable
  protected ThumbnailViewModel mThumbnailViewModel;

  @Bindable
  protected VehicleInteriorViewModel mViewModel;

  @Bindable
  protected ImageLoader mLoader;

  @Bindable
  protected AttachmentResourceResolver mResolver;

  @Bindable
  protected VehicleInteriorListener mDelegate;

  @Bindable
  protected ThumbnailDelegate mThumbnailDelegate;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The views passed in have already been located by the subclass.
   */
  protected EpoxyWorkfileCardVehicleInteriorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout interiorColorClickLayout,
      TextInputEditText interiorColorEditText, TextInputLayout interiorColorTextInputLayout,
      FrameLayout productionDateClickLayout, MaterialTextEdit productionDateEditText,
      TextInputLayout productionDateTextInputLayout,
      WorkfileCardThumbnailBinding thumbnail) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.interiorColorClickLayout = interiorColorClickLayout;
    this.interiorColorEditText = interiorColorEditText;
    this.interiorColorTextInputLayout = interiorColorTextInputLayout;
    this.productionDateClickLayout = productionDateClickLayout;
    this.productionDateEditText = productionDateEditText;
    this.productionDateTextInputLayout = productionDateTextInputLayout;
    this.thumbnail = thumbnail;
  }

  /**
   * Each abstract setter is expected to store its value in the matching field and schedule a
   * rebind.
   */
  public abstract void setThumbnailViewModel(@Nullable ThumbnailViewModel thumbnailViewModel);

  @Nullable
  public ThumbnailViewModel getThumbnailViewModel() {
    return mThumbnailViewModel;
  }

  public abstract void setViewModel(@Nullable VehicleInteriorViewModel viewModel);

  @Nullable
  public VehicleInteriorViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoader(@Nullable ImageLoader loader);

  @Nullable
  public ImageLoader getLoader() {
    return mLoader;
  }

  public abstract void setResolver(@Nullable AttachmentResourceResolver resolver);

  @Nullable
  public AttachmentResourceResolver getResolver() {
    return mResolver;
  }

  public abstract void setDelegate(@Nullable VehicleInteriorListener delegate);

  @Nullable
  public VehicleInteriorListener getDelegate() {
    return mDelegate;
  }

  public abstract void setThumbnailDelegate(@Nullable ThumbnailDelegate thumbnailDelegate);

  @Nullable
  public ThumbnailDelegate getThumbnailDelegate() {
    return mThumbnailDelegate;
  }

  @NonNull
  public static EpoxyWorkfileCardVehicleInteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardVehicleInteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped to the base inflater together with this layout.
    return ViewDataBinding.<EpoxyWorkfileCardVehicleInteriorBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_vehicle_interior, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyWorkfileCardVehicleInteriorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardVehicleInteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view comes back detached.
    return ViewDataBinding.<EpoxyWorkfileCardVehicleInteriorBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_vehicle_interior, null, false, component);
  }

  public static EpoxyWorkfileCardVehicleInteriorBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyWorkfileCardVehicleInteriorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (EpoxyWorkfileCardVehicleInteriorBinding)bind(component, view, R.layout.epoxy_workfile_card_vehicle_interior);
  }
}
