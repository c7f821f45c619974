/*
 * Renders a clock-in team picker driven entirely by SelectTeamViewModel's model flow: a header
 * with a back action, a scrolling list of team rows, and a footer button that overlays the bottom
 * of the list. Tapping a row sends that team to updateSelectedTeam, and the model then supplies
 * the new highlight, button text and enabled state. The footer button calls updatePunch before the
 * caller's onClockIn, so the view model is told to punch before any navigation the caller does.
 * The view holds no state of its own, and the previews build the view model straight from
 * SelectTeamModel values.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.belremex.cccone.app.ui.compose.component.CCCDefaultButton
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.grey62
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.teamClockIn.SelectTeamItemModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.teamClockIn.SelectTeamModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.teamClockIn.SelectTeamViewModel

@Composable
fun TimeClockSelectTeamView(
    viewModel: SelectTeamViewModel,
    onBack: () -> Unit,
    onClockIn: () -> Unit,
    modifier: Modifier = Modifier
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and each
    // new model value recomposes the whole screen.
    val model by viewModel.model.collectAsStateWithLifecycle()

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TeamSelectionHeader(
            title = model.title,
            onBack = onBack
        )

        // weight(1f) gives this Box all the height left under the header, so the list scrolls
        // inside it and the footer can be aligned to its bottom edge.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // The footer is drawn over the list rather than below it, so the 88dp bottom padding
            // lets the last row scroll up clear of the button.
            LazyColumn(
                contentPadding = PaddingValues(bottom = 88.dp)
            ) {
                // Rows are keyed by id, so duplicate ids in model.teams would make the lazy list
                // throw. A row is highlighted if either its own isSelected flag is set or its id
                // matches model.selectedTeam. For example, with teams 1, 2, 3 all unflagged and
                // selectedTeam id 2, only row 2 is blue. If the flag and selectedTeam point at
                // different ids, two rows light up.
                items(
                    items = model.teams,
                    key = { it.id }
                ) { team ->
                    TeamSelectionRow(
                        item = team,
                        isSelected = team.isSelected || team.id == model.selectedTeam?.id,
                        onSelect = { viewModel.updateSelectedTeam(team) }
                    )
                }
            }

            // The 85% white background lets rows behind the footer show through faintly. The empty
            // pointerInput is placed before the padding so that the padded area also swallows
            // taps.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(Color.White.copy(alpha = 0.85f))
                    // Absorbs touches so they don't reach the list behind the footer
                    .pointerInput(Unit) {}
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                // Clicks only fire when model.isButtonEnabled is true. Keep updatePunch ahead of
                // onClockIn, so the punch request is issued before the caller reacts.
                CCCDefaultButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = model.buttonTitle,
                    enabled = model.isButtonEnabled,
                    onClick = {
                        viewModel.updatePunch()
                        onClockIn()
                    }
                )
            }
        }
    }
}

/**
 * Emits the drag handle, the title bar and a divider as three siblings, which stack only because
 * the caller places this inside a Column.
 */
@Composable
private fun TeamSelectionHeader(
    title: String,
    onBack: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        // The clip comes before the size, so CircleShape on a 45 by 5dp box gives a pill with
        // fully rounded ends.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .height(5.dp)
                .width(45.dp)
                .background(grey62)
        )
        Spacer(modifier = Modifier.height(4.dp))
    }

    // The back button and the title are each aligned inside the same 44dp box. The title is
    // centered on the full width, not on the space to the right of the icon.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
    ) {
        IconButton(
            onClick = onBack,
            modifier = Modifier.align(Alignment.CenterStart)
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                tint = primaryText
            )
        }

        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = secondaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }

    Divider(
        color = dividerGrey,
        thickness = 1.dp
    )
}

/**
 * Shows one team as a square, full-width button with a blue outline. Selection only swaps the fill
 * and text colors between blue-on-white and white-on-blue; the row does not change size.
 */
