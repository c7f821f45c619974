/*
 * Supplies AttachmentServiceImpl objects to the dependency injector from seven dependencies: two
 * REST APIs, a background task service connection, a plain and a secure bitmap cache, an
 * authentication response provider and a Context. The constructor is private, so create is the
 * only way to obtain a factory, and it just stores the seven providers. get resolves all seven and
 * hands them to newInstance, which constructs the service. newInstance can also be called directly
 * with ready values to skip the providers.
 */
package com.belremex.cccone.services.attachment;

import android.content.Context;

import com.belremex.cccone.app.tasks.BackgroundTaskServiceConnection;
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider;
import com.belremex.framework.core.common.caching.BitmapCache;
import com.belremex.framework.core.common.caching.SecureBitmapCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttachmentServiceImpl_Factory implements Factory<AttachmentServiceImpl> {
  private final Provider<AttachmentRestApi> attachmentRestApiProvider;

  private final Provider<AttachmentUploadRestApi> attachmentUploadRestApiProvider;

  private final Provider<BackgroundTaskServiceConnection> backgroundTaskServiceConnectionProvider;

  private final Provider<BitmapCache> bitmapCacheProvider;

  private final Provider<SecureBitmapCache> secureBitmapCacheProvider;

  private final Provider<AuthenticationResponseProvider> authenticationResponseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Values are passed by position all the way to the AttachmentServiceImpl constructor, so this
   * parameter order must stay in step with the order in create and in newInstance.
   */
  private AttachmentServiceImpl_Factory(Provider<AttachmentRestApi> attachmentRestApiProvider,
      Provider<AttachmentUploadRestApi> attachmentUploadRestApiProvider,
      Provider<BackgroundTaskServiceConnection> backgroundTaskServiceConnectionProvider,
      Provider<BitmapCache> bitmapCacheProvider,
      Provider<SecureBitmapCache> secureBitmapCacheProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<Context> contextProvider) {
    this.attachmentRestApiProvider = attachmentRestApiProvider;
    this.attachmentUploadRestApiProvider = attachmentUploadRestApiProvider;
    this.backgroundTaskServiceConnectionProvider = backgroundTaskServiceConnectionProvider;
    this.bitmapCacheProvider = bitmapCacheProvider;
    this.secureBitmapCacheProvider = secureBitmapCacheProvider;
    this.authenticationResponseProvider = authenticationResponseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentServiceImpl get() {
    // Each call resolves all seven providers from left to right and builds a fresh
    // AttachmentServiceImpl; whether the dependencies themselves are shared between services
    // depends on how each provider is bound.
    return newInstance(attachmentRestApiProvider.get(), attachmentUploadRestApiProvider.get(), backgroundTaskServiceConnectionProvider.get(), bitmapCacheProvider.get(), secureBitmapCacheProvider.get(), authenticationResponseProvider.get(), contextProvider.get());
  }

  public static AttachmentServiceImpl_Factory create(
      Provider<AttachmentRestApi> attachmentRestApiProvider,
      Provider<AttachmentUploadRestApi> attachmentUploadRestApiProvider,
      Provider<BackgroundTaskServiceConnection> backgroundTaskServiceConnectionProvider,
      Provider<BitmapCache> bitmapCacheProvider,
      Provider<SecureBitmapCache> secureBitmapCacheProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<Context> contextProvider) {
    return new AttachmentServiceImpl_Factory(attachmentRestApiProvider, attachmentUploadRestApiProvider, backgroundTaskServiceConnectionProvider, bitmapCacheProvider, secureBitmapCacheProvider, authenticationResponseProvider, contextProvider);
  }

  /**
   * Takes values that are already resolved, so callers can build the service without any Provider;
   * it adds no null checks of its own before calling the constructor.
   */
  public static AttachmentServiceImpl newInstance(AttachmentRestApi attachmentRestApi,
      AttachmentUploadRestApi attachmentUploadRestApi,
      BackgroundTaskServiceConnection backgroundTaskServiceConnection, BitmapCache bitmapCache,
      SecureBitmapCache secureBitmapCache,
      AuthenticationResponseProvider authenticationResponseProvider, Context context) {
    return new AttachmentServiceImpl(attachmentRestApi, attachmentUploadRestApi, backgroundTaskServiceConnection, bitmapCache, secureBitmapCache, authenticationResponseProvider, context);
  }
}
