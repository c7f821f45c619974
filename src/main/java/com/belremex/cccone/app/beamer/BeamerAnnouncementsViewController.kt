/*
 * Shows the Beamer feed in a Compose view inside the base_compose layout. run first hands the view
 * model the injected asset manager and the close and reload callbacks, then builds the view.
 * loadWebView calls setup on the view model and sets the content to BeamerFeedView. The close and
 * reload handlers run on the main dispatcher, and web errors are sent on in this scope's coroutine
 * context.
 */
package com.belremex.cccone.app.beamer

import android.app.Activity
import android.content.res.AssetManager
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Beamer announcements/messages feed viewController
 * requirements:
 *   1. activityContext
 *   2. activityViewController
 *   3. navigationController
 *   4. coroutineContext
 *
 */


class BeamerAnnouncementsViewController(
  activity: BaseActivity,
  navigator: INavigationController,
  parent: ActivityViewController<*, *>,
  override val coroutineContext: CoroutineContext) :
  ActivityViewController<Activity, View>(activity, R.layout.base_compose, navigator, parent), CoroutineScope
{

  @Inject
  lateinit var assetManager: AssetManager

  @Inject
  lateinit var beamerFeedVM: BeamerFeedViewModel


  /**
   * ActivityViewController interface run implementation
   */
  override fun run()
  {
    // These are assigned before loadWebView, which calls setup on the view model.
    beamerFeedVM.assetManager = assetManager
    beamerFeedVM.onCloseAction = ::closeIconHandler
    beamerFeedVM.onReloadPage = ::reloadPageHandler
    loadWebView()
  }


  private fun loadWebView()
  {
    beamerFeedVM.setup()
    val composeView = view.findViewById<ComposeView>(R.id.view_composable)
    composeView.setContent {
      CCCOneTheme {
         BeamerFeedView(beamerFeedVM, ::closeIconHandler, "setupOnCloseButton();", ::handleWebError )
      }
    }
  }

  /**
   * forwards web errors to the feed view model
   *
   */
  internal fun handleWebError(exc: Exception)
  {
    // This is launched in the constructor's coroutineContext, so the caller of handleWebError does
    // not wait for onWebError.
    launch {
      beamerFeedVM.onWebError(exc)
    }
  }

  /**
   * clear rendered compose views
   *
   */
  private fun clearComposeView()
  {
     val composeView = view.findViewById<ComposeView>(R.id.view_composable)
     composeView.setContent { }
  }


  /**
   * handlesCloseIconSelection
   *
   */
  internal fun closeIconHandler()
  {
    launch (Dispatchers.Main) {
      beamerFeedVM.onAnnouncementsFeedClosed()
      // If navigator is null, nothing is popped, but the view model is still told that the feed
      // was closed.
      navigator?.popViewController()
    }
  }


  /**
   * clears the compose view and loads it again after a short delay
   *
   */
  internal fun reloadPageHandler()
  {
    launch (Dispatchers.Main) {
      // The content is emptied, then after 50 ms setup and setContent run again, so the feed is
      // composed afresh.
      clearComposeView()
      delay(50)
      loadWebView()
    }
  }
}
