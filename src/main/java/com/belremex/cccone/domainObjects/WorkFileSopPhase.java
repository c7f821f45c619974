package com.belremex.cccone.domainobjects;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the sop phases for work file sop items.
 */
public class WorkFileSopPhase {
    /** The UPD phase id associated with this phase, if any */
    public int sopPhaseID;
    /** The identifier of the parent UPD to which this record belongs */
    public int sopID;
    /** The phase type. */
    public SopPhaseType sopPhaseType;
    /** The name of the phase */
    public String sopPhaseName = "";
    /** The sequence value for ordering phases. */
    public int sequence;
    /** Child UPD items */
    public List<WorkFileSopItem> items = new ArrayList();
}
