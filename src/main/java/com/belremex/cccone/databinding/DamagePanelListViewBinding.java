/*
 * Wraps the damage_panel_list_view layout, whose root is itself the ListView of panel items, so
 * bind does no child lookup and only checks and casts the root.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belremex.cccone.R;

public final class DamagePanelListViewBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  /**
   * The same object as rootView; both names refer to the one ListView.
   */
  @NonNull
  public final ListView damagePanelItemsList;

  private DamagePanelListViewBinding(@NonNull ListView rootView,
      @NonNull ListView damagePanelItemsList) {
    this.rootView = rootView;
    this.damagePanelItemsList = damagePanelItemsList;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static DamagePanelListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DamagePanelListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.damage_panel_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DamagePanelListViewBinding bind(@NonNull View rootView) {
    // Checked explicitly because the NonNull annotation does not stop a null argument at run time;
    // a null root fails here with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    ListView _damagePanelItemsList = (ListView) rootView;
    return new DamagePanelListViewBinding((ListView) rootView, _damagePanelItemsList);
  }
}
