/*
 * Draws the intro screen shown before the Check payroll web flow, with a top bar over a scrollable
 * body of a header, a feature list, a privacy notice, a continue button and a "don't show again"
 * checkbox. CheckIntroView builds a Scaffold from MyPayWebTopBar and PayrollScreen, and sends both
 * the system back gesture and the top bar's back button to delegate.onClosed(). PayrollScreen
 * keeps the checkbox state itself and hands its value to onContinue.checkIntroAndContinue only
 * when the button is pressed. MyPayWebTopBar uses navPath to pick its title, its navigation icon
 * and whether the settings action is shown.
 */
package com.belremex.cccone.views.myPay.web.checkIntro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.lightGrey
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.views.diagnostic.liveScan.addBackHandler

import kotlinx.coroutines.launch

/**
 * Screen entry point; statusBarHeight pads the Scaffold's top so the bar sits below the status
 * bar, and the 0.dp default adds no offset.
 */
@Composable
fun CheckIntroView(vm: MyPayCheckViewModel,
                   delegate: CheckWebViewDelegate,
                   navPath: String,
                   title: String? = null,
                   statusBarHeight: Dp = 0.dp,
                   onContinue: ContinueCheckIntro) {

    // Coroutines launched in this scope are cancelled when the view leaves composition.
    val scope = rememberCoroutineScope()

    // The system back gesture launches delegate.onClosed() in the scope, while the top bar's back
    // button calls it directly, so both paths end in the same close call.
    addBackHandler(enabled = true, composableCoroutineScope = scope, onBack = { scope.launch { delegate.onClosed() } })

    // The empty trailing lambda becomes onActionPressed, so the settings icon, when the bar shows
    // it, does nothing on this screen.
    Scaffold(modifier = Modifier.padding(top = statusBarHeight),
        topBar = { MyPayWebTopBar(navPath = navPath, title = title, onBackPressed = { delegate.onClosed() }) { } },
        content = { PayrollScreen(vm = vm, onContinue = onContinue) }
    )

}

/**
 * Body of the intro screen, made of three vertically stacked groups inside one scrolling column.
 */
