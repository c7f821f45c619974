package com.belremex.framework.core.android.objectModel;

/**
 * A common, standard interface definition for making any object disposable / cleanable threading Dispose() semantics.
 */
public interface IDisposable {

    /**
     * Gets a value indicating whether whether the disposable object has had it's Dispose() method called successfully.
     * @return true if the object has been disposed successfully; otherwise, false.
     */
    boolean isDisposed();

    /**
     * Clean up and all task associated with this object, ensuring a complete object lifecycle.
     */
    void dispose();
}
