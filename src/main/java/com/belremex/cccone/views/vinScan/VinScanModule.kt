/*
 * Dagger module for the VIN scan feature that supplies view-scoped factories, view models and the
 * VIN decode REST client, and also includes the video capture bindings. Each provider forwards its
 * injected dependencies straight into a constructor without extra logic. The
 * VinScanProcessor.Factory built here is what the SelectWorkfileViewModel.Factory receives. The
 * VinDecodeRestApi is given to both the scanner and the manual-entry view models, so within one
 * view scope they share a single client instance.
 */
package com.belremex.cccone.views.vinScan

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.net.EstimatingApiProvider
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.services.estimating.EstimatingSessionManager
import com.belremex.cccone.services.vinDecode.VinDecodeRestApi
import com.belremex.cccone.services.workfile.IWorkfileService
import com.belremex.cccone.views.common.VideoCaptureModule
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.vinScan.selectWorkfile.SelectWorkfileViewModel
import com.belremex.cccone.views.vinScan.vinCapture.ManualVinViewModel
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerViewModel
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider
import com.belremex.framework.core.common.analytics.IAnalyticsService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Provides dependencies for the VIN scan feature area.
 */
@Module(includes = [VideoCaptureModule::class])
class VinScanModule {
    companion object {
        /**
         * Provides a [SelectWorkfileViewModel.Factory].
         */
        @ViewScope
        @Provides
        fun provideSelectWorkfileViewModelFactory(vinScanProcessorFactory: VinScanProcessor.Factory): SelectWorkfileViewModel.Factory {
            // Only the processor factory is passed, so workfile selection reaches the workfile,
            // attachment and session services through processors this factory creates.
            return SelectWorkfileViewModel.Factory(vinScanProcessorFactory)
        }

        /**
         * Provides a [VinScanProcessor.Factory].
         */
        @ViewScope
        @Provides
        fun provideVinScanProcessorFactory(
            workFileService: IWorkfileService,
            attachmentService: AttachmentService,
            appViewModel: AppViewModel,
            analyticsService: IAnalyticsService,
            clientFeatureService: IClientFeatureService,
            estimatingApiProvider: EstimatingApiProvider,
            estimatingSessionManager: EstimatingSessionManager,
            workfileLockPromptProvider: WorkfileLockPromptProvider
        ): VinScanProcessor.Factory {
            // The eight dependencies are passed positionally in the order the factory constructor
            // declares them.
            return VinScanProcessor.Factory(workFileService, attachmentService, appViewModel, analyticsService, clientFeatureService, estimatingApiProvider, estimatingSessionManager, workfileLockPromptProvider)
        }

        /**
         * Provides [VinDecodeRestApi].
         */
        @ViewScope
        @Provides
        fun provideVinDecodeRestApi(retrofit: Retrofit): VinDecodeRestApi {
            // Retrofit generates the implementation from the interface's annotations, so the
            // injected Retrofit's base URL and converters decide how decode calls are sent.
            return retrofit.create(VinDecodeRestApi::class.java)
        }

        /**
         * Scoped, so every class injected from one VinScanActivityComponent receives the same
         * scanner view model and shares its state.
         */
        @ViewScope
        @Provides
        fun provideVinScannerViewModel(
            vinDecodeRestApi: VinDecodeRestApi,
            appViewModel: AppViewModel,
            analyticsService: IAnalyticsService,
            estimatingApiProvider: EstimatingApiProvider,
            estimatingSessionManager: EstimatingSessionManager,
            workfileLockPromptProvider: WorkfileLockPromptProvider,
            buildSheetUtil: BuildSheetUtil
        ): VinScannerViewModel {
            // Takes the same seven dependencies as the manual-entry provider below; only the class
            // created differs.
            return VinScannerViewModel(vinDecodeRestApi, appViewModel, analyticsService, estimatingApiProvider, estimatingSessionManager, workfileLockPromptProvider, buildSheetUtil)
        }

        /**
         * A separate scoped instance, so manual entry and camera scanning keep their own view
         * model state while sharing the decode client.
         */
        @ViewScope
        @Provides
        fun provideManualVinViewModel(
            vinDecodeRestApi: VinDecodeRestApi,
            appViewModel: AppViewModel,
            analyticsService: IAnalyticsService,
            estimatingApiProvider: EstimatingApiProvider,
            estimatingSessionManager: EstimatingSessionManager,
            workfileLockPromptProvider: WorkfileLockPromptProvider,
            buildSheetUtil: BuildSheetUtil
        ): ManualVinViewModel {
            // Arguments follow the ManualVinViewModel constructor order.
            return ManualVinViewModel(vinDecodeRestApi, appViewModel, analyticsService, estimatingApiProvider, estimatingSessionManager, workfileLockPromptProvider, buildSheetUtil)
        }
    }
}
