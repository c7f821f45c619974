/*
 * Wires the task detail fragment's layout to its fields with ButterKnife. The constructor looks up
 * each required view under the source view and stores it on the fragment. It routes debounced
 * clicks from the four picker fields to onEditTextsClicked and from the four action buttons to
 * onButtonsClicked, and a text watcher forwards comment edits to onCommentsChanged. Views that
 * carry a listener are also kept in this object's own fields, so unbind can detach the listeners
 * after it has cleared the fragment's fields. Unbind works once; a second call throws.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belremex.cccone.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class WorkfileTaskDetailFragment_ViewBinding implements Unbinder {
  private WorkfileTaskDetailFragment target;

  /**
   * Holds the same view as target.taskTypeEditText, so its click listener can still be removed in
   * unbind after the fragment's field has been nulled.
   */
  private View taskTypeView;

  private View assignToView;

  private View dueDateView;

  private View timeView;

  /**
   * Kept so that the exact watcher instance can be handed to removeTextChangedListener; a new
   * instance would not match the registered one.
   */
  private TextWatcher commentTextWatcher;

  private View commentView;

  private View createTaskButtonView;

  private View reopenButtonView;

  /**
   * The complete and cancel buttons have no field on the fragment, so this reference and the next
   * are the only handles for clearing their listeners.
   */
  private View completeButtonView;

  private View cancelButtonView;

  /**
   * Every lookup is required, so a layout lacking any of these ids fails here with an exception
   * instead of leaving a null field.
   */
  public WorkfileTaskDetailFragment_ViewBinding(final WorkfileTaskDetailFragment target,
      View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_task, "field 'scrollView'", NestedScrollView.class);
    View view;
    // The lookup is split from the cast because the raw view is needed both for the fragment field
    // and for attaching and later removing the listener; the description names the field and the
    // method so a failure reports both.
    view = Utils.findRequiredView(source, R.id.tiet_task_type, "field 'taskTypeEditText' and method 'onEditTextsClicked'");
    target.taskTypeEditText = Utils.castView(view, R.id.tiet_task_type, "field 'taskTypeEditText'", TextInputEditText.class);
    taskTypeView = view;
    // The debouncing listener ignores clicks that follow too closely on an earlier one, so a
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four picker fields share this handler, which receives the clicked view and must tell
        // the fields apart by it.
        target.onEditTextsClicked(p0);
      }
    });
    target.taskTypeLayout = Utils.findRequiredViewAsType(source, R.id.til_task_type, "field 'taskTypeLayout'", TextInputLayout.class);
    target.taskTypeArrow = Utils.findRequiredViewAsType(source, R.id.iv_task_type, "field 'taskTypeArrow'", ImageView.class);
    target.taskTypeDim = Utils.findRequiredViewAsType(source, R.id.dim_task_type, "field 'taskTypeDim'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_assign_type, "field 'assignToEditText' and method 'onEditTextsClicked'");
    target.assignToEditText = Utils.castView(view, R.id.tiet_assign_type, "field 'assignToEditText'", TextInputEditText.class);
    assignToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditTextsClicked(p0);
      }
    });
    target.assignToArrow = Utils.findRequiredViewAsType(source, R.id.iv_assign_to, "field 'assignToArrow'", ImageView.class);
    target.assignToDim = Utils.findRequiredViewAsType(source, R.id.dim_assign_type, "field 'assignToDim'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_due_date, "field 'dueDateEditText' and method 'onEditTextsClicked'");
    target.dueDateEditText = Utils.castView(view, R.id.tiet_due_date, "field 'dueDateEditText'", TextInputEditText.class);
    dueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditTextsClicked(p0);
      }
    });
    target.calendarIcon = Utils.findRequiredViewAsType(source, R.id.iv_calendar, "field 'calendarIcon'", ImageView.class);
    target.dueDateDim = Utils.findRequiredViewAsType(source, R.id.dim_due_date, "field 'dueDateDim'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_time, "field 'timeEditText' and method 'onEditTextsClicked'");
    target.timeEditText = Utils.castView(view, R.id.tiet_time, "field 'timeEditText'", TextInputEditText.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditTextsClicked(p0);
      }
    });
    target.clockIcon = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'clockIcon'", ImageView.class);
    target.timeDim = Utils.findRequiredViewAsType(source, R.id.dim_time, "field 'timeDim'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.et_comment, "field 'commentEditText' and method 'onCommentsChanged'");
    target.commentEditText = Utils.castView(view, R.id.et_comment, "field 'commentEditText'", EditText.class);
    commentView = view;
    // Only onTextChanged forwards; under the TextWatcher contract its arguments are the new text,
    // the start index, the count of replaced characters and the count of inserted characters.
    commentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCommentsChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(commentTextWatcher);
    target.commentDim = Utils.findRequiredViewAsType(source, R.id.dim_comment, "field 'commentDim'", FrameLayout.class);
    // The closed date and time views get no listeners, so unbind only nulls these fields.
    target.closedDateLayout = Utils.findRequiredViewAsType(source, R.id.ccctil_closed_date, "field 'closedDateLayout'", TextInputLayout.class);
    target.closedDateEditText = Utils.findRequiredViewAsType(source, R.id.tiet_closed_date, "field 'closedDateEditText'", TextInputEditText.class);
    target.closedTimeLayout = Utils.findRequiredViewAsType(source, R.id.ccctil_closed_time, "field 'closedTimeLayout'", TextInputLayout.class);
    target.closedTimeEditText = Utils.findRequiredViewAsType(source, R.id.tiet_closed_time, "field 'closedTimeEditText'", TextInputEditText.class);
    target.closedDateTimeContainer = Utils.findRequiredViewAsType(source, R.id.container_closed_date_time, "field 'closedDateTimeContainer'", ConstraintLayout.class);
    target.closedDateTimeDim = Utils.findRequiredViewAsType(source, R.id.dim_closed_date_time, "field 'closedDateTimeDim'", FrameLayout.class);
    target.buttonsContainer = Utils.findRequiredViewAsType(source, R.id.container_btn, "field 'buttonsContainer'", ConstraintLayout.class);
    target.completeCancelContainer = Utils.findRequiredViewAsType(source, R.id.container_complete_cancel, "field 'completeCancelContainer'", ConstraintLayout.class);
    // Both create and reopen buttons go to onButtonsClicked, which must branch on the passed view.
    view = Utils.findRequiredView(source, R.id.btn_create_task, "field 'createTaskButton' and method 'onButtonsClicked'");
    target.createTaskButton = Utils.castView(view, R.id.btn_create_task, "field 'createTaskButton'", Button.class);
    createTaskButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_re_open, "field 'reopenButton' and method 'onButtonsClicked'");
    target.reopenButton = Utils.castView(view, R.id.btn_re_open, "field 'reopenButton'", Button.class);
    reopenButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonsClicked(p0);
      }
    });
    // For the complete button only the click handler is bound; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onButtonsClicked'");
    completeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onButtonsClicked'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonsClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkfileTaskDetailFragment target = this.target;
    // A repeated unbind finds the target already cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first makes any later call fail at the check above.
    this.target = null;

    target.scrollView = null;
    target.taskTypeEditText = null;
    target.taskTypeLayout = null;
    target.taskTypeArrow = null;
    target.taskTypeDim = null;
    target.assignToEditText = null;
    target.assignToArrow = null;
    target.assignToDim = null;
    target.dueDateEditText = null;
    target.calendarIcon = null;
    target.dueDateDim = null;
    target.timeEditText = null;
    target.clockIcon = null;
    target.timeDim = null;
    target.commentEditText = null;
    target.commentDim = null;
    target.closedDateLayout = null;
    target.closedDateEditText = null;
    target.closedTimeLayout = null;
    target.closedTimeEditText = null;
    target.closedDateTimeContainer = null;
    target.closedDateTimeDim = null;
    target.buttonsContainer = null;
    target.completeCancelContainer = null;
    target.createTaskButton = null;
    target.reopenButton = null;

    // Listeners are detached so a click or text change on a still-attached view cannot call into a
    // fragment whose view fields are now null.
    taskTypeView.setOnClickListener(null);
    taskTypeView = null;
    assignToView.setOnClickListener(null);
    assignToView = null;
    dueDateView.setOnClickListener(null);
    dueDateView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    ((TextView) commentView).removeTextChangedListener(commentTextWatcher);
    commentTextWatcher = null;
    commentView = null;
    createTaskButtonView.setOnClickListener(null);
    createTaskButtonView = null;
    reopenButtonView.setOnClickListener(null);
    reopenButtonView = null;
    // Without these lines the complete and cancel listeners would keep referring to the fragment,
    // since nothing else here holds these two views.
    completeButtonView.setOnClickListener(null);
    completeButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
