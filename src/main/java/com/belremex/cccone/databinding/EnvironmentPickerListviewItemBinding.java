/*
 * Gives typed access to one row of the environment picker list: a LinearLayout root with a name
 * TextView and a selection ImageView. inflate builds the row from
 * R.layout.environment_picker_listview_item and calls bind. bind resolves environmentName and then
 * selectedIcon, and throws a NullPointerException that names the first id it cannot find. Both
 * public fields of a returned binding are non-null.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class EnvironmentPickerListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView environmentName;

  @NonNull
  public final ImageView selectedIcon;

  private EnvironmentPickerListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView environmentName, @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.environmentName = environmentName;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvironmentPickerListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnvironmentPickerListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a list parent can supply layout params without the row being added;
    // rows are usually passed with attachToParent false.
    View root = inflater.inflate(R.layout.environment_picker_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvironmentPickerListviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each absent id breaks to the throw after this block; only the return inside it avoids the
    // exception.
    missingId: {
      id = R.id.environmentName;
      TextView environmentName = ViewBindings.findChildViewById(rootView, id);
      if (environmentName == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // The row root is cast, not looked up, so the layout's top element must be a LinearLayout.
      return new EnvironmentPickerListviewItemBinding((LinearLayout) rootView, environmentName,
          selectedIcon);
    }
    // id is the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
