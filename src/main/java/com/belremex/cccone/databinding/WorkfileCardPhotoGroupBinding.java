/*
 * Typed data-binding base for the workfile_card_photo_group layout. It exposes three FrameLayout
 * containers and four bindable variables: a PhotoGroup, an ImageLoader, an
 * AttachmentResourceResolver and a PhotosCardDelegate. Each setter is abstract, so a concrete
 * binding stores the value and schedules an update, and each getter returns the last stored value.
 * The static inflate and bind factories all reach ViewDataBinding with this one layout id.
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

public abstract class WorkfileCardPhotoGroupBinding extends ViewDataBinding {
  /**
   * First, second and third additional-photo containers, each a final reference assigned once in
   * the constructor.
   */
  @NonNull
  public final FrameLayout additionalPhotosGroupFirst;

  @NonNull
  public final FrameLayout additionalPhotosGroupSecond;

  @NonNull
  public final FrameLayout additionalPhotosGroupThird;

  /**
   * Photo group last passed to setPhotosGroup, read back by getPhotosGroup.
   */
  @Bindable
  protected PhotoGroup mPhotosGroup;

  /**
   * The image loader and the resolver are held as bindable inputs next to the group; this base
   * class does not use them itself.
   */
  @Bindable
  protected ImageLoader mImageLoader;

  @Bindable
  protected AttachmentResourceResolver mResolver;

  @Bindable
  protected PhotosCardDelegate mDelegate;

  /**
   * Receives the three containers already found in the inflated view tree.
   */
  protected WorkfileCardPhotoGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout additionalPhotosGroupFirst,
      FrameLayout additionalPhotosGroupSecond, FrameLayout additionalPhotosGroupThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalPhotosGroupFirst = additionalPhotosGroupFirst;
    this.additionalPhotosGroupSecond = additionalPhotosGroupSecond;
    this.additionalPhotosGroupThird = additionalPhotosGroupThird;
  }

  /**
   * Abstract, so a concrete binding decides how the stored group reaches the views.
   */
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
  public static WorkfileCardPhotoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardPhotoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates workfile_card_photo_group and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<WorkfileCardPhotoGroupBinding>inflateInternal(inflater, R.layout.workfile_card_photo_group, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfileCardPhotoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardPhotoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<WorkfileCardPhotoGroupBinding>inflateInternal(inflater, R.layout.workfile_card_photo_group, null, false, component);
  }

  @NonNull
  public static WorkfileCardPhotoGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardPhotoGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a workfile_card_photo_group layout.
    return (WorkfileCardPhotoGroupBinding)bind(component, view, R.layout.workfile_card_photo_group);
  }
}
