/*
 * Holds three composable icon lambdas for the photo viewer toolbar: delete, retake and share, each
 * tinted with secondaryText. Because they are object fields, each is created once and the same
 * instance is handed out every time.
 */
package com.belremex.cccone.views.workFile.common.photoViewer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CameraAlt
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.secondaryText

object ComposableSingletonsWorkfilePhotoViewerToolbar {
    internal val deleteIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Delete,
            contentDescription = "Delete",
            tint = secondaryText,
        )
    }

    internal val retakeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.CameraAlt,
            contentDescription = "Retake",
            tint = secondaryText,
        )
    }

    /**
     * Unlike the other two, which use Material vector icons, the share icon is loaded from a
     * drawable resource through painterResource.
     */
    internal val shareIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.sharing_icon_22x22),
            contentDescription = "Share",
            tint = secondaryText
        )
    }
}
