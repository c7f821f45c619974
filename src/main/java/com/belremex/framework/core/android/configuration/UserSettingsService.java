package com.belremex.framework.core.android.configuration;

/**
 * Manages settings data for the application.
 */
public interface UserSettingsService extends ApplicationSettingsService{
  /**
   * Set an active user ID when a session is connected for a user. The settings will only be available for a single user.
   * A call with a different userID reloads the settings for that user.
   *
   * @param userID The ID of the user owner of these settings
   */
  void updateUserID(long userID);
}
