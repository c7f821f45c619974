/*
 * Declares the data binding type for the additional_photos_header layout, exposing four child
 * views as final fields set through a subclass constructor. Every inflate and bind overload routes
 * to the data binding library with that layout ID. The overloads without a component use
 * DataBindingUtil.getDefaultComponent, and the forms that take an explicit component are
 * deprecated. Since the class is abstract, mapping views and tracking pending bindings fall to a
 * subclass.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.photos.controls.AddFromLibraryButton;

public abstract class AdditionalPhotosHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AddFromLibraryButton addFromLibraryButton;

  @NonNull
  public final View cardDivider;

  @NonNull
  public final Guideline titleGuideline;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged. The child views arrive
   * already resolved from the inflated layout.
   */
  protected AdditionalPhotosHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddFromLibraryButton addFromLibraryButton, View cardDivider, Guideline titleGuideline,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFromLibraryButton = addFromLibraryButton;
    this.cardDivider = cardDivider;
    this.titleGuideline = titleGuideline;
    this.titleText = titleText;
  }

  @NonNull
  public static AdditionalPhotosHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdditionalPhotosHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout ID has the library inflate additional_photos_header and return its
    // binding. root and attachToRoot carry their LayoutInflater meaning.
    return ViewDataBinding.<AdditionalPhotosHeaderBinding>inflateInternal(inflater, R.layout.additional_photos_header, root, attachToRoot, component);
  }

  @NonNull
  public static AdditionalPhotosHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdditionalPhotosHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<AdditionalPhotosHeaderBinding>inflateInternal(inflater, R.layout.additional_photos_header, null, false, component);
  }

  @NonNull
  public static AdditionalPhotosHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdditionalPhotosHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout ID. The cast requires the binding it
    // returns to be of this type.
    return (AdditionalPhotosHeaderBinding)bind(component, view, R.layout.additional_photos_header);
  }
}
