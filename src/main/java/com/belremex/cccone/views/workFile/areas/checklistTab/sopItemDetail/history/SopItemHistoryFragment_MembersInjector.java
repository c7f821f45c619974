/*
 * Sets the BitmapProviderFactory on a SopItemHistoryFragment through Dagger's MembersInjector
 * contract. create stores the provider, and injectMembers asks it for a value on each call and
 * passes that value to the static setter.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history;

import com.belremex.framework.core.android.imaging.BitmapProviderFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SopItemHistoryFragment_MembersInjector implements MembersInjector<SopItemHistoryFragment> {
  private final Provider<BitmapProviderFactory> bitmapProviderFactoryProvider;

  private SopItemHistoryFragment_MembersInjector(
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider) {
    this.bitmapProviderFactoryProvider = bitmapProviderFactoryProvider;
  }

  @Override
  public void injectMembers(SopItemHistoryFragment instance) {
    injectBitmapProviderFactory(instance, bitmapProviderFactoryProvider.get());
  }

  public static MembersInjector<SopItemHistoryFragment> create(
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider) {
    return new SopItemHistoryFragment_MembersInjector(bitmapProviderFactoryProvider);
  }

  /**
   * Writes the field directly, so bitmapProviderFactory must stay visible to this package. The
   * static form also lets a caller inject a value it already holds, without a provider.
   */
  public static void injectBitmapProviderFactory(SopItemHistoryFragment instance,
      BitmapProviderFactory bitmapProviderFactory) {
    instance.bitmapProviderFactory = bitmapProviderFactory;
  }
}
