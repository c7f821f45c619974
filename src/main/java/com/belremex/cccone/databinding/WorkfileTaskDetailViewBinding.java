/*
 * Holds final references to 39 views of the task-detail layout, whose root is a NestedScrollView.
 * The views include four buttons, text inputs and their layouts, a comment field, image views and
 * several containers. bind is the only place that resolves views: both inflate overloads lead into
 * it, and the private constructor only stores what bind found. Every view is required, so if any
 * one id is absent from the hierarchy, bind throws instead of returning a partial binding. The
 * root scroll view is exposed twice, through getRoot() and through nsvTask.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.ui.MaterialTextLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Nothing changes after construction: each public field is final and assigned once from bind's
 * results.
 */
public final class WorkfileTaskDetailViewBinding implements ViewBinding {

  /**
   * This is the same NestedScrollView instance as nsvTask, because bind passes the root for both.
   */
  @NonNull

  private final NestedScrollView rootView;

  /**
   * Click handling for these buttons is set up by callers; this binding only stores the
   * references.
   */
  @NonNull

  public final Button btnCancel;

  @NonNull

  public final Button btnComplete;

  @NonNull

  public final Button btnCreateTask;

  @NonNull

  public final Button btnReOpen;

  @NonNull

  public final TextInputLayout ccctilClosedDate;

  @NonNull

  public final TextInputLayout ccctilClosedTime;

  @NonNull

  public final FrameLayout commentContainer;

  /**
   * Each container is looked up by id under the root like every other field, so how the containers
   * nest inside each other does not affect bind.
   */
  @NonNull

  public final ConstraintLayout containerAssignType;

  @NonNull

  public final ConstraintLayout containerBtn;

  @NonNull

  public final ConstraintLayout containerClosedDate;

  @NonNull

  public final ConstraintLayout containerClosedDateTime;

  @NonNull

  public final ConstraintLayout containerClosedTime;

  @NonNull

  public final ConstraintLayout containerCompleteCancel;

  @NonNull

  public final ConstraintLayout containerDateTime;

  @NonNull

  public final ConstraintLayout containerDueDate;

  @NonNull

  public final ConstraintLayout containerTaskType;

  @NonNull

  public final ConstraintLayout containerTime;

  @NonNull

  public final ConstraintLayout contentTaskDetail;

  /**
   * These FrameLayouts are stored like any other view; nothing here changes their visibility or
   * state.
   */
  @NonNull

  public final FrameLayout dimAssignType;

  @NonNull

  public final FrameLayout dimClosedDateTime;

  @NonNull

  public final FrameLayout dimComment;

  @NonNull

  public final FrameLayout dimDueDate;

  @NonNull

  public final FrameLayout dimTaskType;

  @NonNull

  public final FrameLayout dimTime;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull

  public final View divider;

  @NonNull

  public final EditText etComment;

  @NonNull

  public final ImageView ivAssignTo;

  @NonNull

  public final ImageView ivCalendar;

  @NonNull

  public final ImageView ivClock;

  @NonNull

  public final ImageView ivTaskType;

  /**
   * Not looked up by id: bind assigns the root itself, so this field is the same object getRoot()
   * returns.
   */
  @NonNull

  public final NestedScrollView nsvTask;

  @NonNull

  public final TextInputEditText tietAssignType;

  @NonNull

  public final TextInputEditText tietClosedDate;

  @NonNull

  public final TextInputEditText tietClosedTime;

  @NonNull

  public final TextInputEditText tietDueDate;

  @NonNull

  public final TextInputEditText tietTaskType;

  @NonNull

  public final TextInputEditText tietTime;

  @NonNull

  public final TextInputLayout tilAssignType;

  /**
   * Declared as the framework's MaterialTextLayout rather than TextInputLayout, so the view with
   * id til_task_type must be of that class or bind fails with ClassCastException.
   */
  @NonNull

  public final MaterialTextLayout tilTaskType;

