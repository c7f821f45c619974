/*
 * Hosts the KPI dashboard in a WebView with a progress bar, both inflated from the view binding;
 * the controller reaches them through the public fields and then calls bindData, which loads the
 * view model's dashboard URL.
 */
package com.belremex.cccone.views.kpi

import android.content.Context
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.belremex.cccone.databinding.KpiDashboardViewBinding
import com.belremex.framework.core.common.api.Tracer

class KPIDashboardView(ctx: Context) : LinearLayout(ctx) {

    private val binding = KpiDashboardViewBinding.inflate(LayoutInflater.from(context), this, true)

    val webView: WebView = binding.kpiWebView
    val progressBar: ProgressBar = binding.kpiProgressBar

    init {
        onInitComplete()
    }

    fun bindData(viewModel: KPIDashboardViewModel) {
        webView.loadUrl(viewModel.dashboardUrl)
        // The URL carries the session key, so it is not written to the log.
        Tracer.traceDebug("kpi dashboard url loaded")
    }

    private fun onInitComplete() {
        // JavaScript is turned on during construction, before any page can be loaded.
        webView.settings.javaScriptEnabled = true
    }

}
