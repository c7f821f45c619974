/*
 * Declares a binding for the epoxy_workfile_card_photo_group layout that holds three FrameLayout
 * containers and four bindable inputs: a PhotoGroup, an ImageLoader, an AttachmentResourceResolver
 * and a PhotosCardDelegate. Static inflate and bind methods create an instance from the layout
 * resource or attach one to an existing view. Each input has an abstract setter and a getter, and
 * the getter returns the protected field that a subclass setter stores, which is null until set.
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
import com.belremex.cccone.views.workFile.areas.photos.controls.PhotoGroup;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

public abstract class EpoxyWorkfileCardPhotoGroupBinding extends ViewDataBinding {
  /**
   * The three containers are fixed at construction and are the only views this binding exposes
   * from the layout.
   */
  @NonNull
  public final FrameLayout additionalPhotosGroupFirst;

  @NonNull
  public final FrameLayout additionalPhotosGroupSecond;

  @NonNull
  public final FrameLayout additionalPhotosGroupThird;

  /**
   * Set through setPhotosGroup and returned as stored by getPhotosGroup; the loader, resolver and
   * delegate fields below follow the same pattern.
   */
  @Bindable
  protected PhotoGroup mPhotosGroup;

  @Bindable
  protected ImageLoader mImageLoader;

  @Bindable
  protected AttachmentResourceResolver mResolver;

  @Bindable
  protected PhotosCardDelegate mDelegate;

  /**
   * Stores the three containers in the order first, second, third, matching the parameters.
   */
  protected EpoxyWorkfileCardPhotoGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout additionalPhotosGroupFirst,
      FrameLayout additionalPhotosGroupSecond, FrameLayout additionalPhotosGroupThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalPhotosGroupFirst = additionalPhotosGroupFirst;
    this.additionalPhotosGroupSecond = additionalPhotosGroupSecond;
    this.additionalPhotosGroupThird = additionalPhotosGroupThird;
  }

  public abstract void setPhotosGroup(@Nullable PhotoGroup photosGroup);

  @Nullable
  public PhotoGroup getPhotosGroup() {
    return mPhotosGroup;
  }

  public abstract void setImageLoader(@Nullable ImageLoader imageLoader);

  @Nullable
  public ImageLoader getImageLoader() {
    return mImageLoader;
  }

  public abstract void setResolver(@Nullable AttachmentResourceResolver resolver);

  @Nullable
  public AttachmentResourceResolver getResolver() {
    return mResolver;
  }

  public abstract void setDelegate(@Nullable PhotosCardDelegate delegate);

  @Nullable
  public PhotosCardDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static EpoxyWorkfileCardPhotoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardPhotoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return ViewDataBinding.<EpoxyWorkfileCardPhotoGroupBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_photo_group, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyWorkfileCardPhotoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardPhotoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated card stays detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<EpoxyWorkfileCardPhotoGroupBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_photo_group, null, false, component);
  }

  @NonNull
  public static EpoxyWorkfileCardPhotoGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardPhotoGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Matches view against the photo group layout id and casts the resulting binding to this type.
    return (EpoxyWorkfileCardPhotoGroupBinding)bind(component, view, R.layout.epoxy_workfile_card_photo_group);
  }
}
