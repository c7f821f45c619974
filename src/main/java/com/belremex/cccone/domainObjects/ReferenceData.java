/*
 * Bundles the cached reference data sets, one ReferenceDataEntry per kind, each carrying its
 * items, modified time and type. Being Serializable, the bundle can be written and read as one
 * object graph. The diagnostic scan provider entry is transient, so Java serialization skips it
 * and it comes back null.
 */
package com.belremex.cccone.domainobjects;

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProvider;
import com.belremex.cccone.domainobjects.referenceData.VendorReferenceData;
import com.belremex.cccone.domainobjects.repairMethods.RepairMethodsMakeData;
import com.belremex.cccone.domainobjects.repairer.RFAppPartAccount;
import com.belremex.cccone.domainobjects.requiredField.InputFieldCategory;

import java.io.Serializable;

public class ReferenceData implements  Serializable {

    /**
     * Changing this value makes previously serialized instances fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1935739738639739128L;

    public ReferenceDataEntry<ClientUrl> clientUrls;
    public ReferenceDataEntry<ClientFeature> clientFeatures;
    public ReferenceDataEntry<NoteType> noteTypes;
    public ReferenceDataEntry<WorkerHeader> workerHeaders;
    public ReferenceDataEntry<WorkerTaskType> workerTaskTypes;
    public ReferenceDataEntry<RepairFacilityReferenceData> repairFacilities;
    public ReferenceDataEntry<RepairMethodsMakeData> makeData;
    public ReferenceDataEntry<InputFieldCategory> inputFieldCategories;
    public ReferenceDataEntry<VendorReferenceData> vendors;
    public ReferenceDataEntry<RFAppPartAccount> partAccounts;

    /**
     * Only for refer, never save this.
     */
    @Deprecated
    public transient ReferenceDataEntry<DiagnosticScanProvider> diagnosticScanProviders;
}
