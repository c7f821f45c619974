/*
 * Defines the Dagger graph for one authenticated activity: its factory takes the hosting
 * BaseActivity as a bound instance, and the two listed modules supply the bindings. Child graphs
 * are reached through the exposed factory properties and inherit this graph's bindings, including
 * that activity. Activities, fragments, view models and other objects receive their dependencies
 * through the typed inject overloads. The companion Injector accepts an untyped object, picks the
 * matching overload by its runtime type while checking branches in a fixed order, and passes
 * anything unmatched on to the IViewComponent injector.
 */
package com.belremex.cccone.views

import com.belremex.cccone.app.camera.RFCameraActivity
import com.belremex.cccone.app.camera.RFCameraFragment
import com.belremex.cccone.app.camera.fusionai.WorkfileFusionAICameraActivity
import com.belremex.cccone.app.startup.AppStartupActivity
import com.belremex.cccone.app.ui.pdf.PDFViewerActivity
import com.belremex.cccone.views.authentication.LoginActivity
import com.belremex.cccone.views.authentication.pinCode.PinLoginActivity
import com.belremex.cccone.views.common.IViewComponent
import com.belremex.cccone.views.common.roSearch.RoSearchComponent
import com.belremex.cccone.views.diagnostic.history.report.CodesFragment
import com.belremex.cccone.views.diagnostic.history.report.DiagnosticScanReportActivity
import com.belremex.cccone.views.error.ErrorReportActivity
import com.belremex.cccone.views.fastId.intro.FastIdIntroActivity
import com.belremex.cccone.views.fastId.scanner.FastIdScannerActivity
import com.belremex.cccone.views.feedback.FeedbackActivity
import com.belremex.cccone.views.feedback.FeedbackComponent
import com.belremex.cccone.views.home.timeclock.detail.TimeCardDetailActivity
import com.belremex.cccone.views.kpi.KpiActivity
import com.belremex.cccone.views.legal.LegalActivity
import com.belremex.cccone.views.logs.RFLogsActivity
import com.belremex.cccone.views.main.MainActivity
import com.belremex.cccone.views.myAccount.view.edit.EditMyAccountActivity
import com.belremex.cccone.views.myPay.paySheet.PaysheetComponent
import com.belremex.cccone.views.myPay.web.MyPayWebActivity
import com.belremex.cccone.views.navigationHub.user_profile.cameraPreview.MyAccountPreviewPhotoActivity
import com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto.MyAccountPhotoActivity
import com.belremex.cccone.views.repairMethods.RepairMethodsActivity
import com.belremex.cccone.views.settings.SettingsActivity
import com.belremex.cccone.views.vinScan.VinScanActivityComponent
import com.belremex.cccone.views.vinScan.VinScannerActivity
import com.belremex.cccone.views.workFile.WorkfileActivity
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.SopItemDetailComponent
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailActivity
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpStartComponent
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpstartActivity
import com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteComponent
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.FastPhotoCameraActivity
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete.FastPhotoCompleteActivity
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete.FastPhotoCompleteViewModel
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.intro.FastPhotoIntroActivity
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkfileTaskDetailActivity
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkfileTaskDetailFragment
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkfileTaskDetailViewModel
import com.belremex.cccone.views.workFile.areas.tlValuation.request.TLValuationRequestActivity
import com.belremex.cccone.views.workFile.areas.totalLoss.TotalLossActivity
import com.belremex.cccone.views.workFile.areas.totalLoss.TotalLossComponent
import com.belremex.cccone.views.workFile.areas.vehicleOption.pdf.VehicleEquipmentReportActivity
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsActivity
import com.belremex.cccone.views.workFile.common.photoViewer.WorkfileFusionAIPhotoViewerActivity
import com.belremex.cccone.views.workFile.photoCapture.WorkfileCameraComponent
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfileCameraActivity
import com.belremex.cccone.views.workFile.photoViewer.WorkfilePhotoGalleryComponent
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerActivity
import com.belremex.cccone.views.workFile.widget.EstimatingSessionIndicatorView
import com.belremex.framework.camera.CameraFragment
import com.belremex.framework.camera.ui.thumbnails.CameraThumbnailsFragment
import com.belremex.framework.core.android.base.ActivityScope
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.ui.android.ApplicationDialog
import com.belremex.framework.ui.android.BaseActivity

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Bindings marked ActivityScope in the modules are created once per instance of this component, so
 * each activity that builds its own component gets its own copies, while unscoped bindings are
 * built anew on every request. As a subcomponent it can also use any binding of the parent graph
 * it is created from.
 */
