/*
 * Returns the text of one laid-out line, trailing break included, or null when lineIndex is not
 * below lineCount.
 */
@file:JvmName("DiagnosticScanReportViewsKt")

package com.belremex.cccone.views.diagnostic.history.report

import android.widget.TextView

fun TextView.getTextForLine(lineIndex: Int): String? {
    if (lineCount > lineIndex) {
        val lineStart = layout.getLineStart(lineIndex)
        val lineEnd = layout.getLineEnd(lineIndex)
        return text.subSequence(lineStart, lineEnd).toString()
    }
    return null
}
