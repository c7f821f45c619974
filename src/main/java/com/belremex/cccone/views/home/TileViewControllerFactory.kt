/*
 * Maps each tile view model to a new view controller for it by checking the model's runtime type
 * in createViewController. Each controller is built from the parent controller's activity,
 * context, view or navigator. Some casts and null checks on those run only for the tile types that
 * need them. hidePII is read once from the app view model when the factory is built, and only the
 * recent workfiles controller receives it.
 */
package com.belremex.cccone.views.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.views.home.appointments.AppointmentsViewController
import com.belremex.cccone.views.home.appointments.AppointmentsViewModel
import com.belremex.cccone.views.home.home_main.ccc_news.CCCNewsViewController
import com.belremex.cccone.views.home.home_main.ccc_news.CCCNewsViewModel
import com.belremex.cccone.views.home.home_main.quickNav.DiagnosticQuickNavLaunchDelegate
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavNewView
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavNewViewController
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavNewViewModel
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewController
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel
import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewController
import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewModel
import com.belremex.cccone.views.home.timeclock.TimeClockHomeCardTileViewModel
import com.belremex.cccone.views.home.timeclock.TimeClockHomeCardViewController
import com.belremex.cccone.views.home.viewModels.TileViewModel
import com.belremex.cccone.views.home.workerTasks.WorkerTasksViewController
import com.belremex.cccone.views.home.workerTasks.WorkerTasksViewModel
import com.belremex.cccone.views.home.workfileSearch.RecentWorkfilesViewController
import com.belremex.cccone.views.home.workfileSearch.viewModels.MruWorkfilesViewModel
import com.belremex.cccone.views.main.navigation.RootNavigator
import com.belremex.framework.ui.android.BaseActivity

/**
 * Holds the parent controller whose activity, context, view and navigator every created tile
 * controller shares.
 */
class TileViewControllerFactory(
    private val parentVC: ActivityViewController<BaseActivity, *>,
    appViewModel: AppViewModel,
) {

    /**
     * Computed once at construction, so a later change in the user's role is not seen by this
     * factory.
     */
    private val hidePII: Boolean = appViewModel.isUserTechnician()

    /**
     * Builds a fresh controller on each call, and tileViewModel is used only to choose the branch,
     * never passed along. It throws IllegalArgumentException for an unrecognized model type, or
     * when a branch needing parentVC.navigator finds it null. The casts of homeViewController to
     * DiagnosticQuickNavLaunchDelegate and of parentVC.view to ViewGroup throw ClassCastException
     * if they do not hold.
     */
    fun createViewController(tileViewModel: TileViewModel, homeViewController: HomeViewController, rootNavigator: RootNavigator): ActivityViewController<*, *> {
        // The quick search and recent workfiles views are inflated against the parent's view with
        // attachToRoot false. The parent therefore only supplies layout params, and those views
        // are not attached to it here.
        when (tileViewModel) {
            is QuickNavNewViewModel -> return QuickNavNewViewController(
                parentVC.activity,
                QuickNavNewView(
                    parentVC.context
                ),
                parentVC, homeViewController as DiagnosticQuickNavLaunchDelegate, rootNavigator
            )

            is TimeClockHomeCardTileViewModel -> return TimeClockHomeCardViewController(parentVC.activity, parentVC)
            is QuickSearchViewModel -> return QuickSearchViewController(
                parentVC.activity, LayoutInflater.from(parentVC.activity)
                    .inflate(R.layout.quick_search_view, parentVC.view as ViewGroup, false), parentVC
            )

            is MruWorkfilesViewModel -> return RecentWorkfilesViewController(
                parentVC.activity as BaseActivity, LayoutInflater.from(parentVC.activity)
                    .inflate(R.layout.recent_workfiles_view, parentVC.view as ViewGroup, false),
                parentVC.navigator ?: throw IllegalArgumentException("Required value was null."),
                parentVC,
                hidePII
            )

            is AppointmentsViewModel -> return AppointmentsViewController(
                parentVC.activity as BaseActivity,
                parentVC.navigator ?: throw IllegalArgumentException("Required value was null."),
                parentVC
            )

            is WorkerTasksViewModel -> return WorkerTasksViewController(
                parentVC.activity as BaseActivity,
                parentVC.navigator ?: throw IllegalArgumentException("Required value was null."),
                parentVC
            )

            is CCCNewsViewModel -> return CCCNewsViewController(
                parentVC.activity as BaseActivity,
                R.layout.ccc_news_view,
                parentVC
            )

            is WhatsNewViewModel -> return WhatsNewViewController(parentVC.activity, parentVC)
            else -> throw IllegalArgumentException("unknown tile view model: $tileViewModel")
        }
    }
}
