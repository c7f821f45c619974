package com.belremex.cccone.domainobjects;

import java.io.Serializable;

/**
 * Represents a repair facility.
 */
public class RepairFacilityReferenceData implements Serializable {
    /**
     * A fixed serialVersionUID of 1 means stored data stays readable only while the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Gets or sets the ID of the facility.
     */
    public int repairFacilityID;

    /**
     * Gets or sets the name of the facility.
     */
    public String name;

    /**
     * Gets or sets the print name of the facility used for display on printouts.
     */
    public String printName;

    /**
     * Gets or sets a value indicating whether the feature of build sheets is enabled on the shop level.
     */
    public boolean isBuildSheetEnabled;

    /**
     * Gets or sets a value indicating whether the feature of pay workflow is enabled on the shop level.
     */
    public boolean isPayWorkflowEnabled;

    /**
     * Optional strings stay null when not supplied.
     */
    public String zip;

    public String stateCode;

    public String licenseNumber;

    /**
     * Gets or sets a value indicating whether carwise is enabled on the shop level.
     */
    public Boolean isCarwiseEnabled;

    /**
     * Gets or sets the carwise shop url.
     */
    public String carwiseShopUrl;

    /**
     * Gets or sets a value indicating whether the feature of captuing invoice scan is enabled on the shop level.
     */
    public Boolean isInvoiceScanEnabled;

    /**
     * Primitive flags default to false when not set.
     */
    public boolean isModernTimeClockEnabled;

    /**
     * Gets or sets a value indicating whether to convert all labour values to units or hours.
     */
    public boolean showLaborAsUnits;

    /**
     * Gets or sets a value indicating whether to hide assigned hours on rfapp work order view.
     */
    public boolean hideAssignedHoursOnWorkOrder;
}
