package com.belremex.cccone.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.domainObjects.eaas.contact.InsuranceContact
import com.belremex.cccone.domainobjects.AssignmentType
import com.belremex.cccone.domainobjects.ClientFeature
import com.belremex.cccone.domainobjects.ContactAddress
import com.belremex.cccone.domainobjects.CustomerVisitStageType
import com.belremex.cccone.domainobjects.InsuranceCompany
import com.belremex.cccone.domainobjects.WorkfileInsuranceLoss
import com.belremex.cccone.domainobjects.WorkfileOrigin
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.CompanyProfileValuationClaimType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ECACategoryVO
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.GetValuationProfilesResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SearchConditionsDetailResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SetConditionsRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLMDisplayComponent
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossConditionCommentsType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossIdResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.vehicle.ECA
import com.belremex.cccone.rfmobilex.workfilecommon.domainObjects.GetContactsResponse
import com.belremex.cccone.views.workFile.areas.tlValuation.request.TLValuationRequestActivity
import com.belremex.cccone.views.workFile.viewModels.IWorkfileMenuItem
import java.util.Date
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

// Total-loss valuation request screens for tests.

/** The TL valuation client feature (reference data) that, with the VSCOP feature code, offers valuation requests. */
const val TL_VALUATION_CLIENT_FEATURE = "A77AF3D2-1EE8-4B3B-BAEF-B61AB9DE73FA"

/**
 * Workfile 501 as an assignment from insurer ACME (loss today, owner in IL 60601), whose shop may have it valued at
 * office TL-77 (set up for [officeCompanyCode]'s claims) and whose vehicle conditions were rated before.
 */
fun seedValuationAssignment(backend: StandInBackend, officeCompanyCode: String = "ACME") {
    // The feature joins the reference data's client features; the user's VSCOP code is the other
    // half of the condition.
    backend.referenceData.clientFeatures.items += ClientFeature(TL_VALUATION_CLIENT_FEATURE)
    seedWorkfile(backend).apply {
        initialStage = CustomerVisitStageType.CUSTOMER_VISIT_STAGE_ASSIGNMENT
        claimInfo.apply {
            assignmentType = AssignmentType.External; workfileOrigin = WorkfileOrigin.External; claimNumber = "CLM-9"
            insuranceCompany = InsuranceCompany().apply { carrierCode = "ACME"; claimOfficeAddress = ContactAddress(zip = "30301") }
            // The loss time is the current time, written through the backend's own Gson so that
            // its date format matches what the backend parses.
            loss = backend.gson.fromJson("""{"lossDateTime":${backend.gson.toJson(Date())}}""", WorkfileInsuranceLoss::class.java)
        }
        // The address goes on the first contact, so seedWorkfile must provide at least one.
        contacts.first().primaryAddress = ContactAddress(stateCode = "IL", zip = "60601")
    }
    backend.eaas.contacts[501] = GetContactsResponse(InsuranceContact(insuranceCompanyName = "Acme Insurance", claimNumber = "CLM-9"))
    // The single profile is both default and active, and the office code argument is passed
    // through into the response.
    backend.valuations.profiles[501] = GetValuationProfilesResponse(listOf(TotalLossIdResponse("TL-77", CompanyProfileValuationClaimType.PPV,
        "Chicago", conditionCommentFlag = TotalLossConditionCommentsType.NO, ecaCategoryType = "S", ecaRatingType = "S",
        isDefault = true, isActive = true)), officeCompanyCode)
    // Keyed by the profile's TL-77, so these settings apply to the office above.
    backend.valuations.conditionSettings["TL-77"] = SearchConditionsDetailResponse(
        listofConditionItems = listOf(TLMDisplayComponent(ECACategoryVO("EX", "Exterior"))),
        topRatingDisplayCode = "E", topRatingDisplayName = "Excellent", secondRatingDisplayCode = "G", secondRatingDisplayName = "Good")
    // Earlier ratings: categories OA and EX, each rated 1.
    backend.valuations.conditions[501] = SetConditionsRequest(ecaList = listOf(ECA("OA", 1), ECA("EX", 1)))
}

/** The user of the valuation tests: [workfileUser] with [featureCodes] (VSCOP: total-loss valuation requests). */
fun valuationUser(featureCodes: List<String> = listOf("VSCOP")) =
    workfileUser.run { StandInBackend.User(userId, userName, firstName, lastName, repairerId, repairFacilityIds, password, featureCodes = featureCodes) }

/** Opens workfile 501 as [user] and its menu (the actions of the workfile, over it); returns the menu's list. */
fun openWorkfileMenu(backend: StandInBackend, user: StandInBackend.User): ListView {
    val workfile = openWorkfile(backend, "J-501", user)
    // Showing a tab first waits until the workfile has settled, which building the menu needs.
    showTab(workfile, "PHOTOS") // the workfile has settled on a tab (the menu is built for it)
    // The overflow item is clicked through the activity's shadow, as the toolbar would click it.
    shadowOf(workfile).clickMenuItem(R.id.more_vert)
    // The menu slides up in its own window (a dialog over the workfile).
    await { ShadowDialog.getLatestDialog()?.isShowing == true }
    // Exactly one ListView must sit in the dialog; none or several make single throw.
    return viewsIn(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ListView>().single()
}

/** The titles of the items of the workfile menu [menu]. */
fun menuTitles(menu: ListView): List<String> = (0 until menu.adapter.count).map { (menu.adapter.getItem(it) as IWorkfileMenuItem).title }

/** Opens workfile 501 as a user with the VSCOP feature code, taps "Valuation Request" in the workfile menu and returns the request screen. */
fun openValuationRequest(backend: StandInBackend): Activity {
    val menu = openWorkfileMenu(backend, valuationUser())
    // A missing title gives -1, and getView then fails, so the user's features must offer the
    // item.
    val position = menuTitles(menu).indexOf("Valuation Request")
    // The row view is built fresh from the adapter, because performItemClick needs a view and the
    // list may not have laid out its rows.
    menu.performItemClick(menu.adapter.getView(position, null, menu), position, menu.adapter.getItemId(position))
    // Only the request activity's intent is accepted; other intents started in the meantime are
    // dropped.
    return launchStarted(awaitStarted { it.component?.className == TLValuationRequestActivity::class.java.name })
}

/** The texts of the dialogs (alerts) shown over the screens. */
fun shownDialogTexts(): List<String> =
    ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { viewsIn(it.window!!.decorView) }.filterIsInstance<TextView>().map { it.text.toString() }

/**
 * Walks depth-first, the view itself first. shownDialogTexts keeps every TextView this finds,
 * hidden ones included, whereas windowTexts keeps only shown ones.
 */
private fun viewsIn(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { viewsIn(group.getChildAt(it)) } } ?: emptyList())
