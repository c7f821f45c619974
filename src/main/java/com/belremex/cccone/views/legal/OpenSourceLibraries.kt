/*
 * Lists the open source libraries credited on the Legal screen, in the order they appear there.
 * The getter builds a new list on every read, and LegalViewModel reads it once per instance.
 */
package com.belremex.cccone.views.legal

import com.belremex.framework.core.common.legal.OpenSourceLibrary

internal val openSourceLibraries: List<OpenSourceLibrary>
    get() = listOf(
            OpenSourceLibrary.CircleImageView,
            OpenSourceLibrary.Dagger,
            OpenSourceLibrary.Epoxy,
            OpenSourceLibrary.Glide,
            OpenSourceLibrary.JUnit,
            OpenSourceLibrary.OkHttp,
            OpenSourceLibrary.OkIo,
            OpenSourceLibrary.MonthYearPicker,
            OpenSourceLibrary.Retrofit,
            OpenSourceLibrary.SwipeMaker,
            OpenSourceLibrary.ThreeTenAbp,
            OpenSourceLibrary.Timber,
            OpenSourceLibrary.TouchImageView,
            OpenSourceLibrary.ZXing
    )