@Composable
fun PayrollScreen(vm: MyPayCheckViewModel, onContinue: ContinueCheckIntro) {
    val scrollState = rememberScrollState()

    val uriHandler = LocalUriHandler.current
    // Only the final "Privacy Policy." span carries a URL annotation; the rest of the notice is
    // plain text that ignores taps.
    val privacyNotice = buildAnnotatedString {
        append(
            "CCC does not collect, receive, or process the information you provide to " +
                    "Check.  We offer this connection for your convenience, but please be aware " +
                    "that the privacy notices and practices described in CCC’s privacy policy " +
                    "may not be the same as those described in Check’s "
        )

        // pushStringAnnotation opens a tagged range and the pop() below closes it, so the "URL"
        // tag covers exactly the styled link text; the ClickableText handler looks up this same
        // tag.
        pushStringAnnotation(tag = "URL", annotation = "https://www.checkhq.com/privacy")
        withStyle(style = SpanStyle(color = primaryBlue, textDecoration = TextDecoration.Underline)) {
            append("Privacy Policy.")
        }
        pop()
    }

    // Starts unchecked; remember keeps the value across recompositions, but not across
    // configuration changes or a fresh entry into composition.
    val doNotShowAgain = remember { mutableStateOf(false) }

    // verticalScroll lets the whole body scroll when the header, feature list and footer together
    // are taller than the screen.
    Column(modifier = Modifier
        .background(Color.White)
        .fillMaxSize()
        .padding(horizontal = 15.dp)
        .verticalScroll(scrollState),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // heightIn sets only a minimum, so this spacer gives at least 63dp above the icon.
            Spacer(modifier = Modifier.heightIn(min = 63.dp))
            Image(painter = painterResource(R.drawable.ic_payroll_icon),
                contentDescription = null, modifier = Modifier.size(width = 136.dp, height = 158.dp))
            Spacer(modifier = Modifier.height(22.dp))
            // Only the word "Check" is bold; the sentence continues in a separate Text, so it
            // always starts on a new line.
            val premiumText = buildAnnotatedString {
                append("This application uses ")

                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("Check")
                }
            }
            Text(text = premiumText, fontSize = 20.sp, color = primaryText)
            Text(text = "to manage your pay information.", fontSize = 20.sp, color = primaryText)
        }
        // Static feature list; each entry is an icon and bold heading in a row, with a grey
        // description below.
        Column(modifier = Modifier.padding(horizontal = 30.dp, vertical = 40.dp)) {
            Column() {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(painter = painterResource(id = R.drawable.ic_user_payroll),
                        contentDescription = null,
                        modifier = Modifier.size(23.dp))
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(text = "Payroll", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
                Text(text = "Download your paystubs, connect your bank accounts, and manage tax withholdings.",
                    fontSize = 15.sp, color = secondaryText)
            }

            Spacer(modifier = Modifier.height(25.dp))
            Column() {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp), verticalAlignment =  Alignment.CenterVertically) {
                    Icon(painter = painterResource(R.drawable.ic_doc_payroll),
                        contentDescription = null,
                        modifier = Modifier.size(23.dp))
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(text = "Documents", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
                Text(text = "Download your federal and state tax forms.", fontSize = 15.sp, color = secondaryText)
            }
        }

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The handler asks for annotations at the tapped character offset, using it as both
            // start and end; a tap inside "Privacy Policy." returns the URL and opens it, while a
            // tap on the first sentence returns an empty list, so firstOrNull() is null and
            // nothing opens.
            ClickableText(text = privacyNotice,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 35.dp),
                style = TextStyle(color = lightGrey, fontSize = 13.sp, textAlign = TextAlign.Center),
                onClick = { offset ->
                    privacyNotice.getStringAnnotations(tag = "URL", start = offset, end = offset)
                        .firstOrNull()?.let {
                        uriHandler.openUri(it.item)
                    }
                })

            // The current checkbox value is read only at click time; what happens next, including
            // whether the intro is skipped later, is up to the ContinueCheckIntro implementation.
            Button(
                onClick = { onContinue.checkIntroAndContinue(doNotShowAgain.value) }, modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 16.dp), shape = RoundedCornerShape(0.dp), colors = ButtonDefaults.buttonColors(
                    backgroundColor = primaryBlue, contentColor = Color.White)
            ) {
                Text("Log in or create an account", fontSize = 15.sp)
            }

            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 7.dp, bottom = 13.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                // Only the box toggles the state; the label Text beside it has no click handler.
                Checkbox(checked = doNotShowAgain.value, onCheckedChange = { doNotShowAgain.value = it },
                    colors = CheckboxDefaults.colors(checkedColor = primaryBlue))
                Text("Don't show me this again", color = secondaryText, fontSize = 15.sp)
            }
        }

    }
}

/**
 * Shared top bar whose title, navigation icon and settings action all depend on the navPath
 * string.
 */
@Composable
fun MyPayWebTopBar(navPath: String,
                   title: String?,
                   onBackPressed: () -> Unit,
                   onActionPressed: (() -> Unit)? = null) {
    // When navPath is "Intro" the title is always "CCC Payroll"; any other path shows title, or an
    // empty string when it is null. One line with ellipsis keeps long titles from wrapping.
    TopAppBar(title = {
        Text(
            text = if (navPath == "Intro") "CCC Payroll" else title ?: "",
            modifier = Modifier.absolutePadding(right = 16.dp),
            color = midGrey,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    },
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                // "Intro" and "ContractorPayHistory" show a back chevron, and every other path
                // shows a close icon; both icons call the same onBackPressed.
                if (navPath == "Intro" || navPath == "ContractorPayHistory") {
                    Image(painter = painterResource(id = com.belremex.framework.ui.R.drawable.ic_chevron_left),
                        contentDescription = "",
                        modifier = Modifier.size(width = 9.dp, height = 16.dp),
                        colorFilter = ColorFilter.tint(color = midGrey))
                } else {
                    Image(painter = painterResource(id = com.belremex.framework.ui.R.drawable.icon_close_24dp),
                        contentDescription = "", modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(color = midGrey))
                }

            }
        },
        actions = {
            if (navPath != "Intro" && navPath != "ContractorPayHistory") {
                // The settings action appears only for paths other than the two above; with a null
                // onActionPressed, ?.invoke() makes the tap a no-op.
                IconButton(onClick = { onActionPressed?.invoke() }) {
                    Icon(Icons.Default.Settings, contentDescription = "Help and Support", tint = midGrey)
                }
            }
        },
        backgroundColor = Color.White, contentColor = Color.White, elevation = 0.dp)
}
