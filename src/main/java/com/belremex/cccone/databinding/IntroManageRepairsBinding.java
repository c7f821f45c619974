/*
 * Wraps the ConstraintLayout root of the intro_manage_repairs layout and its three required
 * children: a title text view whose id is capture_photos_title, the manage_repairs_auto_sparkle
 * image and a label. bind performs the lookups in declaration order. inflate only creates the
 * hierarchy and optionally attaches it before binding.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class IntroManageRepairsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.capture_photos_title, the same id name IntroCapturePhotosBinding uses, but
   * searched for only within this layout's root.
   */
  @NonNull
  public final TextView capturePhotosTitle;

  @NonNull
  public final ImageView manageRepairsAutoSparkle;

  @NonNull
  public final TextView manageRepairsLabel;

  private IntroManageRepairsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView capturePhotosTitle, @NonNull ImageView manageRepairsAutoSparkle,
      @NonNull TextView manageRepairsLabel) {
    this.rootView = rootView;
    this.capturePhotosTitle = capturePhotosTitle;
    this.manageRepairsAutoSparkle = manageRepairsAutoSparkle;
    this.manageRepairsLabel = manageRepairsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroManageRepairsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroManageRepairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_manage_repairs, parent, false);
    // Calling with attachToParent true and a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroManageRepairsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early-exit path: any null lookup breaks out to the throw below,
    // and only a full set of three views reaches the constructor.
    missingId: {
      id = R.id.capture_photos_title;
      TextView capturePhotosTitle = ViewBindings.findChildViewById(rootView, id);
      if (capturePhotosTitle == null) {
        break missingId;
      }

      id = R.id.manage_repairs_auto_sparkle;
      ImageView manageRepairsAutoSparkle = ViewBindings.findChildViewById(rootView, id);
      if (manageRepairsAutoSparkle == null) {
        break missingId;
      }

      id = R.id.manage_repairs_label;
      TextView manageRepairsLabel = ViewBindings.findChildViewById(rootView, id);
      if (manageRepairsLabel == null) {
        break missingId;
      }

      return new IntroManageRepairsBinding((ConstraintLayout) rootView, capturePhotosTitle,
          manageRepairsAutoSparkle, manageRepairsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
