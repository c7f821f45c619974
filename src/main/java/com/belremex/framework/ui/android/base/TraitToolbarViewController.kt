/*
 * Mixin for fragments that use a Toolbar as the activity's action bar. configureToolbar installs
 * the toolbar with a title and an Up arrow and turns on the fragment's options menu.
 * handleOptionsItemSelected maps the Up item to the activity's back press. Implementers supply the
 * activity and a weak reference to the fragment.
 */
package com.belremex.framework.ui.android.base

import android.app.Activity
import android.view.MenuItem
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

interface TraitToolbarViewController {

    val activity: Activity?
    val fragmentSelf: WeakReference<ViewControllerFragment>

    fun configureToolbar(toolbar: Toolbar, title: String) {
        // Does nothing unless the host is an AppCompatActivity.
        val appCompatActivity = (activity as? AppCompatActivity) ?: return
        fragmentSelf.get()?.setHasOptionsMenu(true)

        appCompatActivity.setSupportActionBar(toolbar)
        appCompatActivity.supportActionBar?.title = title
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun configureToolbar(toolbar: Toolbar, title: String?, @ColorRes textColor: Int, elevation: Float = 0f) {
        configureToolbar(toolbar, title ?: "")
        toolbar.setTitleTextColor(ContextCompat.getColor(activity!!, textColor))
        toolbar.elevation = elevation
    }

    fun handleOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else {
            false
        }
    }
}