  /**
   * Arguments must arrive in exactly the order bind resolves them. Many parameters share a type,
   * so swapping two would still compile and would silently bind the wrong views.
   */
  private WorkfileTaskDetailViewBinding(@NonNull NestedScrollView rootView,

      @NonNull Button btnCancel, @NonNull Button btnComplete, @NonNull Button btnCreateTask,

      @NonNull Button btnReOpen, @NonNull TextInputLayout ccctilClosedDate,

      @NonNull TextInputLayout ccctilClosedTime, @NonNull FrameLayout commentContainer,

      @NonNull ConstraintLayout containerAssignType, @NonNull ConstraintLayout containerBtn,

      @NonNull ConstraintLayout containerClosedDate,

      @NonNull ConstraintLayout containerClosedDateTime,

      @NonNull ConstraintLayout containerClosedTime,

      @NonNull ConstraintLayout containerCompleteCancel,

      @NonNull ConstraintLayout containerDateTime, @NonNull ConstraintLayout containerDueDate,

      @NonNull ConstraintLayout containerTaskType, @NonNull ConstraintLayout containerTime,

      @NonNull ConstraintLayout contentTaskDetail, @NonNull FrameLayout dimAssignType,

      @NonNull FrameLayout dimClosedDateTime, @NonNull FrameLayout dimComment,

      @NonNull FrameLayout dimDueDate, @NonNull FrameLayout dimTaskType,

      @NonNull FrameLayout dimTime, @NonNull View divider, @NonNull EditText etComment,

      @NonNull ImageView ivAssignTo, @NonNull ImageView ivCalendar, @NonNull ImageView ivClock,

      @NonNull ImageView ivTaskType, @NonNull NestedScrollView nsvTask,

      @NonNull TextInputEditText tietAssignType, @NonNull TextInputEditText tietClosedDate,

      @NonNull TextInputEditText tietClosedTime, @NonNull TextInputEditText tietDueDate,

      @NonNull TextInputEditText tietTaskType, @NonNull TextInputEditText tietTime,

      @NonNull TextInputLayout tilAssignType, @NonNull MaterialTextLayout tilTaskType) {

    // Plain assignment with no checks here; bind is what guarantees that every argument is
    // non-null.
    this.rootView = rootView;

    this.btnCancel = btnCancel;

    this.btnComplete = btnComplete;

    this.btnCreateTask = btnCreateTask;

    this.btnReOpen = btnReOpen;

    this.ccctilClosedDate = ccctilClosedDate;

    this.ccctilClosedTime = ccctilClosedTime;

    this.commentContainer = commentContainer;

    this.containerAssignType = containerAssignType;

    this.containerBtn = containerBtn;

    this.containerClosedDate = containerClosedDate;

    this.containerClosedDateTime = containerClosedDateTime;

    this.containerClosedTime = containerClosedTime;

    this.containerCompleteCancel = containerCompleteCancel;

    this.containerDateTime = containerDateTime;

    this.containerDueDate = containerDueDate;

    this.containerTaskType = containerTaskType;

    this.containerTime = containerTime;

    this.contentTaskDetail = contentTaskDetail;

    this.dimAssignType = dimAssignType;

    this.dimClosedDateTime = dimClosedDateTime;

    this.dimComment = dimComment;

    this.dimDueDate = dimDueDate;

    this.dimTaskType = dimTaskType;

    this.dimTime = dimTime;

    this.divider = divider;

    this.etComment = etComment;

    this.ivAssignTo = ivAssignTo;

    this.ivCalendar = ivCalendar;

    this.ivClock = ivClock;

    this.ivTaskType = ivTaskType;

    this.nsvTask = nsvTask;

    this.tietAssignType = tietAssignType;

    this.tietClosedDate = tietClosedDate;

    this.tietClosedTime = tietClosedTime;

    this.tietDueDate = tietDueDate;

    this.tietTaskType = tietTaskType;

    this.tietTime = tietTime;

    this.tilAssignType = tilAssignType;

    this.tilTaskType = tilTaskType;
  }

  @Override

  @NonNull

  public NestedScrollView getRoot() {

    return rootView;
  }

  @NonNull

