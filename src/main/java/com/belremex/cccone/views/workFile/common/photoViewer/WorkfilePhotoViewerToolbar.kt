/*
 * Renders the photo viewer's bottom toolbar from the model's current photo, with share, retake and
 * delete slots in a fixed order. Each slot reads one visibility flag on that photo and shows
 * either a white circular button that calls the matching caller-supplied callback, or an empty box
 * of the same size. No state is kept here, so the row is rebuilt from the model on each
 * recomposition.
 */
package com.belremex.cccone.views.workFile.common.photoViewer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddAPhoto
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.SharedWorkfilePhotoViewerModel

/**
 * Bottom toolbar for the photo viewer. Each action is shown only when the current photo allows it;
 * otherwise an empty placeholder keeps the spacing of the row.
 */
@Composable
fun WorkfilePhotoViewerToolbar(
    model: SharedWorkfilePhotoViewerModel,
    modifier: Modifier = Modifier,
    onSharePressed: () -> Unit,
    onRetakePressed: () -> Unit,
    onDeletePressed: () -> Unit,
) {
    // If there is no current photo detail or it has no photo, this is null; every `== true` check
    // below then fails and all three slots become placeholders.
    val photo = model.currentPhotoDetail?.photo
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = primaryBg,
        shadowElevation = 0.dp,
    ) {
        // SpaceBetween with three equally sized children puts share at the left edge, retake in
        // the centre and delete at the right, so hiding one never shifts the others.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Share
            if (photo?.isShareItemVisible == true) {
                CircularToolbarButton(onClick = onSharePressed) {
                    // The tint is the toolbar's own background colour, which shows up against the
                    // white circle.
                    Icon(Icons.Default.Share, contentDescription = "Share", tint = primaryBg)
                }
            } else {
                // 36.dp matches the IconButton size in CircularToolbarButton; change both together
                // or the spacing drifts.
                Box(modifier = Modifier.size(36.dp))
            }

            // Retake
            if (photo?.isRetakeVisible == true) {
                CircularToolbarButton(onClick = onRetakePressed) {
                    Icon(Icons.Default.AddAPhoto, contentDescription = "Retake", tint = primaryBg)
                }
            } else {
                Box(modifier = Modifier.size(36.dp))
            }

            // Delete
            if (photo?.isDeleteVisible == true) {
                CircularToolbarButton(onClick = onDeletePressed) {
                    Icon(Icons.Default.Delete, contentDescription = "Delete", tint = primaryBg)
                }
            } else {
                Box(modifier = Modifier.size(36.dp))
            }
        }
    }
}

@Composable
private fun CircularToolbarButton(
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Surface(
        shape = CircleShape,
        color = Color.White,
        shadowElevation = 0.dp,
    ) {
        // The Surface wraps this button, so its 36.dp size is also the size of the white circle.
        IconButton(onClick = onClick, modifier = Modifier.size(36.dp)) {
            content()
        }
    }
}
