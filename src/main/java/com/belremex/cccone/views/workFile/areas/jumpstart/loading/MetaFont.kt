package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.compose.ui.text.font.FontFamily
import com.belremex.cccone.app.ui.compose.theme.defaultFont

/** Font of the Jumpstart start button label; the app ships no Meta font file, so the default font stands in. */
internal val meta_medium: FontFamily = defaultFont