  public static WorkfileTaskDetailViewBinding inflate(@NonNull LayoutInflater inflater) {

    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull

  public static WorkfileTaskDetailViewBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    // attachToParent is never passed to the inflater; the root is added to parent afterwards.
    // parent must therefore be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.workfile_task_detail_view, parent, false);

    if (attachToParent) {

      parent.addView(root);
    }

    // bind runs after attachment. If a view is missing, the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull

  public static WorkfileTaskDetailViewBinding bind(@NonNull View rootView) {

    // Holds the id currently being looked up; it is read after the labeled block only when a
    // lookup has failed.
    int id;

    // Each break leaves the block with id still set to the view that was not found. The normal
    // path returns from inside the block and never reaches the code after it.
    missingId: {

      id = R.id.btn_cancel;

      // findChildViewById searches the root's descendants. Its generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);

      if (btnCancel == null) {

        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure. Only the first absent id is
      // ever reported, even when several are missing.
      id = R.id.btn_complete;

      Button btnComplete = ViewBindings.findChildViewById(rootView, id);

      if (btnComplete == null) {

        break missingId;
      }

      id = R.id.btn_create_task;

      Button btnCreateTask = ViewBindings.findChildViewById(rootView, id);

      if (btnCreateTask == null) {

        break missingId;
      }

      id = R.id.btn_re_open;

      Button btnReOpen = ViewBindings.findChildViewById(rootView, id);

      if (btnReOpen == null) {

        break missingId;
      }

      id = R.id.ccctil_closed_date;

      TextInputLayout ccctilClosedDate = ViewBindings.findChildViewById(rootView, id);

      if (ccctilClosedDate == null) {

        break missingId;
      }

      id = R.id.ccctil_closed_time;

      TextInputLayout ccctilClosedTime = ViewBindings.findChildViewById(rootView, id);

      if (ccctilClosedTime == null) {

        break missingId;
      }

      // The comment container is required like the rest, so a layout without it fails here rather
      // than later where it is used.
      id = R.id.commentContainer;

      FrameLayout commentContainer = ViewBindings.findChildViewById(rootView, id);

      if (commentContainer == null) {

        break missingId;
      }

      id = R.id.container_assign_type;

      ConstraintLayout containerAssignType = ViewBindings.findChildViewById(rootView, id);

      if (containerAssignType == null) {

        break missingId;
      }

      id = R.id.container_btn;

      ConstraintLayout containerBtn = ViewBindings.findChildViewById(rootView, id);

      if (containerBtn == null) {

        break missingId;
      }

      id = R.id.container_closed_date;

      ConstraintLayout containerClosedDate = ViewBindings.findChildViewById(rootView, id);

      if (containerClosedDate == null) {

        break missingId;
      }

      id = R.id.container_closed_date_time;

      ConstraintLayout containerClosedDateTime = ViewBindings.findChildViewById(rootView, id);

      if (containerClosedDateTime == null) {

        break missingId;
      }

      id = R.id.container_closed_time;

      ConstraintLayout containerClosedTime = ViewBindings.findChildViewById(rootView, id);

      if (containerClosedTime == null) {

        break missingId;
      }

      id = R.id.container_complete_cancel;

      ConstraintLayout containerCompleteCancel = ViewBindings.findChildViewById(rootView, id);

      if (containerCompleteCancel == null) {

        break missingId;
      }

      id = R.id.container_date_time;

      ConstraintLayout containerDateTime = ViewBindings.findChildViewById(rootView, id);

      if (containerDateTime == null) {

        break missingId;
      }

      id = R.id.container_due_date;

      ConstraintLayout containerDueDate = ViewBindings.findChildViewById(rootView, id);

      if (containerDueDate == null) {

        break missingId;
      }

      id = R.id.container_task_type;

      ConstraintLayout containerTaskType = ViewBindings.findChildViewById(rootView, id);

      if (containerTaskType == null) {

        break missingId;
      }

      id = R.id.container_time;

      ConstraintLayout containerTime = ViewBindings.findChildViewById(rootView, id);

      if (containerTime == null) {

        break missingId;
      }

      // This ConstraintLayout is found under the root; it is not the root itself, which is a
      // NestedScrollView.
      id = R.id.content_task_detail;

      ConstraintLayout contentTaskDetail = ViewBindings.findChildViewById(rootView, id);

      if (contentTaskDetail == null) {

        break missingId;
      }

      id = R.id.dim_assign_type;

      FrameLayout dimAssignType = ViewBindings.findChildViewById(rootView, id);

      if (dimAssignType == null) {

        break missingId;
      }

      id = R.id.dim_closed_date_time;

      FrameLayout dimClosedDateTime = ViewBindings.findChildViewById(rootView, id);

      if (dimClosedDateTime == null) {

        break missingId;
      }

      id = R.id.dim_comment;

      FrameLayout dimComment = ViewBindings.findChildViewById(rootView, id);

      if (dimComment == null) {

        break missingId;
      }

      id = R.id.dim_due_date;

      FrameLayout dimDueDate = ViewBindings.findChildViewById(rootView, id);

      if (dimDueDate == null) {

        break missingId;
      }

      id = R.id.dim_task_type;

      FrameLayout dimTaskType = ViewBindings.findChildViewById(rootView, id);

      if (dimTaskType == null) {

        break missingId;
      }

      id = R.id.dim_time;

      FrameLayout dimTime = ViewBindings.findChildViewById(rootView, id);

      if (dimTime == null) {

        break missingId;
      }

      // The field is typed as View, so this lookup accepts whatever view class carries the divider
      // id.
      id = R.id.divider;

      View divider = ViewBindings.findChildViewById(rootView, id);

      if (divider == null) {

        break missingId;
      }

      id = R.id.et_comment;

      EditText etComment = ViewBindings.findChildViewById(rootView, id);

      if (etComment == null) {

        break missingId;
      }

      id = R.id.iv_assign_to;

      // Four image views are looked up in a row; nothing in this class sets their drawables.
      ImageView ivAssignTo = ViewBindings.findChildViewById(rootView, id);

      if (ivAssignTo == null) {

        break missingId;
      }

      id = R.id.iv_calendar;

      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);

      if (ivCalendar == null) {

        break missingId;
      }

      id = R.id.iv_clock;

      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);

      if (ivClock == null) {

        break missingId;
      }

      id = R.id.iv_task_type;

      ImageView ivTaskType = ViewBindings.findChildViewById(rootView, id);

      if (ivTaskType == null) {

        break missingId;
      }

      // No lookup and no null check: the root is used directly as the scroll view. A root of
      // another class throws ClassCastException here, before the remaining lookups run, so any
      // later missing ids are never reported.
      NestedScrollView nsvTask = (NestedScrollView) rootView;

      id = R.id.tiet_assign_type;

      TextInputEditText tietAssignType = ViewBindings.findChildViewById(rootView, id);

      if (tietAssignType == null) {

        break missingId;
      }

      id = R.id.tiet_closed_date;

      TextInputEditText tietClosedDate = ViewBindings.findChildViewById(rootView, id);

      if (tietClosedDate == null) {

        break missingId;
      }

      id = R.id.tiet_closed_time;

      TextInputEditText tietClosedTime = ViewBindings.findChildViewById(rootView, id);

      if (tietClosedTime == null) {

        break missingId;
      }

      id = R.id.tiet_due_date;

      TextInputEditText tietDueDate = ViewBindings.findChildViewById(rootView, id);

      if (tietDueDate == null) {

        break missingId;
      }

      id = R.id.tiet_task_type;

      TextInputEditText tietTaskType = ViewBindings.findChildViewById(rootView, id);

      if (tietTaskType == null) {

        break missingId;
      }

      id = R.id.tiet_time;

      TextInputEditText tietTime = ViewBindings.findChildViewById(rootView, id);

      if (tietTime == null) {

        break missingId;
      }

      // tilAssignType is a TextInputLayout while tilTaskType below is a MaterialTextLayout; each
      // lookup is checked against its own declared type.
      id = R.id.til_assign_type;

      TextInputLayout tilAssignType = ViewBindings.findChildViewById(rootView, id);

      if (tilAssignType == null) {

        break missingId;
      }

      id = R.id.til_task_type;

      // This is the last required lookup. Once it returns a view, every field is non-null and
      // construction cannot fail.
      MaterialTextLayout tilTaskType = ViewBindings.findChildViewById(rootView, id);

      if (tilTaskType == null) {

        break missingId;
      }

      // The root is cast a second time here. It already passed the same cast for nsvTask, so both
      // references point to one object.
      return new WorkfileTaskDetailViewBinding((NestedScrollView) rootView, btnCancel, btnComplete,

          btnCreateTask, btnReOpen, ccctilClosedDate, ccctilClosedTime, commentContainer,

          containerAssignType, containerBtn, containerClosedDate, containerClosedDateTime,

          containerClosedTime, containerCompleteCancel, containerDateTime, containerDueDate,

          containerTaskType, containerTime, contentTaskDetail, dimAssignType, dimClosedDateTime,

          dimComment, dimDueDate, dimTaskType, dimTime, divider, etComment, ivAssignTo, ivCalendar,

          ivClock, ivTaskType, nsvTask, tietAssignType, tietClosedDate, tietClosedTime, tietDueDate,

          tietTaskType, tietTime, tilAssignType, tilTaskType);
    }

    // getResourceName turns the numeric id into a package-qualified name of the form
    // package:id/entry. For example, if btn_re_open is absent, the first three buttons are found
    // and the message names the btn_re_open entry.
    String missingId = rootView.getResources().getResourceName(id);

    // Thrown as a NullPointerException, so callers that catch only other exception types will not
    // intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
