/*
 * Builds a photo-confirmation screen as composable content for a ConstraintLayoutScope: a header,
 * the captured photo, an agreement row with a checkbox and clickable text, and Cancel/OK buttons.
 * Each pass marks selfState, resets the scope, creates four references and constrains each child
 * against them. Data comes in through the bitmap and accepted State objects and the model's
 * annotated text. User input goes out through action helpers that each receive the delegate. After
 * every successful composition a SideEffect runs photoSyncEffect with the scope, the start and end
 * states and the channel.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.channels.Channel

class MyAccountPreviewPhotoContent constructor(
    selfState: MutableState<Unit>,
    state: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<Unit>,
    start: MutableState<Any?>,
    end: MutableState<Any?>,
    delegate: MyAccountPreviewPhotoDelegate,
    previewPhotoBitmap: State<Bitmap?>,
    checkAccepted: State<Boolean>,
    model: IMyAccountPreviewPhotoViewModel
) :
    @Composable () -> Unit {

    private val model = model
    private val delegate: MyAccountPreviewPhotoDelegate = delegate
    private val previewPhotoBitmap = previewPhotoBitmap
    private val checkAccepted = checkAccepted
    private val selfState: MutableState<Unit> = selfState
    private val state: Ref<CompositionSource> = state
    private val scope: ConstraintLayoutScope = scope
    private val channel: Channel<Unit> = channel
    private val start = start
    private val end = end

    @Composable
    override fun invoke() {
        // Track content invocation
        selfState.value = Unit

        // Only a pass that finds Unknown switches the source to Content; any other value already
        // stored is left unchanged.
        if (state.value == CompositionSource.Unknown) {
            state.value = CompositionSource.Content
        }
        // The reset must come before createRefs, so that each pass builds its references from a
        // cleared scope rather than adding to the previous pass's set.
        scope.reset()

        // Destructuring binds by position, so swapping these names would attach the constraints to
        // different children.
        val (header, photo, agreement, buttons) = scope.createRefs()

        // 헤더
        MyAccountPhotoHeaderView(
            modifier = with(scope) {
                Modifier.constrainAs(
                    header,
                    headerConstraints
                )
            },
            onCancel = {
                headerBackAction(delegate)
            }
        )
        // 사진 표시
        Box(
            modifier = with(scope) {
                // Keyed on header and buttons, so the constraint block is rebuilt only when either
                // of those references changes.
                Modifier.constrainAs(
                    photo,
                    remember(header, buttons) { photoConstraints(header, buttons) }
                )
            },
            contentAlignment = Alignment.TopStart
        ) {
            // Reading the state here makes this box recompose when the bitmap arrives; while it is
            // null a loading text is shown.
            val bitmap = previewPhotoBitmap.value
            if (bitmap != null) {
                // FillWidth scales the image to the full width and keeps its aspect ratio; the 65
                // dp top and 150 dp bottom padding are applied inside this box.
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 65.dp,
                            end = 0.dp,
                            bottom = 150.dp
                        ),
                    contentScale = ContentScale.FillWidth
                )
            } else {
                Text(text = "loading...")
            }
        }

        // 사진 아래 동의서 텍스트
        Row(
            modifier = with(scope) {
                Modifier
                    .height(88.dp)
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .constrainAs(
                        agreement,
                        remember(buttons) { agreementConstraints(buttons) }
                    )
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val accepted = checkAccepted.value
            // Remembering per delegate keeps one lambda instance across recompositions instead of
            // handing the checkbox a new one each pass.
            val onAcceptedChange = remember(delegate) {
                { checked: Boolean ->
                    acceptedChangeAction(delegate, checked)
                }
            }

            // The checkbox is controlled: checked comes only from checkAccepted, so a tap only
            // calls acceptedChangeAction and the box flips when that state changes.
            Checkbox(
                checked = accepted,
                onCheckedChange = onAcceptedChange,
                modifier = Modifier
                    .size(16.dp)
                    .padding(top = 40.dp)
            )

            val onAgreementClick = remember(delegate) {
                { offset: Int ->
                    agreementClickAction(delegate, offset)
                }
            }

            // onClick receives the character offset of the tap in the annotated text, which
            // agreementClickAction gets together with the delegate; text past five lines is cut
            // with an ellipsis.
            ClickableText(
                text = model.annotatedAgreementText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
                overflow = TextOverflow.Ellipsis, // ellipsis(...) 표시
                maxLines = 5,
                onClick = onAgreementClick
            )
        }

        // Buttons
        Row(
            modifier = with(scope) {
                Modifier
                    .height(52.dp)
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .constrainAs(
                        buttons,
                        buttonsConstraints
                    )
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val onCancel = remember(delegate) {
                {
                    cancelAction(delegate)
                }
            }
            Text(
                text = "Cancel",
                modifier = Modifier
                    .clickable(
                        onClick = onCancel
                    ),
                fontSize = 17.sp
            )
            // With fill set to true, the weighted spacer takes all leftover width, which pushes OK
            // to the right edge of the row.
            Spacer(
                modifier = Modifier.weight(1f, true)
            )
            val onOk = remember(delegate) {
                {
                    okAction(delegate)
                }
            }
            Text(
                text = "OK",
                modifier = Modifier
                    .clickable(
                        onClick = onOk
                    ),
                fontSize = 17.sp
            )
        }

        // Keyed only on scope and channel; start and end come from fields that are fixed for this
        // instance.
        val sideEffect = remember(scope, channel) {
            {
                photoSyncEffect(scope, start, end, channel)
            }
        }

        // SideEffect runs after each successful composition of this content, so photoSyncEffect is
        // called on every pass, not just once.
        SideEffect(effect = sideEffect)
    }
}
