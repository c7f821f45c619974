package com.belremex.framework.core.android.objectModel;

/**
 * Defines a contract intended to specify that an implementing class has the ability to listen for updates after a
 * model has been changed in some way. This is similar to the {@link java.beans.PropertyChangeListener}, except that a
 * class would only implement this interface for the express purpose of being a single model instance listener.
 * Whereas, a {@link java.beans.PropertyChangeListener} allows for many listeners for any model instances that support
 * the PropertyChangeSupport functionality.
 */
public interface ModelListener {

    /**
     * Notifies a listener to this particular model instance that one of it's properties has been updated.
     * @param model The instance of the {@link BaseModel} that is being updating.
     * @param propertyName The name of the single property that was updated on this model.
     */
    void onModelUpdated(BaseModel model, String propertyName);
}
