package com.belremex.framework.ui.android;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.belremex.framework.core.LeakDetector;
import com.belremex.framework.core.android.base.AppLifecycleObserver;
import com.belremex.framework.core.android.exceptions.DefaultUncaughtExceptionHandler;
import com.belremex.framework.core.android.exceptions.UncaughtExceptionInterruptedDelegate;
import com.belremex.framework.core.android.tools.ContractUtils;
import com.belremex.framework.core.android.tracing.LogCatTracer;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent;
import com.belremex.framework.core.common.dependencyInjection.IInjector;
import com.belremex.framework.core.common.instrumentation.ILeakDetector;

/**
 * This application creates the {@link IDaggerComponent} that is part of the framework.
 * If your application has a different architecture, you should not extend this class. You should
 * instead just create your own application. In general you should extend this class if you are
 * trying to use the framework.
 *
 * Here is how you should wire this into your application.
 * Register your application in your AndroidManifest.xml,
 *
 * <application
 *          android:name="my.packagename.MyApplication"
 */
@SuppressLint("Registered")
public abstract class CCCApplication extends Application implements IInjector, UncaughtExceptionInterruptedDelegate {
    /**
     * The application holds the root component. buildObjectGraph sets it, and subclasses supply it
     * through createComponent.
     */
    protected IDaggerComponent daggerComponent;
    protected final ILeakDetector leakDetector = new LeakDetector();
    final AppLifecycleObserver appLifecycleObserver = new AppLifecycleObserver();

    @Override
    public void onCreate() {

        super.onCreate();

        try {
            // The handler is installed before any configuration runs, so crashes during setup are
            // reported too.
            Thread.setDefaultUncaughtExceptionHandler(new DefaultUncaughtExceptionHandler(this, this));

            //Allow the application to perform some configuration before the rest of the
            //app is built.
            preConfigureApp();

            //perform application configuration.
            configureApp();

            //perform custom steps to occur after the app is configured
            postConfigureApp();
        } catch (Exception ex) {
            // Configuration errors are logged and swallowed, so the app keeps starting even if the
            // dagger component is still null.
            Tracer.traceError(ex, "Failed during onCreate of Application");
        } finally {
            Tracer.traceInfo("Application created.");
        }
    }

    /**
     * This method should be overridden to provide further configuration actions as necessary.
     * If you do override this method be sure to call super.onConfigurationChanged().
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        //perform configuration work when the configuration changes here.
        Tracer.traceInfo("onConfigurationChanged");
    }

    /**
     * This assumes the application class extends CCCApplication. Any other application class makes
     * the cast throw ClassCastException.
     */
    public static CCCApplication get(Context context) {
        return (CCCApplication) context.getApplicationContext();
    }

    public static ILeakDetector getLeakDetector(Context context) {
        return ((CCCApplication) context.getApplicationContext()).leakDetector;
    }

    @Override
    public void handleInterruptedException() {
        //noop
    }

    /**
     * The graph is built before tracing is configured, so trace output from buildObjectGraph goes
     * to whatever tracer was set before this call.
     */
    protected void onConfigure() {
        //perform the standard application configuration.
        buildObjectGraph();
        onConfigureTracing();
        onConfigureAppLifecycle();
    }

    protected void onConfigureTracing() {
        //configure the tracer
        Tracer.setTracer(new LogCatTracer());
    }

    protected void onConfigureAppLifecycle() {
        //setup the appLifecycleObserver
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);
    }

    /**
     * Get the state of whether the current application is in the foreground or not.
     */
    public boolean isInForeground() {
        return appLifecycleObserver.isInForeground();
    }

    protected void configureApp() {
        onConfigure();
    }

    /**
     * Override if you need to perform activities before the standard application configuration occurs.
     */
    protected void preConfigureApp() {
        onPreConfigure();
    }

    /**
     * Override if you need to perform activities after the standard application configuration has finished.
     */
    protected void postConfigureApp() {
        onPostConfigure();
    }

    protected void buildObjectGraph() {
        // The default createComponent returns null, so subclasses must override it; otherwise
        // inject receives null despite the @NonNull contract.
        daggerComponent = createComponent(null);
        this.inject(this, daggerComponent);
        Tracer.traceInfo("CCCApplication objectGraph created.");
    }

    @Override
    public void inject(Object injectee, @NonNull IDaggerComponent component) {
        //Add objects that need to be injected in the Application here.
    }

    @NonNull
    public IDaggerComponent requireDaggerComponent() {
        // This throws when configuration never produced a component. Use it when a missing graph
        // is a programming error.
        return ContractUtils.requireNotNull(getDaggerComponent());
    }

    @Override
    public IDaggerComponent getDaggerComponent() {
        return daggerComponent;
    }

    @Override
    public IDaggerComponent createComponent(@Nullable IDaggerComponent parentElementComponent) {
        return null;
    }

    /**
     * Override  this method to perform actions before the standard application configuration.
     */
    protected void onPreConfigure() {
        //noop
    }

    /**
     * Override  this method to perform actions after the standard application configuration.
     */
    protected void onPostConfigure() {
        //noop
    }

}
