/*
 * Opens the workfile photo viewer the way a user reaches it. It seeds the attachment record and
 * its image bytes, opens the workfile's photos tab and scrolls every list to its end so the
 * thumbnail gets bound. It then clicks the thumbnail, found through its data binding, checks that
 * the started intent carries the photo's guid, and launches that intent.
 */
package com.belremex.cccone.testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.belremex.cccone.databinding.ThumbnailViewBinding
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerActivity
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/**
 * Seeds workfile 501 (J-501) with photo [guid] ("Photo 01", a red JPEG in the attachment store), opens the workfile's
 * photos tab, taps the photo and returns the photo viewer that the app starts on it.
 */
fun openPhotoViewer(backend: StandInBackend, guid: String): Activity {
    // The attachment points at workfile 501, the workfile that seedWorkfile stores.
    seedWorkfile(backend).attachments.add(WorkFileAttachment(Date(), guid, 501, "Photo 01", null, null, null, false, true, null, false))
    backend.attachments[guid] = java.io.ByteArrayOutputStream().also {
        Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()
    val workfile = openWorkfile(backend, "J-501")
    showTab(workfile, "PHOTOS")

    // Collects the shown RecyclerViews at any depth of the tree.
    fun lists(v: View): List<RecyclerView> = listOfNotNull((v as? RecyclerView)?.takeIf { it.isShown }) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
    // Scrolling to the last item brings the new photo's row among the laid-out rows. A list with
    // no adapter is sent to position 0.
    lists(workfile.window.decorView).forEach { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) }
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    // A thumbnail is matched by the guid of the view model bound to it.
    val thumbnail = awaitView(workfile) { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? ThumbnailViewBinding)?.viewModel?.guid == guid }
    thumbnail.performClick()
    val viewer = awaitStarted { it.component?.className == WorkfilePhotoViewerActivity::class.java.name }
    assertEquals(guid, viewer.getStringExtra("selectedPhotoGuid"))
    return launchStarted(viewer)
}
