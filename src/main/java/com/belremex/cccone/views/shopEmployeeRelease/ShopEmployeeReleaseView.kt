/*
 * Inflates the shop release layout into this LinearLayout and exposes its WebView, which
 * ShopEmployeeReleaseViewController fills with the release document URL.
 */
package com.belremex.cccone.views.shopEmployeeRelease

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.LinearLayout
import com.belremex.cccone.databinding.ShopReleaseViewBinding

class ShopEmployeeReleaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr)
{
    /**
     * Passing true attaches the inflated layout to this view as its parent.
     */
    private val binding = ShopReleaseViewBinding.inflate(LayoutInflater.from(context), this, true)

    val view: WebView = binding.webView
}
