/*
 * Binds the bulleted_list_row layout, a LinearLayout root with two required TextViews, rowBullet
 * and bulletedRowText. Rows come from inflating the layout or from wrapping an existing tree; bind
 * throws on the first view it cannot find.
 */
package com.belremex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.framework.ui.R;

public final class BulletedListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bulletedRowText;

  @NonNull
  public final TextView rowBullet;

  private BulletedListRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bulletedRowText, @NonNull TextView rowBullet) {
    this.rootView = rootView;
    this.bulletedRowText = bulletedRowText;
    this.rowBullet = rowBullet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletedListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletedListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the row root; a true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.bulleted_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletedListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so a row missing both views reports the text view's id, not the
      // bullet's.
      id = R.id.bulleted_row_text;
      TextView bulletedRowText = ViewBindings.findChildViewById(rootView, id);
      if (bulletedRowText == null) {
        break missingId;
      }

      id = R.id.row_bullet;
      TextView rowBullet = ViewBindings.findChildViewById(rootView, id);
      if (rowBullet == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new BulletedListRowBinding((LinearLayout) rootView, bulletedRowText, rowBullet);
    }
    // id still holds the id of the view that was not found, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
