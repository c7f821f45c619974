package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels

import com.belremex.cccone.services.jumpstart.JumpStartSettingsService
import java.text.DecimalFormat

const val ICON = "ICON"

/**
 * Simple class used to model the objects that make up the Operation View on the Jump Start View
 */
class PartUkOperation( val settings: JumpStartSettingsService,
                       var estimateOperationType: String,
                       var confidencePercentage: Double = 0.0,
                       var confidencePercentageString: String = "",
                       var predictedLaborHours: Double? = null,
                       var laborHours: Double? = null,
                       var universalKey: Int = -1,
                       var location: String? = null,
                       var isAutoSelected: Boolean = false) {


    private fun determineInfoDisplay(): String {

        if (this.estimateOperationType == "Repair") {
            // Repair operations are the only ones that display extra data but based on user settings
            // we may suppress the displaying of predicted labor hours, and we also know this operation is a (highly confident) prediction
            // if the isAutoSelected boolean is true
            // In the case where we suppress predicted operations from showing their hours - just show the operation type
            var strLaborHours = ""

            // Hours show when predictions are enabled or the operation was not auto-selected; an
            // auto-selected one with predictions off shows only its type.
            if (settings.displayOperationPredictions || this.isAutoSelected == false) {
                if (laborHours != null) {
                    // One decimal place: 2.25 hours displays as "Repair 2.2" under the default
                    // half-even rounding, and 3 as "Repair 3.0".
                    val df = DecimalFormat("0.0")
                    strLaborHours = df!!.format(laborHours).toString()
                }
            }

            // trimEnd drops the trailing space left when no hours are shown, so a null laborHours
            // gives "Repair" rather than "Repair ".
            return "${estimateOperationType} ${strLaborHours}".trimEnd()

        } else {
            return  this.estimateOperationType
        }
    }

    /**
     * Recomputed on every read, so it reflects later changes to the settings, laborHours or
     * isAutoSelected.
     */
    val infoDisplay: String
        get()
        {
            return determineInfoDisplay()
        }

    /**
     * Only an empty operation type counts as empty; the other fields are ignored.
     */
    val isEmpty: Boolean
        get() {  return estimateOperationType.length == 0}
}

/**
 * A shallow copy: the new operation shares the same settings service instance.
 */
fun PartUkOperation.copy(): PartUkOperation = PartUkOperation(
                                            this.settings!!,
                                            estimateOperationType = this.estimateOperationType,
                                            confidencePercentage = this.confidencePercentage,
                                            confidencePercentageString = this.confidencePercentageString,
                                            predictedLaborHours = this.predictedLaborHours,
                                            laborHours = this.laborHours,
                                            universalKey = this.universalKey,
                                            location = this.location,
                                            isAutoSelected = this.isAutoSelected)
