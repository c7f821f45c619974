/*
 * Has no constructor arguments or setters, so its name and value are filled only by deserializing
 * a stored instance; the serialVersionUID of 1 must match that stored form.
 */
package com.belremex.core.android.configuration;

import java.io.Serializable;

/**
 * A setting as persisted by the earlier settings template; read only to migrate it to
 * {@link com.belremex.framework.core.android.configuration.Setting}.
 *
 * @param <T> the type of the value.
 */
public class Setting<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private T value;

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }
}
