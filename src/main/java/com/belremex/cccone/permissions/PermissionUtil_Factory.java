/*
 * Assembles a PermissionUtil from five collaborators: an authorization service, a client feature
 * service, a KPI permissions helper, a reference data service and the AppViewModel. create()
 * stores one provider per collaborator. Each get() resolves all five in a fixed order and passes
 * them to newInstance, which calls the PermissionUtil constructor, so every call yields a new
 * object.
 */
package com.belremex.cccone.permissions;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.authorization.AuthorizationService;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.cccone.views.kpi.IKPIPermissionsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermissionUtil_Factory implements Factory<PermissionUtil> {
  /**
   * The five provider fields are assigned once in the constructor and never change. Their order
   * matches the constructor parameters of PermissionUtil.
   */
  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  private final Provider<IKPIPermissionsHelper> kpiPermissionsHelperProvider;

  private final Provider<ReferenceDataService> referenceDataServiceProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private PermissionUtil_Factory(Provider<AuthorizationService> authorizationServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<IKPIPermissionsHelper> kpiPermissionsHelperProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<AppViewModel> appViewModelProvider) {
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
    this.kpiPermissionsHelperProvider = kpiPermissionsHelperProvider;
    this.referenceDataServiceProvider = referenceDataServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
  }

  @Override
  public PermissionUtil get() {
    // Every provider is queried on each call in the same order as the PermissionUtil constructor
    // parameters. If dependencies are added or reordered, this line, create() and newInstance must
    // change together.
    return newInstance(authorizationServiceProvider.get(), clientFeatureServiceProvider.get(), kpiPermissionsHelperProvider.get(), referenceDataServiceProvider.get(), appViewModelProvider.get());
  }

  public static PermissionUtil_Factory create(
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<IKPIPermissionsHelper> kpiPermissionsHelperProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<AppViewModel> appViewModelProvider) {
    // The constructor is private, so create() is the only way to obtain this factory. It stores
    // the providers without resolving them, so no collaborator is built until get() is called.
    return new PermissionUtil_Factory(authorizationServiceProvider, clientFeatureServiceProvider, kpiPermissionsHelperProvider, referenceDataServiceProvider, appViewModelProvider);
  }

  public static PermissionUtil newInstance(AuthorizationService authorizationService,
      IClientFeatureService clientFeatureService, IKPIPermissionsHelper kpiPermissionsHelper,
      ReferenceDataService referenceDataService, AppViewModel appViewModel) {
    // The arguments go straight to the constructor, so null arguments are not checked here.
    return new PermissionUtil(authorizationService, clientFeatureService, kpiPermissionsHelper, referenceDataService, appViewModel);
  }
}
