/*
 * Dagger factory that supplies an EditTextRequestFocusController built around a KeyboardManager.
 * get() reads the provider again on every call, so the provider's own scoping decides whether
 * several controllers share one manager.
 */
package com.belremex.framework.core.android.tools;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTextRequestFocusController_Factory implements Factory<EditTextRequestFocusController> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  private EditTextRequestFocusController_Factory(Provider<KeyboardManager> keyboardManagerProvider) {
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  @Override
  public EditTextRequestFocusController get() {
    return newInstance(keyboardManagerProvider.get());
  }

  /**
   * Only wraps the provider; no controller is created until get() is called.
   */
  public static EditTextRequestFocusController_Factory create(
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new EditTextRequestFocusController_Factory(keyboardManagerProvider);
  }

  public static EditTextRequestFocusController newInstance(KeyboardManager keyboardManager) {
    return new EditTextRequestFocusController(keyboardManager);
  }
}
