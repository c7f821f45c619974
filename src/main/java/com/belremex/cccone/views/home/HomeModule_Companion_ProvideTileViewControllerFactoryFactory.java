/*
 * A Dagger Factory that builds a TileViewControllerFactory from an AppViewModel and the parent
 * HomeViewController by calling HomeModule.Companion.provideTileViewControllerFactory. create only
 * stores the two Providers. Each get call fetches both values and passes them to the static
 * method, which throws if the module returns null.
 */
package com.belremex.cccone.views.home;

import com.belremex.cccone.app.AppViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeModule_Companion_ProvideTileViewControllerFactoryFactory implements Factory<TileViewControllerFactory> {
  private final Provider<AppViewModel> appViewModelProvider;

  // Supplies the HomeViewController passed in as parentVc. It is read only when get runs, not when
  // create is called.
  private final Provider<HomeViewController> parentVcProvider;

  private HomeModule_Companion_ProvideTileViewControllerFactoryFactory(
      Provider<AppViewModel> appViewModelProvider,
      Provider<HomeViewController> parentVcProvider) {
    this.appViewModelProvider = appViewModelProvider;
    this.parentVcProvider = parentVcProvider;
  }

  @Override
  public TileViewControllerFactory get() {
    return provideTileViewControllerFactory(appViewModelProvider.get(), parentVcProvider.get());
  }

  public static HomeModule_Companion_ProvideTileViewControllerFactoryFactory create(
      Provider<AppViewModel> appViewModelProvider, Provider<HomeViewController> parentVcProvider) {
    return new HomeModule_Companion_ProvideTileViewControllerFactoryFactory(appViewModelProvider, parentVcProvider);
  }

  public static TileViewControllerFactory provideTileViewControllerFactory(
      AppViewModel appViewModel, HomeViewController parentVc) {
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideTileViewControllerFactory(appViewModel, parentVc));
  }
}
