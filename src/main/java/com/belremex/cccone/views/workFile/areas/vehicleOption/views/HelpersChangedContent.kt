/*
 * Composes the same body as ConstraintLayoutContent: a no-options view filling the layout's
 * constraints and, while the report flag is on, a report button. Writing the content tracker makes
 * the measure policy measure again after each recomposition. Rather than capturing a constraint
 * set, it compares the scope's helper hash from before and after composing and, when it differs,
 * schedules onHelpersChanged to run after the composition is applied.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import android.content.Context

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.WorkfileVehicleOptionsViewModel

import kotlinx.coroutines.CoroutineScope

// Content of the inline ConstraintLayout that reports changes of its helpers
internal class HelpersChangedContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val loadingDialog: LoadingViewController,
    private val vm: WorkfileVehicleOptionsViewModel,
    private val context: Context,
    private val onError: (Throwable?, String?) -> Unit,
    private val isReportAvailable: State<Boolean>
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Read before reset, so it holds the value left by the previous composition for the
        // comparison at the end.
        val helpersHashCode = scope.helpersHashCode
        // Drops the references and constraints of the previous pass so createRefs starts from a
        // clean scope.
        scope.reset()
        val (noItem) = scope.createRefs()
        VehicleOptionsNoOptionsView(
            modifier = with(scope) {
                Modifier
                    .constrainAs(noItem) {
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
            },
            isReportOn = false
        )

        val reportAvailable: Boolean by isReportAvailable
        if (reportAvailable) {
            // Remembered against its five inputs, so recompositions reuse one ReportAction until
            // an input changes.
            val reportAction: () -> Unit = remember(coroutineScope, loadingDialog, vm, context, onError) {
                ReportAction(coroutineScope, loadingDialog, vm, context, onError)
            }
            VehicleReportButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 20.dp, end = 12.dp),
                reportAction = reportAction
            )
        }

        // request a remeasure when the helpers changed
        if (scope.helpersHashCode != helpersHashCode) SideEffect(onHelpersChanged)
    }
}
