/*
 * Shows a searchable, filterable list of repair orders that the user picks before clocking in,
 * with a header, filter chips and a clock-in button laid over the bottom of the list. The screen
 * reads everything from the model flow of TimeClockSelectRepairOrderViewModel. Search text and
 * chip taps go back to that view model, which answers with filteredRepairOrderIds; those ids pick
 * rows out of its repairOrderViewModelList. Each row watches its own row view model. A tap on a
 * row first asks the parent to record the selection through onSelectionChange, and the row toggles
 * only if the parent accepts it. Thumbnails are loaded by the row view model, decoded and scaled
 * off the main thread, and kept in a shared cache keyed by photo GUID.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.CCCDefaultButton
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.theme.disabledGrey
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.grey62
import com.belremex.cccone.app.ui.compose.theme.grey74
import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.red
import com.belremex.cccone.app.ui.compose.theme.secondaryGrey
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.ImageLoadState
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockRepairOrderViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.MaxSelectedRepairOrdersReachedException
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockSelectRepairOrderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * Compared against filter.id of each entry in model.availableFilters. A chip whose id matches
 * neither constant does nothing when tapped.
 */
private const val FILTER_ASSIGNED_TO_ME = "assignedToMe"
private const val FILTER_RESUME_LAST_ROS = "resumeLastROs"

/**
 * Entry limit for imageCache below. LruCache counts one unit per entry unless sizeOf is
 * overridden, so this caps the cache at 50 thumbnails whatever their pixel size. The cache is
 * shared by every row on this screen, and the least recently used GUID is evicted first.
 */
private const val MAX_CACHED_REPAIR_ORDER_IMAGES = 50
/**
 * Fill for the 58dp photo well. It shows behind a loaded thumbnail and under the "No Photo" or
 * failure placeholder.
 */
internal val photoWellBg = Color(0xFFEFEFEF)

// ── Image cache ───────────────────────────────────────────────────────────────

internal val imageCache = LruCache<String, ImageBitmap>(MAX_CACHED_REPAIR_ORDER_IMAGES)

// ── Main Composable ───────────────────────────────────────────────────────────

