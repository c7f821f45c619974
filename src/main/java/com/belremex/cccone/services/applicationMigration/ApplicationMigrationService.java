package com.belremex.cccone.services.applicationMigration;

/**
 * Runs registered one-off migration steps during application startup.
 */
public interface ApplicationMigrationService {
    /**
     * Executes all registered migration steps that should be executed.
     */
    void execute();

    /**
     * Registers the step with the service.
     *
     * @param step the step to register.
     */
    void registerStep(ApplicationMigrationStep step);
}
