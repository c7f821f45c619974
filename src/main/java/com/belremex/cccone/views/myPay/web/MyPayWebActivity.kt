/*
 * Switches between the contractor pay history, the payroll intro and one payroll page by using a
 * Compose state string, navPath. onCreate reads the intent extras, builds the payroll service and
 * the check view model, and picks the first screen. The delegate callbacks then move between
 * screens by reassigning navPath, which recomposes setContent. Saving a PDF suspends in
 * onPromptForFolder until the system create-document picker returns a Uri through
 * folderContinuation.
 */
package com.belremex.cccone.views.myPay.web

import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.app.net.HRPayrollManagementApiProvider
import com.belremex.cccone.constants.SettingKeys
import com.belremex.cccone.domainobjects.payroll.PayStatementsResponse
import com.belremex.cccone.services.payroll.HRPayrollManagementService
import com.belremex.cccone.views.myPay.dashboard.myDocuments.contractor.ContractorPayHistoryView
import com.belremex.cccone.views.myPay.dashboard.myDocuments.contractor.ContractorPayHistoryViewModel
import com.belremex.cccone.views.myPay.shared.MyPayCheckComponentType
import com.belremex.cccone.views.myPay.web.checkIntro.CheckIntroView
import com.belremex.cccone.views.myPay.web.checkIntro.CheckWebViewDelegate
import com.belremex.cccone.views.myPay.web.checkIntro.ContinueCheckIntro
import com.belremex.cccone.views.myPay.web.checkIntro.MyPayCheckViewModel
import com.belremex.cccone.views.myPay.web.shared.MyPayCheckView
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.caching.SecureFileSystemCache
import com.squareup.otto.Bus
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Reads a blob link's contents and hands them to the app as a base64 data URL.
 */
private const val BLOB_DOWNLOAD_SCRIPT = """
function getBlobUrlContents(blobUrl) {
    var xhr = new XMLHttpRequest();
    xhr.open('GET', blobUrl, true);
    xhr.responseType = 'blob';
    xhr.onload = function() {
        if (this.status == 200) {
            var reader = new FileReader();
            reader.onloadend = function() { Android.onBlobDataReady(reader.result); };
            reader.readAsDataURL(this.response);
        }
    };
    xhr.send();
}
"""

/**
 * Shows one of the payroll provider's pages (or the contractor pay history) for the worker.
 * The page is named by the MY_PAY_COMPONENT_TYPE_KEY extra; the payroll intro comes first until
 * the worker asks not to see it again.
 */
class MyPayWebActivity : BaseRFActivity(), CheckWebViewDelegate, ContinueCheckIntro {

    @Inject
    lateinit var userSettingsService: UserSettingsService

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    @Inject
    lateinit var appViewModel: AppViewModel

    @Inject
    lateinit var payrollApiProvider: HRPayrollManagementApiProvider

    @Inject
    lateinit var assetManager: AssetManager

    @Inject
    lateinit var eventBus: Bus

    @Inject
    lateinit var fsCache: SecureFileSystemCache<*>

    @Inject
    lateinit var settingsService: UserSettingsService

    /**
     * Holds "ContractorPayHistory", "Intro" or a MyPayCheckComponentType name, and writing it
     * swaps the shown screen.
     */
    private var navPath by mutableStateOf("")

    /**
     * Set only while a save prompt is open, and holds the suspended caller until the picker
     * returns.
     */
    private var folderContinuation: Continuation<Uri?>? = null

    /**
     * Registered during construction, as activity result registration must happen before the
     * activity starts; a cancelled picker gives a null uri.
     */
    private val createDocument = registerForActivityResult(ActivityResultContracts.CreateDocument("application/pdf")) { uri ->
        folderContinuation?.resume(uri)
        // Cleared so that a later result cannot resume the same continuation again, because
        // resuming twice throws.
        folderContinuation = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = intent.getStringExtra("MY_PAY_TITLE_KEY")
        // Throws if the extra is missing or is not a constant name.
        val type = MyPayCheckComponentType.valueOf(intent.getStringExtra("MY_PAY_COMPONENT_TYPE_KEY")!!)
        // A missing extra gives null, which rules out the contractor history screen.
        val payHistory = intent.getSerializableExtra("CONTRACTOR_PAYMENTS_RESPONSE") as PayStatementsResponse?

        val payrollService = HRPayrollManagementService(
            payrollApiProvider, appViewModel.repairer.id, appViewModel.workerId, analyticsService, settingsService, assetManager
        )
        val checkViewModel = MyPayCheckViewModel(type, userSettingsService, networkConnectivityService, payrollService, fsCache, appViewModel)

        // Contractor history takes priority over the intro setting; with a default of false, the
        // intro is shown until it is turned off.
        navPath = when {
            payHistory != null -> "ContractorPayHistory"
            settingsService.getSetting(SettingKeys.User.DoNotShowCheckIntro, false) -> type.name
            else -> "Intro"
        }

        setContent {
            // navPath becomes ContractorPayHistory only when payHistory is non-null, which the !!
            // relies on; any other value besides Intro is passed to MyPayCheckView as the page to
            // load.
            when (navPath) {
                "ContractorPayHistory" -> ContractorPayHistoryView(
                    ContractorPayHistoryViewModel(payHistory!!, appViewModel, payrollService, appDialog, fsCache, analyticsService),
                    this, navPath, title
                )
                "Intro" -> CheckIntroView(checkViewModel, this, navPath, title, onContinue = this)
                else -> MyPayCheckView(checkViewModel, this, navPath, title, blobDownloadScript = BLOB_DOWNLOAD_SCRIPT) { ex, message ->
                    appDialog.displayError(ex, message ?: "Unable to load $title")
                }
            }
        }
    }

    /**
     * Saves the choice, so false brings the intro back next time, then opens the page named by the
     * intent's component type.
     */
    override fun checkIntroAndContinue(dontShowAgain: Boolean) {
        settingsService.setSetting(SettingKeys.User.DoNotShowCheckIntro, dontShowAgain)
        navPath = MyPayCheckComponentType.valueOf(intent.getStringExtra("MY_PAY_COMPONENT_TYPE_KEY")!!).name
    }

    /**
     * Returns to the intro from a payroll page while keeping the same view model.
     */
    override fun onInfoClicked() {
        navPath = "Intro"
    }

    override fun onClosed() {
        finish()
    }

    /**
     * Suspends the caller until the create-document picker returns, proposing proposedFileName as
     * the new PDF's name.
     */
    override suspend fun onPromptForFolder(proposedFileName: String): Uri? = suspendCoroutine { continuation ->
        folderContinuation = continuation
        createDocument.launch(proposedFileName)
    }

    override fun navigateToMyAccount() {
        // The event goes on the bus before finish so that a subscriber elsewhere can open My
        // Account.
        eventBus.post(NavigateToMyAccountEvent)
        finish()
    }
}