@Composable
private fun TeamSelectionRow(
    item: SelectTeamItemModel,
    isSelected: Boolean,
    onSelect: () -> Unit
) {
    val containerColor = if (isSelected) primaryBlue else Color.White
    val contentColor = if (isSelected) Color.White else primaryText

    Button(
        onClick = onSelect,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 6.dp)
            .heightIn(min = 56.dp),
        shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor
        ),
        border = BorderStroke(1.dp, primaryBlue),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 10.dp)
    ) {
        // weight(1f) works here because Button lays out its content in a Row. Names longer than
        // two lines end in an ellipsis, as the long-name preview shows.
        Text(
            text = item.name,
            modifier = Modifier.weight(1f),
            fontSize = 16.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Builds a list item for the previews, with isSelected defaulting to false so that only explicitly
 * flagged rows start highlighted.
 */
private fun previewTeam(id: Int, name: String, isSelected: Boolean = false) =
    SelectTeamItemModel(id = id, name = name, isSelected = isSelected)

/**
 * Leaves out selectedTeam and the button settings, so title, button text and enabled state come
 * from SelectTeamModel's defaults.
 */
@Preview
@Composable
private fun TimeClockSelectTeamViewDisabledPreview() {
    TimeClockSelectTeamView(
        viewModel = SelectTeamViewModel(
            SelectTeamModel(
                teams = listOf(
                    previewTeam(1, "Body"),
                    previewTeam(2, "Paint"),
                    previewTeam(3, "Frame")
                )
            )
        ),
        onBack = {},
        onClockIn = {}
    )
}

/**
 * Marks Paint through both sources, the item flag and selectedTeam, so the row is blue whichever
 * check matches.
 */
@Preview
@Composable
private fun TimeClockSelectTeamViewSelectedPreview() {
    // The flagged copy goes into the list, while selectedTeam keeps the unflagged original. The
    // highlight still matches because both carry id 2.
    val selected = previewTeam(2, "Paint")
    TimeClockSelectTeamView(
        viewModel = SelectTeamViewModel(
            SelectTeamModel(
                teams = listOf(
                    previewTeam(1, "Body"),
                    selected.copy(isSelected = true),
                    previewTeam(3, "Frame")
                ),
                selectedTeam = selected,
                buttonTitle = "CLOCK INTO TEAM",
                isButtonEnabled = true
            )
        ),
        onBack = {},
        onClockIn = {}
    )
}

/**
 * Uses the same selection mechanics as the selected preview, with Frame chosen and a longer button
 * title to check how that text fits.
 */
@Preview
@Composable
private fun TimeClockSelectTeamViewRoContextPreview() {
    val selected = previewTeam(3, "Frame")
    TimeClockSelectTeamView(
        viewModel = SelectTeamViewModel(
            SelectTeamModel(
                teams = listOf(
                    previewTeam(1, "Body"),
                    previewTeam(2, "Paint"),
                    selected.copy(isSelected = true)
                ),
                selectedTeam = selected,
                buttonTitle = "CLOCK INTO 2 ROS & TEAM",
                isButtonEnabled = true
            )
        ),
        onBack = {},
        onClockIn = {}
    )
}

/**
 * No item carries isSelected, so Paint is highlighted only because its id equals selectedTeam's id
 * 2.
 */
@Preview
@Composable
private fun TimeClockSelectTeamViewReentryPreview() {
    val selected = previewTeam(2, "Paint")
    TimeClockSelectTeamView(
        viewModel = SelectTeamViewModel(
            SelectTeamModel(
                teams = listOf(
                    previewTeam(1, "Body"),
                    previewTeam(2, "Paint"),
                    previewTeam(3, "Frame")
                ),
                selectedTeam = selected,
                buttonTitle = "CLOCK INTO TEAM",
                isButtonEnabled = true
            )
        ),
        onBack = {},
        onClockIn = {}
    )
}

/**
 * The first team's name is long enough to wrap past two lines and exercise the ellipsis. No team
 * is selected, so the model's default button state applies.
 */
@Preview
@Composable
private fun TimeClockSelectTeamViewLongNamePreview() {
    TimeClockSelectTeamView(
        viewModel = SelectTeamViewModel(
            SelectTeamModel(
                teams = listOf(
                    previewTeam(1, "Structural Repair and Advanced Aluminum Reconditioning Team"),
                    previewTeam(2, "Paint"),
                    previewTeam(3, "Frame")
                )
            )
        ),
        onBack = {},
        onClockIn = {}
    )
}
