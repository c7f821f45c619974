/*
 * Lets a work-file activity get the shared work-file view model from Koin's root scope, and
 * rebuilds it when no binding exists. The suspend resolver first waits for the application's
 * authenticated modules and then tries a plain lookup. If that finds nothing, it builds a shared
 * model from the activity's work file and the technician flag, loads a fallback Koin module wired
 * from the activity's camera Dagger component, and resolves again. Any failure on this path is
 * traced under the caller-supplied owner name and ends in a null result rather than an exception.
 */
package com.belremex.cccone.views.workFile.common

import com.belremex.cccone.app.CCCOneApplication
import com.belremex.cccone.rfmobilex.workfile.createWorkfileModule
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileModel
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileViewModel
import com.belremex.cccone.views.workFile.WorkfileComponentFactory
import com.belremex.cccone.views.workFile.photoCapture.WorkfileCameraComponent
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import org.koin.android.ext.android.getKoin
import org.koin.core.context.loadKoinModules

/**
 * Base activity for work-file related activities that need access to the shared work-file view model.
 */
open class SharedWorkfileActivityBase : WorkfileActivityBase() {

    /**
     * Waits for the authenticated modules, then resolves [SharedWorkfileViewModel] from root scope.
     * When no binding is registered, rebuilds it from the activity's work file by loading a
     * fallback Work-file module. Returns null if that is not possible.
     */
    protected suspend fun resolveSharedWorkfileViewModelWithFallback(traceOwner: String): SharedWorkfileViewModel? {
        val app = application as CCCOneApplication
        // Suspends until the application signals its authenticated modules are ready, since
        // looking up earlier could miss a binding those modules provide and start a needless
        // rebuild.
        app.authenticatedModulesReady.await()

        // getOrNull returns null instead of throwing when no definition exists, so a missing
        // binding falls through to the rebuild path.
        val resolvedFromBinding = getKoin().scopeRegistry.rootScope.getOrNull<SharedWorkfileViewModel>()
        if (resolvedFromBinding != null) {
            return resolvedFromBinding
        }

        val workfile = getWorkfile()
        val appViewModel = getKoin().scopeRegistry.rootScope.getOrNull<SharedAppViewModel>()

        // Both inputs are required: the work file supplies the data and the app view model
        // supplies the technician flag that decides whether contact PII is hidden.
        if (workfile != null && appViewModel != null) {
            // runCatching turns any failure in the rebuild into a Result that is traced instead of
            // crashing, for example the missing camera component or no primary-customer contact.
            val result = runCatching {
                val sharedModel = buildSharedWorkfileModel(
                    workfile = workfile,
                    isUserTechnician = appViewModel.isTech,
                )

                ensureFallbackWorkfileModuleLoaded(sharedModel)

                // Uses get rather than getOrNull, so if the freshly loaded module still lacks the
                // view model, the exception is caught by runCatching.
                getKoin().scopeRegistry.rootScope.get<SharedWorkfileViewModel>()
            }

            // On success the non-local return exits with the rebuilt view model; on failure only a
            // trace is written and control reaches the final null.
            result.fold(
                onSuccess = { return it },
                onFailure = { ex ->
                    tracerX.traceError(
                        "$traceOwner#resolveSharedWorkfileViewModelWithFallback",
                        IllegalStateException(
                            "Failed to rebuild SharedWorkfileViewModel from fallback repository workfile",
                            ex,
                        ),
                    )
                },
            )
        } else {
            // The message records which fallback input was absent, for example "workfile=true,
            // appViewModel=false".
            tracerX.traceError(
                "$traceOwner#resolveSharedWorkfileViewModelWithFallback",
                IllegalStateException(
                    "Missing SharedWorkfileViewModel binding and fallback workfile=${workfile != null}, appViewModel=${appViewModel != null}",
                ),
            )
        }

        return null
    }

    /**
     * Builds a Work-file Koin module from the camera Dagger component and [sharedModel],
     * loads it and registers it in [WorkfileKoinFallbackModuleStore].
     */
    private fun ensureFallbackWorkfileModuleLoaded(sharedModel: SharedWorkfileModel) {
        // The fallback needs the camera component's services; throwing here for any other
        // component type is caught by the caller's runCatching.
        val cameraComponent = daggerComponent as? WorkfileCameraComponent
            ?: throw IllegalStateException("Missing WorkfileCameraComponent while loading fallback Workfile Koin module")

        val workfileComponentFactory = WorkfileComponentFactory(
            estimatingService = cameraComponent.estimatingService(),
            photoProcessor = cameraComponent.photoProcessor(),
            photoUploader = cameraComponent.photoUploader(),
        )

        val workfileModule = createWorkfileModule(
            workfileComponentFactory = workfileComponentFactory,
            workfileModel = sharedModel,
        )

        // Adds the module to the global Koin context, which makes its definitions visible to the
        // root-scope get in the caller.
        loadKoinModules(workfileModule)
        WorkfileKoinFallbackModuleStore.register(workfileModule)
    }
}
