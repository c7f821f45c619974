/*
 * Keeps named settings in a list in memory, loaded from and saved to a secure file-system cache
 * under the key from getPersistenceKey. Names are matched without regard to case. Changing an
 * existing value notifies soft-referenced listeners. Every set, and every remove that finds its
 * key, schedules a save on the background pool. The list stays null until initialize or
 * reloadSettings loads it.
 */
package com.belremex.framework.core.android.configuration;

import com.belremex.framework.core.android.async.BackgroundThreadExecutor;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.caching.ISecureFileSystemCache;
import com.belremex.framework.core.common.collections.CollectionUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A settings service that manages settings data for the application
 */
public class ApplicationSettingsServiceImpl implements ApplicationSettingsService {
    private static final String KEY = "applicationSettings";
    /**
     * The lock is static, so it is shared by all instances, subclasses included, and their loads
     * and saves run one at a time.
     */
    protected static final Object syncLock = new Object();
    protected final ISecureFileSystemCache fileSystemCache;
    protected List<Setting> settings;
    protected final List<SoftReference<SettingsChangedListener>> listeners = new ArrayList<>();

    @Inject
    public ApplicationSettingsServiceImpl(ISecureFileSystemCache<?> fileSystemCache) {
        this.fileSystemCache = fileSystemCache;
    }

    @Override
    public <T> void setSetting(String key, T value) {
        // A new key is appended without notifying listeners. An existing value is compared by
        // reference, so an equal but distinct object, such as a second boxed Integer 1000, still
        // counts as a change and fires.
        Setting<T> setting = CollectionUtil.single(settings, (s) -> s.getName().equalsIgnoreCase(key));
        if (setting == null) {
            settings.add(new Setting<>(key, value));
        }
        else if (setting.getValue() != value) {
            setting.setValue(value);
            fireSettingChanged(setting);
        }
        // The save is scheduled even when the value did not change.
        saveSettingsAsync();
    }

    @Override
    public <T> T getSetting(String key) {
        Setting<?> setting = CollectionUtil.single(settings, (s) -> (s != null ? s.getName() : "").equalsIgnoreCase(key));
        if (setting == null) {
            return null;
        }
        // The cast is unchecked, so a wrong T fails only where the caller uses the result.
        return (T)setting.getValue();
    }

    @Override
    public <T> T getSetting(String key, T defaultValue) {
        T value = getSetting(key);
        // A setting stored with a null value also returns defaultValue.
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    @Override
    public void removeSetting(String key) {
        Setting<?> setting = CollectionUtil.single(settings, (s) -> s.getName().equalsIgnoreCase(key));
        if (setting != null) {
            settings.remove(setting);
            saveSettingsAsync();
        }
    }

    @Override
    public void saveSettings() {
        synchronized (syncLock) {
            // The live list object is handed to the cache under the current persistence key.
            fileSystemCache.put(this.getPersistenceKey(), this.settings);
        }
    }

    @Override
    public void initialize() {
        // A load failure is traced and settings falls back to an empty list.
        try {
            loadSettings();
        } catch (Exception ex) {
            Tracer.traceError(ex, "failed initialization for Application Settings.");
            synchronized (syncLock) {
                // A list already in memory is kept; only a missing one is replaced.
                if (settings == null) {
                    settings = new ArrayList<>();
                }
            }
        }
    }

    @Override
    public void reloadSettings() {
        // Clearing the list first makes loadSettings read from the cache again, because it reads
        // only when the list is null.
        this.settings = null;
        this.initialize();
    }

    @Override
    public void addSettingsChangedListener(SettingsChangedListener listener) {
        // Soft references let listeners be reclaimed; cleared ones are pruned the next time a
        // change fires.
        this.listeners.add(new SoftReference<>(listener));
    }

    @Override
    public void removeSettingsChangedListener(SettingsChangedListener listener) {
        // Listeners are matched by identity, not equals.
        SoftReference<SettingsChangedListener> reference = CollectionUtil.single(this.listeners, (l) -> l.get() == listener);
        if (reference != null) {
            this.listeners.remove(reference);
        }
    }

    protected String getPersistenceKey() {
        return KEY;
    }

    private void loadSettings() {
        synchronized (syncLock) {
            if (settings == null) {
                // Requested with an array type, but saveSettings stores the ArrayList itself, which is
                // what comes back; an empty cache leaves null, handled below.
                settings = (List) fileSystemCache.get(Setting[].class, getPersistenceKey());
            }
            if (settings == null) {
                settings = new ArrayList<>();
            }
        }
    }

    private void fireSettingChanged(Setting<?> setting) {
        // Cleared references are gathered first and removed after the loop, because removing
        // during the for-each would throw ConcurrentModificationException. Listeners run on the
        // caller's thread.
        List<Object> obsoleteReferences = new ArrayList<>();
        for (SoftReference<SettingsChangedListener> reference : listeners) {
            if (reference.get() == null) {
                obsoleteReferences.add(reference);
            }
            else {
                reference.get().onSettingChanged(setting);
            }
        }
        listeners.removeAll(obsoleteReferences);
    }

    private void saveSettingsAsync() {
        // Returns at once; concurrent saves are serialized by syncLock inside saveSettings.
        BackgroundThreadExecutor.executeAsync(this::saveSettings);
    }


}
