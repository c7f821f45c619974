/*
 * Holds one WorkfileViewModel slot; whoever posts the event reads getCurrentState after the
 * handlers have run.
 */
package com.belremex.cccone.views.workFile;

import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;

/**
 * Posted to get the workfile view model of the open workfile; the workfile view controller sets it on the event.
 */
public class AcquireWorkfileViewModelEvent {

    /**
     * Stays null until setCurrentState is called, so a poster must allow for null.
     */
    private WorkfileViewModel currentState;

    public WorkfileViewModel getCurrentState() {
        return currentState;
    }

    public void setCurrentState(WorkfileViewModel currentState) {
        this.currentState = currentState;
    }
}
