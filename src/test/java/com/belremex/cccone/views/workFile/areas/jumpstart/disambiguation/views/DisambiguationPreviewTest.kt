/*
 * Builds a bare activity under Robolectric, sets the disambiguation preview as its Compose
 * content, and waits until the semantics tree shows the top bar's BACK text.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.views

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The preview of the JumpStart questions step renders (its top bar with BACK). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class DisambiguationPreviewTest {
    @Test
    fun theDisambiguationPreviewRenders() {
        // setup() drives the activity to resumed, so the content set next is composed and
        // attached.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent { Preview_DisambiguationView() }
        await { "BACK" in ComposeSemantics.texts(host) }
    }
}
