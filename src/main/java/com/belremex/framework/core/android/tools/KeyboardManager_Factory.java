/*
 * Dagger factory that builds a KeyboardManager around a Context taken from the given provider.
 */
package com.belremex.framework.core.android.tools;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KeyboardManager_Factory implements Factory<KeyboardManager> {
  private final Provider<Context> contextProvider;

  private KeyboardManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyboardManager get() {
    // The provider is queried again on each call, so every call returns a new manager.
    return newInstance(contextProvider.get());
  }

  public static KeyboardManager_Factory create(Provider<Context> contextProvider) {
    return new KeyboardManager_Factory(contextProvider);
  }

  public static KeyboardManager newInstance(Context context) {
    return new KeyboardManager(context);
  }
}
