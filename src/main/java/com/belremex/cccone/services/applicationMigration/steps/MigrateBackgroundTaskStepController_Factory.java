/*
 * Dagger factory for the background-task migration step, holding providers for the application
 * context, the background task service connection, application settings and attachments. get
 * resolves all four and forwards them to newInstance, which calls the step's constructor with them
 * in that same order.
 */
package com.belremex.cccone.services.applicationMigration.steps;

import android.content.Context;

import com.belremex.cccone.app.tasks.BackgroundTaskServiceConnection;
import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MigrateBackgroundTaskStepController_Factory implements Factory<MigrateBackgroundTaskStepController>
{
  /**
   * Held unresolved; each provider is asked only inside get, once per call.
   */
  private final Provider<Context> contextProvider;
  private final Provider<BackgroundTaskServiceConnection> backgroundTaskServiceConnectionProvider;
  private final Provider<ApplicationSettingsService> appSettingsServiceProvider;
  private final Provider<AttachmentService> attachmentServiceProvider;

  private MigrateBackgroundTaskStepController_Factory(Provider<Context> contextProvider,
                                                    Provider<BackgroundTaskServiceConnection> backgroundTaskServiceConnectionProvider,
                                                    Provider<ApplicationSettingsService> appSettingsServiceProvider,
                                                    Provider<AttachmentService> attachmentServiceProvider)
  {
    this.contextProvider = contextProvider;
    this.backgroundTaskServiceConnectionProvider = backgroundTaskServiceConnectionProvider;
    this.appSettingsServiceProvider = appSettingsServiceProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
  }

  /**
   * Every call yields a separate step built from fresh provider lookups; the factory caches
   * nothing.
   */
  @Override
  public MigrateBackgroundTaskStepController get()
  {
    return newInstance(contextProvider.get(),
                       backgroundTaskServiceConnectionProvider.get(),
                       appSettingsServiceProvider.get(),
                       attachmentServiceProvider.get());
  }

  /**
   * With the constructor private, this is the only public way to build the factory; the providers
   * are stored, not invoked.
   */
  public static MigrateBackgroundTaskStepController_Factory create(Provider<Context> contextProvider,
                                                                 Provider<BackgroundTaskServiceConnection> backgroundTaskServiceConnectionProvider,
                                                                 Provider<ApplicationSettingsService> appSettingsServiceProvider,
                                                                 Provider<AttachmentService> attachmentServiceProvider)
  {
    return new MigrateBackgroundTaskStepController_Factory(contextProvider,
                                                         backgroundTaskServiceConnectionProvider,
                                                         appSettingsServiceProvider,
                                                         attachmentServiceProvider);
  }

  /**
   * Lets callers build the step from dependencies they already hold, skipping the providers; it
   * adds no checks, so null arguments reach the constructor as given.
   */
  public static MigrateBackgroundTaskStepController newInstance(Context context, BackgroundTaskServiceConnection backgroundTaskServiceConnection, ApplicationSettingsService appSettingsService, AttachmentService attachmentService)
  {
    return new MigrateBackgroundTaskStepController(context, backgroundTaskServiceConnection, appSettingsService, attachmentService);
  }
}
