/*
 * Hands out the coroutine dispatcher from AppModule.Companion.providesIoDispatcher through one
 * shared factory instance that has no dependencies.
 */
package com.belremex.cccone.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static AppModule_Companion_ProvidesIoDispatcherFactory create() {
    // Every caller gets the same factory object, since it has no state that could differ.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesIoDispatcher());
  }

  private static final class InstanceHolder {
    /**
     * Built by the JVM when InstanceHolder is first touched, which happens on the first create()
     * call.
     */
    static final AppModule_Companion_ProvidesIoDispatcherFactory INSTANCE = new AppModule_Companion_ProvidesIoDispatcherFactory();
  }
}
