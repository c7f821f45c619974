/*
 * Shows the time clock home card as Compose content in a ComposeView owned by this activity view
 * controller. run builds the card from the injected tile view model and wires its tap action to
 * open the time card detail screen; dispose ends the composition before the base controller cleans
 * up.
 */
package com.belremex.cccone.views.home.timeclock

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.views.home.HomeTileCompositionRoot
import com.belremex.cccone.views.home.timeclock.detail.TimeCardDetailActivity
import javax.inject.Inject

class TimeClockHomeCardViewController(
    activity: Activity,
    parent: ActivityViewController<*, *>
) : ActivityViewController<Activity, ComposeView>(
    activity,
    ComposeView(activity),
    parent
) {

    /**
     * Must be injected before run, since reading an unset lateinit property throws.
     */
    @Inject
    lateinit var viewModel: TimeClockHomeCardTileViewModel

    override fun run() {
        // Without a card view model no content is set on the view.
        val cardViewModel = viewModel.getCardViewModel() ?: return

        view.setContent {
            HomeTileCompositionRoot {
                TimeClockHomeCardView(
                    cardViewModel,
                    {
                        activity.startActivity(Intent(context, TimeCardDetailActivity::class.java))
                    }
                )
            }
        }
    }

    override fun dispose() {
        view.disposeComposition()
        super.dispose()
    }
}
