/*
 * Declares the data-binding contract for the vehicle summary card. It holds final references to
 * three text views and to the nested thumbnail binding, plus four bindable variables (view model,
 * image loader, attachment resolver and thumbnail delegate) with getters. The static inflate and
 * bind factories resolve the vehicle card layout resource through ViewDataBinding. The subclass
 * for that layout supplies the setters, which mark a variable dirty and schedule a rebind.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileVehicleCardViewModel;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

public abstract class EpoxyWorkfileCardVehicleBinding extends ViewDataBinding {

  @NonNull
  public final TextView bodyStyleText;

  @NonNull
  public final TextView modelText;

  /**
   * A binding for the included thumbnail layout, not a view; the loader, resolver, delegate and
   * the view model's thumbnail are forwarded to it when bindings run.
   */
  @NonNull
  public final WorkfileCardThumbnailBinding thumbnail;

  @NonNull
  public final TextView vinText;

  /**
   * Set only through setViewModel, which also registers the view model as an observable so its
   * change notifications can trigger a rebind.
   */
  @Bindable
  protected WorkfileVehicleCardViewModel mViewModel;

  /**
   * None of the card's own views use this; it is passed on to the thumbnail binding.
   */
  @Bindable
  protected ImageLoader mLoader;

  @Bindable
  protected AttachmentResourceResolver mResolver;

  @Bindable
  protected ThumbnailDelegate mDelegate;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks: 3 here, for the view
   * model, its thumbnail and the thumbnail binding.
   */
  protected EpoxyWorkfileCardVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bodyStyleText, TextView modelText,
      WorkfileCardThumbnailBinding thumbnail, TextView vinText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyStyleText = bodyStyleText;
    this.modelText = modelText;
    this.thumbnail = thumbnail;
    this.vinText = vinText;
  }

  public abstract void setViewModel(@Nullable WorkfileVehicleCardViewModel viewModel);

  @Nullable
  public WorkfileVehicleCardViewModel getViewModel() {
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

  public abstract void setDelegate(@Nullable ThumbnailDelegate delegate);

  @Nullable
  public ThumbnailDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * Uses the default binding component and inflates the vehicle card layout under root with the
   * given attach flag.
   */
  @NonNull
  public static EpoxyWorkfileCardVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component; the layout id is fixed to the vehicle card.
   */
  @Deprecated
  @NonNull
  public static EpoxyWorkfileCardVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyWorkfileCardVehicleBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_vehicle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root view to a container
   * itself.
   */
  @NonNull
  public static EpoxyWorkfileCardVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyWorkfileCardVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyWorkfileCardVehicleBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_vehicle, null, false, component);
  }

  /**
   * Wraps a view already inflated from the vehicle card layout, using the default component.
   */
  public static EpoxyWorkfileCardVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed along tells the binder which binding class to create for the view.
   */
  @Deprecated
  public static EpoxyWorkfileCardVehicleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EpoxyWorkfileCardVehicleBinding)bind(component, view, R.layout.epoxy_workfile_card_vehicle);
  }
}
