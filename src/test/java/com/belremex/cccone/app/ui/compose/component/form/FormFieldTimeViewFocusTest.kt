/*
 * Renders a lone FormFieldTimeView in a bare ComponentActivity, bound to a
 * FormFieldPropertyViewModel, and drives it only through Compose semantics rather than touch
 * events. The view model's model state is the evidence of focus. Each step waits for the previous
 * one: the placeholder must be drawn before it can be tapped, and the picker's Cancel must exist
 * before focus is checked. Cancel is looked up across every window's nodes, not just the host's.
 */
package com.belremex.cccone.app.ui.compose.component.form

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.windowComposeNodes
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The time field of a form (the valuation claim's loss time): tapping it opens the time picker with the field
 * focused, and Cancel closes it with the focus lost. A class of its own: the job's test class holds its one app start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class FormFieldTimeViewFocusTest {
    /**
     * True when this node's own Text values, or any descendant's, contain exactly text. The
     * recursion matters because a button's label can sit on a child node rather than on the
     * clickable node itself.
     */
    private fun SemanticsNode.hasText(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.hasText(text) }

    @Test
    fun theTimeFieldStaysFocusedWhileItsPickerIsOpenUntilCancel() {
        // The property starts with no value, so the field shows its placeholder, and "Select..."
        // is the text the test waits for and taps.
        val lossTime = FormFieldPropertyViewModel(FormFieldProperty<LocalDateTime>(id = "lossTime", label = "Loss Time", placeholder = "Select..."))
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent { FormFieldTimeView(viewModel = lossTime, onTimeChanged = {}) }
        await { "Select..." in ComposeSemantics.texts(host) }

        ComposeSemantics.click(host, "Select...")
        // The picker is searched through windowComposeNodes because it may sit in a window of its
        // own, outside the host's tree.
        await { windowComposeNodes().any { it.hasText("Cancel") } }
        assertTrue(lossTime.model.value.isFocused)

        // The walk lists each parent before its children, so last picks the deepest clickable node
        // that holds Cancel over any ancestor that also contains the text. Invoking its OnClick
        // action directly skips touch dispatch.
        windowComposeNodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.hasText("Cancel") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Losing focus can take a recomposition after the click, so the test polls instead of
        // asserting at once.
        await { !lossTime.model.value.isFocused }
    }
}
