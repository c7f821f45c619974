@file:JvmName("OnEditTextRightDrawableTouchListenerKt")

package com.belremex.framework.ui.widget

// index of the right drawable in EditText.compoundDrawables
const val DRAWABLE_RIGHT_POSITION = 2
