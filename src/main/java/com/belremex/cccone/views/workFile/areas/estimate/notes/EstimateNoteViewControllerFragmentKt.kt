/*
 * Opens the estimate note screen: it builds a single-fragment activity intent with the note theme
 * and the fragment's argument bundle, starts it, and plays a slide-in from the right.
 */
package com.belremex.cccone.views.workFile.areas.estimate.notes

import android.app.Activity
import com.belremex.framework.ui.R
import com.belremex.framework.ui.android.base.createIntentForSingleFragmentActivity

/**
 *  Launches a fullscreen view of the note [viewModel].
 */
fun Activity.startEstimateNoteActivity(viewModel: EstimateLineNoteViewModel) {
    val intent = createIntentForSingleFragmentActivity(EstimateNoteViewControllerFragment::class.java,
            ESTIMATE_NOTE_THEME) {
        EstimateNoteViewControllerFragment.createArgsBundle(viewModel)
    }

    // A negative request code means no result is delivered back to this activity.
    startActivityForResult(intent, -1)

    this.overridePendingTransition(R.anim.slide_in_right, R.anim.hold)
}
