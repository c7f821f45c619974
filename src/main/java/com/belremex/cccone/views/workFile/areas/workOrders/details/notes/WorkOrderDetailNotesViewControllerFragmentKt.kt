/*
 * Holds the key, title colour and theme for the notes screen, plus an Activity extension that
 * opens that screen in a single-fragment activity with the view model in its argument bundle,
 * sliding it in from the right.
 */
@file:JvmName("WorkOrderDetailNotesViewControllerFragmentKt")

package com.belremex.cccone.views.workFile.areas.workOrders.details.notes

import android.app.Activity

import com.belremex.cccone.R
import com.belremex.framework.ui.android.base.createIntentForSingleFragmentActivity

/**
 * createArgsBundle writes with this key and the fragment's argumentBundleKey reads with it, so
 * both sides must use this one value.
 */
internal const val WORKORDER_DETAIL_NOTE_PARCEL_KEY = "key-workorder-detail-note"
val WORKORDER_DETAIL_NOTE_TITLE_COLOR = R.color.overview_details_title_text_color
val WORKORDER_DETAIL_NOTE_THEME = R.style.AppTheme_NoActionBar_NoTitle_TranslucentDecor_Light_SecondaryBg

fun Activity.startWorkOrderDetailNoteActivity(viewModel: WorkOrderDetailNotesViewModel) {
    // Because the request code of -1 is negative, Android sends no result back to onActivityResult
    // for this launch.
    startActivityForResult(createIntentForSingleFragmentActivity(
        viewControllerFragmentClass = WorkOrderDetailNotesViewControllerFragment::class.java,
        theme = WORKORDER_DETAIL_NOTE_THEME,
        argProvider = { WorkOrderDetailNotesViewControllerFragment.createArgsBundle(viewModel) }),
        -1)
    overridePendingTransition(com.belremex.framework.ui.R.anim.slide_in_right, com.belremex.framework.ui.R.anim.hold)
}
