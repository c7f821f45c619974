/*
 * Abstract binding for the photos card bottom-space layout, which exposes no views or variables.
 * Its static factories either inflate R.layout.epoxy_workfile_card_photos_bottom_space or bind an
 * existing view, and the generated subclass does the view mapping.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;

public abstract class EpoxyWorkfileCardPhotosBottomSpaceBinding extends ViewDataBinding {
  protected EpoxyWorkfileCardPhotosBottomSpaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static EpoxyWorkfileCardPhotosBottomSpaceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent and hands off to the four-argument form
    // below, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyWorkfileCardPhotosBottomSpaceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root, and the cast assumes the
    // binding generated for this layout is this type.
    return (EpoxyWorkfileCardPhotosBottomSpaceBinding)ViewDataBinding.<EpoxyWorkfileCardPhotosBottomSpaceBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_photos_bottom_space, root, attachToRoot, bindingComponent);
  }

  public static EpoxyWorkfileCardPhotosBottomSpaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyWorkfileCardPhotosBottomSpaceBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is given, so no parent layout params are applied and the view is returned
    // unattached.
    return (EpoxyWorkfileCardPhotosBottomSpaceBinding)ViewDataBinding.<EpoxyWorkfileCardPhotosBottomSpaceBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_photos_bottom_space, null, false, bindingComponent);
  }

  public static EpoxyWorkfileCardPhotosBottomSpaceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyWorkfileCardPhotosBottomSpaceBinding bind(View view, Object bindingComponent) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (EpoxyWorkfileCardPhotosBottomSpaceBinding)bind(bindingComponent, view, R.layout.epoxy_workfile_card_photos_bottom_space);
  }
}
