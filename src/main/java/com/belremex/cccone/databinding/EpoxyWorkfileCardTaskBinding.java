/*
 * Declares the data-binding contract for the task card layout. It holds final references to the
 * card's nine bound views and stores a task view model and an actions delegate as bindable
 * variables. The static inflate and bind factories all resolve the task card layout resource
 * through ViewDataBinding, so the binding class registered for that layout builds the instance.
 * Subclasses implement setTask and setDelegate so that changing either variable schedules a
 * rebind, and the getters return whatever was last stored.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.tasksTab.TaskActionsDelegate;
import com.belremex.cccone.views.workFile.areas.tasksTab.viewModels.TaskViewModel;

public abstract class EpoxyWorkfileCardTaskBinding extends ViewDataBinding {

    @NonNull
    public final TextView assignedToLabel;

    @NonNull
    public final View cardBottomDivider;

    @NonNull
    public final View cardTopDivider;

    @NonNull
    public final TextView commentsLabel;

    @NonNull
    public final Button completeBtn;

    @NonNull
    public final TextView completeBtnText;

    @NonNull
    public final ImageView completeIcon;

    @NonNull
    public final TextView dueDate;

    @NonNull
    public final TextView taskTypeName;

    /**
     * Read when bindings run and when a click arrives; assign it only through setTask, because
     * writing the field directly sets no dirty flag and requests no rebind, so the views would not
     * refresh.
     */
    @Bindable
    protected TaskViewModel mTask;

    /**
     * Receives the card's edit and complete clicks; it may be null, in which case the
     * implementation ignores clicks.
     */
    @Bindable
    protected TaskActionsDelegate mDelegate;

    /**
     * Receives views the subclass has already found and cast from its bindings array;
     * _localFieldCount is the number of observable slots the subclass tracks, which is 0 for the
     * task card.
     */
    protected EpoxyWorkfileCardTaskBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, TextView assignedToLabel, View cardBottomDivider,
                                           View cardTopDivider, TextView commentsLabel, Button completeBtn,
                                           TextView completeBtnText, ImageView completeIcon, TextView dueDate,
                                           TextView taskTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assignedToLabel = assignedToLabel;
        this.cardBottomDivider = cardBottomDivider;
        this.cardTopDivider = cardTopDivider;
        this.commentsLabel = commentsLabel;
        this.completeBtn = completeBtn;
        this.completeBtnText = completeBtnText;
        this.completeIcon = completeIcon;
        this.dueDate = dueDate;
        this.taskTypeName = taskTypeName;
    }

    /**
     * The implementation stores the task, marks it dirty and requests a rebind; null is accepted
     * and makes the next pass bind null text, false visibility flags and colour 0.
     */
    public abstract void setTask(@Nullable TaskViewModel task);

    @Nullable
    public TaskViewModel getTask() {
        return mTask;
    }

    /**
     * A new delegate is read at click time, so it takes effect on the next click without changing
     * any view.
     */
    public abstract void setDelegate(@Nullable TaskActionsDelegate delegate);

    @Nullable
    public TaskActionsDelegate getDelegate() {
        return mDelegate;
    }

    /**
     * Uses the default binding component, then inflates the task card layout under root with the
     * given attach flag.
     */
    @NonNull
    public static EpoxyWorkfileCardTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller supply its own binding component instead of the default; the layout id is
     * fixed to the task card.
     */
    @Deprecated
    @NonNull
    public static EpoxyWorkfileCardTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EpoxyWorkfileCardTaskBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_task, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller adds the root view to a container
     * itself.
     */
    @NonNull
    public static EpoxyWorkfileCardTaskBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EpoxyWorkfileCardTaskBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EpoxyWorkfileCardTaskBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_task, null, false, component);
    }

    /**
     * Wraps a view already inflated from the task card layout instead of inflating a new one,
     * using the default component.
     */
    public static EpoxyWorkfileCardTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed along tells the binder which binding class to create for the view.
     */
    @Deprecated
    public static EpoxyWorkfileCardTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (EpoxyWorkfileCardTaskBinding) bind(component, view, R.layout.epoxy_workfile_card_task);
    }
}
