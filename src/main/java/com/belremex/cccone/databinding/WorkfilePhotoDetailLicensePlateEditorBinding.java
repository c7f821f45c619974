/*
 * Declares the data-binding base for the license-plate editor layout, which is included in the
 * photo detail screen. It exposes the expiry-date control and the license and state text fields
 * with their containers as final fields. It also holds four bindable variables (view model, view
 * state, clear controller, photo host) that subclasses fill through the abstract setters. The
 * including binding forwards its view model here through setViewModel. The static inflate and bind
 * factories target the editor layout resource.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.photoDetail.controller.MonthYearInputEditControl;
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewModel;
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewState;
import com.belremex.cccone.views.workFile.photoViewer.controller.IWorkfilePhotoViewerHost;
import com.belremex.framework.ui.widget.ClearableEditTextController;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class WorkfilePhotoDetailLicensePlateEditorBinding extends ViewDataBinding {
  /**
   * Custom control for a month/year expiry value, bound as a view and not as a child binding.
   */
  @NonNull
  public final MonthYearInputEditControl expirationDateControl;

  /**
   * Each TextInputLayout wraps the matching TextInputEditText below it; the text goes to the edit
   * text and hints or errors to the container.
   */
  @NonNull
  public final TextInputLayout licenseContainer;

  @NonNull
  public final TextInputEditText licenseText;

  @NonNull
  public final TextInputLayout stateContainer;

  @NonNull
  public final TextInputEditText stateText;

  /**
   * Written only by the subclass setters; each getter returns null until its setter runs.
   */
  @Bindable
  protected WorkfileLicensePlatePhotoDetailViewModel mViewModel;

  @Bindable
  protected WorkfileLicensePlatePhotoDetailViewState mViewState;

  @Bindable
  protected ClearableEditTextController mClearController;

  @Bindable
  protected IWorkfilePhotoViewerHost mPhotoHost;

  /**
   * The subclass maps the editor's view tree and passes each view in; the local field count sizes
   * the base class's observed-field table.
   */
  protected WorkfilePhotoDetailLicensePlateEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MonthYearInputEditControl expirationDateControl,
      TextInputLayout licenseContainer, TextInputEditText licenseText, TextInputLayout stateContainer,
      TextInputEditText stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expirationDateControl = expirationDateControl;
    this.licenseContainer = licenseContainer;
    this.licenseText = licenseText;
    this.stateContainer = stateContainer;
    this.stateText = stateText;
  }

  /**
   * The including binding calls this when its own view model is set or on a full rebind.
   */
  public abstract void setViewModel(WorkfileLicensePlatePhotoDetailViewModel viewModel);

  @Nullable
  public WorkfileLicensePlatePhotoDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewState(WorkfileLicensePlatePhotoDetailViewState viewState);

  @Nullable
  public WorkfileLicensePlatePhotoDetailViewState getViewState() {
    return mViewState;
  }

  /**
   * Controller type for clearable text fields, set like any other bindable variable.
   */
  public abstract void setClearController(ClearableEditTextController clearController);

  @Nullable
  public ClearableEditTextController getClearController() {
    return mClearController;
  }

  public abstract void setPhotoHost(IWorkfilePhotoViewerHost photoHost);

  @Nullable
  public IWorkfilePhotoViewerHost getPhotoHost() {
    return mPhotoHost;
  }

  /**
   * Default-component entry point for inflating the editor into a parent.
   */
  @NonNull
  public static WorkfilePhotoDetailLicensePlateEditorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfilePhotoDetailLicensePlateEditorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Uses LayoutInflater semantics: with attachToRoot false, the parent only supplies layout
    // params.
    return ViewDataBinding.<WorkfilePhotoDetailLicensePlateEditorBinding>inflateInternal(inflater, R.layout.workfile_photo_detail_license_plate_editor, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfilePhotoDetailLicensePlateEditorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfilePhotoDetailLicensePlateEditorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root view where needed.
    return ViewDataBinding.<WorkfilePhotoDetailLicensePlateEditorBinding>inflateInternal(inflater, R.layout.workfile_photo_detail_license_plate_editor, null, false, component);
  }

  /**
   * Wraps a view already inflated from the editor layout instead of inflating a new one.
   */
  public static WorkfilePhotoDetailLicensePlateEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkfilePhotoDetailLicensePlateEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds when the view comes from the editor layout.
    return (WorkfilePhotoDetailLicensePlateEditorBinding)bind(component, view, R.layout.workfile_photo_detail_license_plate_editor);
  }
}
