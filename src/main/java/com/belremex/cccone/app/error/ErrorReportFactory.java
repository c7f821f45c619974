package com.belremex.cccone.app.error;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.modules.error.domainObjects.ErrorReport;

/**
 * Way to create error report domain objects
 */
public interface ErrorReportFactory {
    /**
     * Sets the AppViewModel object on the error report factory.
     * @param appViewModel the object to use when creating error reports
     */
    void setAppViewModel(AppViewModel appViewModel);

    /**
     * Creates a new error report for the given message and throwable
     * @param ex {@link ErrorReport} ex
     * @param errorTitle {@link ErrorReport} error title
     * @param showToUser should show to user
     * @return {@link ErrorReport}
     */
    ErrorReport newErrorReport(Throwable ex, String errorTitle, Boolean showToUser);

    /**
     * Creates a new Generic Message Error report for the given message
     * @param message {@link ErrorReport} genric message;
     * @return {@link ErrorReport}
     */
    ErrorReport newGenericMessageReport(String message);

}
