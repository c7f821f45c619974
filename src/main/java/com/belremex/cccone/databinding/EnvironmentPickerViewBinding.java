/*
 * Gives typed access to the environment picker screen: a LinearLayout root holding one ListView.
 * inflate builds R.layout.environment_picker_view, optionally adds it to a parent, then calls
 * bind. bind requires the environmentsList id and throws a NullPointerException naming it if it is
 * absent.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class EnvironmentPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView environmentsList;

  private EnvironmentPickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ListView environmentsList) {
    this.rootView = rootView;
    this.environmentsList = environmentsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvironmentPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnvironmentPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, parent must be non-null for the addView that
    // follows.
    View root = inflater.inflate(R.layout.environment_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvironmentPickerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; with a single lookup, any error message can name only this id.
      id = R.id.environmentsList;
      ListView environmentsList = ViewBindings.findChildViewById(rootView, id);
      if (environmentsList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new EnvironmentPickerViewBinding((LinearLayout) rootView, environmentsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
