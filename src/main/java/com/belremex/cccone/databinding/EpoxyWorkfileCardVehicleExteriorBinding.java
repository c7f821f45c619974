/*
 * Declares the typed handle for the vehicle exterior card: final fields for the exterior color,
 * paint code and trim code inputs with their TextInputLayout wrappers, a FrameLayout tied to the
 * exterior color, and the nested binding of the thumbnail layout. Six bindable variables carry the
 * exterior and thumbnail view models, their listeners, an ImageLoader and an
 * AttachmentResourceResolver. Each variable has an abstract setter left to the concrete subclass
 * and a getter that only returns the stored value. Static inflate and bind methods create or
 * attach the binding for the exterior layout, using the default binding component when none is
 * given.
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
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorViewModel;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;
import com.belremex.framework.ui.MaterialTextEdit;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EpoxyWorkfileCardVehicleExteriorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout exteriorColorClickLayout;

  @NonNull
  public final TextInputEditText exteriorColorEditText;

  @NonNull
  public final TextInputLayout exteriorColorTextInputLayout;

  @NonNull
  public final MaterialTextEdit paintCodeEditText;

  @NonNull
  public final TextInputLayout paintCodeTextInputLayout;

  /**
   * Holds the binding object of a nested layout rather than a view, so the thumbnail's own views
   * and variables are reached through it.
   */
  @NonNull
  public final WorkfileCardThumbnailBinding thumbnail;

  @NonNull
  public final MaterialTextEdit trimCodeEditText;

  @NonNull
  public final TextInputLayout trimCodeTextInputLayout;

  /**
   * Like the other bindable fields below, this is null until a setter stores a value, and the
   * getter does not create one.
   */
  @Bindable
  protected ThumbnailViewModel mThumbnailViewModel;

  @Bindable
  protected VehicleExteriorViewModel mViewModel;

  @Bindable
  protected ImageLoader mLoader;

  @Bindable
  protected AttachmentResourceResolver mResolver;

  @Bindable
  protected VehicleExteriorListener mDelegate;

  @Bindable
  protected ThumbnailDelegate mThumbnailDelegate;

  /**
   * Stores the views and the nested binding in the order the layout supplies them;
   * _localFieldCount is forwarded so the base class knows how many observable fields the subclass
   * will register.
   */
  protected EpoxyWorkfileCardVehicleExteriorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout exteriorColorClickLayout,
      TextInputEditText exteriorColorEditText, TextInputLayout exteriorColorTextInputLayout,
      MaterialTextEdit paintCodeEditText, TextInputLayout paintCodeTextInputLayout,
      WorkfileCardThumbnailBinding thumbnail, MaterialTextEdit trimCodeEditText,
      TextInputLayout trimCodeTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exteriorColorClickLayout = exteriorColorClickLayout;
    this.exteriorColorEditText = exteriorColorEditText;
    this.exteriorColorTextInputLayout = exteriorColorTextInputLayout;
    this.paintCodeEditText = paintCodeEditText;
    this.paintCodeTextInputLayout = paintCodeTextInputLayout;
    this.thumbnail = thumbnail;
    this.trimCodeEditText = trimCodeEditText;
    this.trimCodeTextInputLayout = trimCodeTextInputLayout;
  }

  /**
   * Abstract: storing the value and scheduling a rebind is left to the concrete subclass, as with
   * each setter here.
   */
  public abstract void setThumbnailViewModel(@Nullable ThumbnailViewModel thumbnailViewModel);

  @Nullable
  public ThumbnailViewModel getThumbnailViewModel() {
    return mThumbnailViewModel;
  }

  public abstract void setViewModel(@Nullable VehicleExteriorViewModel viewModel);

  @Nullable
  public VehicleExteriorViewModel getViewModel() {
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

  public abstract void setDelegate(@Nullable VehicleExteriorListener delegate);

  @Nullable
  public VehicleExteriorListener getDelegate() {
    return mDelegate;
  }

  public abstract void setThumbnailDelegate(@Nullable ThumbnailDelegate thumbnailDelegate);

  @Nullable
  public ThumbnailDelegate getThumbnailDelegate() {
    return mThumbnailDelegate;
  }

  @NonNull
  public static EpoxyWorkfileCardVehicleExteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardVehicleExteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyWorkfileCardVehicleExteriorBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_vehicle_exterior, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyWorkfileCardVehicleExteriorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardVehicleExteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<EpoxyWorkfileCardVehicleExteriorBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_vehicle_exterior, null, false, component);
  }

  @NonNull
  public static EpoxyWorkfileCardVehicleExteriorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardVehicleExteriorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds for a view inflated from the exterior card layout.
    return (EpoxyWorkfileCardVehicleExteriorBinding)bind(component, view, R.layout.epoxy_workfile_card_vehicle_exterior);
  }
}
