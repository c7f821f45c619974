/*
 * Builds AttachmentProcessor objects from three providers: a Context, a UserSettingsService and an
 * AttachmentService. get asks each provider for a value at call time and hands the three to
 * newInstance, which runs the AttachmentProcessor constructor.
 */
package com.belremex.cccone.views.workFile.photoCapture.API;

import android.content.Context;

import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.framework.core.android.configuration.UserSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttachmentProcessor_Factory implements Factory<AttachmentProcessor> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<AttachmentService> attachmentServiceProvider;

  private AttachmentProcessor_Factory(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<AttachmentService> attachmentServiceProvider) {
    this.contextProvider = contextProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
  }

  @Override
  public AttachmentProcessor get() {
    // The providers are read in constructor-parameter order on every call, and nothing is cached
    // here. Whether two calls share dependencies therefore depends only on how each provider is
    // bound.
    return newInstance(contextProvider.get(), userSettingsServiceProvider.get(), attachmentServiceProvider.get());
  }

  public static AttachmentProcessor_Factory create(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<AttachmentService> attachmentServiceProvider) {
    // Only wraps the providers; none of them is called until get runs.
    return new AttachmentProcessor_Factory(contextProvider, userSettingsServiceProvider, attachmentServiceProvider);
  }

  /**
   * Lets code that already holds the three dependencies build a processor without providers. get
   * routes through it too, so both paths use one constructor call.
   */
  public static AttachmentProcessor newInstance(Context context, UserSettingsService userSettingsService,
      AttachmentService attachmentService) {
    return new AttachmentProcessor(context, userSettingsService, attachmentService);
  }
}
