/*
 * Binds the fastid_intro_cover layout. inflate creates the view tree and bind looks up its four
 * required child views by id. If any of them is absent, bind throws an exception naming the first
 * id it could not find. The root and the views it finds are held in final fields, and getRoot
 * returns the ConstraintLayout root.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class FastidIntroCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final TextView introCoverTitle1;

  @NonNull
  public final TextView introCoverTitle2;

  @NonNull
  public final TextView text;

  private FastidIntroCoverBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
      @NonNull TextView introCoverTitle1, @NonNull TextView introCoverTitle2,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.introCoverTitle1 = introCoverTitle1;
    this.introCoverTitle2 = introCoverTitle2;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastidIntroCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastidIntroCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attaching waits until the next
    // step, when the caller asks for it.
    View root = inflater.inflate(R.layout.fastid_intro_cover, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastidIntroCoverBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can report which view was absent.
    int id;
    // Any absent view breaks out of this block to the throw below; only a complete set returns
    // from inside it.
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.intro_cover_title_1;
      TextView introCoverTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (introCoverTitle1 == null) {
        break missingId;
      }

      id = R.id.intro_cover_title_2;
      TextView introCoverTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (introCoverTitle2 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type fails this cast.
      return new FastidIntroCoverBinding((ConstraintLayout) rootView, anchor, introCoverTitle1,
          introCoverTitle2, text);
    }
    // getResourceName gives the full package:type/name form. For example, a missing text view
    // produces a message ending in ":id/text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
