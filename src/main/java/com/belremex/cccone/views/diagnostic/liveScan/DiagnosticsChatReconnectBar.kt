/*
 * Shows the live-scan chat's reconnect status as a snackbar. The text comes from the reconnect
 * handler and falls back to "Reconnecting..." when that is null. A RETRY button appears only while
 * the observed connection state is ReconnectFailed. Reading serverConnectionState.value inside the
 * action slot makes the button appear or disappear as that state changes.
 */
package com.belremex.cccone.views.diagnostic.liveScan

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.services.diagnostics.ConnectionState
import com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat.IReconnectHandler

@Composable
fun DiagnosticChatReconnectBar(
    reconnectHandler: IReconnectHandler,
    serverConnectionState: State<ConnectionState>,
    modifier: Modifier = Modifier,
) {
    Snackbar(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        action = {
            if (serverConnectionState.value == ConnectionState.ReconnectFailed) {
                // The transparent background and null elevation leave only the white RETRY text
                // visible on the snackbar; tapping it calls reconnect.
                Button(
                    onClick = { reconnectHandler.reconnect() },
                    elevation = null,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.Transparent,
                    )
                ) {
                    Text(
                        text = "RETRY",
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color.White,
                    )
                }
            }
        },
        shape = RoundedCornerShape(8.dp),
        content = {
            Text(
                text = reconnectHandler.reconnectMessage ?: "Reconnecting...",
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }
    )
}

@Preview
@Composable
fun DiagnosticChatReconnectBar_Preview() {
    // The preview fixes the state at ReconnectFailed so the RETRY button renders, and its
    // reconnect does nothing.
    DiagnosticChatReconnectBar(
        reconnectHandler = object : IReconnectHandler {
            override val reconnectMessage: String
                get() = "Reconnecting..."

            override fun reconnect() {
            }
        },
        serverConnectionState = object : State<ConnectionState> {
            override val value: ConnectionState
                get() = ConnectionState.ReconnectFailed
        },
        modifier = Modifier
    )
}
