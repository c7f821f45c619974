/*
 * Supplies the Dispatcher from AppModule.Companion.provideDispatcher. That method has no inputs,
 * so a single stateless factory instance is shared by every caller.
 */
package com.belremex.cccone.app;

import com.belremex.framework.core.android.async.Dispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideDispatcherFactory implements Factory<Dispatcher> {
  @Override
  public Dispatcher get() {
    return provideDispatcher();
  }

  public static AppModule_Companion_ProvideDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Dispatcher provideDispatcher() {
    // The module's result is null-checked; a null becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideDispatcher());
  }

  // Loaded on the first use of create(); class initialization runs once, so INSTANCE is built
  // exactly once.
  private static final class InstanceHolder {
    static final AppModule_Companion_ProvideDispatcherFactory INSTANCE = new AppModule_Companion_ProvideDispatcherFactory();
  }
}
