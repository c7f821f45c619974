package com.belremex.framework.ui.behavior;

/**
 * A base behavior which keeps track of its attached object.
 *
 * @param <T> The type of object the behavior attaches to.
 */
public abstract class BaseBehavior<T> implements Behavior {

    /** Gets the object the behavior is attached to. */
    protected final T attachedObject;

    /**
     * The attached object is fixed for the life of the behavior; attach and detach in subclasses
     * always act on this same instance.
     */
    public BaseBehavior(T attachedObject) {
        // No null check is made here, so a null object only fails later when a subclass uses it.
        this.attachedObject = attachedObject;
    }

    /**
     * Allows the behavior to attach to an object.
     *
     * <p>Sub-classes are expected to override this method and use the attached object.
     *
     * @see #detach()
     */
    @Override
    public abstract void attach();

    /**
     * Allows a behvior to detach itself from an object.
     *
     * <p>Sub-classes are expected to override this method and use the attached object.
     */
    @Override
    public abstract void detach();
}
