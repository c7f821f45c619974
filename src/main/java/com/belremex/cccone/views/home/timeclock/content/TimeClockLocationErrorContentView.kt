/*
 * Renders the card body shown when clocking in or out fails on location or geofence grounds, with
 * its title, message and button label taken from the view model's observed model state. The button
 * branches on the view model's location-error check: for location errors it launches a system
 * settings screen, otherwise it calls the caller's onRefresh. The private helpers build settings
 * intents and send them all through startSettings, which returns whether a launch was started so
 * the caller can fall back to another screen.
 */
package com.belremex.cccone.views.home.timeclock.content

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.CCCDefaultButton
import com.belremex.cccone.app.ui.compose.theme.errorRedOrange
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.TimeClockGeofenceErrorContentViewModel
import com.belremex.cccone.xrfmobile.core.tracing.tracerX

/** Card body for location/geofence errors; lets the employee open location/app settings or try again. */
@Composable
fun TimeClockLocationErrorContentView(
    viewModel: TimeClockGeofenceErrorContentViewModel,
    onRefresh: () -> Unit
) {
    // Collecting as lifecycle-aware state recomposes the card whenever the model emits, and stops
    // collecting while the host lifecycle is below STARTED.
    val model = viewModel.model.collectAsStateWithLifecycle()
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 13.dp, top = 0.dp, end = 13.dp, bottom = 18.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.geo_location_error),
                contentDescription = null,
                modifier = Modifier.size(110.dp),
            )

            Column(
                modifier = Modifier.padding(start = 16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = model.value.title,
                    color = errorRedOrange,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                )

                Text(
                    text = model.value.message,
                    color = secondaryText,
                    fontSize = 18.sp,
                )
            }
            // The weighted spacer soaks up any leftover row width, keeping the image and text
            // packed at the start.
            Spacer(Modifier.weight(1f))
        }


        CCCDefaultButton(
            modifier = Modifier.fillMaxWidth(),
            text = model.value.buttonTitle,
            contentColor = primaryBg,
            containerColor = midGrey,
            onClick = {
                // Location errors send the employee to device settings (location is off, or the
                // app lacks the location permission) instead of refreshing.
                if (viewModel.isLocationError()) {
                    // Short-circuit order decides the screen: if device location is on, the
                    // problem must be the permission, so app details opens directly. If location
                    // is off, the location settings screen is tried first, and app details opens
                    // only when that launch fails. For example, location off with no settings
                    // activity available leads to app details.
                    if (!isDeviceLocationOff(context) || !openLocationSourceSettings(context)) {
                        openAppDetailsSettings(context)
                    }
                } else {
                    onRefresh()
                }
            },
        )
    }
}

/** A location manager is present but reports location as off. */
private fun isDeviceLocationOff(context: Context): Boolean {
    // The safe cast yields null when no location service is available, and the function then
    // reports false, which the button treats as "location on" and routes to app details.
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        ?: return false
    return !LocationManagerCompat.isLocationEnabled(manager)
}

/** Opens the system "Location" (location/GPS source) settings screen. */
private fun openLocationSourceSettings(context: Context): Boolean =
    startSettings(context, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

/** Opens this app's "App info" screen, where the employee can grant the missing location permission. */
private fun openAppDetailsSettings(context: Context): Boolean {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // The "package" scheme URI with this app's package name is what points the details screen
        // at this app.
        data = Uri.fromParts("package", context.packageName, null)
    }
    return startSettings(context, intent)
}

private fun startSettings(context: Context, intent: Intent): Boolean {
    // Checking for a handling activity first lets an unsupported intent fail quietly with a trace
    // line and a false result instead of an exception.
    if (intent.resolveActivity(context.packageManager) == null) {
        tracerX.traceInfo("TimeClock: no activity resolves ${intent.action}")
        return false
    }
    // The catch still covers a launch that fails after resolution succeeded, so callers get false
    // in both failure paths.
    return try {
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        tracerX.traceInfo("TimeClock: could not open ${intent.action}: ${e.message}")
        false
    }
}
