/*
 * Binds the vehicle exterior card: it exposes the layout's exterior colour, paint code and trim
 * code inputs, each with its TextInputLayout wrapper, plus a FrameLayout for the colour and a
 * nested thumbnail binding. Six bindable variables feed it: the exterior and thumbnail view
 * models, an image loader, an attachment resource resolver, and delegates for exterior and
 * thumbnail events. Instances come from the static inflate methods, which inflate
 * R.layout.workfile_card_vehicle_exterior, or from bind on a view inflated from that layout. The
 * variable setters are abstract and left to the concrete binding.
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

public abstract class WorkfileCardVehicleExteriorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout exteriorColorClickLayout;

  @NonNull
  public final TextInputEditText exteriorColorEditText;

  @NonNull
  public final TextInputLayout exteriorColorTextInputLayout;

  /**
   * The paint and trim codes use the framework's MaterialTextEdit, while the exterior colour uses
   * a plain TextInputEditText.
   */
  @NonNull
  public final MaterialTextEdit paintCodeEditText;

  @NonNull
  public final TextInputLayout paintCodeTextInputLayout;

  /**
   * This is the binding of an included thumbnail layout rather than a single view, so its views
   * are reached through its own fields.
   */
  @NonNull
  public final WorkfileCardThumbnailBinding thumbnail;

  @NonNull
  public final MaterialTextEdit trimCodeEditText;

  @NonNull
  public final TextInputLayout trimCodeTextInputLayout;

  /**
   * The thumbnail view model and thumbnail delegate have their own fields, separate from the
   * exterior view model and delegate.
   */
  @Bindable
  protected ThumbnailViewModel mThumbnailViewModel;

  @Bindable
  protected VehicleExteriorViewModel mViewModel;

  /**
   * The loader and resolver are bindable like the view models, so each binding instance receives
   * them through its setters.
   */
  @Bindable
  protected ImageLoader mLoader;

  @Bindable
  protected AttachmentResourceResolver mResolver;

  @Bindable
  protected VehicleExteriorListener mDelegate;

  @Bindable
  protected ThumbnailDelegate mThumbnailDelegate;

  /**
   * Takes every view already resolved by the caller. The fields are final, so a binding keeps the
   * same views for its lifetime.
   */
  protected WorkfileCardVehicleExteriorBinding(Object _bindingComponent, View _root,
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
   * Each abstract setter leaves change tracking to the concrete binding. The matching getter only
   * returns the stored field, which may be null.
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
  public static WorkfileCardVehicleExteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardVehicleExteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkfileCardVehicleExteriorBinding>inflateInternal(inflater, R.layout.workfile_card_vehicle_exterior, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfileCardVehicleExteriorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardVehicleExteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and without parent layout parameters.
    return ViewDataBinding.<WorkfileCardVehicleExteriorBinding>inflateInternal(inflater, R.layout.workfile_card_vehicle_exterior, null, false, component);
  }

  @NonNull
  public static WorkfileCardVehicleExteriorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardVehicleExteriorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for a view inflated from the exterior layout.
    return (WorkfileCardVehicleExteriorBinding)bind(component, view, R.layout.workfile_card_vehicle_exterior);
  }
}
