/*
 * Adds an active note type to the backend's reference data, opens workfile 501 on its notes tab
 * and taps the add button. The started create-note intent is built into a live activity, where the
 * type field opens a picker sheet, the type is chosen, text is typed and the note is created. Once
 * that activity finishes, its result is handed back to the workfile. The test then checks that the
 * backend stored exactly one note with that text and type 12, and waits for the tab's list to
 * reach two items. tapInDialog finds text in the picker and clicks its nearest clickable ancestor.
 */
package com.belremex.cccone.views.workFile.areas.notes

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.NoteType
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.awaitView
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.showTab
import com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** A note added from the notes tab (type picked, text typed) is posted to the workfile and listed on the tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class WorkfileNotesTabTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aNoteAddedFromTheNotesTabIsSavedAndListed() {
        // Type id 12 is what the saved note's noteTypeID is later compared against, as 12L.
        backend.referenceData.noteTypes.items += NoteType(12, "Customer call", 1, isActive = true, noteCategoryDescription = "Customer", isNoteCategoryBrowseable = true)
        seedWorkfile(backend, 501, "J-501")
        val workfile = openWorkfile(backend, "J-501")
        showTab(workfile, "NOTES")

        awaitView(workfile) { it.id == R.id.notesTabRoot }.findViewById<View>(R.id.fabContainer).performClick()
        val started = awaitStarted { it.component?.className == CreateNoteActivity::class.java.name }
        // Robolectric only records the started intent, so setup() takes the activity through
        // create, start and resume.
        val create = Robolectric.buildActivity(CreateNoteActivity::class.java, started).setup().get()
        // Pending main-thread work runs first, so the type field can be found.
        ShadowLooper.idleMainLooper()
        awaitView(create) { it.id == R.id.noteTypeEditText }.performClick()
        ShadowLooper.idleMainLooper()
        tapInDialog(ShadowDialog.getLatestDialog().window!!.decorView, "Customer call")
        (awaitView(create) { it.id == R.id.noteText } as EditText).setText("Customer approved the supplement")
        awaitView(create) { it.id == R.id.createNoteButton }.performClick()
        await { create.isFinishing }
        // The create activity's result is delivered under the intent that started it, as the
        // framework would do when that activity returned.
        shadowOf(workfile).receiveResult(started, shadowOf(create).resultCode, shadowOf(create).resultIntent)

        // single() throws on zero notes or more than one, so a duplicate post also fails the test.
        val saved = backend.workfiles.getValue(501).notes.single()
        assertEquals("Customer approved the supplement" to 12L, saved.text to saved.noteTypeID)
        // The tab's list takes the new note's card (after its header placeholder).
        val list = awaitView(workfile) { it.id == R.id.notesTabRoot }.findViewById<RecyclerView>(R.id.recyclerView)
        // The count is awaited rather than asserted at once, because the list may refresh after
        // the result arrives.
        await { list.adapter?.itemCount == 2 }
    }

    /** Taps the text [text] in the picker sheet [root] (the nearest clickable view around it). */
    private fun tapInDialog(root: View, text: String) {
        // A depth-first search over children in index order; it returns the first TextView whose
        // whole text equals the target.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view: View? = null
        // The found view is stored inside the await block so it is still available after the wait
        // ends.
        await { view = find(root); view != null }
        // Climbs parents until it reaches a clickable view; if none is clickable, it stops at the
        // topmost View and clicks that.
        while (!view!!.isClickable && view!!.parent is View) view = view!!.parent as View
        view!!.performClick()
        // Lets the pick settle before the next field is used.
        ShadowLooper.idleMainLooper()
    }
}
