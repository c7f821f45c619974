/*
 * Shows the time clock card's error state: an icon, a title and message, then one button, in a
 * centered column. All three texts come from the view model's contentModel, and the button's tap
 * goes to the caller's onRefresh callback.
 */
package com.belremex.cccone.views.home.timeclock.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.TimeClockErrorContentViewModel

@Composable
fun TimeClockErrorContentView(
    viewModel: TimeClockErrorContentViewModel,
    onRefresh: () -> Unit
) {
    // contentModel is read once at the top, so the title, message and button label all come from
    // the same object during a composition.
    val contentModel = viewModel.contentModel
    // spacedBy(16.dp) puts a fixed gap between the icon, the text block and the button. The
    // padding is applied inside the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Error icon (110dp), decorative only
        Image(
            painter = painterResource(R.drawable.home_tc_error),
            contentDescription = null,
            modifier = Modifier.size(110.dp)
        )

        // Title + message (center-aligned)
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is larger and semi-bold in primaryText, so it stands apart from the
            // secondaryText message below it.
            Text(
                text = contentModel.title,
                color = primaryText,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
            Text(
                text = contentModel.message,
                color = secondaryText,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }

        // The button gets a fixed 160x40 size and square corners. Its click passes straight to
        // onRefresh, and the view model is not called from this view.
        TimeClockActionButton(
            contentModel.buttonTitle,
            primaryBlue,
            Color.White,
            Modifier.width(160.dp)
                .height(40.dp),
            shape = RectangleShape,
            onClick = onRefresh
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TimeClockErrorContentViewPreview() {
    // The trailing empty lambda is onRefresh, so tapping the button in the preview does nothing.
    TimeClockErrorContentView(
        viewModel = TimeClockErrorContentViewModel()
    ) { }
}
