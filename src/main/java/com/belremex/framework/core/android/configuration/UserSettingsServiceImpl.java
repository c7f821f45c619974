package com.belremex.framework.core.android.configuration;

import com.belremex.framework.core.common.caching.ISecureFileSystemCache;

/**
 * A settings provider that MUST be initialized - sets user ID - to managed device settings persisted for a user.
 */
public class UserSettingsServiceImpl extends ApplicationSettingsServiceImpl implements UserSettingsService {

  private static final String KEY = "userSettings";

  private long userID;

  public UserSettingsServiceImpl(long userID, ISecureFileSystemCache fileSystemCache) {
    super(fileSystemCache);
    this.userID = userID;
  }

  @Override
  public void updateUserID(long userID) {
    // Reloading only happens on an actual change of ID, so repeated calls with the same ID keep
    // in-memory edits.
    if (this.userID != userID) {
      this.userID = userID;
      this.reloadSettings();
    }
  }

  @Override
  protected String getPersistenceKey() {
    // Prefixes the user ID so each user's settings persist separately, for example ID 42 gives
    // "42_userSettings".
    return String.format("%d_%s", userID, KEY);
  }
}
