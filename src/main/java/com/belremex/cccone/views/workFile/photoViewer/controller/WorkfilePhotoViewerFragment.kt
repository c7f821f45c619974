/*
 * Shows a workfile's photo attachments as a horizontal pager with one photo per page. The fragment
 * takes its view model and presenter from the hosting WorkfilePhotoViewerActivity and builds the
 * adapter and snap paging in onCreateView. It then registers observers in onActivityCreated.
 * Attachment changes re-submit a copy of the list to the adapter, and select-photo commands scroll
 * the pager. Swipes come back through onSnapPositionChange to update the selected index, while an
 * empty list makes the host dismiss the viewer.
 */
package com.belremex.cccone.views.workFile.photoViewer.controller

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.belremex.cccone.databinding.WorkfilePhotoViewerLayoutBinding
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel
import com.belremex.cccone.views.workFile.photoViewer.OnSnapPositionChangeListener
import com.belremex.cccone.views.workFile.photoViewer.SnapOnScrollListener
import com.belremex.cccone.views.workFile.photoViewer.adapter.WorkfilePhotoDetailTemplateSelector
import com.belremex.cccone.views.workFile.photoViewer.adapter.WorkfilePhotoViewerAdapter
import com.belremex.cccone.views.workFile.photoViewer.presenter.IWorkfilePhotoViewerPresenter
import com.belremex.cccone.views.workFile.photoViewer.viewModel.SelectPhoto
import com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfilePhotoViewerViewModel
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.tools.AttachmentResourceResolver
import com.belremex.framework.core.android.tools.KeyboardUtil
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.dependencyInjection.IInjector
import com.belremex.framework.ui.HorizontalOnlyRecyclerView

import javax.inject.Inject

/**
 * Controller for displaying workfile photos.
 */
class WorkfilePhotoViewerFragment : Fragment(), OnSnapPositionChangeListener {

    /**
     * Set in onAttach, and only when the context implements IInjector; onCreateView needs it to
     * build the adapter.
     */
    @Inject
    lateinit var attachmentResourceResolver: AttachmentResourceResolver

    @Inject
    lateinit var imageLoader: ImageLoader

    private var photoViewerHost: IWorkfilePhotoViewerHost? = null

    lateinit var viewModel: WorkfilePhotoViewerViewModel

    lateinit var presenter: IWorkfilePhotoViewerPresenter

    /**
     * Non-null only between onCreateView and onDestroyView, so every view accessor below yields
     * null outside that window.
     */
    private var _viewBinding: WorkfilePhotoViewerLayoutBinding? = null

    private val viewBinding get() = _viewBinding

    val recyclerView: HorizontalOnlyRecyclerView?
        get() = viewBinding?.recyclerView

    val toolbar: Toolbar?
        get() = viewBinding?.toolbar

    /**
     * Read from the recycler view on each access, so it is null once the view is gone or after
     * renderUI detaches the adapter.
     */
    private val adapter: WorkfilePhotoViewerAdapter?
        get() = recyclerView?.adapter as? WorkfilePhotoViewerAdapter

    /**
     * Injection runs before super.onAttach, so the injected fields are ready before any later
     * lifecycle callback uses them.
     */
    override fun onAttach(context: Context) {
        (context as? IInjector)?.also { injector ->
            injector.inject(this, injector.daggerComponent)
        }

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Requires the fragment to be hosted by WorkfilePhotoViewerActivity; any other host makes
        // these casts throw.
        viewModel = (activity as WorkfilePhotoViewerActivity).viewModel
        presenter = (activity as WorkfilePhotoViewerActivity).presenter
        _viewBinding = WorkfilePhotoViewerLayoutBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // The binding's lifecycle owner is the hosting context, which must itself be a
            // LifecycleOwner.
            lifecycleOwner = context as LifecycleOwner
            this.viewModel = this@WorkfilePhotoViewerFragment.viewModel
            presenter = this@WorkfilePhotoViewerFragment.presenter
        }
        // Falls back to an empty list when the live data has no value yet; the observer re-renders
        // once it does.
        val attachments = viewModel.attachmentsLiveData.value ?: listOf()
        // Config Diff Util definitions for adapter
        val diffUtilCallback = PhotoDetailDiffCallback()

