/*
 * Holds the result of a sign-in: the repairer, facilities, names, role, permission and feature
 * lists, session key, worker flags and any server error details. It is Serializable, so its fields
 * and serialVersionUID fix its stored form.
 */
package com.belremex.cccone.domainobjects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class AuthenticationResponse implements Serializable
{
    private static final long serialVersionUID = 6173350289361271770L;

    public Repairer repairer;
    public List<RepairFacility> repairFacilities;
    public List<String> featureCodes;
    public List<Integer> roleIDs;
    public String firstName;
    public String lastName;
    public String displayName;
    public List<String> permissions;
    public List<Integer> permissionIDs;
    public List<Integer> techPermissionIDs;
    public List<Integer> featureIDs;
    public String sessionKey;
    public boolean isTechnician;
    public boolean isServiceWriter;
    public boolean isContractor;
    public Date createDateTime;
    public int workerID;

    //Guid
    public String workerAttachmentGuid;

    /**
     * Gets or sets the source of any error that occurred during authentication.
     */
    public AuthenticationErrorSource serverErrorSource;

    /**
     * unique ID key of user.
     */
    public long userID;

    /**
     * Gets or sets the authentication server error code.
     */
    public String serverErrorCode;
    public String userName;
    public int payrollRepairFacilityID;

    /**
     * Starts every list empty, every name string empty and repairer non-null, so readers can
     * iterate or concatenate without null checks; the error fields, workerAttachmentGuid and
     * numeric IDs stay null or zero until assigned.
     */
    public AuthenticationResponse()
    {
        repairer = new  Repairer();

        repairFacilities = new ArrayList<>();
        roleIDs = new ArrayList<>();

        firstName = "";
        lastName = "";
        displayName = "";
        permissions = new ArrayList<>();
        permissionIDs = new ArrayList<>();
        techPermissionIDs = new ArrayList<>();
        featureIDs = new ArrayList<>();
        featureCodes = new ArrayList<>();
        sessionKey = "";
        userName = "";

        // Stamps the creation moment with the current clock time.
        createDateTime = new Date();
    }
}
