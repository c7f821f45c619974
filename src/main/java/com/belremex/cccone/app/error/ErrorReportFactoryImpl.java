/*
 * Builds ErrorReport objects that carry the client info from the injected AppComponent and, once
 * an AppViewModel has been set, the current username. Each report reads the view model when it is
 * created, so reports made before setAppViewModel is called carry a null username rather than
 * failing.
 */
package com.belremex.cccone.app.error;

import com.belremex.cccone.app.AppComponent;
import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.modules.error.domainObjects.ApplicationClientInfo;
import com.belremex.cccone.modules.error.domainObjects.ErrorReport;

import javax.inject.Inject;

public final class ErrorReportFactoryImpl implements ErrorReportFactory {

    /**
     * Root app component
     */
    private final AppComponent appComponent;

    /**
     * The current app view model
     */
    private AppViewModel appViewModel;

    /**
     * Constructor
     * @param appComponent The injected app component
     */
    @Inject
    public ErrorReportFactoryImpl(AppComponent appComponent) {
        super();
        this.appComponent = appComponent;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void setAppViewModel(AppViewModel appViewModel) {
        this.appViewModel = appViewModel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ErrorReport newErrorReport(final Throwable ex, final String errorTitle, final Boolean showToUser) {
        ApplicationClientInfo applicationClientInfo = appComponent.getApplicationClientInfo();
        String username = appViewModel == null ? null : appViewModel.getUsername();

        // The throwable, title and showToUser flag are forwarded unchanged to
        // ErrorReport.Companion.create, together with the username and client info.
        return ErrorReport.Companion.create(
                ex,
                errorTitle,
                username,
                applicationClientInfo,
                showToUser
        );
    }

    /**
     * Looks up client info and username the same way as newErrorReport, but uses the message-only
     * create overload, which takes no throwable, title or display flag.
     */
    @Override
    public ErrorReport newGenericMessageReport(String message) {
        ApplicationClientInfo applicationClientInfo = appComponent.getApplicationClientInfo();
        String username = appViewModel == null ? null : appViewModel.getUsername();

        return ErrorReport.Companion.create(message, username, applicationClientInfo);
    }
}