        // The async config runs list diffing off the main thread when new lists are submitted.
        val diffUtilConfig = AsyncDifferConfig.Builder(diffUtilCallback).build()
        val host = requireActivity() as IWorkfilePhotoViewerHost
        val adapter = WorkfilePhotoViewerAdapter(
            attachments,
            (this as LifecycleOwner),
            viewModel.attachmentsLiveData,
            WorkfilePhotoDetailTemplateSelector(requireContext()),
            requireContext(),
            diffUtilConfig,
            imageLoader,
            attachmentResourceResolver,
            host
        )
        // Nothing is configured if the binding has no recycler view, and the adapter built above
        // is then never attached.
        recyclerView?.run {
            layoutManager = LinearLayoutManager(this@WorkfilePhotoViewerFragment.context, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
            // PagerSnapHelper settles on one photo per fling, and the scroll listener reports each
            // new snap position back to this fragment.
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(
                SnapOnScrollListener(
                    snapHelper,
                    this@WorkfilePhotoViewerFragment,
                    SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL
                )
            )
        }

        // Safe to unwrap because the binding was assigned earlier in this method.
        return viewBinding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Kept so that renderUI can dismiss the viewer when the list becomes empty.
        photoViewerHost = activity as IWorkfilePhotoViewerHost?
        configureObservers()
    }

    private fun configureObservers() {
        viewModel.attachmentsLiveData.observe(
            viewLifecycleOwner,
            { renderUI() }
        )
        viewModel.selectPhotoCommand.observe(
            viewLifecycleOwner,
            { selectPhoto ->
                selectPhoto?.let {
                    if (it.shouldAnimateScroll) {
                        smoothScrollToPhotoAt(it.position)
                    } else {
                        scrollToPhotoAt(it.position)
                    }
                }
            }
        )
        // Issues a non-animated command for the stored selected index, so the pager opens on the
        // photo that was selected.
        viewModel.selectPhotoCommand.value = SelectPhoto(viewModel.selectedIndex, false)
    }

    /**
     * Renders the UI based on the data found in [WorkfilePhotoViewerViewModel.attachmentsLiveData].
     *
     */
    private fun renderUI() {
        // Any failure is traced and swallowed, which leaves the previously shown list on screen.
        try {
            val viewModels = viewModel.attachmentsLiveData.value
            Tracer.traceDebug("rendering PhotoViewer UI with ${viewModels?.size} attachments")
            // Passes a new ArrayList, so the adapter never holds the live data's own list
            // instance.
            val copy = if (viewModels != null) ArrayList(viewModels) else listOf()
            adapter?.submitList(copy)
            // Deferred to the view's queue, so the title is read after this render pass has
            // finished.
            view?.post {
                toolbar?.title = (viewModel.selectedPhotoDetail.get() as WorkfilePhotoDetailViewModel<*>?)?.title
            }

            if (copy.isEmpty()) {
                recyclerView?.adapter = null
                photoViewerHost?.dismissViewer()
            } else {
                // The view model decides whether the current position must move after the change,
                // for example when the selected photo was removed; the jump is not animated.
                val (shouldScroll, positionToScrollTo) = viewModel.validateAttachments(copy)
                if (shouldScroll) {
                    recyclerView?.scrollToPosition(positionToScrollTo)
                }
            }
        } catch (e: Exception) {
            Tracer.traceError(e, "Failed to render UI on Photo Viewer")
        }
    }

    /**
     * Updates the index first, so the presenter and the title both read the newly snapped photo.
     */
    override fun onSnapPositionChange(position: Int) {
        if (activity != null) {
            KeyboardUtil.hide(activity as Activity)
        }

        viewModel.updateSelectedPhotoIndex(position)
        presenter.updateCameraParamsVisibility(viewModel.selectedPhotoDetail.get())

        toolbar?.title = (viewModel.selectedPhotoDetail.get() as WorkfilePhotoDetailViewModel<*>?)?.title
    }

    /**
     * Reports false while no adapter is attached, so scroll commands are ignored then.
     */
    private fun photoPositionIsValid(position: Int) = adapter?.photoPositionIsValid(position) ?: false

    /**
     * Out-of-range positions are dropped silently instead of being passed to the recycler view.
     */
    private fun smoothScrollToPhotoAt(position: Int) {
        if (photoPositionIsValid(position)) {
            recyclerView?.smoothScrollToPosition(position)
        }
    }

    private fun scrollToPhotoAt(position: Int) {
        if (photoPositionIsValid(position)) {
            recyclerView?.scrollToPosition(position)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding after the view is destroyed, so the fragment keeps no references to
        // views that no longer exist.
        _viewBinding = null
    }
}
