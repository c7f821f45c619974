/*
 * Binds the open-source license layout: a ScrollView root containing a TextView that uses the
 * platform id android.R.id.text1. bind finds that text, throws NullPointerException naming the id
 * if it is missing, and casts the root to ScrollView.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class OpenSourceLibLicenseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView text1;

  private OpenSourceLibLicenseBinding(@NonNull ScrollView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenSourceLibLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenSourceLibLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_source_lib_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenSourceLibLicenseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from the framework's android.R, not the app's R, so the layout must declare
      // @android:id/text1 for this lookup to match.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new OpenSourceLibLicenseBinding((ScrollView) rootView, text1);
    }
    // getResourceName also resolves framework ids, giving a name in the android package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
