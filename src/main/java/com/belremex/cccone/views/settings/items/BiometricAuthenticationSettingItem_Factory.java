/*
 * Supplies BiometricAuthenticationSettingItem objects built from a Context, the
 * ApplicationSettingsService and Biometrics, each taken from a stored provider. create() wires the
 * three providers, and get() resolves them in that order before handing off to newInstance(),
 * which calls the item's constructor.
 */
package com.belremex.cccone.views.settings.items;

import android.content.Context;

import com.belremex.cccone.app.security.Biometrics;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BiometricAuthenticationSettingItem_Factory implements Factory<BiometricAuthenticationSettingItem> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationSettingsService> applicationSettingsServiceProvider;

  private final Provider<Biometrics> biometricsProvider;

  private BiometricAuthenticationSettingItem_Factory(Provider<Context> contextProvider,
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider,
      Provider<Biometrics> biometricsProvider) {
    this.contextProvider = contextProvider;
    this.applicationSettingsServiceProvider = applicationSettingsServiceProvider;
    this.biometricsProvider = biometricsProvider;
  }

  @Override
  public BiometricAuthenticationSettingItem get() {
    // Each call resolves all three providers again and returns a new item. The Biometrics passed
    // here comes from a separate provider call than the one SettingsViewModel_Factory makes, so
    // the two match only if that binding returns a single instance.
    return newInstance(contextProvider.get(), applicationSettingsServiceProvider.get(), biometricsProvider.get());
  }

  public static BiometricAuthenticationSettingItem_Factory create(
      Provider<Context> contextProvider,
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider,
      Provider<Biometrics> biometricsProvider) {
    return new BiometricAuthenticationSettingItem_Factory(contextProvider, applicationSettingsServiceProvider, biometricsProvider);
  }

  /**
   * This lets callers build the item from concrete values without any providers.
   */
  public static BiometricAuthenticationSettingItem newInstance(Context context,
      ApplicationSettingsService applicationSettingsService, Biometrics biometrics) {
    return new BiometricAuthenticationSettingItem(context, applicationSettingsService, biometrics);
  }
}
