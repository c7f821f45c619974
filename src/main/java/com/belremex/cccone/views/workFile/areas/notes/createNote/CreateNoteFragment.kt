/*
 * Runs the form for writing a new note, using a view model borrowed from the hosting
 * CreateNoteActivity. The data binding is kept in the root view's tag, and every view property
 * reads through it. Pressing create checks that the type and text are not blank. It then launches
 * a main-thread coroutine that shows a loading view, calls the notes service, tracks analytics and
 * ends the activity with the saved note. Failures are tracked and shown in a dialog instead. The
 * draft survives recreation as a parcelled NoteDto, and onDestroyView cancels the coroutine job
 * and releases the view model.
 */
package com.belremex.cccone.views.workFile.areas.notes.createNote

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.framework.core.android.objectModel.use
import com.belremex.cccone.databinding.WorkfileCreateNoteViewBinding
import com.belremex.cccone.domainobjects.Note
import com.belremex.cccone.domainobjects.NoteDto
import com.belremex.cccone.services.workfile.NotesError
import com.belremex.cccone.views.workFile.areas.notes.NoteCreateError
import com.belremex.cccone.views.workFile.areas.notes.NoteCreated
import com.belremex.framework.core.android.tools.ColorResCache
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.ui.MaterialTextLayout
import com.belremex.framework.ui.android.ApplicationDialog
import com.google.android.material.textfield.TextInputEditText

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Acts as its own coroutine scope so that launch in trySaveNewNote runs on the main dispatcher
 * under this fragment's Job.
 */
class CreateNoteFragment : Fragment(), CoroutineScope, CreateNoteActionsListener {

    companion object {
        fun newInstance(): CreateNoteFragment {
            return CreateNoteFragment()
        }
    }

    @Inject
    lateinit var analytics: IAnalyticsService

    @Inject
    lateinit var appDialog: ApplicationDialog

    /**
     * One Job per fragment instance; onDestroyView cancels it, which also cancels a save that is
     * still running.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    private var bottomSheetListener: CreateNoteBottomSheetListener? = null

    private var viewModel: CreateNoteViewModel? = null

    /**
     * The binding is found only through the tag set in onCreateView, so this and every property
     * below must be used only while the view exists; with no view, the cast of null throws.
     */
    private fun getBinding(): WorkfileCreateNoteViewBinding {
        return view?.tag as WorkfileCreateNoteViewBinding
    }

    /**
     * Bundle key for the NoteDto written in onSaveInstanceState and read back in
     * onActivityCreated.
     */
    private val noteStateKey = "NOTE_STATE_KEY"

    private val noteTypeEditText: TextInputEditText
        get() = getBinding().noteTypeEditText

    private val noteTypeLayout: MaterialTextLayout
        get() = getBinding().noteTypeLayout

    private val noteText: EditText
        get() = getBinding().noteText

    private val nsvNote: NestedScrollView
        get() = getBinding().nsvNote

    private val criticalIcon: ImageView
        get() = getBinding().criticalIcon

    private val noteTextErrorMessage: TextView
        get() = getBinding().noteTextErrorMessage

    private val noteTypeIcon: ImageView
        get() = getBinding().noteTypeIcon


    /**
     * Removes any red required-field styling before the activity opens its type picker.
     */
    override fun onNoteTypeClick() {
        clearNoteTypeError()
        (activity as? CreateNoteActivity)?.onNoteTypeClick()
    }

    /**
     * The host must implement CreateNoteBottomSheetListener; any other host fails at attach time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is CreateNoteBottomSheetListener) {
            bottomSheetListener = context
        } else {
            throw IllegalArgumentException("$context must implement CreateNoteBottomSheetListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: WorkfileCreateNoteViewBinding = WorkfileCreateNoteViewBinding.inflate(inflater, container, false)
        // Stored so that getBinding can reach the binding later without a field.
        binding.root.tag = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = (activity as? CreateNoteActivity) ?: return
        // The view model belongs to the activity, so the fragment and the activity see the same
        // note state.
        viewModel = activity.viewModel

        // Hooks the layout's binding expressions to this fragment's click and focus callbacks and
        // to the shared view model.
        getBinding().apply {
            lifecycleOwner = viewLifecycleOwner
            actionsListener = this@CreateNoteFragment
            viewModel = this@CreateNoteFragment.viewModel
        }

        // Keep the outer scroll view from stealing touches while the note text is being scrolled
        noteText.setOnTouchListener { _, ev ->
            val action: Int = ev.action
            // ACTION_MASK strips the pointer index, so a secondary pointer-up (0x106 masks to 6)
            // still keeps interception disabled; only a real ACTION_UP (1) lets the scroll view
            // intercept again. Returning false leaves normal EditText handling intact.
            nsvNote.requestDisallowInterceptTouchEvent(action.and(MotionEvent.ACTION_MASK) != MotionEvent.ACTION_UP)
            false
        }

        observeData()

        // Restoring after observeData means the observers receive the restored values.
        if (savedInstanceState != null) {
            savedInstanceState.getParcelable<NoteDto>(noteStateKey)?.let {
                viewModel!!.resetFromUi(it)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written when stashNote gives null, so a restore then simply finds no entry.
        viewModel?.stashNote()?.let {
            outState.putParcelable(noteStateKey, it)
        }
    }

    private fun observeData() {
        // Writes only when the text differs, so echoing the field's own value does not reset it. A
        // null type shows as empty, and the layout hint that displayNoteTypeError cleared is put
        // back.
        viewModel!!.noteTypeDisplayObservable.observe(viewLifecycleOwner, { value ->
            val currentDisplay = noteTypeEditText.text?.toString()
            val newVal = value ?: ""
            if (newVal != currentDisplay) {
                noteTypeLayout.setHint("Type*")
                noteTypeEditText.setText(newVal)
            }
        })
        viewModel!!.isCriticalObservable.observe(viewLifecycleOwner, { critical ->
            if (critical) {
                criticalIcon.imageTintList = ColorStateList.valueOf(indicatorRed())
            } else {
                criticalIcon.imageTintList = ColorStateList.valueOf(midGrey())
            }
        })
    }

    /**
     * The focus listener is cleared and the binding unbound first, while the view model is still
     * set, and only then is the view model cleared.
     */
    override fun onDestroyView() {
        getBinding().apply {
            noteText.onFocusChangeListener = null
            unbind()
        }
        coroutineContext.cancel()
        viewModel!!.clear()
        viewModel = null
        super.onDestroyView()
    }

