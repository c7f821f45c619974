/*
 * Sends the app's trace calls to Timber, which passes each entry to the planted trees: an error
 * reporting tree, a Firebase tree and the trace watcher. Every method sets the watcher's current
 * category before logging, so the watcher can file the entry under it. configure must run before
 * any entries reach the trees.
 */
package com.belremex.cccone.app.tracing;

import android.text.TextUtils;

import com.belremex.cccone.app.error.CCCErrorReportingTree;
import com.belremex.cccone.app.error.FirebaseErrorReportingTree;
import com.belremex.framework.core.common.logs.ITraceWatcher;
import com.belremex.framework.core.common.logs.TraceWatcher;
import com.belremex.framework.core.common.objectmodel.Tracer;

import javax.inject.Inject;

import timber.log.Timber;

public final class TimberTracer
    implements Tracer
{
    private static final String DefaultCategory = "Default";

    private final CCCErrorReportingTree errorReportingTree;
    private final FirebaseErrorReportingTree firebaseReportingTree;
    private final TraceWatcher traceWatcher;

    @Inject
    public TimberTracer(CCCErrorReportingTree errorReportingTree, FirebaseErrorReportingTree firebaseReportingTree, ITraceWatcher traceWatcher)
    {
        this.errorReportingTree = errorReportingTree;
        this.firebaseReportingTree = firebaseReportingTree;
        // The cast fails with a ClassCastException for any ITraceWatcher that is not a
        // TraceWatcher. configure plants this field as a Timber tree.
        this.traceWatcher = (TraceWatcher) traceWatcher;
    }

    @Override
    public void configure()
    {
        // Each call plants the trees again, so configure should run once. The trace watcher is a
        // tree too: it keeps the error log that the Error Log screen shows.
        Timber.plant(errorReportingTree);
        Timber.plant(firebaseReportingTree);
        Timber.plant(traceWatcher);
    }

    @Override
    public void trace(String category, String message, Object... args)
    {
        traceWatcher.setCurrentCategory(category);

        // A Timber tag applies only to the next log call, so it must come directly before
        // Timber.d.
        Timber.tag(category);
        Timber.d(message, args);
    }

    @Override
    public void trace(String message, Object... args)
    {
        traceWatcher.setCurrentCategory(DefaultCategory);

        Timber.d(message, args);
    }

    @Override
    public void traceError(Throwable ex, String message, Object... args)
    {
        traceWatcher.setCurrentCategory(DefaultCategory);

        String msg;

        // TextUtils.isEmpty is true for both null and an empty string, so either case falls back
        // to the exception's own message.
        if (TextUtils.isEmpty(message))
        {
            msg = ex.getMessage();
        }
        else
        {
            // With message "failed to start" and an exception message "boom", the logged text is
            // "failed to start" and "boom" on two lines.
            msg = message + "\n" + ex.getMessage();
        }

        Timber.e(ex, msg, args);
    }

    @Override
    public void traceWarning(String message, Object... args)
    {
        traceWatcher.setCurrentCategory(DefaultCategory);

        Timber.w(message, args);
    }

    @Override
    public void traceVerbose(String message, Object... args)
    {
        traceWatcher.setCurrentCategory(DefaultCategory);

        Timber.v(message, args);
    }

    @Override
    public void traceInfo(String message, Object... args)
    {
        traceWatcher.setCurrentCategory(DefaultCategory);

        Timber.i(message, args);
    }
}
