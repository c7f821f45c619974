/*
 * A numeric edit text that gets its formatting, digit limit and listener handling from
 * TraitNumericEditText. It supplies the state that trait needs, and the digit limit defaults to no
 * practical maximum.
 */
package com.belremex.framework.ui

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import java.lang.ref.WeakReference

class NumericTextInputEditText @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
    override var maxDigitsLength: Int = Int.MAX_VALUE
) : MaterialTextEdit(ctx, attrs, defStyle),
    TraitNumericEditText {

    override val listeners = mutableListOf<NumericValueWatcher>()

    override val textWatcher: TextWatcher = createTextWatcher()

    /**
     * Lets the trait reach this view through self.
     */
    override val selfRef = WeakReference(this as EditText)

    override var previousText = ""

    /**
     * Starts from the trait's default, which is an empty string.
     */
    var numberFormat: String = defaultNumberFormat()

    override fun numberFormat(): String = numberFormat

    init {
        // The init block runs after the properties above are initialized, so textWatcher and
        // selfRef exist when traitInit attaches the watcher.
        traitInit()
    }

}
