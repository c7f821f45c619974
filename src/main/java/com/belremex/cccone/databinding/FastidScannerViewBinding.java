/*
 * Binds the fastid_scanner_view layout: a ConstraintLayout root with a button, a capture view, a
 * scan guideline view and a zoom control with its rotator. inflate builds the tree and calls bind.
 * bind looks up the five children by id and throws, naming the first id it does not find. The
 * button is found by a platform id, while the other four use the app's own ids.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.cccone.views.vinScan.VinScanGuidelineView;
import com.belremex.cccone.views.vinScan.vinCapture.CaptureView;
import com.belremex.framework.camera.ui.ZoomControl;
import com.belremex.framework.ui.widget.SeekBarRotator;

public final class FastidScannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final CaptureView captureView;

  @NonNull
  public final VinScanGuidelineView vinScanGuidelineView;

  @NonNull
  public final ZoomControl zoomControl;

  @NonNull
  public final SeekBarRotator zoomControlRotator;

  private FastidScannerViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button button1,
      @NonNull CaptureView captureView, @NonNull VinScanGuidelineView vinScanGuidelineView,
      @NonNull ZoomControl zoomControl, @NonNull SeekBarRotator zoomControlRotator) {
    this.rootView = rootView;
    this.button1 = button1;
    this.captureView = captureView;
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
  public static FastidScannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastidScannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation; adding the view to it is a separate,
    // optional step.
    View root = inflater.inflate(R.layout.fastid_scanner_view, parent, false);
    if (attachToParent) {
      // Calls addView on the parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastidScannerViewBinding bind(@NonNull View rootView) {
    // Holds the id currently searched, whether it comes from the platform or from the app, so the
    // failure path can name it.
    int id;
    missingId: {
      // android.R.id.button1 is a platform id, so if the button is absent the message names it as
      // android:id/button1 rather than under the app package.
      id = android.R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.captureView;
      CaptureView captureView = ViewBindings.findChildViewById(rootView, id);
      if (captureView == null) {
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
      // findChildViewById searches below the root, so the rotator and the zoom control inside it
      // can be nested at any depth.
      SeekBarRotator zoomControlRotator = ViewBindings.findChildViewById(rootView, id);
      if (zoomControlRotator == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout or this cast fails.
      return new FastidScannerViewBinding((ConstraintLayout) rootView, button1, captureView,
          vinScanGuidelineView, zoomControl, zoomControlRotator);
    }
    // Turns the id that stopped the search into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
