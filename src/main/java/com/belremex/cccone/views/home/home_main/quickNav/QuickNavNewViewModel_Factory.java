/*
 * Builds QuickNavNewViewModel objects from four providers: the item model factory, the KPI
 * permissions helper, the user settings service and the permission utility. get takes one value
 * from each provider, in constructor order, and hands them to newInstance, which calls the
 * constructor. The item model factory is itself built by QuickNavItemModelFactory_Factory from a
 * permission utility and a user settings service. Whether the view model and its item factory
 * receive the same instances of those two types depends on how their providers are bound.
 */
package com.belremex.cccone.views.home.home_main.quickNav;

import com.belremex.cccone.permissions.PermissionUtil;
import com.belremex.cccone.views.kpi.IKPIPermissionsHelper;
import com.belremex.framework.core.android.configuration.UserSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuickNavNewViewModel_Factory implements Factory<QuickNavNewViewModel> {
    private final Provider<QuickNavItemModelFactory> itemModelFactoryProvider;

    private final Provider<IKPIPermissionsHelper> kpiPermissionsHelperProvider;

    private final Provider<UserSettingsService> userSettingsServiceProvider;

    private final Provider<PermissionUtil> permissionUtilProvider;

    private QuickNavNewViewModel_Factory(
            Provider<QuickNavItemModelFactory> itemModelFactoryProvider,
            Provider<IKPIPermissionsHelper> kpiPermissionsHelperProvider,
            Provider<UserSettingsService> userSettingsServiceProvider,
            Provider<PermissionUtil> permissionUtilProvider) {
        this.itemModelFactoryProvider = itemModelFactoryProvider;
        this.kpiPermissionsHelperProvider = kpiPermissionsHelperProvider;
        this.userSettingsServiceProvider = userSettingsServiceProvider;
        this.permissionUtilProvider = permissionUtilProvider;
    }

    /**
     * Each call constructs a new view model and resolves all four providers again, in the order
     * the constructor takes them.
     */
    @Override
    public QuickNavNewViewModel get() {
        return newInstance(
                itemModelFactoryProvider.get(),
                kpiPermissionsHelperProvider.get(),
                userSettingsServiceProvider.get(),
                permissionUtilProvider.get());
    }

    /**
     * Keeps the four providers in the order get and the constructor expect.
     */
    public static QuickNavNewViewModel_Factory create(
            Provider<QuickNavItemModelFactory> itemModelFactoryProvider,
            Provider<IKPIPermissionsHelper> kpiPermissionsHelperProvider,
            Provider<UserSettingsService> userSettingsServiceProvider,
            Provider<PermissionUtil> permissionUtilProvider) {
        return new QuickNavNewViewModel_Factory(
                itemModelFactoryProvider,
                kpiPermissionsHelperProvider,
                userSettingsServiceProvider,
                permissionUtilProvider);
    }

    /**
     * Usable directly when the four dependencies are already at hand; it passes them through
     * unchanged, with no null checks.
     */
    public static QuickNavNewViewModel newInstance(
            QuickNavItemModelFactory itemModelFactory,
            IKPIPermissionsHelper kpiPermissionsHelper,
            UserSettingsService userSettingsService,
            PermissionUtil permissionUtil) {
        return new QuickNavNewViewModel(
                itemModelFactory, kpiPermissionsHelper, userSettingsService, permissionUtil);
    }
}
