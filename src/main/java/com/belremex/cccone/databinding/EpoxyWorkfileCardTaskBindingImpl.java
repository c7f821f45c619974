/*
 * Binds a task view model and an actions delegate to the task card views through a bit set of
 * dirty flags. setTask and setDelegate record which variable changed and request a rebind.
 * executeBindings then takes and clears the flags under the lock, reads every task property once
 * when the task or invalidate-all bit is set, and pushes text, text colour and visibility to the
 * views. Clicks on the card root and on the complete button go through two numbered listeners into
 * _internalCallbackOnClick, which reads the current task and delegate at click time. The task view
 * model is not observed, so its own changes only show after setTask or invalidateAll.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;

public class EpoxyWorkfileCardTaskBindingImpl extends EpoxyWorkfileCardTaskBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    /**
     * The task card includes no other layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // cardTopDivider has an id but no binding expression, so it is found by id and placed in
        // slot 9, after the tagged views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardTopDivider, 9);
    }

    /**
     * The root CardView in slot 0; it is bound only for its click listener, so it has no public
     * field.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Card-root listener with source id 1, which forwards to delegate.editTask.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Complete-button listener with source id 2, which forwards to delegate.completeTask.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the inflated tree and fills a 10-slot array: tagged views go in slots 0 to
     * 8 and cardTopDivider goes in slot 9.
     */
    public EpoxyWorkfileCardTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EpoxyWorkfileCardTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are registered; array indices follow the layout's
        // binding tags, for example bindings[8] is the complete button and bindings[1] is the task
        // type name.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clearing the binding tags once mapping is done leaves the views' tags free; setRootTag
        // then stores this binding on the root view so it can be found from that view later.
        this.assignedToLabel.setTag(null);
        this.cardBottomDivider.setTag(null);
        this.commentsLabel.setTag(null);
        this.completeBtn.setTag(null);
        this.completeBtnText.setTag(null);
        this.completeIcon.setTag(null);
        this.dueDate.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.taskTypeName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.belremex.cccone.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches both listeners and applies
        // the task.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 instead of OR-ing it in is enough, because 0x4 alone opens both the
            // listener block and the task block (mask 0x5).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, because the card has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 34 and 11 are the layout variable ids for task and delegate; any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        if (34 == variableId) {
            setTask((com.belremex.cccone.views.workFile.areas.tasksTab.viewModels.TaskViewModel) variable);
        } else if (11 == variableId) {
            setDelegate((com.belremex.cccone.views.workFile.areas.tasksTab.TaskActionsDelegate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTask(@Nullable com.belremex.cccone.views.workFile.areas.tasksTab.viewModels.TaskViewModel Task) {
        this.mTask = Task;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings re-read every task property.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding first, then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.tasksTab.TaskActionsDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized (this) {
            // Bit 0x2 opens no block in executeBindings, since the delegate is only read when a
            // click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // a fresh bit for the next pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int taskDueDateColor = 0;
        boolean taskComments_isEmpty = false;
        boolean task_Completable = false;
        java.lang.String taskComments1 = null;
        com.belremex.cccone.views.workFile.areas.tasksTab.viewModels.TaskViewModel task = mTask;
        com.belremex.cccone.views.workFile.areas.tasksTab.TaskActionsDelegate delegate = mDelegate;
        java.lang.String taskDueDate = null;
        java.lang.String taskAssignedTo = null;
        java.lang.String taskTaskType = null;
        int taskAssignedToColor = 0;

        // Mask 0x5 is the task bit plus invalidate-all; for example, after only setDelegate the
        // flags are 0x2, so this read and the view updates below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null task the locals keep their defaults: null strings, false and colour
                // 0; the comments flag then becomes false because TextUtils.isEmpty(null) is true.
                if (task != null) {
                    // read task.comments
                    taskComments1 = task.getComments();
                    // read task.dueDate
                    taskDueDate = task.getDueDate();
                    // read task.completable
                    task_Completable = task.isCompletable();
                    // read task.dueDateColor
                    taskDueDateColor = task.getDueDateColor();
                    // read task.taskType
                    taskTaskType = task.getTaskType();
                    // read task.assignedTo
                    taskAssignedTo = task.getAssignedTo();
                    // read task.assignedToColor
                    taskAssignedToColor = task.getAssignedToColor();
                }


                // read !TextUtils.isEmpty(task.comments)
                taskComments_isEmpty = !android.text.TextUtils.isEmpty(taskComments1);
        }

        // The listeners are fixed objects created in the constructor, so they are attached only on
        // the invalidate-all pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.completeBtn.setOnClickListener(mCallback6);
            this.mboundView0.setOnClickListener(mCallback5);
        }
        // The bottom divider, complete button, button text and icon all follow completable
        // together; the comments label visibility takes the negated isEmpty, so a null or empty
        // comment string passes false.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignedToLabel, taskAssignedTo);
            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.setTextColorRes(this.assignedToLabel, taskAssignedToColor);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.cardBottomDivider, task_Completable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsLabel, taskComments1);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.commentsLabel, taskComments_isEmpty);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.completeBtn, task_Completable);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.completeBtnText, task_Completable);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.completeIcon, task_Completable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueDate, taskDueDate);
            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.setTextColorRes(this.dueDate, taskDueDateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskTypeName, taskTaskType);
        }
    }

    /**
     * The task may be null and is passed to the delegate as it is; only the delegate is checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // task
        com.belremex.cccone.views.workFile.areas.tasksTab.viewModels.TaskViewModel task = mTask;
        // delegate
        com.belremex.cccone.views.workFile.areas.tasksTab.TaskActionsDelegate delegate = mDelegate;

        switch(sourceId) {
            case 1: {
                // With a null delegate the click does nothing.
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {
                    delegate.editTask(task);
                }
                break;
            }
            case 2: {
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {
                    delegate.completeTask(task);
                }
                break;
            }
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x4 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): delegate
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
