/*
 * A trace sink with one method per level; implementations decide where output goes.
 */
package com.belremex.framework.core.common.objectmodel;

/**
 * A destination for trace output. The static {@link com.belremex.framework.core.common.api.Tracer}
 * forwards every call to the instance set on it.
 */
public interface Tracer {

    /**
     * Called once when the tracer becomes the global tracer.
     */
    void configure();

    /**
     * The categorized overload, reached through traceDebugC; the plain one below is reached
     * through traceDebug.
     */
    void trace(String category, String template, Object... values);

    void trace(String template, Object... values);

    /**
     * template is null when the static traceError is called without a message.
     */
    void traceError(Throwable t, String template, Object... values);

    void traceWarning(String template, Object... values);

    void traceVerbose(String template, Object... values);

    void traceInfo(String template, Object... values);
}
