/*
 * Runs the screen for composing a new note on one work file. onCreate reads the work file id from
 * the intent and builds a notes service from it. The service feeds both a CreateNoteViewModel and
 * a grouped note-type picker sheet, and a single CreateNoteFragment is then attached and injected.
 * The fragment opens the picker through onNoteTypeClick, and a picked item writes its NoteType
 * into the view model. Back presses go through a callback that asks for confirmation while the
 * view model holds a new note. The note survives recreation as JSON in the saved state, and
 * endActivityWithNoteResult returns it as a result extra before finishing.
 */
package com.belremex.cccone.views.workFile.areas.notes.createNote

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.RecyclerView
import com.belremex.cccone.R
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.cccone.domainobjects.Note
import com.belremex.cccone.domainobjects.NoteType
import com.belremex.cccone.services.workfile.INotesService
import com.belremex.cccone.services.workfile.INotesServiceFactory
import com.belremex.cccone.views.AuthenticatedActivityComponent
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetCategoryPickerAdapter
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerItem
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerListener
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerView
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.PickerItemCategory
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.belremex.framework.ui.widget.bottomSheet.CCCBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements both listener interfaces so the picker adapter (item picks) and the note-type button
 * (picker requests) call back into this activity.
 */
class CreateNoteActivity : BaseRFActivity(), BottomSheetPickerListener, CreateNoteBottomSheetListener {


    @Inject
    lateinit var notesServiceFactory: INotesServiceFactory

    @Inject
    lateinit var networkService: NetworkConnectivityService

    private lateinit var noteTypesDialog: BottomSheetDialog
    private lateinit var noteTypesDialogList: RecyclerView

    /**
     * Set in onCreate and cleared in onDestroy; every viewModel!! below assumes it is called
     * between those two points.
     */
    var viewModel: CreateNoteViewModel? = null

    /**
     * After recreation this is the instance the fragment manager restored under the
     * "CreateNoteFragment" tag, not a new one.
     */
    lateinit var fragment: CreateNoteFragment

    private var originText: String? = null

    /**
     * Starts enabled and is registered in onCreate with this activity as lifecycle owner, so it
     * stops intercepting once the activity is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // with a new note, confirm before discarding it; otherwise navigate back
            if (viewModel!!.getNewNote() != null) {
                // The connectivity state at the moment of the press picks which confirmation
                // wording is shown.
                if (networkService.isDeviceOnline) {
                    showDiscardEditsDialog()
                } else {
                    // offline with edits: show warning confirmation before discarding offline edits
                    showDiscardOfflineEditsDialog()
                }
            } else {
                proceedWithDefaultBack()
            }
        }
    }

    /**
     * Disabling the callback first lets the dispatcher fall through to its default back handling,
     * which finishes the activity; otherwise the call would re-enter handleOnBackPressed and show
     * the dialog again. It is re-enabled so later presses are intercepted again.
     */
    private fun proceedWithDefaultBack() {
        backPressedCallback.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
        backPressedCallback.isEnabled = true
    }

    /**
     * Does the base injection, then fills members through the note component when one is active;
     * used for the activity and again for the fragment in onCreate.
     */
    override fun inject(instance: Any, component: IDaggerComponent?) {
        super.inject(instance, component)
        if (component is CreateNoteComponent) {
            CreateNoteComponent.inject(instance, component)
        }
    }

