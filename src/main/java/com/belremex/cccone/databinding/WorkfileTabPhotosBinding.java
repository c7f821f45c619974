/*
 * Gives typed access to the root and the sharing-type tab layout of workfile_tab_photos, and holds
 * two bindable variables: a photos model and a photos tab delegate. All static inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.workfile_tab_photos, using the default component when none is given. The setters are
 * abstract and are supplied by WorkfileTabPhotosBindingImpl; the getters return the stored fields.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.models.WorkfilePhotosModel;
import com.belremex.framework.ui.ConfigurableTabLayout;

public abstract class WorkfileTabPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout photosTabRoot;

  @NonNull
  public final ConfigurableTabLayout sharingTypeTabLayout;

  /**
   * Provides the add-photo button text, the button visibility and the sharing-filter visibility
   * when bindings execute.
   */
  @Bindable
  protected WorkfilePhotosModel mModel;

  /**
   * This is read only when the add-photo button is clicked, which calls its onAddPhotoClicked.
   */
  @Bindable
  protected com.belremex.cccone.views.workFile.areas.photos.PhotosTabDelegate mDelegate;

  /**
   * WorkfileTabPhotosBindingImpl passes 0 here, so the base class observes no fields of this
   * binding.
   */
  protected WorkfileTabPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout photosTabRoot, ConfigurableTabLayout sharingTypeTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photosTabRoot = photosTabRoot;
    this.sharingTypeTabLayout = sharingTypeTabLayout;
  }

  public abstract void setModel(@Nullable WorkfilePhotosModel model);

  public abstract void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.photos.PhotosTabDelegate delegate);

  public @Nullable WorkfilePhotosModel getModel() {
    return mModel;
  }

  public @Nullable com.belremex.cccone.views.workFile.areas.photos.PhotosTabDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static WorkfileTabPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkfileTabPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent used for the layout params, and the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<WorkfileTabPhotosBinding>inflateInternal(inflater, R.layout.workfile_tab_photos, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfileTabPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkfileTabPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<WorkfileTabPhotosBinding>inflateInternal(inflater, R.layout.workfile_tab_photos, null, false, component);
  }

  @NonNull
  public static WorkfileTabPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkfileTabPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects a view inflated from workfile_tab_photos; the cast depends on
    // ViewDataBinding.bind returning this binding type.
    return (WorkfileTabPhotosBinding)bind(component, view, R.layout.workfile_tab_photos);
  }
}
