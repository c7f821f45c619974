package com.belremex.cccone.views.legal

import com.belremex.framework.core.common.legal.OpenSourceLibrary

class LegalNotice {

    val copyrightNotice: CopyrightNotice?
    val openSourceLibrary: OpenSourceLibrary?

    constructor(library: OpenSourceLibrary) {
        this.openSourceLibrary = library
        this.copyrightNotice = null
    }

    constructor(copyright: CopyrightNotice) {
        this.openSourceLibrary = null
        this.copyrightNotice = copyright
    }

    fun displayTitle() =
        openSourceLibrary?.displayTitle()
            ?: copyrightNotice?.displayTitle()
            ?: ""

    fun isOpenSourceLibrary() = openSourceLibrary != null

    fun isCopyrighNotice() = copyrightNotice != null

    /**
     * Only the MOTOR notice text contains HTML markup.
     */
    fun isHtmlText() = copyrightNotice == CopyrightNotice.MOTOR
}
