package com.belremex.cccone.views.workFile.photoDetail.label

import com.belremex.framework.ui.R

/**
 * Underline background used while the label can be edited.
 */
internal val normalUnderlineStyle = R.drawable.underline_bg_dark
/**
 * Underline background used while editing is disabled.
 */
internal val disabledUnderlineStyle = R.drawable.ccc_edit_text_material_disabled_background
