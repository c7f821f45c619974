/*
 * A view binding for one settings row. inflate creates the row from its layout and hands it to
 * bind. bind looks up the hint, title and switch by id, and fails with the missing id's resource
 * name if any one is absent. After that, the fields give typed, non-null access to the views, and
 * getRoot returns the row itself.
 */
package com.belremex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.framework.ui.R;

/**
 * Holds the views of one settings row with a switch, whose root must be a LinearLayout.
 */
public final class SettingsListViewSwitchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingHint;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final SwitchCompat switch1;

  private SettingsListViewSwitchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingHint, @NonNull TextView settingTitle, @NonNull SwitchCompat switch1) {
    this.rootView = rootView;
    this.settingHint = settingHint;
    this.settingTitle = settingTitle;
    this.switch1 = switch1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsListViewSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached because inflate with attach set to true would return the
    // parent rather than the row, and bind needs the row; adding it afterwards gives the same
    // placement.
    View root = inflater.inflate(R.layout.settings_list_view_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsListViewSwitchItemBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each failed lookup keeps its id in id and breaks out, so the single error
    // path after the block names whichever view was missing first.
    missingId: {
      id = R.id.settingHint;
      TextView settingHint = ViewBindings.findChildViewById(rootView, id);
      if (settingHint == null) {
        break missingId;
      }

      id = R.id.settingTitle;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchCompat switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new SettingsListViewSwitchItemBinding((LinearLayout) rootView, settingHint,
          settingTitle, switch1);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
