package com.belremex.cccone.views.legal

class LegalViewModel {

    val items: List<LegalNotice> = arrayListOf<LegalNotice>().apply {
        openSourceLibraries.forEach { add(LegalNotice(it)) }
        copyrightNotices.forEach { add(LegalNotice(it)) }
    }

}
