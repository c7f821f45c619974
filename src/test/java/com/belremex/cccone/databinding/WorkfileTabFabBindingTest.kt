/*
 * Inflates the workfile_tab_fab layout under Robolectric, wraps it in the generated
 * WorkfileTabFabBindingImpl and checks that both bound variables reach the views: buttonText
 * becomes the text of fabText, and a false isVisibleCondition hides the whole root.
 */
package com.belremex.cccone.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.belremex.cccone.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkfileTabFabBindingTest {
    @Test
    fun bindsButtonTextAndVisibility() {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.workfile_tab_fab, null)
        val binding = WorkfileTabFabBindingImpl(null, root)

        binding.buttonText = "Add photos"
        binding.isVisibleCondition = false
        // Setting variables only schedules the update. executePendingBindings applies it at once;
        // without it the asserts would read views that have not been bound yet.
        binding.executePendingBindings()

        assertEquals("Add photos", binding.fabText.text.toString())
        assertEquals(View.GONE, root.visibility)
    }
}
