/*
 * Declares the typed binding for the appointments_tile_view layout, with its list and see-more
 * arrow held as final fields. Every inflate and bind path passes that layout id to the data
 * binding library, which returns the concrete generated instance. The non-deprecated overloads
 * supply the library's default component, and the deprecated ones take a component explicitly.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belremex.cccone.R;
import com.belremex.cccone.views.home.home_main.common.ExpandableCardArrowView;
import com.belremex.framework.ui.AdjustableListView;

/**
 * Home tile listing the day's appointments, with a see-more arrow under the list.
 */
public abstract class AppointmentsTileViewBinding extends ViewDataBinding {
  @NonNull
  public final AdjustableListView listView;

  @NonNull
  public final ExpandableCardArrowView seeMoreView;

  protected AppointmentsTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdjustableListView listView,
      ExpandableCardArrowView seeMoreView) {
    // The base constructor records the component, the root and the count of observable local
    // fields before the two child views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.seeMoreView = seeMoreView;
  }

  @NonNull
  public static AppointmentsTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component, which is whatever was last set on DataBindingUtil and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppointmentsTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppointmentsTileViewBinding>inflateInternal(inflater, R.layout.appointments_tile_view, root, attachToRoot, component);
  }

  @NonNull
  public static AppointmentsTileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppointmentsTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against any parent.
    return ViewDataBinding.<AppointmentsTileViewBinding>inflateInternal(inflater, R.layout.appointments_tile_view, null, false, component);
  }

  @NonNull
  public static AppointmentsTileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppointmentsTileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's bind, which is looked up using this layout id.
    return (AppointmentsTileViewBinding)bind(component, view, R.layout.appointments_tile_view);
  }
}
