package com.belremex.framework.core.android.objectModel;

import com.belremex.framework.core.common.api.Tracer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * An abstract class definition that provides a model object a foundation upon which it can be constructed.
 */
public abstract class BaseModel implements IDisposable
{
    protected final PropertyChangeSupport propertyChangeSupport;
    private final List<IDisposable> disposables = new ArrayList<>();

    /**
     * Weakly held so a listener that is no longer referenced elsewhere can be collected;
     * notifications to it then stop silently.
     */
    private WeakReference<ModelListener> modelListener;
    private boolean isDisposed;

    /**
     * Creates a new instance of the <see cref="BaseModel"/>.
     */
    public BaseModel()
    {
        this.propertyChangeSupport = new PropertyChangeSupport(this);
    }

    /**
     * Adds a listener for the property changed event of this model instance.
     *
     * @param listener A listener to receive notifications of property changed events.
     */
    public void addPropertyChangedListener(PropertyChangeListener listener)
    {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    /**
     * Removes an existing property changed listener from the event subscription on this model instance.
     *
     * @param listener The listener to remove from the event subscription.
     */
    public void removePropertyChangedListener(PropertyChangeListener listener)
    {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Sets the model listener for this model instance. This is a listener used for model update notifications. It can
     * only contain one by design.
     *
     * @param listener The listener to use for model update notifications..
     */
    public void setListener(ModelListener listener)
    {
        // Passing null clears the listener. Any earlier listener is replaced, since only one is
        // kept.
        this.modelListener = listener == null ? null : new WeakReference<>(listener);
    }

    /**
     * Fires a model update event for this model instance. Property change events are fired to anyone subscribing to
     * the standard <see cref="PropertyChangeListener"/>, and a model update notification is sent to the model listener
     * set for the model.
     *
     * @param propertyName The name of the property that was updated on this model.
     */
    protected void fireOnModelUpdated(String propertyName)
    {
        if (null != this.modelListener)
        {
            // The referent may already have been collected, so the result is checked again.
            ModelListener listener = modelListener.get();

            if (null != listener)
            {
                listener.onModelUpdated(this, propertyName);
            }
        }

        // Old and new values are both null, so the event is delivered regardless of the property's
        // value.
        propertyChangeSupport.firePropertyChange(new PropertyChangeEvent(this, propertyName, null, null));
    }

    private void removePropertyChangedListeners()
    {
        // The listeners are copied into an array first, so removing them while iterating does not
        // disturb the loop.
        for (PropertyChangeListener listener : propertyChangeSupport.getPropertyChangeListeners())
        {
            propertyChangeSupport.removePropertyChangeListener(listener);
        }
    }

    @Override
    public boolean isDisposed()
    {
        return isDisposed;
    }

    @Override
    public void dispose()
    {
        // Repeated calls do nothing. The flag is set only after onDispose, so an exception there
        // leaves the model not disposed.
        if (!isDisposed)
        {
            this.modelListener = null;
            removePropertyChangedListeners();

            // Children are disposed in the order they were added.
            for (IDisposable disposable : disposables)
            {
                disposable.dispose();
            }

            disposables.clear();
            onDispose();
            isDisposed = true;
        }
    }

    /**
     * Adds an <see cref="IDisposable"/> object to an internal collection.
     * Upon disposal of the current object, these added objects will be disposed as well.
     * @param disposable The {@link IDisposable} to add to the collection of disposables.
     */
    protected void addDisposable(IDisposable disposable)
    {
        // Membership uses equals, so the same disposable is registered and disposed only once.
        if (!disposables.contains(disposable))
        {
            disposables.add(disposable);
        }
    }

    /**
     * Override this to implement custom dispose steps.
     */
    protected void onDispose()
    {
        // Overrides that replace this lose the debug trace unless they call super.
        Tracer.traceDebug("%s disposed.", getClass().getSimpleName());
    }
}
