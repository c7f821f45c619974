package com.belremex.cccone.views.workFile.areas.notes

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.VisibilityState
import com.belremex.cccone.HeaderPlaceholderBindingModel_
import com.belremex.cccone.R
import com.belremex.cccone.WorkfileCardNoteBindingModel_
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.databinding.EpoxyWorkfileCardNoteBinding
import com.belremex.cccone.databinding.WorkfileTabNotesBinding
import com.belremex.cccone.views.workFile.IWorkfileActionsHandler
import com.belremex.cccone.views.workFile.IWorkfileAreaViewController
import com.belremex.cccone.views.workFile.WorkfileTabItemIdentifier
import com.belremex.cccone.views.workFile.areas.common.tab.WorkfileTabViewController
import com.belremex.cccone.views.workFile.events.NewNoteSaved
import com.belremex.framework.core.android.objectModel.IDisposable
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.ui.ViewExtensions.firstChild
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.UINavigator
import com.squareup.otto.Subscribe
import javax.inject.Inject
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * A view controller that manages the content of the notes tab of the workfile view.
 */
class WorkfileNotesTabViewController(
        activity: BaseActivity,
        private val menuActionsHandler: IWorkfileActionsHandler
) : WorkfileTabViewController(
        activity,
        R.layout.workfile_tab_notes
), IWorkfileAreaViewController, IDisposable, NoteActionDelegate {

    /**
     * The binding for this tab instance.
     */
    private val binding: WorkfileTabNotesBinding = WorkfileTabNotesBinding.bind(view.firstChild())

    /**
     * Gets the identifier for the tab.
     *
     * @return The identifier for the tab.
     */
    override val tabId = WorkfileTabItemIdentifier.Notes

    /**
     * Gets or sets the view model for the notes tab view controller.
     */
    @Inject
    lateinit var viewModel: WorkfileNotesViewModel

    @Inject
    lateinit var appViewModel: AppViewModel

    @Inject
    lateinit var navigator: UINavigator

    @Inject
    lateinit var resolver: ResourceResolver

    private val epoxyVisibilityTracker = EpoxyVisibilityTracker()

    init {
        // Set in init because the title only depends on the fixed tab identifier.
        title = tabId.title()
    }

    /**
     * The recyclerView which shows all notes.
     */
    private val recyclerView: EpoxyRecyclerView = binding.recyclerView

    /**
     * The fabContainer which enables the user to add a note.
     */
    private val fabContainer: RelativeLayout = binding.fabContainer

    /**
     * The empty state placeholder static layout.
     */
    private val emptyNotesView: LinearLayout = binding.emptyNotesView

    /**
     * Gets or sets the default card elevation.
     */
    private var cardDefaultElevation: Float = 0f

    /**
     * Gets or sets the selected card elevation.
     */
    private var cardSelectedElevation: Float = 0f

    /**
     * Gets or sets the item spacing.
     */
    var itemSpacing: Int = 0

    /**
     * Prepares internal resources for the configure operation.
     */
    override fun onPreExecute(): Boolean {
        // Dimensions are resolved here, before run(), because run() passes itemSpacing to the
        // decorator.
        super.onPreExecute()

        this.cardDefaultElevation = resolver.getDimensionPixelSize(R.dimen.elevationDepth1).toFloat()
        this.cardSelectedElevation = resolver.getDimensionPixelSize(R.dimen.elevationDepth4).toFloat()
        this.itemSpacing = resolver.getDimensionPixelSize(R.dimen.card_view_list_item_spacing)

        return true
    }

    /**
     * Configures the view controller to a ready state.
     */
    override fun run() {
        // Decorations stack, so run() must only be called once per instance or spacing doubles.
        recyclerView.addItemDecoration(EpoxyItemSpacingDecorator(itemSpacing))

        // Observing with the activity ties updates to its lifecycle; null states are skipped
        // rather than clearing the list.
        viewModel.notesData.observe(activity, Observer { state ->
            if (state != null) {
                this.renderNotes(state)
            }
        })

        // Animations are off so expand and collapse height changes are not cross-faded by the
        // recycler.
        this.recyclerView.itemAnimator = null
        this.epoxyVisibilityTracker.attach(recyclerView)
        this.fabContainer.setOnClickListener(this::onAddNoteClicked)

        // Technicians get no add-note button.
        fabContainer.visibility = if (appViewModel.isUserTechnician) View.GONE else View.VISIBLE
    }

    /**
     * Called when the view controller is activated.
     */
    override fun onActivated() {
        super.onActivated()

        // It is possible that the cards could load prior to the tab being selected, so we only want to build models
        // after the cards have originally loaded.
        if (this.epoxyModelsLoaded) {
            // Rebuilds only after renderCards has set models at least once; before that there is
            // nothing to rebuild.
            recyclerView.requestModelBuild()
        }
    }

    /**
     * Renders the notes content for the view controller.
     *
     * @param notesList The list of notes to render.
     */
    private fun renderNotes(notesList: List<NoteViewModel>) {
        if (!notesList.isEmpty()) {
            renderCards(notesList)
            // Visibility is only written when it changes, avoiding needless layout passes.
            if (recyclerView.visibility != View.VISIBLE)
                recyclerView.visibility = View.VISIBLE
            emptyNotesView.visibility = View.GONE
        } else {
            if (emptyNotesView.visibility != View.VISIBLE)
                emptyNotesView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * A flag that indicates if Epoxy models have been loaded.
     */
    private var epoxyModelsLoaded = false

    /**
     * Renders the notes cards into the recycler view.
     *
     * @param notes A sorted list of note items.
     */
    private fun renderCards(notes: List<NoteViewModel>) {
        // The header takes position 0, so note cards start at position 1.
        this.recyclerView.withModels {
            // Header placeholder ahead of the note cards
            HeaderPlaceholderBindingModel_().id("epoxyHeaderPlaceholder").addTo(this)

            for (note in notes) {
                // Note IDs serve as stable Epoxy IDs; duplicates would collide.
                val cardModel = WorkfileCardNoteBindingModel_()
                        .id(note.noteID)
                        .note(note)
                        .delegate(this@WorkfileNotesTabViewController)
                        .onUnbind { _, holder ->
                            val cardNoteBinding = holder.dataBinding as EpoxyWorkfileCardNoteBinding
                            // Releases the arrow view's bindings before Epoxy reuses the holder
                            // for another note.
                            cardNoteBinding.seeMoreView.unbindView()
                        }
                        .onVisibilityStateChanged { _, holder, visibilityState ->
                            val cardNoteBinding = holder.dataBinding as EpoxyWorkfileCardNoteBinding
                            if (visibilityState == VisibilityState.INVISIBLE) {
                                // A card hidden only because its parent is toggling stays active;
                                // any other disappearance clears isActive.
                                if (!cardNoteBinding.seeMoreView.parentVisibilityToggling)
                                    note.isActive = false
                            }
                        }

                // Adds to the Epoxy controller rather than the outer controller class.
                cardModel.addTo(this@withModels)
            }
        }
        // Set after withModels so onActivated can tell a first load has happened.
        epoxyModelsLoaded = true
    }

    /**
     * Performs common cleanup with references.
     */
    override fun onDispose() {
        // Dispose can run before injection, so viewModel is guarded.
        if (this::viewModel.isInitialized) {
            this.viewModel.notesData.removeObservers(activity)
        }

        // The tracker is detached before the adapter is cleared so it stops listening to the list.
        this.epoxyVisibilityTracker.detach(this.recyclerView)

        this.fabContainer.setOnClickListener(null)
        // Dropping the adapter releases the card models and their delegate reference to this
        // controller.
        this.recyclerView.adapter = null

        super.onDispose()
    }

    /**
     * Handles a NewNoteSaved event.
     *
     * @param event The NewNoteSaved event.
     */
    @Subscribe
    fun handleNewNoteEvent(event: NewNoteSaved) {
        handleNewNoteSaved()
    }

    /**
     * Handles the "new note has been saved" event. Refreshes the notes list and, if we have data, scrolls the
     * recyclerView to the top so the new note is visible.
     */
    private fun handleNewNoteSaved() {
        viewModel.refreshNotesList()
        // Checks numNotes right after the refresh request, so it sees whatever count the view
        // model holds at that moment.
        scrolltoTopIfNeeded()
    }

    /**
     * Scrolls to the top of the notes list when there are notes and the adapter is set.
     */
    private fun scrolltoTopIfNeeded() {
        if (viewModel.numNotes > 0 && recyclerView.adapter != null) {
            // Posted so the scroll runs after the pending layout instead of before the new data is
            // shown.
            recyclerView.post {
                recyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * Handles the on-click event when adding a note.
     *
     * @param v The view that was clicked on.
     */
    private fun onAddNoteClicked(v: View) {
        this.menuActionsHandler.addNoteFromButton()
    }

    /**
     * Performs the expand/collapse view expansion/collapse actions.
     *
     * @param note The note view model that is associated with the seeMoreView.
     * @param seeMoreView The See More View to animate for expansion/collapse.
     */
    override fun onExpandClick(note: NoteViewModel, seeMoreView: ExpandableNoteArrowView) {
        // Assumes the arrow view sits two levels under the card; any other nesting skips the whole
        // toggle.
        val cardView = seeMoreView.parent.parent as CardView?
        if(cardView != null) {
            // Only the view is changed here; note.isExpanded is left to the arrow view or
            // elsewhere.
            if (note.isExpanded) {
                seeMoreView.collapse()
                cardView.elevation = cardDefaultElevation
                // Three lines is the collapsed preview height.
                seeMoreView.noteTextView?.maxLines = 3
            } else {
                seeMoreView.expand()
                cardView.elevation = cardSelectedElevation
                seeMoreView.noteTextView?.maxLines = Integer.MAX_VALUE
            }
        }
    }
}

/**
 * Data binding calls this when a layout sets all three attributes; each must be supplied, since
 * none of the parameters is nullable.
 */
@BindingAdapter("noteViewModel", "noteActionDelegate", "noteTextView")
fun ExpandableNoteArrowView.bindData(noteViewModel: NoteViewModel, noteActionDelegate: NoteActionDelegate, noteTextView: TextView) {
    bindAndConfigure(noteViewModel, noteActionDelegate, noteTextView)
}
