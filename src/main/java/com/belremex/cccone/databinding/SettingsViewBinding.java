/*
 * Binds settings_view, a LinearLayout root whose one required child is a ListView carrying the
 * platform's android.R.id.list ID. inflate builds the tree, attaches it on request and then calls
 * bind. bind returns the binding, or throws when the list cannot be found.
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

public final class SettingsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  private SettingsViewBinding(@NonNull LinearLayout rootView, @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it is what inflate returns, and a non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID comes from android.R rather than the app's own R, so the resource name in the error
      // message carries the android package.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new SettingsViewBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
