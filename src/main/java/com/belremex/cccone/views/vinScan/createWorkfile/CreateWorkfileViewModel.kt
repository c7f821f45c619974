/*
 * Holds the scanned vehicle, its VIN capture and the owner contact fields a screen fills in, then
 * turns them into a new workfile. The init block hands the optional build sheet to the base class.
 * createWorkfileAsync builds a fresh processor from the factory, gives it a VehicleOwner contact
 * made from the trimmed fields plus the vehicle, and runs it. A null result becomes a
 * CCCException. The contact is built only when createWorkfileAsync runs, so the fields must be set
 * before that call.
 */
package com.belremex.cccone.views.vinScan.createWorkfile

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.net.EstimatingApiProvider
import com.belremex.cccone.domainobjects.ContactPhone
import com.belremex.cccone.domainobjects.ContactType
import com.belremex.cccone.domainObjects.rfcloud.workfile.RFAppWorkfileContactPhoneType
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkfileContact
import com.belremex.cccone.services.estimating.EstimatingSessionManager
import com.belremex.cccone.views.vinScan.VinScanProcessor
import com.belremex.cccone.views.vinScan.common.BaseVinScanStepViewModel
import com.belremex.cccone.views.vinScan.common.BuildSheetInfo
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider
import com.belremex.framework.barcodeScanner.VinCaptureInfo
import com.belremex.framework.core.android.tools.PhoneUtil
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.exceptions.CCCException
import java.text.ParseException

class CreateWorkfileViewModel(
    val vehicle: Vehicle,
    val vinCaptureInfo: VinCaptureInfo,
    buildSheetInfo: BuildSheetInfo? = null,
    private val vinScanProcessorFactory: VinScanProcessor.Factory,
    analyticsService: IAnalyticsService,
    appViewModel: AppViewModel,
    estimateApiProvider: EstimatingApiProvider,
    estimateSessionManager: EstimatingSessionManager,
    workfileLockPromptProvider: WorkfileLockPromptProvider,
    buildSheetUtil: BuildSheetUtil
) : BaseVinScanStepViewModel(
    analyticsService,
    appViewModel,
    estimateApiProvider,
    estimateSessionManager,
    workfileLockPromptProvider,
    buildSheetUtil
) {

    /**
     * Read once at construction, so this is the VIN shown by CreateWorkfileView.setDataSource.
     */
    val vin = vinCaptureInfo.vin
    val vehicleDescription: String = vehicle.vehicleDescription
    var firstName: String? = null
    var lastName: String? = null
    var companyName: String? = null
    var email: String? = null
    var phoneNumber: String? = null

    init {
        // The qualified this assigns the base class property from the constructor parameter of the
        // same name.
        this@CreateWorkfileViewModel.buildSheetInfo = buildSheetInfo
    }

    /**
     * Creates workfile with VIN, owner info and optional buildsheet data
     */
    @Throws(CCCException::class, ParseException::class)
    suspend fun createWorkfileAsync(): WorkFile {
        // A new processor is created on every call, so repeated calls do not share processor
        // state.
        val processor = vinScanProcessorFactory.createInstance(vinCaptureInfo)
        processor.contact = createPrimaryContact()
        processor.vehicle = vehicle

        // A null result from the processor is turned into a CCCException, so callers never receive
        // a null workfile.
        return processor.processAsync() ?: throw CCCException("The workfile could not be created.")
    }

    private fun createPrimaryContact(): WorkfileContact {
        val contact = WorkfileContact()
        // Null becomes an empty string and surrounding spaces are trimmed, e.g. "  Ann " becomes
        // "Ann".
        contact.firstName = firstName?.trim() ?: ""
        contact.lastName = lastName?.trim() ?: ""
        contact.companyName = companyName?.trim() ?: ""
        contact.contactType = ContactType.VehicleOwner
        // The contact counts as an individual exactly when the trimmed company name is empty, e.g.
        // "   " trims to "" and gives true. The non-null assertion relies on the string set just
        // above.
        contact.isIndividual = contact.companyName!!.isEmpty()
        contact.email = email?.trim() ?: ""

        // When phoneNumber is null, primaryPhone is left unset. An empty string still goes through
        // PhoneUtil.
        if (phoneNumber != null) {
            phoneNumber?.let { phoneNumberNonNull ->
                val phoneInfo = PhoneUtil.getPhoneInfo(
                    PhoneUtil.getUnformattedPhoneNumber(phoneNumberNonNull)
                )
                // The unformatted number's info is read by position: element 0 becomes the number
                // and element 1 the extension. These locals shadow the phoneNumber property.
                val phoneNumber = phoneInfo[0]
                val phoneExtension = phoneInfo[1]

                val phone = ContactPhone().also {
                    // Every phone created here is typed as Mobile, whatever number was entered.
                    it.phoneType = RFAppWorkfileContactPhoneType.Mobile
                    it.number = phoneNumber
                    it.extension = phoneExtension
                }

                contact.primaryPhone = phone
            }
        }

        return contact
    }
}
