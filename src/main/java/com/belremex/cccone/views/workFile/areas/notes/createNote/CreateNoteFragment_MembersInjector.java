/*
 * Sets the analytics service and the application dialog on a CreateNoteFragment. Create stores the
 * two providers, and each injectMembers call takes one value from each and assigns it through the
 * static setters, analytics first.
 */
package com.belremex.cccone.views.workFile.areas.notes.createNote;

import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CreateNoteFragment_MembersInjector implements MembersInjector<CreateNoteFragment> {
  private final Provider<IAnalyticsService> analyticsProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private CreateNoteFragment_MembersInjector(Provider<IAnalyticsService> analyticsProvider,
      Provider<ApplicationDialog> appDialogProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appDialogProvider = appDialogProvider;
  }

  /**
   * No base-class setters are called here, so only these two fields are filled, and both providers
   * are asked again on every call.
   */
  @Override
  public void injectMembers(CreateNoteFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectAppDialog(instance, appDialogProvider.get());
  }

  public static MembersInjector<CreateNoteFragment> create(
      Provider<IAnalyticsService> analyticsProvider,
      Provider<ApplicationDialog> appDialogProvider) {
    return new CreateNoteFragment_MembersInjector(analyticsProvider, appDialogProvider);
  }

  /**
   * Writes straight to the fragment's package-visible field, and calling it a second time replaces
   * the earlier value.
   */
  public static void injectAnalytics(CreateNoteFragment instance, IAnalyticsService analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppDialog(CreateNoteFragment instance, ApplicationDialog appDialog) {
    instance.appDialog = appDialog;
  }
}
