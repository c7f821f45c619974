/*
 * Inflates the navigation hub layout and exposes its parts through getters. These are a list view
 * for the adapter-driven entries, a build version label, fixed item views for settings, feedback,
 * legal, logout and error log, and the error log divider. This view configures none of them
 * itself. Callers fill the fixed items through their getters and supply list rows through
 * setAdapter.
 */
package com.belremex.cccone.views.navigationHub.navigation_items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView

import com.belremex.cccone.databinding.NavigationItemsViewBinding
import com.belremex.framework.ui.widget.CCCFrameLayout

class NavigationItemsView
@JvmOverloads constructor(context: Context,
                           attrs: AttributeSet? = null,
                           defStyleAttr: Int = 0)
    : CCCFrameLayout(context, attrs, defStyleAttr){

    private val binding: NavigationItemsViewBinding = NavigationItemsViewBinding.inflate(LayoutInflater.from(context), this, true)

   fun getListView(): ListView{
       return binding.centerNavigationItems
   }

    fun getBuildVersionView(): TextView{
        return binding.buildVersionView
    }

    fun getSettingsItemView(): NavigationItemView{
        return binding.settingsItemView
    }

    fun getFeedbackItemView(): NavigationItemView{
        return binding.feedbackItemView
    }

    fun getLegalItemView(): NavigationItemView{
        return binding.legalItemView
    }

    fun getLogoutItemView(): NavigationItemView{
        return binding.logoutItemView
    }

    fun getErrorLogItemView(): NavigationItemView{
        return binding.errorLogItemView
    }

    fun getErrorLogDivider(): View {
        return binding.errorLogDivider
    }

    // Any ListAdapter can be set here. With NavigationItemsAdapter, each row becomes a
    // NavigationItemView that reports to the adapter's delegate.
    fun setAdapter(adapter: ListAdapter){
        getListView().adapter = adapter
    }
}
