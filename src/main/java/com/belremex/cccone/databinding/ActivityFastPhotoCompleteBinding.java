/*
 * Holds typed references to the views of the fast-photo completion layout and three bindable
 * variables that the layout's expressions read: a FastPhotoCompleteViewModel, an ImageLoader and
 * an AttachmentResourceResolver. Callers get an instance through one of the static inflate or bind
 * methods, which pass the layout id to ViewDataBinding and cast the result. The concrete subclass
 * returned there fills the view fields through the protected constructor and implements the three
 * abstract setters. Variables are set after creation, and each getter returns whatever its
 * protected field holds at that moment.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete.FastPhotoCompleteViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

public abstract class ActivityFastPhotoCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final ConstraintLayout photosDamageContent;

  /**
   * Each poi field is the nested binding of an included thumbnail layout, so that layout's child
   * views are reached through it rather than directly from this class.
   */
  @NonNull
  public final ThumbnailViewBinding poiFront;

  @NonNull
  public final ThumbnailViewBinding poiLeftFender;

  @NonNull
  public final ThumbnailViewBinding poiLeftFront;

  @NonNull
  public final ThumbnailViewBinding poiLeftQuarterPanel;

  @NonNull
  public final ThumbnailViewBinding poiLeftRear;

  @NonNull
  public final ThumbnailViewBinding poiLeftSide;

  @NonNull
  public final ThumbnailViewBinding poiRear;

  @NonNull
  public final ThumbnailViewBinding poiRightFender;

  @NonNull
  public final ThumbnailViewBinding poiRightFront;

  @NonNull
  public final ThumbnailViewBinding poiRightQuarterPanel;

  @NonNull
  public final ThumbnailViewBinding poiRightRear;

  @NonNull
  public final ThumbnailViewBinding poiRightSide;

  @NonNull
  public final ProgressBar progress5Sec;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMetric1;

  @NonNull
  public final TextView tvMetric2;

  @NonNull
  public final ImageView vehicleImage;

  @Bindable
  protected FastPhotoCompleteViewModel mViewModel;

  @Bindable
  protected ImageLoader mImageLoader;

  @Bindable
  protected AttachmentResourceResolver mResolver;

  /**
   * Only a subclass can call this, and it receives every view already located, so each final view
   * field is set once here and never changes.
   */
  protected ActivityFastPhotoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, ConstraintLayout photosDamageContent, ThumbnailViewBinding poiFront,
      ThumbnailViewBinding poiLeftFender, ThumbnailViewBinding poiLeftFront,
      ThumbnailViewBinding poiLeftQuarterPanel, ThumbnailViewBinding poiLeftRear,
      ThumbnailViewBinding poiLeftSide, ThumbnailViewBinding poiRear,
      ThumbnailViewBinding poiRightFender, ThumbnailViewBinding poiRightFront,
      ThumbnailViewBinding poiRightQuarterPanel, ThumbnailViewBinding poiRightRear,
      ThumbnailViewBinding poiRightSide, ProgressBar progress5Sec, TextView tvHeader,
      TextView tvMetric1, TextView tvMetric2, ImageView vehicleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.photosDamageContent = photosDamageContent;
    this.poiFront = poiFront;
    this.poiLeftFender = poiLeftFender;
    this.poiLeftFront = poiLeftFront;
    this.poiLeftQuarterPanel = poiLeftQuarterPanel;
    this.poiLeftRear = poiLeftRear;
    this.poiLeftSide = poiLeftSide;
    this.poiRear = poiRear;
    this.poiRightFender = poiRightFender;
    this.poiRightFront = poiRightFront;
    this.poiRightQuarterPanel = poiRightQuarterPanel;
    this.poiRightRear = poiRightRear;
    this.poiRightSide = poiRightSide;
    this.progress5Sec = progress5Sec;
    this.tvHeader = tvHeader;
    this.tvMetric1 = tvMetric1;
    this.tvMetric2 = tvMetric2;
    this.vehicleImage = vehicleImage;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and when the layout
   * rebinds; null is accepted.
   */
  public abstract void setViewModel(@Nullable FastPhotoCompleteViewModel viewModel);

  @Nullable
  public FastPhotoCompleteViewModel getViewModel() {
    return mViewModel;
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

  @NonNull
  public static ActivityFastPhotoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, so this overload behaves like the
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastPhotoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed activity_fast_photo_complete layout into root and returns
    // the binding typed as this class; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityFastPhotoCompleteBinding>inflateInternal(inflater, R.layout.activity_fast_photo_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFastPhotoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastPhotoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityFastPhotoCompleteBinding>inflateInternal(inflater, R.layout.activity_fast_photo_complete, null, false, component);
  }

  public static ActivityFastPhotoCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFastPhotoCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and the layout id to ViewDataBinding's bind, whose general result is cast to
    // this class.
    return (ActivityFastPhotoCompleteBinding)bind(component, view, R.layout.activity_fast_photo_complete);
  }
}
