/*
 * Shows a tinted logo above a "Sign In (SSO)" button that runs the single sign-on flow through the
 * given SSOViewModel. A click launches a coroutine on the application's UI-thread scope. That
 * coroutine first awaits startSSOSignInAsync, then, only when it yields client info, shows the
 * remembered loading indicator, awaits authenticateAsync, hides the indicator and passes both
 * results to onSignonSuccess. Any exception raised inside that sequence hides the indicator and
 * goes to onSignonFailure instead.
 */
package com.belremex.cccone.views.authentication.sso

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import kotlinx.coroutines.launch

@Composable
fun SSOView(
    viewModel: SSOViewModel,
    onSignonSuccess: (AuthenticationResultInfo) -> Unit,
    onSignonFailure: (Exception) -> Unit
)
{
    val cccLogo = painterResource(R.drawable.icon_cccone_splash)

    // The host must supply an Activity as LocalContext; any other Context makes this cast throw
    // during composition.
    val activity = LocalContext.current as Activity
    // Created and executed once per activity and kept across recompositions, with a 2000
    // ms minimum visible time.
    val loadingController = remember(activity) {
        LoadingViewController.Factory.create(activity, "Connecting to CCC ONE").apply {
            minimumVisiblityDurationMs = 2000
            execute()
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        // An empty content description, with a fixed 200x85 dp box scaled with Fit, keeps the
        // logo's aspect ratio inside that box.
        Image(painter = cccLogo,
            contentDescription = "",
            modifier = Modifier.size(200.dp, 85.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(primaryBlue))

        // Each click launches a separate coroutine, and nothing here stops a second click from
        // starting another flow while one is running.
        Button(onClick = {
            // Launch a coroutine in the UI thread.
            with (CoroutineApplicationScope.uiThreadScope) { launch {

                // Exceptions from either view-model call, from hideAsync or from onSignonSuccess
                // itself all land in the catch below.
                try {

                    // Start the SSO sign-in and get the token
                    val cloudClientInfo = viewModel.startSSOSignInAsync()
                    // A null result ends the flow quietly: no indicator is shown and neither
                    // callback runs.
                    if (cloudClientInfo != null) {
                        // Show the loading indicator
                        loadingController.show()

                        // Sign in
                        val authenticationResult = viewModel.authenticateAsync()

                        // Hide the loading indicator
                        loadingController.hideAsync()

                        onSignonSuccess(AuthenticationResultInfo(cloudClientInfo, authenticationResult))
                    }
                }
                catch (ex: Exception) {

                    // Hide the loading indicator
                    loadingController.hideAsync()

                    // hideAsync runs here even when the failure came from startSSOSignInAsync,
                    // before show was ever called.
                    onSignonFailure(ex)
                }
            }
        }
        },
            modifier = Modifier
                .padding(start = 40.dp, end = 40.dp, top = 140.dp)
                .shadow(elevation = 5.dp, shape = RectangleShape, clip = true)
                .fillMaxWidth()
                .height(40.dp),
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = primaryBlue, contentColor = Color.White
            )
        ) {
            Text(
                fontSize = 14.sp,
                text = "Sign In (SSO)")
        }
    }
}
