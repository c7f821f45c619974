/*
 * Base fragment for the detail screen of one SOP checklist item: it shows the item's description,
 * a photo thumbnail and a notes field with its error views, and writes note edits and captured
 * photo guids into the view model. In onActivityCreated the photo capture controller and its inner
 * controller are injected, and the model's guid and note observables are wired to the thumbnail
 * and notes field. A tap on the image goes through the hosting activity to the capture controller,
 * which calls back onChecklistPhotoCaptured. That callback stores the guid and reloads the
 * thumbnail in a coroutine. initViews acts only on the views bindViews found; views it did not
 * find are skipped.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.SopItemType
import com.belremex.cccone.views.workFile.areas.checklistTab.photoCapture.ChecklistPhotoCaptureController
import com.belremex.cccone.views.workFile.areas.checklistTab.photoCapture.ChecklistPhotoCaptureDelegate
import com.belremex.framework.core.android.imaging.BitmapProviderFactory
import com.belremex.framework.core.android.tools.ColorResCache
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.core.common.dependencyInjection.IInjector
import com.belremex.framework.ui.CloudImageView
import com.belremex.framework.ui.android.InputFilters
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class SopItemDetailBaseFragment<VM: ISopItemDetailModel>: SopItemBaseFragment(), CoroutineScope,
    ISopItemDetailFragment<VM>,
    ChecklistPhotoCaptureDelegate
{
    protected var descriptionLabel: TextView? = null
    @Inject
    lateinit var bitmapProviderFactory: BitmapProviderFactory
    private var imageView: CloudImageView?= null
    private var addPhotoText: TextView? = null
    private var notesEditText: EditText? = null
    private var notesErrorText: TextView? = null
    protected var descriptionScrollView: NestedScrollView? = null

    // Lazy, so the controller is built on first access using requireActivity(), and the fragment
    // must be attached at that point; onDestroyView disposes this same instance.
    val itemPhotoCaptureController: ChecklistPhotoCaptureController by lazy {
        ChecklistPhotoCaptureController(requireActivity() as Activity, this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Null when the activity is not an IInjector; the cast on the next line throws if the
        // activity is not a SopItemDetailActivity.
        val daggerComponent: IDaggerComponent? = (activity as? IInjector)?.daggerComponent
        (activity as SopItemDetailActivity).inject(itemPhotoCaptureController, daggerComponent)

        // The inner photoCaptureController is injected with the same component as its owner.
        itemPhotoCaptureController.photoCaptureController.apply {
            (this@SopItemDetailBaseFragment.activity as SopItemDetailActivity).inject(this, daggerComponent)
        }

        (viewModel as? SopItemDetailBaseModel<*, *>)?.guidObservable?.observe(this.viewLifecycleOwner, { guid ->
            updateThumbnail(guid)
        })

        (viewModel as? SopItemDetailBaseModel<*, *>)?.noteObservable?.observe(this.viewLifecycleOwner, { note ->
            notesEditText?.setText(note)
        })
    }

    // A view id missing from the layout leaves its field null, and the later null-checked steps
    // then skip that view.
    @SuppressLint("ClickableViewAccessibility")
    override fun bindViews(rootView: View) {
        descriptionLabel = rootView.findViewById(R.id.description_textview)
        imageView = rootView.findViewById(R.id.cloudImageView)
        addPhotoText = rootView.findViewById(R.id.photoRequired)
        notesEditText = rootView.findViewById(R.id.notes_edittext)
        notesErrorText = rootView.findViewById(R.id.notesErrorMessage)
    }

    override fun initViews(rootView: View) {
        // The listeners set below reach the fragment through weakSelf and do nothing once it has
        // been collected.
        val weakSelf = WeakReference(this)

        descriptionLabel?.also { textView ->
            if ((viewModel.descriptionLabel == null) || viewModel.descriptionLabel!!.isBlank()) {
                descriptionLabel?.visibility = View.GONE
            }
            else {
                textView.text = viewModel.descriptionLabel
            }
        }

        imageView?.also { cloudImageView ->
            if (viewModel.sopItem.sopItemType.equals(SopItemType.PhotoRequired)) {
                cloudImageView.setContentBackgroundColor(Color.TRANSPARENT)
            } else {
                cloudImageView.setContentBackgroundColor(Color.parseColor("#EEEEEE"))
            }

            // A tap on the image starts the photo capture
            cloudImageView.setOnTouchListener { _, motionEvent ->
                when (motionEvent.action) {
                    // Consuming ACTION_DOWN is what makes the view receive the matching ACTION_UP,
                    // so capture starts on release.
                    MotionEvent.ACTION_DOWN -> {
                        true
                    }
                    MotionEvent.ACTION_UP -> {
                        weakSelf.get()?.also { fragment ->
                            fragment.onCapturePhoto()
                        }
                        true
                    }
                    else -> false
                }
            }
        }

        notesEditText?.also { editText ->
            editText.filters = arrayOf<InputFilter>(InputFilters.EmojiFilter())

            editText.addTextChangedListener(object : TextWatcher {
                // Each change copies the whole text into viewModel.note, including changes made by
                // setText from noteObservable.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    weakSelf.get()?.notesEditText?.also { notesEdit ->
                        val string = notesEdit.text.toString()
                        viewModel.note = string
                    }
                }
                override fun afterTextChanged(s: Editable) {
                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }
            })
            // Until the finger lifts, the parent is asked not to intercept, so the field can
            // scroll its own text. For example, ACTION_MOVE (2) masked is not ACTION_UP (1), which
            // gives true; on ACTION_UP it gives false and the parent may intercept again.
            // Returning false leaves normal EditText handling in place.
            editText.setOnTouchListener { view, event ->
                view.parent.requestDisallowInterceptTouchEvent(
                    event.action and MotionEvent.ACTION_MASK != MotionEvent.ACTION_UP
                )
                false
            }

            if(notesErrorText != null && activity != null) {
                // Any focus change clears the error look set by showNoteRequiredError: it hides
                // the message, restores the comment background and a grey hint.
                editText.setOnFocusChangeListener { _, _ ->
                        weakSelf.get()?.also {fragment ->
                            val notesEdit = fragment.notesEditText
                            val errorMessage = fragment.notesErrorText
                            val activity = fragment.activity
                            if(((notesEdit != null) && (errorMessage != null) && (activity != null))) {
                                errorMessage.visibility = View.INVISIBLE
                                editText.background = ContextCompat.getDrawable(activity, com.belremex.framework.ui.R.drawable.bkgd_comment)
                                editText.setHintTextColor(ColorResCache.getOrResolve(activity, R.color.grey68))
                                if (errorMessage.visibility == View.VISIBLE) {
                                    editText.setHintTextColor(ColorResCache.getOrResolve(activity, R.color.indicator_red))
                                }
                                // A focused field gets the blue hint, overriding the grey one.
                                if (editText.isFocused) {
                                    editText.setHintTextColor(ColorResCache.getOrResolve(activity, R.color.primaryBlue))
                                }
                            }
                        }
                    }
            }

            // A hint equal to the notesAsterisk string marks notes as required, and the field
            // takes focus at once.
            if(editText.hint == this.resources.getString(R.string.notesAsterisk)) {
                editText.requestFocus()
            }
        }
    }

    // The cast to VM is unchecked because of erasure, so a mismatched baseModel fails later, where
    // a concrete VM member is used.
    override var viewModel: VM
        get() {
            return baseModel as VM
        }
        set(model) {
            baseModel = model
        }
    // The controller is handed to the activity, which starts capture; nothing happens when
    // sopItemActivity is null.
    private fun onCapturePhoto() {
        sopItemActivity?.onCapturePhoto(itemPhotoCaptureController)
    }

    // Runs only while an activity exists and the fragment is added. If notes are required and
    // still blank after the photo, the activity reopens the keyboard for them; requireNotesEdit
    // throws if the notes field was not bound.
    override fun onChecklistPhotoCaptured(guid: String) {
        sopItemActivity?.also { itemActivity ->

            if (!isAdded) {
                return
            }
            viewModel.attachmentGuid = guid
            updateThumbnail(guid)
            if(requireNotesEdit.hint == this.resources.getString(R.string.notesAsterisk)) {
                val currentNote = viewModel.note
                if (currentNote == null || currentNote.isBlank()) {
                    itemActivity.resumeKeyboardForNotes()
                }
            }
        }
    }

    // Both imageView and addPhotoText must be bound, or nothing happens. The download runs in this
    // fragment's CoroutineScope; on success the photo-required text is hidden, and on failure the
    // error is traced and the text stays visible.
    private fun updateThumbnail(guid: String) {
        imageView?.also { imageView ->
            addPhotoText?.also { errorMessageView ->
                val bitmapProvider = bitmapProviderFactory.create(guid, true)
                imageView.setImageProvider(bitmapProvider)

                launch {
                    try {
                        imageView.beginDownloadAsync()
                        errorMessageView.visibility = View.GONE
                    } catch (e: Exception) {
                        Tracer.traceError(e, "Failed to download Checklist photo by guid: $guid")
                    }
                }
            }
        }
    }

    // Sets only the activated state; how that looks depends on the views' state-based resources.
    fun showPhotoRequiredError() {
        imageView?.also { imageView ->
            addPhotoText?.also { errorMessageView ->
                imageView.isActivated = true
                errorMessageView.isActivated = true
            }
        }
    }

    // This error look lasts until the next focus change on the notes field resets it.
    fun showNoteRequiredError() {
        val notesEdit = notesEditText
        val errorMessage = notesErrorText
        val context = context
        if(((notesEdit != null) && (errorMessage != null) && (context != null))) {
            notesEdit.background = ContextCompat.getDrawable(context, com.belremex.framework.ui.R.drawable.bkgd_error_create_note)
            notesEdit.setHintTextColor(ColorResCache.getOrResolve(context, R.color.indicator_red))
            errorMessage.visibility = View.VISIBLE
        }
    }

    override fun configureToolbar() {
        // The training button is configured only when the model asks for it; tapping it calls
        // launchTrainingUrl.
        if(viewModel.shouldLaunchTrainingWebSite) {
            sopItemActivity?.apply {
                configureTrainingBtn {
                    this@SopItemDetailBaseFragment.viewModel.launchTrainingUrl()
                }
            }
        }
    }

    // Re-posts the stored attachment guid so the guid observer reloads the thumbnail after resume.
    override fun onResume() {
        super.onResume()
        (viewModel as? SopItemDetailBaseModel<*, *>)?.also { model ->
            model.attachmentGuid?.also { guid ->
                (viewModel as? SopItemDetailBaseModel<*, *>)?.updateGuidObservable(guid)
            }
        }
    }

    override fun onDestroyView() {
        // The controller is disposed before the view hierarchy is torn down by super.
        itemPhotoCaptureController.dispose()
        super.onDestroyView()
    }

    // Keyboard shown: the description shrinks to one line ending in an ellipsis. Keyboard hidden:
    // unlimited lines and no ellipsis.
    fun descriptionLabelVisibilityHandler(isKeyboardVisible: Boolean) {
        descriptionLabel?.apply {
            if (isKeyboardVisible) {
                this.ellipsize = TextUtils.TruncateAt.END
                this.maxLines = 1
                this.isSingleLine = true
            } else {
                this.isSingleLine = false
                this.ellipsize = null
                this.maxLines = Integer.MAX_VALUE
            }
        }
    }

    // Throws IllegalArgumentException when bindViews found no notes field.
    val requireNotesEdit: EditText get() = requireNotNull(notesEditText)
}
