/*
 * Carries the VIN to decode together with the repair facility ID that goes with the request.
 */
package com.belremex.cccone.domainobjects;

public class VinDecodeRequest {
    public String vin;
    public long repairFacilityID;

    public VinDecodeRequest(String vin, long repairFacilityID) {
        this.vin = vin;
        this.repairFacilityID = repairFacilityID;
    }
}
