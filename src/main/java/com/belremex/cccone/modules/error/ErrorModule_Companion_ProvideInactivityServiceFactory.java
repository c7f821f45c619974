/*
 * Supplies an ApplicationInactivityService with no dependencies. It uses one shared factory
 * instance, and every get() delegates to ErrorModule.Companion and checks the result for null.
 */
package com.belremex.cccone.modules.error;

import com.belremex.framework.ui.services.ApplicationInactivityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorModule_Companion_ProvideInactivityServiceFactory implements Factory<ApplicationInactivityService> {
  @Override
  public ApplicationInactivityService get() {
    return provideInactivityService();
  }

  public static ErrorModule_Companion_ProvideInactivityServiceFactory create() {
    // The factory holds no state, so a single instance serves every caller. The nested holder
    // class creates it lazily, on first use, through JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationInactivityService provideInactivityService() {
    return Preconditions.checkNotNullFromProvides(ErrorModule.Companion.provideInactivityService());
  }

  private static final class InstanceHolder {
    static final ErrorModule_Companion_ProvideInactivityServiceFactory INSTANCE = new ErrorModule_Companion_ProvideInactivityServiceFactory();
  }
}
