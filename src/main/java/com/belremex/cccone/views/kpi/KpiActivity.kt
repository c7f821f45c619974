/*
 * Hosts the KPI dashboard: onCreate builds a KPIDashboardViewController around a new
 * KPIDashboardView, starts it with execute, registers it for disposal and shows its view as the
 * content. A close icon goes on the toolbar only when the content has one, and the system bars get
 * the secondary blue colour.
 */
package com.belremex.cccone.views.kpi

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.belremex.cccone.R
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.framework.ui.android.tools.IconUtil

class KpiActivity : BaseRFActivity() {
    private lateinit var kpiViewController: KPIDashboardViewController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        kpiViewController = KPIDashboardViewController(this, KPIDashboardView(this), null)
        kpiViewController.execute()
        addDisposable(kpiViewController)
        setContentView(kpiViewController.getView())

        // This lookup runs after setContentView so it searches the controller's view; a missing
        // view or one that is not a Toolbar is skipped.
        findViewById<View>(R.id.toolbar)?.let {
            if (it is Toolbar) {
                it.navigationIcon = IconUtil.getCloseIcon(this, resources, 16)
                setSupportActionBar(it)
            }
        }

        EdgeToEdgeUtil.configureSystemBarsColor(
            this,
            R.color.secondaryBlue,
            isDark = true
        )
    }
}
