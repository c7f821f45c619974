/*
 * Builds the blue header at the top of the account screen: a round profile picture, the display
 * name, the repair facility name and the job title. Each value comes from a view model flow
 * through collectAsState, so the header redraws whenever one of them emits. MyAccountHeader stacks
 * these in a centred column and places ProfilePictureWithCameraIcon first. Both functions ask
 * vm.isEditAllowed() whether to show their edit control. Taps are not handled here but passed to
 * the delegate's onEditClicked and onCameraClicked.
 */
package com.belremex.cccone.views.myAccount.view

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FixedScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.views.myAccount.viewmodel.IMyAccountViewModel

/**
 * Lays out the header column and shows the outlined edit button only when the view model allows
 * editing.
 */
@Composable
fun MyAccountHeader(
    vm: IMyAccountViewModel,
    delegate: MyAccountViewDelegate,
) {
    // Each value is read as Compose state, so a new emission on any of these three flows
    // recomposes this header.
    val displayName by vm.displayNameFlow.collectAsState()
    val repairFacilityName by vm.repairFacilityNameFlow.collectAsState()
    val jobTitle by vm.jobTitleFlow.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = primaryBlue)
            .padding(start = 0.dp, top = 38.dp, end = 0.dp, bottom = 38.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ProfilePictureWithCameraIcon(vm = vm, delegate = delegate)

        Text(
            displayName,
            modifier = Modifier.padding(start = 6.dp, top = 28.dp, end = 6.dp),
            color = Color.White,
            fontSize = 34.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )

        Text(
            text = repairFacilityName,
            modifier = Modifier.padding(top = 15.dp),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )

        Text(
            text = jobTitle,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )

        // isEditAllowed is a plain call rather than a flow, so its answer is read again only when
        // this function recomposes.
        if (vm.isEditAllowed()) {
            // The gap sits inside the branch, so without the button the column ends right after
            // the job title with no empty space.
            Spacer(modifier = Modifier.height(25.dp))
            OutlinedButton(
                onClick = { delegate.onEditClicked() },
                modifier = Modifier
                    .height(35.dp)
                    .width(100.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = Color.Transparent,
                ),
                border = BorderStroke(
                    width = 1.dp,
                    color = Color.White
                )
            ) {
                Text(
                    text = MyAccountStringLocalization.Edit,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = Color.White
                )
            }
        }
    }
}


/**
 * Draws the 100dp round profile picture, or a default user icon when there is no photo, and
 * overlays a small tappable circle when editing is allowed.
 */
@Composable
fun ProfilePictureWithCameraIcon(
    vm: IMyAccountViewModel,
    delegate: MyAccountViewDelegate,
) {

    // A null photo selects the default icon branch below.
    val photo: Bitmap? by vm.photoFlow.collectAsState()

    // Aligning content to BottomEnd and drawing the camera circle last places it on top of the
    // picture's lower-right corner.
    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.BottomEnd,
    ) {
        if (photo != null) {
            // The null-safe call repeats the check because a delegated property can't be
            // smart-cast. Clipping before the background and border fills only the circle, and any
            // transparent areas of the photo show primaryBg.
            photo?.asImageBitmap()?.let { bitmap ->
                Image(
                    bitmap = bitmap,
                    contentDescription = null,
                    modifier = Modifier
                        .size(100.dp)
                        .clip(CircleShape)
                        .background(primaryBg)
                        .border(3.dp, Color.White, CircleShape),
                    contentScale = ContentScale.Crop,
                )
            }
        } else {
            // Blank bitmap that serves as the backdrop for the default user icon
            Image(
                bitmap = ImageBitmap(100, 100),
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .clip(CircleShape)
                    .background(primaryBg)
                    .border(3.dp, Color.White, CircleShape)
                    .paint(
                        painter = painterResource(id = R.drawable.ic_user_outline),
                        contentScale = FixedScale(.35f)
                    ),
                contentScale = ContentScale.Crop,
            )
        }

        // This uses the same check as the edit button, so the camera circle and the edit button
        // appear together.
        if (vm.isEditAllowed()) {
            // A positive shadow elevation clips to CircleShape by default, so the surface and its
            // click ripple both take a 30dp circle.
            Surface(
                modifier = Modifier
                    .size(30.dp)
                    .shadow(
                        elevation = 10.dp,
                        shape = CircleShape,
                    )
                    .clickable { delegate.onCameraClicked() },
                content = {},
            )
        }
    }
}
