/*
 * Hosts a multi-step punch flow in a sheet, where a stack of LaborPunchRoute steps decides which
 * screen is drawn and an empty stack shows punch type selection. Each step's view model sits in a
 * SharedViewModelStoreOwner held in remembered state. The owner is built when the step is pushed
 * and cleared when the step is popped or when the host is disposed. Steps share their selections
 * through the TimeClockPunch singleton: updatePunch writes into it and
 * updateSelectedRepairOrdersFromPunch reads from it. A VIN scanner dialog can open over the repair
 * order or labor type step, and a scan sends control back to the step that opened it.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.TimeClockPunch
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockSelectRepairOrderModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockSelectRepairOrderViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockVinScannerViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectLaborType.TimeClockSelectLaborTypeModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectLaborType.TimeClockSelectLaborTypeViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PreDefinedPunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.SelectPunchTypeModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.SelectPunchTypeViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.teamClockIn.SelectTeamViewModel
import com.belremex.cccone.views.home.timeclock.actions.TimeClockPunchActions
import com.belremex.cccone.views.home.timeclock.selectPunchType.SelectPunchTypeView
import com.belremex.cccone.xrfmobile.core.ui.SharedViewModelStoreOwner
import org.koin.compose.getKoin

@Composable
fun TimeClockPunchFlowHost(
    sheetViewModel: SelectPunchTypeViewModel,
    actions: TimeClockPunchActions,
) {
    // The route stack, with the top entry as the visible step. It and all owners below are keyed
    // on sheetViewModel, so a new sheet view model starts with an empty stack and no owners.
    val flow = remember(sheetViewModel) { mutableStateListOf<LaborPunchRoute>() }
    var roOwner by remember(sheetViewModel) {
        mutableStateOf<SharedViewModelStoreOwner<TimeClockSelectRepairOrderViewModel>?>(null)
    }
    var laborOwner by remember(sheetViewModel) {
        mutableStateOf<SharedViewModelStoreOwner<TimeClockSelectLaborTypeViewModel>?>(null)
    }
    var teamOwner by remember(sheetViewModel) {
        mutableStateOf<SharedViewModelStoreOwner<SelectTeamViewModel>?>(null)
    }
    var vinOwner by remember(sheetViewModel) {
        mutableStateOf<SharedViewModelStoreOwner<TimeClockVinScannerViewModel>?>(null)
    }
    // Records which step opened the scanner so onCodeScanned knows where to return. It is set and
    // reset together with vinOwner.
    var vinEntry by remember(sheetViewModel) { mutableStateOf<VinEntry?>(null) }

    // Each clear helper clears the owner's store before dropping the reference, so the view models
    // it holds are cleared rather than just forgotten.
    fun clearRoOwner() {
        roOwner?.viewModelStore?.clear()
        roOwner = null
    }

    fun clearLaborOwner() {
        laborOwner?.viewModelStore?.clear()
        laborOwner = null
    }

    fun clearTeamOwner() {
        teamOwner?.viewModelStore?.clear()
        teamOwner = null
    }

    fun clearVinOwner() {
        vinOwner?.viewModelStore?.clear()
        vinOwner = null
        vinEntry = null
    }

    // The factory is a lambda so the scanner view model is built only when no scanner is open. A
    // double tap keeps the first owner and entry and never calls the second factory.
    fun openVinScanner(
        entry: VinEntry,
        factory: () -> TimeClockVinScannerViewModel,
    ) {
        if (vinOwner != null) return
        vinEntry = entry
        vinOwner = SharedViewModelStoreOwner(factory())
    }

    // Advances from repair order selection to labor type. It does nothing when labor type is
    // already on top or when the punch singleton has no selected repair orders. For example, a
    // continue press with zero orders selected leaves the stack as it was.
    fun enterLaborFlow() {
        if (flow.lastOrNull() == LaborPunchRoute.SelectLaborType) return
        val punchItem = TimeClockPunch.getSingleton().model.value as PunchTypeItem
        if (punchItem.selectedRepairOrders.isEmpty()) return
        // Drops any stale labor owner before making a new one, so the old store is not left
        // uncleared.
        clearLaborOwner()
        val repairOrders = (sheetViewModel.model.value as SelectPunchTypeModel).repairOrders
        laborOwner = SharedViewModelStoreOwner(TimeClockPunch.selectLaborTypeVM(repairOrders))
        flow.add(LaborPunchRoute.SelectLaborType)
    }

    // Unlike the labor flow, no selection is required here. This step is pushed from the punch
    // type screen or from the labor type step.
    fun enterTeamFlow() {
        if (flow.lastOrNull() == LaborPunchRoute.SelectTeam) return
        clearTeamOwner()
        teamOwner = SharedViewModelStoreOwner(TimeClockPunch.selectTeamVM())
        flow.add(LaborPunchRoute.SelectTeam)
    }

    // Order matters when leaving labor type. Its selection is written to the punch before its
    // store is cleared. Then the repair order view model reloads from the punch, so the step now
    // on top shows changes made in the labor step.
    fun pop() {
        val removed = flow.removeLastOrNull() ?: return
        when (removed) {
            LaborPunchRoute.SelectRO -> clearRoOwner()
            LaborPunchRoute.SelectLaborType -> {
                laborOwner?.getInstance()?.updatePunch()
                clearLaborOwner()
                roOwner?.getInstance()?.let {
                    it.updateSelectedRepairOrdersFromPunch()
                }
            }
            LaborPunchRoute.SelectTeam -> {
                teamOwner?.getInstance()?.updatePunch()
                clearTeamOwner()
            }
        }
    }

    // Back pops one step while the stack has entries. With an empty stack it closes the sheet by
    // nulling the view model held in actions.
    val stepBack = fun() {
        if (flow.isNotEmpty()) {
            pop()
        } else {
            actions.selectPunchTypeViewModel.value = null
        }
    }

    BackHandler(enabled = true, onBack = stepBack)

    // onDispose runs when sheetViewModel changes or the host leaves composition, releasing every
    // owner including an open scanner.
    DisposableEffect(sheetViewModel) {
        onDispose {
            clearLaborOwner()
            clearRoOwner()
            clearTeamOwner()
            clearVinOwner()
        }
    }

    when (flow.lastOrNull()) {
        null -> {
            SelectPunchTypeView(
                viewModel = sheetViewModel,
                onClockIn = { item ->
                    val model = sheetViewModel.model.value as SelectPunchTypeModel
                    actions.onPunchSelected(item, model.process)
                },
                onNavigateToRepairFlow = { vm ->
                    when (vm.selectedPunchTypeItem?.preDefinedPunchType) {
                        // Builds the repair order view model from the sheet's repair orders and
                        // the ids from the last punch before pushing SelectRO.
                        PreDefinedPunchType.RepairOrders -> {
                            val model = vm.model.value as SelectPunchTypeModel
                            clearRoOwner()
                            roOwner = SharedViewModelStoreOwner(
                                TimeClockPunch.selectRoVM(
                                    repairOrders = model.repairOrders,
                                    lastRoIds = model.lastPunchRepairOrderIds,
                                ),
                            )
                            flow.add(LaborPunchRoute.SelectRO)
                        }
                        PreDefinedPunchType.Teams -> enterTeamFlow()
                        // A selected item with no predefined type stays on the punch type screen.
                        null -> Unit
                    }
                },
            )
        }
        LaborPunchRoute.SelectRO -> {
            val owner = roOwner
            if (owner == null) {
                // The step lost its view model; drop it from the stack.
                pop()
            } else {
                val koin = getKoin()
                // Access starts as Allowed until loadUnassignedWorkAccess returns. It is
                // remembered per owner, so a new repair order view model triggers a fresh load.
                val access = remember(owner) { mutableStateOf(UnassignedWorkAccess.Allowed) }
                LaunchedEffect(owner) {
                    access.value = loadUnassignedWorkAccess(koin)
                }
                // Only this step blocks leftover flings from reaching the sheet; the labor and
                // team steps use a plain fillMaxHeight box.
                Box(
                    modifier = Modifier.fillMaxHeight().nestedScroll(blockSheetDragFromContent),
                ) {
                    // Both scanner entries first push the step's current selection into the punch.
                    // After a scan, updateSelectedRepairOrdersFromPunch reads the punch back into
                    // that step.
                    TimeClockSelectRepairOrderView(
                        viewModel = owner.getInstance(),
                        onBack = { pop() },
                        onContinue = { enterLaborFlow() },
                        onOpenVinScanner = {
                            owner.getInstance().updatePunch()
                            openVinScanner(VinEntry.SelectRO) {
                                // The repair order list is read from the step's model when the
                                // scanner opens, not when the step was created.
                                val ro = owner.getInstance().model.value as TimeClockSelectRepairOrderModel
                                TimeClockPunch.vinScannerVM(ro.repairOrders)
                            }
                        },
                        unassignedWorkAccess = access.value,
                    )
                }
            }
        }
        LaborPunchRoute.SelectLaborType -> {
            val owner = laborOwner
            if (owner == null) {
                pop()
            } else {
                Box(
                    modifier = Modifier.fillMaxHeight(),
                ) {
                    // Starting the clock submits the punch singleton's item with the sheet's
                    // process, the same call used by the team step and the punch type screen.
                    TimeClockSelectLaborTypeView(
                        viewModel = owner.getInstance(),
                        onBack = { pop() },
                        onStartRoClock = {
                            val sheet = sheetViewModel.model.value as SelectPunchTypeModel
                            actions.onPunchSelected(
                                TimeClockPunch.getSingleton().model.value as PunchTypeItem,
                                sheet.process,
                            )
                        },
                        onAddTeam = { enterTeamFlow() },
                        onOpenVinScanner = {
                            owner.getInstance().updatePunch()
                            openVinScanner(VinEntry.SelectLaborType) {
                                // The labor step seeds the scanner with the labor model's repair
                                // orders rather than the sheet's.
                                val laborModel =
                                    owner.getInstance().model.value as TimeClockSelectLaborTypeModel
                                TimeClockPunch.vinScannerVM(laborModel.repairOrders)
                            }
                        },
                    )
                }
            }
        }
        LaborPunchRoute.SelectTeam -> {
            val owner = teamOwner
            if (owner == null) {
                pop()
            } else {
                Box(
                    modifier = Modifier.fillMaxHeight(),
                ) {
                    // Clocking in from the team step submits the punch as it stands. The team
                    // selection is written to the punch only by updatePunch, which runs when this
                    // step is popped.
                    TimeClockSelectTeamView(
                        viewModel = owner.getInstance(),
                        onBack = { pop() },
                        onClockIn = {
                            val sheet = sheetViewModel.model.value as SelectPunchTypeModel
                            actions.onPunchSelected(
                                TimeClockPunch.getSingleton().model.value as PunchTypeItem,
                                sheet.process,
                            )
                        },
                    )
                }
            }
        }
    }

    // The scanner is drawn as a dialog alongside the current step, so the step underneath keeps
    // its state while scanning.
    val scanner = vinOwner
    if (scanner != null) {
        // Turning off the platform default width and then setting the window layout to
        // MATCH_PARENT lets the scanner fill the screen.
        Dialog(
            onDismissRequest = { clearVinOwner() },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            val dialogView = LocalView.current
            // Runs after every successful composition. If the view's parent is not a
            // DialogWindowProvider, the cast yields null and the layout is left alone.
            SideEffect {
                val provider = dialogView.parent as? DialogWindowProvider
                provider?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            val collector = scanner.getInstance()
            // The null check ignores scans that arrive after the first one has already closed the
            // scanner. The entry is read before clearVinOwner because that call also resets
            // vinEntry.
            TimeClockVinScannerView(
                viewModel = collector,
                onCodeScanned = {
                    if (vinOwner == null) return@TimeClockVinScannerView
                    val entry = vinEntry
                    clearVinOwner()
                    when (entry) {
                        // A scan from repair order selection refreshes that step from the punch
                        // and then tries to advance. The advance happens only if the scan left at
                        // least one order selected.
                        VinEntry.SelectRO -> {
                            roOwner?.getInstance()?.updateSelectedRepairOrdersFromPunch()
                            enterLaborFlow()
                        }
                        // A scan from the labor step only refreshes its repair orders and stays on
                        // that step.
                        VinEntry.SelectLaborType -> {
                            laborOwner?.getInstance()?.updateSelectedRepairOrdersFromPunch()
                        }
                        null -> Unit
                    }
                },
                onScanCancelled = {
                    clearVinOwner()
                },
            )
        }
    }
}

// Swallows the fling left over by the content so it doesn't drag the sheet.
private val blockSheetDragFromContent = object : NestedScrollConnection {
    // Returns all leftover velocity as consumed, so ancestors such as the sheet receive no fling
    // after the content's own scrolling.
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = available
}
