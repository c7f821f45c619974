/*
 * Abstract binding for the photos card checklist footer layout, which has no named views or
 * variables. Its static methods either inflate
 * R.layout.epoxy_workfile_card_photos_checklist_footer or attach to an already inflated view, and
 * return the generated subclass typed as this class.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;

public abstract class EpoxyWorkfileCardPhotosChecklistFooterBinding extends ViewDataBinding {
  protected EpoxyWorkfileCardPhotosChecklistFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static EpoxyWorkfileCardPhotosChecklistFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyWorkfileCardPhotosChecklistFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies the
    // layout params.
    return (EpoxyWorkfileCardPhotosChecklistFooterBinding)ViewDataBinding.<EpoxyWorkfileCardPhotosChecklistFooterBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_photos_checklist_footer, root, attachToRoot, bindingComponent);
  }

  public static EpoxyWorkfileCardPhotosChecklistFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyWorkfileCardPhotosChecklistFooterBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent, so the returned root is unattached and carries no parent layout
    // params.
    return (EpoxyWorkfileCardPhotosChecklistFooterBinding)ViewDataBinding.<EpoxyWorkfileCardPhotosChecklistFooterBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_photos_checklist_footer, null, false, bindingComponent);
  }

  public static EpoxyWorkfileCardPhotosChecklistFooterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyWorkfileCardPhotosChecklistFooterBinding bind(View view, Object bindingComponent) {
    // The view must come from this layout, because the cast assumes the binding created for it is
    // this type.
    return (EpoxyWorkfileCardPhotosChecklistFooterBinding)bind(bindingComponent, view, R.layout.epoxy_workfile_card_photos_checklist_footer);
  }
}
