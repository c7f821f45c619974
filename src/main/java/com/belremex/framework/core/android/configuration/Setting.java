/*
 * Keeps the name fixed after construction while setValue replaces the value in place; the explicit
 * serialVersionUID of 1 keeps stored instances readable as long as it stays unchanged.
 */
package com.belremex.framework.core.android.configuration;

import java.io.Serializable;

/**
 * A named application setting; the settings are persisted as a list of these.
 *
 * @param <T> the type of the value.
 */
public class Setting<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private T value;

    public Setting(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
