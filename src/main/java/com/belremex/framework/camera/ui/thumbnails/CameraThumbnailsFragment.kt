/*
 * Shows captured photo thumbnails in a horizontal list, newest at the front, and keeps them across
 * recreation of the fragment. ThumbnailsViewModel holds the list as LiveData; the public methods
 * forward adds, removals and shooting-timer calls to it, and an observer pushes every new list to
 * the adapter and scrolls to the front. Injection in onViewCreated must precede configureList,
 * which builds the adapter from the injected fields.
 */
package com.belremex.framework.camera.ui.thumbnails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belremex.framework.camera.R
import com.belremex.framework.camera.databinding.CameraThumbnailsViewBinding
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.tools.AttachmentResourceResolver
import com.belremex.framework.core.common.dependencyInjection.IInjector
import javax.inject.Inject

/**
 *    A guid is what identifies a thumbnail or attachment in case you need to access or persist it later
 *    this will be needed in the critical hours of losing activity/fragment during capture. E.g. rotate device.
 */
private const val SAVED_STATE_CAMERA_THUMBNAIL_GUIDS = "camera_thumbnail_guids"

/**
 * The `CameraThumbnailsFragment` class holds the list of captured image thumbnails from the camera.
 */
class CameraThumbnailsFragment : Fragment() {

    /**
     * A plain field, so it lives only as long as this fragment instance; recreation depends on the
     * guids saved in onSaveInstanceState.
     */
    private var viewModel: ThumbnailsViewModel = ThumbnailsViewModel()
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    private var viewBinding: CameraThumbnailsViewBinding? = null

    lateinit var binding: CameraThumbnailsViewBinding

    @Inject
    lateinit var resourceResolver: AttachmentResourceResolver

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Returns 0 while the list has no value yet.
     */
    val numberPhotosTaken: Int
        get() = viewModel.thumbnails.value?.size ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.camera_thumbnails_view, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? IInjector)?.let { injector ->
            injector.inject(this, injector.daggerComponent)
        }

        configureList()
        configureBinding()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Each guid is inserted at position 0, so the array order is reversed: saved [a, b, c]
        // becomes the list [c, b, a].
        savedInstanceState?.getStringArray(SAVED_STATE_CAMERA_THUMBNAIL_GUIDS)?.let { guids ->
            guids.forEach { guid ->
                viewModel.insertThumbnail(ThumbnailViewModel(guid), position = 0)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Only guids are saved, never bitmaps, so restored thumbnails are drawn through the data
        // binding path in ThumbnailViewHolder.
        outState.putStringArray(SAVED_STATE_CAMERA_THUMBNAIL_GUIDS, viewModel.thumbnailGuids.toTypedArray())
    }

    private fun configureBinding() {
        viewBinding?.lifecycleOwner = this
        viewBinding?.viewModel = viewModel
    }

    private fun configureList() {
        val adapter = ThumbnailsAdapter(imageLoader, resourceResolver)

        // Observing with viewLifecycleOwner removes the observer in onDestroyView, so a recreated
        // view does not get a second one.
        viewModel.thumbnails.observe(viewLifecycleOwner, Observer { thumbnails ->
            adapter.submitList(thumbnails)
            scrollToStartPosition()
        })

        recyclerView?.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recycler.adapter = adapter
        }
    }

    private fun scrollToStartPosition() {
        // Scrolls to the front of the list, where new thumbnails are inserted.
        recyclerView?.postDelayed({
            (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        }, 250)
    }

    private val recyclerView: RecyclerView?
        get() = viewBinding?.recyclerView

    val observableThumbnails: LiveData<List<ThumbnailViewModel>>
        get() = viewModel.thumbnails

    fun addPrecaptureThumbnailGuid(guid: String) {
        viewModel.addPrecaptureThumbnailGuid(guid)
    }

    fun addThumbnail(thumbnail: ThumbnailViewModel) {
        viewModel.insertThumbnail(thumbnail, position = 0)
    }

    fun removeThumbnail(guid: String) {
        // Removes only the first item with a matching guid; an unknown guid or an empty list
        // changes nothing.
        viewModel.thumbnails.value?.firstOrNull { item -> item.attachmentGuid == guid }?.let { viewModel.removeThumbnail(it) }
    }

    fun beginShooting() {
        viewModel.beginDurationTimer()
    }

    fun endShooting(): Long? {
        return viewModel.endDurationTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance stays alive.
        viewBinding = null
    }
}
