/*
 * Binds the quick_nav_new_view layout, a ConstraintLayout root with a HorizontalScrollView and a
 * LinearLayout, to typed fields. inflate creates the view tree and hands it to bind, which finds
 * both children by id. bind then either constructs the binding or throws with the resource name of
 * the first child it did not find.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class QuickNavNewViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView diagnosticQuickNavList;

  @NonNull
  public final LinearLayout quickNavContent;

  private QuickNavNewViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView diagnosticQuickNavList,
      @NonNull LinearLayout quickNavContent) {
    this.rootView = rootView;
    this.diagnosticQuickNavList = diagnosticQuickNavList;
    this.quickNavContent = quickNavContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickNavNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickNavNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting parent build
    // its layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.quick_nav_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickNavNewViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.diagnostic_quick_nav_list;
      HorizontalScrollView diagnosticQuickNavList = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticQuickNavList == null) {
        break missingId;
      }

      id = R.id.quick_nav_content;
      LinearLayout quickNavContent = ViewBindings.findChildViewById(rootView, id);
      if (quickNavContent == null) {
        break missingId;
      }

      return new QuickNavNewViewBinding((ConstraintLayout) rootView, diagnosticQuickNavList,
          quickNavContent);
    }
    // getResourceName turns the numeric id into its package:type/entry form. When only the second
    // lookup fails, the message ends in id/quick_nav_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
