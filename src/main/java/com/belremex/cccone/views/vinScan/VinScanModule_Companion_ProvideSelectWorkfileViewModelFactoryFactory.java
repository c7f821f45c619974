/*
 * Supplies a SelectWorkfileViewModel.Factory by resolving one VinScanProcessor.Factory provider
 * and handing it to VinScanModule.Companion.provideSelectWorkfileViewModelFactory.
 */
package com.belremex.cccone.views.vinScan;

import com.belremex.cccone.views.vinScan.selectWorkfile.SelectWorkfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VinScanModule_Companion_ProvideSelectWorkfileViewModelFactoryFactory implements Factory<SelectWorkfileViewModel.Factory> {
  private final Provider<VinScanProcessor.Factory> vinScanProcessorFactoryProvider;

  private VinScanModule_Companion_ProvideSelectWorkfileViewModelFactoryFactory(
      Provider<VinScanProcessor.Factory> vinScanProcessorFactoryProvider) {
    this.vinScanProcessorFactoryProvider = vinScanProcessorFactoryProvider;
  }

  @Override
  public SelectWorkfileViewModel.Factory get() {
    // The processor factory is resolved again on each get call; the result is a factory object, so
    // building the view model itself is left to whoever receives it.
    return provideSelectWorkfileViewModelFactory(vinScanProcessorFactoryProvider.get());
  }

  public static VinScanModule_Companion_ProvideSelectWorkfileViewModelFactoryFactory create(
      Provider<VinScanProcessor.Factory> vinScanProcessorFactoryProvider) {
    return new VinScanModule_Companion_ProvideSelectWorkfileViewModelFactoryFactory(vinScanProcessorFactoryProvider);
  }

  public static SelectWorkfileViewModel.Factory provideSelectWorkfileViewModelFactory(
      VinScanProcessor.Factory vinScanProcessorFactory) {
    // A null return from the module method becomes a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(VinScanModule.Companion.provideSelectWorkfileViewModelFactory(vinScanProcessorFactory));
  }
}
