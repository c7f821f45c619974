/*
 * Holds display and feature data for a repair facility. An instance is built from a RepairFacility
 * and then filled in by updateWithReferenceData. Equality and hashing use only the numeric id, so
 * two instances with the same id are equal whatever their names or flags. toRepairFacility
 * converts back, carrying only name, id, state code and zip.
 */
package com.belremex.cccone.views.navigationHub;

import com.belremex.cccone.domainobjects.RepairFacility;
import com.belremex.cccone.domainobjects.RepairFacilityReferenceData;

public class RepairFacilityViewModel {

    /**
     * The string fields start as empty strings, so they are non-null before reference data
     * arrives.
     */
    public String name          = "";
    public String stateCode     = "";
    public String stateDisplayName = "";
    public String zipCode       = "";
    public String licenseNumber = "";
    public String carwiseShopUrl;
    public Boolean showLaborAsUnits;
    public Boolean hideAssignedHoursOnWorkOrder;

    private int id;
    private boolean isCarwiseEnabled;
    private boolean isInvoiceScanEnabled;
    private boolean isModernTimeClockEnabled;

    /**
     * Copies only id and name. The other fields keep their defaults until updateWithReferenceData
     * runs.
     */
    public RepairFacilityViewModel(RepairFacility repairFacility){
        this.id = repairFacility.id;
        this.name = repairFacility.name;

        // Default CarWise Enabled to true
        this.isCarwiseEnabled = true;
    }

    protected RepairFacilityViewModel(){}

    public void updateWithReferenceData(RepairFacilityReferenceData refData){
        this.id = refData.repairFacilityID;
        // A null name, state code or zip resets the field to an empty string, while a null
        // licenseNumber keeps the current value.
        this.name = refData.name != null ? refData.name : "";
        this.stateCode = refData.stateCode != null ? refData.stateCode : "";
        this.zipCode = refData.zip != null ? refData.zip : "";
        this.licenseNumber = refData.licenseNumber != null ? refData.licenseNumber : this.licenseNumber;
        this.carwiseShopUrl = refData.carwiseShopUrl;
        this.showLaborAsUnits = refData.showLaborAsUnits;
        this.hideAssignedHoursOnWorkOrder = refData.hideAssignedHoursOnWorkOrder;
        // CarWise is true after construction but becomes false here when the reference value is
        // null. For example, a facility built with the constructor and then updated with a null
        // isCarwiseEnabled ends up false.
        this.isCarwiseEnabled = refData.isCarwiseEnabled != null ? refData.isCarwiseEnabled : false;
        this.isInvoiceScanEnabled = refData.isInvoiceScanEnabled != null ? refData.isInvoiceScanEnabled : false;
        this.isModernTimeClockEnabled = refData.isModernTimeClockEnabled;
    }

    public RepairFacility toRepairFacility(){
        RepairFacility facility = new RepairFacility();
        facility.name = name;
        facility.id = id;
        facility.stateCode = stateCode;
        facility.zip = zipCode;
        return facility;
    }

    public int hashCode() {
        return this.id;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof RepairFacilityViewModel)){
            return false;
        }

        if (this == obj){
            return true;
        }
        return this.id == ((RepairFacilityViewModel) obj).id;
    }

    public int getId() {
        return this.id;
    }

    public boolean isCarwiseEnabled() {
        return this.isCarwiseEnabled;
    }

    public boolean isInvoiceScanEnabled() {
        return this.isInvoiceScanEnabled;
    }

    public boolean isModernTimeClockEnabled() {
        return this.isModernTimeClockEnabled;
    }

}
