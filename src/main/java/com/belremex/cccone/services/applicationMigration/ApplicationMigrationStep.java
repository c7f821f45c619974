package com.belremex.cccone.services.applicationMigration;

import com.belremex.framework.ui.android.Controller;

/**
 * A migration step; execute comes from Controller and runs only when shouldExecute is true.
 */
public interface ApplicationMigrationStep extends Controller {
    /**
     * Determines whether the step should be executed.
     *
     * @return whether the step should be executed.
     */
    boolean shouldExecute();

    /**
     * Gets the target build version code this migration step should run.
     *
     * @return the version code this steps should run on.
     */
    Integer getTargetVersionCode();
}
