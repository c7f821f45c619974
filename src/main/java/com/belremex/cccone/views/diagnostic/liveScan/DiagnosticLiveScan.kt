/*
 * Builds the screen from the chat view model's state flows: title, messages, report view model,
 * selected module and the chat bot's server connection state. Each is collected into Compose
 * state, so any change recomposes. Without a report, the header sits above the chat in a Column.
 * Once reportVmFlow emits a report, the same header and chat move into
 * TwoLayerCCCBottomSheetScaffold, with the report or the selected module as bottom content. User
 * actions are passed back to chatVM or to the report view model.
 */
package com.belremex.cccone.views.diagnostic.liveScan

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.belremex.cccone.app.ui.compose.component.CCCNavigationHeaderView
import com.belremex.cccone.app.ui.compose.component.TwoLayerCCCBottomSheetScaffold
import com.belremex.cccone.app.ui.compose.component.rememberTwoLayerCCCBottomSheetScaffoldState
import com.belremex.cccone.services.diagnostics.ConnectionState
import com.belremex.cccone.views.diagnostic.liveScan.chat.chatBase.ChatView
import com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat.DiagnosticLiveScanChatViewModel
import com.belremex.cccone.views.diagnostic.liveScan.report.DiagnosticLiveScanReportView
import com.belremex.cccone.views.diagnostic.liveScan.report.DiagnosticSelectedModuleView
import com.belremex.cccone.views.diagnostic.liveScan.report.moduleView.DiagnosticLiveScanReportDTCViewModel
import com.belremex.cccone.views.diagnostic.liveScan.report.moduleView.ScanCalibrationItemViewModel

import kotlinx.coroutines.launch

/**
 * The live scan screen: the chat with the scan bot, a reconnect bar while the server connection is
 * down, and, once a report exists, the report in a bottom sheet. Back closes an open sheet first,
 * then asks to close the scan.
 */
@Composable
fun DiagnosticLiveScan(chatVM: DiagnosticLiveScanChatViewModel) {
    val coroutineScope = rememberCoroutineScope()
    val scaffoldState = rememberTwoLayerCCCBottomSheetScaffoldState()
    val title by chatVM.scanTitle.collectAsState()
    val messages by chatVM.messagesFlow.collectAsState()
    val reportVM by chatVM.reportVmFlow.collectAsState()
    val selectedModule by chatVM.selectedModule.collectAsState()
    // Kept as a State rather than delegated, because the reconnect bar takes the State object
    // itself.
    val connectionState = chatVM.chatBot.serverConnectionStatusFlow.collectAsState()
    val listState = rememberLazyListState()
    // Keyed on scaffoldState, so the handler survives recomposition and is rebuilt only when that
    // state object changes.
    val backHandler = remember(scaffoldState) { DiagnosticLiveScanOnBackHandler(scaffoldState, chatVM) }

    addBackHandler(composableCoroutineScope = coroutineScope) {
        // If onBack reports nothing handled, the back press becomes a request to close the scan.
        coroutineScope.launch { if (!backHandler.onBack()) chatVM.closeLiveScan(true) }
    }

    // The newest message is kept in view.
    LaunchedEffect(messages.size) {
        // Keyed on the list size, so it runs again only when messages are added or removed, not
        // when an existing one changes.
        if (messages.isNotEmpty()) listState.animateScrollToItem(messages.lastIndex)
    }

    // Defined once and used in both layouts, so the header looks the same with or without a
    // report.
    val topBar: @Composable () -> Unit = {
        CCCNavigationHeaderView(
            title = title,
            isCloseButtonVisible = true,
            onCloseOrBackPressed = { chatVM.closeLiveScan(true) }
        )
    }
    val chat: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                items(messages) { ChatView(it) }
            }
            // Any state other than Connected shows the bar over the bottom of the list.
            if (connectionState.value != ConnectionState.Connected) {
                DiagnosticChatReconnectBar(chatVM, connectionState, Modifier.align(Alignment.BottomCenter))
            }
        }
    }

    // Copied to a local so the null check can smart-cast; a delegated property cannot be
    // smart-cast.
    val report = reportVM
    if (report == null) {
        Column(modifier = Modifier.fillMaxSize()) {
            topBar()
            chat()
        }
    } else {
        TwoLayerCCCBottomSheetScaffold(
            coroutineScope = coroutineScope,
            scaffoldState = scaffoldState,
            topBar = topBar,
            bottomContent = {
                val module = selectedModule
                if (module == null) {
                    // With no module selected, the sheet shows the whole report, and a chosen
                    // module is passed to chatVM.onModuleSelected.
                    DiagnosticLiveScanReportView(report) { chatVM.onModuleSelected(it) }
                } else {
                    DiagnosticSelectedModuleView(module) {
                        // DTC links go to the report view model and calibration items go to
                        // chatVM. Any other item type is ignored.
                        when (it) {
                            is DiagnosticLiveScanReportDTCViewModel -> report.onDTCLinkClicked(it)
                            is ScanCalibrationItemViewModel -> chatVM.onCalibrationRun(it)
                        }
                    }
                }
            },
            content = chat
        )
    }
}
