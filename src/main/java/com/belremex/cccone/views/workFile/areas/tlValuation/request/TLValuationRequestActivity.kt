package com.belremex.cccone.views.workFile.areas.tlValuation.request

import android.content.Context
import android.content.Intent
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.TLValuationRequestModel

const val EXTRA_TL_VALUATION_MODEL_JSON = "TL_VALUATION_MODEL_JSON"

fun Context.startTlValuationRequestActivity(workfileId: Long, model: TLValuationRequestModel) {
    Intent(this, TLValuationRequestActivity::class.java).apply {
        // The receiving activity must read back this exact literal key.
        putExtra("WORKFILE_ID", workfileId)
        // Model crosses as JSON text under the shared constant key.
        putExtra(EXTRA_TL_VALUATION_MODEL_JSON, model.toJson())
    }.also {
        startActivity(it)
    }
}