    override fun onDetach() {
        bottomSheetListener = null
        super.onDetach()
    }

    override fun onCreateNoteClicked() {
        // Whitespace-only input counts as empty, and both errors can appear at once.
        val noteTypeEmpty = noteTypeEditText.text.toString().trim().isEmpty()
        val noteEmpty = noteText.text.toString().trim().isEmpty()

        if (noteTypeEmpty || noteEmpty) {
            if (noteTypeEmpty) { displayNoteTypeError() }
            if (noteEmpty) { displayNoNoteError() }
            return
        }

        trySaveNewNote()
    }

    private fun trySaveNewNote() {
        val activity = activity as? CreateNoteActivity ?: return
        // A null from getNewNote means nothing is sent.
        val newNote = viewModel!!.getNewNote() ?: return

        launch {
            // A null result means the error has already been reported, so the activity stays open
            // for another try.
            saveNote(newNote, activity)?.let {

                analytics.track(NoteCreated)

                activity.endActivityWithNoteResult(it)

            }
        }
    }

    /**
     * Returns the saved note, or null after reporting the failure. The finally block hides the
     * loader on success, failure and cancellation alike.
     */
    private suspend fun saveNote(newNote: Note, act: CreateNoteActivity): Note? {
        LoadingViewController.create(act, "Saving note").use {
            var result: Note? = null

            it.show()
            try {
                val response = viewModel!!.notesService.createNoteAsync(newNote)
                if (response.error != null) {
                    handleNotesError(response.error)
                } else {
                    // A response with neither error nor result throws here, and the generic catch
                    // below reports that.
                    result = response.result!!
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation ends the coroutine without showing an error
                // dialog.
                throw e
            } catch (e: Exception) {
                handleNotesError(e)
            } finally {
                it.hide()
            }

            return result
        }
    }

    private fun handleNotesError(error: Throwable) {
        // A NotesError is unwrapped to its cause when it has one; otherwise the error itself is
        // reported.
        val rootErr =  if (error is NotesError) error.throwable ?: error else error
        // The label falls back to toString when the error has no message.
        analytics.track( NoteCreateError(label = rootErr.message ?: rootErr.toString()))
        appDialog.displayError(rootErr, null, "Unable to save note")
    }

    /**
     * Colours are resolved through ColorResCache. requireActivity throws if the fragment is
     * detached.
     */
    fun indicatorRed(): Int {
        return ColorResCache.getOrResolve(requireActivity(), R.color.indicator_red)
    }

    fun grey68(): Int {
        return ColorResCache.getOrResolve(requireActivity(), R.color.grey68)
    }

    fun midGrey(): Int {
        return ColorResCache.getOrResolve(requireActivity(), R.color.midGrey)
    }

    fun primaryBlue(): Int {
        return ColorResCache.getOrResolve(requireActivity(), R.color.primaryBlue)
    }

    private fun clearNoteTypeError() {
        noteTypeLayout.error = ""
        noteTypeEditText.setHintTextColor(midGrey())
        noteTypeIcon.imageTintList = ColorStateList.valueOf(midGrey())
    }

    private fun displayNoteTypeError() {
        // The hint moves from the layout to the edit text so that it can be drawn in red.
        noteTypeLayout.error = "Note Type is required."
        noteTypeLayout.setHint("")
        noteTypeEditText.setHint("Type*")
        noteTypeEditText.setHintTextColor(indicatorRed())
        noteTypeIcon.imageTintList = ColorStateList.valueOf(indicatorRed())
    }

    private fun displayNoNoteError() {
        // Red background, red hint and a visible message together mark the empty note text.
        noteText.background = ContextCompat.getDrawable(
            requireActivity(), com.belremex.framework.ui.R.drawable.bkgd_error_create_note)
        noteText.setHintTextColor(indicatorRed())
        noteTextErrorMessage.setText("Note is required.")
        noteTextErrorMessage.visibility = View.VISIBLE
    }

    fun onNoteTypeDialogDismissed() {
        noteTypeLayout.error = null
        noteTypeIcon.imageTintList = ColorStateList.valueOf(midGrey())
    }

    /**
     * Every focus change first resets the note text to its neutral look, clearing any "Note is
     * required." state.
     */
    override fun onNoteTextFocusChange(view: View, hasFocus: Boolean) {
        // The cast throws if the callback is given anything other than an EditText.
        val noteTextControl = view as EditText
        noteTextErrorMessage.visibility = View.INVISIBLE
        noteTextErrorMessage.setText("")
        noteText.background = ContextCompat.getDrawable(requireActivity(), com.belremex.framework.ui.R.drawable.bkgd_comment)
        noteText.setHintTextColor(grey68())

        if (noteTextErrorMessage.visibility == View.VISIBLE)
        {
            noteText.setHintTextColor(indicatorRed())
        }

        // A focused field gets a blue hint; an unfocused one keeps the grey68 hint set above.
        if (noteTextControl.isFocused) {
            noteText.setHintTextColor(primaryBlue())
        }
    }
}
