package com.belremex.cccone.domainobjects;

/**
 * Contains information related to an insurance company.
 */
public class InsuranceCompany {

    /**
     * Gets or sets the name of the insurance company.
     */
    public String carrierName;

    /**
     * Gets or sets the carrier code of this insurance company.
     */
    public String carrierCode;

    /**
     * Gets or sets the name of the claim office associated with this insurance company.
     */
    public String claimOfficeName;

    /**
     * Gets or sets the contact address of this claim office.
     */
    public ContactAddress claimOfficeAddress;
}
