/*
 * Binds the views of the diagnostic_bottomsheet_view layout to typed public fields so callers
 * avoid repeated ID lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up thirteen required children by ID and throws with the missing ID's resource name if
 * any is absent. The root must be a ConstraintLayout; it is exposed through getRoot and also as
 * filtersBottomSheet.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class DiagnosticBottomsheetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dotted;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final Chip filterAssignedToMe;

  @NonNull
  public final Chip filterCalibration;

  @NonNull
  public final Chip filterClearCodes;

  @NonNull
  public final Chip filterDiagnosticScan;

  @NonNull
  public final ChipGroup filterGroup;

  @NonNull
  public final Chip filterInProcess;

  @NonNull
  public final Chip filterPostRepair;

  @NonNull
  public final Chip filterPreRepair;

  /**
   * Not found by an ID search: bind assigns the root view itself here, so this is always the
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout filtersBottomSheet;

  @NonNull
  public final TextView reset;

  @NonNull
  public final EditText tietSearch;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every child view has been found non-null.
   */
  private DiagnosticBottomsheetViewBinding(@NonNull ConstraintLayout rootView, @NonNull View dotted,
      @NonNull ImageView endIcon, @NonNull Chip filterAssignedToMe, @NonNull Chip filterCalibration,
      @NonNull Chip filterClearCodes, @NonNull Chip filterDiagnosticScan,
      @NonNull ChipGroup filterGroup, @NonNull Chip filterInProcess, @NonNull Chip filterPostRepair,
      @NonNull Chip filterPreRepair, @NonNull ConstraintLayout filtersBottomSheet,
      @NonNull TextView reset, @NonNull EditText tietSearch, @NonNull TextView title) {
    this.rootView = rootView;
    this.dotted = dotted;
    this.endIcon = endIcon;
    this.filterAssignedToMe = filterAssignedToMe;
    this.filterCalibration = filterCalibration;
    this.filterClearCodes = filterClearCodes;
    this.filterDiagnosticScan = filterDiagnosticScan;
    this.filterGroup = filterGroup;
    this.filterInProcess = filterInProcess;
    this.filterPostRepair = filterPostRepair;
    this.filterPreRepair = filterPreRepair;
    this.filtersBottomSheet = filtersBottomSheet;
    this.reset = reset;
    this.tietSearch = tietSearch;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticBottomsheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticBottomsheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, while parent still sizes the
    // root's layout params. With attachToParent true, parent must be non-null, or the addView call
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.diagnostic_bottomsheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticBottomsheetViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error below.
    int id;
    // Lookups run in field order and each one sets id first, so the error names the earliest
    // missing view. For example, if both endIcon and reset were absent, the message would name
    // endIcon and reset would never be searched.
    missingId: {
      id = R.id.dotted;
      View dotted = ViewBindings.findChildViewById(rootView, id);
      if (dotted == null) {
        break missingId;
      }

      id = R.id.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.filter_assigned_to_me;
      Chip filterAssignedToMe = ViewBindings.findChildViewById(rootView, id);
      if (filterAssignedToMe == null) {
        break missingId;
      }

      id = R.id.filter_calibration;
      Chip filterCalibration = ViewBindings.findChildViewById(rootView, id);
      if (filterCalibration == null) {
        break missingId;
      }

      id = R.id.filter_clear_codes;
      Chip filterClearCodes = ViewBindings.findChildViewById(rootView, id);
      if (filterClearCodes == null) {
        break missingId;
      }

      id = R.id.filter_diagnostic_scan;
      Chip filterDiagnosticScan = ViewBindings.findChildViewById(rootView, id);
      if (filterDiagnosticScan == null) {
        break missingId;
      }

      id = R.id.filter_group;
      ChipGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.filter_in_process;
      Chip filterInProcess = ViewBindings.findChildViewById(rootView, id);
      if (filterInProcess == null) {
        break missingId;
      }

      id = R.id.filter_post_repair;
      Chip filterPostRepair = ViewBindings.findChildViewById(rootView, id);
      if (filterPostRepair == null) {
        break missingId;
      }

      id = R.id.filter_pre_repair;
      Chip filterPreRepair = ViewBindings.findChildViewById(rootView, id);
      if (filterPreRepair == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a ConstraintLayout fails here
      // with a ClassCastException before reset, tietSearch and title are checked.
      ConstraintLayout filtersBottomSheet = (ConstraintLayout) rootView;

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.tiet_search;
      EditText tietSearch = ViewBindings.findChildViewById(rootView, id);
      if (tietSearch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views; the root is cast again
      // for the private rootView field.
      return new DiagnosticBottomsheetViewBinding((ConstraintLayout) rootView, dotted, endIcon,
          filterAssignedToMe, filterCalibration, filterClearCodes, filterDiagnosticScan,
          filterGroup, filterInProcess, filterPostRepair, filterPreRepair, filtersBottomSheet,
          reset, tietSearch, title);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
