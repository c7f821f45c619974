package com.belremex.framework.core.android.exceptions;

import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.widget.Toast;

import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.exceptions.CCCUnhandledException;

/**
 * This class provides a default uncaught exception handler that prints an exception to
 * Debug Log and displays an error toast to user.  The app is then terminated after two (2)
 * seconds.
 *
 */
public final class DefaultUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final int KILL_PROCESS_DELAY = 2000;

    private final Context context;
    private final Thread.UncaughtExceptionHandler defaultHandler;
    private final UncaughtExceptionInterruptedDelegate delegate;

    /**
     * This constructor initializes the new instance of the class.
     *
     * @param context A valid context.
     * @param delegate The delegate notified when the handler is interrupted.
     */
    public DefaultUncaughtExceptionHandler(Context context, UncaughtExceptionInterruptedDelegate delegate){
        // The application context is kept so that the handler, which lives for the whole process,
        // holds no reference to an activity.
        this.context = context.getApplicationContext();
        // This captures whatever handler was installed before this one; it is forwarded to after
        // logging so the platform's own crash handling still runs.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.delegate = delegate;
    }

    /**
     * {@link Thread.UncaughtExceptionHandler#uncaughtException(Thread, Throwable)}
     */
    @Override
    public void uncaughtException(Thread thread, final Throwable ex) {
        // Concatenating with an empty string turns a null message into the text "null", so later
        // log and toast calls never receive null.
        final String errorMessage = "" + ex.getMessage();

        final CCCUnhandledException exceptionToThrow = new CCCUnhandledException(errorMessage, ex);

        Log.e("Error", errorMessage, exceptionToThrow);

        // Tracing failures are swallowed here so that a broken tracer cannot stop the toast and
        // the process kill.
        try {
            Tracer.traceError(exceptionToThrow, errorMessage);
        }
        catch (Exception exTrc) {
            Log.d("Error", "uncaughtException: " + exceptionToThrow.getLocalizedMessage());
        }

        // The crashing thread may have no usable Looper, so a fresh thread prepares its own Looper
        // to be able to show the toast.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(context.getApplicationContext(), "An unhandled exception was encountered.  " + errorMessage, Toast.LENGTH_LONG).show();
                Looper.loop();
            }
        }.start();

        try {
            // The delay gives the toast thread time to display before the default handler, which
            // may end the process at once, or the kill below runs.
            Thread.sleep(KILL_PROCESS_DELAY);

            // The comparison with this prevents endless recursion when this handler was already
            // the default at construction time.
            if (defaultHandler != null && defaultHandler != this) {
                defaultHandler.uncaughtException(thread, ex);
            }

            Process.killProcess(Process.myPid());
        } catch (InterruptedException e) {
            Tracer.traceInfo("DefaultUncaughtExceptionHandler interrupted " + e);
            // If the sleep is interrupted the process is not killed; the delegate decides what
            // happens next.
            delegate.handleInterruptedException();
        }
    }
}
