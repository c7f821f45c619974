/*
 * Base activity that builds and injects its dependency-injection component before the superclass
 * onCreate runs. It then traces and tracks state restores and applies window flags. Each
 * setContentView call wires up the support toolbar. The activity owns a main-thread coroutine job
 * and a list of disposables, and onDestroy releases both. A flag set by onSaveInstanceState, and
 * cleared by onCreate and onResume, is exposed through canCommitFragmentTransaction. Activity and
 * permission results are first passed to extension functions on simpleClassName and then to the
 * superclass.
 */
package com.belremex.framework.ui.android

import android.os.Bundle
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.belremex.framework.core.android.async.CoroutineActivity
import com.belremex.framework.core.android.base.onActivityResult
import com.belremex.framework.core.android.base.onRequestPermissionsResult
import com.belremex.framework.core.android.objectModel.IDisposable
import com.belremex.framework.core.android.tools.ContractUtils
import com.belremex.framework.core.android.tools.KeyboardManager
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.app.SharedStateManager
import com.belremex.framework.core.common.dependencyInjection.IActivityComponentProvider
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.core.common.dependencyInjection.IInjector
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.ui.R
import java.util.ArrayList
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

abstract class BaseActivity : BaseActivityOld(), CoroutineActivity, IInjector {

    protected open var toolbar: Toolbar? = null

    @Inject lateinit var sharedStateManager: SharedStateManager
    override var daggerComponent: IDaggerComponent? = null

    /**
     * Set to true in onSaveInstanceState and back to false in onCreate and onResume;
     * canCommitFragmentTransaction reads it.
     */
    private var didInvokeOnSaveInstanceState: Boolean = false
        private set

    @Inject open lateinit var analyticsService : IAnalyticsService
    @Inject lateinit var appDialog: ApplicationDialog
    @Inject lateinit var keyboardManager: KeyboardManager
    /**
     * Parent of every coroutine started in this activity's scope; onDestroy cancels it through
     * coroutineContext.
     */
    override val job: CompletableJob = Job()
    /**
     * Coroutines in this scope run on the main thread.
     */
    override val coroutineContext: CoroutineContext = job + Dispatchers.Main
    /**
     * Used as the prefix of every trace message and as the receiver for result forwarding.
     */
    protected val simpleClassName: String = javaClass.simpleName

    /**
     * Filled by addDisposable and disposed in insertion order, then cleared, in onDestroy.
     */
    private val disposables: MutableList<IDisposable> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate so that injected fields exist before superclass or subclass
        // code uses them; if a component is already set, the build is skipped.
        buildObjectGraph(savedInstanceState)
        super.onCreate(savedInstanceState)

        defaultInputMode = window.attributes.softInputMode
        didInvokeOnSaveInstanceState = false

        val simpleClassName: String = simpleClassName

        if (savedInstanceState != null) {
            Tracer.traceInfo("$simpleClassName - onCreate() Restoring previous state")
            // If injection failed, buildObjectGraph only traces the error and the field stays
            // uninitialized, so it is checked here.
            if (::analyticsService.isInitialized)
                analyticsService.trackEvent("Application", "activity_restore_state", simpleClassName)
            setupExitTransitions(savedInstanceState)
        } else {
            Tracer.traceInfo("$simpleClassName - onCreate() No saved state available")
        }

