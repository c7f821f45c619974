/*
 * Describes one candidate vehicle from a VIN decode and adapts it to the ITrimVehicle interface.
 * The description methods build display strings from the name and code fields, and
 * vehicleDescription and engineName forward to them. toVehicle copies the identifying fields into
 * a new Vehicle bound to a given VIN.
 */
package com.belremex.cccone.domainobjects;

import android.text.TextUtils;

import com.belremex.cccone.domainobjects.vehicle.ITrimVehicle;

import java.util.List;
import java.util.Locale;

public class VinDecodeVehicle implements ITrimVehicle {
    public String makeName;
    public String makeCode;
    public String modelName;
    public String modelCode;
    public String modelNumber;
    public String bodyStyleName;
    public String bodyStyleCode;
    public String engineName;
    public String engineCode;
    public String vehicleType;
    public String regionCode;
    public String stdVehOptCod;
    public String motorChapterID;
    public String motorSubID;
    public String cccRefID;
    /**
     * Primitive int, so it defaults to 0 and the descriptions never print null for it.
     */
    public int year;

    public String getVehicleDescription(){
        return String.format(Locale.getDefault(),"%d %s %s", year,makeCode, modelName);
    }

    /**
     * Formats without an explicit locale; a null body style or engine name appears as the text
     * null.
     */
    public String getVehicleSubDescription() {
        return String.format("%s %s", bodyStyleName, engineName);
    }

    public String getMultiModelVehicleShortDescription(){
        return String.format("%s, %s", modelName, bodyStyleName);
    }

    public String getMultiModelVehicleDescription(){
        return String.format("%s, %s, %s", modelName, bodyStyleName, engineName);
    }

    @Override
    public String getVehicleMakeCode() {
        return makeCode;
    }

    @Override
    public void setVehicleMakeCode(String vehicleMake) {
        makeCode = vehicleMake;
    }

    public String getEngineDescription(){
        return engineName;
    }

    /**
     * Builds a description from this vehicle's year and make code plus the longest
     * case-insensitive common prefix of the first two listed model names, keeping the first name's
     * casing: "Camry" and "CAMRY Hybrid" give "Camry". Lists with fewer than two entries return an
     * empty string, and entries past the second are ignored.
     */
    public String getGenericVehicleDescription(List<VinDecodeVehicle> vehicles) {
        String model = "";

        if (vehicles.size() > 1) {
            final VinDecodeVehicle vehicle1 = vehicles.get(0);
            final VinDecodeVehicle vehicle2 = vehicles.get(1);
            String model1 = TextUtils.isEmpty(vehicle1.modelName) ? "" : vehicle1.modelName;
            String model2 = TextUtils.isEmpty(vehicle2.modelName) ? "" : vehicle2.modelName;

            // The loop stops at the end of the shorter name or at the first mismatch, so a null or
            // empty model name gives an empty prefix and leaves a trailing space in the result.
            for (int i = 0; i < model1.length() && i <= model2.length() - 1; i++) {
                String charModel1 = String.format("%s", model1.charAt(i));
                String charModel2 = String.format("%s", model2.charAt(i));

                if (charModel1.equalsIgnoreCase(charModel2)) {
                    model = model + charModel1;
                } else {
                    break;
                }
            }

            return String.format(Locale.getDefault(),"%d %s %s", year, makeCode, model);
        }
        return "";
    }

    @Override
    public String vehicleDescription() {
        return getVehicleDescription();
    }

    @Override
    public String engineName() {
        return getEngineDescription();
    }

    /**
     * Copies year, body style, engine, make, model, VIN, reference ID and motorChapterID.
     * vehicleType, regionCode, stdVehOptCod and motorSubID are not carried over, and the new
     * Vehicle keeps its constructor defaults for everything else.
     */
    @Override
    public Vehicle toVehicle(String vin) {
        Vehicle vehicle = new Vehicle();
        vehicle.year = year;
        vehicle.bodyStyleCode = bodyStyleCode;
        vehicle.bodyStyleName = bodyStyleName;
        vehicle.engineCode = engineCode;
        vehicle.engineName = engineName;
        vehicle.makeName = makeName;
        vehicle.makeCode = makeCode;
        vehicle.modelCode = modelCode;
        vehicle.modelName = modelName;
        vehicle.modelNumber = modelNumber;
        vehicle.vin = vin;
        vehicle.cccRefID = cccRefID;
        vehicle.motorChapterID = motorChapterID;

        return vehicle;
    }
}
