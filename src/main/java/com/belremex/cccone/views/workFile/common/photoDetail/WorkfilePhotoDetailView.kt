/*
 * Shows the editable details of one photo as two stacked sections: a name field on a white row,
 * then a primaryBg section holding the vehicle-specific details, a notes field, an optional repair
 * phase drop-down and the photo information. The form reads its state from PhotoDetailViewModel
 * flows, collected as Compose state, and sends each edit back through the view model's change
 * callbacks. The soft keyboard's inset and each text field's focus flag drive effects that scroll
 * the focused field into view when the keyboard opens.
 */
package com.belremex.cccone.views.workFile.common.photoDetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.belremex.cccone.app.ui.compose.component.TextBoxLabelPosition
import com.belremex.cccone.app.ui.compose.component.form.FormFieldDropDownView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldNotesTextFieldView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldTextFieldView
import com.belremex.cccone.app.ui.compose.theme.disabledGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.rfmobilex.workfilecommon.photoDetail.PhotoDetailViewModel

@Composable
fun WorkfilePhotoDetailView(
    viewModel: PhotoDetailViewModel,
    modifier: Modifier = Modifier
) {
    // The model is unwrapped with by, but the three field states stay State objects, so the
    // effects below read .value when they run.
    val model by viewModel.model.collectAsState()
    val nameState = viewModel.name.model.collectAsState()
    val notesState = viewModel.notes.model.collectAsState()
    val repairPhaseState = viewModel.repairPhase.model.collectAsState()
    
    // Detect when keyboard is visible by checking IME insets
    val density = LocalDensity.current
    // The value is in pixels and is 0 while the keyboard is hidden; reading it during composition
    // recomposes the form as the inset changes.
    val imeBottom = WindowInsets.ime.getBottom(density)
    // During the keyboard animation imeBottom may go from 0 to 120 to 300, but this flag flips
    // only once, at 0 to 120, so the effects below restart once rather than on every frame.
    val isKeyboardVisible = imeBottom > 0
    
    // BringIntoViewRequesters for focused fields
    val nameBringIntoViewRequester = remember { BringIntoViewRequester() }
    // Each requester is remembered so that the same instance stays attached to its modifier across
    // recompositions.
    val notesBringIntoViewRequester = remember { BringIntoViewRequester() }
    
    // Auto-scroll to focused Name field when keyboard appears
    LaunchedEffect(nameState.value.isFocused, isKeyboardVisible) {
        // The effect also runs when focus is lost or the keyboard hides, so this check limits
        // scrolling to the case where the field is still focused.
        if (nameState.value.isFocused) {
            // This requester sits on the padded white row, so the row's padding is scrolled into
            // view along with the field.
            nameBringIntoViewRequester.bringIntoView()
        }
    }
    
    // Auto-scroll to focused Notes field when keyboard appears
    LaunchedEffect(notesState.value.isFocused, isKeyboardVisible) {
        if (notesState.value.isFocused) {
            // This requester is attached to the notes field itself, so only the field's own bounds
            // are brought into view.
            notesBringIntoViewRequester.bringIntoView()
        }
    }
    
    // Zero spacing lets the white and primaryBg sections touch, with each section providing its
    // own padding.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(0.dp), // Spacing handled per-section
        horizontalAlignment = Alignment.Start
    ) {
        // Name Field in TextBox Component (Left) - White background, 24dp horizontal padding
        Row(
            modifier = Modifier
                .bringIntoViewRequester(nameBringIntoViewRequester)
                .fillMaxWidth()
                .background(androidx.compose.ui.graphics.Color.White)
                .padding(horizontal = 24.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Name text is passed through as given, while the notes callback below turns null into
            // an empty string before calling onNotesChanged.
            FormFieldTextFieldView(
                modifier = Modifier
                    .fillMaxWidth(),
                viewModel = viewModel.name,
                labelPosition = TextBoxLabelPosition.Left,
                borderWidth = 0.dp,
                textFieldBackgroundColor = Color.White,
                readOnlyTextColor = disabledGrey,
                readOnlyBackgroundColor = Color.White,
                onChange = { viewModel.onNameChanged(it) }
            )
        }
        
        // Notes Field Section - Primary-bg background, 24dp horizontal padding, 19dp top, 10dp bottom
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(primaryBg)
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    top = 19.dp,
                    bottom = 10.dp
                ),
            verticalArrangement = Arrangement.spacedBy(16.dp), // Spacing between form views
            horizontalAlignment = Alignment.Start
        ) {
            // Vehicle-specific photo details
            WorkfileVehiclePhotoDetailViewFactory(viewModel = viewModel)
            
            // Notes Field
            FormFieldNotesTextFieldView(
                viewModel.notes,
                Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(notesBringIntoViewRequester),
                textFieldBackgroundColor = Color.White
            ) { viewModel.onNotesChanged(it ?: "") }
            
            // Repair phase drop-down, only shown when visible
            if (repairPhaseState.value.isVisible) {
                // When the drop-down is hidden it is left out of the layout, and spacedBy adds
                // gaps only between children that are present, so no empty 16dp gap remains.
                FormFieldDropDownView(
                    Modifier.fillMaxWidth(),
                    viewModel.repairPhase,
                    Color.White
                ) { dropDownItem ->
                    viewModel.onRepairPhaseChanged(dropDownItem)
                }
            }
            
            // Photo Information Section with 10dp bottom padding
            PhotoInformationView(
                model = model,
                modifier = Modifier.padding(bottom = 10.dp)
            )
        }
    }
}
