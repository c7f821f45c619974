/*
 * Supplies the four services that authenticatedAppModule registers. An implementation is passed
 * into that module, and each getter is called lazily, at most once per loaded module, the first
 * time its interface is resolved.
 */
package com.belremex.cccone.xrfmobile.common

import com.belremex.cccone.xrfmobile.common.services.ISharedBitmapCacheProvider
import com.belremex.cccone.xrfmobile.common.services.ISharedReferenceDataService
import com.belremex.cccone.xrfmobile.common.services.IWorkfileSearchService
import com.belremex.cccone.xrfmobile.common.util.IPermissionsUtil

/**
 * Interface used to retrieve services that need DI
 */
interface IAuthenticatedAppComponentFactory {

    fun getWorkfileSearchService(): IWorkfileSearchService

    fun getReferenceDataService(): ISharedReferenceDataService

    fun getPermissionsUtil(): IPermissionsUtil

    fun getBitmapCacheProvider(): ISharedBitmapCacheProvider

}
