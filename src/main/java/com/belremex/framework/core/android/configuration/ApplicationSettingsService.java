package com.belremex.framework.core.android.configuration;

/**
 * Manages the settings data for the application.
 */
public interface ApplicationSettingsService {

  /**
   * Set a value for a given setting
   *
   * @param key   The name (key) of the setting
   * @param value The value (data) of the setting
   */
  <T> void setSetting(String key, T value);

  /**
   * Get a value for a given setting
   *
   * @param key The name (key) of the setting
   * @return The value of the setting
   */
  <T> T getSetting(String key);

  /**
   * Get a value for  a set  setting - if not set, return the default value provided
   *
   * @param key          The name (key) of the setting
   * @param defaultValue The value (data) to return if the setting is not set
   * @return The value of the setting or defaultValue
   */
  <T> T getSetting(String key, T defaultValue);

  /**
   * Remove a setting by key, if no setting exists with key, value, then no action will be executed
   *
   * @param key The name (key) of the setting
   */
  void removeSetting(String key);

  /**
   * Persist the current list of settings
   */
  void saveSettings();

  /**
   * Should be called when the Application Starts for the first time
   */
  void initialize();

  /**
   * Reload all settings fr the current user
   */
  void reloadSettings();

  /**
   * Implementations may hold listeners weakly, so callers should keep their own reference to a
   * listener.
   */
  void addSettingsChangedListener(SettingsChangedListener listener);

  void removeSettingsChangedListener(SettingsChangedListener listener);
}
