/*
 * Pairs a toggle for an HTTP proxy interceptor with a Compose dialog for entering the proxy's
 * address and port. The toggle is stored through the user settings service. It reports each change
 * to an optional onChecked callback before the base handling runs. The dialog opens as soon as it
 * is composed, is prefilled from any existing config, and hands a new HttpInterceptorConfig to
 * onDismiss once Ok is pressed with a numeric port.
 */
package com.belremex.cccone.views.settings.items

import android.content.Context
import android.widget.CompoundButton
import com.belremex.cccone.views.settings.items.base.BooleanSettingItem
import com.belremex.framework.core.android.base.ForActivity
import com.belremex.framework.core.android.configuration.UserSettingsService
import javax.inject.Inject
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.belremex.cccone.app.ui.compose.theme.localChatSender
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.xrfmobile.services.core.HttpInterceptorConfig

class HttpInterceptorSettingItem @Inject constructor(
    @ForActivity context: Context,
    userSettingsService: UserSettingsService
) : BooleanSettingItem(
    context,
    userSettingsService,
    "Enable Http Interceptor",
    "Enable Http proxy interceptor"
) {
    override fun getSettingKey(): String =
        "IsHttpInterceptorEnabled.settingsKey"
    /**
     * The owner sets this to hear about toggle changes; while it is null, changes are handled only
     * by the base class.
     */
    var onChecked: ((isChecked: Boolean) -> Unit)? = null

    override fun onCheckedChanged(
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        // Passes the button's checked state, which already holds the new value when the listener
        // fires. This runs before the base call, so the owner sees the change first.
        onChecked?.invoke(compoundButton.isChecked)
        super.onCheckedChanged(compoundButton, isChecked)
    }
}

@Composable
fun HttpInterceptorConfigView(
    config: HttpInterceptorConfig?,
    onDismiss: (httpInterceptorConfig: HttpInterceptorConfig) -> Unit
) {
    // Remembered across recompositions, so after Ok the dialog stays closed until this composable
    // leaves composition and enters it again.
    val showDialog = remember { mutableStateOf(true) }
    // A null config starts the address field empty.
    val ipAddress = remember { mutableStateOf(config?.ipAddress ?: "") }
    // The port is edited as text: a config port of 8080 starts as "8080", and a null config gives
    // an empty string.
    val port = remember { mutableStateOf("${config?.port ?: ""}") }

    if (showDialog.value) {
        // An empty onDismissRequest means tapping outside or pressing back does not close the
        // dialog; only Ok closes it. Ok does nothing while the port is empty or not a number, so
        // it requires a numeric entry.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(
                    onClick = click@{
                        // Text that is not a whole Int leaves the dialog open. This covers an
                        // empty field, "80a", or digits beyond Int range. "8080" becomes 8080.
                        val portNumber = port.value.toIntOrNull() ?: return@click
                        // Closes the dialog before the new config is handed to the caller.
                        showDialog.value = false
                        // The address is passed as typed, except that one trailing tab is dropped
                        // if present; no other trimming or checking is done.
                        onDismiss(
                            HttpInterceptorConfig(
                                ipAddress = ipAddress.value.removeSuffix("\t"),
                                port = portNumber
                            )
                        )
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = primaryBlue,
                        disabledContainerColor = Color.Transparent,
                        disabledContentColor = localChatSender
                    )
                ) { Text("Ok") }
            },
            // Dialog title
            title = { Text("HTTP Proxy") },
            // Dialog content
            text = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each keystroke is written to the remembered state, which the Ok handler
                    // reads.
                    OutlinedTextField(
                        value = ipAddress.value,
                        onValueChange = { text -> ipAddress.value = text },
                        modifier = Modifier.padding(bottom = 10.dp),
                        placeholder = { Text("IP Address") },
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = primaryBlue,
                            unfocusedBorderColor = primaryBlue,
                            focusedPlaceholderColor = Color.LightGray,
                            unfocusedPlaceholderColor = Color.LightGray
                        )
                    )
                    // The number keyboard only guides entry. Any text still reaches port.value and
                    // is rejected at Ok if it does not parse.
                    OutlinedTextField(
                        value = port.value,
                        onValueChange = { text -> port.value = text },
                        placeholder = { Text("Port") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = primaryBlue,
                            unfocusedBorderColor = primaryBlue,
                            focusedPlaceholderColor = Color.LightGray,
                            unfocusedPlaceholderColor = Color.LightGray
                        )
                    )
                }
            },
            containerColor = Color.White
        )
    }
}
