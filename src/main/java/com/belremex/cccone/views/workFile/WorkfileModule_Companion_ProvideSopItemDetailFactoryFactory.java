/*
 * Supplies a SopItemDetailFactory built from an ITimeFormatProvider through
 * WorkfileModule.Companion.provideSopItemDetailFactory, rejecting a null result.
 */
package com.belremex.cccone.views.workFile;

import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.SopItemDetailFactory;
import com.belremex.framework.core.android.tools.ITimeFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkfileModule_Companion_ProvideSopItemDetailFactoryFactory implements Factory<SopItemDetailFactory> {
  /**
   * Unlike the other fields, its name drops the Provider suffix, although it still holds a
   * provider and not the time format provider itself.
   */
  private final Provider<ITimeFormatProvider> timeFormatProvider;

  private WorkfileModule_Companion_ProvideSopItemDetailFactoryFactory(
      Provider<ITimeFormatProvider> timeFormatProvider) {
    this.timeFormatProvider = timeFormatProvider;
  }

  @Override
  public SopItemDetailFactory get() {
    return provideSopItemDetailFactory(timeFormatProvider.get());
  }

  public static WorkfileModule_Companion_ProvideSopItemDetailFactoryFactory create(
      Provider<ITimeFormatProvider> timeFormatProvider) {
    return new WorkfileModule_Companion_ProvideSopItemDetailFactoryFactory(timeFormatProvider);
  }

  public static SopItemDetailFactory provideSopItemDetailFactory(
      ITimeFormatProvider timeFormatProvider) {
    // Null from the module method throws NullPointerException rather than reaching a consumer.
    return Preconditions.checkNotNullFromProvides(WorkfileModule.Companion.provideSopItemDetailFactory(timeFormatProvider));
  }
}