@ActivityScope
@Subcomponent(modules = [ActivityCoreModule::class, AuthenticatedActivityModule::class])
interface AuthenticatedActivityComponent : IDaggerComponent, IViewComponent {

  /**
   * Dagger generates the implementation of this factory, and callers get a component by calling
   * create on it.
   */
  @Subcomponent.Factory
  interface Factory {
    /**
     * BindsInstance puts the given activity into the graph as a BaseActivity binding, so any
     * binding in the modules can depend on it without a provider method. Each call builds a
     * separate component around the activity passed in.
     */
    fun create(@BindsInstance activity: BaseActivity): AuthenticatedActivityComponent
  }

  //region factories

  val vinScanComponentFactory: VinScanActivityComponent.Factory
  /**
   * Each property in this region is a provision method. Reading it returns a factory for a child
   * subcomponent, and that child inherits this graph's bindings and the activity bound at
   * creation.
   */
  val workfileCameraComponentFactory: WorkfileCameraComponent.Factory
  val feedbackComponentFactory: FeedbackComponent.Factory
  val createNoteComponentFactory: CreateNoteComponent.Factory
  val checklistDetailComponentFactory: SopItemDetailComponent.Factory
  val workfilePhotoGalleryComponentFactory: WorkfilePhotoGalleryComponent.Factory
  /**
   * Gives view controllers a child graph layered on this activity's graph, so a controller can
   * receive activity-scoped objects such as the two REST APIs provided by
   * AuthenticatedActivityModule.
   */
  val vcComponentFactory: AuthenticatedViewControllerComponent.Factory
  val jumpStartComponentFactory: JumpStartComponent.Factory
  val totalLossComponentFactory: TotalLossComponent.Factory
  val roSearchComponentFactory: RoSearchComponent.Factory
  /**
   * Unlike its neighbours this is not a factory: reading it returns an ApplicationDialog resolved
   * from the graph. Whether repeated reads share one instance depends on how that binding is
   * scoped.
   */
  val appDialog : ApplicationDialog
  val paysheetComponentFactory: PaysheetComponent.Factory
  
  //endregion

  companion object Injector {
    /**
     * Inject an 'instance' using 'component'.
     */
    fun inject(instance: Any, component: AuthenticatedActivityComponent) = when (instance) {
      is AppStartupActivity -> component.inject(instance)
      is LoginActivity -> component.inject(instance)
      is PinLoginActivity -> component.inject(instance)
      is ErrorReportActivity -> component.inject(instance)
      is FeedbackActivity -> component.inject(instance)
      is VinScannerActivity -> component.inject(instance)
      is MyAccountPhotoActivity -> component.inject(instance)
      is MyAccountPreviewPhotoActivity -> component.inject(instance)
      is EditMyAccountActivity -> component.inject(instance)
      is MyPayWebActivity -> component.inject(instance)
      is LegalActivity -> component.inject(instance)
      is MainActivity -> component.inject(instance)
      is KpiActivity -> component.inject(instance)
      is SettingsActivity -> component.inject(instance)
      is FastIdIntroActivity -> component.inject(instance)
      is FastIdScannerActivity -> component.inject(instance)
      is DiagnosticScanReportActivity -> component.inject(instance)
      is FastPhotoIntroActivity -> component.inject(instance)
      is FastPhotoCameraActivity -> component.inject(instance)
      is WorkfileActivity -> component.inject(instance)
      is WorkfileCameraActivity -> component.inject(instance)
      is WorkfilePhotoViewerActivity -> component.inject(instance)
      is RepairMethodsActivity -> component.inject(instance)
      is SopItemDetailActivity -> component.inject(instance)
      is FastPhotoCompleteActivity -> component.inject(instance)
      is WorkfileTaskDetailActivity -> component.inject(instance)
      is RFCameraActivity -> component.inject(instance)
      is RFCameraFragment -> component.inject(instance)
      is CameraFragment -> component.inject(instance)
      is CameraThumbnailsFragment -> component.inject(instance)
      is WorkOrderDetailsActivity -> component.inject(instance)
      is CodesFragment -> component.inject(instance)
      is WorkfileTaskDetailFragment -> component.inject(instance)
      is FastPhotoCompleteViewModel -> component.inject(instance)
      is WorkfileTaskDetailViewModel -> component.inject(instance)
      is RFLogsActivity -> component.inject(instance)
      is VehicleEquipmentReportActivity -> component.inject(instance)
      is EstimatingSessionIndicatorView -> component.inject(instance)
      is JumpstartActivity -> component.inject(instance)
      is TotalLossActivity -> component.inject(instance)
      is PDFViewerActivity -> component.inject(instance)
      is TLValuationRequestActivity -> component.inject(instance)
      is WorkfileFusionAICameraActivity -> component.inject(instance)
      is WorkfileFusionAIPhotoViewerActivity -> component.inject(instance)
      is TimeCardDetailActivity -> component.inject(instance)
      else -> IViewComponent.Injector.inject(instance, component)
    }
  }

