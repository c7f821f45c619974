/*
 * Backs a work file's vehicle tab by holding the tab's WorkfileVehicleModel in LiveData, turning
 * user edits into updated Vehicle copies and sending one-shot view events for date and colour
 * pickers, the point-of-impact sheet, the camera and photo viewing. Most edit handlers copy the
 * current vehicle info, change one field and pass the copy to a WorkfileBusinessLogic built from
 * the same workfile and repository, then record an analytics event. The state is rebuilt only when
 * that logic's workfileState emits a non-null model. As an IPersistable<Vehicle>, it keeps a JSON
 * snapshot of the vehicle, restored from SavedStateHandle when present, as the baseline that
 * isDirty compares against. The nested Factory builds the initial model and wires in the
 * SavedStateHandle.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.databinding.SingleLiveEvent
import com.belremex.cccone.businessLogic.WorkfileBusinessLogic
import com.belremex.cccone.domainobjects.LicensePlateHelper
import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.VehicleCondition
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.views.vinScan.VinScanUtil
import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.toFuelLevel
import com.belremex.cccone.views.workFile.areas.photos.ViewEvent
import com.belremex.cccone.views.workFile.areas.photos.analytics.LaunchedFromVehicleTabPlaceholder
import com.belremex.cccone.views.workFile.areas.photos.viewModels.trigger
import com.belremex.cccone.views.workFile.areas.vehicle.ColorInputSource
import com.belremex.cccone.views.workFile.areas.vehicle.LaunchCamera
import com.belremex.cccone.views.workFile.areas.vehicle.ShowColorSelect
import com.belremex.cccone.views.workFile.areas.vehicle.ShowDatePicker
import com.belremex.cccone.views.workFile.areas.vehicle.ShowPoiBottomSheet
import com.belremex.cccone.views.workFile.areas.vehicle.ViewPhoto
import com.belremex.cccone.views.workFile.areas.vehicle.analytics.ColorSelection
import com.belremex.cccone.views.workFile.areas.vehicle.analytics.DriveStatusSelection
import com.belremex.cccone.views.workFile.areas.vehicle.analytics.ExteriorPaintSelection
import com.belremex.cccone.views.workFile.areas.vehicle.analytics.ExteriorTrimSelection
import com.belremex.cccone.views.workFile.areas.vehicle.analytics.FuelGaugeSelection
import com.belremex.cccone.views.workFile.areas.vehicle.analytics.LicensePlateExpirationSelection
import com.belremex.cccone.views.workFile.areas.vehicle.analytics.LicensePlateInput
import com.belremex.cccone.views.workFile.areas.vehicle.analytics.LicensePlateStateSelection
import com.belremex.cccone.views.workFile.areas.vehicle.analytics.OdometerInput
import com.belremex.cccone.views.workFile.areas.vehicle.analytics.PointOfImpactSelection
import com.belremex.cccone.views.workFile.areas.vehicle.analytics.ProductionDateSelection
import com.belremex.cccone.views.workFile.areas.vehicle.analytics.VehicleConditionSelection
import com.belremex.cccone.views.workFile.events.DatePickerParams
import com.belremex.cccone.views.workFile.models.VehicleDateField
import com.belremex.cccone.views.workFile.models.WorkFileModel
import com.belremex.cccone.views.workFile.models.WorkfileVehicleModel
import com.belremex.cccone.views.workFile.models.copy
import com.belremex.cccone.views.workFile.models.toWorkfile
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel
import com.belremex.framework.camera.ui.thumbnails.asMutable
import com.belremex.framework.core.android.objectModel.ChangeResult
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.android.tools.nullIfBlank
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.domainObjects.StatesList
import com.belremex.framework.core.common.objectmodel.IPersistable
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.belremex.framework.core.common.tools.dec31OfYear
import com.belremex.framework.core.common.tools.firstDayOfYear
import com.belremex.framework.core.common.tools.toDate
import com.belremex.framework.core.common.tools.toLocalDate
import com.belremex.framework.core.common.tools.toUtcOffsetDateTime
import com.belremex.framework.core.common.tools.toZeroIndexedMonth
import com.belremex.framework.core.common.tools.DateTimeUtil
import java.util.Date
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.OffsetDateTime

data class WorkfileVehicleTabViewModel(
    private val isUserTechnician: Boolean,
    private val initialState : WorkfileVehicleModel,
    private val savedState: SavedStateHandle,
    private val workfile: WorkFile,
    private val analyticsService : IAnalyticsService,
    private val workfileRepository: IWorkfileRepository,
    private val clientFeatureService : IClientFeatureService
) : ViewModel(), IPersistable<Vehicle> {
    /**
     * Key under which the baseline vehicle JSON is kept in the SavedStateHandle, so the
     * dirty-check baseline outlives recreation of the view model.
     */
    private val originalJsonKey = "vehicle_original_json"

    val state : LiveData<WorkfileVehicleModel>
    var standardVehicle: StandardVehicle? = null
    val events : LiveData<ViewEvent>
    /**
     * Read through to the workfile passed in, so it never changes for this instance.
     */
    val workFileID: Long get() = workfile.id

    private val workfileBusinessLogic : WorkfileBusinessLogic
    /**
     * Every handler reads through this getter and throws if state has no value; init seeds state
     * with initialState, so it is non-null from construction onward.
     */
    private val currentState: WorkfileVehicleModel
        get() = state.value ?: error("Vehicle current state is null")

    fun isVinAllowedToAdd(): Boolean {
        // The check uses the current state's model converted back with toWorkfile, not the
        // workfile given to the constructor, so edits made in the tab are taken into account.
        return VinScanUtil.isVinScanAllowed(currentState.workfileModel.toWorkfile(), isUserTechnician, clientFeatureService)
    }

    /**
     * Baseline JSON for isDirty, set in init and replaced by resetDirtyState or copyDirtyState.
     */
    private var originalJson : String?


    private fun createOriginalJson() : String? {
        // Sources are tried in order: a value already in savedState, then the workfile's stored
        // originalVehicleJson, then the current vehicleInfo serialized now.
        return when {
            savedState.contains(originalJsonKey) -> savedState.get<String>(originalJsonKey)!!
            workfile.originalVehicleJson != null -> workfile.originalVehicleJson
            else -> {
                val serializer = JsonSerializer<Vehicle>()
                serializer.serialize(workfile.vehicleInfo)
            }
        }
    }

    fun refreshState(workfileModel: WorkFileModel) {
        // Only the work file model is replaced; states, defaultStateCode, isEditable and resources
        // are carried over from the current state.
        state.asMutable().value = WorkfileVehicleModel(
            workfileModel,
            currentState.states,
            currentState.defaultStateCode,
            currentState.isEditable,
            currentState.resources,
        )
    }

    fun refreshState() {
        // Does nothing when the business logic has no model yet.
        workfileBusinessLogic.workfileState.value?.let {
            refreshState(it)
        }
    }

    init {
        // State is assigned before the source is added, because the source callback calls
        // refreshState, which reads currentState.
        state = MediatorLiveData<WorkfileVehicleModel>().apply {
            value = initialState
        }
        events = SingleLiveEvent<ViewEvent>()
        workfileBusinessLogic = WorkfileBusinessLogic(workfile, workfileRepository)


        (state as MediatorLiveData<WorkfileVehicleModel>).let {
            // Any non-null emission of workfileState triggers a full rebuild of the tab state;
            // null emissions are ignored.
            it.addSource(workfileBusinessLogic.workfileState){ model ->
                if(model != null) {
                    refreshState()
                }
            }
        }

        // Drop the time part of the expiration date before the original JSON is captured.
        workfile.vehicleInfo?.licensePlateExpirationDate?.let {
            // This runs before createOriginalJson, so a baseline serialized from vehicleInfo holds
            // the date without its time part.
            workfile.vehicleInfo?.licensePlateExpirationDate =
                DateTimeUtil.getDateWithoutTime(it)
        }

        // Save original serialized vehicle info object to be used for saving states
        originalJson = createOriginalJson()
        // Written back at once so a later recreation takes the first branch of createOriginalJson
        // and keeps the same baseline.
        savedState[originalJsonKey] = originalJson
    }

    fun onProductionDateClicked(){
        val arg = pickProductionDate()
        events.trigger(createShowDatePickerEvent(arg))
    }

    fun onLicenseExpirationDateClicked(){
        val arg = pickLicenseExpirationDate()
        events.trigger(createShowDatePickerEvent(arg))
    }

    fun updateDate(field: VehicleDateField, datePicked: LocalDate?)
    {
        // The picked date is shifted forward two days before it is converted.
        val localDate: LocalDate? = datePicked?.plusDays(2)
        // The two fields convert differently: the licence expiration uses this Date directly,
        // while the production date goes through the UTC OffsetDateTime below.
        val date: Date? = localDate?.let { localDate.toDate() }
        val offsetDateTime: OffsetDateTime? = localDate?.toUtcOffsetDateTime()

        when (field) {
            VehicleDateField.Production -> {

                // Nothing is updated or tracked when the model has no vehicle info.
                currentState.workfileModel.vehicleInfo?.copy()?.let {
                    it.productionDate = offsetDateTime?.toDate()


                    workfileBusinessLogic.updateVehicleInfo(it)

                    analyticsService.track(ProductionDateSelection)
                }
            }
            VehicleDateField.LicenseExpiration -> {
                currentState.workfileModel.vehicleInfo?.copy()?.let {
                    it.licensePlateExpirationDate = date

                    workfileBusinessLogic.updateVehicleInfo(it)

                    analyticsService.track(LicensePlateExpirationSelection)
                }
            }
        }
    }

    private fun createShowDatePickerEvent(action: DatePickerParams) : ShowDatePicker {
        val defaultDate = LocalDate.now()
        // With no current date, the picker opens on today's year and month.
        var year = action.currentDate?.year ?: defaultDate.year
        var month: Month = action.currentDate?.month ?: defaultDate.month

        // Clamp the year to the maximum date's year.
        if(year > action.maxDate.year) {
            year = action.maxDate.year
            month = defaultDate.month
        }

        val monthOfYear = month.toZeroIndexedMonth()

        // Bounds are passed as epoch milliseconds from Date.time.
        val minDate = action.minDate.toDate().time
        val maxDate = action.maxDate.toDate().time

        return ShowDatePicker(
            action.field,
            monthOfYear,
            year,
            minDate,
            maxDate)
    }

    private fun pickLicenseExpirationDate() : DatePickerParams
    {
        // Null when no expiration date is set, which makes the picker fall back to today.
        val currentDate = currentState.workfileModel.vehicleInfo?.licensePlateExpirationDate?.toLocalDate()

        // The bounds come from fixed limits in LicensePlateHelper, not from the vehicle.
        return DatePickerParams(
            VehicleDateField.LicenseExpiration,
            currentDate,
            LicensePlateHelper.MinLicenseExpirationDate,
            LicensePlateHelper.MaxLicenseExpirationDate)
    }

    private fun pickProductionDate() : DatePickerParams
    {
        var maxDate =  LocalDate.now()
        val currentDate = currentState.workfileModel.vehicleInfo?.productionDate?.toLocalDate()
        // Without a model year, the range runs from two years before today up to today.
        var minDate = maxDate.minusYears(2)

        // override default parameters if we have valid model year value
        currentState.workfileModel.vehicleInfo?.year?.let {
            // With a model year of 2020, the range is firstDayOfYear(2018) to dec31OfYear(2020).
            minDate = firstDayOfYear(it.minus(2))
            maxDate = dec31OfYear(it)
        }

        return DatePickerParams(
            VehicleDateField.Production,
            currentDate,
            minDate,
            maxDate)
    }

    fun onOdometerChanged(mileage: Long?)
    {
        // The old value is read before the update, so the analytics ChangeResult holds both the
        // previous and the new mileage.
        val oldMileage = currentState.odometer.mileageIn

        currentState.workfileModel.vehicleInfo?.copy()?.let {
            it.mileageIn = mileage

            workfileBusinessLogic.updateVehicleInfo(it)

            analyticsService.trackOnResult(ChangeResult(oldMileage, mileage), OdometerInput)
        }
    }

    fun onInteriorColorClicked()
    {
        events.trigger(ShowColorSelect(currentState.interior.interiorColor, VehicleColorArea.Interior))
    }

    fun onExteriorColorClicked()
    {
        events.trigger(ShowColorSelect(currentState.exterior.exteriorColor, VehicleColorArea.Exterior))
    }

    /**
     * Colour changes reach the business logic only when vehicle info exists.
     */
    fun onColorChanged(color: String, area: VehicleColorArea, source: ColorInputSource) {
        currentState.workfileModel.vehicleInfo?.copy()?.let {
            when(area) {
                VehicleColorArea.Exterior -> {
                    it.exteriorColor = color
                    workfileBusinessLogic.updateVehicleInfo(it)
                }
                VehicleColorArea.Interior -> {
                    it.interiorColor = color
                    workfileBusinessLogic.updateVehicleInfo(it)
                }
            }
        }

        // Unlike the other handlers, the colour analytics event is recorded even when there is no
        // vehicle info, but it is skipped for ColorInputSource.None.
        if(source != ColorInputSource.None){
            analyticsService.track(ColorSelection(source, area))
        }
    }

    fun onLicenseNumberChanged(licenseNumber: String) {
        // Captured before the change, so trackOnResult can compare the previous number with the
        // new one.
        val lastLicenseNumber = currentState.license.licenseNumber

        currentState.workfileModel.vehicleInfo?.copy()?.let {
            it.licensePlateNumber = licenseNumber

            workfileBusinessLogic.updateVehicleInfo(it)

            analyticsService.trackOnResult(ChangeResult(lastLicenseNumber, licenseNumber), LicensePlateInput)
        }

    }

    fun onDriveStatusChanged(status: DriveStatus) {
        currentState.workfileModel.vehicleInfo?.copy()?.let {
            // Any status other than DRIVABLE stores false.
            it.isDrivable = (status == DriveStatus.DRIVABLE)

            workfileBusinessLogic.updateVehicleInfo(it)

            analyticsService.track(DriveStatusSelection(status))
        }
    }

    fun onVehicleConditionChanged(condition: VehicleCondition?) {
        currentState.workfileModel.vehicleInfo?.copy()?.let {
            it.condition = condition

            workfileBusinessLogic.updateVehicleInfo(it)

            // The nullable condition is passed to toRating as is, so a cleared condition is
            // tracked too.
            analyticsService.track(VehicleConditionSelection(condition.toRating()))
        }
    }

    fun onFuelLevelChanged(fuel: Int) {
        currentState.workfileModel.vehicleInfo?.copy()?.let {
            it.fuelLevel = fuel

            workfileBusinessLogic.updateVehicleInfo(it)

            analyticsService.track(FuelGaugeSelection(fuel.toFuelLevel()))
        }
    }

    fun onPaintCodeChanged(paintCode: String) {
        // Same old/new pattern as the odometer and licence number: the previous paint code is read
        // from the current state before the edit.
        val lastPaint = currentState.exterior.paintCode

        currentState.workfileModel.vehicleInfo?.copy()?.let {
            it.paintCode = paintCode

            workfileBusinessLogic.updateVehicleInfo(it)

            analyticsService.trackOnResult(ChangeResult(lastPaint, paintCode), ExteriorPaintSelection)
        }
    }

    fun onTrimCodeChanged(trimCode: String) {
        // The previous trim code is read before the edit for the analytics ChangeResult.
        val lastTrim = currentState.exterior.trimCode

        currentState.workfileModel.vehicleInfo?.copy()?.let {
            it.trimCode = trimCode

            workfileBusinessLogic.updateVehicleInfo(it)

            analyticsService.trackOnResult(ChangeResult(lastTrim, trimCode), ExteriorTrimSelection)
        }
    }

    override fun save(): Vehicle {
        // Returns a copy, or an empty Vehicle when there is no vehicle info, so callers always get
        // a non-null object.
        return currentState.workfileModel.vehicleInfo?.copy() ?: Vehicle()
    }

    override fun isDirty(): Boolean {
        // The dirty check compares JSON text. With no vehicle info, save() gives an empty Vehicle,
        // so the comparison uses that empty vehicle's JSON.
        val newJsonState = JsonSerializer<Vehicle>().serialize(save())
        return newJsonState != originalJson
    }

    override fun resetDirtyState() {
        val serializer = JsonSerializer<Vehicle>()
        // Only the in-memory baseline changes here; the value stored in savedState is left as it
        // was.
        originalJson = serializer.serialize(currentState.workfileModel.vehicleInfo)
    }

    fun copyDirtyState(vehicleViewModel : WorkfileVehicleTabViewModel) {
        // Adopts another instance's baseline and stores it in savedState, so this instance reports
        // dirtiness against the same original vehicle.
        originalJson = vehicleViewModel.originalJson
        savedState[originalJsonKey] = originalJson
    }

    fun onPoiSelected(poi: PointOfImpact){
        // Update the WorkFile model
        val result = workfileBusinessLogic.setPoi(poi)

        // When setPoi returns null, nothing happens. When the result has an ordinal, the selection
        // is tracked. Otherwise the point-of-impact sheet is shown for the chosen point.
        result?.let {
            it.ordinal?.let {
                analyticsService.track(PointOfImpactSelection(it))
            } ?:
            events.trigger(ShowPoiBottomSheet(poi.toIndicator()))
        }
    }

    fun onChangePoi(poi: PointOfImpact?, ordinal: PointOfImpactOrdinal){

        // Tracked only when replacePoi returns a non-null result. The ordinal passed in is
        // tracked, not one taken from that result.
        workfileBusinessLogic.replacePoi(poi, ordinal)?.let {
            analyticsService.track(PointOfImpactSelection(ordinal))
        }
    }

    fun onLicenseStateChanged(stateCode: String?) {
        currentState.workfileModel.vehicleInfo?.copy()?.let {
            // A blank state code is stored as null rather than as an empty string.
            it.licensePlateStateCode = stateCode.nullIfBlank()

            workfileBusinessLogic.updateVehicleInfo(it)

            analyticsService.track(LicensePlateStateSelection)
        }
    }

    /**
     * Handle click events for the vehicle photo thumbnails.
     */
    fun onThumbnailClicked(thumbnail: ThumbnailViewModel) {
        // A placeholder that can take a new photo launches the camera and is tracked; any other
        // thumbnail opens the photo viewer without an analytics event.
        when {
            thumbnail.canCaptureNewPhoto -> {
                events.trigger(
                    LaunchCamera(
                        thumbnail
                    )
                )
                analyticsService.track(LaunchedFromVehicleTabPlaceholder)
            }
            else -> events.trigger(ViewPhoto(thumbnail))
        }
    }

    /**
     * Takes the screen's shared inputs by injection; owner and defaultArgs go to the saved-state
     * factory base, which provides the SavedStateHandle.
     */
    class Factory @Inject constructor(
        private val states: StatesList,
        private val isEditable: Boolean,
        val workfile: WorkFile,
        val resources: ResourceResolver,
        val appViewModel: AppViewModel,
        val workfileRepository: IWorkfileRepository,
        val analyticsService: IAnalyticsService,
        val clientFeatureService: IClientFeatureService,
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        override fun <T : ViewModel> create(key: String,
                                            modelClass: Class<T>,
                                            handle: SavedStateHandle): T {
            // Always builds this view model whatever modelClass and key are, and casts the result
            // to T unchecked. The initial model takes the workfile's model, the states list, and
            // the default licence state code from appViewModel.
            return WorkfileVehicleTabViewModel(
                        appViewModel.isUserTechnician,
                        WorkfileVehicleModel(
                            workfileModel = WorkFileModel.fromWorkfile(workfile),
                            states = states.list,
                            defaultStateCode = appViewModel.defaultLicenseStateCode,
                            isEditable = isEditable,
                            resources = resources),
                        handle,
                        workfile,
                        analyticsService,
                        workfileRepository,
                        clientFeatureService
                        ) as T
        }
    }
}
