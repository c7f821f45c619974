package com.belremex.framework.core.android.configuration;

/**
 * A listener of the Application Settings Service
 */
public interface SettingsChangedListener {

  /**
   * Called when a a setting has changed in the settings service
   * @param setting The changed setting
   */
  void onSettingChanged(Setting<?> setting);
}
