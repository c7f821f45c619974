/*
 * Holds a vehicle's identity, description, condition and option data as public fields, with the
 * selected option codes kept in a private list reached only through its accessors. Option codes
 * live in two forms, the comma-separated options string and the selectedOptionCodes list.
 * getSelectedOptionCodes fills the list from the string when the list is empty, while
 * setOptionsCodes writes the string without touching the list. The copy constructor gives the copy
 * its own lists, and getVehicleDescription and isValid read the year, make and model fields.
 */
package com.belremex.cccone.domainobjects;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class Vehicle {
    public String typeCode;
    public String vin;
    public String cccRefID;
    public Integer year;
    public String makeName;
    public String makeCode;
    public String modelName;
    public String modelCode;
    public String modelNumber;
    public String bodyStyleName;
    public String bodyStyleCode;
    public String engineName;
    public String engineCode;
    public boolean isVehicleDecodedFromVin;
    public Boolean isDrivable;
    public Date productionDate;
    public PointOfImpact primaryPOI;
    public PointOfImpact secondaryPOI;
    public VehicleCondition condition;
    public Integer fuelLevel;
    public String interiorColor;
    public String exteriorColor;
    public String trimCode;
    public String paintCode;
    public String licensePlateStateCode;
    public String licensePlateNumber;
    public Long mileageIn;
    public Date licensePlateExpirationDate;
    public String motorChapterID;
    public String motorSubID;
    public String options;
    public String optionSetCode;
    public String package1;
    public String package2;
    public List<String> selectedPackages;
    private List<String> selectedOptionCodes;
    public List<String> installedOptions = new ArrayList<String>();
    public List<String> installedPackages = new ArrayList<String>();

    public String impactNote;

    public String unrelatedPriorDamageNote;

    /**
     * Starts with empty package strings and empty option and package lists, so the option
     * accessors can call methods on selectedOptionCodes without a null check.
     */
    public Vehicle() {
        selectedOptionCodes = new ArrayList<String>(); //Initialize this here, and keep all option logic in this class
        package1 = "";
        package2 = "";
        selectedPackages = new ArrayList<String>();
    }

    /**
     * Copies every field, and the four lists become new ArrayLists so edits to either vehicle's
     * lists do not reach the other. The Date, point-of-impact and condition references are shared.
     * Null selectedPackages, installedOptions and installedPackages stay null in the copy, but
     * selectedOptionCodes is copied unconditionally.
     */
    public Vehicle(Vehicle vehicleToCopy) {
        this.typeCode = vehicleToCopy.typeCode;
        this.vin = vehicleToCopy.vin;
        this.cccRefID = vehicleToCopy.cccRefID;
        this.year = vehicleToCopy.year;
        this.makeName = vehicleToCopy.makeName;
        this.makeCode = vehicleToCopy.makeCode;
        this.modelName = vehicleToCopy.modelName;
        this.modelCode = vehicleToCopy.modelCode;
        this.modelNumber = vehicleToCopy.modelNumber;
        this.bodyStyleName = vehicleToCopy.bodyStyleName;
        this.bodyStyleCode = vehicleToCopy.bodyStyleCode;
        this.engineName = vehicleToCopy.engineName;
        this.engineCode = vehicleToCopy.engineCode;
        this.isVehicleDecodedFromVin = vehicleToCopy.isVehicleDecodedFromVin;
        this.isDrivable = vehicleToCopy.isDrivable;
        this.productionDate = vehicleToCopy.productionDate;
        this.primaryPOI = vehicleToCopy.primaryPOI;
        this.secondaryPOI = vehicleToCopy.secondaryPOI;
        this.condition = vehicleToCopy.condition;
        this.fuelLevel = vehicleToCopy.fuelLevel;
        this.interiorColor = vehicleToCopy.interiorColor;
        this.exteriorColor = vehicleToCopy.exteriorColor;
        this.trimCode = vehicleToCopy.trimCode;
        this.paintCode = vehicleToCopy.paintCode;
        this.licensePlateStateCode = vehicleToCopy.licensePlateStateCode;
        this.licensePlateNumber = vehicleToCopy.licensePlateNumber;
        this.mileageIn = vehicleToCopy.mileageIn;
        this.licensePlateExpirationDate = vehicleToCopy.licensePlateExpirationDate;
        this.motorChapterID = vehicleToCopy.motorChapterID;
        this.motorSubID = vehicleToCopy.motorSubID;
        this.options = vehicleToCopy.options;
        this.optionSetCode = vehicleToCopy.optionSetCode;
        this.package1 = vehicleToCopy.package1;
        this.package2 = vehicleToCopy.package2;
        this.selectedPackages = vehicleToCopy.selectedPackages != null ? new ArrayList<>(vehicleToCopy.selectedPackages) : null;
        this.selectedOptionCodes = new ArrayList<>(vehicleToCopy.selectedOptionCodes);
        this.installedOptions = vehicleToCopy.installedOptions != null ? new ArrayList<>(vehicleToCopy.installedOptions) : null;
        this.installedPackages = vehicleToCopy.installedPackages != null ? new ArrayList<>(vehicleToCopy.installedPackages) : null;
        this.impactNote = vehicleToCopy.impactNote;
        this.unrelatedPriorDamageNote = vehicleToCopy.unrelatedPriorDamageNote;
    }

    /**
     * Requires a non-null year plus a make name and a model name that are neither null nor empty;
     * codes and VIN are not checked.
     */
    public boolean isValid() {
        return year != null && !TextUtils.isEmpty(modelName) && !TextUtils.isEmpty(makeName);
    }

    /**
     * Parses options lazily: only when the list is empty and options has text does it split on
     * commas and trim each piece, so " A1, B2 ,C3" yields [A1, B2, C3]. Because the check is
     * isEmpty, a list cleared through setSelectedOptionCodes is rebuilt from options on the next
     * call whenever options is non-empty.
     */
    public List<String> getSelectedOptionCodes() {
        if ( selectedOptionCodes.isEmpty() && options != null && !options.isEmpty() ) {
            // Replaces the field with the stream's list rather than filling the existing one, so
            // references obtained before this call no longer follow it.
            selectedOptionCodes = Arrays.stream(options.split(",")).map(String::trim).collect(Collectors.toList());
        }
        return selectedOptionCodes;
    }

    /**
     * Clears and refills the existing list in place; a null argument leaves it empty, and the
     * options string is not updated.
     */
    public void setSelectedOptionCodes( List<String> selectedOptionCodes ) {
        this.selectedOptionCodes.clear();
        if ( selectedOptionCodes != null ) {
            this.selectedOptionCodes.addAll(selectedOptionCodes);
        }
    }

    /**
     * Writes the codes into the options string joined by commas with no spaces, e.g. [A1, B2]
     * becomes "A1,B2"; selectedOptionCodes is left as it is.
     */
    public void setOptionsCodes( List<String> optionsCodes ) {
        options = String.join(",", optionsCodes);
    }

    /**
     * Formats as year, make code and model name separated by spaces; a null year or field prints
     * as the text null.
     */
    public String getVehicleDescription() {
        return String.format(Locale.getDefault(),"%d %s %s",
                this.year, this.makeCode, this.modelName);
    }
}
