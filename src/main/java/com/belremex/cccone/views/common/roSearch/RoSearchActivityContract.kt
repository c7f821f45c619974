/*
 * Launches RoSearchActivity with a repair order number and turns its result back into a
 * RepairOrderDetails. The result is null whenever the returned intent carries no JSON extra, as on
 * cancel.
 */
package com.belremex.cccone.views.common.roSearch

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.belremex.cccone.xrfmobile.common.repairOrder.RepairOrderDetails
import kotlinx.serialization.json.Json

class RoSearchActivityContract : ActivityResultContract<String, RepairOrderDetails?>() {

    override fun createIntent(context: Context, input: String): Intent {

        val roInput = Intent(context, RoSearchActivity::class.java)
            .putExtra(RoSearchActivity.RO_NUMBER_EXTRA_KEY, input)

        return roInput
    }


    override fun parseResult(resultCode: Int, intent: Intent?): RepairOrderDetails? {

        // resultCode is not checked, and only the presence of the JSON extra decides the outcome.
        val wFJsonRetrieved = intent?.getStringExtra(RoSearchActivity.WF_RO_DETAILS_JSON_KEY)

        val wFResultDetails: RepairOrderDetails? = wFJsonRetrieved?.let {
            val woResultRO = Json.decodeFromString(RepairOrderDetails.serializer(), wFJsonRetrieved)
            woResultRO
        }

        return wFResultDetails
    }
}
