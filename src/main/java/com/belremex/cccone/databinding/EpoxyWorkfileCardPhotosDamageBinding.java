/*
 * Abstract binding for the damage-photos card. It exposes three included thumbnail bindings and
 * four variables: view model, image loader, attachment resolver and delegate. Each variable has an
 * abstract setter for the generated subclass and a getter that returns the protected field, which
 * is null until set. The static methods inflate R.layout.epoxy_workfile_card_photos_damage or bind
 * an existing view from it.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.DamagePhotosViewModel;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

public abstract class EpoxyWorkfileCardPhotosDamageBinding extends ViewDataBinding {
  /**
   * Bindings of included thumbnail layouts rather than plain views, so each has its own views and
   * variables; the subclass supplies all three at construction.
   */
  public final ThumbnailViewBinding damagePhotosCenter;

  public final ThumbnailViewBinding damagePhotosLeft;

  public final ThumbnailViewBinding damagePhotosRight;

  @Bindable
  protected DamagePhotosViewModel mViewModel;

  @Bindable
  protected ImageLoader mImageLoader;

  @Bindable
  protected AttachmentResourceResolver mResolver;

  @Bindable
  protected PhotosCardDelegate mDelegate;

  protected EpoxyWorkfileCardPhotosDamageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThumbnailViewBinding damagePhotosCenter,
      ThumbnailViewBinding damagePhotosLeft, ThumbnailViewBinding damagePhotosRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.damagePhotosCenter = damagePhotosCenter;
    this.damagePhotosLeft = damagePhotosLeft;
    this.damagePhotosRight = damagePhotosRight;
  }

  /**
   * The setters are abstract, so whether each one marks a dirty bit and requests a rebind is
   * decided by the subclass.
   */
  public abstract void setViewModel(DamagePhotosViewModel viewModel);

  public DamagePhotosViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setImageLoader(ImageLoader imageLoader);

  public ImageLoader getImageLoader() {
    return mImageLoader;
  }

  public abstract void setResolver(AttachmentResourceResolver resolver);

  public AttachmentResourceResolver getResolver() {
    return mResolver;
  }

  public abstract void setDelegate(PhotosCardDelegate delegate);

  public PhotosCardDelegate getDelegate() {
    return mDelegate;
  }

  public static EpoxyWorkfileCardPhotosDamageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyWorkfileCardPhotosDamageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // attachToRoot controls whether the inflated card is added to root.
    return (EpoxyWorkfileCardPhotosDamageBinding)ViewDataBinding.<EpoxyWorkfileCardPhotosDamageBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_photos_damage, root, attachToRoot, bindingComponent);
  }

  public static EpoxyWorkfileCardPhotosDamageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyWorkfileCardPhotosDamageBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent, the view is returned unattached.
    return (EpoxyWorkfileCardPhotosDamageBinding)ViewDataBinding.<EpoxyWorkfileCardPhotosDamageBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_photos_damage, null, false, bindingComponent);
  }

  public static EpoxyWorkfileCardPhotosDamageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyWorkfileCardPhotosDamageBinding bind(View view,
      Object bindingComponent) {
    // Wraps an existing view inflated from the damage layout; the cast assumes its binding is this
    // type.
    return (EpoxyWorkfileCardPhotosDamageBinding)bind(bindingComponent, view, R.layout.epoxy_workfile_card_photos_damage);
  }
}
