/*
 * Hands out the RepairMethodsCache from AppModule.Companion.providesRepairMethodsCache through a
 * single stateless factory instance; each get() call invokes the module method again.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.views.repairMethods.RepairMethodsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvidesRepairMethodsCacheFactory implements Factory<RepairMethodsCache> {
  @Override
  public RepairMethodsCache get() {
    return providesRepairMethodsCache();
  }

  public static AppModule_Companion_ProvidesRepairMethodsCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepairMethodsCache providesRepairMethodsCache() {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesRepairMethodsCache());
  }

  private static final class InstanceHolder {
    /**
     * Created once, on first access to the holder class.
     */
    static final AppModule_Companion_ProvidesRepairMethodsCacheFactory INSTANCE = new AppModule_Companion_ProvidesRepairMethodsCacheFactory();
  }
}