@Composable
fun TimeClockSelectRepairOrderView(
    modifier: Modifier = Modifier,
    viewModel: TimeClockSelectRepairOrderViewModel,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    onOpenVinScanner: () -> Unit = {},
    unassignedWorkAccess: UnassignedWorkAccess? = UnassignedWorkAccess.Allowed
) {
    // Collected with lifecycle awareness, so updates pause while the screen is stopped. Every read
    // of model below recomposes on each new emission.
    val model by viewModel.model.collectAsStateWithLifecycle()
    val searchTerm = model.searchTerm
    val focusRequester = remember { FocusRequester() }
    // Placeholder text for the search field. The focus handler sets it to empty while the field is
    // focused and back to "All Workfiles" when focus leaves.
    val state = remember { mutableStateOf("All Workfiles") }
    val dialog = LocalAppDialog.current

    // Keyed on activeFilter so the check runs again after every filter change, not only on first
    // composition. Whenever shouldForceAssignedToMeFilter returns true for the current access and
    // filter, onFilterAssignedToMe is called again.
    LaunchedEffect(viewModel, unassignedWorkAccess, model.activeFilter) {
        if (shouldForceAssignedToMeFilter(unassignedWorkAccess, model.activeFilter)) {
            viewModel.onFilterAssignedToMe()
        }
    }

    // Rebuilt only when the view model or the id list changes. A null id list means no filter, so
    // every row shows; an empty list shows no rows. The ids become a set so each membership test
    // is a hash lookup. Order always follows repairOrderViewModelList, not the ids: ids [7, 3]
    // over a list [3, 5, 7] display 3 then 7.
    val displayRepairOrders = remember(viewModel, model.filteredRepairOrderIds) {
        model.filteredRepairOrderIds
            ?.let { ids ->
                val idSet = ids.toSet()
                viewModel.repairOrderViewModelList.filter { it.id in idSet }
            }
            ?: viewModel.repairOrderViewModelList
    }

    // The delta callback is empty, so dragging the header moves nothing in this composable. The
    // modifier only marks the header block as a vertical drag target.
    val dragModifier = Modifier.draggable(
        state = rememberDraggableState { },
        orientation = Orientation.Vertical
    )

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
    ) {

        // ── Handle + Search header ─────────────────────────────────────
        Column(modifier = dragModifier) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Draws the small grey handle bar, 45 by 5dp, with a 10dp gap above it and a 4dp
                // gap below.
                Spacer(modifier = Modifier.height(10.dp))
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .height(5.dp)
                        .width(45.dp)
                        .background(grey62)
                )
                Spacer(modifier = Modifier.height(4.dp))
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
            ) {
                // Back arrow. It only calls onBack, with no state change here.
                IconButton(
                    onClick = onBack,
                    modifier = Modifier.align(Alignment.CenterStart)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_back_arrow),
                        contentDescription = null,
                        tint = Color.Black
                    )
                }

                // Centered title. The back and scan buttons are pinned to either side in the same
                // 44dp box.
                Text(
                    text = "Select ROs to clock-in",
                    modifier = Modifier.align(Alignment.Center),
                    color = secondaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )

                // Opens the VIN scanner through onOpenVinScanner. That callback defaults to a
                // no-op, so the button does nothing unless a caller supplies one.
                IconButton(
                    onClick = onOpenVinScanner,
                    modifier = Modifier.align(Alignment.CenterEnd)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.camera_icon),
                        contentDescription = "Scan VIN",
                        tint = Color.Black
                    )
                }
            }
            HorizontalDivider(
                modifier = Modifier,
                thickness = 1.dp,
                color = dividerGrey
            )

            // ── Search row + filter chips ──────────────────────────────
            Column(
                modifier = Modifier.padding(
                    top = 20.dp,
                    start = 20.dp,
                    end = 20.dp,
                    bottom = 10.dp
                ),
                horizontalAlignment = Alignment.Start
            ) {

                // Elevated 40dp card that holds the search field and the clear button.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    elevation = CardDefaults.cardElevation(4.dp),
                    shape = MaterialTheme.shapes.small
                ) {

                    Row(
                        modifier = Modifier
                            .background(Color.White)
                            .fillMaxSize()
                            .padding(start = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The text field sits inside this box, so its focus changes reach the box
                        // as hasFocus. That is what flips the placeholder text in state.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(34.dp)
                                .focusRequester(focusRequester)
                                .onFocusChanged {
                                    state.value = when {
                                        it.hasFocus -> ""
                                        else -> "All Workfiles"
                                    }
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            // Each keystroke goes straight to updateSearchTerm. The field shows
                            // model.searchTerm, so the typed text appears only once the model
                            // emits it back.
                            BasicTextField(
                                value = searchTerm,
                                onValueChange = { viewModel.updateSearchTerm(it) },
                                singleLine = true,
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                                textStyle = TextStyle(
                                    color = Color.Black,
                                    fontSize = 15.sp,
                                    lineHeight = 34.sp
                                ),

                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 0.dp)
                            )

                            // The placeholder is drawn over the field only while the search term
                            // is empty. Because focus clears the placeholder text, a focused empty
                            // field shows nothing.
                            if (searchTerm.isEmpty()) {
                                Text(
                                    text = state.value,
                                    modifier = Modifier
                                        .align(Alignment.CenterStart)
                                        .padding(start = 4.dp),
                                    color = disabledGrey,
                                    style = TextStyle(fontSize = 15.sp),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }
                        }
                        // Clears the search by sending an empty term to the view model. Focus and
                        // the placeholder state are left as they are.
                        IconButton(onClick = { viewModel.updateSearchTerm("") }) {
                            Icon(
                                painter = painterResource(R.drawable.search_clear_icon),
                                contentDescription = null
                            )
                        }
                    }
                }

                // The chip row is omitted entirely when the view model offers no filters.
                if (model.availableFilters.isNotEmpty()) {
                    Row(
                        modifier = Modifier.padding(top = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // One chip per available filter. A chip is selected when its id equals the
                        // active filter's id, so a null activeFilter leaves every chip unselected.
                        model.availableFilters.forEach { filter ->
                            val isSelected = model.activeFilter?.id == filter.id
                            FilterChip(
                                selected = isSelected,
                                onClick = {
                                    when (filter.id) {
                                        // This chip both sets and clears the assigned-to-me filter
                                        // through the same onFilterAssignedToMe call. Whether a
                                        // tap may proceed is decided by
                                        // shouldBlockClearingAssignedToMe for the current access
                                        // and active filter.
                                        FILTER_ASSIGNED_TO_ME -> {
                                            // Block clearing "Assigned to me" for restricted users.
                                            if (shouldBlockClearingAssignedToMe(unassignedWorkAccess, model.activeFilter)) {
                                                // When blocked, only the alert is shown and the view
                                                // model is not called, so the active filter stays as
                                                // it is.
                                                dialog.displayAlertBar("You can only clock into repair orders assigned to you.")
                                            } else {
                                                viewModel.onFilterAssignedToMe()
                                            }
                                        }
                                        // The resume chip always goes to the view model, with no
                                        // access check.
                                        FILTER_RESUME_LAST_ROS -> viewModel.onFilterResumeLastROs()
                                    }
                                },
                                label = { Text(text = filter.name, fontSize = 13.sp) },
                                colors = FilterChipDefaults.filterChipColors(
                                    containerColor = Color.White,
                                    labelColor = secondaryText,
                                    selectedContainerColor = Color.White,
                                    selectedLabelColor = primaryBlue
                                ),
                                border = FilterChipDefaults.filterChipBorder(
                                    enabled = true,
                                    selected = isSelected,
                                    borderColor = dividerGrey,
                                    selectedBorderColor = primaryBlue,
                                    borderWidth = 1.dp,
                                    selectedBorderWidth = 1.dp
                                ),
                                shape = RoundedCornerShape(16.dp)
                            )
                        }
                    }
                }

                // The notice shows only for Restricted access. Allowed access and a null value
                // show nothing here.
                if (unassignedWorkAccess == UnassignedWorkAccess.Restricted) {
                    Text(
                        text = "You can only clock into repair orders assigned to you.",
                        modifier = Modifier.padding(top = 12.dp),
                        color = secondaryText,
                        fontSize = 12.sp
                    )
                }
            }

        }

        // Divider between the fixed header and the scrolling list.
        HorizontalDivider(thickness = 1.dp, color = dividerGrey)

        // ── Repair order list + button overlay ────────────────────────
        Box(
            modifier = Modifier
                .weight(1f)
        ) {

            // The 88dp of bottom padding lets the last row scroll clear of the button bar laid
            // over the list.
            LazyColumn(
                contentPadding = PaddingValues(bottom = 88.dp)
            ) {
                // Keying by id keeps each row's remembered state, such as its bitmap, tied to the
                // same repair order when filtering changes the list. Ids must be unique, because
                // LazyColumn throws on duplicate keys.
                items(
                    items = displayRepairOrders,
                    key = { it.id }
                ) { repairOrderViewModel ->
                    TimeClockRepairOrderRow(
                        rowViewModel = repairOrderViewModel,
                        onSelectionChange = { selected ->
                            // The parent model takes the selection (it enables the button); a
                            // selection past the limit is refused with an alert.
                            try {
                                // Passes the row's current model together with the wanted state.
                                // The model is read before the row toggles, so it still carries
                                // the old isSelected. Returning true tells the row to toggle
                                // itself.
                                viewModel.updatedROSelected(repairOrderViewModel.model.value, selected)
                                true
                            } catch (e: MaxSelectedRepairOrdersReachedException) {
                                // The exception message becomes the alert text. Returning false
                                // leaves the row unselected, so the row and the parent stay in
                                // agreement.
                                dialog.displayAlertBar(e.message)
                                false
                            }
                        }
                    )
                }
            }

            // Semi-transparent bar pinned to the bottom of the list box, drawn over the rows.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(Color.White.copy(alpha = 0.85f))
                    // Keeps taps on the button area from reaching the list.
                    .pointerInput(Unit) { detectTapGestures { } }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                // The title and enabled flag both come from the model. onClick calls updatePunch
                // before onContinue, so the punch is updated before the caller moves on.
                CCCDefaultButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = model.clockInButtonTitle,
                    enabled = model.isButtonEnabled,
                    shape = RectangleShape,
                    onClick = {
                        viewModel.updatePunch()
                        onContinue()
                    }
                )
            }
        }
    }
}

