/*
 * Builds a Koin module that wires workfile services around one SharedWorkfileModel and an
 * IWorkfileComponentFactory. The EaaS service, photo processor and uploader come from the factory.
 * The shared, validation and TL valuation services are built here, and each is given an
 * IEaasService resolved with the model's workfile id and native flag.
 */
package com.belremex.cccone.rfmobilex.workfile

import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationOfficeConfigService
import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationReportService
import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationService
import com.belremex.cccone.rfmobilex.tlvaluation.service.TLValuationOfficeConfigService
import com.belremex.cccone.rfmobilex.tlvaluation.service.TLValuationReportService
import com.belremex.cccone.rfmobilex.tlvaluation.service.TLValuationService
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.TLValuationRequestModelFactory
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.TLValuationRequestViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileModel
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor.IPhotoProcessor
import com.belremex.cccone.rfmobilex.workfilecommon.photoservice.IWorkfilePhotoService
import com.belremex.cccone.rfmobilex.workfilecommon.photoservice.WorkfilePhotoService
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.IPhotoUploader
import com.belremex.cccone.rfmobilex.workfilecommon.services.ISharedWorkfileService
import com.belremex.cccone.rfmobilex.workfilecommon.services.IWorkfileValidationService
import com.belremex.cccone.rfmobilex.workfilecommon.services.SharedWorkfileService
import com.belremex.cccone.rfmobilex.workfilecommon.services.WorkfileValidationService
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.core.io.ISecureFileSystemCache
import com.belremex.cccone.xrfmobile.core.messaging.EventBus
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.cccone.xrfmobile.services.estimating.IEaasService

import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Both arguments are captured by the definitions, so every instance built from this module refers
 * to the same workfile model.
 */
fun createWorkfileModule(
    workfileComponentFactory: IWorkfileComponentFactory,
    workfileModel: SharedWorkfileModel
): Module {
    return module {
        // Expects the workfile id and the native flag as positional parameters
        factory<IEaasService> { parameter ->
            workfileComponentFactory.eaasService(
                workfileId = parameter[0],
                isWorkfileNative = parameter[1]
            )
        }
    // A factory definition returns a new instance on every get, so each get calls the component
    // factory again.
    factory<IPhotoProcessor> { workfileComponentFactory.photoProcessor() }
        factory<IPhotoUploader> { workfileComponentFactory.photoUploader() }
        // The processor and uploader are resolved through the definitions above, so each photo
        // service gets fresh ones. SharedAppViewModel must come from another loaded module.
        factory<IWorkfilePhotoService> {
            WorkfilePhotoService(
                get<IPhotoProcessor>(),
                get<IPhotoUploader>(),
                get<SharedAppViewModel>()) }

        // workfileId and isNative are read from the model when this definition is resolved, not
        // when the module is built.
        factory<ISharedWorkfileService> {
            SharedWorkfileService(
                eaasService = get { parametersOf(workfileModel.workfileId, workfileModel.isNative) },
                environmentSettingsService = get())
        }

        // A single is created on first request and then reused, so it keeps the IEaasService built
        // from the model values at that moment.
        single<IWorkfileValidationService>{
            WorkfileValidationService(
                eaasService = get { parametersOf(workfileModel.workfileId, workfileModel.isNative) },
                environmentSettingsService = get())
        }

        // Wraps the same model instance that the other definitions read ids from.
        single<SharedWorkfileViewModel> { SharedWorkfileViewModel(workfileModel) }

        // This stays a factory, but the two singles below each resolve their own instance once and
        // keep it.
        factory<ITLValuationService> {
            TLValuationService(
                workfileId = workfileModel.workfileId,
                eaasService = get { parametersOf(workfileModel.workfileId, workfileModel.isNative) },
                environmentSettingsService = get())

        }

        single<ITLValuationOfficeConfigService> {
            TLValuationOfficeConfigService(
                get<ITLValuationService>(),
                get<IEnvironmentSettingsService>())
        }

        // ISecureFileSystemCache and EventBus are not defined here, so resolving this fails unless
        // another loaded module provides them.
        single<ITLValuationReportService> {
            TLValuationReportService(
                get<ISecureFileSystemCache>(),
                get<ITLValuationService>(),
                get<EventBus>())
        }

        factory<TLValuationRequestModelFactory> {
            TLValuationRequestModelFactory()
        }

        // Callers must pass the constructor argument through parametersOf. parameter.get() looks
        // it up by the expected type, so a missing or mismatched argument fails at resolution.
        factory<TLValuationRequestViewModel> { parameter ->
            TLValuationRequestViewModel(parameter.get())
        }
    }
}
