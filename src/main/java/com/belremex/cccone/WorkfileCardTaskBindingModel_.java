/*
 * Describes one task card in an Epoxy list that uses Android data binding. The model holds a task
 * view model, an actions delegate and up to four optional lifecycle listeners, and each setter
 * returns the same instance so calls can be chained. When bound, the task and delegate are written
 * into the binding, either fully or only where they differ from the model previously bound to the
 * view. The equals and hashCode methods decide when Epoxy treats two models as different. They
 * compare the task by value, but compare the delegate and the listeners only by whether each is
 * null.
 */
package com.belremex.cccone;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.tasksTab.TaskActionsDelegate;
import com.belremex.cccone.views.workFile.areas.tasksTab.viewModels.TaskViewModel;

public class WorkfileCardTaskBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WorkfileCardTaskBindingModelBuilder {
    /**
     * A null value in any of these four listener fields means that callback is skipped; the
     * listener is called only when a value has been set.
     */
    private OnModelBoundListener<WorkfileCardTaskBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<WorkfileCardTaskBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<WorkfileCardTaskBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<WorkfileCardTaskBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private TaskViewModel task;
    private TaskActionsDelegate delegate;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder dataBindingHolder, int position) {
    }

    /**
     * Runs after the binding has been filled, and passes the adapter position on to the bound
     * listener, if there is one.
     */
    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public WorkfileCardTaskBindingModel_ onBind(
            OnModelBoundListener<WorkfileCardTaskBindingModel_, DataBindingHolder> listener) {
        // Each setter calls onMutation before storing its value, so the base class can check the
        // change, and then returns this so calls can be chained.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // The base class unbinds first, so the unbound listener only hears of the holder after
        // that work is done.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public WorkfileCardTaskBindingModel_ onUnbind(
            OnModelUnboundListener<WorkfileCardTaskBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
        // The listener is told of the new visibility state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    @Override
    public WorkfileCardTaskBindingModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<WorkfileCardTaskBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
        // All four visibility measures are passed through unchanged, and the listener runs before
        // the base class sees them.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    @Override
    public WorkfileCardTaskBindingModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<WorkfileCardTaskBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public WorkfileCardTaskBindingModel_ task(TaskViewModel task) {
        onMutation();
        this.task = task;
        return this;
    }

    /**
     * Plain getter for the task, which the setter above stores without copying.
     */
    public TaskViewModel task() {
        return task;
    }

    @Override
    public WorkfileCardTaskBindingModel_ delegate(TaskActionsDelegate delegate) {
        onMutation();
        this.delegate = delegate;
        return this;
    }

    public TaskActionsDelegate delegate() {
        return delegate;
    }

    /**
     * Each id overload passes its arguments to the base class and returns this model's own type,
     * so chained calls keep access to task and delegate.
     */
    @Override
    public WorkfileCardTaskBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public WorkfileCardTaskBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public WorkfileCardTaskBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public WorkfileCardTaskBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public WorkfileCardTaskBindingModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public WorkfileCardTaskBindingModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public WorkfileCardTaskBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public WorkfileCardTaskBindingModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public WorkfileCardTaskBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public WorkfileCardTaskBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public WorkfileCardTaskBindingModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used when layout(int) has not been called.
        return R.layout.epoxy_workfile_card_task;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Full bind: both binding variables are written on every call, even when their values are
        // null.
        binding.setVariable(34, task);
        binding.setVariable(11, delegate);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so a full bind is
        // done.
        if (!(previousModel instanceof WorkfileCardTaskBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        WorkfileCardTaskBindingModel_ that = (WorkfileCardTaskBindingModel_) previousModel;
        // The task is written only when equals reports a change. For example, a null previous task
        // and a non-null new task cause a write, while two equal tasks cause none.
        if (task != null ? !task.equals(that.task) : that.task != null) {
            binding.setVariable(34, task);
        }
        // Only a switch between null and non-null causes a write, so two different non-null
        // delegates count as unchanged and the binding keeps the old one.
        if ((delegate == null) != (that.delegate == null)) {
            binding.setVariable(11, delegate);
        }
    }

    @Override
    public WorkfileCardTaskBindingModel_ reset() {
        // Clears every field of this model before the base class resets its own state, so a reused
        // instance starts with no listeners, task or delegate.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.task = null;
        this.delegate = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WorkfileCardTaskBindingModel_)) return false;
        // The fields held by the base class must match before the fields of this model are
        // compared.
        if (!super.equals(o)) return false;
        WorkfileCardTaskBindingModel_ that = (WorkfileCardTaskBindingModel_) o;
        // The listeners count as equal whenever both are set or both are null, whichever objects
        // they are.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (task != null ? !task.equals(that.task) : that.task != null) {
            return false;
        }
        if ((delegate == null) != (that.delegate == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The hash mirrors equals: each listener and the delegate add 1 if set and 0 if not, and
        // the task adds its own hash. With a null task, the delegate set and no listeners, the
        // result is base times 31 to the sixth power, plus 1.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (task != null ? task.hashCode() : 0);
        result = 31 * result + (delegate != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the task and the delegate, followed by the base class text, and leaves out
        // the listeners.
        return "WorkfileCardTaskBindingModel_{"
                + "task=" + task
                + ", delegate=" + delegate
                + "}"
                + super.toString();
    }
}
