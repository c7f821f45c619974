/*
 * Supplies a UserProfileService to the Dagger graph by resolving an UpdatePhotoRestApi on each get
 * call and passing it to the companion's provideUserProfileService. The API is the same type that
 * ProvideUpdatePhotoRestApiFactory produces.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.services.user_profile_service.UpdatePhotoRestApi;
import com.belremex.cccone.services.user_profile_service.UserProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticatedAppModule_Companion_ProvideUserProfileServiceFactory implements Factory<UserProfileService> {
  private final Provider<UpdatePhotoRestApi> updatePhotoRestApiProvider;

  private AuthenticatedAppModule_Companion_ProvideUserProfileServiceFactory(
      Provider<UpdatePhotoRestApi> updatePhotoRestApiProvider) {
    this.updatePhotoRestApiProvider = updatePhotoRestApiProvider;
  }

  @Override
  public UserProfileService get() {
    // There is no caching, so each call resolves the photo API and goes through the companion
    // again.
    return provideUserProfileService(updatePhotoRestApiProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideUserProfileServiceFactory create(
      Provider<UpdatePhotoRestApi> updatePhotoRestApiProvider) {
    return new AuthenticatedAppModule_Companion_ProvideUserProfileServiceFactory(updatePhotoRestApiProvider);
  }

  public static UserProfileService provideUserProfileService(UpdatePhotoRestApi updatePhotoRestApi) {
    // A null service from the companion makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideUserProfileService(updatePhotoRestApi));
  }
}
