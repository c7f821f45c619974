/*
 * Keeps an ordered list of migration steps and runs them in registration order, each guarded
 * separately so a failing step is traced and the remaining steps still run.
 */
package com.belremex.cccone.services.applicationMigration;

import com.belremex.framework.core.common.api.Tracer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class ApplicationMigrationServiceImpl implements ApplicationMigrationService {
    /** The application migration steps. */
    private final List<ApplicationMigrationStep> steps = new ArrayList<>();

    /**
     * Initializes a new instance of the ApplicationMigrationServiceImpl class.
     */
    @Inject
    public ApplicationMigrationServiceImpl() {}

    @Override
    public void execute() {
        Tracer.traceDebug("executing application migration...");

        // A null target version passes the check below, leaving shouldExecute as the only gate; a
        // step targeting 26, for example, is skipped without shouldExecute being called.
        for (ApplicationMigrationStep step : steps) {
            try {
                Integer targetVersionCode = step.getTargetVersionCode();

                // steps targeting a version code below 221 are skipped
                if (targetVersionCode == null || targetVersionCode >= 221) {
                    if (step.shouldExecute()) {
                        Tracer.traceDebug("executing migration step %s...", step.getClass().getSimpleName());
                        step.execute();
                        Tracer.traceDebug("finished executing migration step %s", step.getClass().getSimpleName());
                    }
                }
            } catch (Exception e) {
                Tracer.traceError(e, "failed to execute migration step %s", step.getClass().getSimpleName());
            }
        }
    }

    @Override
    public void registerStep(ApplicationMigrationStep step) {
        // Duplicates are found with equals through contains, so registering the same step twice
        // keeps a single entry at its first position.
        if (steps.contains(step)) {
            return;
        }

        steps.add(step);
    }
}