        // This also runs after a restore, so the intent's extras are applied after the saved
        // state.
        val args: Bundle? = intent.extras
        if (args != null) {
            setupExitTransitions(args)

            saveExitTransitions(args)
        }
        // Lets content lay out behind the system bars while the insets stay stable.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        CCCApplication.getLeakDetector(this).expectWeaklyReachable(this, javaClass.name + " watched by default")

    }

    protected fun addDisposable(disposable: IDisposable)
    {
        disposables.add(disposable)
    }

    override fun onDestroy()
    {
        Tracer.traceInfo("$simpleClassName::onDestroy")

        // If any step throws, the error is traced and the remaining steps in this block are
        // skipped, but coroutine cancellation and super.onDestroy still run.
        try {
            for(disposable in disposables) {
                disposable.dispose()
            }
            disposables.clear()

            // Disposed only if injection succeeded and the dialog implements IDisposable.
            if (::appDialog.isInitialized && appDialog is IDisposable) {
                (appDialog as IDisposable).dispose()
            }

            // With the component cleared, a later buildObjectGraph call would build a new one
            // instead of returning early.
            daggerComponent = null
        }
        catch(e: Exception) {
            Tracer.traceError(e, "Error occurred while destroying $simpleClassName")
        }

        // Cancels the job and, with it, every coroutine launched in this activity's scope.
        coroutineContext.cancel()

        super.onDestroy()
    }

    override fun onResume() {
        Tracer.traceInfo("$simpleClassName::onResume")
        didInvokeOnSaveInstanceState = false

        super.onResume()
    }

    override fun onPause() {
        Tracer.traceInfo("$simpleClassName::onPause")

        super.onPause()

        // Transition animations are applied only when the activity is finishing, not when it
        // merely pauses.
        if (isFinishing) {
            setTransitionAnimations()
        }
    }

    override fun onStop() {
        Tracer.traceInfo("$simpleClassName::onStop")

        super.onStop()
    }

    /**
     * Each setContentView overload runs configureSupportToolbar again so that a toolbar in the new
     * layout is found.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)

        configureSupportToolbar()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)

        configureSupportToolbar()
    }

    override fun setContentView(layoutResourceId: Int) {
        super.setContentView(layoutResourceId)

        configureSupportToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result = super.onOptionsItemSelected(item)

        // A home (Up) tap that the superclass does not handle is treated as a back press.
        if (!result) {
            if (item.itemId == android.R.id.home) {
                onBackPressed()

                return true
            }
        }
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        didInvokeOnSaveInstanceState = true
    }

    /**
     * After onSaveInstanceState, Android throws IllegalStateException on a fragment commit, so
     * this returns false until the next onResume or onCreate.
     */
    fun canCommitFragmentTransaction() : Boolean {
        return !didInvokeOnSaveInstanceState
    }

    protected open fun buildObjectGraph() {
        buildObjectGraph(null)
    }

    /**
     * Starts from the application's component. If the application provides activity components, it
     * swaps in this activity's component, injects, and lets createComponent replace it with a
     * scoped child. The default createComponent returns null, so the activity component is kept. A
     * null final component, or a failed injection, is traced and not thrown.
     */
    protected open fun buildObjectGraph(savedInstanceState: Bundle?) {
        if (daggerComponent != null)
            return
        val application: CCCApplication = CCCApplication.get(this)

        daggerComponent = application.daggerComponent

        if (application is IActivityComponentProvider) {
            daggerComponent = (application as IActivityComponentProvider).getActivityComponent(this)
            inject(this, daggerComponent)

            if (daggerComponent != null) {
                val component: IDaggerComponent? = createComponent(daggerComponent!!)
                if (component != null)
                    daggerComponent = component
            }
        }
        try {
            ContractUtils.requireNotNull(daggerComponent, "DaggerComponent cannot be null when buildingObjectGraph for $simpleClassName")
            inject(this, daggerComponent)

        } catch (ex: Exception) {
            Tracer.traceError(ex, "failed to create objectGraph")
        }
    }

    /**
     * Does nothing unless the application implements IInjector.
     */
    override fun inject(instance: Any, component: IDaggerComponent?) {
        (getApplication() as? IInjector)?.apply {
            this.inject( instance,  component)
        }
    }
    /**
     * Creates a new instance of IDaggerComponent when needed - If you need to components for a specific scope
     * create a new one here.
     */
    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        return null
    }

    //region OnActivityResult support
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result first goes to the extension handler keyed by this class name, then to the
        // superclass.
        simpleClassName.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
    //endregion

    //region Permission support

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Same order as onActivityResult: first the extension handler, then the superclass.
        simpleClassName.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    //endregion

    /**
     * Hook called while configuring the support Toolbar, allowing for additional customization of the ActionBar.
     * Derived classes may override to implement custom behavior.
     * @param actionBar The actionBar associated with the Toolbar for this Activity.
     */
    protected open fun onConfigureActionBar(actionBar: ActionBar) {

    }

    protected open fun onConfigureToolbar(toolbar: Toolbar) {

    }

    protected open fun configureSupportToolbar() {
        // Layouts without R.id.toolbar leave toolbar null and skip all toolbar setup.
        toolbar = findViewById(R.id.toolbar)

        if (toolbar == null) {
            return
        }
        setSupportActionBar(toolbar)

        val supportActionBar = supportActionBar
        if(supportActionBar != null) {
            // Shows the Up arrow; tapping it reaches onOptionsItemSelected as android.R.id.home.
            supportActionBar.setHomeButtonEnabled(true)
            supportActionBar.setDisplayHomeAsUpEnabled(true)

            // The action bar hook runs before the toolbar hook.
            onConfigureActionBar(supportActionBar)
            onConfigureToolbar(toolbar!!)
        } else {
            // A missing support action bar is only traced, and neither hook runs.
            Tracer.traceError(CCCException("toolbar not configured"), "no toolbar available to configure")
        }

    }
}
