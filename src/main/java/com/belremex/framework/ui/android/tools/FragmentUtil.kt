package com.belremex.framework.ui.android.tools

import androidx.fragment.app.FragmentActivity

import com.belremex.framework.ui.android.BaseActivity

object FragmentUtil {

    /**
     * Determines if a given Activity can have a Fragment transaction committed.  A BaseActivity
     * answers through BaseActivity#canCommitFragmentTransaction.
     *
     * @return True, if a Fragment transaction can be committed, otherwise False.
     */
    @JvmStatic
    fun canCommitFragmentTransaction(activity: FragmentActivity): Boolean {
        // A BaseActivity's own answer wins; any other activity can commit only while it is neither
        // finishing nor destroyed.
        return (activity as? BaseActivity)?.canCommitFragmentTransaction() ?: (!activity.isFinishing && !activity.isDestroyed)
    }

}