    /**
     * Under an authenticated parent a note-scoped subcomponent is created; any other parent falls
     * back to the base implementation.
     */
    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        return when (parentComponent) {
            is AuthenticatedActivityComponent -> parentComponent.createNoteComponentFactory.create()
            else -> super.createComponent(parentComponent)
        }
    }

    private fun configToolBarTitle(titleRes: Int) {
        // Throws IllegalArgumentException if the base class has no toolbar yet, so this must
        // follow setContentView.
        val toolbar = requireNotNull(toolbar)
        val toolbarTitle: TextView = toolbar.findViewById(R.id.tb_title)
        toolbarTitle.setText(titleRes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        EdgeToEdgeUtil.configureSystemBarsColor(this, R.color.white)
        overridePendingTransition(com.belremex.framework.ui.R.anim.slide_in_bottom, com.belremex.framework.ui.R.anim.hold)
        setContentView(R.layout.activity_comment_box)

        configToolBarTitle(R.string.createNoteActivityTitle)

        // A missing extra gives work file id 0, which still goes to the service factory.
        val woId = intent.getLongExtra(NOTES_WORKFILE_ID_KEY, 0)
        originText = intent.getStringExtra(NOTE_CREATE_ORIGIN_KEY)

        val notesService: INotesService = notesServiceFactory.create(woId)

        // init view-model with required objects
        viewModel = CreateNoteViewModel(notesService)

        // init note type bottom sheet dialog
        initNoteTypeBottomSheet(notesService.noteTypes)

        // init the new note fragment
        fragment = (supportFragmentManager.findFragmentByTag("CreateNoteFragment") as? CreateNoteFragment) ?: CreateNoteFragment.newInstance()
        // The fragment is added only on first creation; after recreation the manager already holds
        // it, and replacing it would drop its restored state. commitNow attaches it synchronously
        // before it is injected below.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, "CreateNoteFragment")
                .commitNow()
        }

        // The fragment shares this activity's component, so it is injected from here once it is
        // attached.
        inject(fragment, daggerComponent)
    }

    private fun initNoteTypeBottomSheet(noteTypes: List<NoteType>) {

        val bottomSheetPickerView = BottomSheetPickerView(this, R.string.noteTypeSheetTitle)
            .initBottomSheetPickerAdapter(
                BottomSheetCategoryPickerAdapter(
                    data = createNoteTypeCategoryItems(noteTypes),
                    listener = this
                )
            )

        // Kept so onNoteTypeClick can read the adapter's selection and scroll before showing the
        // sheet.
        noteTypesDialogList = bottomSheetPickerView.recyclerView

        noteTypesDialog = CCCBottomSheetDialog(this, R.style.BottomSheetDialogTheme).initContentView(bottomSheetPickerView) as BottomSheetDialog
    }

    /**
     * Groups note types by category description, orders the groups and the items in each one
     * case-insensitively, and wraps each type in a picker item. Example: Audit(Field),
     * Call(Office), Site visit(Field) gives [Field: Audit, Site visit], [Office: Call]. A null
     * category description or name makes the !! throw.
     */
    private fun createNoteTypeCategoryItems(noteTypes: List<NoteType>) : MutableList<PickerItemCategory> {

        val groups = mutableListOf<PickerItemCategory>()

        // group items by category description
        val categoryMap = hashMapOf<String?, MutableList<NoteType>>()
        // Keys match on the exact string, so descriptions that differ only in case become separate
        // groups even though the sort ignores case.
        noteTypes.forEach{
            if (!categoryMap.containsKey(it.noteCategoryDescription)) {
                categoryMap[it.noteCategoryDescription] = mutableListOf()
            }
            categoryMap[it.noteCategoryDescription]!!.add(it)
        }

        // sort note type categories alphabetically
        val categorySortedList = categoryMap.keys.sortedBy { it!!.lowercase(Locale.getDefault()) }

        for(key in categorySortedList) {
            // convert to bottom sheet picker item objects for each note type category
            var categoryItems = categoryMap[key]!!.map {
                BottomSheetPickerItem(
                    id = it.noteTypeID,
                    display = it.name!!,
                    item = it
                )
            }

            // sort note type items alphabetically
            categoryItems = categoryItems.sortedBy { it.display.lowercase(Locale.getDefault()) }

            // add new PickerItemCategory
            groups.add(PickerItemCategory(key!!, categoryItems.toMutableList()))
        }

        return groups
    }

    /**
     * item.item is the NoteType stored when the picker items were built. It is published to the
     * view model, then the sheet closes and the fragment is told.
     */
    override fun bottomSheetPickerItemSelected(item: BottomSheetPickerItem) {
        viewModel!!.noteTypeObservable.value = item.item as NoteType
        noteTypesDialog.dismiss()
        fragment.onNoteTypeDialogDismissed()
    }

    /**
     * Scrolls the list to the current selection before showing the sheet; a selected position of
     * zero or below scrolls to the top.
     */
    override fun onNoteTypeClick() {
        val adapter = (noteTypesDialogList.adapter) as? BottomSheetCategoryPickerAdapter ?: return
        val selectedPosition = adapter.selectedPosition
        if (selectedPosition <= 0) {
            noteTypesDialogList.scrollToPosition(0)
        } else {
            noteTypesDialogList.scrollToPosition(selectedPosition)
        }
        noteTypesDialog.show()
    }

    /**
     * The result is set before finishing so it is delivered with the finish. The finish runs in a
     * coroutine on this activity's scope after 300 ms.
     */
    fun endActivityWithNoteResult(newNote: Note) {
        setNoteActivityResult(newNote)
        launch {
            delay(300) // short delay before finishing with transition
            finishAfterTransition()
        }
    }

    /**
     * Replaces the exit animation so the previous screen holds still while this one slides out
     * downward.
     */
    override fun finishAfterTransition() {
        super.finishAfterTransition()
        overridePendingTransition(com.belremex.framework.ui.R.anim.hold, R.anim.slide_out_bottom_500)
    }

    /**
     * Detaching the adapter breaks the link from the list to the adapter, which holds this
     * activity as its listener. Any viewModel!! after this point would throw.
     */
    override fun onDestroy() {
        // cleanup bottom sheet
        noteTypesDialogList.adapter = null

        // cleanup view model
        viewModel!!.clear()
        viewModel = null

        super.onDestroy()
    }

    /**
     * The note is stored as its DTO under NOTE_RESULT_KEY with RESULT_OK, to be read by the caller
     * that used REQUEST_NEW_NOTE.
     */
    private fun setNoteActivityResult(note: Note) {
        val resultIntent = Intent()
        resultIntent.putExtra(NOTE_RESULT_KEY, note.toDto())
        setResult(Activity.RESULT_OK, resultIntent)
    }

    /**
     * Negative means keep editing and only closes the dialog; positive closes it and leaves
     * through the default back path.
     */
    private fun showDiscardEditsDialog() {
        appDialog.displayNegativePositivePickerDialog(
            R.string.discardNoteTitle,
            null,
            R.string.continueEditing,
            R.string.discardButton
        ) { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
                DialogInterface.BUTTON_POSITIVE -> {
                    dialog.dismiss()
                    proceedWithDefaultBack()
                }
            }
        }
    }

    /**
     * Here the button roles are reversed: the negative button is labelled discard, so only
     * BUTTON_NEGATIVE leaves the screen, and the listener does nothing for other buttons.
     */
    private fun showDiscardOfflineEditsDialog() {
        appDialog.displayNegativePositivePickerDialog(
            R.string.discardOfflineEditsTitle,
            R.string.discardOfflineEditsMessage,
            R.string.discardButton,
            R.string.cancel_all_caps
        ) { dialog, which ->
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                dialog.dismiss()
                proceedWithDefaultBack()
            }
        }
    }

    /**
     * The note is stored as a JSON string only while a view model exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (viewModel != null) {
            outState.putString(NOTE_SAVED_STATE_KEY, JsonSerializer<Note>().serialize(viewModel!!.note))
        }
    }

    /**
     * This runs after onCreate, so the view model is already built and the restored note replaces
     * its fresh one. If nothing was saved, the current note is kept.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (viewModel != null) {
            restoreNoteFromSaveState(savedInstanceState)?.let {
                viewModel!!.note = it
            }
        }
    }

    /**
     * Returns null when the bundle has no saved note string.
     */
    private fun restoreNoteFromSaveState(savedInstanceState: Bundle) : Note? {
        return savedInstanceState.getString(NOTE_SAVED_STATE_KEY)?.let {
            return@let JsonSerializer<Note>().deserialize(it, Note::class.java)
        }
    }
}
