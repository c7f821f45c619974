package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg

import com.belremex.framework.core.common.exceptions.CCCException

/**
 * Error reported when a JavaScript error occurs during SVG loading in the WebView.
 *
 * @param s The error message.
 * @param innerEx The optional inner exception.
 */
class JavascriptLoadingError(s: String, innerEx: Throwable? = null) : CCCException(s, innerEx)
