package com.belremex.cccone.views.workFile.areas.notes

import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Data binding calls this when a layout sets all three attributes; each must be supplied, since
 * none of the parameters is nullable.
 */
@BindingAdapter("noteViewModel", "noteActionDelegate", "noteTextView")
fun ExpandableNoteArrowView.bindData(noteViewModel: NoteViewModel, noteActionDelegate: NoteActionDelegate, noteTextView: TextView) {
    bindAndConfigure(noteViewModel, noteActionDelegate, noteTextView)
}
