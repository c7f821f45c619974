package com.belremex.framework.ui.android.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * SingleFragmentActivity can contain a single [ViewControllerFragment].
 */
class SingleFragmentActivity : AppCompatActivity() {

    var listener: ActivityFinishListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is stored as a boxed Int extra; absent when no theme was given, leaving the
        // manifest theme.
        intent.getSerializableExtra("key-view-controller-fragment-theme")?.let {
            setTheme((it as Int))
        }

        // On recreation the fragment manager restores the earlier fragment itself.
        if (savedInstanceState != null) return

        // Throws if the class extra is missing, so this activity must be started through
        // createIntentForSingleFragmentActivity.
        val fragmentClass = intent.getSerializableExtra("key-view-controller-fragment-class") as Class<*>

        // Get the no-argument constructor the Class has.
        val constructor = fragmentClass.getConstructor()

        // Use it to make an INSTANCE of the Class.
        val fragment = constructor.newInstance() as ViewControllerFragment

        val argumentBundle = intent.getBundleExtra("key-view-controller-fragment-args")
        // A null bundle leaves the fragment without arguments.
        fragment.arguments = argumentBundle

        supportFragmentManager
            .beginTransaction()
            .add(android.R.id.content, fragment)
            .commit()

    }

    override fun finishAfterTransition() {
        super.finishAfterTransition()
        // The listener is told after the finish is requested, not before.
        listener?.onActivityFinishing()
    }

}
