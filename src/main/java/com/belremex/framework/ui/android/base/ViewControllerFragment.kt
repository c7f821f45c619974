/*
 * Base fragment that hands out a new weak reference to itself on each access.
 */
package com.belremex.framework.ui.android.base

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Base Fragment hosted by [SingleFragmentActivity].
 */
abstract class ViewControllerFragment : Fragment() {

    open val fragmentSelf: WeakReference<ViewControllerFragment>
        get() = WeakReference(this)
}
