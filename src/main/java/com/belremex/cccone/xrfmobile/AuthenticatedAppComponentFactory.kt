/*
 * Adapts the app's own services to the interfaces shared with the RF Mobile components. It wraps
 * each injected dependency once, while the property initializers run during construction, and then
 * hands out those same wrapper objects on every getter call. The five dependencies come through
 * javax.inject constructor injection. The scope annotation ties one instance, and so one set of
 * wrappers, to the user session scope.
 */
package com.belremex.cccone.xrfmobile

import com.belremex.cccone.app.UserSessionScope
import com.belremex.cccone.permissions.PermissionUtil
import com.belremex.cccone.permissions.PermissionsUtilWrapper
import com.belremex.cccone.services.attachment.BitmapCacheProviderWrapper
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.xrfmobile.common.IAuthenticatedAppComponentFactory
import com.belremex.cccone.xrfmobile.common.services.ISharedBitmapCacheProvider
import com.belremex.cccone.xrfmobile.common.services.ISharedReferenceDataService
import com.belremex.cccone.xrfmobile.common.services.IWorkfileSearchService
import com.belremex.cccone.xrfmobile.common.util.IPermissionsUtil
import com.belremex.cccone.xrfmobile.services.ReferenceDataServiceWrapper
import com.belremex.cccone.xrfmobile.services.WorkfileSearchServiceWrapper
import com.belremex.framework.core.common.caching.BitmapCache
import com.belremex.framework.core.common.caching.SecureBitmapCache
import javax.inject.Inject

/**
 * A concrete instance of the [IAuthenticatedAppComponentFactory]. This instance wraps
 * the app's services in the interfaces shared with the RF Mobile components.
 */
@UserSessionScope
class AuthenticatedAppComponentFactory @Inject constructor(
    workfileSearchService: com.belremex.cccone.services.workfile.IWorkfileSearchService,
    referenceDataService: ReferenceDataService,
    permissionsUtil: PermissionUtil,
    bitmapCache: BitmapCache,
    secureBitmapCache: SecureBitmapCache
) : IAuthenticatedAppComponentFactory {

    /**
     * The [workfileSearchService] wrapper implementation.
     */
    private val workfileSearchService: IWorkfileSearchService =
        WorkfileSearchServiceWrapper(workfileSearchService)

    /**
     * The [referenceDataService] wrapper implementation.
     */
    private val referenceDataService: ISharedReferenceDataService =
        ReferenceDataServiceWrapper(referenceDataService)

    /**
     * The [PermissionUtil] wrapper implementation.
     */
    private val permissionsUtil: IPermissionsUtil =
        PermissionsUtilWrapper(permissionsUtil)

    /**
     * The [BitmapCacheProviderWrapper] wrapper implementation.
     */
    private val bitmapCacheProvider: ISharedBitmapCacheProvider =
        BitmapCacheProviderWrapper(bitmapCache, secureBitmapCache)

    /**
     * Returns the stored wrapper, so repeated calls yield the same object. The constructor
     * parameter is the app's workfile search type, which is distinct from the shared interface
     * with the same simple name.
     */
    override fun getWorkfileSearchService() = workfileSearchService

    /**
     * Each initializer above sees the constructor parameter, not the property, because parameters
     * shadow same-named properties in initializers.
     */
    override fun getReferenceDataService() = referenceDataService

    /**
     * Returns the permissions wrapper built at construction.
     */
    override fun getPermissionsUtil() = permissionsUtil

    /**
     * Callers get one provider built over both the plain and the secure cache, never either cache
     * directly.
     */
    override fun getBitmapCacheProvider() = bitmapCacheProvider
}
