/*
 * Binds the label photo detail layout to its view model. setupBinding must run first: it creates
 * the data binding and wires an ellipsizing label editor to a clearable edit text. bindViewModel,
 * which follows, then pushes the view model, sharing state and label into that binding. After that
 * it turns input filters on and sets the editing style. Every step is skipped when no binding
 * exists. The holder is also a coroutine scope on the main dispatcher, tied to its own job.
 */
package com.belremex.cccone.views.workFile.photoDetail.label

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.belremex.cccone.databinding.WorkfilePhotoDetailLayoutBinding
import com.belremex.cccone.views.workFile.photoDetail.views.WorkfilePhotoDetailViewHolder
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.tools.AttachmentResourceResolver
import com.belremex.framework.core.common.extensions.show
import com.belremex.framework.ui.widget.ClearableEditTextController
import com.belremex.framework.ui.widget.EllipsizeEditTextController

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import com.belremex.framework.ui.R

class WorkfilePhotoDetailLabelViewHolder(
    itemView: ViewGroup,
    context: Context,
    loader: ImageLoader,
    attachmentResolver: AttachmentResourceResolver,
    val activity: Activity
) : WorkfilePhotoDetailViewHolder<WorkfileLabelPhotoDetailViewState, WorkfileLabelPhotoDetailViewModel>(
    itemView,
    context,
    loader,
    attachmentResolver
), CoroutineScope {

    /**
     * Parent job for coroutines launched in this scope; cancelling it cancels them all.
     */
    private val job: CompletableJob = Job()

    /**
     * Combines the job with the main dispatcher, so launched coroutines run on the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    var binding: WorkfilePhotoDetailLayoutBinding? = null

    /**
     * Nothing is bound when photoDetailLayout is null, and later binding calls then do nothing.
     */
    override fun setupBinding() {

        photoDetailLayout?.let {
            binding = DataBindingUtil.bind<WorkfilePhotoDetailLayoutBinding>(it)?.also {
                it.imageLoader = loader
                it.resolver = attachmentResolver

                // Lets LiveData-backed binding expressions update with the holder's lifecycle.
                it.lifecycleOwner = lifecycleOwner

                val editText = it.photoDetailLabelEditor.photoNameEdit
                val textView = it.photoDetailLabelEditor.photoNameLabel
                val controller = EllipsizeEditTextController(editText, textView = textView, activity = activity)
                val clearController = ClearableEditTextController(it.root.context)
                // The clear controller passes focus changes to the ellipsize controller, so focus
                // switches the field between editing and viewing.
                clearController.addFocusChangeListener(controller.editTextFocusListener)
                textView.setOnClickListener(controller.textViewClickListener)
                // Starts in viewing mode, with the label shown in the text view.
                controller.configureForViewing()
                it.clearTextController = clearController
                it.photoDetailLabelEditor.ellipsizeController = controller
            }
        }
    }

    /**
     * Shows progress before the image view is configured.
     */
    override fun bindViewModel(viewModel: WorkfileLabelPhotoDetailViewModel) {
        binding?.let { binding ->
            // Start progress indication
            binding.progress.show()

            binding.viewModel = viewModel
            binding.photoSharingViewState = viewModel.state.value?.photoSharingState
            val imageView = binding.photoDetailImageView
            configureImageView(imageView)

            // Clear the filters while the pending bindings set the label text,
            // then apply the label filters.
            val editText = binding.photoDetailLabelEditor.photoNameEdit
            // Filters also apply to text set in code, so they are removed while the pending
            // bindings write the stored label in full. When there is no label, that step is
            // skipped.
            viewModel.state.value?.label?.let {
                editText.filters = arrayOf()
                binding.executePendingBindings()
            }

            // Applied after the label is set, so the filters limit only later typing; the array is
            // empty when editing is not allowed.
            editText.filters = viewModel.labelFilters
        }

        configureTextView(viewModel)
    }

    /**
     * A read-only screen gets the disabled underline, and its ellipsize controller is disabled so
     * clicks do not open editing.
     */
    private fun configureTextView(viewModel: WorkfileLabelPhotoDetailViewModel) {

        binding?.let {
            val textView = it.photoDetailLabelEditor.photoNameLabel
            textView.setBackgroundResource(if (viewModel.isEditable) normalUnderlineStyle else disabledUnderlineStyle)

            val controller = it.photoDetailLabelEditor.ellipsizeController
            controller?.disabled = !viewModel.isEditable
        }
    }
}

/**
 * Drawable resources from the framework UI module, used as the label text view background.
 */
internal val normalUnderlineStyle = R.drawable.underline_bg_dark

internal val disabledUnderlineStyle = R.drawable.ccc_edit_text_material_disabled_background
