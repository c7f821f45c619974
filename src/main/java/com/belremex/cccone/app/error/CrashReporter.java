/*
 * Looks for a crash report kept by the error reporting service and, when one exists, may open the
 * error report screen with it and then clears it. processLastCrashReportAsync hands the lookup to
 * AsyncFuncExecutor. On success, displayCrashReport stores the report in the shared state manager
 * under a fixed key before navigating, and clearLastCrashReport removes it from the service so it
 * is handled once. The caller's callback hears of success only when a report was found, and of
 * failures the executor reports through onError.
 */
package com.belremex.cccone.app.error;

import com.belremex.cccone.rfmobilex.error.ErrorReport;
import com.belremex.cccone.rfmobilex.error.IErrorReportingService;
import com.belremex.cccone.views.error.ErrorReportActivity;
import com.belremex.framework.core.android.async.AsyncFuncExecutor;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.core.common.async.AsyncFunction;
import com.belremex.framework.core.common.async.AsyncResultCallback;
import com.belremex.framework.ui.android.UINavigator;

//TODO: look for a way to avoid dependency to views layer
final public class CrashReporter {

    private final IErrorReportingService errorReportingService;

    private final SharedStateManager sharedStateManager;

    private final UINavigator navigator;

    public CrashReporter(IErrorReportingService errorReportingService, SharedStateManager sharedStateManager, UINavigator navigator){
        this.errorReportingService = errorReportingService;
        this.sharedStateManager = sharedStateManager;
        this.navigator = navigator;
    }

    /**
     * Checks for previous crash reports and processes them (e.g. displays
     * modal dialog or does any other necessary processing required)
     */
    public void processLastCrashReportAsync(final AsyncResultCallback<ErrorReport> callback) {

        Tracer.traceInfo("looking for last crash report...");
        // The null first argument becomes the unused param of onExecute; onSuccess and onError
        // then route the lookup's outcome.
        AsyncFuncExecutor.invoke(null, new AsyncFunction<Object, ErrorReport>() {
            @Override
            public ErrorReport onExecute(Object param) {
                return errorReportingService.getLastCrashReport();
            }

            @Override
            public void onSuccess(ErrorReport lastCrashReport) {

                // With no report the callback is never invoked, so a caller cannot wait on it to
                // learn that nothing was found.
                if (lastCrashReport != null) {

                    Tracer.traceInfo("found a crash report.");

                    // Clearing follows display whether or not the report needed showing, because
                    // displayCrashReport returns early only for its UI work.
                    displayCrashReport(lastCrashReport);

                    // one shot crash report
                    clearLastCrashReport();

                    if(callback != null){
                        callback.onSuccess(lastCrashReport);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

                Tracer.traceError(e, "failed to process last crash report.");

                if(callback != null){
                    callback.onFailure(e);
                }
            }
        });
    }

    private void clearLastCrashReport(){
        errorReportingService.clearLastCrashReport();
    }

    private void displayCrashReport(ErrorReport crashReport){

        // A report marked as not needing display skips both the shared state and navigation, but
        // the caller still clears it.
        if(!crashReport.isDisplayRequired()){
            return;
        }

        // pass it off to a shared state manager, then launch error report ui
        sharedStateManager.setItem( "lastCrashReportState", crashReport );
        // The report is stored first and setNextUI must come before showNextUI, so the screen to
        // open is chosen before navigation starts.
        navigator.setNextUI(ErrorReportActivity.class);
        navigator.showNextUI();
    }
}
