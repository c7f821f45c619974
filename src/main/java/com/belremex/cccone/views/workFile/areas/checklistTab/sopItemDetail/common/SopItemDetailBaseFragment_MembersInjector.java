/*
 * Gives SopItemDetailBaseFragment instances their BitmapProviderFactory for Dagger. injectMembers
 * asks the single stored provider for a value and passes it to the static
 * injectBitmapProviderFactory, which assigns the field.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common;

import com.belremex.framework.core.android.imaging.BitmapProviderFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SopItemDetailBaseFragment_MembersInjector<VM extends ISopItemDetailModel> implements
    MembersInjector<SopItemDetailBaseFragment<VM>> {
  private final Provider<BitmapProviderFactory> bitmapProviderFactoryProvider;

  private SopItemDetailBaseFragment_MembersInjector(
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider) {
    this.bitmapProviderFactoryProvider = bitmapProviderFactoryProvider;
  }

  @Override
  public void injectMembers(SopItemDetailBaseFragment<VM> instance) {
    injectBitmapProviderFactory(instance, bitmapProviderFactoryProvider.get());
  }

  /**
   * The type parameter VM only carries the fragment's model type through. The injector behaves the
   * same for every VM bounded by ISopItemDetailModel.
   */
  public static <VM extends ISopItemDetailModel> MembersInjector<SopItemDetailBaseFragment<VM>> create(
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider) {
    return new SopItemDetailBaseFragment_MembersInjector<VM>(bitmapProviderFactoryProvider);
  }

  public static <VM extends ISopItemDetailModel> void injectBitmapProviderFactory(
      SopItemDetailBaseFragment<VM> instance,
      BitmapProviderFactory bitmapProviderFactory) {
    instance.bitmapProviderFactory = bitmapProviderFactory;
  }
}
