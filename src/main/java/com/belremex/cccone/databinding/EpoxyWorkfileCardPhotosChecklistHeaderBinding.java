/*
 * Abstract binding for the photos card checklist header. It holds the layout's divider, title
 * guideline and title TextView, which the subclass constructor passes in, along with the
 * view-model and image-loader variables. The setters for those variables are left to the generated
 * subclass, while the getters here return the stored fields. The static methods inflate
 * R.layout.epoxy_workfile_card_photos_checklist_header or bind an existing view from it.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.ChecklistPhotosViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;

public abstract class EpoxyWorkfileCardPhotosChecklistHeaderBinding extends ViewDataBinding {
  /**
   * These views are fixed at construction, and the subclass fills them from its mapped binding
   * slots.
   */
  public final View cardDivider;

  public final Guideline titleGuideline;

  public final TextView titleText;

  /**
   * Protected so the subclass setters can write them directly; each getter returns whatever was
   * last set, and null before that.
   */
  @Bindable
  protected ChecklistPhotosViewModel mViewModel;

  @Bindable
  protected ImageLoader mImageLoader;

  protected EpoxyWorkfileCardPhotosChecklistHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cardDivider, Guideline titleGuideline, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDivider = cardDivider;
    this.titleGuideline = titleGuideline;
    this.titleText = titleText;
  }

  /**
   * The subclass decides whether setting this variable triggers a rebind.
   */
  public abstract void setViewModel(ChecklistPhotosViewModel viewModel);

  public ChecklistPhotosViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setImageLoader(ImageLoader imageLoader);

  public ImageLoader getImageLoader() {
    return mImageLoader;
  }

  public static EpoxyWorkfileCardPhotosChecklistHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyWorkfileCardPhotosChecklistHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // attachToRoot decides whether the inflated header is added to root.
    return (EpoxyWorkfileCardPhotosChecklistHeaderBinding)ViewDataBinding.<EpoxyWorkfileCardPhotosChecklistHeaderBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_photos_checklist_header, root, attachToRoot, bindingComponent);
  }

  public static EpoxyWorkfileCardPhotosChecklistHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyWorkfileCardPhotosChecklistHeaderBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates without a parent and returns the view unattached.
    return (EpoxyWorkfileCardPhotosChecklistHeaderBinding)ViewDataBinding.<EpoxyWorkfileCardPhotosChecklistHeaderBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_photos_checklist_header, null, false, bindingComponent);
  }

  public static EpoxyWorkfileCardPhotosChecklistHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyWorkfileCardPhotosChecklistHeaderBinding bind(View view,
      Object bindingComponent) {
    // Wraps a view already inflated from this layout.
    return (EpoxyWorkfileCardPhotosChecklistHeaderBinding)bind(bindingComponent, view, R.layout.epoxy_workfile_card_photos_checklist_header);
  }
}
