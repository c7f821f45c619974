/*
 * Supplies SopItemDetailFactory objects to Dagger: get asks the stored provider for an
 * ITimeFormatProvider and passes it to newInstance, which calls the SopItemDetailFactory
 * constructor.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail;

import com.belremex.framework.core.android.tools.ITimeFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SopItemDetailFactory_Factory implements Factory<SopItemDetailFactory> {
  private final Provider<ITimeFormatProvider> timeFormatProvider;

  private SopItemDetailFactory_Factory(Provider<ITimeFormatProvider> timeFormatProvider) {
    this.timeFormatProvider = timeFormatProvider;
  }

  @Override
  public SopItemDetailFactory get() {
    // The provider is asked on each get call rather than at construction, so each factory built
    // here receives whatever the provider returns at that moment.
    return newInstance(timeFormatProvider.get());
  }

  public static SopItemDetailFactory_Factory create(
      Provider<ITimeFormatProvider> timeFormatProvider) {
    return new SopItemDetailFactory_Factory(timeFormatProvider);
  }

  public static SopItemDetailFactory newInstance(ITimeFormatProvider timeFormatProvider) {
    return new SopItemDetailFactory(timeFormatProvider);
  }
}
