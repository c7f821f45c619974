/*
 * Tabbed view that inflates its layout through a view binding and gives the binding's tab strip
 * and pager to SlidingTabView, along with how its tabs are styled.
 */
package com.belremex.cccone.views.vinScan.vinCapture

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.SlidingTabView
import com.belremex.cccone.databinding.VinCaptureViewBinding
import com.belremex.framework.ui.widget.SlidingTabLayout

class VinCaptureView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    SlidingTabView(ctx, attrs, defStyle) {
    private lateinit var binding: VinCaptureViewBinding

    override fun getSlidingTabLayout() : SlidingTabLayout {
        return binding.slidingTabLayout
    }

    override fun getViewPager(): ViewPager {
        return binding.viewPager
    }

    /**
     * Tabs share the width evenly and each uses the vin_capture_tab layout, with its text in
     * captureTabText. The colorizer returns white for every tab.
     */
    override fun customizeTabs(layout: SlidingTabLayout) {
        layout.setDistributeEvenly(true)
        layout.setCustomTabView(R.layout.vin_capture_tab, R.id.captureTabText)
        layout.setCustomTabColorizer {
            ContextCompat.getColor(context, android.R.color.white)
        }
    }

    override fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        // The binding is attached to this view. The two getters above need it set first, since
        // reading an unset lateinit throws.
        binding = VinCaptureViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
