/*
 * Holds what is needed to request a quick-chat link for a claim, along with a title that names the
 * insurer. The chat service exists only when an API was supplied. getQuickChatLink sends the
 * claim's carrier code and claim number with the current user's username, session key, "last,
 * first" full name and selected shop license. Claim values are fixed at construction, while user
 * values are read from AppViewModel on every call.
 */
package com.belremex.cccone.views.workFile.areas.overview.viewModels

import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.Claim
import com.belremex.cccone.services.cxpQuickChat.CxpQuickChatApi
import com.belremex.cccone.services.cxpQuickChat.CxpQuickChatService
import com.belremex.cccone.services.cxpQuickChat.QuickChatResult
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.ui.android.base.BindableViewModel

import java.util.Locale

data class OverviewQuickChatViewModel(
        private val resolver: ResourceResolver,
        private val appViewModel: AppViewModel,
        private val quickChatApi: CxpQuickChatApi?,
        private val claim: Claim
) : BindableViewModel() {

    private val carrierName = claim.insuranceCompany?.carrierName
    /**
     * When the claim has no carrier name, a generic resource string takes its place in the title.
     */
    private val insurance = carrierName ?: resolver.getString(R.string.chat_insurance_company)
    val title = "Chat message received from \n" + insurance.uppercase(Locale.getDefault())

    private var quickChatService: CxpQuickChatService? = null
    /**
     * A missing carrier code or claim number is sent as an empty string rather than null.
     */
    private val carrierCode = claim.insuranceCompany?.carrierCode ?: ""
    private val claimNumber = claim.claimNumber ?: ""

    init {
        if (quickChatApi != null) {
            quickChatService = CxpQuickChatService(quickChatApi)
        }
    }

    private fun getUserName(): String {
        return appViewModel.user.username
    }

    private fun getSession(): String {
        return appViewModel.user.sessionKey
    }

    private fun getFullName(): String {
        return "${appViewModel.user.lastName}, ${appViewModel.user.firstName}"
    }

    private fun getShopLicense(): String {
        return appViewModel.selectedRfLicenseNumber
    }

    /**
     * quickChatApi must have been non-null at construction; otherwise the !! throws
     * NullPointerException.
     */
    suspend fun getQuickChatLink(): QuickChatResult {
        return quickChatService!!.getChatLink(carrierCode,
                claimNumber,
                getUserName(),
                getSession(),
                getFullName(),
                getShopLicense())
    }

}
