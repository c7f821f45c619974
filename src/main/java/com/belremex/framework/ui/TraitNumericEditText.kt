/*
 * Rejects edits that would add a second decimal separator or go over maxDigitsLength. Accepted
 * input is reformatted with grouping separators. A shared TextWatcher checks each edit and
 * restores previousText when it rejects one. When it accepts one, it writes the formatted text
 * back with the watcher detached, moves the caret to the end, and sends the parsed number to
 * listeners. The separators come from the default locale. The implementing class must create
 * textWatcher and selfRef before traitInit is called.
 */
package com.belremex.framework.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.belremex.framework.core.android.tools.countMatches
import com.belremex.framework.core.android.tools.removeStart
import java.lang.ref.WeakReference
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.regex.Pattern

/**
 * Shared behaviour for edit texts that accept numeric input formatted with
 * locale grouping and decimal separators.
 */

interface TraitNumericEditText {

    val listeners: MutableList<NumericValueWatcher>
    val textWatcher: TextWatcher
    val selfRef: WeakReference<EditText>
    /**
     * Becomes null once the view is garbage collected. After that, the methods that go through
     * self do nothing.
     */
    val self: EditText? get() = selfRef.get()

    /**
     * The last text that was accepted. A rejected edit restores it.
     */
    var previousText: String
    var maxDigitsLength: Int

    fun numberFormat(): String

    fun defaultNumberFormat(): String {
        return ""
    }

    fun createTextWatcher(): TextWatcher {
        // Each call makes a new watcher with its own lock. It must be stored as textWatcher so the
        // detach in setTextInternal matches the attached one.
        return object : TextWatcher {
            private var validateLock = false
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // This is set only while cancelTextChange restores text, so the restore is not
                // checked again.
                if (validateLock) return
                self?.apply {
                    if (hasMultipleDecimalSeparators(s.toString())) {
                        cancelTextChange()
                        return
                    }
                    if (s.isEmpty()) {
                        handleNumericValueCleared()
                        return
                    }
                    // Formatting comes before the digit count, so the limit is checked on the
                    // cleaned digits. With a limit of 5, typing "123456" becomes "123,456", which
                    // has 6 digits and is rejected.
                    val formatted = format(s.toString())
                    if (numDigits(formatted) > maxDigitsLength) {
                        cancelTextChange()
                        return
                    }
                    // The formatted text is written with the watcher detached, so this write does
                    // not start the check again.
                    setTextInternal(formatted)
                    setSelection(formatted.length)
                    handleNumericValueChanged()
                }
            }

            fun cancelTextChange() {
                self?.apply {
                    //lock the validator to prevent reentrance
                    validateLock = true
                    setText(previousText)
                    setSelection(previousText.length)
                    validateLock = false
                }
            }
        }
    }

    fun traitInit() {
        self?.apply {

            addTextChangedListener(textWatcher)

            setOnClickListener {
                setSelection(text.length)
            }
        }
    }


    /**
     * Removes grouping and decimal separators and counts what is left, so "1,234.5" counts 5.
     */
    fun numDigits(str: String): Int {
        return str.replace(DIGITS_FILTER_REGEX, "").length
    }

    private fun handleNumericValueCleared() {
        previousText = ""
        listeners.forEach { it.onFieldCleared() }
    }

    private fun handleNumericValueChanged() {
        self?.also {
            // Reads the text back from the view, so previousText is exactly what is now shown.
            previousText = it.text.toString()

            listeners.forEach { watcher -> watcher.onNumberChanged(getNumericValue()) }
        }
    }

    fun addNumericValueChangedListener(watcher: NumericValueWatcher) =
        listeners.add(watcher)

    fun removeAllNumericValueChangedListeners() {
        listeners.clear()
    }

    fun setTextInternal(text: String) {
        // The watcher is detached around setText, so programmatic text skips the checks and does
        // not notify listeners.
        self?.apply {
            removeTextChangedListener(textWatcher)
            setText(text)
            addTextChangedListener(textWatcher)
        }
    }

    /**
     * Goes through the changed path, not the cleared path. Parsing the empty text throws a
     * ParseException, so listeners get onNumberChanged(null).
     */
    fun clear() {
        setTextInternal("")
        handleNumericValueChanged()
    }

    fun getNumericValue(): Number? {

        self?.also {

            // Keeps only digits and the decimal separator before parsing with the default locale's
            // NumberFormat. For example, "1,234.5" becomes "1234.5", which parses to 1234.5. Text
            // that cannot be parsed gives null.
            val numberValue = it.text.toString().replace(NUMBER_FILTER_REGEX, "")
            return try {
                NumberFormat.getInstance().parse(numberValue)
            } catch (e: ParseException) {
                null
            }
        }
        return null
    }

    fun format(original: String): String {
        // split left and right where left contain the whole numbers and right
        // contains any decimals, if any, in the original number
        val fracParts = original.split(NUMBER_PARTS_REGEX).toTypedArray()

        // filter out any invalid characters
        val divisibleStr: String =
            fracParts[0].replace(NUMBER_FILTER_REGEX, "")

        // strip leading zeros, then group the digits starting from the right (we reverse
        // the string, put the grouping separators on everything, and
        // then reverse it back) ensuring a separator symbol every Three digits.
        var backwardsStr: String =
            divisibleStr.replaceFirst(LEADING_ZERO_FILTER_REGEX, "")
                .reversed()
        // On the reversed digits, each run of three gets a separator after it. For example, "4321"
        // becomes "432,1", which reverses to "1,234". When the digit count is a multiple of three,
        // there is a leading separator: "123456" becomes ",123,456", and the removeStart call is
        // applied to that.
        backwardsStr = backwardsStr.replace(DIGITS_REGEX, DIGITS_REPLACEMENT)

        val unstrippedFinalStr = backwardsStr.reversed()

        //we need to make sure we strip it against what it really contains
        val finalStr: String = unstrippedFinalStr.removeStart(GROUPING_SEPARATOR)

        // add the decimal part back to the string, if there is one
        return if (fracParts.size > 1) {
            "$finalStr$DECIMAL_SEPARATOR${fracParts[1]}"
        } else finalStr
    }

    private fun hasMultipleDecimalSeparators(str: String): Boolean =
        str.countMatches(DECIMAL_SEPARATOR) > 1

    companion object {
        val GROUPING_SEPARATOR: String = DecimalFormatSymbols.getInstance().groupingSeparator.toString()
        val DECIMAL_SEPARATOR: String = DecimalFormatSymbols.getInstance().decimalSeparator.toString()
        /**
         * Removes leading zeros but leaves a single zero when the string is all zeros, so "000"
         * becomes "0" and "007" becomes "7".
         */
        val LEADING_ZERO_FILTER_REGEX = Pattern.compile("^0+(?!$)").toRegex()
        /**
         * Matches any character that is not a digit and not the decimal separator.
         */
        val NUMBER_FILTER_REGEX = Pattern.compile("[^\\d\\$DECIMAL_SEPARATOR]").toRegex()
        val NUMBER_PARTS_REGEX = Pattern.compile("\\$DECIMAL_SEPARATOR").toRegex()
        val DIGITS_REGEX = Pattern.compile("(.{3})").toRegex()
        val DIGITS_REPLACEMENT = "$1$GROUPING_SEPARATOR"
        /**
         * A character class of the grouping separator and the escaped decimal separator, used by
         * numDigits.
         */
        val DIGITS_FILTER_REGEX = Pattern.compile("[" + GROUPING_SEPARATOR + "\\" + DECIMAL_SEPARATOR + "]").toRegex()
    }

}
