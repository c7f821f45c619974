package com.belremex.framework.core.common.app;

import java.util.HashMap;

/**
 * Holds arbitrary values by string key. Backed by a plain HashMap, so it is not synchronized and
 * permits a null key and null values.
 */
public final class SharedStateManager {
    private final HashMap<String, Object> sharedState;

    public SharedStateManager() {
        this.sharedState = new HashMap<String, Object>();
    }

    //CRUD implementation
    public <T> void setItem(String key, T item) {
        sharedState.put(key,  item);
    }

    public <T> T getItem(String key) {
        // Unchecked cast: a type mismatch is not caught here but surfaces as a ClassCastException
        // where the caller uses the result.
        return (T)sharedState.get(key);
    }

    /**
     * Gets a shared state item.
     * @param key the key.
     * @param defaultValue the default value.
     * @param <T> the type.
     * @return the item if it exists.  Returns the default value if the item does not exist.
     */
    public <T> T getItem(String key, T defaultValue) {
        Object temp = sharedState.get(key);
        // A key stored with a null value is treated as missing, so the default is returned for it
        // too.
        return temp != null ? (T) temp : defaultValue;
    }

    public void removeItem(String key) {
        sharedState.remove(key);
    }

    public void clearAll() {
        sharedState.clear();
    }

}
