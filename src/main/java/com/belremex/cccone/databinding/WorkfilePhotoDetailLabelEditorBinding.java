/*
 * Binds the photo label editor layout. It exposes the name edit field and its label, plus four
 * bindable inputs: a clearable-text controller, an ellipsize controller, the label view model and
 * the label view state. Each input has an abstract setter left to a concrete subclass and a getter
 * that returns the protected field, so a getter reflects whatever the subclass setter last stored.
 * The static inflate and bind factories pass R.layout.workfile_photo_detail_label_editor to the
 * data binding library. The overloads taking an explicit component are deprecated; the shorter
 * forms supply DataBindingUtil's default component.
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
import com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewModel;
import com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewState;
import com.belremex.framework.ui.widget.ClearableEditTextController;
import com.belremex.framework.ui.widget.EllipsizeEditTextController;
import com.google.android.material.textfield.TextInputEditText;

public abstract class WorkfilePhotoDetailLabelEditorBinding extends ViewDataBinding {
  /**
   * A TextInputEditText, which the two controller inputs below are typed to work with.
   */
  @NonNull
  public final TextInputEditText photoNameEdit;

  @NonNull
  public final TextView photoNameLabel;

  @Bindable
  protected ClearableEditTextController mClearTextController;

  @Bindable
  protected EllipsizeEditTextController mEllipsizeController;

  @Bindable
  protected WorkfileLabelPhotoDetailViewModel mViewModel;

  @Bindable
  protected WorkfileLabelPhotoDetailViewState mViewState;

  /**
   * The two views must be passed in this order by the subclass; _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  protected WorkfilePhotoDetailLabelEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText photoNameEdit, TextView photoNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoNameEdit = photoNameEdit;
    this.photoNameLabel = photoNameLabel;
  }

  /**
   * Null is accepted by the signature; how a null controller affects the edit field depends on the
   * subclass.
   */
  public abstract void setClearTextController(
      @Nullable ClearableEditTextController clearTextController);

  @Nullable
  public ClearableEditTextController getClearTextController() {
    return mClearTextController;
  }

  public abstract void setEllipsizeController(
      @Nullable EllipsizeEditTextController ellipsizeController);

  @Nullable
  public EllipsizeEditTextController getEllipsizeController() {
    return mEllipsizeController;
  }

  /**
   * The view model and view state are separate inputs, so either can be replaced without resetting
   * the other.
   */
  public abstract void setViewModel(@Nullable WorkfileLabelPhotoDetailViewModel viewModel);

  @Nullable
  public WorkfileLabelPhotoDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewState(@Nullable WorkfileLabelPhotoDetailViewState viewState);

  @Nullable
  public WorkfileLabelPhotoDetailViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static WorkfilePhotoDetailLabelEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so no component has to be threaded through
    // callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfilePhotoDetailLabelEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return ViewDataBinding.<WorkfilePhotoDetailLabelEditorBinding>inflateInternal(inflater, R.layout.workfile_photo_detail_label_editor, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfilePhotoDetailLabelEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfilePhotoDetailLabelEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params on the XML root are not resolved against any
    // container.
    return ViewDataBinding.<WorkfilePhotoDetailLabelEditorBinding>inflateInternal(inflater, R.layout.workfile_photo_detail_label_editor, null, false, component);
  }

  public static WorkfilePhotoDetailLabelEditorBinding bind(@NonNull View view) {
    // Attaches to an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkfilePhotoDetailLabelEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a workfile_photo_detail_label_editor layout.
    return (WorkfilePhotoDetailLabelEditorBinding)bind(component, view, R.layout.workfile_photo_detail_label_editor);
  }
}
