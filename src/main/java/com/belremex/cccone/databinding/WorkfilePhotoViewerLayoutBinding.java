/*
 * Holds the photo viewer screen's view references and its two bound variables, the presenter and
 * the view model, for the layout R.layout.workfile_photo_viewer_layout. The static inflate methods
 * build the view tree through ViewDataBinding.inflateInternal, and the bind methods attach to a
 * tree that is already inflated; both return a subclass instance. The subclass implements
 * setPresenter and setViewModel, and those setters are what schedule view updates. The getters
 * only return the stored fields, so they give null until the matching setter has run.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.photoViewer.presenter.IWorkfilePhotoViewerPresenter;
import com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfilePhotoViewerViewModel;
import com.belremex.framework.ui.HorizontalOnlyRecyclerView;
import com.belremex.framework.ui.widget.RoundImageButton;

public abstract class WorkfilePhotoViewerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomToolbar;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final ImageView buttonDeleteImage;

  @NonNull
  public final TextView buttonDeleteText;

  @NonNull
  public final Button buttonRetake;

  @NonNull
  public final ImageView buttonRetakeImage;

  @NonNull
  public final TextView buttonRetakeText;

  @NonNull
  public final Button buttonShowParams;

  @NonNull
  public final ImageView buttonShowParamsImage;

  @NonNull
  public final TextView buttonShowParamsText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RoundImageButton leftPagerButton;

  @NonNull
  public final Guideline photoViewerHeaderGuideline;

  @NonNull
  public final HorizontalOnlyRecyclerView recyclerView;

  @NonNull
  public final RoundImageButton rightPagerButton;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Target of the button clicks. It stays null until setPresenter runs, so a click before that
   * does nothing.
   */
  @Bindable
  protected IWorkfilePhotoViewerPresenter mPresenter;

  /**
   * Source of every visibility state on this screen. It stays null until setViewModel runs.
   */
  @Bindable
  protected WorkfilePhotoViewerViewModel mViewModel;

  /**
   * The subclass resolves the views from the inflated tree and passes them in. _localFieldCount is
   * the number of observable slots the subclass watches (the subclass passes 4) and is handed on
   * to ViewDataBinding unchanged.
   */
  protected WorkfilePhotoViewerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomToolbar, Button buttonDelete, ImageView buttonDeleteImage,
      TextView buttonDeleteText, Button buttonRetake, ImageView buttonRetakeImage,
      TextView buttonRetakeText, Button buttonShowParams, ImageView buttonShowParamsImage,
      TextView buttonShowParamsText, ConstraintLayout constraintLayout,
      RoundImageButton leftPagerButton, Guideline photoViewerHeaderGuideline,
      HorizontalOnlyRecyclerView recyclerView, RoundImageButton rightPagerButton,
      CoordinatorLayout rootLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.buttonDelete = buttonDelete;
    this.buttonDeleteImage = buttonDeleteImage;
    this.buttonDeleteText = buttonDeleteText;
    this.buttonRetake = buttonRetake;
    this.buttonRetakeImage = buttonRetakeImage;
    this.buttonRetakeText = buttonRetakeText;
    this.buttonShowParams = buttonShowParams;
    this.buttonShowParamsImage = buttonShowParamsImage;
    this.buttonShowParamsText = buttonShowParamsText;
    this.constraintLayout = constraintLayout;
    this.leftPagerButton = leftPagerButton;
    this.photoViewerHeaderGuideline = photoViewerHeaderGuideline;
    this.recyclerView = recyclerView;
    this.rightPagerButton = rightPagerButton;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the presenter, marks it dirty and requests a rebind. A null
   * presenter is allowed and turns clicks into no-ops.
   */
  public abstract void setPresenter(@Nullable IWorkfilePhotoViewerPresenter presenter);

  @Nullable
  public IWorkfilePhotoViewerPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable WorkfilePhotoViewerViewModel viewModel);

  @Nullable
  public WorkfilePhotoViewerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static WorkfilePhotoViewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout against parent, so its layout params apply, and adds the
   * root to parent only when attachToParent is true.
   */
  @Deprecated
  @NonNull
  public static WorkfilePhotoViewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<WorkfilePhotoViewerLayoutBinding>inflateInternal(inflater, R.layout.workfile_photo_viewer_layout, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root's layout params from the layout file are not resolved against
   * a container, and the root is not attached anywhere.
   */
  @NonNull
  public static WorkfilePhotoViewerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkfilePhotoViewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkfilePhotoViewerLayoutBinding>inflateInternal(inflater, R.layout.workfile_photo_viewer_layout, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static WorkfilePhotoViewerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkfilePhotoViewerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to create. The cast fails if
    // the view came from a different layout.
    return (WorkfilePhotoViewerLayoutBinding)bind(component, view, R.layout.workfile_photo_viewer_layout);
  }
}
