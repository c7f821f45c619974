/*
 * Declares two string bundle keys, exposed to Java under the class name BaseActivityKt.
 */
@file:JvmName("BaseActivityKt")

package com.belremex.framework.ui.android

const val LANDSCAPE_KEY = "landscape_key"
const val REQUEST_CODE_KEY = "request_code_key"
