/*
 * Builds UserProfileViewModel instances for Dagger from three providers. get resolves the
 * attachment service, the user profile service and the authentication response provider on each
 * call, then passes them to newInstance. newInstance always constructs a new view model, so this
 * factory never hands back an earlier instance itself.
 */
package com.belremex.cccone.views.navigationHub.user_profile;

import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider;
import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.cccone.services.user_profile_service.UserProfileService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<UserProfileService> userProfileServiceProvider;

  private final Provider<AuthenticationResponseProvider> authenticationResponseProvider;

  private UserProfileViewModel_Factory(
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<UserProfileService> userProfileServiceProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider) {

    this.attachmentServiceProvider = attachmentServiceProvider;

    this.userProfileServiceProvider = userProfileServiceProvider;

    this.authenticationResponseProvider = authenticationResponseProvider;

  }

  @Override
  public UserProfileViewModel get() {
    // Providers are read in the same order as newInstance's parameters; a provider that throws
    // prevents construction, and no view model is created.
    return newInstance(attachmentServiceProvider.get(), userProfileServiceProvider.get(), authenticationResponseProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<UserProfileService> userProfileServiceProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider) {
    return new UserProfileViewModel_Factory(attachmentServiceProvider, userProfileServiceProvider, authenticationResponseProvider);
  }

  /**
   * Usable without providers to build the view model from values already in hand; arguments go to
   * the constructor in the same order, with no checks here.
   */
  public static UserProfileViewModel newInstance(AttachmentService attachmentService,
      UserProfileService userProfileService,
      AuthenticationResponseProvider authenticationResponse) {
    return new UserProfileViewModel(attachmentService, userProfileService, authenticationResponse);
  }
}
