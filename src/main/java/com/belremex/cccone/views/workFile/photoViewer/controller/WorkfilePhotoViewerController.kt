/*
 * Gives the photo viewer activity a controller whose root is a bare View built on that activity,
 * so child controllers have a parent; its run step does nothing.
 */
package com.belremex.cccone.views.workFile.photoViewer.controller

import android.app.Activity
import android.view.View
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController

/**
 * View controller of the photo viewer activity. It shows nothing itself; controllers the viewer
 * starts, such as photo retake, run as its children and get activity results through it.
 */
class WorkfilePhotoViewerController(activity: Activity) :
    ActivityViewController<Activity, View>(activity, View(activity)) {

    override fun run() {
    }
}
