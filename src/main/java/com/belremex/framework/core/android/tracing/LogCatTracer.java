/*
 * Formats each message with String.format and writes it to the Android log at debug, error,
 * warning, verbose or info level. The category overload uses the category as the tag, while the
 * others use fixed tags or null.
 */
package com.belremex.framework.core.android.tracing;

import android.text.TextUtils;
import android.util.Log;

import com.belremex.framework.core.common.objectmodel.Tracer;

/**
 * A {@link Tracer} that writes to LogCat.
 */
public final class LogCatTracer implements Tracer {

    @Override
    public void trace(String category, String template, Object... values) {
        // A null varargs array, as when a caller passes (Object[]) null, is replaced with an empty
        // array before formatting.
        if (values == null) {
            values = new String[] {};
        }
        Log.d(category, String.format(template, values));
    }

    @Override
    public void trace(String template, Object... values) {
        if (values == null) {
            values = new String[] {};
        }
        Log.d("DEBUG", String.format(template, values));
    }

    @Override
    public void traceError(Throwable t, String template, Object... values) {
        // A null or empty template is logged as a fixed placeholder message, so the throwable and
        // its stack trace are still written.
        if (TextUtils.isEmpty(template)) {
            Log.e("ERROR", "<unknown error>", t);
        } else {
            if (values == null) {
                values = new String[] {};
            }
            Log.e("ERROR", String.format(template, values), t);
        }
    }

    @Override
    public void traceWarning(String template, Object... values) {
        if (values == null) {
            values = new String[] {};
        }
        Log.w("WARN", String.format(template, values));
    }

    @Override
    public void traceVerbose(String template, Object... values) {
        if (values == null) {
            values = new String[] {};
        }
        Log.v(null, String.format(template, values));
    }

    @Override
    public void traceInfo(String template, Object... values) {
        if (values == null) {
            values = new String[] {};
        }
        Log.i(null, String.format(template, values));
    }

    @Override
    public void configure() {

    }
}
