package com.belremex.cccone.domainobjects

/**
 * Object representing client deployment feature codes.
 *
 * Provides constant string identifiers for enabling or disabling specific features
 * within a client's deployment environment.
 */
object ClientDeploymentFeatureCodes {
    /**
     * Feature code for enabling red-line edits during central review.
     */
    const val CentralReviewRedline = "48898587-2eb9-43fa-888b-fd942ab4930f"

    /**
     * Feature code for disabling the ability to add VINs to workfiles.
     */
    const val DisableAddVinToWorkfile = "7dce62c0-e732-4ff6-b61a-d4df2c3004cd"

    /**
     * Feature code for disabling damage photo uploads.
     */
    const val DisableDamagePhotos = "bd405617-feea-4ed0-9606-4105793c8bc5"

    /**
     * Feature code for disabling diagnostic live scan functionality.
     */
    const val DisableDiagnosticLiveScan = "585FA547-53B2-456A-A0E1-E5E2BB28EE4C"

    /**
     * Feature code for disabling diagnostics calibration features.
     */
    const val DisableDiagnosticsCalibration = "4013A2ED-1B24-4431-8969-8CDE9F7B376C"

    /**
     * Feature code for disabling the jumpstart feature.
     */
    const val DisableJumpstart = "afaddde2-45c4-4beb-945f-7b0d0a69e6b1"

    /**
     * Feature code for disabling repair methods.
     */
    const val DisableRepairMethods = "87BCC49E-D6FC-4F11-B6FE-08A7B965B773"

    /**
     * Feature code for disabling vehicle options.
     */
    const val DisableVehicleOptions = "c330edd2-2212-4a4e-b057-702db5a80474"

    /**
     * Feature code for enabling EaaS assignment check-in.
     */
    const val EnableEaaSAssignmentCheckin = "28e5155c-032c-4516-b6dc-dda48cea3750"

    /**
     * Feature code for enabling Fusion AI Photo functionality.
     */
    const val EnableFusionAIPhoto = "B4E8E092-44E7-4EB0-ADCD-7B9553AD36A6"

    /**
     * Feature code for enabling mobile total loss valuation.
     */
    const val EnableMobileTotalLossValuation = "A77AF3D2-1EE8-4B3B-BAEF-B61AB9DE73FA"

    /**
     * Feature code for enabling satisfaction surveys.
     */
    const val EnableSatisfactionSurvey = "d8f28f40-cdf6-4ce0-b81b-3eb95ef54817"
}
