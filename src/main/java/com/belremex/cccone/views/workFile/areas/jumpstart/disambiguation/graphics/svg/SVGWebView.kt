/*
 * A WebView subclass that adds nothing beyond its Context constructor.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg

import android.content.Context
import android.webkit.WebView

class SVGWebView(context: Context) : WebView(context)
