package com.belremex.cccone.views.workFile.photoViewer.controller

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.views.AuthenticatedActivityComponent
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerAdapter
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerItem
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerListener
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerView
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewModel
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewState
import com.belremex.cccone.views.workFile.photoViewer.WorkfilePhotoGalleryComponent
import com.belremex.cccone.views.workFile.photoViewer.presenter.IWorkfilePhotoViewerPresenter
import com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfilePhotoViewerViewModel
import com.belremex.cccone.views.workFile.photoViewer.viewModel.toWorkfilePhotoViewerViewModel
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.ui.widget.bottomSheet.CCCBottomSheetDialog
import javax.inject.Inject

/**
 * Shows the photos of a workfile one at a time, starting at the selectedPhotoGuid extra; with
 * isSinglePhoto only that photo. Changes are saved when the viewer is left.
 */
class WorkfilePhotoViewerActivity : WorkfileActivityBase(), IWorkfilePhotoViewerHost, BottomSheetPickerListener {

    @Inject
    lateinit var appViewModel: AppViewModel

    @Inject
    lateinit var clientFeatureService: IClientFeatureService

    lateinit var viewModel: WorkfilePhotoViewerViewModel
        private set

    lateinit var presenter: IWorkfilePhotoViewerPresenter
        private set

    private lateinit var viewController: WorkfilePhotoViewerController

    private var bottomDialog: CCCBottomSheetDialog? = null
    private var licensePlateViewModel: WorkfileLicensePlatePhotoDetailViewModel? = null
    private var stateCodes: List<String> = emptyList()

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed { dismissViewer() }
        }
    }

    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        if (parentComponent !is AuthenticatedActivityComponent) {
            return super.createComponent(parentComponent)
        }
        parentComponent.inject(this)

        val workfile = requireNotNull(getWorkfile()) { "Workfile ${getWorkfileId()} is not in the repository" }
        viewModel = workfile.toWorkfilePhotoViewerViewModel(
            selectedPhotoGuid = intent.getStringExtra("selectedPhotoGuid") ?: "",
            isTech = appViewModel.isUserTechnician,
            isCarwiseEnabled = workfile.isCarwiseEnabled,
            context = this,
            defaultStateCode = appViewModel.defaultLicenseStateCode,
            clientFeatureService = clientFeatureService,
            singlePhoto = intent.getBooleanExtra("isSinglePhoto", false)
        )
        viewController = WorkfilePhotoViewerController(this)
        val component = parentComponent.workfilePhotoGalleryComponentFactory.create(viewModel, workfile, this, viewController)
        presenter = component.presenter
        return component
    }

    override fun inject(instance: Any, component: IDaggerComponent?) {
        super.inject(instance, component)
        if (component is WorkfilePhotoGalleryComponent) {
            WorkfilePhotoGalleryComponent.Graph.inject(instance, component)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        viewController.execute(savedInstanceState)
        addDisposable(viewController)
        // The layout holds the viewer fragment, which reads viewModel and presenter from here.
        setContentView(R.layout.activity_photo_viewer)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewController.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewController.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun showLicenseStateBottomSheet(
        vm: WorkfileLicensePlatePhotoDetailViewModel,
        vs: WorkfileLicensePlatePhotoDetailViewState
    ) {
        licensePlateViewModel = vm
        stateCodes = vs.stateDropDownItems
        val pickerView = BottomSheetPickerView(this, R.string.vehicleCardFieldState)
            .initBottomSheetPickerAdapter(
                BottomSheetPickerAdapter(
                    stateCodes.mapIndexed { index, code -> BottomSheetPickerItem(index.toLong(), code, code) },
                    this,
                    stateCodes.indexOf(vs.stateCode),
                    true
                ).initViewModel(vm)
            )
        bottomDialog = CCCBottomSheetDialog(this, R.style.BottomSheetDialogTheme).initContentView(pickerView)
        bottomDialog?.show()
    }

    override fun bottomSheetPickerItemSelected(item: BottomSheetPickerItem) {
        bottomDialog?.dismiss()
        licensePlateViewModel?.onStateCodeChanged(item.display)
    }

    /**
     * Closes the viewer; the launcher reloads the workfile by the id in the result.
     */
    override fun dismissViewer() {
        setResult(RESULT_OK, Intent().putExtra("WORKFILE_ID", getWorkfileId()))
        finishAfterTransition()
        overridePendingTransition(com.belremex.framework.ui.R.anim.hold, com.belremex.framework.ui.R.anim.slide_out_right)
    }
}
