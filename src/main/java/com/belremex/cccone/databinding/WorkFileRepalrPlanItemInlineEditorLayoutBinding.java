/*
 * Binds the inline editor layout for a repair plan item: a LinearLayout root with three Buttons
 * and a ProgressBar, each exposed as a non-null field. inflate builds
 * R.layout.work_file_repalr_plan_item_inline_editor_layout and hands the root to bind. bind finds
 * each child by id and throws if any is absent. The three buttons use framework ids, and the
 * progress bar uses an app id.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class WorkFileRepalrPlanItemInlineEditorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final ProgressBar progressBar2;

  private WorkFileRepalrPlanItemInlineEditorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull ProgressBar progressBar2) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFileRepalrPlanItemInlineEditorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no effect until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileRepalrPlanItemInlineEditorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself and only borrows parent for layout
    // params.
    View root = inflater.inflate(R.layout.work_file_repalr_plan_item_inline_editor_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileRepalrPlanItemInlineEditorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves the first missing id in it and skips the
    // remaining checks.
    missingId: {
      // button1, button2 and button3 use the android.R.id framework ids, so a missing button is
      // reported as android:id/button1 and so on, not under the app package.
      id = android.R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = android.R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = android.R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // progressBar2 is an app id, so its absence is reported under the app's package name.
      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // Needs all four children found; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new WorkFileRepalrPlanItemInlineEditorLayoutBinding((LinearLayout) rootView, button1,
          button2, button3, progressBar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException that carries the resource name, so check the message
    // to see which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