// ── Repair order row ──────────────────────────────────────────────────────────

@Composable
fun TimeClockRepairOrderRow(
    rowViewModel: TimeClockRepairOrderViewModel,
    onSelectionChange: (Boolean) -> Boolean
) {
    // Each row watches its own view model, so selecting one row recomposes only that row.
    val model by rowViewModel.model.collectAsStateWithLifecycle()
    // Scope tied to this row's composition. Decode work launched in it is cancelled when the row
    // leaves composition, for example when it scrolls far off screen.
    val scope = rememberCoroutineScope()

    // Photo state is re-created whenever the primary photo changes, seeded from the cache.
    val primaryGuid = model.primaryPhotoGuid
    // Keyed on the GUID, so a new primary photo gets fresh state seeded from the cache. A cache
    // hit shows the image at once without loading, and a null GUID starts and stays empty.
    val bitmap = remember(primaryGuid) { mutableStateOf(primaryGuid?.let { imageCache.get(it) }) }

    // Runs again when the GUID changes. It skips loading when the image came from the cache or
    // when there is no photo.
    LaunchedEffect(rowViewModel, primaryGuid) {
        if (bitmap.value == null && primaryGuid != null) {
            // The onError callback is empty. The failure icon below is driven only by
            // model.imageLoadState.
            rowViewModel.loadImage(
                onSuccess = { byteArray ->
                    scope.launch {
                        // Decoding and scaling run on the Default dispatcher, off the main thread.
                        // The result is then applied back in the row's scope.
                        val bmp = withContext(Dispatchers.Default) {
                            // decodeByteArray returns null for bytes it cannot decode. In that
                            // case nothing is cached and the well keeps its placeholder.
                            val raw = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                            raw?.let {
                                // Fits the image inside 80 by 80 while keeping its aspect ratio.
                                // 400x200 gives min(0.2, 0.4) = 0.2, so 80x40. Smaller images are
                                // scaled up: 40x20 gives min(2, 4) = 2, so 80x40 as well.
                                val scale =
                                    minOf(80f / it.width, 80f / it.height)
                                // createScaledBitmap can return the same instance when the size
                                // does not change. The source is recycled only when a separate
                                // scaled copy was made, so the kept bitmap is never the recycled
                                // one.
                                Bitmap.createScaledBitmap(
                                    it,
                                    (it.width * scale).roundToInt(),
                                    (it.height * scale).roundToInt(),
                                    true
                                ).also { s -> if (s !== it) it.recycle() }
                            }
                        }
                        // The image is cached before the state is set. Rows sharing this GUID, or
                        // this row when it is composed again, then start from the cache.
                        if (bmp != null) {
                            val image = bmp.asImageBitmap()
                            imageCache.put(primaryGuid, image)
                            bitmap.value = image
                        }
                    }
                },
                onError = { }
            )
        }
    }

    // Fixed 80dp height. The inner row takes the remaining weight so the bottom divider still
    // fits.
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .height(80.dp)
            .clickable {
                // The parent is asked first with the flipped state, and toggleSelection runs only
                // when it returns true. A refused selection past the limit therefore changes
                // neither the row nor the parent.
                val newState = !model.isSelected
                if (onSelectionChange(newState)) {
                    rowViewModel.toggleSelection()
                }
            }
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 13.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // ── Selection circle ──────────────────────────────────────────
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(
                        if (model.isSelected)
                            primaryBlue
                        else
                            Color.Transparent
                    )
                    .border(
                        width = 1.dp,
                        color = if (model.isSelected) primaryBlue else grey74,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // White checkmark on the filled blue circle, drawn only for selected rows.
                if (model.isSelected) {
                    Icon(
                        painter = painterResource(R.drawable.checkmark_thin),
                        contentDescription = null,
                        modifier = Modifier.size(10.dp),
                        tint = Color.White
                    )
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ConstraintLayout(
                    modifier = Modifier.matchParentSize()
                ) {
                    // References linking the photo, the text fields and the estimator box inside
                    // the row.
                    val (photoLayout, name, jobNumber, vehicleDetails, estimatorIndicator) = createRefs()

                    // ── Photo well ────────────────────────────────────────
                    Box(
                        modifier = Modifier
                            .size(58.dp)
                            .clip(RectangleShape)
                            .background(photoWellBg)
                            .constrainAs(photoLayout) {
                                // The photo is centered vertically and pinned to the start of the
                                // row.
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // Order of precedence: a loaded bitmap wins, then the LoadFailed error,
                        // and anything else shows "No Photo". Other error reasons also land on "No
                        // Photo".
                        val imageLoadState = model.imageLoadState
                        val loadedBitmap = bitmap.value
                        when {
                            loadedBitmap != null -> {
                                val imageModifier = Modifier
                                    .fillMaxSize()
                                    .clip(RectangleShape)
                                Image(
                                    bitmap = loadedBitmap,
                                    contentDescription = null,
                                    modifier = imageModifier
                                )
                            }
                            // Only the LoadFailed reason gets the red no-photo icon.
                            imageLoadState is ImageLoadState.Error &&
                                (imageLoadState as ImageLoadState.Error).reason ==
                                ImageLoadState.ImageLoadStateErrorReason.LoadFailed -> {
                                Icon(
                                    painter = painterResource(R.drawable.ic_camera_no_photo),
                                    contentDescription = "Photo failed to load",
                                    modifier = Modifier.size(28.dp),
                                    tint = red
                                )
                            }
                            else -> {
                                Text(
                                    text = "No Photo",
                                    color = lightText,
                                    fontSize = 11.sp
                                )
                            }
                        }
                    }

                    // ── Owner name ────────────────────────────────────────
                    Text(
                        text = model.ownerName,
                        modifier = Modifier
                            .padding(start = 10.dp, end = 15.dp)
                            .constrainAs(name) {
                                // The name spans from the photo to the job number.
                                // fillToConstraints makes a long name ellipsize before it reaches
                                // the number.
                                top.linkTo(photoLayout.top)
                                start.linkTo(photoLayout.end)
                                end.linkTo(jobNumber.start)
                                width = Dimension.fillToConstraints
                            },
                        color = primaryText,
                        fontSize = 17.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // ── Repair order number ───────────────────────────────
                    Text(
                        text = model.truncatedJobNumber,
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .constrainAs(jobNumber) {
                                // The job number sits at the end, top-aligned with the name. Its
                                // own width decides how much room the name gets.
                                top.linkTo(name.top)
                                end.linkTo(parent.end)
                            },
                        color = primaryBlue,
                        fontSize = 17.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // ── Vehicle details ───────────────────────────────────
                    Text(
                        text = model.vehicleDetails,
                        modifier = Modifier
                            .padding(bottom = 10.dp, start = 10.dp, end = 4.dp)
                            .constrainAs(vehicleDetails) {
                                // Bottom-aligned with the photo. It spans to the estimator box and
                                // ellipsizes there.
                                bottom.linkTo(photoLayout.bottom)
                                start.linkTo(photoLayout.end)
                                end.linkTo(estimatorIndicator.start)
                                width = Dimension.fillToConstraints
                            },
                        color = primaryText,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // ── Estimator indicator ───────────────────────────────
                    val indicatorColor =
                        if (model.isEstimator) primaryBlue else secondaryGrey
                    // 24dp square whose color depends on isEstimator, with estimatorDetails in
                    // white text over it.
                    Box(
                        modifier = Modifier
                            .padding(end = 10.dp, bottom = 5.dp)
                            .size(24.dp)
                            .background(indicatorColor)
                            .constrainAs(estimatorIndicator) {
                                bottom.linkTo(photoLayout.bottom)
                                end.linkTo(parent.end)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = model.estimatorDetails,
                            color = Color.White,
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }

        // Row divider inside the 80dp column, placed under the weighted content row.
        HorizontalDivider(thickness = 1.dp, color = dividerGrey)
    }
}
