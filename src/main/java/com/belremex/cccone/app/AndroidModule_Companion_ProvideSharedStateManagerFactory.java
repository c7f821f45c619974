/*
 * Dagger factory for the SharedStateManager supplied by AndroidModule.Companion, which needs no
 * inputs.
 */
package com.belremex.cccone.app;

import com.belremex.framework.core.common.app.SharedStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_Companion_ProvideSharedStateManagerFactory implements Factory<SharedStateManager> {
  @Override
  public SharedStateManager get() {
    return provideSharedStateManager();
  }

  public static AndroidModule_Companion_ProvideSharedStateManagerFactory create() {
    // Returns one shared factory instance; the nested holder class is not initialised until
    // create() first touches it.
    return InstanceHolder.INSTANCE;
  }

  public static SharedStateManager provideSharedStateManager() {
    // A null result from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AndroidModule.Companion.provideSharedStateManager());
  }

  private static final class InstanceHolder {
    private static final AndroidModule_Companion_ProvideSharedStateManagerFactory INSTANCE = new AndroidModule_Companion_ProvideSharedStateManagerFactory();
  }
}
