package com.belremex.cccone.tools

class HtmlUtil {
    companion object {
        /**
         * Gets the base64 encoded PDF from a PDF data URL, or null if it isn't one.
         */
        fun getPDFBase64(htmlDataUrl: String): String? {
            // Matching is case-sensitive and exact; a data URL with extra parameters before
            // ";base64" returns null.
            val base64Prefix = "data:application/pdf;base64,"
            if (htmlDataUrl.startsWith(base64Prefix)) {
                // Returns the remaining text as is; it is not decoded or checked as valid base64.
                return htmlDataUrl.removePrefix(base64Prefix)
            }

            return null
        }
    }
}
