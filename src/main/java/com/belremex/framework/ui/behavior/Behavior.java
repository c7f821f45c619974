package com.belremex.framework.ui.behavior;

/**
 * Defines a distinct, single purpose piece of functionality that can be attached to an object.
 *
 * <p>Behaviors are attached and detached through the paired {@link #attach()} and
 * {@link #detach()} methods.
 *
 * @see BaseBehavior
 */
public interface Behavior {

    /**
     * Allows the behavior to attach to an object.
     *
     * @see #detach()
     */
    void attach();

    /** Allows a behvior to detach itself from an object. */
    void detach();
}
