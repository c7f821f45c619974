/*
 * Container view for the workfile screen that gives the adjustable-tab base class its tab strip
 * and pager, both taken from one layout binding.
 */
package com.belremex.cccone.views.workFile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewpager.widget.ViewPager
import com.belremex.cccone.app.ui.AdjustableTabLayoutContainer
import com.belremex.cccone.databinding.WorkfileViewBinding
import com.google.android.material.tabs.TabLayout

class WorkfileView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : AdjustableTabLayoutContainer(ctx, attrs, defStyle)
{
    /**
     * The binding inflates with attach set to true, so the layout's views are already children of
     * this container before either getter can run.
     */
    private val binding: WorkfileViewBinding = WorkfileViewBinding.inflate(LayoutInflater.from(ctx), this, true)

    override fun getTabLayout(): TabLayout {
        return binding.tabLayout
    }

    override fun getViewPager(): ViewPager {
        return binding.viewPager
    }
}
