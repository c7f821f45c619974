/*
 * Wraps the diagnostic-modules layout, a FrameLayout root with one RecyclerView, and exposes that
 * list as a field. Both inflate overloads funnel into bind, which resolves the list by id or
 * throws an exception naming the missing resource.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class FragmentDiagModulesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listModules;

  private FragmentDiagModulesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listModules) {
    this.rootView = rootView;
    this.listModules = listModules;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagModulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to the parent afterwards, so the returned view
    // is the layout root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_diag_modules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagModulesBinding bind(@NonNull View rootView) {
    int id;
    // If the list is missing, the block is exited with id still set. getResourceName then turns
    // that id into the readable name used in the exception message.
    missingId: {
      id = R.id.list_modules;
      RecyclerView listModules = ViewBindings.findChildViewById(rootView, id);
      if (listModules == null) {
        break missingId;
      }

      return new FragmentDiagModulesBinding((FrameLayout) rootView, listModules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