  /**
   * These are members-injection methods: Dagger generates each body to fill the Inject-annotated
   * fields and methods of the passed object, including those of its supertypes, from this graph.
   * The companion's when reaches them because each is-branch smart-casts instance to the specific
   * type, so the compiler picks the matching overload. Branches are tried from top to bottom, so a
   * type that subclasses another listed type is handled by whichever branch appears first.
   */
  fun inject(act: RFCameraActivity)
  fun inject(frag: RFCameraFragment)
  fun inject(act: WorkfileFusionAICameraActivity)
  fun inject(act: AppStartupActivity)
  fun inject(act: PDFViewerActivity)
  fun inject(act: LoginActivity)
  fun inject(act: PinLoginActivity)
  /**
   * A fragment injected with its host activity's component shares that activity's ActivityScope
   * instances rather than getting new ones.
   */
  fun inject(frag: CodesFragment)
  fun inject(act: DiagnosticScanReportActivity)
  fun inject(act: ErrorReportActivity)
  fun inject(act: FastIdIntroActivity)
  fun inject(act: FastIdScannerActivity)
  fun inject(act: FeedbackActivity)
  fun inject(act: TimeCardDetailActivity)
  fun inject(act: KpiActivity)
  fun inject(act: LegalActivity)
  fun inject(act: RFLogsActivity)
  fun inject(act: MainActivity)
  fun inject(act: EditMyAccountActivity)
  fun inject(act: MyPayWebActivity)
  fun inject(act: MyAccountPreviewPhotoActivity)
  fun inject(act: MyAccountPhotoActivity)
  fun inject(act: RepairMethodsActivity)
  fun inject(act: SettingsActivity)
  fun inject(act: VinScannerActivity)
  fun inject(act: WorkfileActivity)
  fun inject(act: SopItemDetailActivity)
  fun inject(act: JumpstartActivity)
  fun inject(act: FastPhotoCameraActivity)
  fun inject(act: FastPhotoCompleteActivity)
  /**
   * View models are injected from the same graph, so any ActivityScope object they receive is the
   * same instance the activity received from this component.
   */
  fun inject(vm: FastPhotoCompleteViewModel)
  fun inject(act: FastPhotoIntroActivity)
  fun inject(act: WorkfileTaskDetailActivity)
  fun inject(frag: WorkfileTaskDetailFragment)
  fun inject(vm: WorkfileTaskDetailViewModel)
  fun inject(act: TLValuationRequestActivity)
  fun inject(act: TotalLossActivity)
  fun inject(act: VehicleEquipmentReportActivity)
  fun inject(act: WorkOrderDetailsActivity)
  fun inject(act: WorkfileFusionAIPhotoViewerActivity)
  fun inject(act: WorkfileCameraActivity)
  fun inject(act: WorkfilePhotoViewerActivity)
  /**
   * This target is neither an activity nor a fragment, yet the companion's when still routes it
   * here, because its branch is checked before the else fallback.
   */
  fun inject(view: EstimatingSessionIndicatorView)
  /**
   * CameraFragment and CameraThumbnailsFragment come from the framework package. In the
   * companion's when, the RFCameraFragment branch is checked before the CameraFragment branch, so
   * if RFCameraFragment derives from CameraFragment, its own overload is the one used.
   */
  fun inject(frag: CameraFragment)
  fun inject(act: CameraThumbnailsFragment)
}
