/*
 * Gives data services a shared environment settings service and a coroutine scope that runs on the
 * main dispatcher.
 */
package com.belremex.cccone.xrfmobile.services.data.base

import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent

/**
 * Base class for data service implementations
 */
open class DataServiceBase(
    protected val environmentSettingsService: IEnvironmentSettingsService
) : KoinComponent, CoroutineScope {

    /**
     * Every read of this getter makes a new Job, so each launch gets its own parent Job.
     */
    override val coroutineContext: CoroutineContext
        get() =  Job() + Dispatchers.Main
}
