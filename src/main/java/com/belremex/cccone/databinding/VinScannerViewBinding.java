/*
 * Inflates the vin_scanner_view layout and gathers its root ConstraintLayout and six child views
 * into one object of final, typed references. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so an instance exists only when all six views were
 * found. A missing view stops bind with a NullPointerException naming that view's resource. The
 * references are taken once, at bind time, and are not refreshed if the hierarchy changes later.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.cccone.views.vinScan.VinScanGuidelineView;
import com.belremex.cccone.views.vinScan.vinCapture.CaptureView;
import com.belremex.framework.camera.ui.ZoomControl;
import com.belremex.framework.ui.widget.SeekBarRotator;

public final class VinScannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaptureView captureView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final VinScanGuidelineView vinScanGuidelineView;

  @NonNull
  public final ZoomControl zoomControl;

  @NonNull
  public final SeekBarRotator zoomControlRotator;

  private VinScannerViewBinding(@NonNull ConstraintLayout rootView, @NonNull CaptureView captureView,
      @NonNull ImageView previewImage, @NonNull SwitchCompat switch1,
      @NonNull VinScanGuidelineView vinScanGuidelineView, @NonNull ZoomControl zoomControl,
      @NonNull SeekBarRotator zoomControlRotator) {
    this.rootView = rootView;
    this.captureView = captureView;
    this.previewImage = previewImage;
    this.switch1 = switch1;
    this.vinScanGuidelineView = vinScanGuidelineView;
    this.zoomControl = zoomControl;
    this.zoomControlRotator = zoomControlRotator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VinScannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VinScannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always left to the step below, so calling with attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.vin_scanner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VinScannerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id at the first absent view, in the order listed here.
    missingId: {
      id = R.id.captureView;
      CaptureView captureView = ViewBindings.findChildViewById(rootView, id);
      if (captureView == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchCompat switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.vinScanGuidelineView;
      VinScanGuidelineView vinScanGuidelineView = ViewBindings.findChildViewById(rootView, id);
      if (vinScanGuidelineView == null) {
        break missingId;
      }

      id = R.id.zoomControl;
      ZoomControl zoomControl = ViewBindings.findChildViewById(rootView, id);
      if (zoomControl == null) {
        break missingId;
      }

      id = R.id.zoomControlRotator;
      SeekBarRotator zoomControlRotator = ViewBindings.findChildViewById(rootView, id);
      if (zoomControlRotator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new VinScannerViewBinding((ConstraintLayout) rootView, captureView, previewImage,
          switch1, vinScanGuidelineView, zoomControl, zoomControlRotator);
    }
    // Turns the failing id into its resource name for the message, so the exception says which
    // view was absent rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
