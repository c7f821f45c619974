package com.belremex.cccone.app;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.belremex.cccone.constants.EventNames;
import com.belremex.cccone.domainobjects.AuthenticationResponse;
import com.belremex.cccone.domainobjects.ReferenceDataType;
import com.belremex.cccone.domainobjects.RepairFacility;
import com.belremex.cccone.domainobjects.RepairFacilityReferenceData;
import com.belremex.cccone.domainobjects.Repairer;
import com.belremex.cccone.domainobjects.TechUserPermissionCode;
import com.belremex.cccone.domainobjects.User;
import com.belremex.cccone.domainobjects.authentication.AuthenticationResponse_ExtKt;
import com.belremex.cccone.domainobjects.payroll.LaborAccount;
import com.belremex.cccone.domainobjects.repairer.RepairerSetting;
import com.belremex.cccone.events.UserReauthenticatedEvent;
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider;
import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.cccone.views.navigationHub.RepairFacilityViewModel;
import com.belremex.framework.core.android.base.ForApplication;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.tools.ContractUtils;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.collections.CollectionUtil;
import com.belremex.framework.core.common.domainObjects.USState;
import com.belremex.framework.core.common.tools.LookupUtility;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * This class stores the app data such as:
 *  - Available repair facilities
 *  - Selected repair facility
 *  - Authenticated user info
 *  - etc.
 */
@UserSessionScope
public class AppViewModel {
    private final ReferenceDataService referenceDataService;

    private final UserSettingsService userSettingsService;

    private AuthenticationResponse authenticationResponse;

    private RepairerSetting repairerSetting;

    private User user;
    private List<RepairFacilityViewModel> repairFacilities = new ArrayList<>();

    private RepairFacilityViewModel defaultRepairFacility;

    private RepairFacilityViewModel selectedRepairFacility;

    private String defaultLicenseStateCode = "";

    private List<LaborAccount> laborAccounts = new ArrayList<>();

    private Map<String, String> stateCodeToNameMap = new HashMap<>();

    protected AppViewModel(
            AuthenticationResponse authenticationResponse,
            UserSettingsService userSettingsService,
            ReferenceDataService referenceDataService,
            final RepairFacilityViewModel selectedFacility) {

        this.authenticationResponse = authenticationResponse;
        this.userSettingsService = userSettingsService;
        this.referenceDataService = referenceDataService;
        selectedRepairFacility = selectedFacility;
        this.user = User.Companion.create(authenticationResponse);
    }

    @Inject
    public AppViewModel(
            AuthenticationResponseProvider authenticationResponseProvider,
            UserSettingsService userSettingsService,
            ReferenceDataService referenceDataService,
            @ForApplication Context ctx,
            Bus eventBus) {

        this.authenticationResponse = authenticationResponseProvider.requireAuthenticationResponse();

        this.userSettingsService = userSettingsService;

        this.referenceDataService = referenceDataService;

        this.user = User.Companion.create(authenticationResponse);

        // Registering before the data is initialised means a reauthentication event can arrive
        // while this object is still being set up.
        eventBus.register(this);

        // The state names must be loaded before initializeData, because updateFacilities reads
        // stateCodeToNameMap to fill in display names.
        initStates(ctx);

        initializeData();
    }

    /**
     * With no context or an unreadable state list, the map stays empty and facilities just keep
     * their current state display names.
     */
    private void initStates(@Nullable Context ctx) {
        if (ctx == null) {
            return;
        }
        try {
            List<USState> usStates = LookupUtility.getUSStateList(ctx);
            stateCodeToNameMap = USState.getStateCodeToNameMap(usStates);
        } catch (IOException ex) {
            Tracer.traceError(ex, "could not load USStates list (from json-file)");
        }
    }

    /**
     * Updates the selected location and, if given, overrides the default license state code.
     *
     * @param repofacId The repairfacility id.
     * @param stateCode Nullable. If null will be ignored.
     */
    public void updatedSelectedLocation(int repofacId, @Nullable String stateCode) {
        updatedSelectedLocation(repofacId);
        if (stateCode != null) {
            defaultLicenseStateCode = stateCode;
        }
    }

    /**
     * Updates the selected location and best-effort set the stateCode.
     *
     * @param repairFacilityId The repair facility id; falls back to the default facility if not found.
     */
    private void updatedSelectedLocation(int repairFacilityId) {
        // An id that is not in repairFacilities falls back to the default facility, and if that is
        // null too, the selection stays null.
        selectedRepairFacility = findRepairFacility(repairFacilityId);

        if (selectedRepairFacility == null) {
            selectedRepairFacility = defaultRepairFacility;
        }

        if (selectedRepairFacility != null) {
            defaultLicenseStateCode = selectedRepairFacility.stateCode;
        }
    }

