/*
 * Finds every Compose root in an activity's view tree and flattens each root's semantics tree.
 * From those nodes it reads texts or fires a click action. Nodes come in depth-first order, each
 * parent before its children, and roots in view-tree order.
 */
package com.belremex.cccone.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Reads the texts of an activity's Compose content through its semantics tree (no Compose test library is served here)
 * and clicks its nodes. */
object ComposeSemantics {

    /**
     * Recurses through view groups. A view that is a RootForTest is returned without searching its
     * children.
     */
    private fun roots(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: the node first, then each child's whole subtree.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    fun nodes(activity: Activity): List<SemanticsNode> =
        roots(activity.window.decorView).flatMap { it.semanticsOwner.rootSemanticsNode.all() }

    /**
     * A node may carry several text pieces, and all of them are listed. Nodes without text add
     * nothing.
     */
    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /** Clicks the clickable node that holds [text] itself or in a child, as a tap would. */
    fun click(activity: Activity, text: String) {
        // The first match in pre-order is the outermost clickable holding the text, so an inner
        // clickable with the same text is never the one chosen.
        val node = nodes(activity).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.all().any { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        }
        // Invokes the OnClick lambda directly and ignores its Boolean result.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
