/*
 * Marks how long a message has hung. The 60 s timer ticks every 30 s and sets "30sec" once about
 * 30 s remain. On finishing it sets "1min", which overwrites the earlier label.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import android.os.CountDownTimer

import com.belremex.framework.core.common.api.Tracer

class HangingCountDownTimer(private val detector: DiagnosticLiveScanHangDetector) : CountDownTimer(60000, 30000) {

    override fun onTick(millisUntilFinished: Long) {
        if (millisUntilFinished <= 30000) {
            detector.hangingLabel = "30sec"
            Tracer.traceDebug("Message hangs 30sec")
        }
    }

    override fun onFinish() {

        detector.hangingTimer.cancel()
        detector.hangingLabel = "1min"
        Tracer.traceDebug("Message hangs 1min")
    }
}