    /**
     * Returns the default repair facility, which must not be null.
     */
    public RepairFacilityViewModel requireDefaultRepairFacility() {
        RepairFacilityViewModel facility = defaultRepairFacility;

        ContractUtils.requireNotNull(facility);

        return facility;
    }

    /**
     * get the selected repair facility or default if no facility is selected.
     * otherwise, might be null.
     *
     * @return Nullable RepairFacility.
     */
    public RepairFacility getSelectedRepairFacility() {
        if (selectedRepairFacility != null) {
            return selectedRepairFacility.toRepairFacility();
        }
        if (defaultRepairFacility != null) {
            return defaultRepairFacility.toRepairFacility();
        }
        return null;
    }

    /**
     * require non-null type selected repair facility.
     *
     * @return selected facility but if null, try to return default facility.
     */
    public RepairFacility requireSelectedRepairFacility() {
        return ContractUtils.requireNotNull(getSelectedRepairFacility());
    }

    /**
     * get the view model of the selected repair facility or default if no facility is selected.
     * otherwise, might be null.
     *
     * @return A RepairFacilityViewModel object, or null.
     */
    @Nullable
    public RepairFacilityViewModel getSelectedRepairFacilityViewModel() {
        RepairFacility facility = getSelectedRepairFacility();
        if (facility != null) {
            // This is matched against repairFacilities by id, so a default facility that is
            // missing from the list still gives null here.
            return CollectionUtil.single(repairFacilities, facility1 -> facility1.getId() == facility.id);
        }

        // otherwise, requested for possibly null, return null.
        return null;
    }

    private RepairFacilityViewModel findRepairFacility(int id) {
        return CollectionUtil.single(repairFacilities, facility -> facility.getId() == id);
    }

    /**
     * This replaces the user and rebuilds the facility list and the selection; view models kept
     * from the old list go out of date.
     */
    public void updateWithAuthenticationResponse(AuthenticationResponse data) {
        this.authenticationResponse = data;

        // re-initialize with new payload.
        reinitializeData();
    }

    /**
     * Helper method for initializing data.
     */
    private void reinitializeData() {

        // init auth data.
        initAuthData();

        // calls for data-init.
        initializeData();
    }

    private void initAuthData() {
        this.user = User.Companion.create(authenticationResponse);
    }

    private void initializeData() {
        // The list has to be built before the reference data merge and the lookups below, because
        // they all search repairFacilities.
        initializeFacilities(authenticationResponse.repairFacilities);

        updateUsingReferenceData();

        // If the default id from the response is not in the list, defaultRepairFacility is null
        // and requireDefaultRepairFacility throws.
        defaultRepairFacility = findRepairFacility(AuthenticationResponse_ExtKt.getDefaultRepairFacility(authenticationResponse).id);

        // The saved id is read as a nullable Integer; a missing setting picks the default, and a
        // stale id falls back to it too.
        Integer savedRepairFacilityID = (Integer) userSettingsService.getSetting("SelectedRepairFacilityID.settingKey");

        if (savedRepairFacilityID == null) {
            selectedRepairFacility = defaultRepairFacility;
        } else {
            updatedSelectedLocation(savedRepairFacilityID);
        }

        if (selectedRepairFacility != null) {
            // This also writes the state code to user settings on every initialisation.
            setupDefaultLocationStateCode(selectedRepairFacility.getId());
        }
    }

    public void updateUsingReferenceData() {
        List<RepairFacilityReferenceData> reference =
                referenceDataService.getItemList(ReferenceDataType.REFERENCE_DATA_TYPE_REPAIR_FACILITIES, true);

        // An empty reference list leaves the facilities exactly as the authentication response
        // gave them.
        if (!reference.isEmpty()) {
            updateFacilities(reference);
        }
    }

    @Subscribe
    public void onUserReauthenticated(UserReauthenticatedEvent event) {
        updateWithAuthenticationResponse(event.getAuthenticationResponse());
    }

    private void initializeFacilities(List<RepairFacility> repairFacilities) {
        List<RepairFacilityViewModel> facilities = new ArrayList<>();

        for (RepairFacility model : repairFacilities) {
            facilities.add(new RepairFacilityViewModel(model));
        }

        // The list is read-only to callers, but its view model elements are still updated in place
        // by updateFacilities.
        this.repairFacilities = Collections.unmodifiableList(facilities);
    }

