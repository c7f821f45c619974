package com.belremex.cccone.app;

import androidx.appcompat.app.AppCompatActivity;
import com.belremex.cccone.app.camera.CameraFactory;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController;
import com.belremex.cccone.app.ui.views.alerts.longTitle.LongTitleAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.EaaSSessionAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.EaaSSessionAlertViewController_Factory;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController_MembersInjector;
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.services.estimating.IEstimatingService;
import com.belremex.cccone.services.vehicleOption.VehicleOptionsService;
import com.belremex.cccone.services.vehicleOption.VehicleOptionsService_Factory;
import com.belremex.cccone.services.workfile.ITasksService;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.WorkfileVehicleTabViewModel;
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase_MembersInjector;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvidePhotosManagerFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideTasksServiceFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideVehicleTabViewModelFactoryFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideWorkFileViewModelFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory;
import com.belremex.cccone.views.workFile.photoCapture.IPhotoCaptureControllerFactory;
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager;
import com.belremex.cccone.views.workFile.photoCapture.PhotoCaptureControllerFactory;
import com.belremex.cccone.views.workFile.photoCapture.PhotoCaptureControllerFactory_Factory;
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfilePhotoCaptureController;
import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfileFuelDetailViewModel;
import com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewModel;
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewModel;
import com.belremex.cccone.views.workFile.photoDetail.odometer.WorkfileOdometerDetailViewModel;
import com.belremex.cccone.views.workFile.photoViewer.WorkfilePhotoGalleryComponent;
import com.belremex.cccone.views.workFile.photoViewer.WorkfilePhotoGalleryModule_Companion_ProvidePhotoViewerPresenterFactory;
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerActivity;
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerActivity_MembersInjector;
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerController;
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerFragment;
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerFragment_MembersInjector;
import com.belremex.cccone.views.workFile.photoViewer.presenter.IWorkfilePhotoViewerPresenter;
import com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfilePhotoViewerViewModel;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.ui.android.ActivityViewControllerOld_MembersInjector;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import com.belremex.cccone.services.workfile.EstimateControllerFactory;
import com.belremex.cccone.services.workfile.IEstimateController;
import com.belremex.cccone.views.workFile.WorkfileComponent;
import com.belremex.cccone.views.workFile.WorkfileController;
import com.belremex.cccone.views.workFile.areas.checklistTab.WorkfileChecklistTabViewModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.ISopItemsService;
import com.belremex.cccone.views.workFile.areas.estimate.EstimateViewModel;
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModelFactory;
import com.belremex.cccone.views.workFile.areas.notes.WorkfileNotesViewModel;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileOverviewViewModel;
import com.belremex.cccone.views.workFile.areas.parts.IPartsViewModelFactory;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.WorkfilePhotosTabViewModel;
import com.belremex.cccone.views.workFile.areas.repairPlan.WorkFileRepairPlanViewModel;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorsListFactory;
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersSettings;
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersViewModel;
import com.belremex.cccone.views.workFile.photoCapture.API.WorkfilePhotosController;
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfilePhotoCaptureController_MembersInjector;
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModelFactory;
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel_MembersInjector;
import com.belremex.cccone.views.workFile.photoprocessor.PhotoProcessorImpl;
import com.belremex.cccone.views.workFile.photouploader.PhotoUploaderImpl;
import com.belremex.framework.core.common.objectmodel.Function1;
import dagger.internal.Preconditions;
import kotlinx.coroutines.Job;
import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureController;
import com.belremex.cccone.views.workFile.WorkfileModule_Companion_ProvideEstimateControllerFactory;
import com.belremex.cccone.views.workFile.WorkfileModule_Companion_ProvideEstimateControllerFactoryFactory;
import com.belremex.cccone.views.workFile.WorkfileModule_Companion_ProvideNotesViewModelFactory;
import com.belremex.cccone.views.workFile.WorkfileModule_Companion_ProvideOverviewViewModelFactoryFactory;
import com.belremex.cccone.views.workFile.WorkfileModule_Companion_ProvidePartsViewModelFactoryFactory;
import com.belremex.cccone.views.workFile.WorkfileModule_Companion_ProvideRepairPlanViewModelFactory;
import com.belremex.cccone.views.workFile.WorkfileModule_Companion_ProvideSopItemDetailServiceFactory;
import com.belremex.cccone.views.workFile.WorkfileModule_Companion_ProvideWorkOrdersSettingsFactory;
import com.belremex.cccone.views.workFile.WorkfileModule_Companion_ProvideWorkOrdersViewModelFactory;
import com.belremex.cccone.views.workFile.WorkfileModule_Companion_ProvideWorkfileChecklistTabViewModelFactory;
import com.belremex.cccone.views.workFile.WorkfileViewController;
import com.belremex.cccone.views.workFile.areas.checklistTab.WorkfileChecklistTabViewController;
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.ChecklistSummaryViewController;
import com.belremex.cccone.views.workFile.areas.checklistTab.photoCapture.ChecklistPhotoCaptureController;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ChecklistSopItemsListModel;
import com.belremex.cccone.views.workFile.areas.estimate.EstimateViewController;
import com.belremex.cccone.views.workFile.areas.estimate.EstimateViewModel_Factory_Factory;
import com.belremex.cccone.views.workFile.areas.notes.WorkfileNotesTabViewController;
import com.belremex.cccone.views.workFile.areas.overview.WorkfileOverviewViewController;
import com.belremex.cccone.views.workFile.areas.parts.PartsViewController;
import com.belremex.cccone.views.workFile.areas.photos.WorkfilePhotosTabViewController;
import com.belremex.cccone.views.workFile.areas.repairPlan.WorkFileRepairPlanViewController;
import com.belremex.cccone.views.workFile.areas.tasksTab.WorkfileTasksTabViewController;
import com.belremex.cccone.views.workFile.areas.vehicle.WorkfileVehicleViewController;
import com.belremex.cccone.views.workFile.areas.vehicleOption.WorkfileVehicleOptionViewController;
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersViewController;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvidePhotosTabViewModelFactoryFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideWorkfileControllerFactory;
import com.belremex.cccone.views.workFile.photoViewer.controller.PhotoViewerLauncher;
import com.belremex.cccone.views.workFile.photoprocessor.PhotoProcessorImpl_Factory;
import com.belremex.cccone.views.workFile.photouploader.PhotoUploaderImpl_Factory;
import com.belremex.cccone.views.workFile.WorkfileMenuActionsHandler;
import com.belremex.cccone.views.workFile.WorkfileMenuViewController;
import com.belremex.cccone.views.workFile.WorkfileViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.ChecklistMenuActionsHandler;
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpstartActivity;
import com.belremex.cccone.views.workFile.areas.overview.WorkfileOverviewViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.photos.WorkfilePhotosTabViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.tlValuation.request.TLValuationRequestActivity;
import com.belremex.cccone.views.workFile.areas.totalLoss.TotalLossActivity;
import com.belremex.cccone.views.workFile.areas.vehicle.WorkfileVehicleViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.vehicleOption.WorkfileVehicleOptionViewController_MembersInjector;
import com.belremex.cccone.views.workFile.menu.addPhoto.MenuPhotoCaptureViewController;
import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.WorkfileChecklistTabViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterModel_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.ChecklistSummaryViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.photoCapture.ChecklistPhotoCaptureController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ChecklistSopItemsListModel_MembersInjector;
import com.belremex.cccone.views.workFile.areas.estimate.EstimateViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.notes.WorkfileNotesTabViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.parts.PartsViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.repairPlan.WorkFileRepairPlanViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.tasksTab.WorkfileTasksTabViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersViewController_MembersInjector;
import com.belremex.cccone.views.workFile.photoViewer.controller.PhotoViewerLauncher_MembersInjector;
import com.belremex.cccone.app.camera.fusionai.WorkfileFusionAICameraActivity;
import com.belremex.cccone.views.workFile.WorkfileMenuActionsHandler_MembersInjector;
import com.belremex.cccone.views.workFile.WorkfileMenuViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.ChecklistMenuActionsHandler_MembersInjector;
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpstartActivity_MembersInjector;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.FastPhotoCameraFragment;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.viewModel.FastPhotoCaptureItemModel;
import com.belremex.cccone.views.workFile.areas.totalLoss.TotalLossActivity_MembersInjector;
import com.belremex.cccone.views.workFile.menu.addPhoto.MenuPhotoCaptureViewController_MembersInjector;
import com.belremex.cccone.views.workFile.photoCapture.WorkfileCameraComponent;
import com.belremex.cccone.views.workFile.photoCapture.WorkfilePhotoCaptureContext;
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfileCameraFragment;
import com.belremex.framework.camera.ui.thumbnails.CameraThumbnailsFragment;
import com.belremex.cccone.app.camera.fusionai.WorkfileFusionAICameraActivity_MembersInjector;
import com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor.IPhotoProcessor;
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.IPhotoUploader;
import com.belremex.cccone.services.vinDecode.VinDecodeRestApi;
import com.belremex.cccone.views.common.VideoCaptureModule_Companion_ProvideCameraManagerFactory;
import com.belremex.cccone.views.home.timeclock.punchFlow.TimeClockVinCaptureRootController;
import com.belremex.cccone.views.vinScan.VinScanActivityComponent;
import com.belremex.cccone.views.vinScan.VinScanModule_Companion_ProvideManualVinViewModelFactory;
import com.belremex.cccone.views.vinScan.VinScanModule_Companion_ProvideSelectWorkfileViewModelFactoryFactory;
import com.belremex.cccone.views.vinScan.VinScanModule_Companion_ProvideVinDecodeRestApiFactory;
import com.belremex.cccone.views.vinScan.VinScanModule_Companion_ProvideVinScanProcessorFactoryFactory;
import com.belremex.cccone.views.vinScan.VinScanModule_Companion_ProvideVinScannerViewModelFactory;
import com.belremex.cccone.views.vinScan.VinScanNavigationViewController;
import com.belremex.cccone.views.vinScan.VinScanProcessor;
import com.belremex.cccone.views.vinScan.VinScannerActivity;
import com.belremex.cccone.views.vinScan.createWorkfile.CreateWorkfileViewController;
import com.belremex.cccone.views.vinScan.selectModel.SelectVehicleModelViewController;
import com.belremex.cccone.views.vinScan.selectWorkfile.SelectWorkfileViewController;
import com.belremex.cccone.views.vinScan.selectWorkfile.SelectWorkfileViewModel;
import com.belremex.cccone.views.vinScan.vinCapture.ManualVinViewController;
import com.belremex.cccone.views.vinScan.vinCapture.ManualVinViewModel;
import com.belremex.cccone.views.vinScan.vinCapture.VideoCaptureViewController;
import com.belremex.cccone.views.vinScan.vinCapture.VinCaptureViewController;
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerViewController;
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerViewModel;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.FastPhotoCameraFragment_MembersInjector;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.viewModel.FastPhotoCaptureItemModel_MembersInjector;
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfileCameraFragment_MembersInjector;
import com.belremex.framework.camera.CameraFragment_MembersInjector;
import com.belremex.framework.camera.ui.thumbnails.CameraThumbnailsFragment_MembersInjector;
import com.belremex.framework.core.android.tools.EditTextRequestFocusController;
import com.belremex.framework.core.android.videoCapture.camera.CameraManager;
import com.belremex.cccone.views.vinScan.VinScannerActivity_MembersInjector;
import com.belremex.cccone.views.vinScan.common.BaseVinScanStepViewController_MembersInjector;
import com.belremex.cccone.views.vinScan.createWorkfile.CreateWorkfileViewController_MembersInjector;
import com.belremex.cccone.views.vinScan.selectWorkfile.SelectWorkfileViewController_MembersInjector;
import com.belremex.cccone.views.vinScan.vinCapture.ManualVinViewController_MembersInjector;
import com.belremex.cccone.views.vinScan.vinCapture.VinCaptureViewController_MembersInjector;
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerViewController_MembersInjector;
import com.belremex.cccone.app.startup.AppStartupViewController;
import com.belremex.cccone.app.startup.AppStartupViewController_MembersInjector;
import com.belremex.cccone.views.ViewControllerComponent;
import com.belremex.cccone.views.authentication.AuthenticationLayoutViewController;
import com.belremex.cccone.views.authentication.pinCode.PinCodeNavigationViewController;
import com.belremex.cccone.views.error.ErrorReportViewController;
import com.belremex.cccone.views.home.timeclock.punchFlow.TimeClockVinCaptureRootController_MembersInjector;
import com.belremex.cccone.views.intro.CapturePhotosIntroViewController;
import com.belremex.cccone.views.intro.GetStartedIntroViewController;
import com.belremex.cccone.views.intro.IntroductionViewController;
import com.belremex.cccone.views.intro.ManageRepairsIntroViewController;
import com.belremex.cccone.views.intro.VinScanIntroViewController;
import com.belremex.cccone.views.vinScan.vinCapture.VideoCaptureViewController_MembersInjector;
import com.belremex.framework.ui.android.IActivityViewController;
import com.belremex.cccone.app.beamer.BeamerFeedViewModel;
import com.belremex.cccone.app.net.BeamerApiProvider;
import com.belremex.cccone.app.net.EstimatingApiProvider;
import com.belremex.cccone.app.net.HRPayrollManagementApiProvider;
import com.belremex.cccone.app.net.HRPayrollManagementApiProvider_Factory;
import com.belremex.cccone.app.net.OneCoreApiProvider;
import com.belremex.cccone.app.startup.AuthenticatedAppStartupController;
import com.belremex.cccone.app.startup.AuthenticatedAppStartupController_Factory;
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.cccone.modules.workfile.WorkfilePerfTracer;
import com.belremex.cccone.permissions.PermissionUtil;
import com.belremex.cccone.permissions.PermissionUtil_Factory;
import com.belremex.cccone.services.accounts.ICoreLaborAccountsService;
import com.belremex.cccone.services.beamer.IBeamerFeedService;
import com.belremex.cccone.services.calendar.CalendarRestApi;
import com.belremex.cccone.services.calendar.ICalendarService;
import com.belremex.cccone.services.clientFeature.ClientFeatureService;
import com.belremex.cccone.services.clientFeature.ClientFeatureService_Factory;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.services.cxpQuickChat.CxpQuickChatApi;
import com.belremex.cccone.services.estimating.EstimatingSessionManager;
import com.belremex.cccone.services.feedback.IAppReviewService;
import com.belremex.cccone.services.location.ILocationBasedDataUpdateService;
import com.belremex.cccone.services.location.LocationBasedDataUpdateService;
import com.belremex.cccone.services.referenceData.ReferenceDataRestApi;
import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.cccone.services.referenceData.ReferenceDataServiceImpl;
import com.belremex.cccone.services.referenceData.ReferenceDataServiceImpl_Factory;
import com.belremex.cccone.services.repairerSettings.ICoreRepairerSettingsService;
import com.belremex.cccone.services.totalLoss.ITotalLossService;
import com.belremex.cccone.services.totalLoss.TotalLossRestApi;
import com.belremex.cccone.services.user_profile_service.UpdatePhotoRestApi;
import com.belremex.cccone.services.user_profile_service.UserProfileService;
import com.belremex.cccone.services.workfile.IMruSearchTermService;
import com.belremex.cccone.services.workfile.IMruWorkfilesService;
import com.belremex.cccone.services.workfile.ITasksServiceFactory;
import com.belremex.cccone.services.workfile.IWorkfileService;
import com.belremex.cccone.services.workfile.TasksRestApi;
import com.belremex.cccone.services.workfile.TasksServiceFactory;
import com.belremex.cccone.services.workfile.TasksServiceFactory_Factory;
import com.belremex.cccone.services.workfile.WorkFileRestApi;
import com.belremex.cccone.services.workfile.WorkFileSearchRestApi;
import com.belremex.cccone.services.workfile.WorkfileSearchService;
import com.belremex.cccone.services.workfile.WorkfileSearchService_Factory;
import com.belremex.cccone.services.workfile.WorkfileService;
import com.belremex.cccone.views.authentication.AuthenticationLayoutViewController_MembersInjector;
import com.belremex.cccone.views.diagnostic.history.DiagnosticsCache;
import com.belremex.cccone.views.kpi.IKPIPermissionsHelper;
import com.belremex.cccone.views.kpi.KPIPermissionsHelper;
import com.belremex.cccone.views.kpi.KPIPermissionsHelper_Factory;
import com.belremex.cccone.views.main.ApplicationLoader;
import com.belremex.cccone.views.myAccount.MyAccountCache;
import com.belremex.cccone.views.myPay.paySheet.PaysheetCache;
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewModel;
import com.belremex.cccone.views.repairMethods.IRepairMethodsService;
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.SVGRestApi;
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil;
import com.belremex.cccone.views.workFile.photoCapture.API.AttachmentProcessor;
import com.belremex.cccone.xrfmobile.AuthenticatedAppComponentFactory;
import com.belremex.cccone.xrfmobile.AuthenticatedAppComponentFactory_Factory;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.device.DeviceOrientationService;
import com.belremex.framework.core.android.device.IDeviceOrientationService;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;
import com.belremex.framework.core.android.tools.ResourceResolver;
import com.belremex.framework.core.common.analytics.IPerfTrace;
import com.belremex.cccone.app.net.BeamerApiProvider_Factory;
import com.belremex.cccone.app.net.EstimatingApiProvider_Factory;
import com.belremex.cccone.app.net.OneCoreApiProvider_Factory;
import com.belremex.cccone.services.location.LocationBasedDataUpdateService_Factory;
import com.belremex.cccone.services.workfile.IWorkfileSearchService;
import com.belremex.cccone.services.workfile.WorkfileService_Factory;
import com.belremex.cccone.views.AuthenticatedActivityComponent;
import com.belremex.cccone.views.main.ApplicationLoader_Factory;
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewModel_Factory;
import com.belremex.cccone.views.workFile.areas.totalLoss.TotalLossComponent;
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil_Factory;
import com.belremex.cccone.views.workFile.photoCapture.API.AttachmentProcessor_Factory;
import com.belremex.cccone.xrfmobile.common.IAuthenticatedAppComponentFactory;
import com.belremex.framework.core.android.device.DeviceOrientationService_Factory;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.SopItemDetailComponent;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemsService;
import com.belremex.cccone.views.workFile.areas.totalLoss.TotalLossViewModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.checkbox.SopItemBooleanDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.checkbox.SopItemBooleanModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailActivity;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailActivity_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemsService_Factory;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights.SopItemDashLightsDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights.SopItemDashLightsModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history.SopItemHistoryFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history.SopItemHistoryModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.note.SopItemNoteDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.note.SopItemNoteDetailModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.noteRequired.SopItemNoteRequiredDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.noteRequired.SopItemNoteRequiredModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.passFail.SopItemPassFailDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.passFail.SopItemPassFailModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.photoRequired.SopItemPhotoRequiredDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.photoRequired.SopItemPhotoRequiredModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.SopItemUPDDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.SopItemUPDDetailModel;
import com.belremex.cccone.views.common.roSearch.RoSearchActivity;
import com.belremex.cccone.views.common.roSearch.RoSearchComponent;
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel;
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel_Factory;
import com.belremex.cccone.views.home.home_main.quickSearch.SavedSearchesViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.CreateWorkfileViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.NoSearchResultsFoundViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.TipTileViewModel_Factory;
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchListViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkfileSearchViewModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemBaseModel_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailBaseFragment_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailBaseModel_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history.SopItemHistoryFragment_MembersInjector;
import com.belremex.cccone.views.common.roSearch.RoSearchActivity_MembersInjector;
import com.belremex.cccone.views.myPay.paySheet.PaysheetActivity;
import com.belremex.cccone.views.myPay.paySheet.PaysheetActivity_MembersInjector;
import com.belremex.cccone.views.myPay.paySheet.PaysheetComponent;
import com.belremex.cccone.views.navigationHub.NavigationHubComponent;
import com.belremex.cccone.views.navigationHub.NavigationHubModule_Companion_ProvideLocationSearchViewModelFactory;
import com.belremex.cccone.views.navigationHub.NavigationHubModule_Companion_ProvideLocationsViewModelFactory;
import com.belremex.cccone.views.navigationHub.NavigationHubModule_Companion_ProvideLocationsViewModelFactoryFactory;
import com.belremex.cccone.views.navigationHub.NavigationHubModule_Companion_ProvideNavigationItemsViewModelFactory;
import com.belremex.cccone.views.navigationHub.NavigationHubViewController;
import com.belremex.cccone.views.navigationHub.location_search.LocationSearchViewController;
import com.belremex.cccone.views.navigationHub.location_search.LocationSearchViewModel;
import com.belremex.cccone.views.navigationHub.locations.LocationsViewController;
import com.belremex.cccone.views.navigationHub.locations.LocationsViewModel;
import com.belremex.cccone.views.navigationHub.locations.LocationsViewModelFactory;
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemModelFactory;
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemModelFactory_Factory;
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemsViewController;
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemsViewModel;
import com.belremex.cccone.views.navigationHub.user_profile.UserProfilePhotoCaptureController;
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewController;
import com.belremex.cccone.views.myAccount.MyAccountViewController;
import com.belremex.cccone.views.myAccount.MyAccountViewController_MembersInjector;
import com.belremex.cccone.views.myPay.dashboard.MyPayDashboardViewController;
import com.belremex.cccone.views.navigationHub.NavigationHubViewController_MembersInjector;
import com.belremex.cccone.views.navigationHub.location_search.LocationSearchViewController_MembersInjector;
import com.belremex.cccone.views.navigationHub.locations.LocationsViewController_MembersInjector;
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemsViewController_MembersInjector;
import com.belremex.cccone.views.navigationHub.user_profile.UserProfilePhotoCaptureController_MembersInjector;
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewController_MembersInjector;
import com.belremex.cccone.views.parts.invoicing.InvoicesViewController;
import com.belremex.cccone.services.jumpstart.IJumpStartService;
import com.belremex.cccone.views.myPay.dashboard.MyPayDashboardViewController_MembersInjector;
import com.belremex.cccone.views.parts.invoicing.InvoicesViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpStartComponent;
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpStartModule_Companion_ProvideJumpStartServiceFactory;
import com.belremex.cccone.app.beamer.BeamerAnnouncementsViewController;
import com.belremex.cccone.views.home.ActionBarViewController;
import com.belremex.cccone.views.home.HomeComponent;
import com.belremex.cccone.views.home.HomeModule_Companion_ProvideHomeViewModelFactory;
import com.belremex.cccone.views.home.HomeModule_Companion_ProvideTileViewControllerFactoryFactory;
import com.belremex.cccone.views.home.HomeViewController;
import com.belremex.cccone.views.home.TileViewControllerFactory;
import com.belremex.cccone.views.home.appointments.AppointmentsViewController;
import com.belremex.cccone.views.home.appointments.AppointmentsViewModel;
import com.belremex.cccone.views.home.appointments.AppointmentsViewModel_Factory;
import com.belremex.cccone.views.home.appointments.item.AppointmentItemViewModel;
import com.belremex.cccone.views.home.home_main.ccc_news.CCCNewsViewController;
import com.belremex.cccone.views.home.home_main.ccc_news.CCCNewsViewModel;
import com.belremex.cccone.views.home.home_main.ccc_news.CCCNewsViewModel_Factory;
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavItemModelFactory;
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavItemModelFactory_Factory;
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavNewViewController;
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavNewViewModel;
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavNewViewModel_Factory;
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewController;
import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewController;
import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewModel;
import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewModel_Factory;
import com.belremex.cccone.views.home.timeclock.TimeClockHomeCardTileViewModel;
import com.belremex.cccone.views.home.timeclock.TimeClockHomeCardTileViewModel_Factory;
import com.belremex.cccone.views.home.timeclock.TimeClockHomeCardViewController;
import com.belremex.cccone.views.home.viewModels.HomeViewModel;
import com.belremex.cccone.views.home.workerTasks.WorkerTasksViewController;
import com.belremex.cccone.views.home.workerTasks.WorkerTasksViewModel;
import com.belremex.cccone.views.home.workerTasks.WorkerTasksViewModel_Factory;
import com.belremex.cccone.views.home.workerTasks.item.WorkerTaskItemViewModel;
import com.belremex.cccone.views.home.workfileSearch.RecentWorkfilesViewController;
import com.belremex.cccone.views.home.workfileSearch.WorkFileSearchListViewController;
import com.belremex.cccone.views.home.workfileSearch.WorkfileSearchViewController;
import com.belremex.cccone.views.home.workfileSearch.viewModels.MruWorkfilesViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.MruWorkfilesViewModel_Factory;
import com.belremex.cccone.views.myPay.paySheet.assignments.PaysheetWorkOrderDetailsViewController;
import com.belremex.cccone.views.workFile.WorkfileLoadingViewController;
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpStartViewModel;
import com.belremex.cccone.views.home.HomeViewController_MembersInjector;
import com.belremex.cccone.views.home.appointments.AppointmentsViewController_MembersInjector;
import com.belremex.cccone.views.home.appointments.item.AppointmentItemViewModel_MembersInjector;
import com.belremex.cccone.views.home.home_main.ccc_news.CCCNewsViewController_MembersInjector;
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavNewViewController_MembersInjector;
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewController_MembersInjector;
import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewController_MembersInjector;
import com.belremex.cccone.views.home.workerTasks.WorkerTasksViewController_MembersInjector;
import com.belremex.cccone.views.home.workerTasks.item.WorkerTaskItemViewModel_MembersInjector;
import com.belremex.cccone.views.home.workfileSearch.RecentWorkfilesViewController_MembersInjector;
import com.belremex.cccone.views.home.workfileSearch.WorkFileSearchListViewController_MembersInjector;
import com.belremex.cccone.views.home.workfileSearch.WorkfileSearchViewController_MembersInjector;
import com.belremex.cccone.views.workFile.WorkfileLoadingViewController_MembersInjector;
import com.belremex.cccone.app.beamer.BeamerAnnouncementsViewController_MembersInjector;
import com.belremex.cccone.services.feedback.ISubmitFeedbackService;
import com.belremex.cccone.services.feedback.SubmitFeedbackApi;
import com.belremex.cccone.views.fastId.FastIdComponent;
import com.belremex.cccone.views.fastId.scanner.FastIdScannerViewController;
import com.belremex.cccone.views.feedback.FeedbackActivity;
import com.belremex.cccone.views.feedback.FeedbackComponent;
import com.belremex.cccone.views.feedback.FeedbackModule_Companion_ProvideSubmitFeedbackApiFactory;
import com.belremex.cccone.views.feedback.FeedbackModule_Companion_ProvideSubmitFeedbackServiceFactory;
import com.belremex.cccone.views.feedback.SubmitFeedbackViewModel;
import com.belremex.cccone.views.feedback.SubmitFeedbackViewModel_MembersInjector;
import com.belremex.cccone.views.home.timeclock.TimeClockHomeCardViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsViewController_MembersInjector;
import android.app.Application;
import com.belremex.cccone.app.pendo.IAndroidPendoService;
import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.cccone.app.security.Biometrics;
import com.belremex.cccone.services.crashlytics.FabricCrashlyticsAdapter;
import com.belremex.cccone.services.workfile.INotesServiceFactory;
import com.belremex.cccone.services.workfile.NotesRestApi;
import com.belremex.cccone.services.workfile.NotesServiceFactory;
import com.belremex.cccone.services.workfile.NotesServiceFactory_Factory;
import com.belremex.cccone.views.AuthenticatedViewControllerComponent;
import com.belremex.cccone.views.fastId.scanner.FastIdScannerViewController_MembersInjector;
import com.belremex.cccone.views.navigationHub.NavigationHubViewModel;
import com.belremex.cccone.views.settings.items.BiometricAuthenticationSettingItem;
import com.belremex.cccone.views.settings.items.ChecklistSpanishSettingItem;
import com.belremex.cccone.views.settings.items.DiagnosticsMockDataSettingItem;
import com.belremex.cccone.views.settings.items.ErrorReportSettingItem;
import com.belremex.cccone.views.settings.items.FusionAICameraShutterSettingItem;
import com.belremex.cccone.views.settings.items.HttpInterceptorSettingItem;
import com.belremex.cccone.views.settings.items.JumpStartDebugDataSettingItem;
import com.belremex.cccone.views.settings.items.JumpStartMockDataSettingItem;
import com.belremex.cccone.views.settings.items.MockContractorPayStatementSettingItem;
import com.belremex.cccone.views.settings.items.PhotoSaveCopyToGallerySettingItem;
import com.belremex.cccone.views.settings.items.PhotoTimeStampSettingItem;
import com.belremex.cccone.views.settings.items.RepairMethodsSettingItem;
import com.belremex.cccone.views.settings.items.TimeCardMockDataSettingItem;
import com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteActivity;
import com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteActivity_MembersInjector;
import com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteComponent;
import com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteFragment;
import com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteFragment_MembersInjector;
import com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteModule_Companion_ProvideNotesRestApiFactory;
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.core.common.logs.ITraceWatcher;
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationSetupViewController;
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationUIViewController;
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationViewModel;
import com.belremex.cccone.views.authentication.pinCode.PinCodeViewController;
import com.belremex.cccone.views.authentication.pinCode.PinCodeViewModel;
import com.belremex.cccone.views.authentication.sso.SSOViewModel;
import com.belremex.cccone.views.diagnostic.history.DiagnosticViewController;
import com.belremex.cccone.views.fastId.FastIdViewController;
import com.belremex.cccone.views.fastId.FastIdViewModel;
import com.belremex.cccone.views.fastId.intro.FastIdIntroCoverViewController;
import com.belremex.cccone.views.fastId.intro.FastIdIntroPrintViewController;
import com.belremex.cccone.views.fastId.intro.FastIdIntroScanViewController;
import com.belremex.cccone.views.fastId.intro.FastIdIntroTapeViewController;
import com.belremex.cccone.views.fastId.intro.FastIdIntroViewController;
import com.belremex.cccone.views.fastId.intro.FastIdIntroViewModel;
import com.belremex.cccone.views.kpi.KPIDashboardViewController;
import com.belremex.cccone.views.kpi.KPIDashboardViewModel;
import com.belremex.cccone.views.legal.LegalNavigationViewController;
import com.belremex.cccone.views.legal.LegalViewController;
import com.belremex.cccone.views.legal.LicenseViewController;
import com.belremex.cccone.views.main.MainLayoutViewController;
import com.belremex.cccone.views.navigationHub.user_profile.cameraPreview.MyAccountPreviewPhotoViewController;
import com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto.MyAccountPhotoViewController;
import com.belremex.cccone.views.settings.SettingsViewController;
import com.belremex.cccone.views.settings.SettingsViewModel;
import com.belremex.cccone.views.workFile.WorkfileLayoutViewController;
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsViewController;
import com.belremex.cccone.views.authentication.base.AuthenticationViewControllerBase_MembersInjector;
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationSetupViewController_MembersInjector;
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationUIViewController_MembersInjector;
import com.belremex.cccone.views.authentication.pinCode.PinCodeViewController_MembersInjector;
import com.belremex.cccone.views.legal.LicenseViewController_MembersInjector;
import com.belremex.cccone.views.main.MainLayoutViewController_MembersInjector;
import com.belremex.cccone.views.settings.SettingsViewController_MembersInjector;
import android.content.Context;
import com.belremex.cccone.app.ui.ApplicationDialogImpl;
import com.belremex.cccone.views.diagnostic.history.DiagnosticViewController_MembersInjector;
import com.belremex.cccone.views.fastId.FastIdViewController_MembersInjector;
import com.belremex.cccone.views.fastId.intro.FastIdIntroViewController_MembersInjector;
import com.belremex.cccone.views.kpi.KPIDashboardViewController_MembersInjector;
import com.belremex.cccone.views.navigationHub.user_profile.cameraPreview.MyAccountPreviewPhotoViewController_MembersInjector;
import com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto.MyAccountPhotoViewController_MembersInjector;
import com.belremex.cccone.views.workFile.WorkfileLayoutViewController_MembersInjector;
import com.belremex.framework.ui.android.ActivityUINavigator;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity;
import androidx.lifecycle.Lifecycle;
import com.belremex.cccone.app.camera.RFCameraActivity;
import com.belremex.cccone.app.camera.RFCameraFragment;
import com.belremex.cccone.app.core.GlideImageLoader;
import com.belremex.cccone.app.core.GlideImageLoader_Factory;
import com.belremex.cccone.app.startup.AppStartupActivity;
import com.belremex.cccone.app.ui.ApplicationDialogImpl_Factory;
import com.belremex.cccone.app.ui.DialogErrorLogger_Factory;
import com.belremex.cccone.app.ui.IDialogErrorLogger;
import com.belremex.cccone.app.ui.pdf.PDFViewerActivity;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewModel;
import com.belremex.cccone.services.worker.IWorkerService;
import com.belremex.cccone.services.worker.WorkerRestAPI;
import com.belremex.cccone.tools.Launcher;
import com.belremex.cccone.tools.LauncherImpl;
import com.belremex.cccone.tools.LauncherImpl_Factory;
import com.belremex.cccone.views.ActivityCoreModule_Companion_ProvideActivityLifecycleFactory;
import com.belremex.cccone.views.ActivityCoreModule_Companion_ProvideCameraPermissionDelegateFactory;
import com.belremex.cccone.views.ActivityCoreModule_Companion_ProvidePermissionManagerDelegateFactory;
import com.belremex.cccone.views.ActivityCoreModule_Companion_ProvidePermissionManagerFactory;
import com.belremex.cccone.views.ActivityCoreModule_Companion_ProvideUSStatesFactory;
import com.belremex.cccone.views.ActivityCoreModule_Companion_ProvideWorkerServiceFactory;
import com.belremex.cccone.views.AuthenticatedActivityModule_Companion_ProvideWorkerRestApiFactory;
import com.belremex.cccone.views.authentication.LoginActivity;
import com.belremex.cccone.views.authentication.pinCode.PinLoginActivity;
import com.belremex.cccone.views.diagnostic.history.report.CodesFragment;
import com.belremex.cccone.views.diagnostic.history.report.DiagnosticScanReportActivity;
import com.belremex.cccone.views.error.ErrorReportActivity;
import com.belremex.cccone.views.fastId.intro.FastIdIntroActivity;
import com.belremex.cccone.views.fastId.scanner.FastIdScannerActivity;
import com.belremex.cccone.views.home.timeclock.detail.TimeCardDetailActivity;
import com.belremex.cccone.views.kpi.KpiActivity;
import com.belremex.cccone.views.legal.LegalActivity;
import com.belremex.cccone.views.logs.RFLogsActivity;
import com.belremex.cccone.views.main.MainActivity;
import com.belremex.cccone.views.myAccount.view.edit.EditMyAccountActivity;
import com.belremex.cccone.views.myPay.web.MyPayWebActivity;
import com.belremex.cccone.views.navigationHub.user_profile.cameraPreview.MyAccountPreviewPhotoActivity;
import com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto.MyAccountPhotoActivity;
import com.belremex.cccone.views.repairMethods.RepairMethodsActivity;
import com.belremex.cccone.views.settings.SettingsActivity;
import com.belremex.cccone.views.workFile.IWorkfileLauncher;
import com.belremex.cccone.views.workFile.WorkfileActivity;
import com.belremex.cccone.views.workFile.WorkfileLauncher;
import com.belremex.cccone.views.workFile.WorkfileLauncher_Factory;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.SopItemDetailFactory;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.FastPhotoCameraActivity;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete.FastPhotoCompleteActivity;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete.FastPhotoCompleteViewModel;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.intro.FastPhotoIntroActivity;
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkfileTaskDetailActivity;
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkfileTaskDetailFragment;
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkfileTaskDetailViewModel;
import com.belremex.cccone.views.workFile.areas.vehicleOption.pdf.VehicleEquipmentReportActivity;
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsActivity;
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider;
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider_Factory;
import com.belremex.cccone.views.workFile.common.photoViewer.WorkfileFusionAIPhotoViewerActivity;
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfileCameraActivity;
import com.belremex.framework.camera.CameraFragment;
import com.belremex.framework.camera.core.ICameraPermissionDelegate;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.security.PermissionManagerDelegate;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.android.tools.KeyboardManager_Factory;
import com.belremex.framework.core.common.domainObjects.StatesList;
import com.belremex.framework.ui.android.ActivityUINavigator_Factory;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.BusyIndicator_Factory;
import com.belremex.framework.ui.android.UINavigator;
import com.belremex.cccone.app.startup.AppStartupActivity_MembersInjector;
import com.belremex.cccone.views.authentication.LoginActivity_MembersInjector;
import com.belremex.cccone.views.authentication.pinCode.PinLoginActivity_MembersInjector;
import com.belremex.cccone.views.diagnostic.history.report.DiagnosticScanReportActivity_MembersInjector;
import com.belremex.cccone.views.main.MainActivity_MembersInjector;
import com.belremex.cccone.views.myAccount.view.edit.EditMyAccountActivity_MembersInjector;
import com.belremex.cccone.views.myPay.web.MyPayWebActivity_MembersInjector;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.intro.FastPhotoIntroActivity_MembersInjector;
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfileCameraActivity_MembersInjector;
import com.belremex.cccone.app.camera.RFCameraActivity_MembersInjector;
import com.belremex.cccone.app.camera.RFCameraFragment_MembersInjector;
import com.belremex.cccone.app.ui.pdf.PDFViewerActivity_MembersInjector;
import com.belremex.cccone.views.diagnostic.history.report.CodesFragment_MembersInjector;
import com.belremex.cccone.views.repairMethods.RepairMethodsActivity_MembersInjector;
import com.belremex.cccone.views.workFile.WorkfileActivity_MembersInjector;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete.FastPhotoCompleteViewModel_MembersInjector;
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkfileTaskDetailActivity_MembersInjector;
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkfileTaskDetailFragment_MembersInjector;
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkfileTaskDetailViewModel_MembersInjector;
import com.belremex.cccone.views.workFile.areas.vehicleOption.pdf.VehicleEquipmentReportActivity_MembersInjector;
import com.belremex.framework.ui.views.logs.LogsActivity_MembersInjector;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import com.belremex.cccone.app.error.CCCErrorReportingTree_Factory;
import com.belremex.cccone.app.error.FirebaseErrorReportingTree;
import com.belremex.cccone.app.error.FirebaseErrorReportingTree_Factory;
import com.belremex.cccone.app.imaging.BitmapProviderFactoryImpl;
import com.belremex.cccone.app.net.interceptors.ApiHeadersInterceptor;
import com.belremex.cccone.app.net.interceptors.SSOApiHeadersInterceptor;
import com.belremex.cccone.app.okta.CredentialTokenStorage;
import com.belremex.cccone.app.tasks.BackgroundTaskServiceConnection;
import com.belremex.cccone.app.tracing.TracingModule_Companion_ProvideTracerFactory;
import com.belremex.cccone.domainObjects.rfcloud.ClientInfo;
import com.belremex.cccone.modules.authentication.AuthenticationErrorFactory;
import com.belremex.cccone.modules.authentication.AuthenticationModule_Companion_ProvideAuthenticationRestApiFactory;
import com.belremex.cccone.modules.authentication.AuthenticationResponseProviderImpl;
import com.belremex.cccone.modules.authentication.AuthenticationResponseProviderImpl_Factory;
import com.belremex.cccone.modules.error.ErrorReportUploadBackgroundTaskProcessor;
import com.belremex.cccone.modules.error.ErrorReportingRestApi;
import com.belremex.cccone.rfmobilex.error.ApplicationClientInfo;
import com.belremex.cccone.rfmobilex.error.ApplicationPermissionSet;
import com.belremex.cccone.services.SSOServiceModule_Companion_ProvideOkHttp3ClientForSSOFactory;
import com.belremex.cccone.services.SSOServiceModule_Companion_ProvideRetrofitForSSOFactory;
import com.belremex.cccone.services.SSOServiceModule_Companion_ProvideSSOApiHeadersInterceptorFactory;
import com.belremex.cccone.services.ServiceModule_Companion_ProvideGsonFactory;
import com.belremex.cccone.services.appInstall.ApplicationInstallService;
import com.belremex.cccone.services.appInstall.IApplicationInstallService;
import com.belremex.cccone.services.applicationMigration.ApplicationMigrationService;
import com.belremex.cccone.services.applicationMigration.steps.MigrateAuthenticationInfoStepController;
import com.belremex.cccone.services.applicationMigration.steps.MigrateInsureCacheFilesStepController;
import com.belremex.cccone.services.applicationMigration.steps.MigrateBackgroundTaskStepController;
import com.belremex.cccone.services.sso.IOktaService;
import com.belremex.cccone.services.notification.IBackgroundPushNotificationService;
import com.belremex.cccone.app.startup.AppStartupUtil;
import com.belremex.cccone.services.attachment.AttachmentRestApi;
import com.belremex.cccone.services.attachment.AttachmentServiceImpl;
import com.belremex.cccone.services.attachment.AttachmentUploadRestApi;
import com.belremex.cccone.services.attachment.tasks.AttachmentImportBackgroundTaskProcessor;
import com.belremex.cccone.services.attachment.tasks.AttachmentUploadBackgroundTaskProcessor;
import com.belremex.cccone.services.attachment.tasks.AttachmentUpsertBackgroundTaskProcessor;
import com.belremex.cccone.services.authentication.AuthenticationRequestFactory;
import com.belremex.cccone.services.authentication.AuthenticationRestApi;
import com.belremex.cccone.services.authentication.AuthenticationService;
import com.belremex.cccone.services.authentication.AuthenticationServiceImpl;
import com.belremex.cccone.services.authorization.AuthorizationServiceImpl;
import com.belremex.cccone.services.notification.PushNotificationService;
import com.belremex.cccone.services.passcode.PasscodeServiceImpl;
import com.belremex.cccone.services.passcode.PasscodeServiceImpl_Factory;
import com.belremex.cccone.services.sso.OktaService;
import com.belremex.cccone.services.userCredentials.UserCredentialServiceImpl;
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationSetupViewModel;
import com.belremex.cccone.views.repairMethods.RepairMethodsCache;
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGCache;
import com.belremex.cccone.views.workFile.common.photoViewer.WorkfileFusionAIPhotoViewerActivity_MembersInjector;
import com.belremex.cccone.views.workFile.widget.EstimatingSessionIndicatorView;
import com.belremex.core.android.tasks.IBackgroundTaskProcessorFactory;
import com.belremex.framework.camera.CameraParameterCache;
import com.belremex.framework.core.android.async.Dispatcher;
import com.belremex.framework.core.android.biometrics.ILocalAuthenticationService;
import com.belremex.framework.core.android.imaging.BitmapProviderFactory;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.net.NetworkConnectivityServiceImpl;
import com.belremex.framework.core.android.net.NetworkConnectivityServiceImpl_Factory;
import com.belremex.framework.core.android.objectModel.IdmErrorCodes;
import com.belremex.framework.core.android.objectModel.OamErrorCodes;
import com.belremex.framework.core.android.security.IPermissionService;
import com.belremex.framework.core.android.tools.ITimeFormatProvider;
import com.belremex.framework.core.android.tools.IVibrateBeepManager;
import com.belremex.framework.core.android.tools.TimeFormatProvider;
import com.belremex.framework.core.android.tools.VibrateBeepManager;
import com.belremex.framework.core.common.caching.BitmapCache;
import com.belremex.framework.core.common.caching.FileSystemCache;
import com.belremex.framework.core.common.caching.SecureBitmapCache;
import com.belremex.framework.core.common.caching.SecureFileSystemCache;
import com.belremex.framework.core.common.objectmodel.Tracer;
import com.belremex.framework.ui.android.CCCApplication;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.belremex.cccone.app.imaging.BitmapProviderFactoryImpl_Factory;
import com.belremex.cccone.app.imaging.ImagingModule_Companion_ProvideAttachmentRestApiFactory;
import com.belremex.cccone.app.imaging.ImagingModule_Companion_ProvideAttachmentUploadRestApiFactory;
import com.belremex.cccone.app.imaging.ImagingModule_Companion_ProvideRetrofitFactory;
import com.belremex.cccone.app.security.Biometrics_Factory;
import com.belremex.cccone.modules.authentication.AuthenticationErrorFactory_Factory;
import com.belremex.cccone.modules.authentication.AuthenticationModule_Companion_ProvideBiometricAuthenticationSetupViewModelFactory;
import com.belremex.cccone.modules.authentication.AuthenticationModule_Companion_ProvideLocalAuthenticationServiceFactory;
import com.belremex.cccone.modules.error.ErrorModule_Companion_ProvideErrorReportingRestApiFactory;
import com.belremex.cccone.modules.error.ErrorReportUploadBackgroundTaskProcessor_Factory;
import com.belremex.cccone.services.ServiceModule2_Companion_ProvideApiHeadersInterceptorFactory;
import com.belremex.cccone.services.ServiceModule2_Companion_ProvideOkHttp3ClientFactory;
import com.belremex.cccone.services.ServiceModule2_Companion_ProvideRetrofitFactory;
import com.belremex.cccone.services.appInstall.ApplicationInstallService_Factory;
import com.belremex.cccone.services.applicationMigration.ApplicationMigrationServiceImpl_Factory;
import com.belremex.cccone.services.applicationMigration.steps.MigrateAuthenticationInfoStepController_Factory;
import com.belremex.cccone.services.applicationMigration.steps.MigrateErrorReportStepController;
import com.belremex.cccone.services.applicationMigration.steps.MigrateInsureCacheFilesStepController_Factory;
import com.belremex.cccone.services.attachment.AttachmentServiceImpl_Factory;
import com.belremex.cccone.services.attachment.tasks.AttachmentImportBackgroundTaskProcessor_Factory;
import com.belremex.cccone.services.attachment.tasks.AttachmentUploadBackgroundTaskProcessor_Factory;
import com.belremex.cccone.services.attachment.tasks.AttachmentUpsertBackgroundTaskProcessor_Factory;
import com.belremex.cccone.services.authentication.AuthenticationRequestFactory_Factory;
import com.belremex.cccone.services.authentication.AuthenticationServiceImpl_Factory;
import com.belremex.cccone.services.authorization.AuthorizationServiceImpl_Factory;
import com.belremex.cccone.services.notification.PushNotificationService_Factory;
import com.belremex.cccone.services.sso.OktaService_Factory;
import com.belremex.cccone.services.userCredentials.UserCredentialServiceImpl_Factory;
import com.belremex.cccone.views.ActivityComponent;
import com.belremex.framework.core.android.tools.TimeFormatProvider_Factory;
import com.belremex.framework.core.android.tools.VibrateBeepManager_Factory;

/**
 * Entry point for building the application component. The private constructor below keeps this
 * type from being instantiated, so callers always go through factory().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  // Each call returns a new AppComponent.Factory, so no state is shared between calls.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // Component for one photo gallery screen. The view model, workfile, activity and viewer
  // controller are fixed when it is built. Every DoubleCheck-wrapped binding lives exactly as long
  // as this instance, so two galleries never share a presenter, photo manager or business logic
  // object.
  private static final class WorkfilePhotoGalleryComponentImpl implements WorkfilePhotoGalleryComponent {
    private final WorkfilePhotoGalleryComponentImpl workfilePhotoGalleryComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    Provider<AppCompatActivity> activityProvider;

    Provider<PhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider;

    Provider<IPhotoCaptureControllerFactory> bindWorkfilePhotoCaptureControllerFactoryProvider;

    Provider<WorkFile> workfileProvider;

    Provider<WorkfilePhotoViewerController> viewControllerContextProvider;

    Provider<WorkfilePhotoViewerViewModel> viewModelProvider;

    Provider<WorkfileVehicleTabViewModel.Factory> provideVehicleTabViewModelFactoryProvider;

    Provider<IWorkfileBusinessLogic> provideWorkfileBusinessLogicProvider;

    Provider<IEstimatingService> provideEstimatingServiceProvider;

    Provider<EaaSSessionAlertViewController> eaaSSessionAlertViewControllerProvider;

    Provider<VehicleOptionsService> vehicleOptionsServiceProvider;

    Provider<ITasksService> provideTasksServiceProvider;

    Provider<WorkfileViewModel> provideWorkFileViewModelProvider;

    Provider<IWorkfilePhotoManager> providePhotosManagerProvider;

    Provider<IWorkfilePhotoViewerPresenter> providePhotoViewerPresenterProvider;

    /**
     * All four screen parameters are wrapped with InstanceFactory.create, which rejects null. A
     * null view model, workfile, activity or view controller therefore fails while the component
     * is being built, not later on first use.
     */
    WorkfilePhotoGalleryComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl, AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        WorkfilePhotoViewerViewModel viewModelParam,
        WorkFile workfileParam, AppCompatActivity activityParam,
        WorkfilePhotoViewerController viewControllerContextParam) {
      // The parent components must be stored before initialize() runs, because initialize() reads
      // their provider fields.
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;

      initialize(viewModelParam, workfileParam, activityParam, viewControllerContextParam);

    }

    /**
     * Builds a new CameraFactory on every call. It reads the client feature service at call time,
     * not when the component is built.
     */
    CameraFactory cameraFactory() {
      return new CameraFactory(userComponentImpl.bindClientFeatureServiceProvider.get());
    }

    /**
     * Each factory's create() captures the provider objects it is given. Every field must be
     * assigned before it is passed on, or a null provider is captured and only fails later on
     * get(). For example, provideEstimatingServiceProvider has to come before the session alert
     * and vehicle options providers, and providePhotosManagerProvider has to come before the photo
     * capture factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WorkfilePhotoViewerViewModel viewModelParam, final WorkFile workfileParam,
        final AppCompatActivity activityParam,
        final WorkfilePhotoViewerController viewControllerContextParam) {
      // Assigned first because most of the later workfile-scoped factories depend on it.
      this.workfileProvider = InstanceFactory.create(workfileParam);
      // DoubleCheck memoizes the first result, so every consumer in this component shares one
      // tasks service.
      this.provideTasksServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideTasksServiceFactory.create(workfileProvider, userComponentImpl.bindTasksServiceFactoryProvider, userComponentImpl.appViewModelProvider));
      this.activityProvider = InstanceFactory.create(activityParam);
      this.provideVehicleTabViewModelFactoryProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideVehicleTabViewModelFactoryFactory.create(userComponentImpl.provideResourceResolverProvider, userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, userComponentImpl.provideWorkfileRepositoryProvider, activityProvider, workfileProvider, authenticatedActivityComponentImpl.provideUSStatesProvider));
      this.provideWorkfileBusinessLogicProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory.create(userComponentImpl.provideWorkfileRepositoryProvider, activityProvider, workfileProvider));
      this.provideEstimatingServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory.create(workfileProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.estimatingApiProvider, userComponentImpl.provideEstimatingSessionManagerProvider, userComponentImpl.appViewModelProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider));
      // Not memoized, so each get() builds a new alert controller around the shared estimating
      // service. Arguments are matched by position. The activity context and application dialog
      // providers each appear twice because the constructor takes them in two places, so
      // reordering them would silently swap dependencies of the same type.
      this.eaaSSessionAlertViewControllerProvider = EaaSSessionAlertViewController_Factory.create(authenticatedActivityComponentImpl.bindActivityContextProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, provideEstimatingServiceProvider, authenticatedActivityComponentImpl.providePermissionManagerProvider, appComponentImpl.analyticsServiceProvider, authenticatedActivityComponentImpl.keyboardManagerProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, authenticatedActivityComponentImpl.busyIndicatorProvider, appComponentImpl.provideEventBusProvider, authenticatedActivityComponentImpl.bindActivityContextProvider);
      // Also unscoped: each get() returns a new VehicleOptionsService.
      this.vehicleOptionsServiceProvider = VehicleOptionsService_Factory.create(provideEstimatingServiceProvider, userComponentImpl.estimatingApiProvider);
      // The raw (Provider) casts let implementation-typed providers fill interface-typed
      // parameters. They compile only because this class suppresses unchecked and rawtypes
      // warnings. This view model depends on several providers assigned above, including the
      // vehicle tab factory, business logic, session alert, vehicle options and estimating
      // service, which is why it comes after all of them.
      this.provideWorkFileViewModelProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkFileViewModelFactory.create(userComponentImpl.bindReferenceDataServiceProvider, provideTasksServiceProvider, userComponentImpl.provideCxpQuickChatRestApiProvider, userComponentImpl.provideWorkFileRestApiProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, userComponentImpl.appViewModelProvider, userComponentImpl.provideUserSettingsServiceProvider, (Provider) appComponentImpl.authorizationServiceImplProvider, appComponentImpl.provideEventBusProvider, userComponentImpl.provideResourceResolverProvider, appComponentImpl.bindDateFormatProvider, provideVehicleTabViewModelFactoryProvider, userComponentImpl.provideWorkfileRepositoryProvider, authenticatedActivityComponentImpl.bindActivityContextProvider, workfileProvider, userComponentImpl.bindWorkfileServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideGsonProvider, appComponentImpl.analyticsServiceProvider, appComponentImpl.environmentSettingsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, provideWorkfileBusinessLogicProvider, eaaSSessionAlertViewControllerProvider, vehicleOptionsServiceProvider, (Provider) appComponentImpl.attachmentServiceImplProvider, appComponentImpl.provideFileSystemCacheProvider, provideEstimatingServiceProvider, userComponentImpl.buildSheetUtilProvider, userComponentImpl.provideTotalLossServiceProvider));
      this.providePhotosManagerProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvidePhotosManagerFactory.create((Provider) appComponentImpl.attachmentServiceImplProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideEventBusProvider, provideWorkfileBusinessLogicProvider, appComponentImpl.provideDispatcherProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, userComponentImpl.appViewModelProvider, authenticatedActivityComponentImpl.provideActivityLifecycleProvider, userComponentImpl.provideEstimatingSessionManagerProvider));
      // This factory provider is unscoped by itself.
      this.photoCaptureControllerFactoryProvider = PhotoCaptureControllerFactory_Factory.create(authenticatedActivityComponentImpl.bindActivityContextProvider, providePhotosManagerProvider, userComponentImpl.attachmentProcessorProvider);
      // Wrapping it here means that consumers asking for the IPhotoCaptureControllerFactory
      // binding share one instance, while photoCaptureControllerFactoryProvider still makes a new
      // one per get().
      this.bindWorkfilePhotoCaptureControllerFactoryProvider = DoubleCheck.provider((Provider) photoCaptureControllerFactoryProvider);
      this.viewControllerContextProvider = InstanceFactory.create(viewControllerContextParam);
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      // The presenter is built last because it needs the capture factory, photo manager, view
      // controller, view model and business logic providers, all assigned above. It is memoized,
      // so getPresenter() always returns the same presenter for this gallery.
      this.providePhotoViewerPresenterProvider = DoubleCheck.provider(WorkfilePhotoGalleryModule_Companion_ProvidePhotoViewerPresenterFactory.create(authenticatedActivityComponentImpl.bindApplicationDialogProvider, bindWorkfilePhotoCaptureControllerFactoryProvider, providePhotosManagerProvider, viewControllerContextProvider, viewModelProvider, provideWorkfileBusinessLogicProvider, appComponentImpl.analyticsServiceProvider, authenticatedActivityComponentImpl.provideActivityLifecycleProvider, appComponentImpl.provideCameraParameterCacheProvider, authenticatedActivityComponentImpl.providePermissionManagerProvider));
    }

    @Override
    public void inject(LoadingViewController controller) {
      injectLoadingViewController(controller);
    }

    @Override
    public void inject(ErrorAlertViewController controller) {
      injectErrorAlertViewController(controller);
    }

    @Override
    public void inject(SessionErrorAlertViewController controller) {
      injectSessionErrorAlertViewController(controller);
    }

    @Override
    public void inject(LongTitleAlertViewController controller) {
      injectLongTitleAlertViewController(controller);
    }

    @Override
    public void inject(WorkfilePhotoViewerActivity activity) {
      injectWorkfilePhotoViewerActivity(activity);
    }

    @Override
    public void inject(WorkfilePhotoViewerController controller) {
      injectWorkfilePhotoViewerController(controller);
    }

    @Override
    public void inject(WorkfilePhotoViewerFragment fragment) {
      injectWorkfilePhotoViewerFragment(fragment);
    }

    @Override
    public void inject(WorkfilePhotoCaptureController controller) {
      injectWorkfilePhotoCaptureController(controller);
    }

    @Override
    public void inject(WorkfileLicensePlatePhotoDetailViewModel viewModel) {
      injectWorkfileLicensePlatePhotoDetailViewModel(viewModel);
    }

    @Override
    public void inject(WorkfileOdometerDetailViewModel viewModel) {
      injectWorkfileOdometerDetailViewModel(viewModel);
    }

    @Override
    public void inject(WorkfileFuelDetailViewModel viewModel) {
      injectWorkfileFuelDetailViewModel(viewModel);
    }

    @Override
    public void inject(WorkfileLabelPhotoDetailViewModel viewModel) {
      injectWorkfileLabelPhotoDetailViewModel(viewModel);
    }

    /**
     * Returns the memoized instance. It is the same object that the photo manager, view model and
     * presenter receive.
     */
    @Override
    public IWorkfileBusinessLogic getWorkfileBusinessLogic() {
      return provideWorkfileBusinessLogicProvider.get();
    }

    /**
     * Memoized: repeated calls return the one WorkfileViewModel built for this workfile.
     */
    @Override
    public WorkfileViewModel getWorkfileViewModel() {
      return provideWorkFileViewModelProvider.get();
    }

    @Override
    public IWorkfilePhotoViewerPresenter getPresenter() {
      return providePhotoViewerPresenterProvider.get();
    }

    /**
     * Dependencies are looked up at injection time. The parent components must be fully
     * initialized before any inject method is called.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private ErrorAlertViewController injectErrorAlertViewController(ErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    /**
     * Receives the common view-controller members plus a session error view model and a content
     * navigator. The view model is fetched through a method on the activity component, not a
     * provider field.
     */
    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    /**
     * Uses the older framework injectors. Only the keyboard manager, context, event bus and
     * analytics service are set. A permission manager, dialog or busy indicator on this controller
     * is not filled here.
     */
    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * Members are set in base-class order: BaseActivity first, then WorkfileActivityBase, then the
     * viewer activity's own fields. The shared state manager and analytics service are read
     * directly from app component fields, not through providers.
     */
    private WorkfilePhotoViewerActivity injectWorkfilePhotoViewerActivity(
        WorkfilePhotoViewerActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      WorkfilePhotoViewerActivity_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      WorkfilePhotoViewerActivity_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      return instance;
    }

    private WorkfilePhotoViewerController injectWorkfilePhotoViewerController(
        WorkfilePhotoViewerController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    /**
     * Only the image loader and the attachment URL resolver are injected. The fragment gets none
     * of the view-controller members.
     */
    private WorkfilePhotoViewerFragment injectWorkfilePhotoViewerFragment(
        WorkfilePhotoViewerFragment instance) {
      WorkfilePhotoViewerFragment_MembersInjector.injectImageLoader(instance, authenticatedActivityComponentImpl.bindImageLoaderProvider.get());
      WorkfilePhotoViewerFragment_MembersInjector.injectAttachmentResourceResolver(instance, userComponentImpl.provideUrlResolverProvider.get());
      return instance;
    }

    @Override
    public void inject(WorkfilePhotoViewerViewModel workfilePhotoViewerViewModel) {
    }

    @Override
    public void inject(WorkfilePhotoDetailViewModelFactory detailViewModelFactory) {
    }

    @Override
    public void inject(IWorkfileBusinessLogic workfileBusinessLogic) {
    }

    @Override
    public void inject(WorkfilePhotosController photosController) {
    }

    @Override
    public void inject(IWorkfilePhotoViewerPresenter workfilePhotoViewerPresenter) {
    }

    /**
     * The odometer, fuel, label and license plate detail view models all share the base photo
     * detail injector and receive only the analytics service from the app component.
     */
    private WorkfileOdometerDetailViewModel injectWorkfileOdometerDetailViewModel(
        WorkfileOdometerDetailViewModel instance) {
      WorkfilePhotoDetailViewModel_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    private WorkfileFuelDetailViewModel injectWorkfileFuelDetailViewModel(
        WorkfileFuelDetailViewModel instance) {
      WorkfilePhotoDetailViewModel_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    private WorkfileLabelPhotoDetailViewModel injectWorkfileLabelPhotoDetailViewModel(
        WorkfileLabelPhotoDetailViewModel instance) {
      WorkfilePhotoDetailViewModel_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    private WorkfileLicensePlatePhotoDetailViewModel injectWorkfileLicensePlatePhotoDetailViewModel(
        WorkfileLicensePlatePhotoDetailViewModel instance) {
      WorkfilePhotoDetailViewModel_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * Sets members on an existing controller and returns that same instance. Base
     * ActivityViewController members are set first, then the members specific to photo capture.
     */
    private WorkfilePhotoCaptureController injectWorkfilePhotoCaptureController(
        WorkfilePhotoCaptureController instance) {
      // Activity-scoped services such as the permission manager, dialog and context come from the
      // activity component, so they belong to the activity hosting this gallery.
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider
          .get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider
          .get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider
          .get());
      WorkfilePhotoCaptureController_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider
          .get());
      // The work file view model and business logic are read from this component's own providers
      // at injection time, not from an enclosing work file component.
      WorkfilePhotoCaptureController_MembersInjector.injectWorkfileViewModel(instance, provideWorkFileViewModelProvider
          .get());
      WorkfilePhotoCaptureController_MembersInjector.injectWorkfileBusinessLogic(instance, provideWorkfileBusinessLogicProvider
          .get());
      // Each injection gets a new CameraFactory, because cameraFactory() creates one per call.
      WorkfilePhotoCaptureController_MembersInjector.injectCameraFactory(instance, cameraFactory());
      WorkfilePhotoCaptureController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider
          .get());
      WorkfilePhotoCaptureController_MembersInjector.injectSharedPref(instance, appComponentImpl.sharedPreferences);
      WorkfilePhotoCaptureController_MembersInjector.injectCameraParamCache(instance, appComponentImpl.provideCameraParameterCacheProvider
          .get());
      WorkfilePhotoCaptureController_MembersInjector.injectGson(instance, appComponentImpl.provideGsonProvider.get());
      return instance;
    }
  }

  /**
   * Component for one work file: it is built from a WorkFile, the hosting activity and a coroutine
   * Job, and keeps links to the app, user, activity and view-controller components it draws shared
   * services from.
   */
  private static final class WorkfileComponentImpl implements WorkfileComponent {

    Provider<WorkFile> workFileProvider;

    Provider<Job> parentJobProvider;

    /**
     * These provider fields are not final and are not set in any constructor here. Each one must
     * be assigned before the first inject method runs, or its get() call throws a
     * NullPointerException partway through injection, leaving the instance half filled.
     */
    Provider<WorkfileViewModel> provideWorkFileViewModelProvider;

    Provider<IWorkfileBusinessLogic> provideWorkfileBusinessLogicProvider;

    Provider<Function1<WorkFile, WorkfileOverviewViewModel>> provideOverviewViewModelFactoryProvider;

    Provider<WorkfileVehicleTabViewModel.Factory> provideVehicleTabViewModelFactoryProvider;

    Provider<EstimateViewModel.Factory> factoryProvider;

    Provider<IWorkfilePhotoManager> providePhotosManagerProvider;

    Provider<WorkfilePhotosTabViewModel.Factory> providePhotosTabViewModelFactoryProvider;

    Provider<IEstimatingService> provideEstimatingServiceProvider;

    Provider<EstimateControllerFactory> provideEstimateControllerFactoryProvider;

    Provider<ITasksService> provideTasksServiceProvider;

    Provider<IEstimateController> provideEstimateControllerProvider;

    /**
     * These provider fields are non-final because they are assigned in initialize and initialize2
     * rather than in the constructor.
     */
    Provider<AppCompatActivity> activityProvider;

    Provider<IEstimateViewModelFactory> bindEstimateViewModelFactoryProvider;

    Provider<IPartsViewModelFactory> providePartsViewModelFactoryProvider;

    Provider<PhotoProcessorImpl> photoProcessorImplProvider;

    Provider<PhotoUploaderImpl> photoUploaderImplProvider;

    Provider<VehicleOptionsService> vehicleOptionsServiceProvider;

    Provider<ISopItemsService> provideSopItemDetailServiceProvider;

    Provider<WorkfileChecklistTabViewModel> provideWorkfileChecklistTabViewModelProvider;

    Provider<WorkfileNotesViewModel> provideNotesViewModelProvider;

    Provider<WorkOrdersSettings> provideWorkOrdersSettingsProvider;

    Provider<WorkOrdersViewModel> provideWorkOrdersViewModelProvider;

    Provider<WorkFileRepairPlanViewModel> provideRepairPlanViewModelProvider;

    /**
     * These provider fields have no initializer and are not final. Every one of them must be
     * assigned before any inject method runs, or the .get() call on it throws a
     * NullPointerException.
     */
    Provider<WorkfileController> provideWorkfileControllerProvider;

    Provider<IPhotoCaptureControllerFactory> bindWorkfilePhotoCaptureControllerFactoryProvider;

    Provider<EaaSSessionAlertViewController> eaaSSessionAlertViewControllerProvider;

    Provider<PhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider;

    /**
     * Holds this component under its own name, so this scope can be referenced the same way as the
     * enclosing components.
     */
    private final WorkfileComponentImpl workfileComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    /**
     * The three parent components are read each time a member is injected, not copied at
     * construction. So a workfile view receives whatever its parent app, user and activity
     * components hold at that moment.
     */
    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl;

    WorkfileComponentImpl(AppComponentImpl appComponentImpl, UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl, WorkFile file,
        AppCompatActivity activity, Job job) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.authenticatedViewControllerComponentImpl = authenticatedViewControllerComponentImpl;
      // The parent components are stored above before either initialization step runs, so
      // providers set up here can reach them. The two steps run in this fixed order.
      initialize(file, activity, job);
      initialize2(file, activity, job);
    }

    /**
     * Builds a new ColorsListFactory on every call rather than caching one. The resource resolver
     * comes from the user component.
     */
    ColorsListFactory colorsListFactory() {
      return new ColorsListFactory(userComponentImpl.provideResourceResolverProvider.get());
    }

    /**
     * Builds a new CameraFactory on every call, using the client feature service from the user
     * component.
     */
    CameraFactory cameraFactory() {
      return new CameraFactory(userComponentImpl.bindClientFeatureServiceProvider.get());
    }

    private WorkfileComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        WorkFile workFile, AppCompatActivity activity, Job parentJob) {
      // The parent components must be stored before initialize runs, because nearly every factory
      // below reads their provider fields.
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.authenticatedViewControllerComponentImpl = null;

      // Order matters. initialize2 passes provideWorkFileViewModelProvider and workFileProvider,
      // which only initialize assigns. Each factory captures the provider value at create time, so
      // swapping the calls would capture null.
      initialize(workFile, activity, parentJob);
      initialize2(workFile, activity, parentJob);

    }

    /**
     * Providers are lazy, so no service, view model or controller is built here; each is created
     * on its first get(). Within this method a field must be assigned before any later line passes
     * it on, so statements cannot be reordered freely.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WorkFile workFile, final AppCompatActivity activity,
        final Job parentJob) {
      // workFileProvider is assigned inline on this first statement, and every later factory in
      // both initialize methods relies on it being set here. InstanceFactory rejects a null
      // instance, so workFile must be non-null.
      this.provideTasksServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideTasksServiceFactory.create(workFileProvider = InstanceFactory.create(workFile), userComponentImpl.bindTasksServiceFactoryProvider, userComponentImpl.appViewModelProvider));
      // InstanceFactory throws on null, so the activity passed to the constructor must be
      // non-null.
      this.activityProvider = InstanceFactory.create(activity);
      this.provideVehicleTabViewModelFactoryProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideVehicleTabViewModelFactoryFactory.create(userComponentImpl.provideResourceResolverProvider, userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, userComponentImpl.provideWorkfileRepositoryProvider, activityProvider, workFileProvider, authenticatedActivityComponentImpl.provideUSStatesProvider));
      this.provideWorkfileBusinessLogicProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory.create(userComponentImpl.provideWorkfileRepositoryProvider, activityProvider, workFileProvider));
      this.provideEstimatingServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory.create(workFileProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.estimatingApiProvider, userComponentImpl.provideEstimatingSessionManagerProvider, userComponentImpl.appViewModelProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider));
      // Not wrapped in DoubleCheck, so each get() builds a new alert controller while sharing the
      // memoized estimating service. Arguments are positional; the activity context and dialog
      // providers appear twice because the factory takes them in two separate parameters.
      this.eaaSSessionAlertViewControllerProvider = EaaSSessionAlertViewController_Factory.create(authenticatedActivityComponentImpl.bindActivityContextProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, provideEstimatingServiceProvider, authenticatedActivityComponentImpl.providePermissionManagerProvider, appComponentImpl.analyticsServiceProvider, authenticatedActivityComponentImpl.keyboardManagerProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, authenticatedActivityComponentImpl.busyIndicatorProvider, appComponentImpl.provideEventBusProvider, authenticatedActivityComponentImpl.bindActivityContextProvider);
      // Also unscoped: every get() creates a new VehicleOptionsService.
      this.vehicleOptionsServiceProvider = VehicleOptionsService_Factory.create(provideEstimatingServiceProvider, userComponentImpl.estimatingApiProvider);
      // The argument order must match the factory's parameter list exactly. The raw casts let the
      // implementation-typed authorization and attachment providers fill interface-typed
      // parameters.
      this.provideWorkFileViewModelProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkFileViewModelFactory.create(userComponentImpl.bindReferenceDataServiceProvider, provideTasksServiceProvider, userComponentImpl.provideCxpQuickChatRestApiProvider, userComponentImpl.provideWorkFileRestApiProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, userComponentImpl.appViewModelProvider, userComponentImpl.provideUserSettingsServiceProvider, (Provider) appComponentImpl.authorizationServiceImplProvider, appComponentImpl.provideEventBusProvider, userComponentImpl.provideResourceResolverProvider, appComponentImpl.bindDateFormatProvider, provideVehicleTabViewModelFactoryProvider, userComponentImpl.provideWorkfileRepositoryProvider, authenticatedActivityComponentImpl.bindActivityContextProvider, workFileProvider, userComponentImpl.bindWorkfileServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideGsonProvider, appComponentImpl.analyticsServiceProvider, appComponentImpl.environmentSettingsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, provideWorkfileBusinessLogicProvider, eaaSSessionAlertViewControllerProvider, vehicleOptionsServiceProvider, (Provider) appComponentImpl.attachmentServiceImplProvider, appComponentImpl.provideFileSystemCacheProvider, provideEstimatingServiceProvider, userComponentImpl.buildSheetUtilProvider, userComponentImpl.provideTotalLossServiceProvider));
      // The nested assignments run innermost first. provideEstimateControllerFactoryProvider is
      // set, then provideEstimateControllerProvider, then factoryProvider, then the binding. Lines
      // 185 and 194 read provideEstimateControllerProvider, so this statement must stay ahead of
      // them.
      this.bindEstimateViewModelFactoryProvider = DoubleCheck.provider((Provider) (factoryProvider = EstimateViewModel_Factory_Factory.create(provideEstimateControllerProvider = DoubleCheck.provider(WorkfileModule_Companion_ProvideEstimateControllerFactory.create(provideEstimateControllerFactoryProvider = DoubleCheck.provider(WorkfileModule_Companion_ProvideEstimateControllerFactoryFactory.create(workFileProvider, userComponentImpl.bindWorkfileServiceProvider, appComponentImpl.provideAssetManagerProvider, userComponentImpl.provideUserSettingsServiceProvider)))), provideWorkFileViewModelProvider)));
      this.providePartsViewModelFactoryProvider = DoubleCheck.provider(WorkfileModule_Companion_ProvidePartsViewModelFactoryFactory.create(provideEstimateControllerProvider, provideWorkFileViewModelProvider, userComponentImpl.bindWorkfileServiceProvider, userComponentImpl.provideResourceResolverProvider, workFileProvider));
      this.providePhotosTabViewModelFactoryProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvidePhotosTabViewModelFactoryFactory.create(workFileProvider, userComponentImpl.provideResourceResolverProvider, userComponentImpl.appViewModelProvider, userComponentImpl.provideUserSettingsServiceProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, userComponentImpl.provideWorkfileRepositoryProvider));
      this.photoProcessorImplProvider = DoubleCheck.provider(PhotoProcessorImpl_Factory.create(appComponentImpl.bindAppContextProvider, userComponentImpl.attachmentProcessorProvider));
      // providePhotosManagerProvider is assigned inline here, and the next statement passes it to
      // the capture controller factory, so this line must come first. The uploader and capture
      // factory then share one photo manager.
      this.photoUploaderImplProvider = DoubleCheck.provider(PhotoUploaderImpl_Factory.create(providePhotosManagerProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvidePhotosManagerFactory.create((Provider) appComponentImpl.attachmentServiceImplProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideEventBusProvider, provideWorkfileBusinessLogicProvider, appComponentImpl.provideDispatcherProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, userComponentImpl.appViewModelProvider, authenticatedActivityComponentImpl.provideActivityLifecycleProvider, userComponentImpl.provideEstimatingSessionManagerProvider)), provideWorkfileBusinessLogicProvider));
      // Unscoped, so requests for PhotoCaptureControllerFactory itself get a new instance on every
      // get().
      this.photoCaptureControllerFactoryProvider = PhotoCaptureControllerFactory_Factory.create(authenticatedActivityComponentImpl.bindActivityContextProvider, providePhotosManagerProvider, userComponentImpl.attachmentProcessorProvider);
      // Memoizing here makes IPhotoCaptureControllerFactory a single shared instance, while the
      // concrete type above stays unscoped.
      this.bindWorkfilePhotoCaptureControllerFactoryProvider = DoubleCheck.provider((Provider) photoCaptureControllerFactoryProvider);
      // Shares the memoized view model and business logic with the tab view models, so state
      // changes made through the controller are visible to them.
      this.provideWorkfileControllerProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkfileControllerFactory.create(appComponentImpl.provideEventBusProvider, authenticatedActivityComponentImpl.bindActivityContextProvider, provideWorkFileViewModelProvider, provideWorkfileBusinessLogicProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, appComponentImpl.analyticsServiceProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider));
      this.provideOverviewViewModelFactoryProvider = DoubleCheck.provider(WorkfileModule_Companion_ProvideOverviewViewModelFactoryFactory.create(userComponentImpl.provideResourceResolverProvider, userComponentImpl.provideCxpQuickChatRestApiProvider, (Provider) appComponentImpl.authorizationServiceImplProvider, userComponentImpl.appViewModelProvider));
      this.provideWorkOrdersSettingsProvider = DoubleCheck.provider(WorkfileModule_Companion_ProvideWorkOrdersSettingsFactory.create(userComponentImpl.appViewModelProvider));
      this.provideWorkOrdersViewModelProvider = DoubleCheck.provider(WorkfileModule_Companion_ProvideWorkOrdersViewModelFactory.create(provideEstimateControllerProvider, provideWorkOrdersSettingsProvider, userComponentImpl.bindWorkfileServiceProvider, provideWorkFileViewModelProvider, userComponentImpl.appViewModelProvider, userComponentImpl.provideResourceResolverProvider));
      this.provideNotesViewModelProvider = DoubleCheck.provider(WorkfileModule_Companion_ProvideNotesViewModelFactory.create(provideWorkFileViewModelProvider));
    }

    /**
     * Runs after initialize and reads fields set there: provideWorkFileViewModelProvider and
     * workFileProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final WorkFile workFile, final AppCompatActivity activity,
        final Job parentJob) {
      this.provideRepairPlanViewModelProvider = DoubleCheck.provider(WorkfileModule_Companion_ProvideRepairPlanViewModelFactory.create(provideWorkFileViewModelProvider));
      this.provideWorkfileChecklistTabViewModelProvider = DoubleCheck.provider(WorkfileModule_Companion_ProvideWorkfileChecklistTabViewModelFactory.create(provideWorkFileViewModelProvider, (Provider) appComponentImpl.authorizationServiceImplProvider, appComponentImpl.provideEventBusProvider, appComponentImpl.bindDateFormatProvider, workFileProvider));
      // Must be assigned before the SOP item service below, which captures parentJobProvider.
      // InstanceFactory throws on null, so parentJob must be non-null.
      this.parentJobProvider = InstanceFactory.create(parentJob);
      // Memoized, so the one service instance is tied to the parent Job given when this component
      // was created.
      this.provideSopItemDetailServiceProvider = DoubleCheck.provider(WorkfileModule_Companion_ProvideSopItemDetailServiceFactory.create((Provider) appComponentImpl.attachmentServiceImplProvider, userComponentImpl.provideWorkFileRestApiProvider, appComponentImpl.analyticsServiceProvider, parentJobProvider, workFileProvider));
    }

    /**
     * Each inject overload is picked by the static type of its argument at the call site. A
     * subclass passed through a supertype reference gets only the supertype's fields injected.
     */
    @Override
    public void inject(LoadingViewController loadingViewController) {
      injectLoadingViewController(loadingViewController);
    }

    @Override
    public void inject(ErrorAlertViewController errorAlertViewController) {
      injectErrorAlertViewController(errorAlertViewController);
    }

    @Override
    public void inject(SessionErrorAlertViewController sessionErrorAlertViewController) {
      injectSessionErrorAlertViewController(sessionErrorAlertViewController);
    }

    @Override
    public void inject(LongTitleAlertViewController longTitleAlertViewController) {
      injectLongTitleAlertViewController(longTitleAlertViewController);
    }

    @Override
    public void inject(WorkfileViewController workfileViewController) {
      injectWorkfileViewController(workfileViewController);
    }

    @Override
    public void inject(WorkfileOverviewViewController workfileOverviewViewController) {
      injectWorkfileOverviewViewController(workfileOverviewViewController);
    }

    @Override
    public void inject(WorkfileVehicleViewController workfileVehicleViewController) {
      injectWorkfileVehicleViewController(workfileVehicleViewController);
    }

    @Override
    public void inject(WorkfileVehicleOptionViewController workfileVehicleOptionViewController) {
      injectWorkfileVehicleOptionViewController(workfileVehicleOptionViewController);
    }

    @Override
    public void inject(WorkfilePhotosTabViewController workfilePhotosTabViewController) {
      injectWorkfilePhotosTabViewController(workfilePhotosTabViewController);
    }

    @Override
    public void inject(PartsViewController partsViewController) {
      injectPartsViewController(partsViewController);
    }

    @Override
    public void inject(EstimateViewController estimateViewController) {
      injectEstimateViewController(estimateViewController);
    }

    @Override
    public void inject(WorkOrdersViewController workOrdersViewController) {
      injectWorkOrdersViewController(workOrdersViewController);
    }

    @Override
    public void inject(WorkfileTasksTabViewController workfileTasksTabViewController) {
      injectWorkfileTasksTabViewController(workfileTasksTabViewController);
    }

    @Override
    public void inject(WorkfileNotesTabViewController workfileNotesTabViewController) {
      injectWorkfileNotesTabViewController(workfileNotesTabViewController);
    }

    @Override
    public void inject(WorkFileRepairPlanViewController workFileRepairPlanViewController) {
      injectWorkFileRepairPlanViewController(workFileRepairPlanViewController);
    }

    @Override
    public void inject(WorkfileChecklistTabViewController workfileChecklistTabViewController) {
      injectWorkfileChecklistTabViewController(workfileChecklistTabViewController);
    }

    @Override
    public void inject(ChecklistSummaryViewController checklistSummaryViewController) {
      injectChecklistSummaryViewController(checklistSummaryViewController);
    }

    @Override
    public void inject(ChecklistPhotoCaptureController checklistPhotoCaptureController) {
      injectChecklistPhotoCaptureController(checklistPhotoCaptureController);
    }

    @Override
    public void inject(PhotoCaptureController photoCaptureController) {
      injectPhotoCaptureController(photoCaptureController);
    }

    @Override
    public void inject(ChecklistSopItemsListModel checklistSopItemsListModel) {
      injectChecklistSopItemsListModel(checklistSopItemsListModel);
    }

    @Override
    public void inject(ChecklistFilterModel checklistFilterModel) {
      injectChecklistFilterModel(checklistFilterModel);
    }

    /**
     * Same delegation pattern: injection fills the launcher's members from the shared providers
     * above, so it receives the same scoped instances as the other controllers.
     */
    @Override
    public void inject(PhotoViewerLauncher photoViewerLauncher) {
      injectPhotoViewerLauncher(photoViewerLauncher);
    }

    /**
     * Each public inject delegates to a private helper and ignores the instance the helper
     * returns. The argument is filled in place, so callers keep using their own reference.
     */
    @Override
    public void inject(WorkfilePhotoCaptureController workfilePhotoCaptureController) {
      injectWorkfilePhotoCaptureController(workfilePhotoCaptureController);
    }

    @Override
    public void inject(WorkfileMenuViewController workfileMenuViewController) {
      injectWorkfileMenuViewController(workfileMenuViewController);
    }

    @Override
    public void inject(WorkfileMenuActionsHandler workfileMenuActionsHandler) {
      injectWorkfileMenuActionsHandler(workfileMenuActionsHandler);
    }

    @Override
    public void inject(ChecklistMenuActionsHandler checklistMenuActionsHandler) {
      injectChecklistMenuActionsHandler(checklistMenuActionsHandler);
    }

    @Override
    public void inject(MenuPhotoCaptureViewController menuPhotoCaptureViewController) {
      injectMenuPhotoCaptureViewController(menuPhotoCaptureViewController);
    }

    @Override
    public void inject(JumpstartActivity jumpstartActivity) {
      injectJumpstartActivity(jumpstartActivity);
    }

    @Override
    public void inject(TotalLossActivity totalLossActivity) {
      injectTotalLossActivity(totalLossActivity);
    }

    @Override
    public void inject(TLValuationRequestActivity tlValuationRequestActivity) {
      injectTLValuationRequestActivity(tlValuationRequestActivity);
    }

    /**
     * These seven base-class injections repeat in every ActivityViewController subtype below. A
     * change to the base class's members has to be made in each of these methods, or that subtype
     * is left with the member unset.
     */
    private LoadingViewController injectLoadingViewController(
        LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      // The context comes from the activity-level component, so the injected controller holds a
      // reference to that activity's context.
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Returns the same instance it was given so the call can be used as an expression.
      return instance;
    }

    private ErrorAlertViewController injectErrorAlertViewController(
        ErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Beyond the base members, the session error alert also needs its view model and the content
      // navigator from the activity component.
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    /**
     * This controller descends from a different base than the others here, so it goes through the
     * ActivityViewControllerOld injector and the framework's own ActivityViewController injector.
     * It receives only the keyboard manager, context, event bus and analytics service. It gets no
     * permission manager, app dialog or busy indicator, so those members stay unset on this type.
     */
    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Written fully qualified because its simple name clashes with the imported
      // ActivityViewController_MembersInjector from the app's viewControllers package, which is a
      // different class.
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * Fills every member of a WorkfileViewController. The seven base-class members come first,
     * then the controller's own members. Each setter takes the value current at call time, so the
     * controller does not see later replacements of these objects.
     */
    private WorkfileViewController injectWorkfileViewController(
        WorkfileViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The same provideWorkFileViewModelProvider also feeds the overview, vehicle and photos tab
      // controllers. They share one WorkfileViewModel instance only if that binding returns a
      // cached object. Otherwise each .get() may hand out a separate instance, so check the
      // binding's scope before relying on shared state.
      WorkfileViewController_MembersInjector.injectViewModel(instance, provideWorkFileViewModelProvider.get());
      WorkfileViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      // analyticsService is a plain field on the app component and is read directly. This
      // controller therefore receives the same object twice, once through the base injector above
      // and once as its own analytic member.
      WorkfileViewController_MembersInjector.injectAnalytic(instance, appComponentImpl.analyticsService);
      WorkfileViewController_MembersInjector.injectAuthorizationService(instance, appComponentImpl.authorizationServiceImplProvider.get());
      WorkfileViewController_MembersInjector.injectAuthenticationResponseProvider(instance, appComponentImpl.authenticationResponseProviderImplProvider.get());
      WorkfileViewController_MembersInjector.injectEstimateViewModelFactory(instance, bindEstimateViewModelFactoryProvider.get());
      WorkfileViewController_MembersInjector.injectPartsViewModelFactory(instance, providePartsViewModelFactoryProvider.get());
      WorkfileViewController_MembersInjector.injectWorkfileBusinessLogic(instance, provideWorkfileBusinessLogicProvider.get());
      WorkfileViewController_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      WorkfileViewController_MembersInjector.injectPhotosTabViewModelFactory(instance, providePhotosTabViewModelFactoryProvider.get());
      WorkfileViewController_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      WorkfileViewController_MembersInjector.injectRepairMethodsCache(instance, appComponentImpl.providesRepairMethodsCacheProvider.get());
      WorkfileViewController_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      WorkfileViewController_MembersInjector.injectGson(instance, appComponentImpl.provideGsonProvider.get());
      WorkfileViewController_MembersInjector.injectEstimatingSessionManager(instance, userComponentImpl.provideEstimatingSessionManagerProvider.get());
      WorkfileViewController_MembersInjector.injectEstimatingService(instance, provideEstimatingServiceProvider.get());
      WorkfileViewController_MembersInjector.injectPhotoProcessor(instance, photoProcessorImplProvider.get());
      WorkfileViewController_MembersInjector.injectPhotoUploader(instance, photoUploaderImplProvider.get());
      // keyboardManager(), busyIndicator(), workfileLockPromptProvider(),
      // sessionErrorAlertViewModel() and colorsListFactory() are method calls rather than stored
      // provider fields. They are called once per injection.
      WorkfileViewController_MembersInjector.injectWorkfileLockPromptProvider(instance, authenticatedActivityComponentImpl.workfileLockPromptProvider());
      WorkfileViewController_MembersInjector.injectWorkfileController(instance, provideWorkfileControllerProvider.get());
      return instance;
    }

    private WorkfileOverviewViewController injectWorkfileOverviewViewController(
        WorkfileOverviewViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkfileOverviewViewController_MembersInjector.injectWorkFileViewModel(instance, provideWorkFileViewModelProvider.get());
      // The controller receives a function from WorkFile to WorkfileOverviewViewModel rather than
      // a view model. It can therefore build an overview model for whichever work file it is
      // given.
      WorkfileOverviewViewController_MembersInjector.injectViewModelProducer(instance, provideOverviewViewModelFactoryProvider.get());
      WorkfileOverviewViewController_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      WorkfileOverviewViewController_MembersInjector.injectLoader(instance, authenticatedActivityComponentImpl.bindImageLoaderProvider.get());
      WorkfileOverviewViewController_MembersInjector.injectAttachmentResolver(instance, userComponentImpl.provideUrlResolverProvider.get());
      WorkfileOverviewViewController_MembersInjector.injectAuthorizationService(instance, appComponentImpl.authorizationServiceImplProvider.get());
      WorkfileOverviewViewController_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      WorkfileOverviewViewController_MembersInjector.injectDispatcher(instance, appComponentImpl.provideDispatcherProvider.get());
      // The photo capture controller factory comes from this component, so captures started here
      // are tied to the current work file scope rather than to the user or app.
      WorkfileOverviewViewController_MembersInjector.injectPhotoCaptureControllerFactory(instance, bindWorkfilePhotoCaptureControllerFactoryProvider.get());
      WorkfileOverviewViewController_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      return instance;
    }

    private WorkfileVehicleViewController injectWorkfileVehicleViewController(
        WorkfileVehicleViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The vehicle and vehicle option controllers navigate through bindContentNavigatorProvider
      // from the activity component.
      WorkfileVehicleViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      WorkfileVehicleViewController_MembersInjector.injectLoader(instance, authenticatedActivityComponentImpl.bindImageLoaderProvider.get());
      // Two different resolvers are injected here. Resolver comes from
      // provideResourceResolverProvider and attachmentResolver from provideUrlResolverProvider, so
      // swapping them type-checks only if both share a type.
      WorkfileVehicleViewController_MembersInjector.injectResolver(instance, userComponentImpl.provideResourceResolverProvider.get());
      WorkfileVehicleViewController_MembersInjector.injectAttachmentResolver(instance, userComponentImpl.provideUrlResolverProvider.get());
      // colorsListFactory() is a method on this component itself, unlike the vehicle controller's
      // other members, which come from a provider field or a parent.
      WorkfileVehicleViewController_MembersInjector.injectColorsListFactory(instance, colorsListFactory());
      WorkfileVehicleViewController_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      WorkfileVehicleViewController_MembersInjector.injectDispatcher(instance, appComponentImpl.provideDispatcherProvider.get());
      WorkfileVehicleViewController_MembersInjector.injectPhotoCaptureControllerFactory(instance, bindWorkfilePhotoCaptureControllerFactoryProvider.get());
      WorkfileVehicleViewController_MembersInjector.injectWorkfileViewModel(instance, provideWorkFileViewModelProvider.get());
      return instance;
    }

    private WorkfileVehicleOptionViewController injectWorkfileVehicleOptionViewController(
        WorkfileVehicleOptionViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkfileVehicleOptionViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      WorkfileVehicleOptionViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      // buildSheetUtil and appViewModel both come from the user component, so they outlive any
      // single work file.
      WorkfileVehicleOptionViewController_MembersInjector.injectBuildSheetUtil(instance, userComponentImpl.buildSheetUtilProvider.get());
      return instance;
    }

    private WorkfilePhotosTabViewController injectWorkfilePhotosTabViewController(
        WorkfilePhotosTabViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkfilePhotosTabViewController_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      WorkfilePhotosTabViewController_MembersInjector.injectLoader(instance, authenticatedActivityComponentImpl.bindImageLoaderProvider.get());
      WorkfilePhotosTabViewController_MembersInjector.injectAuthorizationService(instance, appComponentImpl.authorizationServiceImplProvider.get());
      WorkfilePhotosTabViewController_MembersInjector.injectDispatcher(instance, appComponentImpl.provideDispatcherProvider.get());
      WorkfilePhotosTabViewController_MembersInjector.injectPhotoCaptureControllerFactory(instance, bindWorkfilePhotoCaptureControllerFactoryProvider.get());
      WorkfilePhotosTabViewController_MembersInjector.injectWorkfileViewModel(instance, provideWorkFileViewModelProvider.get());
      WorkfilePhotosTabViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      WorkfilePhotosTabViewController_MembersInjector.injectAttachmentResolver(instance, userComponentImpl.provideUrlResolverProvider.get());
      // sharedPreferences is read as a field, not through a provider, so every photos tab
      // controller gets the same object the app component holds.
      WorkfilePhotosTabViewController_MembersInjector.injectSharedPref(instance, appComponentImpl.sharedPreferences);
      WorkfilePhotosTabViewController_MembersInjector.injectNetworkService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      WorkfilePhotosTabViewController_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      return instance;
    }

    /**
     * Parts adds only an image loader from the activity component on top of the base members.
     */
    private PartsViewController injectPartsViewController(PartsViewController instance) {
      // The seven ActivityViewController calls come first and match in every controller method
      // below. Base-class members are in place before any subclass member is set. A new
      // ActivityViewController dependency has to be added to every one of these blocks, and to
      // none of the two model methods.
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      PartsViewController_MembersInjector.injectImageLoader(instance, authenticatedActivityComponentImpl.bindImageLoaderProvider.get());
      return instance;
    }

    /**
     * Estimate pulls from all three parent components plus two of this component's providers. It
     * is the widest dependency set among these controllers.
     */
    private EstimateViewController injectEstimateViewController(EstimateViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The workfile view model comes from this component's own provider, not the user component.
      // Views injected here read the model of the current workfile, while the app view model in
      // the next calls comes from the user scope.
      EstimateViewController_MembersInjector.injectWorkfileViewModel(instance, provideWorkFileViewModelProvider.get());
      EstimateViewController_MembersInjector.injectDispatcher(instance, appComponentImpl.provideDispatcherProvider.get());
      EstimateViewController_MembersInjector.injectImageLoader(instance, authenticatedActivityComponentImpl.bindImageLoaderProvider.get());
      EstimateViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      EstimateViewController_MembersInjector.injectClientFeatureService(instance, userComponentImpl.clientFeatureService());
      // The business logic provider belongs to this component. The estimate, SOP item list and
      // photo viewer all draw from the same provider field.
      EstimateViewController_MembersInjector.injectWorkfileBusinessLogic(instance, provideWorkfileBusinessLogicProvider.get());
      EstimateViewController_MembersInjector.injectConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      EstimateViewController_MembersInjector.injectPendoService(instance, appComponentImpl.pendoService);
      EstimateViewController_MembersInjector.injectJsPerfTracer(instance, userComponentImpl.provideJumpstartPerfTracerProvider.get());
      return instance;
    }

    /**
     * Work orders needs only its view model and analytics besides the base members.
     */
    private WorkOrdersViewController injectWorkOrdersViewController(WorkOrdersViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkOrdersViewController_MembersInjector.injectViewModel(instance, provideWorkOrdersViewModelProvider.get());
      // The base block already passed appComponentImpl.analyticsService. This second call reads
      // the same plain field, so both references on the controller point to the same object.
      WorkOrdersViewController_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * The tasks service comes from this component's provider and is shared with the checklist tab
     * controller.
     */
    private WorkfileTasksTabViewController injectWorkfileTasksTabViewController(WorkfileTasksTabViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkfileTasksTabViewController_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsService);
      WorkfileTasksTabViewController_MembersInjector.injectResolver(instance, userComponentImpl.provideResourceResolverProvider.get());
      WorkfileTasksTabViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      WorkfileTasksTabViewController_MembersInjector.injectTasksService(instance, provideTasksServiceProvider.get());
      return instance;
    }

    /**
     * The content navigator comes from the activity component and lets the notes tab open other
     * content.
     */
    private WorkfileNotesTabViewController injectWorkfileNotesTabViewController(WorkfileNotesTabViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkfileNotesTabViewController_MembersInjector.injectViewModel(instance, provideNotesViewModelProvider.get());
      WorkfileNotesTabViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      WorkfileNotesTabViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      WorkfileNotesTabViewController_MembersInjector.injectResolver(instance, userComponentImpl.provideResourceResolverProvider.get());
      return instance;
    }

    /**
     * The repair plan controller gets only its view model beyond the base members.
     */
    private WorkFileRepairPlanViewController injectWorkFileRepairPlanViewController(WorkFileRepairPlanViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkFileRepairPlanViewController_MembersInjector.injectViewModel(instance, provideRepairPlanViewModelProvider.get());
      return instance;
    }

    /**
     * The checklist tab reads user settings and the workfile repository from the user component,
     * and tasks from this component.
     */
    private WorkfileChecklistTabViewController injectWorkfileChecklistTabViewController(WorkfileChecklistTabViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkfileChecklistTabViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      WorkfileChecklistTabViewController_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      WorkfileChecklistTabViewController_MembersInjector.injectTasksService(instance, provideTasksServiceProvider.get());
      WorkfileChecklistTabViewController_MembersInjector.injectResolver(instance, userComponentImpl.provideResourceResolverProvider.get());
      WorkfileChecklistTabViewController_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      return instance;
    }

    /**
     * The summary gets the checklist tab view model and the SOP item service, both from this
     * component's providers. It also needs network connectivity from the app component.
     */
    private ChecklistSummaryViewController injectChecklistSummaryViewController(ChecklistSummaryViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      ChecklistSummaryViewController_MembersInjector.injectChecklistViewModel(instance, provideWorkfileChecklistTabViewModelProvider.get());
      ChecklistSummaryViewController_MembersInjector.injectSopItemsService(instance, provideSopItemDetailServiceProvider.get());
      ChecklistSummaryViewController_MembersInjector.injectNetworkService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      // The base block already set an event bus from the same provider. This call fills the
      // subclass's own event bus field through a separate get(), so whether both fields share one
      // object depends on how that provider is scoped.
      ChecklistSummaryViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      return instance;
    }

    private ChecklistPhotoCaptureController injectChecklistPhotoCaptureController(ChecklistPhotoCaptureController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The attachment service comes from the app-wide component, while the photo manager comes
      // from this workfile component. The checklist capture therefore shares uploads across
      // workfiles but keeps photo handling per workfile.
      ChecklistPhotoCaptureController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      ChecklistPhotoCaptureController_MembersInjector.injectWorkfilePhotoManager(instance, providePhotosManagerProvider.get());
      // The client feature service comes from the user component's provider. The estimate
      // controller instead calls userComponentImpl.clientFeatureService() directly, so the two
      // paths are not interchangeable without checking their bindings.
      ChecklistPhotoCaptureController_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      return instance;
    }

    private PhotoCaptureController injectPhotoCaptureController(PhotoCaptureController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The attachment processor is user-scoped and the attachment service is app-scoped. Both are
      // needed before the controller handles a captured image.
      PhotoCaptureController_MembersInjector.injectAttachmentProcessor(instance, userComponentImpl.attachmentProcessorProvider.get());
      PhotoCaptureController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      // The camera factory is obtained through a method call on this component, not a provider
      // field. A fresh call is made for every injected capture controller.
      PhotoCaptureController_MembersInjector.injectCameraFactory(instance, cameraFactory());
      PhotoCaptureController_MembersInjector.injectCameraParamCache(instance, appComponentImpl.provideCameraParameterCacheProvider.get());
      return instance;
    }

    /**
     * This is a model rather than a view controller, so no ActivityViewController members are set.
     * Only its dialog, repository and business logic are injected.
     */
    private ChecklistSopItemsListModel injectChecklistSopItemsListModel(
        ChecklistSopItemsListModel instance) {
      ChecklistSopItemsListModel_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ChecklistSopItemsListModel_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      ChecklistSopItemsListModel_MembersInjector.injectWorkfileBusinessLogic(instance, provideWorkfileBusinessLogicProvider.get());
      return instance;
    }

    /**
     * This is a model with a single dependency. It receives only the event bus and none of the
     * base controller members.
     */
    private ChecklistFilterModel injectChecklistFilterModel(ChecklistFilterModel instance) {
      ChecklistFilterModel_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      return instance;
    }

    /**
     * The photo viewer launcher receives both the workfile view model and the workfile repository,
     * so it can reach the current workfile in memory and through storage.
     */
    private PhotoViewerLauncher injectPhotoViewerLauncher(PhotoViewerLauncher instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      PhotoViewerLauncher_MembersInjector.injectWorkfileBusinessLogic(instance, provideWorkfileBusinessLogicProvider.get());
      PhotoViewerLauncher_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      PhotoViewerLauncher_MembersInjector.injectWorkfileViewModel(instance, provideWorkFileViewModelProvider.get());
      PhotoViewerLauncher_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      PhotoViewerLauncher_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      return instance;
    }

    /**
     * Base ActivityViewController members are set first, then the capture controller's own fields.
     * The controller's own fields also draw on workfile-level providers, so this component must
     * provide them.
     */
    private WorkfilePhotoCaptureController injectWorkfilePhotoCaptureController(WorkfilePhotoCaptureController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller,
          authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller,
          authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller,
          authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller,
          authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller,
          appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller,
          authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // From here on the fields belong to WorkfilePhotoCaptureController. The view model and
      // business logic come from this component's providers, so they match the ones given to the
      // menu handlers below.
      WorkfilePhotoCaptureController_MembersInjector.injectNetworkConnectivityService(controller,
          appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      WorkfilePhotoCaptureController_MembersInjector.injectWorkfileViewModel(controller,
          provideWorkFileViewModelProvider.get());
      WorkfilePhotoCaptureController_MembersInjector.injectWorkfileBusinessLogic(controller,
          provideWorkfileBusinessLogicProvider.get());
      // cameraFactory() is called for each injection, unlike the memoized .get() calls around it.
      WorkfilePhotoCaptureController_MembersInjector.injectCameraFactory(controller, cameraFactory());
      WorkfilePhotoCaptureController_MembersInjector.injectAppViewModel(controller,
          userComponentImpl.appViewModelProvider.get());
      WorkfilePhotoCaptureController_MembersInjector.injectSharedPref(controller,
          appComponentImpl.sharedPreferences);
      WorkfilePhotoCaptureController_MembersInjector.injectCameraParamCache(controller,
          appComponentImpl.provideCameraParameterCacheProvider.get());
      WorkfilePhotoCaptureController_MembersInjector.injectGson(controller,
          appComponentImpl.provideGsonProvider.get());
      return controller;
    }

    /**
     * Same base-controller sequence as the capture controller, followed only by the launcher.
     */
    private WorkfileMenuViewController injectWorkfileMenuViewController(WorkfileMenuViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller,
          authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller,
          authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller,
          authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller,
          authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller,
          appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller,
          authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The launcher comes from the activity component, so controllers injected for the same
      // activity share it.
      WorkfileMenuViewController_MembersInjector.injectLauncher(controller,
          authenticatedActivityComponentImpl.bindLauncherProvider.get());
      return controller;
    }

    /**
     * The handler receives the same WorkfileViewModel and business logic instances as the view
     * controllers in this component. A change made through one is visible to the others.
     */
    private WorkfileMenuActionsHandler injectWorkfileMenuActionsHandler(WorkfileMenuActionsHandler handler) {
      WorkfileMenuActionsHandler_MembersInjector.injectAnalyticsService(handler,
          appComponentImpl.analyticsService);
      WorkfileMenuActionsHandler_MembersInjector.injectEventBus(handler,
          appComponentImpl.provideEventBusProvider.get());
      WorkfileMenuActionsHandler_MembersInjector.injectUiNavigator(handler,
          authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      WorkfileMenuActionsHandler_MembersInjector.injectClientFeatureService(handler,
          userComponentImpl.bindClientFeatureServiceProvider.get());
      WorkfileMenuActionsHandler_MembersInjector.injectReferenceDataService(handler,
          userComponentImpl.bindReferenceDataServiceProvider.get());
      WorkfileMenuActionsHandler_MembersInjector.injectWorkfileViewModel(handler,
          provideWorkFileViewModelProvider.get());
      WorkfileMenuActionsHandler_MembersInjector.injectAppViewModel(handler,
          userComponentImpl.appViewModelProvider.get());
      WorkfileMenuActionsHandler_MembersInjector.injectWorkfileBusinessLogic(handler,
          provideWorkfileBusinessLogicProvider.get());
      return handler;
    }

    /**
     * The repository comes from the user component, while the SOP item service comes from this
     * workfile component. Both must be available before a checklist handler is injected.
     */
    private ChecklistMenuActionsHandler injectChecklistMenuActionsHandler(ChecklistMenuActionsHandler handler) {
      ChecklistMenuActionsHandler_MembersInjector.injectAnalyticsService(handler,
          appComponentImpl.analyticsService);
      ChecklistMenuActionsHandler_MembersInjector.injectEventBus(handler,
          appComponentImpl.provideEventBusProvider.get());
      ChecklistMenuActionsHandler_MembersInjector.injectWorkfileRepository(handler,
          userComponentImpl.provideWorkfileRepositoryProvider.get());
      ChecklistMenuActionsHandler_MembersInjector.injectWorkfileViewModel(handler,
          provideWorkFileViewModelProvider.get());
      ChecklistMenuActionsHandler_MembersInjector.injectService(handler,
          provideSopItemDetailServiceProvider.get());
      ChecklistMenuActionsHandler_MembersInjector.injectAppDialog(handler,
          authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ChecklistMenuActionsHandler_MembersInjector.injectNetworkService(handler,
          appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      ChecklistMenuActionsHandler_MembersInjector.injectPermissionManager(handler,
          authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      return handler;
    }

    /**
     * The capture controller factory is taken from this component, so controllers it creates
     * belong to the current workfile.
     */
    private MenuPhotoCaptureViewController injectMenuPhotoCaptureViewController(MenuPhotoCaptureViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller,
          authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller,
          authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller,
          authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller,
          authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller,
          appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller,
          authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      MenuPhotoCaptureViewController_MembersInjector.injectNetworkService(controller,
          appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      // A factory is injected rather than a controller, so the view controller decides when a
      // capture controller is built.
      MenuPhotoCaptureViewController_MembersInjector.injectPhotoCaptureControllerFactory(controller,
          bindWorkfilePhotoCaptureControllerFactoryProvider.get());
      return controller;
    }

    /**
     * BaseActivity fields are set first, then the workfile base repository, then Jumpstart's own
     * fields. Each layer can rely on the fields of the layers above it.
     */
    private JumpstartActivity injectJumpstartActivity(JumpstartActivity activity) {
      BaseActivity_MembersInjector.injectAppDialog(activity,
          authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(activity,
          authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(activity, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(activity, appComponentImpl.analyticsService);
      // The repository is the same user-scoped instance given to the checklist handler and the
      // other workfile activities.
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(activity,
          userComponentImpl.provideWorkfileRepositoryProvider.get());
      JumpstartActivity_MembersInjector.injectAppViewModel(activity, userComponentImpl.appViewModelProvider.get());
      JumpstartActivity_MembersInjector.injectEventBus(activity, appComponentImpl.provideEventBusProvider.get());
      JumpstartActivity_MembersInjector.injectUserSettingsService(activity,
          userComponentImpl.provideUserSettingsServiceProvider.get());
      JumpstartActivity_MembersInjector.injectOktaService(activity, appComponentImpl.oktaServiceProvider.get());
      JumpstartActivity_MembersInjector.injectNetworkConnectivityService(activity,
          appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      JumpstartActivity_MembersInjector.injectAssetManager(activity,
          appComponentImpl.provideAssetManagerProvider.get());
      JumpstartActivity_MembersInjector.injectSvgCache(activity, appComponentImpl.provideSVGCacheProvider.get());
      JumpstartActivity_MembersInjector.injectSvgRestApi(activity,
          userComponentImpl.provideSVGRestApiProvider.get());
      JumpstartActivity_MembersInjector.injectWorkfileLockPromptProvider(activity,
          authenticatedActivityComponentImpl.workfileLockPromptProvider());
      return activity;
    }

    /**
     * Same layering as JumpstartActivity. Here the client feature service comes from
     * userComponentImpl.clientFeatureService() instead of a provider field.
     */
    private TotalLossActivity injectTotalLossActivity(TotalLossActivity activity) {
      BaseActivity_MembersInjector.injectAppDialog(activity,
          authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(activity,
          authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(activity, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(activity, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(activity,
          userComponentImpl.provideWorkfileRepositoryProvider.get());
      TotalLossActivity_MembersInjector.injectAppViewModel(activity, userComponentImpl.appViewModelProvider.get());
      TotalLossActivity_MembersInjector.injectEventBus(activity, appComponentImpl.provideEventBusProvider.get());
      TotalLossActivity_MembersInjector.injectNetworkConnectivityService(activity,
          appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      TotalLossActivity_MembersInjector.injectUserSettingsService(activity,
          userComponentImpl.provideUserSettingsServiceProvider.get());
      TotalLossActivity_MembersInjector.injectSharedPreferences(activity, appComponentImpl.sharedPreferences);
      TotalLossActivity_MembersInjector.injectClientFeatureService(activity,
          userComponentImpl.clientFeatureService());
      return activity;
    }

    /**
     * Only the BaseActivity and WorkfileActivityBase fields are set. This activity gets no extra
     * fields of its own here.
     */
    private TLValuationRequestActivity injectTLValuationRequestActivity(TLValuationRequestActivity activity) {
      BaseActivity_MembersInjector.injectAppDialog(activity,
          authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(activity,
          authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(activity, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(activity, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(activity,
          userComponentImpl.provideWorkfileRepositoryProvider.get());
      return activity;
    }

    /**
     * These overrides leave the passed instance unchanged.
     */
    @Override
    public void inject(WorkfilePhotosController photosController) {
    }

    @Override
    public void inject(WorkfileViewModel viewModel) {
    }
  }

  /**
   * Creates gallery components under one app, user and activity component. The factory keeps only
   * these three, so every component it creates shares them.
   */
  private static final class WorkfilePhotoGalleryComponentFactory implements WorkfilePhotoGalleryComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private WorkfilePhotoGalleryComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public WorkfilePhotoGalleryComponent create(WorkfilePhotoViewerViewModel appViewModel,
        WorkFile workFile, AppCompatActivity activity, WorkfilePhotoViewerController controller) {
      // Any null argument makes Preconditions.checkNotNull throw a NullPointerException before
      // anything is built, so a missing view model, work file, activity or controller fails here
      // at creation rather than later during injection.
      Preconditions.checkNotNull(appViewModel);
      Preconditions.checkNotNull(workFile);
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(controller);
      // Each call returns a new component built from this factory's three parent components and
      // the four arguments. No work file component takes part, so two galleries opened for the
      // same work file do not share instances from this scope.
      return new WorkfilePhotoGalleryComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, appViewModel, workFile, activity, controller);
    }
  }

  /**
   * Camera-scoped component built around one activity, one workfile and one capture context. Every
   * DoubleCheck provider created in initialize yields a single shared instance for the life of
   * this component.
   */
  private static final class WorkfileCameraComponentImpl implements WorkfileCameraComponent {
    Provider<AppCompatActivity> activityProvider;

    Provider<PhotoProcessorImpl> photoProcessorImplProvider;

    Provider<PhotoUploaderImpl> photoUploaderImplProvider;

    Provider<IEstimatingService> provideEstimatingServiceProvider;

    Provider<IWorkfilePhotoManager> providePhotosManagerProvider;

    Provider<IWorkfileBusinessLogic> provideWorkfileBusinessLogicProvider;

    Provider<WorkFile> workfileProvider;

    private final WorkfileCameraComponentImpl workfileCameraComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    /**
     * Kept alongside the constructor argument so the capture context stays reachable after
     * initialize returns.
     */
    private final WorkfilePhotoCaptureContext captureContext;

    WorkfileCameraComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AppCompatActivity activity, WorkFile workfile,
        WorkfilePhotoCaptureContext captureContextParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.captureContext = captureContextParam;

      // Must run after the parent references are assigned, because initialize reads providers from
      // userComponentImpl, appComponentImpl and authenticatedActivityComponentImpl.
      initialize(activity, workfile, captureContextParam);

    }

    // Builds the scoped providers backing the camera component's photo pipeline.
    private void initialize(final AppCompatActivity activity, final WorkFile workfile,
        final WorkfilePhotoCaptureContext captureContextParam) {
      // The activity and workfile are wrapped as fixed-instance providers, so every consumer in
      // this component gets the exact objects passed to the constructor.
      this.activityProvider = InstanceFactory.create(activity);
      this.workfileProvider = InstanceFactory.create(workfile);
      // Order matters: each factory captures the provider fields as they are at create time.
      // workfileProvider and activityProvider must already be set here, and this provider must be
      // set before the photos manager and uploader below. Otherwise they would capture a null
      // field.
      this.provideWorkfileBusinessLogicProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory.create(userComponentImpl.provideWorkfileRepositoryProvider,
          activityProvider, workfileProvider));
      // Wrapped in DoubleCheck so the photo uploader and any other consumer share one photos
      // manager. A second instance would not see the first one's state.
      this.providePhotosManagerProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvidePhotosManagerFactory.create((Provider) appComponentImpl.attachmentServiceImplProvider,
          appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideEventBusProvider,
          provideWorkfileBusinessLogicProvider, appComponentImpl.provideDispatcherProvider,
          authenticatedActivityComponentImpl.bindApplicationDialogProvider,
          userComponentImpl.appViewModelProvider,
          authenticatedActivityComponentImpl.provideActivityLifecycleProvider,
          userComponentImpl.provideEstimatingSessionManagerProvider));
      // Depends only on app-level and user-level providers, so it could be built at any point in
      // this sequence.
      this.photoProcessorImplProvider = DoubleCheck.provider(PhotoProcessorImpl_Factory.create(appComponentImpl.bindAppContextProvider,
          userComponentImpl.attachmentProcessorProvider));
      // Reuses the two memoized providers above. The uploader therefore works against the same
      // photos manager and business logic instances as the rest of this component.
      this.photoUploaderImplProvider = DoubleCheck.provider(PhotoUploaderImpl_Factory.create(providePhotosManagerProvider,
          provideWorkfileBusinessLogicProvider));
      // Built from the same workfileProvider, so the estimating service is tied to the workfile
      // this component was created for.
      this.provideEstimatingServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory.create(workfileProvider,
          appComponentImpl.analyticsServiceProvider, userComponentImpl.estimatingApiProvider,
          userComponentImpl.provideEstimatingSessionManagerProvider, userComponentImpl.appViewModelProvider,
          authenticatedActivityComponentImpl.workfileLockPromptProvider));
    }

    /**
     * Each inject override forwards to a matching helper that sets the target's fields. Calling
     * inject again on the same object sets the fields again.
     */
    @Override
    public void inject(LoadingViewController controller) {
      injectLoadingViewController(controller);
    }

    @Override
    public void inject(ErrorAlertViewController controller) {
      injectErrorAlertViewController(controller);
    }

    @Override
    public void inject(SessionErrorAlertViewController controller) {
      injectSessionErrorAlertViewController(controller);
    }

    @Override
    public void inject(LongTitleAlertViewController controller) {
      injectLongTitleAlertViewController(controller);
    }

    @Override
    public void inject(WorkfileCameraFragment fragment) {
      injectWorkfileCameraFragment(fragment);
    }

    @Override
    public void inject(WorkfileFusionAICameraActivity activity) {
      injectWorkfileFusionAICameraActivity(activity);
    }

    @Override
    public void inject(CameraThumbnailsFragment fragment) {
      injectCameraThumbnailsFragment(fragment);
    }

    @Override
    public void inject(FastPhotoCameraFragment fragment) {
      injectFastPhotoCameraFragment(fragment);
    }

    @Override
    public void inject(FastPhotoCaptureItemModel model) {
      injectFastPhotoCaptureItemModel(model);
    }


    @Override
    public IPhotoProcessor photoProcessor() {
      return photoProcessorImplProvider.get();
    }

    @Override
    public IPhotoUploader photoUploader() {
      return photoUploaderImplProvider.get();
    }

    @Override
    public IEstimatingService estimatingService() {
      return provideEstimatingServiceProvider.get();
    }

    @Override
    public IWorkfileBusinessLogic workfileBusinessLogic() {
      return provideWorkfileBusinessLogicProvider.get();
    }

    @Override
    public void inject(CameraFactory cameraFactory) {
    }

    /**
     * Fills the fields that LoadingViewController inherits from the app-level
     * ActivityViewController. The permission manager, dialog, event bus and context come from the
     * parent components' providers, and analytics from the app component.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private ErrorAlertViewController injectErrorAlertViewController(
        ErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The session-specific members are set after the shared ActivityViewController members, so
      // the base fields are already filled when these are assigned.
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Fully qualified because the app-package ActivityViewController_MembersInjector is imported
      // under the same simple name; this line must use the framework one.
      // LongTitleAlertViewController gets its members through the framework's
      // ActivityViewControllerOld and ActivityViewController injectors instead of the app-level
      // set used by the other alert controllers.
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * Sets the CameraFragment base members first, then the WorkfileCameraFragment ones. The photo
     * manager and business logic come from this component's own providers; the attachment
     * processor and app view model come from the user component.
     */
    private WorkfileCameraFragment injectWorkfileCameraFragment(WorkfileCameraFragment instance) {
      CameraFragment_MembersInjector.injectParameterCache(instance, appComponentImpl.provideCameraParameterCacheProvider.get());
      CameraFragment_MembersInjector.injectAppSettings(instance, appComponentImpl.applicationSettingsService);
      CameraFragment_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      CameraFragment_MembersInjector.injectPermissionDelegate(instance, authenticatedActivityComponentImpl.provideCameraPermissionDelegateProvider.get());
      WorkfileCameraFragment_MembersInjector.injectAttachmentProcessor(instance, userComponentImpl.attachmentProcessorProvider.get());
      WorkfileCameraFragment_MembersInjector.injectPhotosController(instance, providePhotosManagerProvider.get());
      // captureContext is the object given to the factory's create call, so every fragment
      // injected by one component shares one capture context.
      WorkfileCameraFragment_MembersInjector.injectCaptureContext(instance, captureContext);
      WorkfileCameraFragment_MembersInjector.injectWorkfileBusinessLogic(instance, provideWorkfileBusinessLogicProvider.get());
      WorkfileCameraFragment_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      WorkfileCameraFragment_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileCameraFragment_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      return instance;
    }

    /**
     * Members are set from the base class outward: BaseActivity, then WorkfileActivityBase, then
     * the activity's own user settings service.
     */
    private WorkfileFusionAICameraActivity injectWorkfileFusionAICameraActivity(
        WorkfileFusionAICameraActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      WorkfileFusionAICameraActivity_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      return instance;
    }

    private CameraThumbnailsFragment injectCameraThumbnailsFragment(
        CameraThumbnailsFragment instance) {
      CameraThumbnailsFragment_MembersInjector.injectImageLoader(instance, authenticatedActivityComponentImpl.bindImageLoaderProvider.get());
      CameraThumbnailsFragment_MembersInjector.injectResourceResolver(instance, userComponentImpl.provideUrlResolverProvider.get());
      return instance;
    }

    private FastPhotoCameraFragment injectFastPhotoCameraFragment(FastPhotoCameraFragment instance) {
      CameraFragment_MembersInjector.injectParameterCache(instance, appComponentImpl.provideCameraParameterCacheProvider.get());
      CameraFragment_MembersInjector.injectAppSettings(instance, appComponentImpl.applicationSettingsService);
      CameraFragment_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      CameraFragment_MembersInjector.injectPermissionDelegate(instance, authenticatedActivityComponentImpl.provideCameraPermissionDelegateProvider.get());
      // FastPhotoCameraFragment receives the full CameraFragment and WorkfileCameraFragment member
      // set first, then its own two members. Analytics is set twice, once per declaring class,
      // with the same analyticsService instance.
      WorkfileCameraFragment_MembersInjector.injectAttachmentProcessor(instance, userComponentImpl.attachmentProcessorProvider.get());
      WorkfileCameraFragment_MembersInjector.injectPhotosController(instance, providePhotosManagerProvider.get());
      WorkfileCameraFragment_MembersInjector.injectCaptureContext(instance, captureContext);
      WorkfileCameraFragment_MembersInjector.injectWorkfileBusinessLogic(instance, provideWorkfileBusinessLogicProvider.get());
      WorkfileCameraFragment_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      WorkfileCameraFragment_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileCameraFragment_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      FastPhotoCameraFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsService);
      FastPhotoCameraFragment_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      return instance;
    }

    private FastPhotoCaptureItemModel injectFastPhotoCaptureItemModel(
        FastPhotoCaptureItemModel instance) {
      FastPhotoCaptureItemModel_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      FastPhotoCaptureItemModel_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsService);
      return instance;
    }
  }

  /**
   * Factory for workfile components. It carries the parent components so every created
   * WorkfileComponent shares their singletons.
   */
  private static final class WorkfileComponentFactory implements WorkfileComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl;

    private WorkfileComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.authenticatedViewControllerComponentImpl = authenticatedViewControllerComponentImpl;
    }

    /**
     * Every argument is required. Preconditions.checkNotNull throws NullPointerException on a null
     * workfile, activity or job before any component state is built.
     */
    @Override
    public WorkfileComponent create(WorkFile workfile, AppCompatActivity act, Job job) {
      Preconditions.checkNotNull(workfile);
      Preconditions.checkNotNull(act);
      Preconditions.checkNotNull(job);
      // Each call returns a new component. Objects from DoubleCheck providers are therefore shared
      // only within one returned component, not across calls.
      return new WorkfileComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, authenticatedViewControllerComponentImpl, workfile, act, job);
    }
  }

  /**
   * Builds a WorkfileCameraComponent as a child of the app, user and authenticated-activity
   * components. The three parent implementations are passed along so the child can reach bindings
   * scoped to each of those levels.
   */
  private static final class WorkfileCameraComponentFactory implements WorkfileCameraComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private WorkfileCameraComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public WorkfileCameraComponent create(AppCompatActivity activity, WorkFile workfile,
        WorkfilePhotoCaptureContext captureContext) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException here, so a component is
      // never built with a null activity, workfile or capture context.
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(workfile);
      Preconditions.checkNotNull(captureContext);
      return new WorkfileCameraComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, activity, workfile, captureContext);
    }
  }

  /**
   * Component for the VIN scan flow inside an authenticated activity. The view models and
   * factories created in initialize() live as long as this component instance.
   */
  private static final class VinScanActivityComponentImpl implements VinScanActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final VinScanActivityComponentImpl vinScanActivityComponentImpl = this;

    /**
     * These providers are read with get() on every injection, so two controllers share an object
     * only when the provider's scope makes them share it. They must be assigned before any inject
     * method below runs, or the first get() call throws a NullPointerException.
     */
    Provider<ManualVinViewModel> provideManualVinViewModelProvider;

    Provider<SelectWorkfileViewModel.Factory> provideSelectWorkfileViewModelFactoryProvider;

    Provider<VinDecodeRestApi> provideVinDecodeRestApiProvider;

    Provider<VinScanProcessor.Factory> provideVinScanProcessorFactoryProvider;

    Provider<VinScannerViewModel> provideVinScannerViewModelProvider;

    VinScanActivityComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      // initialize() runs last because it reads userComponentImpl, appComponentImpl and
      // authenticatedActivityComponentImpl; calling it before those assignments would pass nulls
      // into every provider chain.
      initialize();
    }

    /**
     * Unscoped: every call builds a new EditTextRequestFocusController around the activity's
     * keyboard manager.
     */
    EditTextRequestFocusController editTextRequestFocusController() {
      return new EditTextRequestFocusController(authenticatedActivityComponentImpl.keyboardManager());
    }

    CameraManager cameraManager() {
      // Nothing is cached here. Each call runs the module's provider method again with the current
      // activity context and the app event bus.
      return VideoCaptureModule_Companion_ProvideCameraManagerFactory.provideCameraManager(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), appComponentImpl.provideEventBusProvider.get());
    }

    private void initialize() {
      // Order matters here: the processor factory provider must be assigned before line 287 reads
      // it, and the VIN decode API provider before lines 289 and 290 read it; otherwise those
      // factories capture null. The raw (Provider) cast lets a provider typed to the attachment
      // service implementation be passed where a different Provider type argument is expected; the
      // type is checked only when the value from get() is used.
      this.provideVinScanProcessorFactoryProvider = DoubleCheck.provider(VinScanModule_Companion_ProvideVinScanProcessorFactoryFactory.create(userComponentImpl.bindWorkfileServiceProvider, (Provider) appComponentImpl.attachmentServiceImplProvider, userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, userComponentImpl.estimatingApiProvider, userComponentImpl.provideEstimatingSessionManagerProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider));
      // DoubleCheck.provider memoizes, so each binding in initialize() is created at most once per
      // VinScanActivityComponentImpl. Every controller injected through one component shares the
      // same view models and factories.
      this.provideSelectWorkfileViewModelFactoryProvider = DoubleCheck.provider(VinScanModule_Companion_ProvideSelectWorkfileViewModelFactoryFactory.create(provideVinScanProcessorFactoryProvider));
      this.provideVinDecodeRestApiProvider = DoubleCheck.provider(VinScanModule_Companion_ProvideVinDecodeRestApiFactory.create(appComponentImpl.provideRetrofitProvider));
      this.provideVinScannerViewModelProvider = DoubleCheck.provider(VinScanModule_Companion_ProvideVinScannerViewModelFactory.create(provideVinDecodeRestApiProvider, userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.estimatingApiProvider, userComponentImpl.provideEstimatingSessionManagerProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider, userComponentImpl.buildSheetUtilProvider));
      this.provideManualVinViewModelProvider = DoubleCheck.provider(VinScanModule_Companion_ProvideManualVinViewModelFactory.create(provideVinDecodeRestApiProvider, userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.estimatingApiProvider, userComponentImpl.provideEstimatingSessionManagerProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider, userComponentImpl.buildSheetUtilProvider));
    }

    /**
     * Each inject overload hands its argument to the matching member injector for that controller
     * type; the overload picked depends on the static type of the argument.
     */
    @Override
    public void inject(LoadingViewController loadingViewController) {
      injectLoadingViewController(loadingViewController);
    }

    @Override
    public void inject(ErrorAlertViewController errorAlertViewController) {
      injectErrorAlertViewController(errorAlertViewController);
    }

    @Override
    public void inject(SessionErrorAlertViewController sessionErrorAlertViewController) {
      injectSessionErrorAlertViewController(sessionErrorAlertViewController);
    }

    @Override
    public void inject(LongTitleAlertViewController longTitleAlertViewController) {
      injectLongTitleAlertViewController(longTitleAlertViewController);
    }

    @Override
    public void inject(VinScannerActivity vinScannerActivity) {
      injectVinScannerActivity(vinScannerActivity);
    }

    @Override
    public void inject(VinScanNavigationViewController vinScanNavigationViewController) {
      injectVinScanNavigationViewController(vinScanNavigationViewController);
    }

    @Override
    public void inject(VinScannerViewController vinScannerViewController) {
      injectVinScannerViewController(vinScannerViewController);
    }

    @Override
    public void inject(ManualVinViewController manualVinViewController) {
      injectManualVinViewController(manualVinViewController);
    }

    @Override
    public void inject(SelectWorkfileViewController selectWorkfileViewController) {
      injectSelectWorkfileViewController(selectWorkfileViewController);
    }

    @Override
    public void inject(SelectVehicleModelViewController selectVehicleModelViewController) {
      injectSelectVehicleModelViewController(selectVehicleModelViewController);
    }

    @Override
    public void inject(CreateWorkfileViewController createWorkfileViewController) {
      injectCreateWorkfileViewController(createWorkfileViewController);
    }

    @Override
    public void inject(VinCaptureViewController vinCaptureViewController) {
      injectVinCaptureViewController(vinCaptureViewController);
    }

    @Override
    public void inject(
        VinCaptureViewController.TabItemViewController tabItemViewController) {
      injectTabItemViewController(tabItemViewController);
    }

    @Override
    public void inject(VideoCaptureViewController videoCaptureViewController) {
      injectVideoCaptureViewController(videoCaptureViewController);
    }

    @Override
    public void inject(
        TimeClockVinCaptureRootController timeClockVinCaptureRootController) {
      injectTimeClockVinCaptureRootController(timeClockVinCaptureRootController);
    }

    /**
     * Injects all three layers: the seven activity view controller members, the seven shared
     * VIN-step members, and the workfile launcher, focus controller and shared preferences that
     * only this controller takes.
     */
    private CreateWorkfileViewController injectCreateWorkfileViewController(
        CreateWorkfileViewController instance) {
      // The explicit type argument binds the generic injector to the concrete controller type.
      // Base-class members are set first, then the VIN-step members, then the subclass's own. This
      // follows the class hierarchy from supertype down, so a new member belongs in the block for
      // the class that declares it.
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      // Analytics, shared preferences and the shared state manager are read straight from fields
      // on the app component. Every controller therefore receives whatever object those fields
      // hold, with no provider in between.
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // This block of seven is the same in every step controller (create workfile, manual VIN,
      // select model, select workfile, scanner). Because the file is generated, a change to the
      // step base members shows up in all five methods together.
      BaseVinScanStepViewController_MembersInjector.injectSelectWorkfileViewModelFactory(instance, provideSelectWorkfileViewModelFactoryProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectVinScanProcessorFactory(instance, provideVinScanProcessorFactoryProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectEstimateSessionManager(instance, userComponentImpl.provideEstimatingSessionManagerProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectEstimatingApiProvider(instance, userComponentImpl.estimatingApiProvider.get());
      // The workfile lock prompt comes from a method call, not a provider field, so it is
      // evaluated again for each controller.
      BaseVinScanStepViewController_MembersInjector.injectWorkfileLockPromptProvider(instance, authenticatedActivityComponentImpl.workfileLockPromptProvider());
      BaseVinScanStepViewController_MembersInjector.injectBuildSheetUtil(instance, userComponentImpl.buildSheetUtilProvider.get());
      CreateWorkfileViewController_MembersInjector.injectWorkfileLauncher(instance, authenticatedActivityComponentImpl.bindWorkFileLauncherProvider.get());
      // This is a method call on this component rather than a provider field, so it runs once for
      // each controller injected.
      CreateWorkfileViewController_MembersInjector.injectEditTextRequestFocusController(instance, editTextRequestFocusController());
      CreateWorkfileViewController_MembersInjector.injectSharedPref(instance, appComponentImpl.sharedPreferences);
      // Returns the argument itself. No new controller is ever created in these methods.
      return instance;
    }

    /**
     * Receives only the seven base activity view controller members. Nothing specific to the VIN
     * flow is injected.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private ManualVinViewController injectManualVinViewController(
        ManualVinViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectSelectWorkfileViewModelFactory(instance, provideSelectWorkfileViewModelFactoryProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectVinScanProcessorFactory(instance, provideVinScanProcessorFactoryProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectEstimateSessionManager(instance, userComponentImpl.provideEstimatingSessionManagerProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectEstimatingApiProvider(instance, userComponentImpl.estimatingApiProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectWorkfileLockPromptProvider(instance, authenticatedActivityComponentImpl.workfileLockPromptProvider());
      BaseVinScanStepViewController_MembersInjector.injectBuildSheetUtil(instance, userComponentImpl.buildSheetUtilProvider.get());
      ManualVinViewController_MembersInjector.injectEditTextRequestFocusController(instance, editTextRequestFocusController());
      return instance;
    }

    /**
     * Takes the base and VIN-step members only. Unlike the create and select workfile controllers,
     * it receives no workfile launcher or shared preferences.
     */
    private SelectVehicleModelViewController injectSelectVehicleModelViewController(
        SelectVehicleModelViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectSelectWorkfileViewModelFactory(instance, provideSelectWorkfileViewModelFactoryProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectVinScanProcessorFactory(instance, provideVinScanProcessorFactoryProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectEstimateSessionManager(instance, userComponentImpl.provideEstimatingSessionManagerProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectEstimatingApiProvider(instance, userComponentImpl.estimatingApiProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectWorkfileLockPromptProvider(instance, authenticatedActivityComponentImpl.workfileLockPromptProvider());
      BaseVinScanStepViewController_MembersInjector.injectBuildSheetUtil(instance, userComponentImpl.buildSheetUtilProvider.get());
      return instance;
    }

    /**
     * Same three layers as the create workfile controller, except that it receives no edit-text
     * focus controller.
     */
    private SelectWorkfileViewController injectSelectWorkfileViewController(
        SelectWorkfileViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectSelectWorkfileViewModelFactory(instance, provideSelectWorkfileViewModelFactoryProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectVinScanProcessorFactory(instance, provideVinScanProcessorFactoryProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectEstimateSessionManager(instance, userComponentImpl.provideEstimatingSessionManagerProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectEstimatingApiProvider(instance, userComponentImpl.estimatingApiProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectWorkfileLockPromptProvider(instance, authenticatedActivityComponentImpl.workfileLockPromptProvider());
      BaseVinScanStepViewController_MembersInjector.injectBuildSheetUtil(instance, userComponentImpl.buildSheetUtilProvider.get());
      // The workfile launcher and shared preferences come from the same sources as in the create
      // workfile controller at lines 70 and 72.
      SelectWorkfileViewController_MembersInjector.injectWorkfileLauncher(instance, authenticatedActivityComponentImpl.bindWorkFileLauncherProvider.get());
      SelectWorkfileViewController_MembersInjector.injectSharedPref(instance, appComponentImpl.sharedPreferences);
      return instance;
    }

    /**
     * Like the loading controller, this gets only the seven base members.
     */
    private ErrorAlertViewController injectErrorAlertViewController(
        ErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Beyond the base members, the session error alert needs its view model and a content
      // navigator, both taken from the authenticated activity component.
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      // The fully qualified names are required here because the simple name
      // ActivityViewController_MembersInjector is already imported from the app's own
      // viewControllers package. This controller is injected through the framework's
      // ActivityViewControllerOld and ActivityViewController injectors instead, so it receives
      // only these four members.
      com.belremex.framework.ui.android.ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      com.belremex.framework.ui.android.ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    private VinCaptureViewController injectVinCaptureViewController(
        VinCaptureViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The capture controller takes both the scanner and the manual-entry view models but none of
      // the VIN-step base members. The seven base members above are all it shares with the step
      // controllers.
      VinCaptureViewController_MembersInjector.injectVinScannerViewModel(instance, provideVinScannerViewModelProvider.get());
      VinCaptureViewController_MembersInjector.injectManualVinViewModel(instance, provideManualVinViewModelProvider.get());
      return instance;
    }

    /**
     * The activity is injected through the BaseActivity injectors, so it gets no permission
     * manager, busy indicator, event bus or context from this component. It is the only member
     * here that receives the workfile repository.
     */
    private VinScannerActivity injectVinScannerActivity(VinScannerActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      VinScannerActivity_MembersInjector.injectWorkFileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      VinScannerActivity_MembersInjector.injectDeviceOrientationService(instance, authenticatedActivityComponentImpl.deviceOrientationService());
      return instance;
    }

    /**
     * The scanner step adds haptic feedback and device orientation on top of the base and VIN-step
     * members.
     */
    private VinScannerViewController injectVinScannerViewController(
        VinScannerViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectSelectWorkfileViewModelFactory(instance, provideSelectWorkfileViewModelFactoryProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectVinScanProcessorFactory(instance, provideVinScanProcessorFactoryProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectEstimateSessionManager(instance, userComponentImpl.provideEstimatingSessionManagerProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectEstimatingApiProvider(instance, userComponentImpl.estimatingApiProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectWorkfileLockPromptProvider(instance, authenticatedActivityComponentImpl.workfileLockPromptProvider());
      BaseVinScanStepViewController_MembersInjector.injectBuildSheetUtil(instance, userComponentImpl.buildSheetUtilProvider.get());
      // The haptic feedback member is typed by what the scanner controller expects, and it is
      // supplied from the app component's vibrate-beep binding.
      VinScannerViewController_MembersInjector.injectHapticFeedback(instance, appComponentImpl.bindVibrateBeepManagerProvider.get());
      // The orientation service here comes from the user component's provider, while the activity
      // at line 202 gets its own from the authenticated activity component's method. The two
      // sources are separate, so changing the binding behind one leaves the other unchanged.
      VinScannerViewController_MembersInjector.injectDeviceOrientationService(instance, userComponentImpl.bindDeviceOrientationServiceProvider.get());
      return instance;
    }

    /**
     * The navigation controller gets only the base members. It receives none of the VIN-step
     * factories that the step controllers use.
     */
    private VinScanNavigationViewController injectVinScanNavigationViewController(
        VinScanNavigationViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    /**
     * Members injection: the instance is already constructed, so these fields are filled only
     * after its constructor has run and cannot be relied on there. Base-class members are always
     * set before any subclass-specific ones.
     */
    private VinCaptureViewController.TabItemViewController injectTabItemViewController(
        VinCaptureViewController.TabItemViewController instance) {
      // Each get() call asks the provider again, so whether controllers share one permission
      // manager, dialog or context depends on how that provider is scoped. analyticsService is a
      // plain field, so every controller receives the very same object.
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    /**
     * Besides the base members, video capture gets a camera manager. It comes from this
     * component's own cameraManager() method, not from a parent component.
     */
    private VideoCaptureViewController injectVideoCaptureViewController(
        VideoCaptureViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      VideoCaptureViewController_MembersInjector.injectCameraManager(instance, cameraManager());
      // The event bus is set twice: once through the shared base-class injector and once for
      // VideoCaptureViewController's own field. Each line makes its own get() call, so the two
      // fields hold the same object only if that provider returns a shared instance.
      VideoCaptureViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      return instance;
    }

    private TimeClockVinCaptureRootController injectTimeClockVinCaptureRootController(
        TimeClockVinCaptureRootController instance) {
      // Same base-class members as the other controllers, followed by the VIN scan view model,
      // orientation service and haptic feedback specific to the time clock flow.
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      TimeClockVinCaptureRootController_MembersInjector.injectVinScannerViewModel(instance, provideVinScannerViewModelProvider.get());
      // The orientation service comes from the user component, so this controller can only be
      // injected where a user component exists. None of the controllers in
      // ViewControllerComponentImpl draw on one.
      TimeClockVinCaptureRootController_MembersInjector.injectDeviceOrientationService(instance, userComponentImpl.bindDeviceOrientationServiceProvider.get());
      TimeClockVinCaptureRootController_MembersInjector.injectHapticFeedback(instance, appComponentImpl.bindVibrateBeepManagerProvider.get());
      return instance;
    }
  }

  /**
   * Every create() call builds a fresh VinScanActivityComponentImpl over the same parent
   * components. Nothing is cached here, so two created components share their parents but not each
   * other's own providers.
   */
  private static final class VinScanActivityComponentFactory implements VinScanActivityComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private VinScanActivityComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public VinScanActivityComponent create() {
      return new VinScanActivityComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }
  }

  /**
   * The activity component used before a user component exists. It reaches only the app component,
   * so startup, login and error report screens can be injected before sign-in.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    Provider<BaseActivity> activityProvider;

    Provider<Context> bindActivityContextProvider;

    Provider<IDialogErrorLogger> bindDialogErrorLoggerProvider;

    Provider<ApplicationDialogImpl> applicationDialogImplProvider;

    Provider<ApplicationDialog> bindApplicationDialogProvider;

    Provider<PermissionManagerDelegate> providePermissionManagerDelegateProvider;

    Provider<IPermissionManager> providePermissionManagerProvider;

    Provider<ActivityUINavigator> activityUINavigatorProvider;

    Provider<UINavigator> bindContentNavigatorProvider;

    ActivityComponentImpl(AppComponentImpl appComponentImpl, BaseActivity activity) {
      this.appComponentImpl = appComponentImpl;

      initialize(activity);

    }

    KeyboardManager keyboardManager() {
      return new KeyboardManager(bindActivityContextProvider.get());
    }

    BusyIndicator busyIndicator() {
      return new BusyIndicator(bindActivityContextProvider.get());
    }

    SessionErrorAlertViewModel sessionErrorAlertViewModel() {
      return new SessionErrorAlertViewModel(appComponentImpl.passcodeServiceImplProvider.get(), appComponentImpl.bindAuthenticationServiceProvider.get(), appComponentImpl.oktaServiceProvider.get(), bindActivityContextProvider.get(), appComponentImpl.clientInfo(), appComponentImpl.authenticationRequestFactoryProvider.get());
    }

    ActivityUINavigator activityUINavigator() {
      return new ActivityUINavigator(bindActivityContextProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BaseActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      this.bindActivityContextProvider = DoubleCheck.provider((Provider) activityProvider);
      this.bindDialogErrorLoggerProvider = DoubleCheck.provider((Provider) DialogErrorLogger_Factory.create());
      this.applicationDialogImplProvider = ApplicationDialogImpl_Factory.create(bindActivityContextProvider, appComponentImpl.analyticsServiceProvider, bindDialogErrorLoggerProvider);
      this.bindApplicationDialogProvider = DoubleCheck.provider((Provider) applicationDialogImplProvider);
      this.providePermissionManagerDelegateProvider = DoubleCheck.provider(ActivityCoreModule_Companion_ProvidePermissionManagerDelegateFactory.create(bindApplicationDialogProvider));
      this.providePermissionManagerProvider = DoubleCheck.provider(ActivityCoreModule_Companion_ProvidePermissionManagerFactory.create(activityProvider, providePermissionManagerDelegateProvider, appComponentImpl.providePermissionServiceProvider));
      this.activityUINavigatorProvider = ActivityUINavigator_Factory.create(bindActivityContextProvider);
      this.bindContentNavigatorProvider = DoubleCheck.provider((Provider) activityUINavigatorProvider);
    }

    @Override
    public SSOViewModel getSsoViewModel() {
      return new SSOViewModel(appComponentImpl.bindAuthenticationServiceProvider.get(), appComponentImpl.authenticationErrorFactoryProvider.get(), appComponentImpl.authenticationResponseProviderImplProvider.get(), appComponentImpl.authenticationRequestFactoryProvider.get(), appComponentImpl.provideEventBusProvider.get(), appComponentImpl.clientInfo(), appComponentImpl.oktaServiceProvider.get(), bindActivityContextProvider.get());
    }

    @Override
    public ViewControllerComponent.Factory getVcComponentFactory() {
      return new ViewControllerComponentFactory(appComponentImpl, activityComponentImpl);
    }

    @Override
    public void inject(LoadingViewController controller) {
      injectLoadingViewController(controller);
    }

    @Override
    public void inject(ErrorAlertViewController controller) {
      injectErrorAlertViewController(controller);
    }

    @Override
    public void inject(SessionErrorAlertViewController controller) {
      injectSessionErrorAlertViewController(controller);
    }

    @Override
    public void inject(LongTitleAlertViewController controller) {
      injectLongTitleAlertViewController(controller);
    }

    @Override
    public void inject(AppStartupActivity act) {
      injectAppStartupActivity(act);
    }

    @Override
    public void inject(LoginActivity act) {
      injectLoginActivity(act);
    }

    @Override
    public void inject(ErrorReportActivity act) {
      injectErrorReportActivity(act);
    }

    private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, bindActivityContextProvider.get());
      return instance;
    }

    private ErrorAlertViewController injectErrorAlertViewController(
        ErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, bindActivityContextProvider.get());
      return instance;
    }

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, bindActivityContextProvider.get());
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, bindContentNavigatorProvider.get());
      return instance;
    }

    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, bindActivityContextProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    private AppStartupActivity injectAppStartupActivity(AppStartupActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      AppStartupActivity_MembersInjector.injectAppStartupUtil(instance, appComponentImpl.getAppStartupUtil());
      AppStartupActivity_MembersInjector.injectPushNotificationService(instance, appComponentImpl.pushNotificationServiceProvider.get());
      AppStartupActivity_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      LoginActivity_MembersInjector.injectPreferences(instance, appComponentImpl.sharedPreferences);
      LoginActivity_MembersInjector.injectPermissionManager(instance, providePermissionManagerProvider.get());
      return instance;
    }

    private ErrorReportActivity injectErrorReportActivity(ErrorReportActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }
  }

  private static final class ActivityComponentFactory implements ActivityComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivityComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityComponent create(BaseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ActivityComponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Injects controllers that need no user component. It reaches only the app component and a plain
   * activity component, so startup, PIN code, intro and alert controllers can be filled before any
   * user component exists. Moving a user-scoped dependency onto one of them would need a different
   * component.
   */
  private static final class ViewControllerComponentImpl implements ViewControllerComponent {
    private final ViewControllerComponentImpl viewControllerComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    ViewControllerComponentImpl(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl, IActivityViewController<?, ?> controller) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * The overload is chosen by the argument's static type. A controller subclass passed as one of
     * these types gets only that type's members, not any extra fields its subclass declares.
     */
    @Override
    public void inject(LoadingViewController controller) {
      // The returned instance is ignored; injection writes into the controller that was passed in.
      injectLoadingViewController(controller);
    }

    @Override
    public void inject(ErrorAlertViewController controller) {
      injectErrorAlertViewController(controller);
    }

    @Override
    public void inject(SessionErrorAlertViewController controller) {
      injectSessionErrorAlertViewController(controller);
    }

    @Override
    public void inject(LongTitleAlertViewController controller) {
      injectLongTitleAlertViewController(controller);
    }

    @Override
    public void inject(AppStartupViewController controller) {
      injectAppStartupViewController(controller);
    }

    @Override
    public void inject(PinCodeNavigationViewController controller) {
      injectPinCodeNavigationViewController(controller);
    }

    @Override
    public void inject(ErrorReportViewController controller) {
      injectErrorReportViewController(controller);
    }

    @Override
    public void inject(IntroductionViewController controller) {
      injectIntroductionViewController(controller);
    }

    @Override
    public void inject(GetStartedIntroViewController controller) {
      injectGetStartedIntroViewController(controller);
    }

    @Override
    public void inject(CapturePhotosIntroViewController controller) {
      injectCapturePhotosIntroViewController(controller);
    }

    @Override
    public void inject(VinScanIntroViewController controller) {
      injectVinScanIntroViewController(controller);
    }

    @Override
    public void inject(ManageRepairsIntroViewController controller) {
      injectManageRepairsIntroViewController(controller);
    }

    @Override
    public void inject(AuthenticationLayoutViewController controller) {
      injectAuthenticationLayoutViewController(controller);
    }

    /**
     * Controllers with no fields of their own receive only the seven base-class members:
     * permission manager, analytics, keyboard manager, dialog, busy indicator, event bus and
     * activity context.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private ErrorAlertViewController injectErrorAlertViewController(ErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      // Besides the base members, the session error alert gets its view model and navigator from
      // the activity component rather than the app component.
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, activityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, activityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      // This controller sits on the framework's older base classes, so it receives only a keyboard
      // manager, context, event bus and analytics service. The permission manager, app dialog and
      // busy indicator given to every other controller here are never set on it.
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      // The fully qualified name is required because the imported
      // ActivityViewController_MembersInjector is the app's own class from the viewControllers
      // package. This line and the next call the framework package's class, which has the same
      // simple name, so dropping the qualifier would silently bind to the wrong injector.
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * Startup takes the widest set of services: navigation, migration, authentication response,
     * authentication, passcode, settings, startup utility and shared preferences. All of them come
     * from the app component except the navigator, which comes from the activity component.
     */
    private AppStartupViewController injectAppStartupViewController(
        AppStartupViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      AppStartupViewController_MembersInjector.injectNavigator(instance, activityComponentImpl.bindContentNavigatorProvider.get());
      AppStartupViewController_MembersInjector.injectApplicationMigrationService(instance, appComponentImpl.bindApplicationMigrationServiceProvider.get());
      AppStartupViewController_MembersInjector.injectAuthenticationResponseProvider(instance, appComponentImpl.authenticationResponseProviderImplProvider.get());
      AppStartupViewController_MembersInjector.injectAuthenticationService(instance, appComponentImpl.bindAuthenticationServiceProvider.get());
      AppStartupViewController_MembersInjector.injectPasscodeService(instance, appComponentImpl.passcodeServiceImplProvider.get());
      AppStartupViewController_MembersInjector.injectApplicationSettingsService(instance, appComponentImpl.applicationSettingsService);
      AppStartupViewController_MembersInjector.injectAppStartupUtil(instance, appComponentImpl.getAppStartupUtil());
      AppStartupViewController_MembersInjector.injectPreferences(instance, appComponentImpl.sharedPreferences);
      return instance;
    }

    private PinCodeNavigationViewController injectPinCodeNavigationViewController(
        PinCodeNavigationViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private ErrorReportViewController injectErrorReportViewController(
        ErrorReportViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private IntroductionViewController injectIntroductionViewController(
        IntroductionViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private GetStartedIntroViewController injectGetStartedIntroViewController(
        GetStartedIntroViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private CapturePhotosIntroViewController injectCapturePhotosIntroViewController(
        CapturePhotosIntroViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private VinScanIntroViewController injectVinScanIntroViewController(
        VinScanIntroViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private ManageRepairsIntroViewController injectManageRepairsIntroViewController(
        ManageRepairsIntroViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    /**
     * Sets the ActivityViewController members first, then the AuthenticationLayoutViewController
     * ones. The instance passed in is filled in place and returned.
     */
    private AuthenticationLayoutViewController injectAuthenticationLayoutViewController(
        AuthenticationLayoutViewController instance) {
      // Each get() on a cached provider returns the shared instance. Calls on unscoped providers
      // and the helper methods may return new objects on every injection.
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      // Read as a field directly instead of through a provider, so every injected controller gets
      // the same analytics service object.
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      // The event bus comes from the app-level component, so controllers from every activity share
      // it.
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      // Obtained through a method on the activity component, so whether a controller shares this
      // view model with others depends on that method.
      AuthenticationLayoutViewController_MembersInjector.injectSsoViewModel(instance, activityComponentImpl.getSsoViewModel());
      AuthenticationLayoutViewController_MembersInjector.injectPasscodeService(instance, appComponentImpl.passcodeServiceImplProvider.get());
      AuthenticationLayoutViewController_MembersInjector.injectNavigator(instance, activityComponentImpl.bindContentNavigatorProvider.get());
      // Injects the provider's object under the implementation-typed field, while the user
      // component above passes the same provider raw-cast.
      AuthenticationLayoutViewController_MembersInjector.injectAuthenticationResponseProvider(instance, appComponentImpl.authenticationResponseProviderImplProvider.get());
      AuthenticationLayoutViewController_MembersInjector.injectAuthenticationService(instance, appComponentImpl.bindAuthenticationServiceProvider.get());
      AuthenticationLayoutViewController_MembersInjector.injectActivityNavigator(instance, activityComponentImpl.activityUINavigator());
      return instance;
    }
  }

  /**
   * Keeps references to both parent components so every child it creates shares their cached
   * instances instead of building its own.
   */
  private static final class ViewControllerComponentFactory implements ViewControllerComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private ViewControllerComponentFactory(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ViewControllerComponent create(IActivityViewController<?, ?> viewController) {
      // Throws NullPointerException on a null view controller before any child component is built.
      Preconditions.checkNotNull(viewController);
      return new ViewControllerComponentImpl(appComponentImpl, activityComponentImpl, viewController);
    }
  }

  /**
   * Holds all bindings for a single user id. Everything cached here lives exactly as long as this
   * object, and a new UserComponentImpl starts with fresh instances.
   */
  private static final class UserComponentImpl implements UserComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference handed to child component factories so child scopes can reach these
     * user-scoped providers.
     */
    private final UserComponentImpl userComponentImpl = this;

    /**
     * Provider fields are non-final and assigned in the initialize methods, not the constructor.
     * This lets later providers be built from fields that earlier steps already filled in.
     */
    Provider<AppViewModel> appViewModelProvider;

    Provider<UserProfileViewModel> userProfileViewModelProvider;

    Provider<Long> userIdProvider;

    Provider<UserSettingsService> provideUserSettingsServiceProvider;

    Provider<ReferenceDataServiceImpl> referenceDataServiceImplProvider;

    Provider<ReferenceDataRestApi> provideReferenceDataRestApiProvider;

    Provider<ReferenceDataService> bindReferenceDataServiceProvider;

    Provider<IMruSearchTermService> provideMruSearchTermServiceProvider;

    Provider<WorkfileSearchService> workfileSearchServiceProvider;

    Provider<WorkFileSearchRestApi> provideWorkFileSearchRestApiProvider;

    Provider<IMruWorkfilesService> provideMRUWorkfilesServiceProvider;

    Provider<AuthenticatedAppStartupController> authenticatedAppStartupControllerProvider;

    Provider<PermissionUtil> permissionUtilProvider;

    Provider<ClientFeatureService> clientFeatureServiceProvider;

    Provider<IClientFeatureService> bindClientFeatureServiceProvider;

    Provider<KPIPermissionsHelper> kPIPermissionsHelperProvider;

    Provider<IKPIPermissionsHelper> bindKPIPermissionsHelperProvider;

    Provider<AuthenticatedAppComponentFactory> authenticatedAppComponentFactoryProvider;

    Provider<TotalLossRestApi> provideTotalLossRestApiProvider;

    Provider<ITotalLossService> provideTotalLossServiceProvider;

    Provider<CalendarRestApi> provideCalendarRestApiProvider;

    Provider<ICalendarService> provideCalendarServiceProvider;

    Provider<ResourceResolver> provideResourceResolverProvider;

    Provider<SVGRestApi> provideSVGRestApiProvider;

    Provider<LocationBasedDataUpdateService> locationBasedDataUpdateServiceProvider;

    Provider<ILocationBasedDataUpdateService> bindLocationBasedDataUpdateServiceProvider;

    Provider<IPerfTrace> provideJumpstartPerfTracerProvider;

    Provider<OneCoreApiProvider> oneCoreApiProvider;

    Provider<BuildSheetUtil> buildSheetUtilProvider;

    Provider<PaysheetCache> providePaySheetCacheProvider;

    Provider<TasksServiceFactory> tasksServiceFactoryProvider;

    Provider<TasksRestApi> provideTasksRestApiProvider;

    Provider<ITasksServiceFactory> bindTasksServiceFactoryProvider;

    Provider<EstimatingApiProvider> estimatingApiProvider;

    Provider<UserProfileService> provideUserProfileServiceProvider;

    Provider<UpdatePhotoRestApi> provideUpdatePhotoRestApiProvider;

    Provider<MyAccountCache> provideMyAccountCacheProvider;

    Provider<ICoreLaborAccountsService> provideCoreLaborAccountsServiceProvider;

    Provider<HRPayrollManagementApiProvider> hRPayrollManagementApiProvider;

    Provider<WorkfilePerfTracer> provideWorkfilePerfTracerProvider;

    Provider<ApplicationLoader> applicationLoaderProvider;

    Provider<IWorkfileRepository> provideWorkfileRepositoryProvider;

    Provider<IWorkfileService> bindWorkfileServiceProvider;

    Provider<WorkfileService> workfileServiceProvider;

    Provider<BeamerApiProvider> beamerApiProvider;

    Provider<BeamerFeedViewModel> provideBeamerFeedViewModelProvider;

    Provider<IBeamerFeedService> provideBeamerFeedServiceProvider;

    Provider<CxpQuickChatApi> provideCxpQuickChatRestApiProvider;

    Provider<EstimatingSessionManager> provideEstimatingSessionManagerProvider;

    Provider<DiagnosticsCache> provideDiagnosticsCacheProvider;

    Provider<DeviceOrientationService> deviceOrientationServiceProvider;

    Provider<IDeviceOrientationService> bindDeviceOrientationServiceProvider;

    Provider<WorkFileRestApi> provideWorkFileRestApiProvider;

    Provider<AttachmentResourceResolver> provideUrlResolverProvider;

    Provider<AttachmentProcessor> attachmentProcessorProvider;

    Provider<IRepairMethodsService> providesRepairMethodsServiceProvider;

    Provider<IAppReviewService> provideAppReviewServiceProvider;

    Provider<ICoreRepairerSettingsService> provideCoreRepairerSettingsServiceProvider;

    /**
     * Takes the user id that every per-user binding below is built around. The three initialize
     * steps must run in this order because each line captures provider fields as they stand when
     * it runs. A field read before it is assigned is captured as null and fails only later, on the
     * first get().
     */
    UserComponentImpl(AppComponentImpl appComponentImpl, Long userId) {
      this.appComponentImpl = appComponentImpl;

      initialize(userId);
      initialize2(userId);
      initialize3(userId);

    }

    /**
     * Builds a new ClientFeatureService on every call. It is a separate object from the one cached
     * in bindClientFeatureServiceProvider, so state set on one is not seen through the other.
     */
    ClientFeatureService clientFeatureService() {
      return new ClientFeatureService(bindReferenceDataServiceProvider.get());
    }

    /**
     * The raw (Provider) casts below let implementation-typed providers fill parameters typed by
     * other provider types. Those casts are unchecked, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Long userId) {
      // Dagger's InstanceFactory rejects null, so a null userId fails here while the component is
      // built.
      this.userIdProvider = InstanceFactory.create(userId);
      // DoubleCheck memoizes the first get() with thread-safe locking, so each DoubleCheck-wrapped
      // binding in this component yields one instance until the component is dropped.
      this.provideUserSettingsServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideUserSettingsServiceFactory.create(userIdProvider, appComponentImpl.provideSecureFileSystemCacheProvider));
      this.provideReferenceDataRestApiProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideReferenceDataRestApiFactory.create(appComponentImpl.provideRetrofitProvider));
      // Unscoped: each get() on this factory builds a new ReferenceDataServiceImpl. Consumers read
      // bindReferenceDataServiceProvider instead, which caches one instance for the life of this
      // component.
      this.referenceDataServiceImplProvider = ReferenceDataServiceImpl_Factory.create(provideReferenceDataRestApiProvider, (Provider) appComponentImpl.authenticationResponseProviderImplProvider, appComponentImpl.provideSecureFileSystemCacheProvider, appComponentImpl.provideEventBusProvider);
      this.bindReferenceDataServiceProvider = DoubleCheck.provider((Provider) referenceDataServiceImplProvider);
      // This per-user AppViewModel is distinct from appComponentImpl.appViewModelProvider2. The
      // MRU, startup and search bindings below each receive one or both, so swapping them changes
      // which instance a service sees.
      this.appViewModelProvider = DoubleCheck.provider(AppViewModel_Factory.create((Provider) appComponentImpl.authenticationResponseProviderImplProvider, provideUserSettingsServiceProvider, bindReferenceDataServiceProvider, appComponentImpl.bindAppContextProvider, appComponentImpl.provideEventBusProvider));
      this.provideMruSearchTermServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideMruSearchTermServiceFactory.create(appComponentImpl.bindAppContextProvider, appComponentImpl.appViewModelProvider2, appComponentImpl.provideEventBusProvider));
      this.provideWorkFileSearchRestApiProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideWorkFileSearchRestApiFactory.create(appComponentImpl.provideRetrofitProvider));
      this.workfileSearchServiceProvider = DoubleCheck.provider(WorkfileSearchService_Factory.create(provideWorkFileSearchRestApiProvider, appViewModelProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideEventBusProvider));
      this.provideMRUWorkfilesServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideMRUWorkfilesServiceFactory.create(appComponentImpl.bindAppContextProvider, appComponentImpl.provideEventBusProvider, appComponentImpl.appViewModelProvider2, workfileSearchServiceProvider));
      this.authenticatedAppStartupControllerProvider = DoubleCheck.provider(AuthenticatedAppStartupController_Factory.create(appComponentImpl.appViewModelProvider2, appViewModelProvider, provideMruSearchTermServiceProvider, provideMRUWorkfilesServiceProvider, provideUserSettingsServiceProvider, bindReferenceDataServiceProvider, appComponentImpl.provideApiHeadersInterceptorProvider, appComponentImpl.provideSSOApiHeadersInterceptorProvider, (Provider) appComponentImpl.authenticationResponseProviderImplProvider, appComponentImpl.bindAppContextProvider, appComponentImpl.provideEventBusProvider, (Provider) appComponentImpl.oktaServiceProvider));
      // Unscoped factory. The DoubleCheck on the next line makes the interface binding one
      // instance per component, while this field still yields a fresh object per get().
      this.clientFeatureServiceProvider = ClientFeatureService_Factory.create(bindReferenceDataServiceProvider);
      this.bindClientFeatureServiceProvider = DoubleCheck.provider((Provider) clientFeatureServiceProvider);
      // Unscoped like the factory above. Only the bind provider on the next line caches.
      this.kPIPermissionsHelperProvider = KPIPermissionsHelper_Factory.create((Provider) appComponentImpl.authorizationServiceImplProvider, appViewModelProvider);
      this.bindKPIPermissionsHelperProvider = DoubleCheck.provider((Provider) kPIPermissionsHelperProvider);
      // Not wrapped in DoubleCheck, so every get() builds a new PermissionUtil from the cached
      // helpers it is given.
      this.permissionUtilProvider = PermissionUtil_Factory.create((Provider) appComponentImpl.authorizationServiceImplProvider, bindClientFeatureServiceProvider, bindKPIPermissionsHelperProvider, bindReferenceDataServiceProvider, appViewModelProvider);
      // Cached, and handed the permissionUtilProvider itself rather than an instance. How many
      // PermissionUtil objects it creates depends on how often it calls get().
      this.authenticatedAppComponentFactoryProvider = DoubleCheck.provider(AuthenticatedAppComponentFactory_Factory.create((Provider) workfileSearchServiceProvider, bindReferenceDataServiceProvider, permissionUtilProvider, appComponentImpl.provideBitmapCacheProvider, appComponentImpl.provideSecureBitmapCacheProvider));
      this.provideWorkfileRepositoryProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideWorkfileRepositoryFactory.create(appComponentImpl.appProvider));
      this.provideMyAccountCacheProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideMyAccountCacheFactory.create(appComponentImpl.bindAppContextProvider));
      this.hRPayrollManagementApiProvider = DoubleCheck.provider(HRPayrollManagementApiProvider_Factory.create(appViewModelProvider, appComponentImpl.provideEventBusProvider, appComponentImpl.environmentSettingsServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, provideUserSettingsServiceProvider, appComponentImpl.sharedPreferencesProvider, appComponentImpl.provideGsonProvider));
      this.provideResourceResolverProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideResourceResolverFactory.create(appComponentImpl.appProvider));
      this.provideDiagnosticsCacheProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideDiagnosticsCacheFactory.create(appComponentImpl.bindAppContextProvider));
      this.provideWorkfilePerfTracerProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideWorkfilePerfTracerFactory.create(appComponentImpl.analyticsServiceProvider));
      this.provideTasksRestApiProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideTasksRestApiFactory.create(appComponentImpl.provideRetrofitProvider));
      // Unscoped: each get() builds a new TasksServiceFactory. Its rest API and reference-data
      // dependencies are the cached instances from the providers above.
      this.tasksServiceFactoryProvider = TasksServiceFactory_Factory.create(provideTasksRestApiProvider, bindReferenceDataServiceProvider, appViewModelProvider);

    }

    /**
     * Assignment order matters. Each factory's create call reads the provider fields at that
     * moment, so a field must be assigned before any later line that passes it along. Otherwise
     * null would be captured.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final Long userId) {
      // tasksServiceFactoryProvider must already be set when this runs. The raw cast exposes the
      // concrete provider as the ITasksServiceFactory binding, and DoubleCheck makes that binding
      // one shared instance.
      this.bindTasksServiceFactoryProvider = DoubleCheck.provider((Provider) tasksServiceFactoryProvider);
      this.provideUrlResolverProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideUrlResolverFactory.create(appComponentImpl.environmentSettingsServiceProvider, (Provider) appComponentImpl.attachmentServiceImplProvider, appComponentImpl.bindAppContextProvider));
      this.providesRepairMethodsServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvidesRepairMethodsServiceFactory.create(provideUserSettingsServiceProvider, bindReferenceDataServiceProvider, appComponentImpl.provideFileSystemCacheProvider, appComponentImpl.provideAssetManagerProvider));
      this.provideSVGRestApiProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideSVGRestApiFactory.create(appComponentImpl.environmentSettingsServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider));
      // OneCoreApiProvider and EstimatingApiProvider, at line 206, take the same seven
      // dependencies in the same order, but each is its own cached instance.
      this.oneCoreApiProvider = DoubleCheck.provider(OneCoreApiProvider_Factory.create(appViewModelProvider, appComponentImpl.provideEventBusProvider, appComponentImpl.environmentSettingsServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, provideUserSettingsServiceProvider, appComponentImpl.sharedPreferencesProvider, appComponentImpl.provideGsonProvider));
      this.provideCalendarRestApiProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideCalendarRestApiFactory.create(appComponentImpl.provideRetrofitProvider));
      // Relies on provideCalendarRestApiProvider from the line above, which is built from the
      // app-wide Retrofit provider.
      this.provideCalendarServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideCalendarServiceFactory.create(provideCalendarRestApiProvider, appViewModelProvider));
      this.beamerApiProvider = DoubleCheck.provider(BeamerApiProvider_Factory.create(appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideGsonProvider));
      // Built on beamerApiProvider, assigned just above, so these two lines cannot be swapped.
      this.provideBeamerFeedServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideBeamerFeedServiceFactory.create(appViewModelProvider, beamerApiProvider));
      this.provideBeamerFeedViewModelProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideBeamerFeedViewModelFactory.create(provideBeamerFeedServiceProvider, provideUserSettingsServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider));
      // Needs oneCoreApiProvider from line 180. The core labor accounts service below also needs
      // it.
      this.provideCoreRepairerSettingsServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideCoreRepairerSettingsServiceFactory.create(appViewModelProvider, oneCoreApiProvider, appComponentImpl.provideFileSystemCacheProvider));
      this.provideCoreLaborAccountsServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideCoreLaborAccountsServiceFactory.create(appViewModelProvider, oneCoreApiProvider));
      // ApplicationLoader takes thirteen dependencies, several of them assigned earlier in this
      // method: calendar, repair methods, Beamer feed view model, repairer settings and labor
      // accounts. Keep it after all of them. The raw cast passes the concrete
      // WorkfileSearchService provider where the loader expects its interface type.
      this.applicationLoaderProvider = DoubleCheck.provider(ApplicationLoader_Factory.create(appComponentImpl.bindAppContextProvider, appViewModelProvider, appComponentImpl.analyticsServiceProvider, (Provider) workfileSearchServiceProvider, bindReferenceDataServiceProvider, provideCalendarServiceProvider, providesRepairMethodsServiceProvider, provideBeamerFeedViewModelProvider, provideCoreRepairerSettingsServiceProvider, appComponentImpl.environmentSettingsServiceProvider, provideCoreLaborAccountsServiceProvider, appComponentImpl.pendoServiceProvider, permissionUtilProvider));
      this.provideUpdatePhotoRestApiProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideUpdatePhotoRestApiFactory.create(appComponentImpl.provideRetrofitProvider));
      this.provideUserProfileServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideUserProfileServiceFactory.create(provideUpdatePhotoRestApiProvider));
      this.userProfileViewModelProvider = DoubleCheck.provider(UserProfileViewModel_Factory.create((Provider) appComponentImpl.attachmentServiceImplProvider, provideUserProfileServiceProvider, (Provider) appComponentImpl.authenticationResponseProviderImplProvider));
      this.provideWorkFileRestApiProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideWorkFileRestApiFactory.create(appComponentImpl.provideRetrofitProvider));
      this.buildSheetUtilProvider = DoubleCheck.provider(BuildSheetUtil_Factory.create(appViewModelProvider, bindReferenceDataServiceProvider));
      this.provideAppReviewServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideAppReviewServiceFactory.create(provideUserSettingsServiceProvider));
      // Left unwrapped on purpose in the sense that get() on this field builds a new
      // WorkfileService each time. Only the interface binding on the next line is cached, so code
      // injecting the concrete class does not share the instance that IWorkfileService users get.
      this.workfileServiceProvider = WorkfileService_Factory.create(provideWorkFileRestApiProvider, provideMRUWorkfilesServiceProvider, appViewModelProvider, appComponentImpl.analyticsServiceProvider, bindClientFeatureServiceProvider);
      this.bindWorkfileServiceProvider = DoubleCheck.provider((Provider) workfileServiceProvider);
      // Same split as the workfile service. The concrete provider creates a new instance per
      // get(), while bindLocationBasedDataUpdateServiceProvider caches one. This line needs
      // bindTasksServiceFactoryProvider, set at line 176.
      this.locationBasedDataUpdateServiceProvider = LocationBasedDataUpdateService_Factory.create((Provider) workfileSearchServiceProvider, provideMruSearchTermServiceProvider, provideMRUWorkfilesServiceProvider, provideCalendarServiceProvider, bindReferenceDataServiceProvider, appViewModelProvider, appComponentImpl.provideEventBusProvider, bindTasksServiceFactoryProvider, appComponentImpl.pendoServiceProvider);
      this.bindLocationBasedDataUpdateServiceProvider = DoubleCheck.provider((Provider) locationBasedDataUpdateServiceProvider);
      this.attachmentProcessorProvider = DoubleCheck.provider(AttachmentProcessor_Factory.create(appComponentImpl.bindAppContextProvider, provideUserSettingsServiceProvider, (Provider) appComponentImpl.attachmentServiceImplProvider));
      this.providePaySheetCacheProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvidePaySheetCacheFactory.create(appComponentImpl.bindAppContextProvider));
    }

    /**
     * Continues the wiring from initialize2 and relies on fields set there, such as
     * appViewModelProvider and provideUserSettingsServiceProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final Long userId) {
      this.provideCxpQuickChatRestApiProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideCxpQuickChatRestApiFactory.create(appComponentImpl.provideRetrofitProvider));
      this.estimatingApiProvider = DoubleCheck.provider(EstimatingApiProvider_Factory.create(appViewModelProvider, appComponentImpl.provideEventBusProvider, appComponentImpl.environmentSettingsServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, provideUserSettingsServiceProvider, appComponentImpl.sharedPreferencesProvider, appComponentImpl.provideGsonProvider));
      // The session manager depends only on the app-wide event bus, so it is independent of the
      // estimating API provider built just above.
      this.provideEstimatingSessionManagerProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideEstimatingSessionManagerFactory.create(appComponentImpl.provideEventBusProvider));
      this.provideTotalLossRestApiProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideTotalLossRestApiFactory.create(appComponentImpl.provideRetrofitProvider));
      // Needs provideTotalLossRestApiProvider from the previous line.
      this.provideTotalLossServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideTotalLossServiceFactory.create(appComponentImpl.provideBackgroundTaskServiceConnectionProvider, provideTotalLossRestApiProvider, appComponentImpl.analyticsServiceProvider));
      this.provideJumpstartPerfTracerProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideJumpstartPerfTracerFactory.create(appComponentImpl.analyticsServiceProvider));
      // Uncached concrete provider. Only the IDeviceOrientationService binding on the next line
      // keeps a single instance.
      this.deviceOrientationServiceProvider = DeviceOrientationService_Factory.create(appComponentImpl.bindAppContextProvider);
      this.bindDeviceOrientationServiceProvider = DoubleCheck.provider((Provider) deviceOrientationServiceProvider);
    }

    /**
     * Each call returns a new factory object, but all of them share this user component and its
     * app component. Activity components built from any of them see the same user-scoped
     * instances.
     */
    @Override
    public AuthenticatedActivityComponent.Factory getActivityComponentFactory() {
      return new AuthenticatedActivityComponentFactory(appComponentImpl, userComponentImpl);
    }

    /**
     * Returns the cached controller from the provider. Repeated calls within one user component
     * return whatever instance that provider holds.
     */
    @Override
    public AuthenticatedAppStartupController getAuthenticatedAppStartupViewController() {
      return authenticatedAppStartupControllerProvider.get();
    }

    @Override
    public UserSettingsService getUserSettingsService() {
      return provideUserSettingsServiceProvider.get();
    }

    @Override
    public IWorkfileSearchService getWorkfileSearchService() {
      return workfileSearchServiceProvider.get();
    }

    @Override
    public IAuthenticatedAppComponentFactory getAuthenticatedAppComponentFactory() {
      return authenticatedAppComponentFactoryProvider.get();
    }

    /**
     * Builds a new PermissionUtil on every call from the current instances of its five
     * dependencies. Callers do not share one PermissionUtil, unlike the user-scoped services
     * above.
     */
    @Override
    public PermissionUtil getPermissionUtil() {
      return new PermissionUtil(appComponentImpl.authorizationServiceImplProvider.get(), bindClientFeatureServiceProvider.get(), bindKPIPermissionsHelperProvider.get(), bindReferenceDataServiceProvider.get(), appViewModelProvider.get());
    }
  }

  /**
   * Creates user components that hang off a single app component, so all users share the app-wide
   * bindings.
   */
  private static final class UserComponentFactory implements UserComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserComponentFactory(final AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call yields a separate UserComponentImpl with its own cached services. Calling it twice
     * for the same userId does not return the same component.
     */
    @Override
    public UserComponent create(long userId) {
      // userId is a primitive long, so the boxed value passed here is never null.
      Preconditions.checkNotNull(Long.valueOf(userId));
      return new UserComponentImpl(appComponentImpl, userId);
    }
  }

  /**
   * Holds the bindings for one activity and one workfile. It reads from the user and activity
   * components passed in, not copies of them.
   */
  private static final class TotalLossComponentImpl implements TotalLossComponent {
    private final TotalLossComponentImpl totalLossComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    /**
     * Non-final because these fields are assigned during initialize, after the parent references
     * are stored.
     */
    Provider<WorkFile> workfileProvider;

    Provider<AppCompatActivity> activityProvider;

    Provider<WorkfileViewModel> provideWorkFileViewModelProvider;

    Provider<IWorkfileBusinessLogic> provideWorkfileBusinessLogicProvider;

    Provider<EaaSSessionAlertViewController> eaaSSessionAlertViewControllerProvider;

    Provider<WorkfileVehicleTabViewModel.Factory> provideVehicleTabViewModelFactoryProvider;

    Provider<WorkfileController> provideWorkfileControllerProvider;

    Provider<VehicleOptionsService> vehicleOptionsServiceProvider;

    Provider<ITasksService> provideTasksServiceProvider;

    Provider<IEstimatingService> provideEstimatingServiceProvider;

    /**
     * Parent components must be assigned before initialize is called, so they are already set by
     * the time initialize receives the activity and workfile.
     */
    TotalLossComponentImpl(AppComponentImpl appComponentImpl, UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AppCompatActivity activityParam, WorkFile workfileParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;

      initialize(activityParam, workfileParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppCompatActivity activityParam, final WorkFile workfileParam) {
      // InstanceFactory hands back the same activity and workfile on every get(). Every
      // workfile-scoped object built below sees exactly the arguments given to create().
      this.activityProvider = InstanceFactory.create(activityParam);
      this.workfileProvider = InstanceFactory.create(workfileParam);
      this.provideWorkfileBusinessLogicProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory.create(userComponentImpl.provideWorkfileRepositoryProvider, activityProvider, workfileProvider));
      this.provideTasksServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideTasksServiceFactory.create(workfileProvider, userComponentImpl.bindTasksServiceFactoryProvider, userComponentImpl.appViewModelProvider));
      this.provideVehicleTabViewModelFactoryProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideVehicleTabViewModelFactoryFactory.create(userComponentImpl.provideResourceResolverProvider, userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, userComponentImpl.provideWorkfileRepositoryProvider, activityProvider, workfileProvider, authenticatedActivityComponentImpl.provideUSStatesProvider));
      this.provideEstimatingServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory.create(workfileProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.estimatingApiProvider, userComponentImpl.provideEstimatingSessionManagerProvider, userComponentImpl.appViewModelProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider));
      // This provider is not memoized, so every get() builds a new alert controller. The shared
      // estimating service passed to it is memoized.
      this.eaaSSessionAlertViewControllerProvider = EaaSSessionAlertViewController_Factory.create(authenticatedActivityComponentImpl.bindActivityContextProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, provideEstimatingServiceProvider, authenticatedActivityComponentImpl.providePermissionManagerProvider, appComponentImpl.analyticsServiceProvider, authenticatedActivityComponentImpl.keyboardManagerProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, authenticatedActivityComponentImpl.busyIndicatorProvider, appComponentImpl.provideEventBusProvider, authenticatedActivityComponentImpl.bindActivityContextProvider);
      // Not memoized either, so each consumer gets its own VehicleOptionsService built over the
      // one shared estimating service.
      this.vehicleOptionsServiceProvider = VehicleOptionsService_Factory.create(provideEstimatingServiceProvider, userComponentImpl.estimatingApiProvider);
      // The view model depends on several providers assigned just above: tasks, vehicle tab
      // factory, business logic, alert controller, vehicle options and estimating. It must stay
      // after all of them.
      this.provideWorkFileViewModelProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkFileViewModelFactory.create(userComponentImpl.bindReferenceDataServiceProvider, provideTasksServiceProvider, userComponentImpl.provideCxpQuickChatRestApiProvider, userComponentImpl.provideWorkFileRestApiProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, userComponentImpl.appViewModelProvider, userComponentImpl.provideUserSettingsServiceProvider, (Provider) appComponentImpl.authorizationServiceImplProvider, appComponentImpl.provideEventBusProvider, userComponentImpl.provideResourceResolverProvider, appComponentImpl.bindDateFormatProvider, provideVehicleTabViewModelFactoryProvider, userComponentImpl.provideWorkfileRepositoryProvider, authenticatedActivityComponentImpl.bindActivityContextProvider, workfileProvider, userComponentImpl.bindWorkfileServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideGsonProvider, appComponentImpl.analyticsServiceProvider, appComponentImpl.environmentSettingsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, provideWorkfileBusinessLogicProvider, eaaSSessionAlertViewControllerProvider, vehicleOptionsServiceProvider, (Provider) appComponentImpl.attachmentServiceImplProvider, appComponentImpl.provideFileSystemCacheProvider, provideEstimatingServiceProvider, userComponentImpl.buildSheetUtilProvider, userComponentImpl.provideTotalLossServiceProvider));
      // The controller receives the same memoized view model and business logic that
      // getWorkfileViewModel() and getWorkfileBusinessLogic() return.
      this.provideWorkfileControllerProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkfileControllerFactory.create(appComponentImpl.provideEventBusProvider, authenticatedActivityComponentImpl.bindActivityContextProvider, provideWorkFileViewModelProvider, provideWorkfileBusinessLogicProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, appComponentImpl.analyticsServiceProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider));
    }

    @Override
    public void inject(LoadingViewController loadingViewController) {
      injectLoadingViewController(loadingViewController);
    }

    @Override
    public void inject(ErrorAlertViewController errorAlertViewController) {
      injectErrorAlertViewController(errorAlertViewController);
    }

    @Override
    public void inject(SessionErrorAlertViewController sessionErrorAlertViewController) {
      injectSessionErrorAlertViewController(sessionErrorAlertViewController);
    }

    /**
     * Injects nothing; the argument is left untouched.
     */
    @Override
    public void inject(TotalLossViewModel totalLossViewModel) {
    }

    /**
     * Injects nothing; the argument is left untouched.
     */
    @Override
    public void inject(IWorkfileBusinessLogic iWorkfileBusinessLogic) {
    }

    @Override
    public void inject(LongTitleAlertViewController longTitleAlertViewController) {
      injectLongTitleAlertViewController(longTitleAlertViewController);
    }

    @Override
    public void inject(TotalLossActivity totalLossActivity) {
      injectTotalLossActivity(totalLossActivity);
    }

    @Override
    public IWorkfileBusinessLogic getWorkfileBusinessLogic() {
      // Returns the same instance on every call for the life of this component.
      return provideWorkfileBusinessLogicProvider.get();
    }

    @Override
    public WorkfileViewModel getWorkfileViewModel() {
      return provideWorkFileViewModelProvider.get();
    }

    @Override
    public WorkfileController getWorkfileController() {
      return provideWorkfileControllerProvider.get();
    }

    @Override
    public IEstimatingService getEstimatingService() {
      return provideEstimatingServiceProvider.get();
    }

    @Override
    public EaaSSessionAlertViewController getEaaSSessionAlertViewController() {
      // Builds a new controller on each call, separate from
      // eaaSSessionAlertViewControllerProvider, then fills its members. Only the context, dialog
      // and estimating service go through the constructor; the rest are injected afterwards.
      return injectEaaSSessionAlertViewController(EaaSSessionAlertViewController_Factory.newInstance(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), authenticatedActivityComponentImpl.bindApplicationDialogProvider.get(), provideEstimatingServiceProvider.get()));
    }

    /**
     * Values are fetched from their providers at injection time, so unscoped ones are created per
     * injected object. The analytics service is read directly from a field, and the keyboard
     * manager and busy indicator through accessor methods.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private ErrorAlertViewController injectErrorAlertViewController(ErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // These two members are specific to SessionErrorAlertViewController. They are set after the
      // members shared with the other alert controllers.
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    /**
     * This controller uses the framework-level injectors, not the app-level
     * ActivityViewController_MembersInjector used by the other controllers. The fully qualified
     * names avoid a clash with that imported class of the same simple name. It receives no
     * permission manager, dialog or busy indicator.
     */
    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * Members are set from the most general type to the most specific: BaseActivity, then
     * WorkfileActivityBase, then TotalLossActivity. A subclass member therefore never depends on a
     * base member that is set after it.
     */
    private TotalLossActivity injectTotalLossActivity(TotalLossActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      // The activity receives the repository instance held by the user component, the same one the
      // workfile business logic and view model are built from.
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      TotalLossActivity_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      TotalLossActivity_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      TotalLossActivity_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      TotalLossActivity_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      TotalLossActivity_MembersInjector.injectSharedPreferences(instance, appComponentImpl.sharedPreferences);
      TotalLossActivity_MembersInjector.injectClientFeatureService(instance, userComponentImpl.clientFeatureService());
      return instance;
    }

    /**
     * Same member set as the other app-level alert controllers. It is applied after construction,
     * so fields read in the constructor are not yet set.
     */
    private EaaSSessionAlertViewController injectEaaSSessionAlertViewController(
        EaaSSessionAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }
  }

  // Creates one TotalLossComponent per call, sharing the three parent components. Each call yields
  // a fresh set of per-component instances, so two calls never share a WorkfileViewModel or
  // WorkfileController.
  private static final class TotalLossComponentFactory implements TotalLossComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private TotalLossComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public TotalLossComponent create(AppCompatActivity activity, WorkFile workfile) {
      // Both arguments are rejected with NullPointerException here, before any provider is built.
      // A null activity or workfile therefore fails at creation rather than on the first get().
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(workfile);
      return new TotalLossComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, activity, workfile);
    }
  }

  // Like TotalLossComponentImpl, but it also takes a parent coroutine Job and exposes checklist
  // item services and a photo manager.
  private static final class SopItemDetailComponentImpl implements SopItemDetailComponent {
    Provider<AppCompatActivity> activityProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * Not memoized, so each get() builds a new controller. In practice it is read only when the
     * memoized work file view model is built, which gives one controller per component.
     */
    Provider<EaaSSessionAlertViewController> eaaSSessionAlertViewControllerProvider;

    /**
     * A reference to this same instance, kept in a final field so it is set before initialize
     * runs.
     */
    private final SopItemDetailComponentImpl sopItemDetailComponentImpl = this;

    Provider<Job> parentJobProvider;

    private final UserComponentImpl userComponentImpl;

    Provider<IEstimatingService> provideEstimatingServiceProvider;

    Provider<IWorkfilePhotoManager> providePhotosManagerProvider;

    /**
     * The ISopItemsService binding wraps the same factory as sopItemsServiceProvider in
     * DoubleCheck. Asking for the interface therefore gives one shared instance, while the
     * concrete type gives a fresh one each time.
     */
    Provider<ISopItemsService> provideSopItemDetailServiceProvider;

    Provider<ITasksService> provideTasksServiceProvider;

    Provider<WorkfileVehicleTabViewModel.Factory> provideVehicleTabViewModelFactoryProvider;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    Provider<WorkfileViewModel> provideWorkFileViewModelProvider;

    Provider<IWorkfileBusinessLogic> provideWorkfileBusinessLogicProvider;

    /**
     * This provider is not memoized, so each get() builds a new SopItemsService. Callers that need
     * the shared instance go through provideSopItemDetailServiceProvider instead.
     */
    Provider<SopItemsService> sopItemsServiceProvider;

    /**
     * Not memoized either. It is only consumed while building the memoized work file view model.
     */
    Provider<VehicleOptionsService> vehicleOptionsServiceProvider;

    Provider<WorkFile> workfileProvider;

    SopItemDetailComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AppCompatActivity activityParam, WorkFile workfileParam, Job parentParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;

      // The parent Job is wrapped together with the activity and workfile inside initialize. Every
      // provider that needs it therefore receives that one Job.
      initialize(activityParam, workfileParam, parentParam);

    }

    /**
     * Builds a new CameraFactory on every call. It is not cached, and it reads the client feature
     * service at call time.
     */
    CameraFactory cameraFactory() {
      return new CameraFactory(userComponentImpl.bindClientFeatureServiceProvider.get());
    }

    /**
     * Assignment order matters. Each factory stores the provider references it is given at
     * creation, so a provider must be assigned before any factory that takes it. Otherwise the
     * factory keeps a null and fails on its first get(). For example, the estimating service must
     * be set before the session alert controller and vehicle options service, and both must be set
     * before the work file view model.
     */
    private void initialize(final AppCompatActivity activityParam, final WorkFile workFileParam,
        final Job jobParam) {

      // InstanceFactory wraps the given instance and returns it on every get(). A null activity,
      // work file or Job is rejected here rather than later.
      this.activityProvider = InstanceFactory.create(activityParam);

      this.workfileProvider = InstanceFactory.create(workFileParam);

      // Memoized because the photo manager and the work file view model both take this provider.
      // They must see the same business logic object for this work file.
      this.provideWorkfileBusinessLogicProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory.create(userComponentImpl.provideWorkfileRepositoryProvider, this.activityProvider, this.workfileProvider));

      // The raw Provider cast is needed because Java generics are invariant. A provider of the
      // implementation type does not type-check where a provider of its interface is expected. The
      // same cast appears for the authorization service further down.
      this.providePhotosManagerProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvidePhotosManagerFactory.create((Provider) appComponentImpl.attachmentServiceImplProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideEventBusProvider, this.provideWorkfileBusinessLogicProvider, appComponentImpl.provideDispatcherProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, userComponentImpl.appViewModelProvider, authenticatedActivityComponentImpl.provideActivityLifecycleProvider, userComponentImpl.provideEstimatingSessionManagerProvider));

      // Every SopItemsService built by this component receives this same parent Job.
      this.parentJobProvider = InstanceFactory.create(jobParam);

      this.sopItemsServiceProvider = SopItemsService_Factory.create((Provider) appComponentImpl.attachmentServiceImplProvider, userComponentImpl.provideWorkFileRestApiProvider, appComponentImpl.analyticsServiceProvider, this.workfileProvider, this.parentJobProvider);

      // The view model factory receives the memoized estimating service provider. That keeps it on
      // the same instance as the session alert controller and vehicle options service.
      this.provideSopItemDetailServiceProvider = DoubleCheck.provider((Provider) this.sopItemsServiceProvider);

      this.provideTasksServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideTasksServiceFactory.create(this.workfileProvider, userComponentImpl.bindTasksServiceFactoryProvider, userComponentImpl.appViewModelProvider));

      this.provideVehicleTabViewModelFactoryProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideVehicleTabViewModelFactoryFactory.create(userComponentImpl.provideResourceResolverProvider, userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, userComponentImpl.provideWorkfileRepositoryProvider, this.activityProvider, this.workfileProvider, authenticatedActivityComponentImpl.provideUSStatesProvider));

      this.provideEstimatingServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory.create(this.workfileProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.estimatingApiProvider, userComponentImpl.provideEstimatingSessionManagerProvider, userComponentImpl.appViewModelProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider));

      // The activity context and application dialog providers are each passed twice. Each
      // parameter position gets its own get(), so both positions see the same object only if that
      // provider is itself scoped.
      this.eaaSSessionAlertViewControllerProvider = EaaSSessionAlertViewController_Factory.create(authenticatedActivityComponentImpl.bindActivityContextProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, this.provideEstimatingServiceProvider, authenticatedActivityComponentImpl.providePermissionManagerProvider, appComponentImpl.analyticsServiceProvider, authenticatedActivityComponentImpl.keyboardManagerProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, authenticatedActivityComponentImpl.busyIndicatorProvider, appComponentImpl.provideEventBusProvider, authenticatedActivityComponentImpl.bindActivityContextProvider);

      this.vehicleOptionsServiceProvider = VehicleOptionsService_Factory.create(this.provideEstimatingServiceProvider, userComponentImpl.estimatingApiProvider);

      // Memoized, so getWorkfileViewModel() returns the same view model for the life of this
      // component. Its dependencies that are not memoized, such as the session alert controller
      // and vehicle options service, are built once as part of it.
      this.provideWorkFileViewModelProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkFileViewModelFactory.create(userComponentImpl.bindReferenceDataServiceProvider, this.provideTasksServiceProvider, userComponentImpl.provideCxpQuickChatRestApiProvider, userComponentImpl.provideWorkFileRestApiProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, userComponentImpl.appViewModelProvider, userComponentImpl.provideUserSettingsServiceProvider, (Provider) appComponentImpl.authorizationServiceImplProvider, appComponentImpl.provideEventBusProvider, userComponentImpl.provideResourceResolverProvider, appComponentImpl.bindDateFormatProvider, this.provideVehicleTabViewModelFactoryProvider, userComponentImpl.provideWorkfileRepositoryProvider, authenticatedActivityComponentImpl.bindActivityContextProvider, this.workfileProvider, userComponentImpl.bindWorkfileServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideGsonProvider, appComponentImpl.analyticsServiceProvider, appComponentImpl.environmentSettingsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, this.provideWorkfileBusinessLogicProvider, this.eaaSSessionAlertViewControllerProvider, this.vehicleOptionsServiceProvider, (Provider) appComponentImpl.attachmentServiceImplProvider, appComponentImpl.provideFileSystemCacheProvider, this.provideEstimatingServiceProvider, userComponentImpl.buildSheetUtilProvider, userComponentImpl.provideTotalLossServiceProvider));
    }

    @Override
    public WorkfileViewModel getWorkfileViewModel() {
      // The first call builds the view model and its whole dependency chain. Later calls return
      // the cached instance.
      return this.provideWorkFileViewModelProvider.get();
    }

    @Override
    public void inject(LoadingViewController loadingViewController) {
      // Each public inject method hands off to a private helper that fills the members and returns
      // the same instance.
      injectLoadingViewController(loadingViewController);
    }

    @Override
    public void inject(ErrorAlertViewController errorAlertViewController) {
      injectErrorAlertViewController(errorAlertViewController);
    }

    @Override
    public void inject(SessionErrorAlertViewController sessionErrorAlertViewController) {
      injectSessionErrorAlertViewController(sessionErrorAlertViewController);
    }

    @Override
    public void inject(LongTitleAlertViewController longTitleAlertViewController) {
      injectLongTitleAlertViewController(longTitleAlertViewController);
    }

    @Override
    public void inject(SopItemDetailActivity sopItemDetailActivity) {
      injectSopItemDetailActivity(sopItemDetailActivity);
    }

    @Override
    public void inject(ChecklistPhotoCaptureController checklistPhotoCaptureController) {
      injectChecklistPhotoCaptureController(checklistPhotoCaptureController);
    }

    @Override
    public void inject(PhotoCaptureController photoCaptureController) {
      injectPhotoCaptureController(photoCaptureController);
    }

    @Override
    public void inject(SopItemBooleanDetailFragment sopItemBooleanDetailFragment) {
      injectSopItemBooleanDetailFragment(sopItemBooleanDetailFragment);
    }

    @Override
    public void inject(SopItemBooleanModel sopItemBooleanModel) {
      injectSopItemBooleanModel(sopItemBooleanModel);
    }

    @Override
    public void inject(SopItemDashLightsDetailFragment sopItemDashLightsDetailFragment) {
      injectSopItemDashLightsDetailFragment(sopItemDashLightsDetailFragment);
    }

    @Override
    public void inject(SopItemDashLightsModel sopItemDashLightsModel) {
      injectSopItemDashLightsModel(sopItemDashLightsModel);
    }

    @Override
    public void inject(SopItemHistoryFragment sopItemHistoryFragment) {
      injectSopItemHistoryFragment(sopItemHistoryFragment);
    }

    @Override
    public void inject(SopItemHistoryModel sopItemHistoryModel) {
      injectSopItemHistoryModel(sopItemHistoryModel);
    }

    @Override
    public void inject(SopItemNoteDetailFragment sopItemNoteDetailFragment) {
      injectSopItemNoteDetailFragment(sopItemNoteDetailFragment);
    }

    @Override
    public void inject(SopItemNoteDetailModel sopItemNoteDetailModel) {
      injectSopItemNoteDetailModel(sopItemNoteDetailModel);
    }

    @Override
    public void inject(SopItemNoteRequiredDetailFragment sopItemNoteRequiredDetailFragment) {
      injectSopItemNoteRequiredDetailFragment(sopItemNoteRequiredDetailFragment);
    }

    @Override
    public void inject(SopItemNoteRequiredModel sopItemNoteRequiredModel) {
      injectSopItemNoteRequiredModel(sopItemNoteRequiredModel);
    }

    @Override
    public void inject(SopItemPassFailDetailFragment sopItemPassFailDetailFragment) {
      injectSopItemPassFailDetailFragment(sopItemPassFailDetailFragment);
    }

    @Override
    public void inject(SopItemPassFailModel sopItemPassFailModel) {
      injectSopItemPassFailModel(sopItemPassFailModel);
    }

    @Override
    public void inject(SopItemPhotoRequiredDetailFragment sopItemPhotoRequiredDetailFragment) {
      injectSopItemPhotoRequiredDetailFragment(sopItemPhotoRequiredDetailFragment);
    }

    @Override
    public void inject(SopItemPhotoRequiredModel sopItemPhotoRequiredModel) {
      injectSopItemPhotoRequiredModel(sopItemPhotoRequiredModel);
    }

    @Override
    public void inject(SopItemUPDDetailFragment sopItemUPDDetailFragment) {
      injectSopItemUPDDetailFragment(sopItemUPDDetailFragment);
    }

    @Override
    public void inject(SopItemUPDDetailModel sopItemUPDDetailModel) {
      injectSopItemUPDDetailModel(sopItemUPDDetailModel);
    }

    /**
     * Supertype members are set before subtype members. The three alert controllers that follow
     * get the same seven ActivityViewController fields in the same order.
     */
    private LoadingViewController injectLoadingViewController(
        LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      // The analytics service is read as a plain field of the app component, not through a
      // provider. Every controller gets whatever instance that field holds at injection time.
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private ErrorAlertViewController injectErrorAlertViewController(
        ErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // These two fields belong to SessionErrorAlertViewController itself. They are set only after
      // all inherited ActivityViewController members are in place.
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      // This controller derives from the framework's older controller base, so it gets only
      // keyboard manager, context, event bus and analytics. It receives no permission manager,
      // dialog or busy indicator.
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Fully qualified because the framework's ActivityViewController_MembersInjector has the
      // same simple name as the imported app-level one. The short name would refer to the wrong
      // class.
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    private SopItemDetailActivity injectSopItemDetailActivity(
        SopItemDetailActivity instance) {
      // Fields are filled from the base class outwards: BaseActivity first, then
      // WorkfileActivityBase, then SopItemDetailActivity.
      BaseActivity_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      // The repository comes from the user component, so it is shared beyond this sub-component's
      // lifetime.
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      SopItemDetailActivity_MembersInjector.injectFactory(instance, authenticatedActivityComponentImpl.sopItemDetailFactory());
      SopItemDetailActivity_MembersInjector.injectNetworkService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      return instance;
    }

    private ChecklistPhotoCaptureController injectChecklistPhotoCaptureController(
        ChecklistPhotoCaptureController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The concrete attachment service instance is injected directly, without the raw cast used
      // when its provider is handed to factories.
      ChecklistPhotoCaptureController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      // The memoized photo manager from this component is used here. The checklist controller
      // therefore shares it with anything else resolved through the same component.
      ChecklistPhotoCaptureController_MembersInjector.injectWorkfilePhotoManager(instance, providePhotosManagerProvider.get());
      ChecklistPhotoCaptureController_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      return instance;
    }

    /**
     * Base ActivityViewController members are set first and the photo-specific ones after. New
     * photo capture members belong after the base block. The analytics service is passed as the
     * field held by appComponentImpl, so every controller receives the same object.
     */
    private PhotoCaptureController injectPhotoCaptureController(PhotoCaptureController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      PhotoCaptureController_MembersInjector.injectAttachmentProcessor(instance, userComponentImpl.attachmentProcessorProvider.get());
      PhotoCaptureController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      PhotoCaptureController_MembersInjector.injectCameraFactory(instance, cameraFactory());
      PhotoCaptureController_MembersInjector.injectCameraParamCache(instance, appComponentImpl.provideCameraParameterCacheProvider.get());
      return instance;
    }

    private SopItemBooleanDetailFragment injectSopItemBooleanDetailFragment(
        SopItemBooleanDetailFragment instance) {
      SopItemDetailBaseFragment_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      return instance;
    }

    /**
     * Members come from two levels: the user settings service through the base model injector,
     * then the item service, repository, launcher and dialog through the detail model injector.
     * The boolean, dash lights, note, note required, pass/fail, photo required and UPD models all
     * receive this same set in this order.
     */
    private SopItemBooleanModel injectSopItemBooleanModel(SopItemBooleanModel instance) {
      SopItemBaseModel_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      // Each model gets its ISopItemsService through this component's provider. That provider is
      // held per component, so models created under different work files or jobs draw from
      // different component instances.
      SopItemDetailBaseModel_MembersInjector.injectService(instance, provideSopItemDetailServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      return instance;
    }

    private SopItemDashLightsDetailFragment injectSopItemDashLightsDetailFragment(
        SopItemDashLightsDetailFragment instance) {
      SopItemDetailBaseFragment_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      return instance;
    }

    private SopItemDashLightsModel injectSopItemDashLightsModel(SopItemDashLightsModel instance) {
      SopItemBaseModel_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectService(instance, provideSopItemDetailServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      return instance;
    }

    /**
     * The history fragment gets its bitmap provider factory through its own injector, not the
     * SopItemDetailBaseFragment one used by the other detail fragments.
     */
    private SopItemHistoryFragment injectSopItemHistoryFragment(SopItemHistoryFragment instance) {
      SopItemHistoryFragment_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      return instance;
    }

    /**
     * The history model receives only the user settings service. Unlike the other item models, it
     * gets no item service, work file repository, launcher or dialog.
     */
    private SopItemHistoryModel injectSopItemHistoryModel(SopItemHistoryModel instance) {
      SopItemBaseModel_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      return instance;
    }

    private SopItemNoteDetailFragment injectSopItemNoteDetailFragment(
        SopItemNoteDetailFragment instance) {
      SopItemDetailBaseFragment_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      return instance;
    }

    private SopItemNoteDetailModel injectSopItemNoteDetailModel(SopItemNoteDetailModel instance) {
      SopItemBaseModel_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectService(instance, provideSopItemDetailServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      return instance;
    }

    private SopItemNoteRequiredDetailFragment injectSopItemNoteRequiredDetailFragment(
        SopItemNoteRequiredDetailFragment instance) {
      SopItemDetailBaseFragment_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      return instance;
    }

    private SopItemNoteRequiredModel injectSopItemNoteRequiredModel(SopItemNoteRequiredModel instance) {
      SopItemBaseModel_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectService(instance, provideSopItemDetailServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      return instance;
    }

    private SopItemPassFailDetailFragment injectSopItemPassFailDetailFragment(
        SopItemPassFailDetailFragment instance) {
      SopItemDetailBaseFragment_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      return instance;
    }

    private SopItemPassFailModel injectSopItemPassFailModel(SopItemPassFailModel instance) {
      SopItemBaseModel_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectService(instance, provideSopItemDetailServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      return instance;
    }

    private SopItemPhotoRequiredDetailFragment injectSopItemPhotoRequiredDetailFragment(
        SopItemPhotoRequiredDetailFragment instance) {
      SopItemDetailBaseFragment_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      return instance;
    }

    private SopItemPhotoRequiredModel injectSopItemPhotoRequiredModel(
        SopItemPhotoRequiredModel instance) {
      SopItemBaseModel_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectService(instance, provideSopItemDetailServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      return instance;
    }

    private SopItemUPDDetailFragment injectSopItemUPDDetailFragment(
        SopItemUPDDetailFragment instance) {
      SopItemDetailBaseFragment_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      return instance;
    }

    private SopItemUPDDetailModel injectSopItemUPDDetailModel(SopItemUPDDetailModel instance) {
      SopItemBaseModel_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectService(instance, provideSopItemDetailServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      return instance;
    }
  }

  /**
   * This factory holds the app, user and authenticated activity components. Item detail components
   * it creates can then resolve dependencies from all three parent levels.
   */
  private static final class SopItemDetailComponentFactory implements SopItemDetailComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private SopItemDetailComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public SopItemDetailComponent create(AppCompatActivity activity, WorkFile workFile, Job workingJob) {
      // All three arguments are required. A null activity, work file or job fails here with a
      // NullPointerException before any component is built.
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(workFile);
      Preconditions.checkNotNull(workingJob);
      // Each create call returns a fresh component bound to this activity, work file and job. It
      // shares only the app, user and activity-level parents held by this factory.
      return new SopItemDetailComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, activity, workFile, workingJob);
    }
  }

  /**
   * This child component serves the repair order search screen and its alert and loading
   * controllers. The quick search view model is the only object it keeps.
   */
  private static final class RoSearchComponentImpl implements RoSearchComponent {
    private final RoSearchComponentImpl roSearchComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    /**
     * Read with get() at 96, so it must be assigned before injectRoSearchActivity runs, or that
     * call throws a NullPointerException.
     */
    Provider<QuickSearchViewModel> quickSearchViewModelProvider;

    RoSearchComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;

      // This must run after the three parent fields are set, because the provider built here reads
      // userComponentImpl and appComponentImpl. Calling it earlier would hand null parents to the
      // factory.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapping the factory in DoubleCheck.provider makes the quick search view model lazy and
      // shared within this component. The first get() builds it and later calls return that same
      // instance. Each new RoSearchComponentImpl gets its own. The raw (Provider) cast lets the
      // search service provider pass where the factory expects a differently typed provider; that
      // is why the method suppresses unchecked warnings.
      this.quickSearchViewModelProvider = DoubleCheck.provider(QuickSearchViewModel_Factory.create(userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, (Provider) userComponentImpl.workfileSearchServiceProvider));
    }

    /**
     * The inject methods fill the given object in place and discard the returned reference.
     * Callers keep using their own instance.
     */
    @Override
    public void inject(LoadingViewController controller) {
      injectLoadingViewController(controller);
    }

    @Override
    public void inject(ErrorAlertViewController controller) {
      injectErrorAlertViewController(controller);
    }

    @Override
    public void inject(SessionErrorAlertViewController controller) {
      injectSessionErrorAlertViewController(controller);
    }

    @Override
    public void inject(LongTitleAlertViewController controller) {
      injectLongTitleAlertViewController(controller);
    }

    @Override
    public void inject(RoSearchActivity activity) {
      injectRoSearchActivity(activity);
    }

    /**
     * This builds a new list view model on each call; nothing here caches it. It combines app-wide
     * event bus and analytics with user-level search, recently used workfile and search term
     * services.
     */
    WorkFileSearchListViewModel workFileSearchListViewModel() {
      return new WorkFileSearchListViewModel(userComponentImpl.appViewModelProvider.get(), appComponentImpl.provideEventBusProvider.get(), authenticatedActivityComponentImpl.bindApplicationDialogProvider.get(), appComponentImpl.analyticsService, userComponentImpl.workfileSearchServiceProvider.get(), userComponentImpl.provideMRUWorkfilesServiceProvider.get(), userComponentImpl.provideMruSearchTermServiceProvider.get());
    }

    /**
     * This is a new instance per call. It shares the recent search term service and the search
     * service with the list view model only if those providers hand out the same objects.
     */
    SavedSearchesViewModel savedSearchesViewModel() {
      return new SavedSearchesViewModel(userComponentImpl.provideMruSearchTermServiceProvider.get(), userComponentImpl.appViewModelProvider.get(), appComponentImpl.analyticsService, userComponentImpl.workfileSearchServiceProvider.get(), appComponentImpl.provideEventBusProvider.get());
    }

    NoSearchResultsFoundViewModel noSearchResultsFoundViewModel() {
      return new NoSearchResultsFoundViewModel(userComponentImpl.appViewModelProvider.get(), userComponentImpl.workfileSearchServiceProvider.get());
    }

    WorkfileSearchViewModel workfileSearchViewModel() {
      // Every call builds a new tree of child view models: the list, saved searches and no-results
      // models are constructed again, so two calls never share children. The tip tile and
      // create-workfile models take no dependencies. None of these use the shared
      // quickSearchViewModelProvider.
      return new WorkfileSearchViewModel(userComponentImpl.appViewModelProvider.get(), workFileSearchListViewModel(), savedSearchesViewModel(), TipTileViewModel_Factory.newInstance(), new CreateWorkfileViewModel(), noSearchResultsFoundViewModel());
    }

    /**
     * Loading and error controllers need only the base ActivityViewController members. These are
     * the same seven injected into the photo capture controller, in the same order.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private ErrorAlertViewController injectErrorAlertViewController(
        ErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    /**
     * This copy matches the one in PaysheetComponentImpl. Each subcomponent keeps its own, so a
     * change to one must be repeated in the other.
     */
    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      // ActivityViewController members come first and subclass members last. Dagger's
      // members-injection order puts supertype fields before subtype fields.
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    /**
     * This type is filled by the framework's injectors, not the app's
     * ActivityViewController_MembersInjector. The two share a simple name, which is why 83 and 84
     * use fully qualified names.
     */
    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * BaseActivity fields are set before RoSearchActivity's own, following Dagger's
     * supertype-first order.
     */
    private RoSearchActivity injectRoSearchActivity(RoSearchActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      RoSearchActivity_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      RoSearchActivity_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      // workfileSearchViewModel() builds a new graph on every call. Each injected activity gets
      // its own search view model, while 96 returns the one scoped instance.
      RoSearchActivity_MembersInjector.injectSearchViewModel(instance, workfileSearchViewModel());
      RoSearchActivity_MembersInjector.injectQuickSearchViewModel(instance, quickSearchViewModelProvider.get());
      RoSearchActivity_MembersInjector.injectWorkfileSearchService(instance, userComponentImpl.workfileSearchServiceProvider.get());
      return instance;
    }
  }

  // Holds the parent components so that create() can build a fresh RoSearchComponentImpl on each
  // call. Nothing scoped is carried from one create() to the next.
  private static final class RoSearchComponentFactory implements RoSearchComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private RoSearchComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    /**
     * Each call returns a new subcomponent, so DoubleCheck-scoped values inside it are not shared
     * across calls.
     */
    @Override
    public RoSearchComponent create() {
      return new RoSearchComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }
  }

  // Subcomponent for PaysheetActivity and the alert controllers it hosts. Its scoped bindings live
  // as long as this instance does.
  private static final class PaysheetComponentImpl implements PaysheetComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final PaysheetComponentImpl paysheetComponentImpl = this;

    Provider<QuickSearchViewModel> quickSearchViewModelProvider;

    PaysheetComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;

      // Must run after the parent fields above are assigned, because initialize() reads providers
      // from userComponentImpl and appComponentImpl.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes this provider lazy and single-instance: the first get() creates the
      // QuickSearchViewModel under a lock, and later calls return the same object. The parent
      // providers are passed unresolved, so nothing is built until that first get(). The raw
      // (Provider) cast skips the generic type check for the search service argument.
      this.quickSearchViewModelProvider = DoubleCheck.provider(QuickSearchViewModel_Factory.create(userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, (Provider) userComponentImpl.workfileSearchServiceProvider));
    }

    @Override
    public void inject(LoadingViewController controller) {
      injectLoadingViewController(controller);
    }

    @Override
    public void inject(ErrorAlertViewController controller) {
      injectErrorAlertViewController(controller);
    }

    @Override
    public void inject(SessionErrorAlertViewController controller) {
      injectSessionErrorAlertViewController(controller);
    }

    @Override
    public void inject(LongTitleAlertViewController controller) {
      injectLongTitleAlertViewController(controller);
    }

    @Override
    public void inject(PaysheetActivity activity) {
      injectPaysheetActivity(activity);
    }

    /**
     * Unscoped: every call builds a new list view model from the current parent-scoped services.
     */
    WorkFileSearchListViewModel workFileSearchListViewModel() {
      return new WorkFileSearchListViewModel(userComponentImpl.appViewModelProvider.get(), appComponentImpl.provideEventBusProvider.get(), authenticatedActivityComponentImpl.bindApplicationDialogProvider.get(), appComponentImpl.analyticsService, userComponentImpl.workfileSearchServiceProvider.get(), userComponentImpl.provideMRUWorkfilesServiceProvider.get(), userComponentImpl.provideMruSearchTermServiceProvider.get());
    }

    /**
     * Unscoped: a new instance on every call, sharing the MRU search term service with
     * workFileSearchListViewModel().
     */
    SavedSearchesViewModel savedSearchesViewModel() {
      return new SavedSearchesViewModel(userComponentImpl.provideMruSearchTermServiceProvider.get(), userComponentImpl.appViewModelProvider.get(), appComponentImpl.analyticsService, userComponentImpl.workfileSearchServiceProvider.get(), appComponentImpl.provideEventBusProvider.get());
    }

    NoSearchResultsFoundViewModel noSearchResultsFoundViewModel() {
      return new NoSearchResultsFoundViewModel(userComponentImpl.appViewModelProvider.get(), userComponentImpl.workfileSearchServiceProvider.get());
    }

    /**
     * Builds all five child view models fresh on each call. Two calls give two independent trees,
     * each with its own TipTileViewModel and CreateWorkfileViewModel.
     */
    WorkfileSearchViewModel workfileSearchViewModel() {
      return new WorkfileSearchViewModel(userComponentImpl.appViewModelProvider.get(), workFileSearchListViewModel(), savedSearchesViewModel(), TipTileViewModel_Factory.newInstance(), new CreateWorkfileViewModel(), noSearchResultsFoundViewModel());
    }

    /**
     * Only the ActivityViewController base members are set; the loading controller has no members
     * of its own.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    /**
     * Same base members as the loading controller. Keep the two in step if a base field is added.
     */
    private ErrorAlertViewController injectErrorAlertViewController(
        ErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * Base-class fields first, then PaysheetActivity's own. The API providers and caches come from
     * userComponentImpl, so they follow that user component's lifetime, not this subcomponent's.
     */
    private PaysheetActivity injectPaysheetActivity(PaysheetActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      PaysheetActivity_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      PaysheetActivity_MembersInjector.injectFsCache(instance, appComponentImpl.provideSecureFileSystemCacheProvider.get());
      PaysheetActivity_MembersInjector.injectWorkfileService(instance, userComponentImpl.bindWorkfileServiceProvider.get());
      PaysheetActivity_MembersInjector.injectCorePayrollMgmtApiProvider(instance, userComponentImpl.oneCoreApiProvider.get());
      PaysheetActivity_MembersInjector.injectPayrollApiProvider(instance, userComponentImpl.hRPayrollManagementApiProvider.get());
      PaysheetActivity_MembersInjector.injectPermissionUtil(instance, userComponentImpl.getPermissionUtil());
      PaysheetActivity_MembersInjector.injectPaysheetCache(instance, userComponentImpl.providePaySheetCacheProvider.get());
      // A new WorkfileSearchViewModel per injected activity, while 249 hands out the single scoped
      // QuickSearchViewModel.
      PaysheetActivity_MembersInjector.injectSearchViewModel(instance, workfileSearchViewModel());
      PaysheetActivity_MembersInjector.injectQuickSearchViewModel(instance, quickSearchViewModelProvider.get());
      PaysheetActivity_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      PaysheetActivity_MembersInjector.injectSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      PaysheetActivity_MembersInjector.injectAssetManager(instance, appComponentImpl.provideAssetManagerProvider.get());
      PaysheetActivity_MembersInjector.injectPendoService(instance, appComponentImpl.pendoService);
      return instance;
    }
  }

  // Like RoSearchComponentFactory: every create() yields a separate PaysheetComponentImpl with its
  // own QuickSearchViewModel.
  private static final class PaysheetComponentFactory implements PaysheetComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private PaysheetComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public PaysheetComponent create() {
      return new PaysheetComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }
  }

  // Subcomponent for the navigation hub. Unlike the others, it also holds an
  // AuthenticatedViewControllerComponentImpl parent.
  private static final class NavigationHubComponentImpl implements NavigationHubComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl;

    private final NavigationHubComponentImpl navigationHubComponentImpl = this;

    Provider<LocationsViewModelFactory> provideLocationsViewModelFactoryProvider;

    /**
     * Same rule as above: it must be assigned before injectLocationsViewController calls get().
     */
    Provider<LocationsViewModel> provideLocationsViewModelProvider;

    /**
     * Non-final and not set by the constructor. It must be assigned before
     * injectLocationSearchViewController runs, or the get() call there throws
     * NullPointerException.
     */
    Provider<LocationSearchViewModel> provideLocationSearchViewModelProvider;

    Provider<NavigationItemModelFactory> navigationItemModelFactoryProvider;

    /**
     * Same rule as above: it must be assigned before injectNavigationItemsViewController calls
     * get().
     */
    Provider<NavigationItemsViewModel> provideNavigationItemsViewModelProvider;

    NavigationHubComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.authenticatedViewControllerComponentImpl = authenticatedViewControllerComponentImpl;

      // Runs last because initialize() reads the parent fields assigned above.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Providers are created in dependency order. 315 reads this field, 316 reads 315's, and 318
      // reads 317's. Moving a line above the one it depends on would pass null into the factory.
      this.provideLocationsViewModelFactoryProvider = DoubleCheck.provider(NavigationHubModule_Companion_ProvideLocationsViewModelFactoryFactory.create(authenticatedActivityComponentImpl.bindActivityContextProvider, appComponentImpl.appViewModelProvider2, userComponentImpl.bindReferenceDataServiceProvider, userComponentImpl.provideUserSettingsServiceProvider, userComponentImpl.bindLocationBasedDataUpdateServiceProvider));
      // Scoped, so the activity context and the scoped factory from 314 yield one
      // LocationsViewModel per component.
      this.provideLocationsViewModelProvider = DoubleCheck.provider(NavigationHubModule_Companion_ProvideLocationsViewModelFactory.create(authenticatedActivityComponentImpl.bindActivityContextProvider, provideLocationsViewModelFactoryProvider));
      // Built from the scoped provider above, so the location search view model and the locations
      // screen work on the same LocationsViewModel instance.
      this.provideLocationSearchViewModelProvider = DoubleCheck.provider(NavigationHubModule_Companion_ProvideLocationSearchViewModelFactory.create(provideLocationsViewModelProvider));
      // Not wrapped in DoubleCheck. Each get() on this provider builds a new
      // NavigationItemModelFactory from the permission utility.
      this.navigationItemModelFactoryProvider = NavigationItemModelFactory_Factory.create(userComponentImpl.permissionUtilProvider);
      // Scoped, so the factory from 317 is requested only when this view model is first created.
      this.provideNavigationItemsViewModelProvider = DoubleCheck.provider(NavigationHubModule_Companion_ProvideNavigationItemsViewModelFactory.create(appComponentImpl.analyticsServiceProvider, navigationItemModelFactoryProvider));
    }

    /**
     * Unscoped: a new CameraFactory per call, reading the client feature service at that moment.
     */
    CameraFactory cameraFactory() {
      return new CameraFactory(userComponentImpl.bindClientFeatureServiceProvider.get());
    }

    /**
     * The inject methods discard the instance returned by their helpers; the caller's object is
     * filled in place.
     */
    @Override
    public void inject(LoadingViewController controller) {
      injectLoadingViewController(controller);
    }

    @Override
    public void inject(ErrorAlertViewController controller) {
      injectErrorAlertViewController(controller);
    }

    @Override
    public void inject(SessionErrorAlertViewController controller) {
      injectSessionErrorAlertViewController(controller);
    }

    @Override
    public void inject(LongTitleAlertViewController controller) {
      injectLongTitleAlertViewController(controller);
    }

    @Override
    public void inject(NavigationHubViewController controller) {
      injectNavigationHubViewController(controller);
    }

    @Override
    public void inject(UserProfileViewController controller) {
      injectUserProfileViewController(controller);
    }

    @Override
    public void inject(LocationsViewController controller) {
      injectLocationsViewController(controller);
    }

    @Override
    public void inject(LocationSearchViewController controller) {
      injectLocationSearchViewController(controller);
    }

    @Override
    public void inject(NavigationItemsViewController controller) {
      injectNavigationItemsViewController(controller);
    }

    @Override
    public void inject(UserProfilePhotoCaptureController controller) {
      injectUserProfilePhotoCaptureController(controller);
    }

    @Override
    public void inject(PhotoCaptureController controller) {
      injectPhotoCaptureController(controller);
    }

    /**
     * Fills the fields of an already-constructed controller in place. Calling it again re-assigns
     * every member, fetching each from its provider again.
     */
    @Override
    public void inject(MyAccountViewController viewController) {
      injectMyAccountViewController(viewController);
    }

    @Override
    public void inject(MyPayDashboardViewController viewController) {
      injectMyPayDashboardViewController(viewController);
    }

    @Override
    public void inject(InvoicesViewController viewController) {
      injectInvoicesViewController(viewController);
    }

    /**
     * Each inject helper below sets the base-class members first, then the subclass's own members.
     * Each returns the same instance it was given so the call can be chained; the public inject
     * methods ignore the result.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      // The analytics service, shared state manager and trace watcher are read as plain fields
      // rather than through a provider. Every controller injected by this component receives the
      // same object for them.
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      // The context comes from the authenticated activity component, so an injected controller
      // holds that activity's context.
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private ErrorAlertViewController injectErrorAlertViewController(ErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Unlike the plain alert controllers above, this one also needs its own view model and the
      // content navigator, both taken from the activity component.
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    /**
     * This controller is injected through ActivityViewControllerOld_MembersInjector and the
     * framework's ActivityViewController_MembersInjector. It receives only the keyboard manager,
     * context, event bus and analytics service. It gets no permission manager, app dialog or busy
     * indicator.
     */
    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The fully qualified name is required. The imported ActivityViewController_MembersInjector
      // is the one in com.belremex.cccone.app.ui.viewControllers, a different class with the same
      // simple name.
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    private NavigationHubViewController injectNavigationHubViewController(
        NavigationHubViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The view model comes from the view-controller component, not the activity or user
      // component. Its lifetime therefore follows that narrower component.
      NavigationHubViewController_MembersInjector.injectViewModel(instance, authenticatedViewControllerComponentImpl.navigationHubViewModel());
      NavigationHubViewController_MembersInjector.injectAuthenticationResponseProvider(instance, appComponentImpl.authenticationResponseProviderImplProvider.get());
      // The client feature service is resolved from the user component, so it reflects the
      // signed-in user this component was created for.
      NavigationHubViewController_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      return instance;
    }

    private UserProfileViewController injectUserProfileViewController(
        UserProfileViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The same userProfileViewModelProvider also feeds UserProfilePhotoCaptureController and
      // MyAccountViewController. Whether they share one instance depends on that provider's
      // scoping.
      UserProfileViewController_MembersInjector.injectViewModel(instance, userComponentImpl.userProfileViewModelProvider.get());
      UserProfileViewController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      UserProfileViewController_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      // The event bus is set a second time here, on the subclass's own member, from the same
      // provider used for the base-class member a few lines above.
      UserProfileViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      UserProfileViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      UserProfileViewController_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      UserProfileViewController_MembersInjector.injectNetworkService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      return instance;
    }

    private LocationsViewController injectLocationsViewController(
        LocationsViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // This is the only member beyond the base set, and it is drawn from this component's own
      // provider field.
      LocationsViewController_MembersInjector.injectViewModel(instance, provideLocationsViewModelProvider.get());
      return instance;
    }

    private LocationSearchViewController injectLocationSearchViewController(
        LocationSearchViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The view model comes from this component, while the user settings service comes from the
      // user component. Both must be available before injection.
      LocationSearchViewController_MembersInjector.injectViewModel(instance, provideLocationSearchViewModelProvider.get());
      LocationSearchViewController_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      return instance;
    }

    private NavigationItemsViewController injectNavigationItemsViewController(
        NavigationItemsViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      NavigationItemsViewController_MembersInjector.injectViewModel(instance, provideNavigationItemsViewModelProvider.get());
      // The KPI permissions helper is user-scoped, taken from the user component.
      NavigationItemsViewController_MembersInjector.injectKpiPermissionsHelper(instance, userComponentImpl.bindKPIPermissionsHelperProvider.get());
      NavigationItemsViewController_MembersInjector.injectTraceWatcher(instance, appComponentImpl.traceWatcher);
      return instance;
    }

    private UserProfilePhotoCaptureController injectUserProfilePhotoCaptureController(
        UserProfilePhotoCaptureController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Shares the state manager field with UserProfileViewController and MyAccountViewController,
      // so all three see the same object.
      UserProfilePhotoCaptureController_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      UserProfilePhotoCaptureController_MembersInjector.injectUserProfileViewModel(instance, userComponentImpl.userProfileViewModelProvider.get());
      UserProfilePhotoCaptureController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      UserProfilePhotoCaptureController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      // The bitmap cache comes from the app component, so cached bitmaps are not limited to this
      // hub's lifetime.
      UserProfilePhotoCaptureController_MembersInjector.injectBitmapCache(instance, appComponentImpl.provideBitmapCacheProvider.get());
      return instance;
    }

    private PhotoCaptureController injectPhotoCaptureController(PhotoCaptureController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The attachment processor is resolved from the user component, while the attachment service
      // comes from the app component.
      PhotoCaptureController_MembersInjector.injectAttachmentProcessor(instance, userComponentImpl.attachmentProcessorProvider.get());
      PhotoCaptureController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      // The camera factory is obtained through this component's own cameraFactory() method rather
      // than a parent provider.
      PhotoCaptureController_MembersInjector.injectCameraFactory(instance, cameraFactory());
      PhotoCaptureController_MembersInjector.injectCameraParamCache(instance, appComponentImpl.provideCameraParameterCacheProvider.get());
      return instance;
    }

    /**
     * Entry point for MyAccountViewController via inject(). It pulls from all three parent levels:
     * worker service and navigator from the activity component; app view model, resources, cache
     * and profile view model from the user component; the rest from the app component.
     */
    private MyAccountViewController injectMyAccountViewController(MyAccountViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The worker service is activity-scoped by source, taken from the authenticated activity
      // component.
      MyAccountViewController_MembersInjector.injectWorkerService(instance, authenticatedActivityComponentImpl.provideWorkerServiceProvider.get());
      MyAccountViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      MyAccountViewController_MembersInjector.injectResources(instance, userComponentImpl.provideResourceResolverProvider.get());
      MyAccountViewController_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      MyAccountViewController_MembersInjector.injectConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      // The account cache is resolved from the user component, so its contents belong to the user
      // component this hub was built with.
      MyAccountViewController_MembersInjector.injectCache(instance, userComponentImpl.provideMyAccountCacheProvider.get());
      MyAccountViewController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      MyAccountViewController_MembersInjector.injectAuthenticationResponseProvider(instance, appComponentImpl.authenticationResponseProviderImplProvider.get());
      MyAccountViewController_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      MyAccountViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      MyAccountViewController_MembersInjector.injectUserProfileViewModel(instance, userComponentImpl.userProfileViewModelProvider.get());
      return instance;
    }

    /**
     * Base ActivityViewController members are set first, then the dashboard's own. Each get() is
     * resolved at injection time, so a controller injected after the user component changes sees
     * the new user's providers.
     */
    private MyPayDashboardViewController injectMyPayDashboardViewController(
        MyPayDashboardViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      MyPayDashboardViewController_MembersInjector.injectConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      MyPayDashboardViewController_MembersInjector.injectAuthenticationResponseProvider(instance, appComponentImpl.authenticationResponseProviderImplProvider.get());
      MyPayDashboardViewController_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      MyPayDashboardViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      MyPayDashboardViewController_MembersInjector.injectPayrollApiProvider(instance, userComponentImpl.hRPayrollManagementApiProvider.get());
      MyPayDashboardViewController_MembersInjector.injectFsCache(instance, appComponentImpl.provideSecureFileSystemCacheProvider.get());
      MyPayDashboardViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      MyPayDashboardViewController_MembersInjector.injectPermissionUtil(instance, userComponentImpl.getPermissionUtil());
      MyPayDashboardViewController_MembersInjector.injectCorePayrollMgmtApiProvider(instance, userComponentImpl.oneCoreApiProvider.get());
      MyPayDashboardViewController_MembersInjector.injectWorkfileService(instance, userComponentImpl.bindWorkfileServiceProvider.get());
      MyPayDashboardViewController_MembersInjector.injectPaysheetCache(instance, userComponentImpl.providePaySheetCacheProvider.get());
      MyPayDashboardViewController_MembersInjector.injectSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      MyPayDashboardViewController_MembersInjector.injectAssetManager(instance, appComponentImpl.provideAssetManagerProvider.get());
      MyPayDashboardViewController_MembersInjector.injectPendoService(instance, appComponentImpl.pendoService);
      return instance;
    }

    /**
     * Needs only the shared base members plus the attachment and Pendo services.
     */
    private InvoicesViewController injectInvoicesViewController(InvoicesViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      InvoicesViewController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      InvoicesViewController_MembersInjector.injectPendoService(instance, appComponentImpl.pendoService);
      return instance;
    }
  }

  /**
   * Each create() returns a new hub component over the same parents, so all hub components from
   * one factory share user-level and activity-level objects.
   */
  private static final class NavigationHubComponentFactory implements NavigationHubComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl;

    private NavigationHubComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.authenticatedViewControllerComponentImpl = authenticatedViewControllerComponentImpl;
    }

    @Override
    public NavigationHubComponent create() {
      return new NavigationHubComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, authenticatedViewControllerComponentImpl);
    }
  }

  /**
   * Child component that lives for one activity and one workfile. Workfile-level objects are
   * cached here, while user-level and app-level dependencies are read from the parent components
   * it holds.
   */
  private static final class JumpStartComponentImpl implements JumpStartComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final JumpStartComponentImpl jumpStartComponentImpl = this;

    Provider<AppCompatActivity> activityProvider;

    Provider<WorkFile> workfileProvider;

    Provider<IWorkfileBusinessLogic> provideWorkfileBusinessLogicProvider;

    Provider<ITasksService> provideTasksServiceProvider;

    Provider<WorkfileVehicleTabViewModel.Factory> provideVehicleTabViewModelFactoryProvider;

    Provider<IEstimatingService> provideEstimatingServiceProvider;

    Provider<EaaSSessionAlertViewController> eaaSSessionAlertViewControllerProvider;

    Provider<VehicleOptionsService> vehicleOptionsServiceProvider;

    Provider<WorkfileViewModel> provideWorkFileViewModelProvider;

    Provider<IJumpStartService> provideJumpStartServiceProvider;

    Provider<WorkfileController> provideWorkfileControllerProvider;

    /**
     * The parent components must be stored before initialize() runs, because initialize() reads
     * their provider fields.
     */
    JumpStartComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AppCompatActivity activityParam, WorkFile workfileParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;

      initialize(activityParam, workfileParam);

    }

    /**
     * Builds every workfile-scoped provider once. Order matters: each factory captures the
     * provider fields it is given at the moment it is created, so a field must be assigned before
     * any later line passes it along. If provideEstimatingServiceProvider were moved below line
     * 187, the alert controller, vehicle options and view model factories would capture null and
     * fail on first get(). The unchecked warning comes from the raw Provider casts on line 189.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppCompatActivity activityParam, final WorkFile workfileParam) {
      // These always hand back the exact activity and workfile passed to the constructor. Every
      // object built here is tied to that pair, and a different workfile needs a new
      // JumpStartComponentImpl.
      this.activityProvider = InstanceFactory.create(activityParam);
      this.workfileProvider = InstanceFactory.create(workfileParam);
      // DoubleCheck memoizes lazily and thread-safely, so the first get() creates the business
      // logic and later calls return that same object. The controller on line 191 and the getter
      // on line 219 therefore see one shared instance.
      this.provideWorkfileBusinessLogicProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory.create(userComponentImpl.provideWorkfileRepositoryProvider, activityProvider, workfileProvider));
      this.provideTasksServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideTasksServiceFactory.create(workfileProvider, userComponentImpl.bindTasksServiceFactoryProvider, userComponentImpl.appViewModelProvider));
      this.provideVehicleTabViewModelFactoryProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideVehicleTabViewModelFactoryFactory.create(userComponentImpl.provideResourceResolverProvider, userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, userComponentImpl.provideWorkfileRepositoryProvider, activityProvider, workfileProvider, authenticatedActivityComponentImpl.provideUSStatesProvider));
      this.provideEstimatingServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory.create(workfileProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.estimatingApiProvider, userComponentImpl.provideEstimatingSessionManagerProvider, userComponentImpl.appViewModelProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider));
      // Not wrapped in DoubleCheck, so each get() builds a new alert controller. It shares the
      // memoized estimating service, and therefore its session state, with the view model and
      // JumpStart service. The activity context and dialog providers are passed twice because the
      // constructor and the base class each take them.
      this.eaaSSessionAlertViewControllerProvider = EaaSSessionAlertViewController_Factory.create(authenticatedActivityComponentImpl.bindActivityContextProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, provideEstimatingServiceProvider, authenticatedActivityComponentImpl.providePermissionManagerProvider, appComponentImpl.analyticsServiceProvider, authenticatedActivityComponentImpl.keyboardManagerProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, authenticatedActivityComponentImpl.busyIndicatorProvider, appComponentImpl.provideEventBusProvider, authenticatedActivityComponentImpl.bindActivityContextProvider);
      // Unscoped like line 187: a fresh VehicleOptionsService per get(), backed by the one
      // estimating service of this component.
      this.vehicleOptionsServiceProvider = VehicleOptionsService_Factory.create(provideEstimatingServiceProvider, userComponentImpl.estimatingApiProvider);
      // Wrapped in DoubleCheck, so the alert controller and vehicle options service on lines
      // 187-188 are still built only once per component. Their unwrapped providers are first read
      // inside this memoized factory. The raw (Provider) casts widen the implementation-typed
      // providers to the parameter types the factory expects.
      this.provideWorkFileViewModelProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkFileViewModelFactory.create(userComponentImpl.bindReferenceDataServiceProvider, provideTasksServiceProvider, userComponentImpl.provideCxpQuickChatRestApiProvider, userComponentImpl.provideWorkFileRestApiProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, userComponentImpl.appViewModelProvider, userComponentImpl.provideUserSettingsServiceProvider, (Provider) appComponentImpl.authorizationServiceImplProvider, appComponentImpl.provideEventBusProvider, userComponentImpl.provideResourceResolverProvider, appComponentImpl.bindDateFormatProvider, provideVehicleTabViewModelFactoryProvider, userComponentImpl.provideWorkfileRepositoryProvider, authenticatedActivityComponentImpl.bindActivityContextProvider, workfileProvider, userComponentImpl.bindWorkfileServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideGsonProvider, appComponentImpl.analyticsServiceProvider, appComponentImpl.environmentSettingsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, provideWorkfileBusinessLogicProvider, eaaSSessionAlertViewControllerProvider, vehicleOptionsServiceProvider, (Provider) appComponentImpl.attachmentServiceImplProvider, appComponentImpl.provideFileSystemCacheProvider, provideEstimatingServiceProvider, userComponentImpl.buildSheetUtilProvider, userComponentImpl.provideTotalLossServiceProvider));
      this.provideJumpStartServiceProvider = DoubleCheck.provider(JumpStartModule_Companion_ProvideJumpStartServiceFactory.create(workfileProvider, userComponentImpl.provideUserSettingsServiceProvider, appComponentImpl.provideAssetManagerProvider, provideEstimatingServiceProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.provideJumpstartPerfTracerProvider));
      // Built last because it consumes the memoized view model and business logic above. The
      // controller and getWorkfileViewModel() therefore operate on the same view model.
      this.provideWorkfileControllerProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkfileControllerFactory.create(appComponentImpl.provideEventBusProvider, authenticatedActivityComponentImpl.bindActivityContextProvider, provideWorkFileViewModelProvider, provideWorkfileBusinessLogicProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, appComponentImpl.analyticsServiceProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider));
    }

    @Override
    public void inject(LoadingViewController viewController) {
      injectLoadingViewController(viewController);
    }

    @Override
    public void inject(ErrorAlertViewController viewController) {
      injectErrorAlertViewController(viewController);
    }

    @Override
    public void inject(SessionErrorAlertViewController viewController) {
      injectSessionErrorAlertViewController(viewController);
    }

    @Override
    public void inject(LongTitleAlertViewController viewController) {
      injectLongTitleAlertViewController(viewController);
    }

    @Override
    public void inject(JumpstartActivity activity) {
      injectJumpstartActivity(activity);
    }

    /**
     * Returns the component's single business-logic instance; repeated calls never create another.
     */
    @Override
    public IWorkfileBusinessLogic getWorkfileBusinessLogic() {
      return provideWorkfileBusinessLogicProvider.get();
    }

    /**
     * Same instance on every call, and the same one injected into the WorkfileController.
     */
    @Override
    public WorkfileViewModel getWorkfileViewModel() {
      return provideWorkFileViewModelProvider.get();
    }

    @Override
    public IJumpStartService getJumpStartService() {
      return provideJumpStartServiceProvider.get();
    }

    @Override
    public WorkfileController getWorkfileController() {
      return provideWorkfileControllerProvider.get();
    }

    /**
     * Loading, error and session-error alerts take only the base-class members. Any field the
     * alert needs beyond those stays null unless set elsewhere.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private ErrorAlertViewController injectErrorAlertViewController(ErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The session error view model and navigator come from the activity component, so the alert
      // acts on the same screen stack as the hosting activity.
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    /**
     * This alert extends the older framework base class and receives only the keyboard manager,
     * context, event bus and analytics. Permission manager, dialog and busy indicator are never
     * set on it here. The fully qualified injector names keep it apart from the app-level
     * ActivityViewController_MembersInjector imported above.
     */
    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    @Override
    public void inject(JumpStartViewModel jumpStartViewModel) {
    }

    @Override
    public void inject(IWorkfileBusinessLogic workfileBusinessLogic) {
    }

    /**
     * Fields are set from the most general type down: BaseActivity members first, then
     * WorkfileActivityBase, then JumpstartActivity. Providers backed by DoubleCheck return shared
     * instances, so this activity sees the same repository, event bus and view model as other
     * users of those components.
     */
    private JumpstartActivity injectJumpstartActivity(JumpstartActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      JumpstartActivity_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      JumpstartActivity_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      JumpstartActivity_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      JumpstartActivity_MembersInjector.injectOktaService(instance, appComponentImpl.oktaServiceProvider.get());
      JumpstartActivity_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      JumpstartActivity_MembersInjector.injectAssetManager(instance, appComponentImpl.provideAssetManagerProvider.get());
      JumpstartActivity_MembersInjector.injectSvgCache(instance, appComponentImpl.provideSVGCacheProvider.get());
      JumpstartActivity_MembersInjector.injectSvgRestApi(instance, userComponentImpl.provideSVGRestApiProvider.get());
      JumpstartActivity_MembersInjector.injectWorkfileLockPromptProvider(instance, authenticatedActivityComponentImpl.workfileLockPromptProvider());
      return instance;
    }
  }

  private static final class JumpStartComponentFactory implements JumpStartComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private JumpStartComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public JumpStartComponent create(AppCompatActivity context, WorkFile workFile) {
      // Both arguments must be non-null; Preconditions.checkNotNull throws before any component is
      // built, so a null never reaches JumpStartComponentImpl.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(workFile);
      return new JumpStartComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, context, workFile);
    }
  }

  private static final class HomeComponentImpl implements HomeComponent {
    /**
     * The enclosing components are held by reference, so bindings read through them come from the
     * parent's graph and are never copied into this one.
     */
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl;

    /**
     * Only the type of the scoped providers below ties them to this instance: each
     * HomeComponentImpl keeps its own set, so a second home component never shares view models
     * with the first.
     */
    private final HomeComponentImpl homeComponentImpl = this;

    Provider<QuickNavItemModelFactory> quickNavItemModelFactoryProvider;

    Provider<QuickNavNewViewModel> quickNavNewViewModelProvider;

    /**
     * Package-private and not final. It must hold a provider before
     * injectTimeClockHomeCardViewController runs, or get() fails with a NullPointerException.
     */
    Provider<TimeClockHomeCardTileViewModel> timeClockHomeCardTileViewModelProvider;

    Provider<QuickSearchViewModel> quickSearchViewModelProvider;

    Provider<MruWorkfilesViewModel> mruWorkfilesViewModelProvider;

    Provider<AppointmentsViewModel> appointmentsViewModelProvider;

    Provider<WorkerTasksViewModel> workerTasksViewModelProvider;

    Provider<CCCNewsViewModel> cCCNewsViewModelProvider;

    Provider<WhatsNewViewModel> whatsNewViewModelProvider;

    /**
     * Providers for bindings owned by the home subcomponent. They are package-visible and
     * non-final, so each one must be assigned before any inject method that calls its get() runs;
     * otherwise that call throws NullPointerException.
     */
    Provider<HomeViewModel> provideHomeViewModelProvider;

    Provider<HomeViewController> parentVcProvider;

    Provider<TileViewControllerFactory> provideTileViewControllerFactoryProvider;

    HomeComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl,
        HomeViewController parentVc) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.authenticatedViewControllerComponentImpl = authenticatedViewControllerComponentImpl;

      // Must run after the parent fields are assigned, because initialize reads userComponentImpl
      // and appComponentImpl; called earlier, it would dereference null fields.
      initialize(parentVc);

    }

    /**
     * Not scoped: each call constructs a new WorkFileSearchListViewModel, while the services it
     * receives come from the user and app components and may be shared.
     */
    @SuppressWarnings("unchecked")
    WorkFileSearchListViewModel workFileSearchListViewModel() {
      return new WorkFileSearchListViewModel(userComponentImpl.appViewModelProvider.get(), appComponentImpl.provideEventBusProvider.get(), authenticatedActivityComponentImpl.bindApplicationDialogProvider.get(), appComponentImpl.analyticsService, userComponentImpl.workfileSearchServiceProvider.get(), userComponentImpl.provideMRUWorkfilesServiceProvider.get(), userComponentImpl.provideMruSearchTermServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    SavedSearchesViewModel savedSearchesViewModel() {
      return new SavedSearchesViewModel(userComponentImpl.provideMruSearchTermServiceProvider.get(), userComponentImpl.appViewModelProvider.get(), appComponentImpl.analyticsService, userComponentImpl.workfileSearchServiceProvider.get(), appComponentImpl.provideEventBusProvider.get());
    }

    @SuppressWarnings("unchecked")
    NoSearchResultsFoundViewModel noSearchResultsFoundViewModel() {
      return new NoSearchResultsFoundViewModel(userComponentImpl.appViewModelProvider.get(), userComponentImpl.workfileSearchServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    WorkfileSearchViewModel workfileSearchViewModel() {
      // Each call builds a fresh tree of child view models. Calling this twice gives two unrelated
      // WorkfileSearchViewModel instances, not one shared one.
      return new WorkfileSearchViewModel(userComponentImpl.appViewModelProvider.get(), workFileSearchListViewModel(), savedSearchesViewModel(), TipTileViewModel_Factory.newInstance(), new CreateWorkfileViewModel(), noSearchResultsFoundViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeViewController parentVc) {
      // Order matters in this method. Each Factory.create captures the provider objects passed to
      // it at this moment, so a provider must be assigned before any line that passes it on.
      // Moving this line below the next one would hand QuickNavNewViewModel_Factory a null
      // provider, which fails only on first get().
      this.quickNavItemModelFactoryProvider = QuickNavItemModelFactory_Factory.create(userComponentImpl.permissionUtilProvider, userComponentImpl.provideUserSettingsServiceProvider);
      // DoubleCheck makes the view model lazy and single per component: it is built on the first
      // get() and the same instance is returned afterwards, also under concurrent calls.
      // quickNavItemModelFactoryProvider above is not wrapped, so it yields a fresh factory on
      // every get().
      this.quickNavNewViewModelProvider = DoubleCheck.provider(QuickNavNewViewModel_Factory.create(quickNavItemModelFactoryProvider, userComponentImpl.bindKPIPermissionsHelperProvider, userComponentImpl.provideUserSettingsServiceProvider, userComponentImpl.permissionUtilProvider));
      this.timeClockHomeCardTileViewModelProvider = DoubleCheck.provider(TimeClockHomeCardTileViewModel_Factory.create());
      // The raw (Provider) cast lets workfileSearchServiceProvider be passed where its declared
      // element type differs from the parameter type; the unchecked warning this causes is what
      // @SuppressWarnings on the method covers.
      this.quickSearchViewModelProvider = DoubleCheck.provider(QuickSearchViewModel_Factory.create(userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, (Provider) userComponentImpl.workfileSearchServiceProvider));
      this.mruWorkfilesViewModelProvider = DoubleCheck.provider(MruWorkfilesViewModel_Factory.create(userComponentImpl.appViewModelProvider, appComponentImpl.provideEventBusProvider, userComponentImpl.provideMRUWorkfilesServiceProvider, (Provider) userComponentImpl.workfileSearchServiceProvider));
      this.appointmentsViewModelProvider = DoubleCheck.provider(AppointmentsViewModel_Factory.create((Provider) userComponentImpl.workfileSearchServiceProvider, userComponentImpl.appViewModelProvider, userComponentImpl.provideCalendarServiceProvider));
      this.workerTasksViewModelProvider = DoubleCheck.provider(WorkerTasksViewModel_Factory.create((Provider) userComponentImpl.workfileSearchServiceProvider, userComponentImpl.appViewModelProvider, userComponentImpl.bindTasksServiceFactoryProvider));
      this.cCCNewsViewModelProvider = DoubleCheck.provider(CCCNewsViewModel_Factory.create());
      this.whatsNewViewModelProvider = DoubleCheck.provider(WhatsNewViewModel_Factory.create(userComponentImpl.appViewModelProvider, userComponentImpl.buildSheetUtilProvider, userComponentImpl.permissionUtilProvider));
      // Must come after the eight view-model providers above. Because they are
      // DoubleCheck-wrapped, the HomeViewModel built here holds the same child instances that any
      // other get() on those providers returns within this component.
      this.provideHomeViewModelProvider = DoubleCheck.provider(HomeModule_Companion_ProvideHomeViewModelFactory.create(quickNavNewViewModelProvider, timeClockHomeCardTileViewModelProvider, quickSearchViewModelProvider, mruWorkfilesViewModelProvider, appointmentsViewModelProvider, workerTasksViewModelProvider, cCCNewsViewModelProvider, whatsNewViewModelProvider, userComponentImpl.provideAppReviewServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, userComponentImpl.appViewModelProvider, userComponentImpl.permissionUtilProvider));
      // parentVc is bound as a fixed instance, so every get() returns exactly the view controller
      // this component was created with.
      this.parentVcProvider = InstanceFactory.create(parentVc);
      // Depends on parentVcProvider, so it has to stay after the previous line.
      this.provideTileViewControllerFactoryProvider = DoubleCheck.provider(HomeModule_Companion_ProvideTileViewControllerFactoryFactory.create(userComponentImpl.appViewModelProvider, parentVcProvider));
    }

    @Override
    public void inject(LoadingViewController loadingViewController) {
      injectLoadingViewController(loadingViewController);
    }

    @Override
    public void inject(ErrorAlertViewController errorAlertViewController) {
      injectErrorAlertViewController(errorAlertViewController);
    }

    @Override
    public void inject(SessionErrorAlertViewController sessionErrorAlertViewController) {
      injectSessionErrorAlertViewController(sessionErrorAlertViewController);
    }

    @Override
    public void inject(LongTitleAlertViewController longTitleAlertViewController) {
      injectLongTitleAlertViewController(longTitleAlertViewController);
    }

    @Override
    public void inject(HomeViewController homeViewController) {
      injectHomeViewController(homeViewController);
    }

    @Override
    public void inject(QuickNavNewViewController quickNavNewViewController) {
      injectQuickNavNewViewController(quickNavNewViewController);
    }

    @Override
    public void inject(QuickSearchViewController quickSearchViewController) {
      injectQuickSearchViewController(quickSearchViewController);
    }

    @Override
    public void inject(RecentWorkfilesViewController recentWorkfilesViewController) {
      injectRecentWorkfilesViewController(recentWorkfilesViewController);
    }

    @Override
    public void inject(AppointmentsViewController appointmentsViewController) {
      injectAppointmentsViewController(appointmentsViewController);
    }

    @Override
    public void inject(WorkerTasksViewController workerTasksViewController) {
      injectWorkerTasksViewController(workerTasksViewController);
    }

    @Override
    public void inject(CCCNewsViewController cCCNewsViewController) {
      injectCCCNewsViewController(cCCNewsViewController);
    }

    @Override
    public void inject(WhatsNewViewController whatsNewViewController) {
      injectWhatsNewViewController(whatsNewViewController);
    }

    @Override
    public void inject(WorkFileSearchListViewController workFileSearchListViewController) {
      injectWorkFileSearchListViewController(workFileSearchListViewController);
    }

    @Override
    public void inject(WorkfileSearchViewController workfileSearchViewController) {
      injectWorkfileSearchViewController(workfileSearchViewController);
    }

    @Override
    public void inject(ActionBarViewController actionBarViewController) {
      injectActionBarViewController(actionBarViewController);
    }

    @Override
    public void inject(WorkfileLoadingViewController workfileLoadingViewController) {
      injectWorkfileLoadingViewController(workfileLoadingViewController);
    }

    @Override
    public void inject(AppointmentItemViewModel appointmentItemViewModel) {
      injectAppointmentItemViewModel(appointmentItemViewModel);
    }

    @Override
    public void inject(WorkerTaskItemViewModel workerTaskItemViewModel) {
      injectWorkerTaskItemViewModel(workerTaskItemViewModel);
    }

    @Override
    public void inject(BeamerAnnouncementsViewController beamerAnnouncementsViewController) {
      injectBeamerAnnouncementsViewController(beamerAnnouncementsViewController);
    }

    @Override
    public void inject(PaysheetWorkOrderDetailsViewController paysheetWorkOrderDetailsViewController) {
      injectPaysheetWorkOrderDetailsViewController(paysheetWorkOrderDetailsViewController);
    }

    @Override
    public void inject(TimeClockHomeCardViewController timeClockHomeCardViewController) {
      injectTimeClockHomeCardViewController(timeClockHomeCardViewController);
    }

    /**
     * Shared base-class members only. The same seven assignments appear in the error and
     * session-error injectors, so a new ActivityViewController dependency has to be added to each
     * of them.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private ErrorAlertViewController injectErrorAlertViewController(ErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Subclass members are set after the base ones, so anything the view model or navigator
      // setter needs from the base fields is already present.
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The fully qualified name is required here. The imported
      // ActivityViewController_MembersInjector is the app's class with the same simple name, and
      // LongTitleAlertViewController takes its fields from the framework's
      // ActivityViewControllerOld hierarchy instead.
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * Every view-controller injector below fills the ActivityViewController members first and the
     * subclass members after them. Any setter logic in a subclass can then rely on the base
     * members already being set. The seven base calls must stay identical across all controllers.
     */
    private HomeViewController injectHomeViewController(HomeViewController instance) {
      // Each base dependency is fetched afresh with get() on every injection. Whether two
      // controllers share an instance depends on how the provider is scoped, not on this code.
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      // The analytics service and the shared preferences are plain fields on the app component.
      // Every controller therefore receives the same object reference.
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      // The keyboard manager and the busy indicator come from factory methods on the activity
      // component, not from a provider field.
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // This is the same HomeViewModel provider that the quick-search and workfile-search
      // controllers use. They share one instance only if that provider caches.
      HomeViewController_MembersInjector.injectViewModel(instance, provideHomeViewModelProvider.get());
      // The feed view model, the app view model and the settings service come from the user
      // component, so they follow the signed-in user and not this screen.
      HomeViewController_MembersInjector.injectBeamerFeedVM(instance, userComponentImpl.provideBeamerFeedViewModelProvider.get());
      HomeViewController_MembersInjector.injectTileViewControllerFactory(instance, provideTileViewControllerFactoryProvider.get());
      HomeViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      HomeViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      HomeViewController_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      // The search view model is built through this component's own method, not through a provider
      // field.
      HomeViewController_MembersInjector.injectSearchViewModel(instance, workfileSearchViewModel());
      HomeViewController_MembersInjector.injectSharedPref(instance, appComponentImpl.sharedPreferences);
      HomeViewController_MembersInjector.injectAssetManager(instance, appComponentImpl.provideAssetManagerProvider.get());
      return instance;
    }

    /**
     * The quick-nav tile gets its own view model, plus the same user-level app view model that
     * HomeViewController receives.
     */
    private QuickNavNewViewController injectQuickNavNewViewController(QuickNavNewViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      QuickNavNewViewController_MembersInjector.injectViewModel(instance, quickNavNewViewModelProvider.get());
      QuickNavNewViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      return instance;
    }

    /**
     * Quick search reads both its own view model and the home view model.
     */
    private QuickSearchViewController injectQuickSearchViewController(QuickSearchViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      QuickSearchViewController_MembersInjector.injectViewModel(instance, quickSearchViewModelProvider.get());
      QuickSearchViewController_MembersInjector.injectHomeViewModel(instance, provideHomeViewModelProvider.get());
      return instance;
    }

    /**
     * Recent workfiles receives the WorkFileSearchListViewController members before its own.
     * Because those static injectors accept this instance, it gets the same bitmap factory and
     * perf tracer as a plain search list.
     */
    private RecentWorkfilesViewController injectRecentWorkfilesViewController(RecentWorkfilesViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkFileSearchListViewController_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      WorkFileSearchListViewController_MembersInjector.injectWorkfilePerfTracer(instance, userComponentImpl.provideWorkfilePerfTracerProvider.get());
      // The MRU list view model comes from this subcomponent. The preferences come from the app
      // component's single field.
      RecentWorkfilesViewController_MembersInjector.injectMruWorkfilesViewModel(instance, mruWorkfilesViewModelProvider.get());
      RecentWorkfilesViewController_MembersInjector.injectPreferences(instance, appComponentImpl.sharedPreferences);
      return instance;
    }

    /**
     * Appointments only adds its view model on top of the base members.
     */
    private AppointmentsViewController injectAppointmentsViewController(AppointmentsViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      AppointmentsViewController_MembersInjector.injectAppointmentsVM(instance, appointmentsViewModelProvider.get());
      return instance;
    }

    /**
     * Worker tasks pulls the push notification service from the app component rather than the user
     * component, so that service is not tied to the signed-in user.
     */
    private WorkerTasksViewController injectWorkerTasksViewController(WorkerTasksViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkerTasksViewController_MembersInjector.injectWorkerTasksVM(instance, workerTasksViewModelProvider.get());
      WorkerTasksViewController_MembersInjector.injectPreferences(instance, appComponentImpl.sharedPreferences);
      WorkerTasksViewController_MembersInjector.injectPushNotificationService(instance, appComponentImpl.pushNotificationServiceProvider.get());
      return instance;
    }

    /**
     * The news tile takes a launcher bound at activity level, so launches go through the hosting
     * activity.
     */
    private CCCNewsViewController injectCCCNewsViewController(CCCNewsViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      CCCNewsViewController_MembersInjector.injectViewModel(instance, cCCNewsViewModelProvider.get());
      CCCNewsViewController_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      return instance;
    }

    /**
     * What's New only adds its view model.
     */
    private WhatsNewViewController injectWhatsNewViewController(WhatsNewViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WhatsNewViewController_MembersInjector.injectViewModel(instance, whatsNewViewModelProvider.get());
      return instance;
    }

    /**
     * Plain list controller: the base members plus the bitmap factory and the workfile perf
     * tracer. The recent-workfiles injector repeats these same two calls, so any change here
     * should be made in both places.
     */
    private WorkFileSearchListViewController injectWorkFileSearchListViewController(WorkFileSearchListViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkFileSearchListViewController_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      WorkFileSearchListViewController_MembersInjector.injectWorkfilePerfTracer(instance, userComponentImpl.provideWorkfilePerfTracerProvider.get());
      return instance;
    }

    /**
     * Workfile search uses its own injector's bitmap factory setter, separate from the list
     * controller's, and also takes the home view model.
     */
    private WorkfileSearchViewController injectWorkfileSearchViewController(WorkfileSearchViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkfileSearchViewController_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      WorkfileSearchViewController_MembersInjector.injectHomeViewModel(instance, provideHomeViewModelProvider.get());
      return instance;
    }

    /**
     * The action bar receives only the base ActivityViewController members; it has no subclass
     * members to inject.
     */
    private ActionBarViewController injectActionBarViewController(ActionBarViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    /**
     * Loading a workfile needs the user-scoped workfile service and the activity-scoped workfile
     * launcher. Reaching this controller therefore needs both a signed-in user and a hosting
     * activity.
     */
    private WorkfileLoadingViewController injectWorkfileLoadingViewController(WorkfileLoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkfileLoadingViewController_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      // The workfile service comes through the user component, so it belongs to the current user
      // session.
      WorkfileLoadingViewController_MembersInjector.injectWorkfileService(instance, userComponentImpl.bindWorkfileServiceProvider.get());
      WorkfileLoadingViewController_MembersInjector.injectWorkfileLauncher(instance, authenticatedActivityComponentImpl.bindWorkFileLauncherProvider.get());
      return instance;
    }

    /**
     * Item view models are not controllers, so they receive none of the base members. Their only
     * field is the app-level date formatter, fetched with get() once per item.
     */
    private AppointmentItemViewModel injectAppointmentItemViewModel(AppointmentItemViewModel instance) {
      AppointmentItemViewModel_MembersInjector.injectTimeFormatter(instance, appComponentImpl.bindDateFormatProvider.get());
      return instance;
    }

    /**
     * Same as the appointment items: worker task rows receive only the app-level time formatter,
     * one get() call per row.
     */
    private WorkerTaskItemViewModel injectWorkerTaskItemViewModel(WorkerTaskItemViewModel instance) {
      WorkerTaskItemViewModel_MembersInjector.injectTimeFormatter(instance, appComponentImpl.bindDateFormatProvider.get());
      return instance;
    }

    /**
     * Base-class members go in first, then the two Beamer members. The feed view model comes from
     * the user component and the asset manager from the app component.
     */
    private BeamerAnnouncementsViewController injectBeamerAnnouncementsViewController(BeamerAnnouncementsViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      BeamerAnnouncementsViewController_MembersInjector.injectBeamerFeedVM(controller, userComponentImpl.provideBeamerFeedViewModelProvider.get());
      BeamerAnnouncementsViewController_MembersInjector.injectAssetManager(controller, appComponentImpl.provideAssetManagerProvider.get());
      return controller;
    }

    private PaysheetWorkOrderDetailsViewController injectPaysheetWorkOrderDetailsViewController(PaysheetWorkOrderDetailsViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The image loader is injected through WorkOrderDetailsViewController's injector because
      // that is where the member is declared. The paysheet controller inherits it.
      WorkOrderDetailsViewController_MembersInjector.injectImageLoader(controller, authenticatedActivityComponentImpl.bindImageLoaderProvider.get());
      return controller;
    }

    private TimeClockHomeCardViewController injectTimeClockHomeCardViewController(TimeClockHomeCardViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // A new get() runs on every injection. Whether two controllers share a view model depends on
      // how that provider was built.
      TimeClockHomeCardViewController_MembersInjector.injectViewModel(controller, timeClockHomeCardTileViewModelProvider.get());
      return controller;
    }
  }

  // Keeps the four parent components, so every HomeComponent it creates draws from the same user
  // and activity scope.
  private static final class HomeComponentFactory implements HomeComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl;

    private HomeComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.authenticatedViewControllerComponentImpl = authenticatedViewControllerComponentImpl;
    }

    @Override
    public HomeComponent create(HomeViewController controller) {
      // Throws NullPointerException for a null controller before any component is built.
      Preconditions.checkNotNull(controller);
      return new HomeComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, authenticatedViewControllerComponentImpl, controller);
    }
  }

  // Injects the alert controllers, the feedback activity and its view model. Dependencies come
  // from the app, user and authenticated-activity components it holds. Holding them keeps those
  // objects reachable for as long as this component is.
  private static final class FeedbackComponentImpl implements FeedbackComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final FeedbackComponentImpl feedbackComponentImpl = this;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    /**
     * Assigned in initialize(), not at declaration, because the provider needs the parent
     * components set by the constructor first.
     */
    Provider<SubmitFeedbackApi> provideSubmitFeedbackApiProvider;

    Provider<ISubmitFeedbackService> provideSubmitFeedbackServiceProvider;

    FeedbackComponentImpl(AppComponentImpl appComponentImpl, UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;

      initialize();

    }

    /**
     * Called once from the constructor, so both provider fields are set before any inject method
     * can use them.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes this provider create the API once per FeedbackComponentImpl and reuse it
      // on later get() calls. A new component from the factory gets its own instance, so this is
      // not app-wide.
      this.provideSubmitFeedbackApiProvider = DoubleCheck.provider(FeedbackModule_Companion_ProvideSubmitFeedbackApiFactory.create(appComponentImpl.provideRetrofitProvider));
      // This must run after the line above. It reads provideSubmitFeedbackApiProvider at this
      // point, and swapping the two lines would hand the service factory a null provider. The
      // service is also kept once per component.
      this.provideSubmitFeedbackServiceProvider = DoubleCheck.provider(FeedbackModule_Companion_ProvideSubmitFeedbackServiceFactory.create(provideSubmitFeedbackApiProvider, userComponentImpl.appViewModelProvider));
    }

    /**
     * Injection happens in place on the passed object. The returned reference is not needed and is
     * dropped.
     */
    @Override
    public void inject(LoadingViewController controller) {
      injectLoadingViewController(controller);
    }

    @Override
    public void inject(ErrorAlertViewController controller) {
      injectErrorAlertViewController(controller);
    }

    @Override
    public void inject(SessionErrorAlertViewController controller) {
      injectSessionErrorAlertViewController(controller);
    }

    @Override
    public void inject(LongTitleAlertViewController controller) {
      injectLongTitleAlertViewController(controller);
    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    @Override
    public void inject(SubmitFeedbackViewModel model) {
      injectSubmitFeedbackViewModel(model);
    }

    /**
     * Sets only the seven ActivityViewController members. The same list is repeated in the other
     * view-controller injectors, so a new base member must be added to each of them.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return controller;
    }

    private ErrorAlertViewController injectErrorAlertViewController(ErrorAlertViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return controller;
    }

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Both the view model and the navigator come from the activity component, so this alert is
      // tied to the activity it was injected for.
      SessionErrorAlertViewController_MembersInjector.injectViewModel(controller, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(controller, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return controller;
    }

    /**
     * This controller is injected through the ActivityViewControllerOld and framework injectors.
     * It receives only a keyboard manager, context, event bus and analytics service. Permission
     * manager, dialog and busy indicator are not set here.
     */
    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController controller) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Fully qualified because the simple name ActivityViewController_MembersInjector is already
      // imported from the app package. The unqualified form would call the wrong injector.
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      return controller;
    }

    /**
     * Uses BaseActivity's injector, which sets only the dialog, keyboard manager, shared state
     * manager and analytics service. It does not set the view-controller members such as the event
     * bus or context.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity activity) {
      BaseActivity_MembersInjector.injectAppDialog(activity, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(activity, authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(activity, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(activity, appComponentImpl.analyticsService);
      return activity;
    }

    /**
     * Each call takes the feedback service from this component's cached provider. Two view models
     * injected by the same component share one service.
     */
    private SubmitFeedbackViewModel injectSubmitFeedbackViewModel(SubmitFeedbackViewModel model) {
      SubmitFeedbackViewModel_MembersInjector.injectFeedbackService(model, provideSubmitFeedbackServiceProvider.get());
      SubmitFeedbackViewModel_MembersInjector.injectClientInfo(model, appComponentImpl.clientInfo());
      SubmitFeedbackViewModel_MembersInjector.injectAnalyticsService(model, appComponentImpl.analyticsService);
      SubmitFeedbackViewModel_MembersInjector.injectAppReviewService(model, userComponentImpl.provideAppReviewServiceProvider.get());
      return model;
    }
  }

  // Each create() call builds a fresh FeedbackComponentImpl, so the cached API and service above
  // are not shared between calls.
  private static final class FeedbackComponentFactory implements FeedbackComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private FeedbackComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public FeedbackComponent create() {
      return new FeedbackComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }
  }

  // Injects the same alert controllers as the feedback component plus the fast ID scanner and
  // video capture controllers. It also holds the view-controller component, which the code shown
  // here does not read.
  private static final class FastIdComponentImpl implements FastIdComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final FastIdComponentImpl fastIdComponentImpl = this;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl;

    FastIdComponentImpl(AppComponentImpl appComponentImpl, UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.authenticatedViewControllerComponentImpl = authenticatedViewControllerComponentImpl;
    }

    /**
     * Calls the module's provide method on every use and caches nothing. Each caller gets whatever
     * that method returns for the current activity context and event bus.
     */
    CameraManager cameraManager() {
      return VideoCaptureModule_Companion_ProvideCameraManagerFactory.provideCameraManager(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), appComponentImpl.provideEventBusProvider.get());
    }

    @Override
    public void inject(LoadingViewController controller) {
      injectLoadingViewController(controller);
    }

    @Override
    public void inject(ErrorAlertViewController controller) {
      injectErrorAlertViewController(controller);
    }

    @Override
    public void inject(SessionErrorAlertViewController controller) {
      injectSessionErrorAlertViewController(controller);
    }

    @Override
    public void inject(LongTitleAlertViewController controller) {
      injectLongTitleAlertViewController(controller);
    }

    @Override
    public void inject(FastIdScannerViewController controller) {
      injectFastIdScannerViewController(controller);
    }

    @Override
    public void inject(VideoCaptureViewController controller) {
      injectVideoCaptureViewController(controller);
    }

    /**
     * Same member set as the feedback component's version. Changes to the base-class injection
     * list have to be mirrored here.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return controller;
    }

    private ErrorAlertViewController injectErrorAlertViewController(ErrorAlertViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return controller;
    }

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      SessionErrorAlertViewController_MembersInjector.injectViewModel(controller, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(controller, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return controller;
    }

    /**
     * Mirrors the feedback component's version, including the qualified framework injector for the
     * event bus and analytics service.
     */
    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController controller) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      return controller;
    }

    /**
     * Members are injected in the same order as the class hierarchy. The shared
     * ActivityViewController fields go first, then the scanner's own fields.
     */
    private FastIdScannerViewController injectFastIdScannerViewController(
        FastIdScannerViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      FastIdScannerViewController_MembersInjector.injectHapticFeedback(instance, appComponentImpl.bindVibrateBeepManagerProvider.get());
      // The view model comes from the view-controller level, so it belongs to that component
      // rather than to the hosting activity.
      FastIdScannerViewController_MembersInjector.injectViewModel(instance, authenticatedViewControllerComponentImpl.fastIdViewModel());
      FastIdScannerViewController_MembersInjector.injectWorkfileLauncher(instance, authenticatedActivityComponentImpl.bindWorkFileLauncherProvider.get());
      FastIdScannerViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      // The shared state manager is read straight from a field of the app component rather than
      // through a provider, so every injection gets that one object.
      FastIdScannerViewController_MembersInjector.injectSharedStateManger(instance, appComponentImpl.sharedStateManager);
      return instance;
    }

    /**
     * The base ActivityViewController fields are injected first and the capture-specific fields
     * last.
     */
    private VideoCaptureViewController injectVideoCaptureViewController(
        VideoCaptureViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      VideoCaptureViewController_MembersInjector.injectCameraManager(instance, cameraManager());
      // The event bus is set twice: once for the base class field above and once for this class's
      // own field. Both values come from the same app-level provider.
      VideoCaptureViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      return instance;
    }
  }

  /**
   * Captures the parent components once. Every create() then builds a fresh child that shares
   * those parents.
   */
  private static final class FastIdComponentFactory implements FastIdComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl;

    private FastIdComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.authenticatedViewControllerComponentImpl = authenticatedViewControllerComponentImpl;
    }

    @Override
    public FastIdComponent create() {
      // Returns a new instance on each call; no child component is cached here.
      return new FastIdComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, authenticatedViewControllerComponentImpl);
    }
  }

  /**
   * Builds the root component from instances the application supplies at start-up.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application application,
        ApplicationSettingsService applicationSettingsService,
        IEnvironmentSettingsService environmentSettingsService,
        IAppViewModelProvider appViewModelProvider, IAnalyticsService analyticsService,
        SharedStateManager sharedStateManager, FabricCrashlyticsAdapter crashlytics,
        ITraceWatcher traceWatcher, IRFSharedPreferences rfSharedPreferences,
        IAndroidPendoService pendoService) {
      // Every argument is required. A null fails here with a NullPointerException instead of
      // surfacing later at injection time.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(applicationSettingsService);
      Preconditions.checkNotNull(environmentSettingsService);
      Preconditions.checkNotNull(appViewModelProvider);
      Preconditions.checkNotNull(analyticsService);
      Preconditions.checkNotNull(sharedStateManager);
      Preconditions.checkNotNull(crashlytics);
      Preconditions.checkNotNull(traceWatcher);
      Preconditions.checkNotNull(rfSharedPreferences);
      Preconditions.checkNotNull(pendoService);
      // The same argument objects are handed to the app component, which exposes them to all child
      // components.
      return new AppComponentImpl(application, applicationSettingsService, environmentSettingsService, appViewModelProvider, analyticsService, sharedStateManager, crashlytics, traceWatcher, rfSharedPreferences, pendoService);
    }
  }

  /**
   * Child of the authenticated activity component, used by the note-creation screen and the alerts
   * it shows.
   */
  private static final class CreateNoteComponentImpl implements CreateNoteComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final CreateNoteComponentImpl createNoteComponentImpl = this;

    Provider<NotesRestApi> provideNotesRestApiProvider;

    Provider<NotesServiceFactory> notesServiceFactoryProvider;

    Provider<INotesServiceFactory> bindNotesServiceFactoryProvider;

    /**
     * All fields must be set before initialize() runs, because initialize() reads the parent
     * components.
     */
    CreateNoteComponentImpl(AppComponentImpl appComponentImpl, UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImplParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImplParam;
      initialize();
    }

    /**
     * The order matters. Each provider is built from the one assigned before it, so reordering
     * would capture a field that is still null.
     */
    private void initialize() {
      // Wrapped with DoubleCheck so only one rest API instance is created per
      // CreateNoteComponentImpl and it is reused on every get().
      this.provideNotesRestApiProvider = DoubleCheck.provider(CreateNoteModule_Companion_ProvideNotesRestApiFactory.create(appComponentImpl.provideRetrofitProvider));
      // This raw factory builds a new NotesServiceFactory on every get(). It depends on the cached
      // rest API above and on the user-level reference data service.
      this.notesServiceFactoryProvider = NotesServiceFactory_Factory.create(provideNotesRestApiProvider, userComponentImpl.bindReferenceDataServiceProvider);
      // Caching the interface binding means everything injected from this component shares one
      // notes service factory. Every get() through notesServiceFactoryProvider still creates a new
      // one.
      this.bindNotesServiceFactoryProvider = DoubleCheck.provider((Provider) notesServiceFactoryProvider);
    }

    /**
     * The inject methods fill the given object in place and discard the returned reference.
     */
    @Override
    public void inject(LoadingViewController loadingViewController) {
      injectLoadingViewController(loadingViewController);
    }

    @Override
    public void inject(ErrorAlertViewController errorAlertViewController) {
      injectErrorAlertViewController(errorAlertViewController);
    }

    @Override
    public void inject(SessionErrorAlertViewController sessionErrorAlertViewController) {
      injectSessionErrorAlertViewController(sessionErrorAlertViewController);
    }

    @Override
    public void inject(LongTitleAlertViewController longTitleAlertViewController) {
      injectLongTitleAlertViewController(longTitleAlertViewController);
    }

    @Override
    public void inject(CreateNoteActivity activity) {
      injectCreateNoteActivity(activity);
    }

    @Override
    public void inject(CreateNoteFragment fragment) {
      injectCreateNoteFragment(fragment);
    }

    /**
     * These are the seven members shared by every ActivityViewController subclass. The context
     * comes from the activity component, so it is the hosting activity's context.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private ErrorAlertViewController injectErrorAlertViewController(ErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    /**
     * After the base members, it adds the session-error view model and navigator, both from the
     * activity level.
     */
    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    /**
     * This view controller extends the older framework base classes. It receives only the keyboard
     * manager, context, event bus and analytics service, with no permission manager, dialog or
     * busy indicator.
     */
    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The class name is fully qualified because the simple name
      // ActivityViewController_MembersInjector is already imported from
      // com.belremex.cccone.app.ui.viewControllers, a different class.
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * The BaseActivity members are injected before the activity's own network and notes
     * dependencies.
     */
    private CreateNoteActivity injectCreateNoteActivity(CreateNoteActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      CreateNoteActivity_MembersInjector.injectNetworkService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      // This returns the same factory instance for the life of this component, as cached in
      // initialize().
      CreateNoteActivity_MembersInjector.injectNotesServiceFactory(instance, bindNotesServiceFactoryProvider.get());
      return instance;
    }

    /**
     * The fragment gets only the analytics service and the dialog. It does not take the notes
     * service factory.
     */
    private CreateNoteFragment injectCreateNoteFragment(CreateNoteFragment instance) {
      CreateNoteFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsService);
      CreateNoteFragment_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      return instance;
    }
  }

  /**
   * Each create() returns a new CreateNoteComponentImpl, so each one has its own cached rest API
   * and notes service factory.
   */
  private static final class CreateNoteComponentFactory implements CreateNoteComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private CreateNoteComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public CreateNoteComponent create() {
      return new CreateNoteComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }
  }

  /**
   * Child of the authenticated activity component, one per view controller. None of its methods
   * cache: each call builds a new object.
   */
  private static final class AuthenticatedViewControllerComponentImpl implements AuthenticatedViewControllerComponent {
        /**
         * Holds the app-wide bindings: authentication, event bus, analytics, settings and shared
         * preferences. Several of these are read as plain fields, so every screen gets the one
         * instance this component holds.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Supplies per-user bindings such as the app view model, client features, reference data
         * and work file APIs.
         */
        private final UserComponentImpl userComponentImpl;

        /**
         * Supplies bindings tied to the current activity: its context, permission manager,
         * dialogs, navigator and keyboard.
         */
        private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

        /**
         * The factories below pass this reference to the child components they create. Those
         * children then resolve through this same instance rather than a new parent.
         */
        private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl = this;

    AuthenticatedViewControllerComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImplParam,
        IActivityViewController<?, ?> viewController) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImplParam;
    }

    /**
     * The view model is built from the user-level view model provider and reference data service,
     * so it reflects the current user's component.
     */
    NavigationHubViewModel navigationHubViewModel() {
      return new NavigationHubViewModel(userComponentImpl.appViewModelProvider.get(), userComponentImpl.bindReferenceDataServiceProvider.get());
    }

    /**
     * Reads the app-wide settings service, not the per-user one, so its setting is shared across
     * users on the device.
     */
    Biometrics biometrics() {
      return new Biometrics(appComponentImpl.provideLocalAuthenticationServiceProvider.get(), appComponentImpl.applicationSettingsService);
    }

    PhotoTimeStampSettingItem photoTimeStampSettingItem() {
      return new PhotoTimeStampSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get());
    }

    PhotoSaveCopyToGallerySettingItem photoSaveCopyToGallerySettingItem() {
      return new PhotoSaveCopyToGallerySettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get(), authenticatedActivityComponentImpl.providePermissionManagerProvider.get(), authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
    }

    /**
     * Calls biometrics() itself, so every setting item gets its own Biometrics instance.
     */
    BiometricAuthenticationSettingItem biometricAuthenticationSettingItem() {
      return new BiometricAuthenticationSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), appComponentImpl.applicationSettingsService, biometrics());
    }

    ChecklistSpanishSettingItem checklistSpanishSettingItem() {
      // Unlike the other items, this one also takes the analytics service and the user-level app
      // view model.
      return new ChecklistSpanishSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get(), appComponentImpl.analyticsService, userComponentImpl.appViewModelProvider.get());
    }

    DiagnosticsMockDataSettingItem diagnosticsMockDataSettingItem() {
      return new DiagnosticsMockDataSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get());
    }

    JumpStartMockDataSettingItem jumpStartMockDataSettingItem() {
      return new JumpStartMockDataSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get());
    }

    JumpStartDebugDataSettingItem jumpStartDebugDataSettingItem() {
      return new JumpStartDebugDataSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get());
    }

    RepairMethodsSettingItem repairMethodsSettingItem() {
      return new RepairMethodsSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get());
    }

    /**
     * Like biometrics, this item uses the app-wide settings service rather than the per-user
     * settings service.
     */
    ErrorReportSettingItem errorReportSettingItem() {
      return new ErrorReportSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), appComponentImpl.applicationSettingsService);
    }

    HttpInterceptorSettingItem httpInterceptorSettingItem() {
      return new HttpInterceptorSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get());
    }

    MockContractorPayStatementSettingItem mockContractorPayStatementSettingItem() {
      return new MockContractorPayStatementSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get());
    }

    FusionAICameraShutterSettingItem fusionAICameraShutterSettingItem() {
      return new FusionAICameraShutterSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get());
    }

    TimeCardMockDataSettingItem timeCardMockDataSettingItem() {
      return new TimeCardMockDataSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get());
    }

        /**
         * Builds a new view model on every call. The arguments are positional, so adding, removing
         * or reordering a setting item means changing the constructor's parameter list in the same
         * order. Otherwise two items of the same type could be swapped silently.
         */
        SettingsViewModel settingsViewModel() {
            return new SettingsViewModel(userComponentImpl.appViewModelProvider.get(), biometrics(), userComponentImpl.bindClientFeatureServiceProvider.get(), photoTimeStampSettingItem(), photoSaveCopyToGallerySettingItem(), biometricAuthenticationSettingItem(), checklistSpanishSettingItem(), diagnosticsMockDataSettingItem(), jumpStartMockDataSettingItem(), jumpStartDebugDataSettingItem(), repairMethodsSettingItem(), errorReportSettingItem(), httpInterceptorSettingItem(), mockContractorPayStatementSettingItem(), fusionAICameraShutterSettingItem(), timeCardMockDataSettingItem());
        }

        /**
         * Builds a new instance per call. It receives the activity context, so it belongs to the
         * activity this component was created for.
         */
        BiometricAuthenticationViewModel biometricAuthenticationViewModel() {
            return new BiometricAuthenticationViewModel(appComponentImpl.bindAuthenticationServiceProvider.get(), biometrics(), appComponentImpl.provideLocalAuthenticationServiceProvider.get(), authenticatedActivityComponentImpl.providePermissionManagerProvider.get(), appComponentImpl.passcodeServiceImplProvider.get(), appComponentImpl.authenticationErrorFactoryProvider.get(), appComponentImpl.authenticationResponseProviderImplProvider.get(), appComponentImpl.provideEventBusProvider.get(), appComponentImpl.oktaServiceProvider.get(), authenticatedActivityComponentImpl.bindActivityContextProvider.get(), appComponentImpl.clientInfo(), appComponentImpl.authenticationRequestFactoryProvider.get());
        }

        /**
         * Same dependency set as the biometric view model, minus biometrics, passcode and
         * permissions. The argument order differs from that constructor and must follow this one's
         * parameter list.
         */
        SSOViewModel sSOViewModel() {
            return new SSOViewModel(appComponentImpl.bindAuthenticationServiceProvider.get(), appComponentImpl.authenticationErrorFactoryProvider.get(), appComponentImpl.authenticationResponseProviderImplProvider.get(), appComponentImpl.authenticationRequestFactoryProvider.get(), appComponentImpl.provideEventBusProvider.get(), appComponentImpl.clientInfo(), appComponentImpl.oktaServiceProvider.get(), authenticatedActivityComponentImpl.bindActivityContextProvider.get());
        }

        /**
         * Builds a new instance per call. Unlike the SSO view model it also takes the passcode
         * service, biometrics and the user-level app view model.
         */
        PinCodeViewModel pinCodeViewModel() {
            return new PinCodeViewModel(appComponentImpl.bindAuthenticationServiceProvider.get(), appComponentImpl.authenticationErrorFactoryProvider.get(), appComponentImpl.authenticationResponseProviderImplProvider.get(), appComponentImpl.passcodeServiceImplProvider.get(), biometrics(), appComponentImpl.provideEventBusProvider.get(), userComponentImpl.appViewModelProvider.get(), appComponentImpl.clientInfo(), appComponentImpl.oktaServiceProvider.get(), authenticatedActivityComponentImpl.bindActivityContextProvider.get(), appComponentImpl.authenticationRequestFactoryProvider.get());
        }

        /**
         * All three dependencies come from the user component, so the dashboard reflects the
         * signed-in user.
         */
        KPIDashboardViewModel kPIDashboardViewModel() {
            return new KPIDashboardViewModel(userComponentImpl.appViewModelProvider.get(), userComponentImpl.bindReferenceDataServiceProvider.get(), userComponentImpl.provideWorkFileSearchRestApiProvider.get());
        }

        /**
         * Each call builds a separate WorkfileService. Callers that need one shared instance must
         * keep the result rather than call this again.
         */
        WorkfileService workfileService() {
            return new WorkfileService(userComponentImpl.provideWorkFileRestApiProvider.get(), userComponentImpl.provideMRUWorkfilesServiceProvider.get(), userComponentImpl.appViewModelProvider.get(), appComponentImpl.analyticsService, userComponentImpl.bindClientFeatureServiceProvider.get());
        }

        /**
         * Calls workfileService() itself, so every FastIdViewModel gets its own WorkfileService
         * rather than one shared with other callers.
         */
        FastIdViewModel fastIdViewModel() {
            return new FastIdViewModel(workfileService(), userComponentImpl.appViewModelProvider.get());
        }

        /**
         * Uses the app-level shared state manager field directly. All intro view models therefore
         * see the same shared state.
         */
        FastIdIntroViewModel fastIdIntroViewModel() {
            return new FastIdIntroViewModel(userComponentImpl.provideUserSettingsServiceProvider.get(), appComponentImpl.sharedStateManager);
        }

        /**
         * Each overload is picked by the compile-time type of the argument. A controller must be
         * passed as its concrete type to receive its own members, including those of subclasses.
         */
        @Override
        public void inject(LoadingViewController controller) {
            injectLoadingViewController(controller);
        }

        @Override
        public void inject(ErrorAlertViewController controller) {
            injectErrorAlertViewController(controller);
        }

        @Override
        public void inject(SessionErrorAlertViewController controller) {
            injectSessionErrorAlertViewController(controller);
        }

        @Override
        public void inject(LongTitleAlertViewController controller) {
            injectLongTitleAlertViewController(controller);
        }

        /**
         * The startup controller needs the largest member set of these screens; see
         * injectAppStartupViewController.
         */
        @Override
        public void inject(AppStartupViewController controller) {
            injectAppStartupViewController(controller);
        }

        @Override
        public void inject(IntroductionViewController controller) {
            injectIntroductionViewController(controller);
        }

        @Override
        public void inject(GetStartedIntroViewController controller) {
            injectGetStartedIntroViewController(controller);
        }

        @Override
        public void inject(CapturePhotosIntroViewController controller) {
            injectCapturePhotosIntroViewController(controller);
        }

        @Override
        public void inject(VinScanIntroViewController controller) {
            injectVinScanIntroViewController(controller);
        }

        @Override
        public void inject(ManageRepairsIntroViewController controller) {
            injectManageRepairsIntroViewController(controller);
        }

        @Override
        public void inject(ErrorReportViewController controller) {
            injectErrorReportViewController(controller);
        }

        @Override
        public void inject(MainLayoutViewController controller) {
            injectMainLayoutViewController(controller);
        }

        @Override
        public void inject(NavigationHubViewController controller) {
            injectNavigationHubViewController(controller);
        }

        @Override
        public void inject(LegalNavigationViewController controller) {
            injectLegalNavigationViewController(controller);
        }

        @Override
        public void inject(LegalViewController controller) {
            injectLegalViewController(controller);
        }

        @Override
        public void inject(LicenseViewController controller) {
            injectLicenseViewController(controller);
        }

        @Override
        public void inject(SettingsViewController controller) {
            injectSettingsViewController(controller);
        }

        /**
         * The biometric UI controller is injected here, but no view model is created for it in
         * this call.
         */
        @Override
        public void inject(BiometricAuthenticationUIViewController controller) {
            injectBiometricAuthenticationUIViewController(controller);
        }

        @Override
        public void inject(AuthenticationLayoutViewController controller) {
            injectAuthenticationLayoutViewController(controller);
        }

        @Override
        public void inject(PinCodeNavigationViewController controller) {
            injectPinCodeNavigationViewController(controller);
        }

        @Override
        public void inject(PinCodeViewController controller) {
            injectPinCodeViewController(controller);
        }

        @Override
        public void inject(BiometricAuthenticationSetupViewController controller) {
            injectBiometricAuthenticationSetupViewController(controller);
        }

        @Override
        public void inject(MyAccountPhotoViewController controller) {
            injectMyAccountPhotoViewController(controller);
        }

        @Override
        public void inject(DiagnosticViewController controller) {
            injectDiagnosticViewController(controller);
        }

        @Override
        public void inject(KPIDashboardViewController controller) {
            injectKPIDashboardViewController(controller);
        }

        @Override
        public void inject(FastIdScannerViewController controller) {
            injectFastIdScannerViewController(controller);
        }

        @Override
        public void inject(FastIdViewController controller) {
            injectFastIdViewController(controller);
        }

        @Override
        public void inject(FastIdIntroViewController controller) {
            injectFastIdIntroViewController(controller);
        }

        @Override
        public void inject(FastIdIntroCoverViewController controller) {
            injectFastIdIntroCoverViewController(controller);
        }

        @Override
        public void inject(FastIdIntroPrintViewController controller) {
            injectFastIdIntroPrintViewController(controller);
        }

        @Override
        public void inject(FastIdIntroScanViewController controller) {
            injectFastIdIntroScanViewController(controller);
        }

        @Override
        public void inject(FastIdIntroTapeViewController controller) {
            injectFastIdIntroTapeViewController(controller);
        }

        @Override
        public void inject(MyAccountPreviewPhotoViewController controller) {
            injectMyAccountPreviewPhotoViewController(controller);
        }

        @Override
        public void inject(WorkfileLayoutViewController controller) {
            injectWorkfileLayoutViewController(controller);
        }

        @Override
        public void inject(WorkOrderDetailsViewController controller) {
            injectWorkOrderDetailsViewController(controller);
        }

        /**
         * Returns a new factory on each call. The four ancestors passed in, including this
         * component, are shared by every subcomponent it creates.
         */
        @Override
        public HomeComponent.Factory getHomeComponentFactory() {
            return new HomeComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, authenticatedViewControllerComponentImpl);
        }

        /**
         * As with the home factory, a new factory is made each time over the same ancestors.
         */
        @Override
        public NavigationHubComponent.Factory getNavHubComponentFactory() {
            return new NavigationHubComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, authenticatedViewControllerComponentImpl);
        }

        /**
         * Work file subcomponents built from this factory share this component's user, activity
         * and app graph.
         */
        @Override
        public WorkfileComponent.Factory getWorkfileComponentFactory() {
            return new WorkfileComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, authenticatedViewControllerComponentImpl);
        }

        /**
         * FastId subcomponents can rely on the same ancestors, which include the user-level work
         * file APIs used by fastIdViewModel().
         */
        @Override
        public FastIdComponent.Factory getFastIdComponentFactory() {
            return new FastIdComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, authenticatedViewControllerComponentImpl);
        }

        /**
         * Members injection sets fields on an instance that already exists; it never constructs
         * one. The caller must create the controller first, and inject() discards the returned
         * value. These seven base members are shared by all controllers on the app's
         * ActivityViewController injector.
         */
        private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
            ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
            ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
            ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
            // The permission manager, dialog, context and navigator come from the activity
            // component. A controller injected here is tied to that activity's objects.
            ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
            ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
            ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
            ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
            return instance;
        }

        /**
         * Gets only the base controller members, in the same order as the loading controller.
         */
        private ErrorAlertViewController injectErrorAlertViewController(ErrorAlertViewController instance) {
            ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
            ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
            ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
            ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
            ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
            ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
            ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
            return instance;
        }

        /**
         * Base controller members are set first, then the ones this subclass declares. Any code in
         * the subclass setters that reads base fields therefore sees them populated.
         */
        private SessionErrorAlertViewController injectSessionErrorAlertViewController(SessionErrorAlertViewController instance) {
            ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
            ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
            ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
            ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
            ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
            ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
            ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
            // The view model is built by the activity component, not by this component's own view
            // model methods.
            SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
            SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
            return instance;
        }

        // Uses the framework's older view controller injectors rather than the app's own.
        private LongTitleAlertViewController injectLongTitleAlertViewController(LongTitleAlertViewController instance) {
            // Only the keyboard manager, context, event bus and analytics are set on this
            // controller. No permission manager, dialog or busy indicator is injected.
            ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
            ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
            // Fully qualified because the imported ActivityViewController_MembersInjector belongs
            // to the app package. The simple name would resolve to a different class with the same
            // name.
            com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
            com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
            return instance;
        }

        /**
         * After the base members, the startup controller receives the navigator, migration,
         * authentication, passcode and settings services, startup utility and preferences. Each
         * one must exist before the controller's startup logic reads it.
         */
        private AppStartupViewController injectAppStartupViewController(AppStartupViewController instance) {
            ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
            ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
            ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
            ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
            ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
            ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
            ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
            AppStartupViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
            // The migration, authentication and passcode services come from the app component. The
            // same instances serve the app whether or not a user is signed in.
            AppStartupViewController_MembersInjector.injectApplicationMigrationService(instance, appComponentImpl.bindApplicationMigrationServiceProvider.get());
            AppStartupViewController_MembersInjector.injectAuthenticationResponseProvider(instance, appComponentImpl.authenticationResponseProviderImplProvider.get());
            AppStartupViewController_MembersInjector.injectAuthenticationService(instance, appComponentImpl.bindAuthenticationServiceProvider.get());
            AppStartupViewController_MembersInjector.injectPasscodeService(instance, appComponentImpl.passcodeServiceImplProvider.get());
            // The application settings service and shared preferences are field reads on the app
            // component, not provider lookups. Every startup controller gets those exact objects.
            AppStartupViewController_MembersInjector.injectApplicationSettingsService(instance, appComponentImpl.applicationSettingsService);
            // getAppStartupUtil() is called on each injection. Whether it returns a new object
            // each time is decided by the app component.
            AppStartupViewController_MembersInjector.injectAppStartupUtil(instance, appComponentImpl.getAppStartupUtil());
            AppStartupViewController_MembersInjector.injectPreferences(instance, appComponentImpl.sharedPreferences);
            return instance;
        }

        /**
         * The introduction screens receive only the seven base members. Any extra dependency added
         * to one of them needs its own injector call here.
         */
        private IntroductionViewController injectIntroductionViewController(IntroductionViewController instance) {
            ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
            ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
            ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
            ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
            ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
            ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
            ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
            return instance;
        }

        /**
         * The base member set, identical to the introduction controller.
         */
        private GetStartedIntroViewController injectGetStartedIntroViewController(GetStartedIntroViewController instance) {
            ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
            ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
            ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
            ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
            ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
            ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
            ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
            return instance;
        }

        /**
         * The base member set, identical to the other intro controllers.
         */
        private CapturePhotosIntroViewController injectCapturePhotosIntroViewController(CapturePhotosIntroViewController instance) {
            ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
            ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
            ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
            ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
            ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
            ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
            ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
            return instance;
        }

    /**
     * Sets only the base ActivityViewController members. Any injected member later added to this
     * class, or to a class between it and ActivityViewController, needs a matching call here or it
     * stays unset.
     */
    private VinScanIntroViewController injectVinScanIntroViewController(
        VinScanIntroViewController instance) {
      // The same seven ActivityViewController calls open every method below, so base members are
      // always set before subclass members. Each get() runs at injection time, and the provider,
      // not this class, decides whether a shared instance comes back.
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      // Read as a plain field rather than through a provider, so every controller receives the one
      // instance the app component holds.
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      // keyboardManager() and busyIndicator() are methods of the activity component, so whether
      // controllers share these objects depends on those methods.
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      // Uses the activity-context binding, so the controller's context is tied to the
      // authenticated activity that owns this component.
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Returns the same object it was given, so a caller can inject and use the controller in one
      // expression.
      return instance;
    }

    /**
     * Base members only, as for VinScanIntroViewController.
     */
    private ManageRepairsIntroViewController injectManageRepairsIntroViewController(
        ManageRepairsIntroViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    /**
     * Base members only, as for VinScanIntroViewController.
     */
    private ErrorReportViewController injectErrorReportViewController(
        ErrorReportViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    /**
     * Takes the widest set of members, drawn from all three parents. Its subclass members are
     * injected only after the base calls above.
     */
    private MainLayoutViewController injectMainLayoutViewController(
        MainLayoutViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Receives the content-navigator binding, the same source used for
      // AuthenticationLayoutViewController's navigator and PinCodeViewController's
      // activityNavigator.
      MainLayoutViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      MainLayoutViewController_MembersInjector.injectPasscodeService(instance, appComponentImpl.passcodeServiceImplProvider.get());
      MainLayoutViewController_MembersInjector.injectAuthenticationService(instance, appComponentImpl.bindAuthenticationServiceProvider.get());
      // navigationHubViewModel() is also called for NavigationHubViewController. Whether both
      // controllers share one view model depends entirely on that method.
      MainLayoutViewController_MembersInjector.injectNavigationHubViewModel(instance, navigationHubViewModel());
      MainLayoutViewController_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      MainLayoutViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      MainLayoutViewController_MembersInjector.injectOktaService(instance, appComponentImpl.oktaServiceProvider.get());
      MainLayoutViewController_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      MainLayoutViewController_MembersInjector.injectPayrollApiProvider(instance, userComponentImpl.hRPayrollManagementApiProvider.get());
      MainLayoutViewController_MembersInjector.injectCorePayrollApiProvider(instance, userComponentImpl.oneCoreApiProvider.get());
      // Taken from a getter on the user component rather than a provider, so it follows that
      // getter's sharing rules.
      MainLayoutViewController_MembersInjector.injectPermissionUtil(instance, userComponentImpl.getPermissionUtil());
      MainLayoutViewController_MembersInjector.injectKpiPermissionsHelper(instance, userComponentImpl.bindKPIPermissionsHelperProvider.get());
      MainLayoutViewController_MembersInjector.injectAssetManager(instance, appComponentImpl.provideAssetManagerProvider.get());
      return instance;
    }

    private NavigationHubViewController injectNavigationHubViewController(
        NavigationHubViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Same source as MainLayoutViewController's navigationHubViewModel member. Sharing between
      // the two follows navigationHubViewModel().
      NavigationHubViewController_MembersInjector.injectViewModel(instance, navigationHubViewModel());
      // The authentication-response provider comes from the app component, so it is the same
      // source that AuthenticationLayoutViewController uses.
      NavigationHubViewController_MembersInjector.injectAuthenticationResponseProvider(instance, appComponentImpl.authenticationResponseProviderImplProvider.get());
      NavigationHubViewController_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      return instance;
    }

    /**
     * Base members only, as for VinScanIntroViewController.
     */
    private LegalNavigationViewController injectLegalNavigationViewController(
        LegalNavigationViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    /**
     * Base members only, as for VinScanIntroViewController.
     */
    private LegalViewController injectLegalViewController(LegalViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private LicenseViewController injectLicenseViewController(LicenseViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The asset manager comes from the same app-level provider as MainLayoutViewController's.
      LicenseViewController_MembersInjector.injectAssetManager(instance, appComponentImpl.provideAssetManagerProvider.get());
      return instance;
    }

    /**
     * Adds a view model built by this class and the app's shared preferences to the base members.
     */
    private SettingsViewController injectSettingsViewController(SettingsViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      SettingsViewController_MembersInjector.injectViewModel(instance, settingsViewModel());
      // Read as a plain field of the app component, so every settings screen sees the same
      // preferences object.
      SettingsViewController_MembersInjector.injectSharedPreferences(instance, appComponentImpl.sharedPreferences);
      return instance;
    }

    /**
     * Injects three layers in order: ActivityViewController, then
     * AuthenticationViewControllerBase, then this class. A member added to
     * AuthenticationViewControllerBase must be added here and in injectPinCodeViewController.
     */
    private BiometricAuthenticationUIViewController injectBiometricAuthenticationUIViewController(
        BiometricAuthenticationUIViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      AuthenticationViewControllerBase_MembersInjector.injectOktaService(instance, appComponentImpl.oktaServiceProvider.get());
      // biometricAuthenticationViewModel() is also used for PinCodeViewController's
      // biometricViewModel member. Whether the two screens share state depends on that method.
      BiometricAuthenticationUIViewController_MembersInjector.injectViewModel(instance, biometricAuthenticationViewModel());
      return instance;
    }

    /**
     * Takes two navigators from the activity component: the content-navigator binding for
     * navigator and activityUINavigator() for activityNavigator.
     */
    private AuthenticationLayoutViewController injectAuthenticationLayoutViewController(
        AuthenticationLayoutViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      AuthenticationLayoutViewController_MembersInjector.injectSsoViewModel(instance, sSOViewModel());
      // The passcode service comes from the same app-level provider as MainLayoutViewController's.
      AuthenticationLayoutViewController_MembersInjector.injectPasscodeService(instance, appComponentImpl.passcodeServiceImplProvider.get());
      AuthenticationLayoutViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      AuthenticationLayoutViewController_MembersInjector.injectAuthenticationResponseProvider(instance, appComponentImpl.authenticationResponseProviderImplProvider.get());
      AuthenticationLayoutViewController_MembersInjector.injectAuthenticationService(instance, appComponentImpl.bindAuthenticationServiceProvider.get());
      AuthenticationLayoutViewController_MembersInjector.injectActivityNavigator(instance, authenticatedActivityComponentImpl.activityUINavigator());
      return instance;
    }

    /**
     * Base members only, as for VinScanIntroViewController.
     */
    private PinCodeNavigationViewController injectPinCodeNavigationViewController(
        PinCodeNavigationViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    /**
     * Like the biometric UI controller, it sets the AuthenticationViewControllerBase member before
     * its own.
     */
    private PinCodeViewController injectPinCodeViewController(PinCodeViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      AuthenticationViewControllerBase_MembersInjector.injectOktaService(instance, appComponentImpl.oktaServiceProvider.get());
      // This member, named activityNavigator, receives the content-navigator binding, not
      // activityUINavigator(), which AuthenticationLayoutViewController uses for its member of the
      // same name.
      PinCodeViewController_MembersInjector.injectActivityNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      // The application loader comes from the user component, so it belongs to the signed-in
      // user's scope.
      PinCodeViewController_MembersInjector.injectApplicationLoader(instance, userComponentImpl.applicationLoaderProvider.get());
      PinCodeViewController_MembersInjector.injectViewModel(instance, pinCodeViewModel());
      // Same source as BiometricAuthenticationUIViewController's view model. Sharing follows
      // biometricAuthenticationViewModel().
      PinCodeViewController_MembersInjector.injectBiometricViewModel(instance, biometricAuthenticationViewModel());
      return instance;
    }

    private BiometricAuthenticationSetupViewController injectBiometricAuthenticationSetupViewController(
        BiometricAuthenticationSetupViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Unlike the other view models, which come from methods on this class, this one comes from
      // an app-level provider. Its sharing therefore follows that provider's scope, not the user
      // or activity.
      BiometricAuthenticationSetupViewController_MembersInjector.injectViewModel(instance, appComponentImpl.provideBiometricAuthenticationSetupViewModelProvider.get());
      return instance;
    }

    /**
     * Injects a profile photo controller. Its view model comes from the user component, so it
     * reflects the signed-in user's profile rather than an app-wide one.
     */
    private MyAccountPhotoViewController injectMyAccountPhotoViewController(
        MyAccountPhotoViewController instance) {
      // The seven ActivityViewController fields always come first, then the subclass's own fields,
      // in every inject method below. A subclass field that depends on base state can therefore
      // rely on permission manager, dialog, busy indicator, event bus and context already being
      // set.
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      // analyticsService is read as a plain field, not through a provider. Every controller
      // therefore gets whatever value the app component holds at the moment of injection.
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      // The context comes from the authenticated activity component, so it is the activity's
      // context, not the application's. It becomes stale once that activity is destroyed.
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // This is the same userProfileViewModelProvider used for the preview controller at line 199.
      MyAccountPhotoViewController_MembersInjector.injectViewModel(instance, userComponentImpl.userProfileViewModelProvider.get());
      MyAccountPhotoViewController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      return instance;
    }

    /**
     * Diagnostic history needs the user-scoped diagnostics cache and resource resolver, which
     * exist only while a user component does.
     */
    private DiagnosticViewController injectDiagnosticViewController(
        DiagnosticViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      DiagnosticViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      DiagnosticViewController_MembersInjector.injectResources(instance, userComponentImpl.provideResourceResolverProvider.get());
      DiagnosticViewController_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      DiagnosticViewController_MembersInjector.injectDiagnosticsCache(instance, userComponentImpl.provideDiagnosticsCacheProvider.get());
      DiagnosticViewController_MembersInjector.injectTimeFormatProvider(instance, appComponentImpl.bindDateFormatProvider.get());
      DiagnosticViewController_MembersInjector.injectConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      return instance;
    }

    /**
     * Injects the KPI dashboard. Besides the base fields it gets a view model, connectivity,
     * authentication and its own event bus field.
     */
    private KPIDashboardViewController injectKPIDashboardViewController(
        KPIDashboardViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The view model comes from a method of this component rather than a parent provider, as do
      // fastIdViewModel() and fastIdIntroViewModel().
      KPIDashboardViewController_MembersInjector.injectViewModel(instance, kPIDashboardViewModel());
      KPIDashboardViewController_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      KPIDashboardViewController_MembersInjector.injectAuthenticationService(instance, appComponentImpl.bindAuthenticationServiceProvider.get());
      // The event bus is fetched a second time here for the dashboard's own field, after line 88
      // set the base one. The two fields hold the same object only if provideEventBusProvider
      // hands out a shared instance; otherwise events posted on one bus are not seen by listeners
      // on the other.
      KPIDashboardViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      return instance;
    }

    /**
     * Scanner controller. It gets haptic feedback, the workfile launcher and the content navigator
     * so that a scan result can open a workfile.
     */
    private FastIdScannerViewController injectFastIdScannerViewController(
        FastIdScannerViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The haptic feedback field is filled from the vibrate/beep manager binding.
      FastIdScannerViewController_MembersInjector.injectHapticFeedback(instance, appComponentImpl.bindVibrateBeepManagerProvider.get());
      FastIdScannerViewController_MembersInjector.injectViewModel(instance, fastIdViewModel());
      FastIdScannerViewController_MembersInjector.injectWorkfileLauncher(instance, authenticatedActivityComponentImpl.bindWorkFileLauncherProvider.get());
      FastIdScannerViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      // sharedStateManager is also read as a plain app-level field. The scanner here and
      // FastIdViewController at line 124 see the same reference whenever both are injected from
      // one app component.
      FastIdScannerViewController_MembersInjector.injectSharedStateManger(instance, appComponentImpl.sharedStateManager);
      return instance;
    }

    /**
     * Fast ID host controller. It reads user settings from the user component and shares the
     * app-level state manager with the scanner.
     */
    private FastIdViewController injectFastIdViewController(FastIdViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      FastIdViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      FastIdViewController_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      FastIdViewController_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      return instance;
    }

    /**
     * The intro host gets a view model and navigator. The cover, print, scan and tape pages below
     * receive only the base fields.
     */
    private FastIdIntroViewController injectFastIdIntroViewController(
        FastIdIntroViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      FastIdIntroViewController_MembersInjector.injectViewModel(instance, fastIdIntroViewModel());
      FastIdIntroViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    /**
     * Receives only the seven base fields; no page-specific dependency is set.
     */
    private FastIdIntroCoverViewController injectFastIdIntroCoverViewController(
        FastIdIntroCoverViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private FastIdIntroPrintViewController injectFastIdIntroPrintViewController(
        FastIdIntroPrintViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private FastIdIntroScanViewController injectFastIdIntroScanViewController(
        FastIdIntroScanViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private FastIdIntroTapeViewController injectFastIdIntroTapeViewController(
        FastIdIntroTapeViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    /**
     * Same view model and attachment service as the photo controller. In addition it gets the
     * connectivity service.
     */
    private MyAccountPreviewPhotoViewController injectMyAccountPreviewPhotoViewController(
        MyAccountPreviewPhotoViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      MyAccountPreviewPhotoViewController_MembersInjector.injectViewModel(instance, userComponentImpl.userProfileViewModelProvider.get());
      MyAccountPreviewPhotoViewController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      MyAccountPreviewPhotoViewController_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      return instance;
    }

    /**
     * Workfile layout takes the most user-scoped services: settings, client features, repair
     * methods and the resource resolver. It needs a live user component.
     */
    private WorkfileLayoutViewController injectWorkfileLayoutViewController(
        WorkfileLayoutViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // bindLauncherProvider is a different binding from bindWorkFileLauncherProvider used by the
      // scanner at line 108.
      WorkfileLayoutViewController_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      WorkfileLayoutViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      WorkfileLayoutViewController_MembersInjector.injectResolver(instance, userComponentImpl.provideResourceResolverProvider.get());
      WorkfileLayoutViewController_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      WorkfileLayoutViewController_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      WorkfileLayoutViewController_MembersInjector.injectAssetManager(instance, appComponentImpl.provideAssetManagerProvider.get());
      WorkfileLayoutViewController_MembersInjector.injectRepairMethodsService(instance, userComponentImpl.providesRepairMethodsServiceProvider.get());
      return instance;
    }

    /**
     * Work order details needs only an image loader beyond the base fields, and it takes it from
     * the activity component.
     */
    private WorkOrderDetailsViewController injectWorkOrderDetailsViewController(
        WorkOrderDetailsViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkOrderDetailsViewController_MembersInjector.injectImageLoader(instance, authenticatedActivityComponentImpl.bindImageLoaderProvider.get());
      return instance;
    }
  }

  /**
   * Builds a view controller component for one controller. It carries the same three parents into
   * each new instance.
   */
  private static final class AuthenticatedViewControllerComponentFactory implements AuthenticatedViewControllerComponent.Factory {
    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    /**
     * The parameter order here (app, user, activity) differs from the field declaration order.
     * Assignments are by name, so swapping arguments at a call site would only be caught where the
     * types differ.
     */
    private AuthenticatedViewControllerComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public AuthenticatedViewControllerComponent create(
        IActivityViewController<?, ?> activityViewController) {
      // A null controller is rejected here with a NullPointerException, before any child component
      // exists. This keeps a component from being built that has nothing to scope to.
      Preconditions.checkNotNull(activityViewController);
      // A new component is created on every call. Two calls for the same controller yield two
      // separate components.
      return new AuthenticatedViewControllerComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, activityViewController);
    }
  }

  /**
   * Per-activity component. It exposes providers that view controllers read directly, which is why
   * these fields are not private.
   */
  private static final class AuthenticatedActivityComponentImpl implements AuthenticatedActivityComponent {
    /**
     * Unscoped factory. bindContentNavigatorProvider caches one navigator for UINavigator
     * consumers. workfileLauncherProvider takes this unscoped factory instead, so its navigator is
     * a separate instance from the cached one.
     */
    Provider<ActivityUINavigator> activityUINavigatorProvider;
    /**
     * Wraps the exact activity passed to the constructor. InstanceFactory.create rejects a null
     * activity, so a component can't be built without one.
     */
    Provider<BaseActivity> activityProvider;
    /**
     * Unscoped. Each get() on this field builds a new dialog. Dependents should use
     * bindApplicationDialogProvider, which caches one dialog per component.
     */
    Provider<ApplicationDialogImpl> applicationDialogImplProvider;
    /**
     * Controllers receive their Context through this provider (line 57 and the matching base
     * lines).
     */
    Provider<Context> bindActivityContextProvider;
    /**
     * Typed as the ApplicationDialog interface, while applicationDialogImplProvider holds the
     * concrete ApplicationDialogImpl. Controllers only ever receive the interface type.
     */
    Provider<ApplicationDialog> bindApplicationDialogProvider;

    /**
     * Each inject overload only hands off to its matching helper. The object already exists, so
     * this fills its fields and does not create it. Call it before any injected field is read.
     */
    @Override
    public void inject(LoadingViewController loadingViewController) {
      injectLoadingViewController(loadingViewController);
    }

    @Override
    public void inject(ErrorAlertViewController errorAlertViewController) {
      injectErrorAlertViewController(errorAlertViewController);
    }

    @Override
    public void inject(SessionErrorAlertViewController sessionErrorAlertViewController) {
      injectSessionErrorAlertViewController(sessionErrorAlertViewController);
    }

    @Override
    public void inject(LongTitleAlertViewController longTitleAlertViewController) {
      injectLongTitleAlertViewController(longTitleAlertViewController);
    }

    @Override
    public void inject(AppStartupActivity activity) {
      injectAppStartupActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(PinLoginActivity activity) {
      injectPinLoginActivity(activity);
    }

    @Override
    public void inject(ErrorReportActivity activity) {
      injectErrorReportActivity(activity);
    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    @Override
    public void inject(VinScannerActivity activity) {
      injectVinScannerActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(LegalActivity activity) {
      injectLegalActivity(activity);
    }

    @Override
    public void inject(MyAccountPhotoActivity activity) {
      injectMyAccountPhotoActivity(activity);
    }

    @Override
    public void inject(MyAccountPreviewPhotoActivity activity) {
      injectMyAccountPreviewPhotoActivity(activity);
    }

    @Override
    public void inject(EditMyAccountActivity activity) {
      injectEditMyAccountActivity(activity);
    }

    @Override
    public void inject(MyPayWebActivity activity) {
      injectMyPayWebActivity(activity);
    }

    @Override
    public void inject(KpiActivity activity) {
      injectKpiActivity(activity);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void inject(FastIdIntroActivity activity) {
      injectFastIdIntroActivity(activity);
    }

    @Override
    public void inject(FastIdScannerActivity activity) {
      injectFastIdScannerActivity(activity);
    }

    @Override
    public void inject(DiagnosticScanReportActivity activity) {
      injectDiagnosticScanReportActivity(activity);
    }

    @Override
    public void inject(FastPhotoIntroActivity activity) {
      injectFastPhotoIntroActivity(activity);
    }

    @Override
    public void inject(FastPhotoCameraActivity activity) {
      injectFastPhotoCameraActivity(activity);
    }

    @Override
    public void inject(FastPhotoCompleteActivity activity) {
      injectFastPhotoCompleteActivity(activity);
    }

    @Override
    public void inject(WorkfileActivity activity) {
      injectWorkfileActivity(activity);
    }

    @Override
    public void inject(WorkfileCameraActivity activity) {
      injectWorkfileCameraActivity(activity);
    }

    @Override
    public void inject(WorkfilePhotoViewerActivity activity) {
      injectWorkfilePhotoViewerActivity(activity);
    }

    @Override
    public void inject(SopItemDetailActivity activity) {
      injectSopItemDetailActivity(activity);
    }

    @Override
    public void inject(WorkfileTaskDetailActivity activity) {
      injectWorkfileTaskDetailActivity(activity);
    }

    @Override
    public void inject(RFCameraActivity activity) {
      injectRFCameraActivity(activity);
    }

    /**
     * Fragments and view models injected here get the same activity-level singletons as their host
     * activity, as long as the same component instance injects them.
     */
    @Override
    public void inject(RFCameraFragment instance) {
      injectRFCameraFragment(instance);
    }

    @Override
    public void inject(CameraFragment instance) {
      injectCameraFragment(instance);
    }

    @Override
    public void inject(CameraThumbnailsFragment instance) {
      injectCameraThumbnailsFragment(instance);
    }

    @Override
    public void inject(WorkOrderDetailsActivity activity) {
      injectWorkOrderDetailsActivity(activity);
    }

    @Override
    public void inject(CodesFragment instance) {
      injectCodesFragment(instance);
    }

    @Override
    public void inject(WorkfileTaskDetailFragment instance) {
      injectWorkfileTaskDetailFragment(instance);
    }

    @Override
    public void inject(FastPhotoCompleteViewModel viewModel) {
      injectFastPhotoCompleteViewModel(viewModel);
    }

    @Override
    public void inject(WorkfileTaskDetailViewModel viewModel) {
      injectWorkfileTaskDetailViewModel(viewModel);
    }

    @Override
    public void inject(RFLogsActivity activity) {
      injectRFLogsActivity(activity);
    }

    @Override
    public void inject(RepairMethodsActivity activity) {
      injectRepairMethodsActivity(activity);
    }

    @Override
    public void inject(VehicleEquipmentReportActivity activity) {
      injectVehicleEquipmentReportActivity(activity);
    }

    @Override
    public void inject(JumpstartActivity activity) {
      injectJumpstartActivity(activity);
    }

    @Override
    public void inject(TotalLossActivity activity) {
      injectTotalLossActivity(activity);
    }

    @Override
    public void inject(PDFViewerActivity activity) {
      injectPDFViewerActivity(activity);
    }

    @Override
    public void inject(TLValuationRequestActivity activity) {
      injectTLValuationRequestActivity(activity);
    }

    @Override
    public void inject(WorkfileFusionAICameraActivity activity) {
      injectWorkfileFusionAICameraActivity(activity);
    }

    @Override
    public void inject(WorkfileFusionAIPhotoViewerActivity activity) {
      injectWorkfileFusionAIPhotoViewerActivity(activity);
    }

    @Override
    public void inject(TimeCardDetailActivity activity) {
      injectTimeCardDetailActivity(activity);
    }

    /**
     * Every call builds a new child factory. The factory gets all three parents, so the child
     * component can use bindings from this activity, the user and the app.
     */
    @Override
    public AuthenticatedViewControllerComponent.Factory getVcComponentFactory() {
      return new AuthenticatedViewControllerComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    @Override
    public FeedbackComponent.Factory getFeedbackComponentFactory() {
      return new FeedbackComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    @Override
    public VinScanActivityComponent.Factory getVinScanComponentFactory() {
      return new VinScanActivityComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    @Override
    public SopItemDetailComponent.Factory getChecklistDetailComponentFactory() {
      return new SopItemDetailComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    @Override
    public CreateNoteComponent.Factory getCreateNoteComponentFactory() {
      return new CreateNoteComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    @Override
    public WorkfileCameraComponent.Factory getWorkfileCameraComponentFactory() {
      return new WorkfileCameraComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    @Override
    public WorkfilePhotoGalleryComponent.Factory getWorkfilePhotoGalleryComponentFactory() {
      return new WorkfilePhotoGalleryComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    @Override
    public JumpStartComponent.Factory getJumpStartComponentFactory() {
      return new JumpStartComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    @Override
    public TotalLossComponent.Factory getTotalLossComponentFactory() {
      return new TotalLossComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    @Override
    public PaysheetComponent.Factory getPaysheetComponentFactory() {
      return new PaysheetComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    @Override
    public RoSearchComponent.Factory getRoSearchComponentFactory() {
      return new RoSearchComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    /**
     * Read inside initialize(), so the constructor must assign it before calling initialize().
     */
    private final AppComponentImpl appComponentImpl;

        /**
         * Source of user-bound dependencies such as repositories, caches, the app view model and
         * the payroll API. Only the activities that need them reach in here.
         */
        private final UserComponentImpl userComponentImpl;

    /**
     * Self reference handed to child component factories as their activity-level parent.
     */
    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl = this;

    Provider<IDialogErrorLogger> bindDialogErrorLoggerProvider;

    /**
     * The permission delegate and permission manager share the cached ApplicationDialog. Their
     * prompts therefore go through the same dialog instance.
     */
    Provider<PermissionManagerDelegate> providePermissionManagerDelegateProvider;

        /**
         * Feeds the three app view controllers and the two login activities, and no other target.
         */
        Provider<IPermissionManager> providePermissionManagerProvider;

        /**
         * Used only for SessionErrorAlertViewController's navigator.
         */
        Provider<UINavigator> bindContentNavigatorProvider;

        /**
         * Feeds only EditMyAccountActivity's worker service.
         */
        Provider<IWorkerService> provideWorkerServiceProvider;

        /**
         * Feeds only EditMyAccountActivity's states member.
         */
        Provider<StatesList> provideUSStatesProvider;

    Provider<ICameraPermissionDelegate> provideCameraPermissionDelegateProvider;

    /**
     * Unscoped. bindImageLoaderProvider caches one loader per component. This loader combines the
     * activity, app-level API headers and user-level resource resolution.
     */
    Provider<GlideImageLoader> glideImageLoaderProvider;

    Provider<ImageLoader> bindImageLoaderProvider;

    /**
     * Unscoped. Only bindWorkFileLauncherProvider caches an instance. The launcher depends on
     * user-level providers, so it needs a component built under a signed-in user.
     */
    Provider<WorkfileLauncher> workfileLauncherProvider;

    Provider<IWorkfileLauncher> bindWorkFileLauncherProvider;

    /**
     * Unscoped. bindLauncherProvider is the cached binding for Launcher.
     */
    Provider<LauncherImpl> launcherImplProvider;

    Provider<Launcher> bindLauncherProvider;

    /**
     * Keyboard manager and busy indicator factories are unscoped. Each get() returns a new object
     * tied to the activity context.
     */
    Provider<KeyboardManager> keyboardManagerProvider;

    Provider<BusyIndicator> busyIndicatorProvider;

    Provider<Lifecycle> provideActivityLifecycleProvider;

    /**
     * Built from the app-level Retrofit provider. provideWorkerServiceProvider wraps it, so the
     * worker service and the rest API share one cached API object per component.
     */
    Provider<WorkerRestAPI> provideWorkerRestApiProvider;

    /**
     * The Jumpstart injector calls the workfileLockPromptProvider() method, not this field's
     * get(). Java keeps a field and a method of the same name apart.
     */
    Provider<WorkfileLockPromptProvider> workfileLockPromptProvider;

    /**
     * Assign both parents before initialize(), because initialize() reads providers from each of
     * them.
     */
    AuthenticatedActivityComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl, BaseActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;

      // Wiring happens once per component, so each activity component gets its own set of cached
      // singletons.
      initialize(activity);

    }

    /**
     * Builds a new instance on every call and bypasses keyboardManagerProvider. Repeated calls do
     * not share state.
     */
    KeyboardManager keyboardManager(
        ) {
      return new KeyboardManager(bindActivityContextProvider.get());
    }

    /**
     * Builds a new indicator on every call. It is not the same object a provider get() would
     * return.
     */
    BusyIndicator busyIndicator(
        ) {
      return new BusyIndicator(bindActivityContextProvider.get());
    }

    /**
     * A new view model on every call. Authentication, passcode and Okta services come from app
     * scope. Only the Context comes from this activity.
     */
    SessionErrorAlertViewModel sessionErrorAlertViewModel(
        ) {
      return new SessionErrorAlertViewModel(appComponentImpl.passcodeServiceImplProvider.get(), appComponentImpl.bindAuthenticationServiceProvider.get(), appComponentImpl.oktaServiceProvider.get(), bindActivityContextProvider.get(), appComponentImpl.clientInfo(), appComponentImpl.authenticationRequestFactoryProvider.get());
    }

    /**
     * Uses the application context, not the activity, so this service does not hold a reference to
     * the activity.
     */
    DeviceOrientationService deviceOrientationService(
        ) {
      return new DeviceOrientationService(appComponentImpl.bindAppContextProvider.get());
    }

    /**
     * A new factory on every call, using the app-wide date format binding.
     */
    SopItemDetailFactory sopItemDetailFactory() {
      return new SopItemDetailFactory(appComponentImpl.bindDateFormatProvider.get());
    }

    /**
     * Reads the analytics service field directly, while the same-named provider field goes through
     * a provider. Both build a new prompt provider each time.
     */
    WorkfileLockPromptProvider workfileLockPromptProvider() {
      return new WorkfileLockPromptProvider(appComponentImpl.analyticsService, userComponentImpl.appViewModelProvider.get());
    }

    /**
     * A new navigator on every call. It is not the instance cached in
     * bindContentNavigatorProvider.
     */
    ActivityUINavigator activityUINavigator() {
      return new ActivityUINavigator(bindActivityContextProvider.get());
    }

    /**
     * The order matters. Each provider must be assigned before any later factory that takes it as
     * an argument. For example, the activity context comes before the dialog, and the dialog comes
     * before the permission delegate, which comes before the permission manager and the camera
     * permission delegate. The rest API provider also comes before the worker service. Moving a
     * line above a provider it uses would pass null into that factory. DoubleCheck.provider caches
     * the first result, so only the wrapped bindings act as one instance per component.
     */
    private void initialize(
        final BaseActivity activity) {this.activityProvider=InstanceFactory.create(activity);this.bindActivityContextProvider=DoubleCheck.provider((Provider) activityProvider);this.bindDialogErrorLoggerProvider=DoubleCheck.provider((Provider) DialogErrorLogger_Factory.create());this.applicationDialogImplProvider=ApplicationDialogImpl_Factory.create(bindActivityContextProvider,appComponentImpl.analyticsServiceProvider,bindDialogErrorLoggerProvider);this.bindApplicationDialogProvider=DoubleCheck.provider((Provider) applicationDialogImplProvider);this.providePermissionManagerDelegateProvider=DoubleCheck.provider(ActivityCoreModule_Companion_ProvidePermissionManagerDelegateFactory.create(bindApplicationDialogProvider));this.providePermissionManagerProvider=DoubleCheck.provider(ActivityCoreModule_Companion_ProvidePermissionManagerFactory.create(activityProvider, providePermissionManagerDelegateProvider, appComponentImpl.providePermissionServiceProvider));this.activityUINavigatorProvider=ActivityUINavigator_Factory.create(bindActivityContextProvider);this.bindContentNavigatorProvider=DoubleCheck.provider((Provider) activityUINavigatorProvider);this.provideWorkerRestApiProvider=DoubleCheck.provider(AuthenticatedActivityModule_Companion_ProvideWorkerRestApiFactory.create(appComponentImpl.provideRetrofitProvider));this.provideWorkerServiceProvider=DoubleCheck.provider(ActivityCoreModule_Companion_ProvideWorkerServiceFactory.create(provideWorkerRestApiProvider));this.provideUSStatesProvider=DoubleCheck.provider(ActivityCoreModule_Companion_ProvideUSStatesFactory.create(activityProvider));this.provideCameraPermissionDelegateProvider=DoubleCheck.provider(ActivityCoreModule_Companion_ProvideCameraPermissionDelegateFactory.create(providePermissionManagerProvider, bindApplicationDialogProvider));this.glideImageLoaderProvider=GlideImageLoader_Factory.create(activityProvider, appComponentImpl.provideApiHeadersInterceptorProvider, userComponentImpl.provideResourceResolverProvider);this.bindImageLoaderProvider=DoubleCheck.provider((Provider) glideImageLoaderProvider);this.workfileLauncherProvider=WorkfileLauncher_Factory.create(activityUINavigatorProvider, appComponentImpl.provideEventBusProvider, userComponentImpl.provideMRUWorkfilesServiceProvider, userComponentImpl.provideWorkfileRepositoryProvider, userComponentImpl.appViewModelProvider);this.bindWorkFileLauncherProvider=DoubleCheck.provider((Provider) workfileLauncherProvider);this.launcherImplProvider=LauncherImpl_Factory.create(bindActivityContextProvider, appComponentImpl.analyticsServiceProvider);this.bindLauncherProvider=DoubleCheck.provider((Provider) launcherImplProvider);this.workfileLockPromptProvider=WorkfileLockPromptProvider_Factory.create(appComponentImpl.analyticsServiceProvider, userComponentImpl.appViewModelProvider);this.keyboardManagerProvider=KeyboardManager_Factory.create(bindActivityContextProvider);this.busyIndicatorProvider=BusyIndicator_Factory.create(bindActivityContextProvider);this.provideActivityLifecycleProvider=DoubleCheck.provider(ActivityCoreModule_Companion_ProvideActivityLifecycleFactory.create(activityProvider));
        }

        /**
         * Each call goes back to the provider instead of returning a stored dialog.
         */
        @Override
        public ApplicationDialog getAppDialog() {
            return bindApplicationDialogProvider.get();
        }

        /**
         * Writes the seven members declared on the app's ActivityViewController base. The error
         * and session alert controllers repeat this same block. When a base member is added, all
         * three methods have to change together.
         */
        private LoadingViewController injectLoadingViewController(
                LoadingViewController loadingViewController) {
            ActivityViewController_MembersInjector.injectPermissionManager(
                    loadingViewController,
                    providePermissionManagerProvider.get()
            );
            ActivityViewController_MembersInjector.injectAnalyticsService(
                    loadingViewController,
                    appComponentImpl.analyticsService
            );
            // keyboardManager() is a method of this component, called once for each target rather
            // than read from a provider field.
            ActivityViewController_MembersInjector.injectKeyboardManager(
                    loadingViewController,
                    keyboardManager()
            );
            ActivityViewController_MembersInjector.injectAppDialog(
                    loadingViewController,
                    bindApplicationDialogProvider.get()
            );
            // busyIndicator() is likewise called for each target. Only the three app view
            // controllers receive one.
            ActivityViewController_MembersInjector.injectBusyIndicator(
                    loadingViewController,
                    busyIndicator()
            );
            ActivityViewController_MembersInjector.injectEventBus(
                    loadingViewController,
                    appComponentImpl.provideEventBusProvider.get()
            );
            ActivityViewController_MembersInjector.injectContext(
                    loadingViewController,
                    bindActivityContextProvider.get()
            );
            return loadingViewController;
        }

        /**
         * Receives the same seven base members as the loading controller and nothing of its own.
         */
        private ErrorAlertViewController injectErrorAlertViewController(
                ErrorAlertViewController errorAlertViewController) {
            ActivityViewController_MembersInjector.injectPermissionManager(
                    errorAlertViewController,
                    providePermissionManagerProvider.get()
            );
            ActivityViewController_MembersInjector.injectAnalyticsService(
                    errorAlertViewController,
                    appComponentImpl.analyticsService
            );
            ActivityViewController_MembersInjector.injectKeyboardManager(
                    errorAlertViewController,
                    keyboardManager()
            );
            ActivityViewController_MembersInjector.injectAppDialog(
                    errorAlertViewController,
                    bindApplicationDialogProvider.get()
            );
            ActivityViewController_MembersInjector.injectBusyIndicator(
                    errorAlertViewController,
                    busyIndicator()
            );
            ActivityViewController_MembersInjector.injectEventBus(
                    errorAlertViewController,
                    appComponentImpl.provideEventBusProvider.get()
            );
            ActivityViewController_MembersInjector.injectContext(
                    errorAlertViewController,
                    bindActivityContextProvider.get()
            );
            return errorAlertViewController;
        }

        /**
         * The seven base members are written first, then the two declared on
         * SessionErrorAlertViewController itself, so supertype members come before subtype
         * members.
         */
        private SessionErrorAlertViewController injectSessionErrorAlertViewController(
                SessionErrorAlertViewController sessionErrorAlertViewController) {
            ActivityViewController_MembersInjector.injectPermissionManager(
                    sessionErrorAlertViewController,
                    providePermissionManagerProvider.get()
            );
            ActivityViewController_MembersInjector.injectAnalyticsService(
                    sessionErrorAlertViewController,
                    appComponentImpl.analyticsService
            );
            ActivityViewController_MembersInjector.injectKeyboardManager(
                    sessionErrorAlertViewController,
                    keyboardManager()
            );
            ActivityViewController_MembersInjector.injectAppDialog(
                    sessionErrorAlertViewController,
                    bindApplicationDialogProvider.get()
            );
            ActivityViewController_MembersInjector.injectBusyIndicator(
                    sessionErrorAlertViewController,
                    busyIndicator()
            );
            ActivityViewController_MembersInjector.injectEventBus(
                    sessionErrorAlertViewController,
                    appComponentImpl.provideEventBusProvider.get()
            );
            ActivityViewController_MembersInjector.injectContext(
                    sessionErrorAlertViewController,
                    bindActivityContextProvider.get()
            );
            // The view model comes from sessionErrorAlertViewModel() on each injection, not from a
            // stored provider.
            SessionErrorAlertViewController_MembersInjector.injectViewModel(
                    sessionErrorAlertViewController,
                    sessionErrorAlertViewModel()
            );
            // The navigator is the activity-level UINavigator binding. This is its only use in the
            // component.
            SessionErrorAlertViewController_MembersInjector.injectNavigator(
                    sessionErrorAlertViewController,
                    bindContentNavigatorProvider.get()
            );
            return sessionErrorAlertViewController;
        }

        /**
         * This controller is built on the framework's older base classes rather than the app's
         * ActivityViewController. It receives only four members and gets no permission manager,
         * dialog or busy indicator. Adding a member to the app's base controller does not reach
         * this method.
         */
        private LongTitleAlertViewController injectLongTitleAlertViewController(
                LongTitleAlertViewController longTitleAlertViewController) {
            ActivityViewControllerOld_MembersInjector.injectKeyboardManager(
                    longTitleAlertViewController,
                    keyboardManager()
            );
            ActivityViewControllerOld_MembersInjector.injectContext(
                    longTitleAlertViewController,
                    bindActivityContextProvider.get()
            );
            // Written with its full package because the simple name
            // ActivityViewController_MembersInjector is already imported from
            // com.belremex.cccone.app.ui.viewControllers. This is the framework's injector of the
            // same name, a different class, so the import cannot be reused here.
            com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(
                    longTitleAlertViewController,
                    appComponentImpl.provideEventBusProvider.get()
            );
            com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(
                    longTitleAlertViewController,
                    appComponentImpl.analyticsService
            );
            return longTitleAlertViewController;
        }

        /**
         * Every activity first receives the four BaseActivity members: dialog, keyboard manager,
         * shared state manager and analytics. Its own members follow.
         */
        private AppStartupActivity injectAppStartupActivity(AppStartupActivity appStartupActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    appStartupActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    appStartupActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    appStartupActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    appStartupActivity,
                    appComponentImpl.analyticsService
            );
            // The push notification service is the only dependency here drawn through the app
            // component's pushNotificationServiceProvider.
            AppStartupActivity_MembersInjector.injectPushNotificationService(
                    appStartupActivity,
                    appComponentImpl.pushNotificationServiceProvider.get()
            );
            AppStartupActivity_MembersInjector.injectEventBus(
                    appStartupActivity,
                    appComponentImpl.provideEventBusProvider.get()
            );
            // The startup util comes from a getAppStartupUtil call on the app component rather
            // than from a provider field.
            AppStartupActivity_MembersInjector.injectAppStartupUtil(
                    appStartupActivity,
                    appComponentImpl.getAppStartupUtil()
            );
            return appStartupActivity;
        }

        /**
         * Besides the base members, LoginActivity gets preferences and the permission manager.
         * Unlike PinLoginActivity, it is given no event bus.
         */
        private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    loginActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    loginActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    loginActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    loginActivity,
                    appComponentImpl.analyticsService
            );
            // Preferences are read from the app component's sharedPreferences field, the same
            // field used for PinLoginActivity.
            LoginActivity_MembersInjector.injectPreferences(
                    loginActivity,
                    appComponentImpl.sharedPreferences
            );
            LoginActivity_MembersInjector.injectPermissionManager(
                    loginActivity,
                    providePermissionManagerProvider.get()
            );
            return loginActivity;
        }

        /**
         * PinLoginActivity gets the base members plus the event bus, preferences and permission
         * manager.
         */
        private PinLoginActivity injectPinLoginActivity(PinLoginActivity pinLoginActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    pinLoginActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    pinLoginActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    pinLoginActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    pinLoginActivity,
                    appComponentImpl.analyticsService
            );
            PinLoginActivity_MembersInjector.injectEventBus(
                    pinLoginActivity,
                    appComponentImpl.provideEventBusProvider.get()
            );
            PinLoginActivity_MembersInjector.injectPreferences(
                    pinLoginActivity,
                    appComponentImpl.sharedPreferences
            );
            PinLoginActivity_MembersInjector.injectPermissionManager(
                    pinLoginActivity,
                    providePermissionManagerProvider.get()
            );
            return pinLoginActivity;
        }

        /**
         * Only the four BaseActivity members are written. Nothing specific to ErrorReportActivity
         * is injected.
         */
        private ErrorReportActivity injectErrorReportActivity(ErrorReportActivity errorReportActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    errorReportActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    errorReportActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    errorReportActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    errorReportActivity,
                    appComponentImpl.analyticsService
            );
            return errorReportActivity;
        }

        /**
         * Only the four BaseActivity members are written.
         */
        private FeedbackActivity injectFeedbackActivity(FeedbackActivity feedbackActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    feedbackActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    feedbackActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    feedbackActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    feedbackActivity,
                    appComponentImpl.analyticsService
            );
            return feedbackActivity;
        }

        /**
         * Besides the base members, this activity gets a workfile repository from the user
         * component and a device orientation service.
         */
        private VinScannerActivity injectVinScannerActivity(VinScannerActivity vinScannerActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    vinScannerActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    vinScannerActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    vinScannerActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    vinScannerActivity,
                    appComponentImpl.analyticsService
            );
            VinScannerActivity_MembersInjector.injectWorkFileRepository(
                    vinScannerActivity,
                    userComponentImpl.provideWorkfileRepositoryProvider.get()
            );
            // deviceOrientationService() is called for this injection. No other target here
            // receives one.
            VinScannerActivity_MembersInjector.injectDeviceOrientationService(
                    vinScannerActivity,
                    deviceOrientationService()
            );
            return vinScannerActivity;
        }

        /**
         * MainActivity adds only the event bus to the base members.
         */
        private MainActivity injectMainActivity(MainActivity mainActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    mainActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    mainActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    mainActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    mainActivity,
                    appComponentImpl.analyticsService
            );
            MainActivity_MembersInjector.injectEventBus(
                    mainActivity,
                    appComponentImpl.provideEventBusProvider.get()
            );
            return mainActivity;
        }

        /**
         * Only the four BaseActivity members are written.
         */
        private LegalActivity injectLegalActivity(LegalActivity legalActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    legalActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    legalActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    legalActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    legalActivity,
                    appComponentImpl.analyticsService
            );
            return legalActivity;
        }

        /**
         * Only the four BaseActivity members are written.
         */
        private MyAccountPhotoActivity injectMyAccountPhotoActivity(
                MyAccountPhotoActivity myAccountPhotoActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    myAccountPhotoActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    myAccountPhotoActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    myAccountPhotoActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    myAccountPhotoActivity,
                    appComponentImpl.analyticsService
            );
            return myAccountPhotoActivity;
        }

        /**
         * Only the four BaseActivity members are written.
         */
        private MyAccountPreviewPhotoActivity injectMyAccountPreviewPhotoActivity(
                MyAccountPreviewPhotoActivity myAccountPreviewPhotoActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    myAccountPreviewPhotoActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    myAccountPreviewPhotoActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    myAccountPreviewPhotoActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    myAccountPreviewPhotoActivity,
                    appComponentImpl.analyticsService
            );
            return myAccountPreviewPhotoActivity;
        }

        /**
         * This activity gets six members of its own, drawn from all three levels. The worker
         * service and states list come from this component, the view model and cache from the user
         * component, and connectivity and the event bus from the app component.
         */
        private EditMyAccountActivity injectEditMyAccountActivity(
                EditMyAccountActivity editMyAccountActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    editMyAccountActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    editMyAccountActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    editMyAccountActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    editMyAccountActivity,
                    appComponentImpl.analyticsService
            );
            EditMyAccountActivity_MembersInjector.injectWorkerService(
                    editMyAccountActivity,
                    provideWorkerServiceProvider.get()
            );
            EditMyAccountActivity_MembersInjector.injectAppViewModel(
                    editMyAccountActivity,
                    userComponentImpl.appViewModelProvider.get()
            );
            // The connectivity service is the same app-level binding that MyPayWebActivity
            // receives.
            EditMyAccountActivity_MembersInjector.injectConnectivityService(
                    editMyAccountActivity,
                    appComponentImpl.bindNetworkConnectivityServiceProvider.get()
            );
            // The account cache comes from the user component, so it belongs to the signed-in
            // user's graph rather than the app's.
            EditMyAccountActivity_MembersInjector.injectCache(
                    editMyAccountActivity,
                    userComponentImpl.provideMyAccountCacheProvider.get()
            );
            EditMyAccountActivity_MembersInjector.injectStates(
                    editMyAccountActivity,
                    provideUSStatesProvider.get()
            );
            EditMyAccountActivity_MembersInjector.injectEventBus(
                    editMyAccountActivity,
                    appComponentImpl.provideEventBusProvider.get()
            );
            return editMyAccountActivity;
        }

        /**
         * This activity has the largest set of its own members: settings, connectivity, view
         * model, payroll API, asset manager, event bus and secure file cache.
         */
        private MyPayWebActivity injectMyPayWebActivity(MyPayWebActivity myPayWebActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    myPayWebActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    myPayWebActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    myPayWebActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    myPayWebActivity,
                    appComponentImpl.analyticsService
            );
            // Both this member and the settings service below are filled from
            // provideUserSettingsServiceProvider, each with its own get call. Whether they end up
            // as one object depends on how that provider is scoped.
            MyPayWebActivity_MembersInjector.injectUserSettingsService(
                    myPayWebActivity,
                    userComponentImpl.provideUserSettingsServiceProvider.get()
            );
            MyPayWebActivity_MembersInjector.injectNetworkConnectivityService(
                    myPayWebActivity,
                    appComponentImpl.bindNetworkConnectivityServiceProvider.get()
            );
            MyPayWebActivity_MembersInjector.injectAppViewModel(
                    myPayWebActivity,
                    userComponentImpl.appViewModelProvider.get()
            );
            // The payroll API is taken from the user component's hRPayrollManagementApiProvider.
            MyPayWebActivity_MembersInjector.injectPayrollApiProvider(
                    myPayWebActivity,
                    userComponentImpl.hRPayrollManagementApiProvider.get()
            );
            MyPayWebActivity_MembersInjector.injectAssetManager(
                    myPayWebActivity,
                    appComponentImpl.provideAssetManagerProvider.get()
            );
            MyPayWebActivity_MembersInjector.injectEventBus(
                    myPayWebActivity,
                    appComponentImpl.provideEventBusProvider.get()
            );
            // The file cache comes from the app component's provideSecureFileSystemCacheProvider.
            MyPayWebActivity_MembersInjector.injectFsCache(
                    myPayWebActivity,
                    appComponentImpl.provideSecureFileSystemCacheProvider.get()
            );
            // This is the second read of the same user settings provider used above, now for the
            // settingsService member.
            MyPayWebActivity_MembersInjector.injectSettingsService(
                    myPayWebActivity,
                    userComponentImpl.provideUserSettingsServiceProvider.get()
            );
            return myPayWebActivity;
        }

        /**
         * Only the four BaseActivity members are written.
         */
        private KpiActivity injectKpiActivity(KpiActivity kpiActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    kpiActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    kpiActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    kpiActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    kpiActivity,
                    appComponentImpl.analyticsService
            );
            return kpiActivity;
        }

        /**
         * Only the four BaseActivity members are written.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity settingsActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    settingsActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    settingsActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    settingsActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    settingsActivity,
                    appComponentImpl.analyticsService
            );
            return settingsActivity;
        }

        /**
         * Only the four BaseActivity members are written.
         */
        private FastIdIntroActivity injectFastIdIntroActivity(FastIdIntroActivity fastIdIntroActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    fastIdIntroActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    fastIdIntroActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    fastIdIntroActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    fastIdIntroActivity,
                    appComponentImpl.analyticsService
            );
            return fastIdIntroActivity;
        }

        /**
         * Only the four BaseActivity members are written.
         */
        private FastIdScannerActivity injectFastIdScannerActivity(
                FastIdScannerActivity fastIdScannerActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    fastIdScannerActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    fastIdScannerActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    fastIdScannerActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    fastIdScannerActivity,
                    appComponentImpl.analyticsService
            );
            return fastIdScannerActivity;
        }

        /**
         * Besides the base members, this activity gets a resource resolver and a diagnostics
         * cache, both from the user component.
         */
        private DiagnosticScanReportActivity injectDiagnosticScanReportActivity(
                DiagnosticScanReportActivity diagnosticScanReportActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    diagnosticScanReportActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    diagnosticScanReportActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    diagnosticScanReportActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    diagnosticScanReportActivity,
                    appComponentImpl.analyticsService
            );
            // The resources member is filled from provideResourceResolverProvider.
            DiagnosticScanReportActivity_MembersInjector.injectResources(
                    diagnosticScanReportActivity,
                    userComponentImpl.provideResourceResolverProvider.get()
            );
            DiagnosticScanReportActivity_MembersInjector.injectDiagnosticsCache(
                    diagnosticScanReportActivity,
                    userComponentImpl.provideDiagnosticsCacheProvider.get()
            );
            return diagnosticScanReportActivity;
        }

        /**
         * Adds the user settings service to the base members.
         */
        private FastPhotoIntroActivity injectFastPhotoIntroActivity(
                FastPhotoIntroActivity fastPhotoIntroActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    fastPhotoIntroActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    fastPhotoIntroActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    fastPhotoIntroActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    fastPhotoIntroActivity,
                    appComponentImpl.analyticsService
            );
            FastPhotoIntroActivity_MembersInjector.injectUserSettingsService(
                    fastPhotoIntroActivity,
                    userComponentImpl.provideUserSettingsServiceProvider.get()
            );
            return fastPhotoIntroActivity;
        }

        /**
         * Adds the workfile repository to the base members, through the WorkfileCameraActivity
         * injector.
         */
        private FastPhotoCameraActivity injectFastPhotoCameraActivity(
                FastPhotoCameraActivity fastPhotoCameraActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    fastPhotoCameraActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    fastPhotoCameraActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    fastPhotoCameraActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    fastPhotoCameraActivity,
                    appComponentImpl.analyticsService
            );
            // The repository member belongs to the WorkfileCameraActivity type, so that type's
            // injector writes it. FastPhotoCameraActivity has no injector of its own for this
            // member.
            WorkfileCameraActivity_MembersInjector.injectWorkfileRepository(
                    fastPhotoCameraActivity,
                    userComponentImpl.provideWorkfileRepositoryProvider.get()
            );
            return fastPhotoCameraActivity;
        }

        /**
         * Only the four BaseActivity members are written.
         */
        private FastPhotoCompleteActivity injectFastPhotoCompleteActivity(
                FastPhotoCompleteActivity fastPhotoCompleteActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    fastPhotoCompleteActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    fastPhotoCompleteActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    fastPhotoCompleteActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    fastPhotoCompleteActivity,
                    appComponentImpl.analyticsService
            );
            return fastPhotoCompleteActivity;
        }

    /**
     * Members are set in class-hierarchy order: BaseActivity, then WorkfileActivityBase, then
     * WorkfileActivity's own. The analytics service is set twice, by the base and the subclass
     * injector, both times with the same app-wide instance, so both fields refer to one object.
     * The instance is filled in place and returned as given; nothing is constructed here.
     */
    private WorkfileActivity injectWorkfileActivity(WorkfileActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      WorkfileActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivity_MembersInjector.injectWorkfilePerfTracer(instance, userComponentImpl.provideWorkfilePerfTracerProvider.get());
      WorkfileActivity_MembersInjector.injectPermissionManager(instance, providePermissionManagerProvider.get());
      return instance;
    }

    /**
     * The workfile repository is set through this activity's own injector rather than
     * WorkfileActivityBase's. A change to the base-class repository binding therefore does not
     * reach this activity.
     */
    private WorkfileCameraActivity injectWorkfileCameraActivity(WorkfileCameraActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileCameraActivity_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      return instance;
    }

    /**
     * Besides the workfile base members, the app view model and the client feature service each
     * come from a fresh get() on the user component's providers.
     */
    private WorkfilePhotoViewerActivity injectWorkfilePhotoViewerActivity(
        WorkfilePhotoViewerActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      WorkfilePhotoViewerActivity_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      WorkfilePhotoViewerActivity_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      return instance;
    }

    /**
     * sopItemDetailFactory() is called on every injection, so each activity receives whatever that
     * method returns at that moment.
     */
    private SopItemDetailActivity injectSopItemDetailActivity(SopItemDetailActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      SopItemDetailActivity_MembersInjector.injectFactory(instance, sopItemDetailFactory());
      SopItemDetailActivity_MembersInjector.injectNetworkService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      return instance;
    }

    /**
     * Not injected as a WorkfileActivityBase: no workfile repository is set, and tasks are reached
     * through the factory. Analytics goes into both the base field and the activity's own field,
     * with the same instance.
     */
    private WorkfileTaskDetailActivity injectWorkfileTaskDetailActivity(
        WorkfileTaskDetailActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileTaskDetailActivity_MembersInjector.injectTaskServiceFactory(instance, userComponentImpl.bindTasksServiceFactoryProvider.get());
      WorkfileTaskDetailActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsService);
      WorkfileTaskDetailActivity_MembersInjector.injectNetworkService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      WorkfileTaskDetailActivity_MembersInjector.injectPreferences(instance, appComponentImpl.sharedPreferences);
      return instance;
    }

    /**
     * Only the user settings service is added on top of the BaseActivity members.
     */
    private RFCameraActivity injectRFCameraActivity(RFCameraActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      RFCameraActivity_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      return instance;
    }

    /**
     * Fragments receive no BaseActivity members. The four CameraFragment members are set exactly
     * as in injectCameraFragment, then the RFCameraFragment dialog. Keep the two methods in step
     * when the camera base bindings change.
     */
    private RFCameraFragment injectRFCameraFragment(RFCameraFragment instance) {
      CameraFragment_MembersInjector.injectParameterCache(instance, appComponentImpl.provideCameraParameterCacheProvider.get());
      CameraFragment_MembersInjector.injectAppSettings(instance, appComponentImpl.applicationSettingsService);
      CameraFragment_MembersInjector.injectPermissionManager(instance, providePermissionManagerProvider.get());
      CameraFragment_MembersInjector.injectPermissionDelegate(instance, provideCameraPermissionDelegateProvider.get());
      RFCameraFragment_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      return instance;
    }

    /**
     * The permission manager and the permission delegate are separate bindings, and both are
     * required by the camera base class.
     */
    private CameraFragment injectCameraFragment(CameraFragment instance) {
      CameraFragment_MembersInjector.injectParameterCache(instance, appComponentImpl.provideCameraParameterCacheProvider.get());
      CameraFragment_MembersInjector.injectAppSettings(instance, appComponentImpl.applicationSettingsService);
      CameraFragment_MembersInjector.injectPermissionManager(instance, providePermissionManagerProvider.get());
      CameraFragment_MembersInjector.injectPermissionDelegate(instance, provideCameraPermissionDelegateProvider.get());
      return instance;
    }

    /**
     * The resource resolver slot is filled from the URL resolver binding, not from
     * provideResourceResolverProvider.
     */
    private CameraThumbnailsFragment injectCameraThumbnailsFragment(
        CameraThumbnailsFragment instance) {
      CameraThumbnailsFragment_MembersInjector.injectImageLoader(instance, bindImageLoaderProvider.get());
      CameraThumbnailsFragment_MembersInjector.injectResourceResolver(instance, userComponentImpl.provideUrlResolverProvider.get());
      return instance;
    }

    /**
     * Only BaseActivity members are set for this activity.
     */
    private WorkOrderDetailsActivity injectWorkOrderDetailsActivity(
        WorkOrderDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * All five members are set through this fragment's own injector; no base-class injector runs
     * first.
     */
    private CodesFragment injectCodesFragment(CodesFragment instance) {
      CodesFragment_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      CodesFragment_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      CodesFragment_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      CodesFragment_MembersInjector.injectRepairMethodsService(instance, userComponentImpl.providesRepairMethodsServiceProvider.get());
      CodesFragment_MembersInjector.injectReferenceDataService(instance, userComponentImpl.bindReferenceDataServiceProvider.get());
      return instance;
    }

    /**
     * Only analytics is set; the fragment's view model is injected separately through
     * injectWorkfileTaskDetailViewModel.
     */
    private WorkfileTaskDetailFragment injectWorkfileTaskDetailFragment(
        WorkfileTaskDetailFragment instance) {
      WorkfileTaskDetailFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * View models are passed in already built and only have their members filled. The resource
     * resolver (as resources) and the URL resolver (as resolver) are separate bindings and must
     * not be swapped.
     */
    private FastPhotoCompleteViewModel injectFastPhotoCompleteViewModel(
        FastPhotoCompleteViewModel instance) {
      FastPhotoCompleteViewModel_MembersInjector.injectWorkFileRepo(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      FastPhotoCompleteViewModel_MembersInjector.injectImageLoader(instance, bindImageLoaderProvider.get());
      FastPhotoCompleteViewModel_MembersInjector.injectResources(instance, userComponentImpl.provideResourceResolverProvider.get());
      FastPhotoCompleteViewModel_MembersInjector.injectResolver(instance, userComponentImpl.provideUrlResolverProvider.get());
      return instance;
    }

    /**
     * The time formatter is the app-wide date format binding, so every task detail view model
     * formats times the same way.
     */
    private WorkfileTaskDetailViewModel injectWorkfileTaskDetailViewModel(
        WorkfileTaskDetailViewModel instance) {
      WorkfileTaskDetailViewModel_MembersInjector.injectTimeFormatter(instance, appComponentImpl.bindDateFormatProvider.get());
      return instance;
    }

    /**
     * Configured through LogsActivity's injector after the BaseActivity members. The trace watcher
     * is the app-wide field, shared with every other holder of it.
     */
    private RFLogsActivity injectRFLogsActivity(RFLogsActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      LogsActivity_MembersInjector.injectTraceWatcher(instance, appComponentImpl.traceWatcher);
      return instance;
    }

    /**
     * The repair methods cache is an app-wide binding, while the repair methods service comes from
     * the user component.
     */
    private RepairMethodsActivity injectRepairMethodsActivity(RepairMethodsActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      RepairMethodsActivity_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      RepairMethodsActivity_MembersInjector.injectRepairMethodsService(instance, userComponentImpl.providesRepairMethodsServiceProvider.get());
      RepairMethodsActivity_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      RepairMethodsActivity_MembersInjector.injectRepairMethodsCache(instance, appComponentImpl.providesRepairMethodsCacheProvider.get());
      return instance;
    }

    /**
     * Uses provideFileSystemCacheProvider; the PDF viewer uses the secure cache binding instead,
     * so the two screens are given different bindings.
     */
    private VehicleEquipmentReportActivity injectVehicleEquipmentReportActivity(
        VehicleEquipmentReportActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      VehicleEquipmentReportActivity_MembersInjector.injectFileSystemCache(instance, appComponentImpl.provideFileSystemCacheProvider.get());
      return instance;
    }

    /**
     * Mixes app-wide bindings (event bus, Okta service, asset manager, SVG cache) with user ones
     * (settings, SVG REST API). The SVG cache and the SVG REST API therefore come from different
     * components.
     */
    private JumpstartActivity injectJumpstartActivity(JumpstartActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      JumpstartActivity_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      JumpstartActivity_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      JumpstartActivity_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      JumpstartActivity_MembersInjector.injectOktaService(instance, appComponentImpl.oktaServiceProvider.get());
      JumpstartActivity_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      JumpstartActivity_MembersInjector.injectAssetManager(instance, appComponentImpl.provideAssetManagerProvider.get());
      JumpstartActivity_MembersInjector.injectSvgCache(instance, appComponentImpl.provideSVGCacheProvider.get());
      JumpstartActivity_MembersInjector.injectSvgRestApi(instance, userComponentImpl.provideSVGRestApiProvider.get());
      JumpstartActivity_MembersInjector.injectWorkfileLockPromptProvider(instance, workfileLockPromptProvider());
      return instance;
    }

    /**
     * The client feature service comes from userComponentImpl.clientFeatureService() rather than
     * the bindClientFeatureServiceProvider used by the photo viewer and the codes fragment.
     * Whether both give the same object is decided by the user component.
     */
    private TotalLossActivity injectTotalLossActivity(TotalLossActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      TotalLossActivity_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      TotalLossActivity_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      TotalLossActivity_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      TotalLossActivity_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      TotalLossActivity_MembersInjector.injectSharedPreferences(instance, appComponentImpl.sharedPreferences);
      TotalLossActivity_MembersInjector.injectClientFeatureService(instance, userComponentImpl.clientFeatureService());
      return instance;
    }

    /**
     * The file cache here is the secure binding, unlike the vehicle equipment report.
     */
    private PDFViewerActivity injectPDFViewerActivity(PDFViewerActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      PDFViewerActivity_MembersInjector.injectFileSystemCache(instance, appComponentImpl.provideSecureFileSystemCacheProvider.get());
      return instance;
    }

    /**
     * Receives exactly the members of a plain WorkfileActivityBase and nothing of its own.
     */
    private TLValuationRequestActivity injectTLValuationRequestActivity(
        TLValuationRequestActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(EstimatingSessionIndicatorView view) {
    }

    /**
     * Members are set in class-hierarchy order: first the BaseActivity members, then the
     * WorkfileActivityBase repository, then the camera's own settings service. Code in a subclass
     * that uses a base member therefore always finds it already set.
     */
    private WorkfileFusionAICameraActivity injectWorkfileFusionAICameraActivity(
        WorkfileFusionAICameraActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      // The repository and the user settings come from the user component, so this injection is
      // only valid while the user session that created this component is still current.
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      WorkfileFusionAICameraActivity_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      return instance;
    }

    /**
     * This activity gets only the BaseActivity members, with nothing from the user component.
     */
    private TimeCardDetailActivity injectTimeCardDetailActivity(TimeCardDetailActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * The member set and order are the same as for the FusionAI camera activity. Both extend
     * WorkfileActivityBase and need the same user-session repository and settings.
     */
    private WorkfileFusionAIPhotoViewerActivity injectWorkfileFusionAIPhotoViewerActivity(
        WorkfileFusionAIPhotoViewerActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      WorkfileFusionAIPhotoViewerActivity_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      return instance;
    }
  }

  // Application-wide object graph. Each binding has one Provider field, and subcomponents reach
  // shared bindings through this instance.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self reference handed to subcomponents and factories so they can read this graph's fields
     * and providers.
     */
    private final AppComponentImpl appComponentImpl = this;

    private final ApplicationSettingsService applicationSettingsService;

    private final IAppViewModelProvider appViewModelProvider;

    private final IAnalyticsService analyticsService;

    private final SharedStateManager sharedStateManager;

    private final ITraceWatcher traceWatcher;

    private final IRFSharedPreferences sharedPreferences;

    private final IAndroidPendoService pendoService;

    Provider<AssetManager> provideAssetManagerProvider;

    Provider<Context> bindAppContextProvider;

    Provider<Bus> provideEventBusProvider;

    Provider<SharedPreferences> providesDefaultCredentialSharedPrefsProvider;

    Provider<IRFSharedPreferences> sharedPreferencesProvider;

    Provider<ClientInfo> provideClientInfoProvider;

    Provider<IAnalyticsService> analyticsServiceProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<Dispatcher> provideDispatcherProvider;

    Provider<Application> appProvider;

    Provider<BitmapProviderFactoryImpl> bitmapProviderFactoryImplProvider;

    Provider<BitmapProviderFactory> bindBitmapProviderFactoryProvider;

    Provider<VibrateBeepManager> vibrateBeepManagerProvider;

    Provider<IVibrateBeepManager> bindVibrateBeepManagerProvider;

    Provider<CCCApplication> provideCCCApplicationProvider;

    Provider<OkHttpClient> provideOkHttp3ClientProvider;

    Provider<IAppViewModelProvider> appViewModelProvider2;

    Provider<Retrofit> provideRetrofitProvider2;

    Provider<FirebaseErrorReportingTree> firebaseErrorReportingTreeProvider;

    Provider<FabricCrashlyticsAdapter> firebaseCrashlyticsAdapterProvider;

    Provider<ITraceWatcher> traceWatcherProvider;

    Provider<Tracer> provideTracerProvider;

    Provider<IBackgroundTaskProcessorFactory> provideBackgroundTaskProcessorProvider;

    Provider<SecureFileSystemCache<?>> provideSecureFileSystemCacheProvider;

    Provider<BackgroundTaskServiceConnection> provideBackgroundTaskServiceConnectionProvider;

    Provider<PasscodeServiceImpl> passcodeServiceImplProvider;

    Provider<BitmapCache> provideBitmapCacheProvider;

    Provider<SecureBitmapCache> provideSecureBitmapCacheProvider;

    Provider<SVGCache> provideSVGCacheProvider;

    Provider<Gson> provideGsonProvider;

    Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider;

    Provider<SSOApiHeadersInterceptor> provideSSOApiHeadersInterceptorProvider;

    Provider<ApiHeadersInterceptor> provideApiHeadersInterceptorProvider;

    Provider<NetworkConnectivityServiceImpl> networkConnectivityServiceImplProvider;

    Provider<NetworkConnectivityService> bindNetworkConnectivityServiceProvider;

    Provider<OkHttpClient> provideOkHttp3ClientForSSOProvider;

    Provider<Retrofit> provideRetrofitForSSOProvider;

    Provider<AuthenticationRestApi> provideAuthenticationRestApiProvider;

    Provider<AuthenticationResponseProviderImpl> authenticationResponseProviderImplProvider;

    Provider<AuthenticationService> bindAuthenticationServiceProvider;

    Provider<UserCredentialServiceImpl> userCredentialServiceImplProvider;

    Provider<AuthenticationErrorFactory> authenticationErrorFactoryProvider;

    Provider<Biometrics> biometricsProvider;

    Provider<CredentialTokenStorage> provideCredentialTokenStorageProvider;

    Provider<AuthenticationRequestFactory> authenticationRequestFactoryProvider;

    Provider<AuthenticationServiceImpl> authenticationServiceImplProvider;

    Provider<AuthorizationServiceImpl> authorizationServiceImplProvider;

    Provider<OktaService> oktaServiceProvider;

    Provider<TimeFormatProvider> timeFormatProvider;

    Provider<ITimeFormatProvider> bindDateFormatProvider;

    Provider<ApplicationSettingsService> applicationSettingsServiceProvider;

    Provider<AttachmentRestApi> provideAttachmentRestApiProvider;

    Provider<AttachmentUploadRestApi> provideAttachmentUploadRestApiProvider;

    Provider<AttachmentServiceImpl> attachmentServiceImplProvider;

    Provider<IAndroidPendoService> pendoServiceProvider;

    Provider<ApplicationInstallService> applicationInstallServiceProvider;

    Provider<ApplicationMigrationService> bindApplicationMigrationServiceProvider;

    Provider<MigrateInsureCacheFilesStepController> migrateInsureCacheFilesStepControllerProvider;

    Provider<ErrorReportingRestApi> provideErrorReportingRestApiProvider;

    Provider<PushNotificationService> pushNotificationServiceProvider;

    Provider<ErrorReportUploadBackgroundTaskProcessor> errorReportUploadBackgroundTaskProcessorProvider;

    Provider<AttachmentUpsertBackgroundTaskProcessor> attachmentUpsertBackgroundTaskProcessorProvider;

    Provider<AttachmentUploadBackgroundTaskProcessor> attachmentUploadBackgroundTaskProcessorProvider;

    Provider<AttachmentImportBackgroundTaskProcessor> attachmentImportBackgroundTaskProcessorProvider;

    Provider<FileSystemCache<?>> provideFileSystemCacheProvider;

    Provider<RepairMethodsCache> providesRepairMethodsCacheProvider;

    Provider<IApplicationInstallService> bindApplicationInstallServiceProvider;

    Provider<BiometricAuthenticationSetupViewModel> provideBiometricAuthenticationSetupViewModelProvider;

    Provider<ApplicationClientInfo> provideApplicationClientInfoProvider;

    Provider<IdmErrorCodes> provideIdmErrorCodesProvider;

    Provider<OamErrorCodes> provideOamErrorCodesProvider;

    Provider<IPermissionService> providePermissionServiceProvider;

    Provider<ApplicationPermissionSet> provideApplicationPermissionSetProvider;

    Provider<ILocalAuthenticationService> provideLocalAuthenticationServiceProvider;

    Provider<MigrateAuthenticationInfoStepController> migrateAuthenticationInfoStepControllerProvider;

    Provider<CameraParameterCache> provideCameraParameterCacheProvider;

    AppComponentImpl(Application applicationParam,
        ApplicationSettingsService applicationSettingsServiceParam,
        IEnvironmentSettingsService environmentSettingsServiceParam,
        IAppViewModelProvider appViewModelProviderParam, IAnalyticsService analyticsServiceParam,
        SharedStateManager sharedStateManagerParam, FabricCrashlyticsAdapter crashlyticsParam,
        ITraceWatcher traceWatcherParam, IRFSharedPreferences sharedPreferencesParam,
        IAndroidPendoService pendoServiceParam) {
      // These instances are kept as plain fields as well as providers, so member injection can
      // read them directly without a get() call. For example, sharedStateManager and
      // analyticsService are read this way when an activity is injected.
      this.applicationSettingsService = applicationSettingsServiceParam;
      this.appViewModelProvider = appViewModelProviderParam;
      this.analyticsService = analyticsServiceParam;
      this.sharedStateManager = sharedStateManagerParam;
      this.traceWatcher = traceWatcherParam;
      this.sharedPreferences = sharedPreferencesParam;
      this.pendoService = pendoServiceParam;

      // Factories capture the Provider objects they are given at the moment they are created. A
      // field that is still null at that moment stays null inside the factory, and the failure
      // only appears on the first get(). That is why the initializers run in this fixed order, and
      // why each assignment comes after the fields it reads.
      initialize(applicationParam, applicationSettingsServiceParam, environmentSettingsServiceParam, appViewModelProviderParam, analyticsServiceParam, sharedStateManagerParam, crashlyticsParam, traceWatcherParam, sharedPreferencesParam, pendoServiceParam);
      initialize2(applicationParam, applicationSettingsServiceParam, environmentSettingsServiceParam, appViewModelProviderParam, analyticsServiceParam, sharedStateManagerParam, crashlyticsParam, traceWatcherParam, sharedPreferencesParam, pendoServiceParam);
      initialize3(applicationParam, applicationSettingsServiceParam, environmentSettingsServiceParam, appViewModelProviderParam, analyticsServiceParam, sharedStateManagerParam, crashlyticsParam, traceWatcherParam, sharedPreferencesParam, pendoServiceParam);
      initialize4(applicationParam, applicationSettingsServiceParam, environmentSettingsServiceParam, appViewModelProviderParam, analyticsServiceParam, sharedStateManagerParam, crashlyticsParam, traceWatcherParam, sharedPreferencesParam, pendoServiceParam);
    }

    ClientInfo clientInfo() {
      // This creates a fresh ClientInfo from the application context on every call, so callers
      // must not expect two calls to return the same object.
      return AndroidModule_Companion_ProvideClientInfoFactory.provideClientInfo(bindAppContextProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Application applicationParam,
        final ApplicationSettingsService applicationSettingsServiceParam,
        final IEnvironmentSettingsService environmentSettingsServiceParam,
        final IAppViewModelProvider appViewModelProviderParam,
        final IAnalyticsService analyticsServiceParam,
        final SharedStateManager sharedStateManagerParam,
        final FabricCrashlyticsAdapter crashlyticsParam, final ITraceWatcher traceWatcherParam,
        final IRFSharedPreferences sharedPreferencesParam,
        final IAndroidPendoService pendoServiceParam) {
      // The Application passed into the component is wrapped as-is, and every Context-based
      // binding derives from this provider.
      this.appProvider = InstanceFactory.create(applicationParam);
      // DoubleCheck memoizes the result, so the first get() creates the AssetManager and every
      // later get() returns that same instance, even across threads.
      this.provideAssetManagerProvider = DoubleCheck.provider(AndroidModule_Companion_ProvideAssetManagerFactory.create(appProvider));
      // There is one event bus per component. The SSO headers interceptor below is built with this
      // same bus.
      this.provideEventBusProvider = DoubleCheck.provider(AndroidModule_Companion_ProvideEventBusFactory.create());
      this.analyticsServiceProvider = InstanceFactory.create(analyticsServiceParam);
      this.firebaseCrashlyticsAdapterProvider = InstanceFactory.create(crashlyticsParam);
      // This provider is not memoized, so each get() builds a new tree. In practice it is only
      // read when the memoized Tracer is first built, so one tree ends up in use.
      this.firebaseErrorReportingTreeProvider = FirebaseErrorReportingTree_Factory.create(analyticsServiceProvider, firebaseCrashlyticsAdapterProvider);
      this.traceWatcherProvider = InstanceFactory.create(traceWatcherParam);
      // The single Tracer receives three trees: the CCC error reporting tree, the Firebase tree
      // and the caller-supplied trace watcher.
      this.provideTracerProvider = DoubleCheck.provider(TracingModule_Companion_ProvideTracerFactory.create(CCCErrorReportingTree_Factory.create(), firebaseErrorReportingTreeProvider, traceWatcherProvider));
      // The background task processor factory is scoped. The service connection built below shares
      // this one instance with every other consumer.
      this.provideBackgroundTaskProcessorProvider = DoubleCheck.provider(AppModule_Companion_ProvideBackgroundTaskProcessorFactory.create(appProvider));
      // The Application instance is also the app Context. The raw cast lets the same provider
      // serve the Context binding, so no second object is created.
      this.bindAppContextProvider = DoubleCheck.provider((Provider) appProvider);
      // This must follow the bindAppContextProvider assignment just above. If it ran earlier, the
      // factory would capture a null provider.
      this.provideSecureFileSystemCacheProvider = DoubleCheck.provider(AppModule_Companion_ProvideSecureFileSystemCacheFactory.create(bindAppContextProvider));
      // The connection takes the scoped processor factory and the scoped secure cache, so its
      // tasks share state with every other user of both.
      this.provideBackgroundTaskServiceConnectionProvider = DoubleCheck.provider(AppModule_Companion_ProvideBackgroundTaskServiceConnectionFactory.create(provideBackgroundTaskProcessorProvider, provideSecureFileSystemCacheProvider));
      this.passcodeServiceImplProvider = DoubleCheck.provider(PasscodeServiceImpl_Factory.create(bindAppContextProvider));
      this.provideBitmapCacheProvider = DoubleCheck.provider(AppModule_Companion_ProvideBitmapCacheFactory.create(bindAppContextProvider));
      this.provideSecureBitmapCacheProvider = DoubleCheck.provider(AppModule_Companion_ProvideSecureBitmapCacheFactory.create(bindAppContextProvider));
      this.provideSVGCacheProvider = DoubleCheck.provider(AppModule_Companion_ProvideSVGCacheFactory.create(bindAppContextProvider));
      this.provideGsonProvider = DoubleCheck.provider(ServiceModule_Companion_ProvideGsonFactory.create());
      this.environmentSettingsServiceProvider = InstanceFactory.create(environmentSettingsServiceParam);
      this.provideSSOApiHeadersInterceptorProvider = DoubleCheck.provider(SSOServiceModule_Companion_ProvideSSOApiHeadersInterceptorFactory.create(provideEventBusProvider));
      // This implementation provider is not memoized, so asking for NetworkConnectivityServiceImpl
      // directly yields a new object each time. Only the interface binding on the next line is a
      // single shared instance.
      this.networkConnectivityServiceImplProvider = NetworkConnectivityServiceImpl_Factory.create(bindAppContextProvider);
      this.bindNetworkConnectivityServiceProvider = DoubleCheck.provider((Provider) networkConnectivityServiceImplProvider);
      // The SSO chain runs from interceptor to OkHttp client to Retrofit to AuthenticationRestApi,
      // and every link is memoized. All authentication calls therefore share one SSO client and
      // its connection pool. This client is separate from the fields holding the general OkHttp
      // client and Retrofit.
      this.provideOkHttp3ClientForSSOProvider = DoubleCheck.provider(SSOServiceModule_Companion_ProvideOkHttp3ClientForSSOFactory.create(provideSSOApiHeadersInterceptorProvider, bindNetworkConnectivityServiceProvider, environmentSettingsServiceProvider));
      // Gson and the environment settings are read only when this Retrofit is first built. Any
      // later change to the settings object does not rebuild the client.
      this.provideRetrofitForSSOProvider = DoubleCheck.provider(SSOServiceModule_Companion_ProvideRetrofitForSSOFactory.create(provideGsonProvider, environmentSettingsServiceProvider, provideOkHttp3ClientForSSOProvider));
      this.provideAuthenticationRestApiProvider = DoubleCheck.provider(AuthenticationModule_Companion_ProvideAuthenticationRestApiFactory.create(provideRetrofitForSSOProvider));
      // The response provider depends only on the app Context, so it does not need the SSO network
      // chain above.
      this.authenticationResponseProviderImplProvider = DoubleCheck.provider(AuthenticationResponseProviderImpl_Factory.create(bindAppContextProvider));
    }

    /**
     * Assignment order is a rule here. Each factory reads the provider fields passed to it at the
     * moment create() runs, so a field must be assigned above every line that passes it. For
     * example, if providesDefaultCredentialSharedPrefsProvider were assigned after
     * oktaServiceProvider, OktaService would be handed a null provider, and that would only fail
     * on its first get().
     */
    private void initialize2(final Application applicationParam,
        final ApplicationSettingsService applicationSettingsServiceParam,
        final IEnvironmentSettingsService environmentSettingsServiceParam,
        final IAppViewModelProvider appViewModelProviderParam,
        final IAnalyticsService analyticsService, final SharedStateManager sharedStateManager,
        final FabricCrashlyticsAdapter fabricCrashlyticsAdapter, final ITraceWatcher traceWatcher,
        final IRFSharedPreferences iRFSharedPreferences,
        final IAndroidPendoService iAndroidPendoService) {
      this.userCredentialServiceImplProvider = DoubleCheck.provider(UserCredentialServiceImpl_Factory.create(bindAppContextProvider));
      // The raw Provider casts on this line and later ones let a provider typed to one class stand
      // where a provider of another type is expected. Nothing checks this at compile time, so a
      // mismatch only shows up as a ClassCastException when the value is first used.
      this.authorizationServiceImplProvider = DoubleCheck.provider(AuthorizationServiceImpl_Factory.create((Provider) authenticationResponseProviderImplProvider));
      this.provideCredentialTokenStorageProvider = DoubleCheck.provider(AppModule_Companion_ProvideCredentialTokenStorageFactory.create(AppModule_Companion_ProvidesIoDispatcherFactory.create()));
      this.providesDefaultCredentialSharedPrefsProvider = DoubleCheck.provider(AppModule_Companion_ProvidesDefaultCredentialSharedPrefsFactory.create(bindAppContextProvider));
      this.oktaServiceProvider = DoubleCheck.provider(OktaService_Factory.create(bindAppContextProvider, bindNetworkConnectivityServiceProvider, provideCredentialTokenStorageProvider, environmentSettingsServiceProvider, provideEventBusProvider, providesDefaultCredentialSharedPrefsProvider));
      // Caller-supplied objects are wrapped as they are. InstanceFactory returns that same object
      // on every get(), so no DoubleCheck is needed. The same applies to the shared preferences,
      // the app view model provider and the Pendo service.
      this.applicationSettingsServiceProvider = InstanceFactory.create(applicationSettingsServiceParam);
      // This provider is not wrapped, so every get() builds a new ApplicationInstallService.
      // bindApplicationInstallServiceProvider caches one instance for consumers of
      // IApplicationInstallService. The authentication service and AuthenticationRequestFactory
      // are given this unwrapped provider, so they do not get that cached instance.
      this.applicationInstallServiceProvider = ApplicationInstallService_Factory.create(applicationSettingsServiceProvider, provideEventBusProvider);
      this.provideCCCApplicationProvider = DoubleCheck.provider(AppModule_Companion_ProvideCCCApplicationFactory.create(appProvider));
      this.authenticationServiceImplProvider = AuthenticationServiceImpl_Factory.create(provideAuthenticationRestApiProvider, (Provider) authenticationResponseProviderImplProvider, (Provider) userCredentialServiceImplProvider, (Provider) authorizationServiceImplProvider, (Provider) oktaServiceProvider, applicationInstallServiceProvider, provideCCCApplicationProvider);
      // Only the AuthenticationService binding is cached. authenticationServiceImplProvider on its
      // own still creates a new AuthenticationServiceImpl on each get(). Inject through the
      // interface to get the single instance.
      this.bindAuthenticationServiceProvider = DoubleCheck.provider((Provider) authenticationServiceImplProvider);
      this.provideFileSystemCacheProvider = DoubleCheck.provider(AppModule_Companion_ProvideFileSystemCacheFactory.create(bindAppContextProvider));
      // The migration service takes no dependencies here. The step controllers are separate cached
      // providers.
      this.bindApplicationMigrationServiceProvider = DoubleCheck.provider((Provider) ApplicationMigrationServiceImpl_Factory.create());
      this.bindApplicationInstallServiceProvider = DoubleCheck.provider((Provider) applicationInstallServiceProvider);
      this.pushNotificationServiceProvider = DoubleCheck.provider(PushNotificationService_Factory.create(analyticsServiceProvider));
      this.providesRepairMethodsCacheProvider = DoubleCheck.provider(AppModule_Companion_ProvidesRepairMethodsCacheFactory.create());
      // This is not cached, so each get() builds a new ClientInfo from the context.
      this.provideClientInfoProvider = AndroidModule_Companion_ProvideClientInfoFactory.create(bindAppContextProvider);
      this.sharedPreferencesProvider = InstanceFactory.create(iRFSharedPreferences);
      this.providePermissionServiceProvider = DoubleCheck.provider(AppModule_Companion_ProvidePermissionServiceFactory.create(appProvider, sharedPreferencesProvider));
      this.provideApplicationPermissionSetProvider = DoubleCheck.provider(AppModule_Companion_ProvideApplicationPermissionSetFactory.create(providePermissionServiceProvider));
      this.provideApplicationClientInfoProvider = DoubleCheck.provider(AppModule_Companion_ProvideApplicationClientInfoFactory.create(provideClientInfoProvider, provideApplicationPermissionSetProvider));
      this.authenticationRequestFactoryProvider = DoubleCheck.provider(AuthenticationRequestFactory_Factory.create(provideClientInfoProvider, applicationInstallServiceProvider, (Provider) pushNotificationServiceProvider));
      this.appViewModelProvider2 = InstanceFactory.create(appViewModelProviderParam);
      this.provideApiHeadersInterceptorProvider = DoubleCheck.provider(ServiceModule2_Companion_ProvideApiHeadersInterceptorFactory.create(appViewModelProvider2, provideEventBusProvider));
      // There is one OkHttpClient for the whole component, and it carries the cached
      // ApiHeadersInterceptor. Every Retrofit built from it reuses this client rather than
      // configuring its own.
      this.provideOkHttp3ClientProvider = DoubleCheck.provider(ServiceModule2_Companion_ProvideOkHttp3ClientFactory.create(provideApiHeadersInterceptorProvider, environmentSettingsServiceProvider, bindNetworkConnectivityServiceProvider));
      this.provideRetrofitProvider = DoubleCheck.provider(ServiceModule2_Companion_ProvideRetrofitFactory.create(provideGsonProvider, environmentSettingsServiceProvider, provideOkHttp3ClientProvider));
    }

    private void initialize3(final Application applicationParam,
        final ApplicationSettingsService applicationSettingsServiceParam,
        final IEnvironmentSettingsService environmentSettingsServiceParam,
        final IAppViewModelProvider appViewModelProviderParam,
        final IAnalyticsService analyticsService, final SharedStateManager sharedStateManager,
        final FabricCrashlyticsAdapter fabricCrashlyticsAdapter, final ITraceWatcher traceWatcher,
        final IRFSharedPreferences iRFSharedPreferences,
        final IAndroidPendoService iAndroidPendoService) {
      // This method reads fields set in initialize2, such as provideRetrofitProvider,
      // provideOkHttp3ClientProvider and bindAuthenticationServiceProvider, so it has to run after
      // initialize2.
      this.provideAttachmentRestApiProvider = DoubleCheck.provider(ImagingModule_Companion_ProvideAttachmentRestApiFactory.create(provideRetrofitProvider));
      // This is a second Retrofit, built from the same Gson, environment settings and OkHttpClient
      // as provideRetrofitProvider. The attachment REST API and the error reporting API use the
      // first one, and only the upload API uses this one. Both therefore send requests through the
      // same client, with the same interceptor and connection pool.
      this.provideRetrofitProvider2 = DoubleCheck.provider(ImagingModule_Companion_ProvideRetrofitFactory.create(provideGsonProvider, environmentSettingsServiceProvider, provideOkHttp3ClientProvider));
      this.provideAttachmentUploadRestApiProvider = DoubleCheck.provider(ImagingModule_Companion_ProvideAttachmentUploadRestApiFactory.create(provideRetrofitProvider2));
      this.attachmentServiceImplProvider = DoubleCheck.provider(AttachmentServiceImpl_Factory.create(provideAttachmentRestApiProvider, provideAttachmentUploadRestApiProvider, provideBackgroundTaskServiceConnectionProvider, provideBitmapCacheProvider, provideSecureBitmapCacheProvider, (Provider) authenticationResponseProviderImplProvider, bindAppContextProvider));
      this.migrateAuthenticationInfoStepControllerProvider = DoubleCheck.provider(MigrateAuthenticationInfoStepController_Factory.create(bindAppContextProvider, bindAuthenticationServiceProvider, applicationSettingsServiceProvider, (Provider) passcodeServiceImplProvider, (Provider) userCredentialServiceImplProvider));
      this.migrateInsureCacheFilesStepControllerProvider = DoubleCheck.provider(MigrateInsureCacheFilesStepController_Factory.create(bindAppContextProvider, provideFileSystemCacheProvider, applicationSettingsServiceProvider));
      // The three attachment task processors all receive the one cached AttachmentServiceImpl and
      // the one upload REST API, so they work on the same instances.
      this.attachmentUploadBackgroundTaskProcessorProvider = DoubleCheck.provider(AttachmentUploadBackgroundTaskProcessor_Factory.create((Provider) attachmentServiceImplProvider, provideAttachmentUploadRestApiProvider, provideEventBusProvider));
      this.attachmentImportBackgroundTaskProcessorProvider = DoubleCheck.provider(AttachmentImportBackgroundTaskProcessor_Factory.create((Provider) attachmentServiceImplProvider, provideAttachmentUploadRestApiProvider));
      this.attachmentUpsertBackgroundTaskProcessorProvider = DoubleCheck.provider(AttachmentUpsertBackgroundTaskProcessor_Factory.create((Provider) attachmentServiceImplProvider, provideAttachmentUploadRestApiProvider));
      this.provideErrorReportingRestApiProvider = DoubleCheck.provider(ErrorModule_Companion_ProvideErrorReportingRestApiFactory.create(provideRetrofitProvider));
      this.errorReportUploadBackgroundTaskProcessorProvider = DoubleCheck.provider(ErrorReportUploadBackgroundTaskProcessor_Factory.create(provideErrorReportingRestApiProvider));
      this.timeFormatProvider = TimeFormatProvider_Factory.create(bindAppContextProvider);
      // TimeFormatProvider itself is unscoped; this binding is what makes ITimeFormatProvider a
      // single instance. The bitmap provider factory and the vibrate/beep manager below follow the
      // same split.
      this.bindDateFormatProvider = DoubleCheck.provider((Provider) timeFormatProvider);
      this.provideCameraParameterCacheProvider = DoubleCheck.provider(AppModule_Companion_ProvideCameraParameterCacheFactory.create(bindAppContextProvider));
      this.provideLocalAuthenticationServiceProvider = DoubleCheck.provider(AuthenticationModule_Companion_ProvideLocalAuthenticationServiceFactory.create(bindAppContextProvider));
      this.provideIdmErrorCodesProvider = DoubleCheck.provider(AndroidModule_Companion_ProvideIdmErrorCodesFactory.create(bindAppContextProvider));
      this.provideOamErrorCodesProvider = DoubleCheck.provider(AndroidModule_Companion_ProvideOamErrorCodesFactory.create(bindAppContextProvider));
      // Both error-code tables are cached and built from the context once, then shared through the
      // single AuthenticationErrorFactory.
      this.authenticationErrorFactoryProvider = DoubleCheck.provider(AuthenticationErrorFactory_Factory.create(provideIdmErrorCodesProvider, provideOamErrorCodesProvider));
      this.pendoServiceProvider = InstanceFactory.create(iAndroidPendoService);
      this.biometricsProvider = Biometrics_Factory.create(provideLocalAuthenticationServiceProvider, applicationSettingsServiceProvider);
      // This view model is cached for the life of the component, so every consumer gets the same
      // object. The Biometrics it depends on comes from an unscoped provider and is created when
      // this view model is first built.
      this.provideBiometricAuthenticationSetupViewModelProvider = DoubleCheck.provider(AuthenticationModule_Companion_ProvideBiometricAuthenticationSetupViewModelFactory.create(biometricsProvider, applicationSettingsServiceProvider));
      this.bitmapProviderFactoryImplProvider = BitmapProviderFactoryImpl_Factory.create((Provider) attachmentServiceImplProvider);
      this.bindBitmapProviderFactoryProvider = DoubleCheck.provider((Provider) bitmapProviderFactoryImplProvider);
      this.vibrateBeepManagerProvider = VibrateBeepManager_Factory.create(bindAppContextProvider);
      this.bindVibrateBeepManagerProvider = DoubleCheck.provider((Provider) vibrateBeepManagerProvider);
    }

    private void initialize4(final Application applicationParam,
        final ApplicationSettingsService applicationSettingsServiceParam,
        final IEnvironmentSettingsService environmentSettingsServiceParam,
        final IAppViewModelProvider appViewModelProviderParam,
        final IAnalyticsService analyticsService, final SharedStateManager sharedStateManager,
        final FabricCrashlyticsAdapter fabricCrashlyticsAdapter, final ITraceWatcher traceWatcher,
        final IRFSharedPreferences iRFSharedPreferences,
        final IAndroidPendoService iAndroidPendoService) {
      // This is cached, so all users of this dispatcher share one instance.
      this.provideDispatcherProvider = DoubleCheck.provider(AppModule_Companion_ProvideDispatcherFactory.create());
    }

    @Override
    public void inject(CCCOneApplication cCCOneApplication) {
      injectCCCOneApplication(cCCOneApplication);
    }

    @Override
    public ActivityComponent.Factory getRootActivityComponentFactory() {
      // This returns a new factory object on every call.
      return new ActivityComponentFactory(appComponentImpl);
    }

    @Override
    public IAppViewModelProvider getAppViewModelProvider() {
      return appViewModelProvider;
    }

    @Override
    public ApplicationClientInfo getApplicationClientInfo() {
      // The first call builds the permission service, then the permission set, then this client
      // info. Later calls return the cached object.
      return provideApplicationClientInfoProvider.get();
    }

    @Override
    public UserComponent.Factory getUserComponent() {
      return new UserComponentFactory(appComponentImpl);
    }

    @Override
    public MigrateErrorReportStepController getMigrateErrorReportStepController() {
      // This builds a new controller on every call, unlike getApplicationClientInfo and
      // getAuthenticationRequestFactory, which return cached instances.
      return new MigrateErrorReportStepController(provideSecureFileSystemCacheProvider.get(), applicationSettingsService);
    }

    @Override
    public AuthenticationRequestFactory getAuthenticationRequestFactory() {
      return authenticationRequestFactoryProvider.get();
    }

    @Override
    public IOktaService getOktaService() {
      return oktaServiceProvider.get();
    }

    @Override
    public ApplicationSettingsService getApplicationSettingsService() {
      return applicationSettingsService;
    }

    @Override
    public IAnalyticsService getAnalyticsService() {
      return analyticsService;
    }

    @Override
    public MigrateBackgroundTaskStepController getMigrateBackgroundTaskStepController() {
      return new MigrateBackgroundTaskStepController(bindAppContextProvider.get(), provideBackgroundTaskServiceConnectionProvider.get(), applicationSettingsService, attachmentServiceImplProvider.get());
    }

    @Override
    public MigrateAuthenticationInfoStepController getMigrateAuthenticationInfoStepController() {
      return migrateAuthenticationInfoStepControllerProvider.get();
    }

    @Override
    public ErrorReportUploadBackgroundTaskProcessor getErrorReportUploadBackgroundTaskProcessor() {
      return errorReportUploadBackgroundTaskProcessorProvider.get();
    }

    @Override
    public IBackgroundPushNotificationService getPushNotificationService() {
      return pushNotificationServiceProvider.get();
    }

    @Override
    public AppStartupUtil getAppStartupUtil() {
      return new AppStartupUtil(bindAppContextProvider.get(), passcodeServiceImplProvider.get(), bindAuthenticationServiceProvider.get(), applicationSettingsService, authenticationResponseProviderImplProvider.get(), userCredentialServiceImplProvider.get());
    }

    @Override
    public IAndroidPendoService getPendoService() {
      return pendoService;
    }

    @Override
    public MigrateInsureCacheFilesStepController getMigrateInsureCacheFilesStepController() {
      return migrateInsureCacheFilesStepControllerProvider.get();
    }

    @Override
    public AttachmentImportBackgroundTaskProcessor getAttachmentImportBackgroundTaskProcessor() {
      return attachmentImportBackgroundTaskProcessorProvider.get();
    }

    @Override
    public AttachmentUploadBackgroundTaskProcessor getAttachmentUploadBackgroundTaskProcessor() {
      return attachmentUploadBackgroundTaskProcessorProvider.get();
    }

    @Override
    public AttachmentUpsertBackgroundTaskProcessor getAttachmentUpsertBackgroundTaskProcessor() {
      return attachmentUpsertBackgroundTaskProcessorProvider.get();
    }

    private CCCOneApplication injectCCCOneApplication(CCCOneApplication instance) {
      CCCOneApplication_MembersInjector.injectAssetManager(instance, provideAssetManagerProvider.get());
      CCCOneApplication_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      CCCOneApplication_MembersInjector.injectTracer(instance, provideTracerProvider.get());
      CCCOneApplication_MembersInjector.injectBackgroundTaskServiceConnection(instance, provideBackgroundTaskServiceConnectionProvider.get());
      CCCOneApplication_MembersInjector.injectBackgroundTaskProcessFactory(instance, provideBackgroundTaskProcessorProvider.get());
      CCCOneApplication_MembersInjector.injectPasscodeService(instance, passcodeServiceImplProvider.get());
      CCCOneApplication_MembersInjector.injectBitmapCache(instance, provideBitmapCacheProvider.get());
      CCCOneApplication_MembersInjector.injectSecureBitmapCache(instance, provideSecureBitmapCacheProvider.get());
      CCCOneApplication_MembersInjector.injectSvgCache(instance, provideSVGCacheProvider.get());
      CCCOneApplication_MembersInjector.injectAuthenticationService(instance, bindAuthenticationServiceProvider.get());
      CCCOneApplication_MembersInjector.injectAuthenticationResponseProvider(instance, authenticationResponseProviderImplProvider.get());
      CCCOneApplication_MembersInjector.injectFileSystemCache(instance, provideFileSystemCacheProvider.get());
      CCCOneApplication_MembersInjector.injectApplicationMigrationService(instance, bindApplicationMigrationServiceProvider.get());
      CCCOneApplication_MembersInjector.injectUserCredentialService(instance, userCredentialServiceImplProvider.get());
      CCCOneApplication_MembersInjector.injectAppInstallService(instance, bindApplicationInstallServiceProvider.get());
      CCCOneApplication_MembersInjector.injectPushNotificationService(instance, pushNotificationServiceProvider.get());
      CCCOneApplication_MembersInjector.injectNetworkConnectivityService(instance, bindNetworkConnectivityServiceProvider.get());
      CCCOneApplication_MembersInjector.injectAppStartupUtil(instance, getAppStartupUtil());
      CCCOneApplication_MembersInjector.injectRepairMethodsCache(instance, providesRepairMethodsCacheProvider.get());
      return instance;
    }
  }

  // This factory is bound to one user session. Every activity component it creates shares that
  // session's UserComponentImpl.
  private static final class AuthenticatedActivityComponentFactory implements AuthenticatedActivityComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private AuthenticatedActivityComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public AuthenticatedActivityComponent create(BaseActivity activity) {
      // A null activity fails here with a NullPointerException, before any component is built.
      Preconditions.checkNotNull(activity);
      return new AuthenticatedActivityComponentImpl(appComponentImpl, userComponentImpl, activity);
    }
  }
}
