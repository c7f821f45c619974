/*
 * Checks the current workfile against a fixed sequence of Jumpstart eligibility rules and returns
 * the first rule that fails as a titled message with partly bold text, or null when every rule
 * passes. Every failing rule except a missing vehicle also records an analytics event under
 * "Estimate" and "js_workfile_invalid", labelled with the rule. The workfile is re-read from the
 * business logic on each access, so a workfile state must be loaded before validate is called. The
 * companion exposes the supported points of impact both as enum values and as strings.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

import android.text.SpannableString
import android.text.Spanned

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.core.text.bold
import androidx.core.text.buildSpannedString

import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.ClaimType
import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.domainobjects.PointOfImpact.*
import com.belremex.cccone.views.workFile.models.WorkFileModel
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer

@Suppress("SpellCheckingInspection")
class JumpStartValidator(
	private val workfileBusinessLogic: IWorkfileBusinessLogic,
	private val analyticsService: IAnalyticsService,
) {

	/**
	 * Throws instead of returning a message when no workfile state is loaded, so validate does not
	 * report that case as an ineligible workfile.
	 */
	private val workfile: WorkFileModel
		get() = workfileBusinessLogic.workfileState.value
			?: throw IllegalStateException("workfileBusinessLogic has no workfileState")

	/**
	 * Attached as a span with SPAN_EXCLUSIVE_EXCLUSIVE, so the text appended after "Vehicle" does
	 * not take on the style.
	 */
	private val boldStyle = SpanStyle(color = Color.Black, fontWeight = FontWeight.Bold)

    /**
     * Verifies that workfile is eligible for processing via Jumpstart
     * @return [JumpStartValidationMessage] as reason for invalidation or null if workfile is valid
     */
    fun validate(): JumpStartValidationMessage? {
        // run returns from validate right after the warning is traced, giving a title with an
        // empty body and no analytics event.
        val vehicle = workfile.vehicleInfo ?: Tracer.traceWarning("vehicle info is null on Workfile").run {
	        return JumpStartValidationMessage("Vehicle not selected", SpannableString(""))
        }

        // A null year skips this check; for example, 2000 fails and 2001 passes.
        vehicle.year?.let { vehicleYear ->
	        if (vehicleYear < 2001) {
		        analyticsService.trackEvent(
			        "Estimate",
			        "js_workfile_invalid", "Invalid Year",
		        )

		        val message = buildSpannedString {
			        append("Vehicle year must be ")
			        bold { append("2001") }
			        append(" or later to Jumpstart the estimate.")
		        }
		        return JumpStartValidationMessage("Unsupported vehicle year", message)
	        }
        }

        val claimVehicle = ClaimType.ClaimTypeVehicle

        // Any claim type other than the vehicle type stops validation here, before the vehicle
        // identifiers are checked.
        if (workfile.claimInfo.claimTypeId != claimVehicle) {
            analyticsService.trackEvent(
                "Estimate",
                "js_workfile_invalid", "Invalid Claim Type",
            )

            return JumpStartValidationMessage(
                "Unsupported claim type",
				buildSpannedString {
					append("Claim type must be ")
					append("Vehicle", boldStyle, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
					append(" to Jumpstart the estimate.")
				})
        }

        // The reference ID is checked before the chapter ID, so a vehicle missing both gets the
        // database-selection message.
        if (vehicle.cccRefID == null) {
            analyticsService.trackEvent(
                "Estimate",
                "js_workfile_invalid", "No CCCRefId",
            )

            return JumpStartValidationMessage(
                "Unsupported vehicle",
	            SpannableString("Vehicle must be selected from the database to Jumpstart the estimate.")
            )
        }

        if (vehicle.motorChapterID == null) {
            analyticsService.trackEvent(
                "Estimate",
                "js_workfile_invalid", "No Motor Ch",
            )

            return JumpStartValidationMessage(
                "Unsupported vehicle", SpannableString("Detailed data does not exist for the selected vehicle."),
            )
        }

        // The title comes from the shared constant, so it matches any other code that compares
        // against PRIMARY_IMPACT_REQUIRED.
        val primaryPOI = vehicle.primaryPOI ?: run {
            analyticsService.trackEvent(
                "Estimate",
                "js_workfile_invalid", "No POI",
            )

            return JumpStartValidationMessage(
                PRIMARY_IMPACT_REQUIRED, SpannableString("Please select an impact point to jumpstart your estimate."),
            )
        }

	    // Only this final check can return null, so null means that all earlier rules have passed.
	    if (isPOISupported(primaryPOI)) {
		    return null
	    }

	    analyticsService.trackEvent(
		    "Estimate",
		    "js_workfile_invalid", "Invalid POI",
	    )

	    val message = buildSpannedString {
		    append("Primary impact point ")
		    bold {
			    // Uses the same toString form that validPOIList exposes.
			    append(primaryPOI.toString())
		    }
		    append(" is not supported for Jumpstart.")
	    }
	    return JumpStartValidationMessage("Unsupported impact point", message)
    }

    private fun isPOISupported(pointOfImpact: PointOfImpact): Boolean {
        return validPOIs.contains(pointOfImpact)
    }

    /**
     * validPOIList builds a new string list on each access, while validPrimaryPoiList returns the
     * same twelve-element list instance each time.
     */
    companion object {
        /**
         * List of strings that contain valid points of impact (POIs)
         */
        val validPOIList: List<String>
            get() = validPOIs.map { it.toString() }

	    /**
	     * List of [PointOfImpact] that are valid to use
	     */
	    val validPrimaryPoiList: List<PointOfImpact>
		    get() = validPOIs

        /**
         * List of POI values that qualify as valid POIs for use in Jumpstart.
         */
        private val validPOIs = listOf(
            POI1, POI2, POI3, POI4, POI5, POI6, POI7, POI8, POI9, POI10, POI11, POI12,
        )
    }
}