    private void updateFacilities(List<RepairFacilityReferenceData> referenceData) {
        for (RepairFacilityReferenceData refData : referenceData) {
            RepairFacilityViewModel facility = findRepairFacility(refData.repairFacilityID);
            if (facility != null) {
                facility.updateWithReferenceData(refData);
                // Codes with no entry in the map leave stateDisplayName as it was.
                if (!facility.stateCode.isEmpty()) {
                    String stateName = stateCodeToNameMap.get(facility.stateCode);
                    if (stateName != null) {
                        facility.stateDisplayName = stateName;
                    }
                }
            }
        }

        // During the first load, updateUsingReferenceData runs before any selection has been made,
        // so getSelectedRepairFacility is null here and nothing is set yet.
        if (TextUtils.isEmpty(defaultLicenseStateCode)) {
            // set default licenseStateCode using selected repairfacility info that got updated from previous step
            RepairFacility selectedFacility = getSelectedRepairFacility();
            if (selectedFacility != null) {
                setupDefaultLocationStateCode(selectedFacility.id);
            }
        }
    }

    /**
     * Sets the default license state code from the given repair facility and stores it in the user settings.
     *
     * @param stateRepairFacilityId The repair facility whose state code is used.
     */
    private void setupDefaultLocationStateCode(int stateRepairFacilityId) {
        RepairFacilityViewModel single = CollectionUtil.single(repairFacilities, facility -> facility.getId() == stateRepairFacilityId);
        if (single != null) {
            defaultLicenseStateCode = single.stateCode;

            userSettingsService.setSetting("SelectedRepairFacilityStateCode.settingKey", defaultLicenseStateCode);
        }
    }

    public EventNames.UserType getCurrentUserType() {
        // Service writer is checked first, so a user who is both a service writer and a technician
        // counts as an Estimator.
        if (isUserServiceWriter()) {
            return EventNames.UserType.Estimator;
        }
        if (isUserTechnician()) {
            return EventNames.UserType.Technician;
        }
        return EventNames.UserType.Other;
    }

    public User getUser() {
        return user;
    }

    public Repairer getRepairer() {
        return user.getRepairer();
    }

    public String getSessionKey() {
        return user.getSessionKey();
    }

    public boolean isUserTechnician() {
        return user.isUserTechnician();
    }

    public boolean isUserServiceWriter() {
        return user.isUserServiceWriter();
    }

    public boolean isUserContractor() {
        return user.isUserContractor();
    }

    public int getWorkerId() {
        return user.getWorkerID();
    }

    public long getUserId() {
        return user.getUserID();
    }

    public String getUsername() {
        return user.getUsername();
    }

    public List<RepairFacilityViewModel> getRepairFacilities() {
        return repairFacilities;
    }

    /**
     * State code for the user's *selected* location.
     */
    public String getDefaultLicenseStateCode() {
        return defaultLicenseStateCode;
    }

    /**
     * Selected location's licenseNumber.
     */
    public String getSelectedRfLicenseNumber() {
        // This reads selectedRepairFacility with no null check, unlike getDefaultRfLicenseNumber,
        // which returns "" when nothing is set.
        return selectedRepairFacility.licenseNumber;
    }

    public String getDefaultRfLicenseNumber() {
        if (defaultRepairFacility != null) {
            return defaultRepairFacility.licenseNumber;
        }
        return "";
    }

    public boolean hasChecklistFeature() {
        // Each feature flag is an exact, case-sensitive code match in the response's featureCodes.
        return authenticationResponse.featureCodes.contains("CCCHK");
    }

    public boolean hasRepairMethodsFeature() {
        return authenticationResponse.featureCodes.contains("CCWRP");
    }

    public boolean hasBuildSheetsFeature() {
        return authenticationResponse.featureCodes.contains("BLDSH");
    }

    public boolean hasHrPayFeature() {
        return authenticationResponse.featureCodes.contains("HRPAY");
    }

    /**
     * For technician app users, this returns whether results should only include
     * workfiles which are actually assigned to them.
     * <p>
     * Specifically, if the technician does not have the ViewWorklistWorkfiles tech user permission,
     * it returns true. Otherwise, it returns false.
     * <p>
     * Returns false if the user is not a technician.
     */
    public boolean getAssignedWorkfileSearchResultsOnly() {
        if (isUserTechnician()) {
            return !user.hasPermission(TechUserPermissionCode.ViewWorklistWorkfiles.getValue());
        }
        return false;
    }

    public ReferenceDataService provideReferenceDataService() {
        return referenceDataService;
    }

    public RepairerSetting getRepairerSetting() {
        return repairerSetting;
    }

    public void setRepairerSetting(RepairerSetting repairerSetting) {
        this.repairerSetting = repairerSetting;
    }

    public AuthenticationResponse getCredentials() {
        return this.authenticationResponse;
    }

    public List<LaborAccount> getLaborAccounts() {
        return laborAccounts;
    }

    public void setLaborAccounts(List<LaborAccount> laborAccounts) {
        this.laborAccounts = laborAccounts;
    }
}
