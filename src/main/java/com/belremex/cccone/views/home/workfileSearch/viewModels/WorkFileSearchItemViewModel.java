package com.belremex.cccone.views.home.workfileSearch.viewModels;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.belremex.cccone.domainobjects.Repairer;
import com.belremex.cccone.domainobjects.Vehicle;
import com.belremex.cccone.domainobjects.WorkfileSearchResult;
import com.belremex.cccone.views.home.workfileSearch.WorkfileSearchEngine;
import com.belremex.cccone.views.home.workfileSearch.domainObjects.PredefinedQuery;
import com.belremex.framework.core.common.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * A view model that represents a single workfile search result.
 */
public class WorkFileSearchItemViewModel extends ViewModel {

    //REGION Public Types

    public static final String NoLastNameOrCompanyErrorMessage =
            "no lastNameOrCompany for WF-SearchItem-VM";

    /**
     * The default set on each item is SEARCH_RESULTS. Callers switch it for recent-workfile lists.
     */
    public enum Type {

        RECENT_WORKFILES,
        SEARCH_RESULTS,
    }

    //END REGION Public Types

    //REGION Constructors

    /**
     * <p>
     * Creates a new workfile search item view model.
     *
     * @param searchResultData     The work file search results data to populate the view model with.
     * @param repairer             A reference to this repairer
     * @param serviceWriterWorkerId The worker ID that marks this item as the estimator's when it matches the service writer
     * @param hidePII              A value indicating whether or not personally identifiable information (PII) is hidden
     */
    public WorkFileSearchItemViewModel(
            final WorkfileSearchResult searchResultData,
            final Repairer repairer,
            final int serviceWriterWorkerId,
            final boolean hidePII) {

        // Set all of the data.
        this.searchResult = searchResultData;
        // Must be assigned before the owner name is built, and before any search values are
        // gathered, since both read it.
        this.hidePII = hidePII;

        this.isSelectable = true;

        String firstInitial = "";
        this.firstName = searchResultData.getFirstNameText();
        // Assumes getFirstNameText never returns null. A null here would throw before isEmpty.
        if(!this.firstName.isEmpty())
            firstInitial = this.firstName.charAt(0) + ".";
        final String lastName = searchResultData.getLastNameText();
        // A long full name is shortened to the first initial plus the last name.
        String ownerFirstName = this.firstName;
        // The length check uses the name as it would show. With PII hidden that is the last name
        // only. Example: "Christopher" plus "Montgomery" gives 22 characters, so the display
        // becomes "C. Montgomery". An empty first name leaves the initial empty, giving "
        // Montgomery" with a leading space.
        if((!hidePII ? this.firstName + " " + lastName : lastName).length() > 20)
            ownerFirstName = firstInitial;
        this.lastNameOrCompany = searchResultData.isIndividual() ?
                lastName : searchResultData.getCompanyNameText();

        // Non-individuals always show the company name, whatever hidePII is set to.
        this.ownerName = searchResultData.isIndividual() ?
                (!hidePII ? ownerFirstName + " " + lastName : lastName) : searchResultData.getCompanyNameText();

        // JobNumber or RoNumber...
        if (repairer.isEstimatingOnly) {
            // Estimating-only repairers are identified by job number, all others by repair order
            // number.
            this.jobNumber = searchResultData.getJobNumberText();
        }
        else {
            this.jobNumber = searchResultData.getRepairOrderNumberText();
        }

        // Keeps the last 8 characters. Example: "RO123456789" (11 characters) becomes
        // "...23456789".
        truncatedJobNumber = this.jobNumber.length() > 8 ? "..." + this.jobNumber.substring(this.jobNumber.length() - 8) : this.jobNumber;

        // Both helpers read this.searchResult, so they must run after it is assigned above.
        this.estimatorInitials = this.getEstimatorInitials();
        this.vehicleDetails = this.getVehicleDescription();

        final Integer serviceWriterId = searchResultData.getServiceWriterWorkerID();
        // The Integer is unboxed for the comparison. The null check stops an unboxing exception
        // when no service writer is set.
        final boolean isEstimatorWF = serviceWriterId != null && serviceWriterId == serviceWriterWorkerId;
        this.isEstimator = isEstimatorWF;
    }

    //END REGION Constructors

    //REGION Public Variables

    public final WorkfileSearchResult searchResult;
    public final String vehicleDetails;
    public final String firstName;
    public final String lastNameOrCompany;
    public final String jobNumber;
    public final String truncatedJobNumber;
    public final String estimatorInitials;
    public final boolean isEstimator;


    public final Analytics analytics = new Analytics();

    //END REGION Public Variables

    //REGION Private Variables

    private final boolean hidePII;
    private final String ownerName;
    protected boolean isSelectable;
    //Default type for search view model.
    public Type type = Type.SEARCH_RESULTS;


    //END REGION Private Variables

    //REGION Public Methods

    /**
     * <p>
     * Determines if this view model has a match for the given search text.
     *
     * @param searchText The search text.
     * @return Returns true if we have a match on the given text, otherwise it returns false.
     */
    public boolean match(final String searchText) {

        // Search values are lower-cased, so searchText must already be lower case to match. A null
        // searchText throws inside contains.
        return CollectionUtil.single(
                this.getSearchableElementValues(),
                p -> p.value.contains(searchText)) != null;
    }

    //END REGION Public Methods

    //REGION Private Methods

    private List<KeyValueStringPair> getSearchableElementValues() {

        final List<KeyValueStringPair> stringPairs = new ArrayList<>();
        // A missing vehicle becomes an empty Vehicle, so vehicle fields add nothing rather than
        // throwing.
        Vehicle vehicle = this.searchResult.getVehicleInfo();

        if (vehicle == null) {
            vehicle = new Vehicle();
        }

        // Names and phone number are left out when PII is hidden, so they can never match a
        // search. Keys are kept for analytics.
        addSearchableElementValue("Vehicle Year", vehicle.year != null ? vehicle.year.toString() : "", stringPairs);
        addSearchableElementValue("RO Number", this.searchResult.getRepairOrderNumber(), stringPairs);
        addSearchableElementValue("Job Number", searchResult.getJobNumber(), stringPairs);
        addSearchableElementValue("Company Name", this.searchResult.getCompanyName(), stringPairs);
        if(!hidePII)
            addSearchableElementValue("First Name", this.searchResult.getFirstName(), stringPairs);
        addSearchableElementValue("Last Name", this.searchResult.getLastName(), stringPairs);
        addSearchableElementValue("Vehicle Make", vehicle.makeName, stringPairs);
        addSearchableElementValue("Vehicle Model", vehicle.modelName, stringPairs);
        addSearchableElementValue("Vehicle Make Code", vehicle.makeCode, stringPairs);
        addSearchableElementValue("Vehicle Model Code", vehicle.modelCode, stringPairs);
        if(!hidePII)
            addSearchableElementValue("Phone Number", this.searchResult.getPhoneNumber(), stringPairs);
        addSearchableElementValue("Vin Number", vehicle.vin, stringPairs);
        addSearchableElementValue("License Plate Number", vehicle.licensePlateNumber, stringPairs);
        addSearchableElementValue("Service Writer", this.searchResult.getServiceWriterDisplayName() , stringPairs);
        addSearchableElementValue("Claim Number", this.searchResult.getInsuranceClaimNumber() , stringPairs);
        addSearchableElementValue("Insurance Company Name", this.searchResult.getInsuranceCompanyName(), stringPairs);

        return stringPairs;
    }

    /**
     * Get Vehicle Description, example: "2020 Ford Mustang"
     *
     * @return vehicle description
     */
    private String getVehicleDescription() {

        Vehicle vehicle = this.searchResult.getVehicleInfo();

        if (vehicle == null) {
            vehicle = new Vehicle();
        }
        else {
            // Fetches the same value again. The vehicle is already the non-null result.
            vehicle = this.searchResult.getVehicleInfo();
        }
        String vehicleYr = vehicle.year != null ? vehicle.year.toString() : "";
        String make = TextUtils.isEmpty(vehicle.makeName) ? "" : vehicle.makeName;
        String model = !TextUtils.isEmpty(vehicle.modelName) ? vehicle.modelName : "";

        // Missing parts leave extra spaces. Example: year 2020 with no make or model gives "2020
        // " (two trailing spaces).
        return vehicleYr + " " + make + " " + model;
    }

    /**
     * Get Estimator Initials. Estimator name can contain over two names, so we loop over all names and retrieve the
     * first letter of each name.
     * For instance: Jane Doe Smith gives J, D, S, of which the first and the third letters are used (JS).
     * Another example: Jane Smith gives J, S, and both letters are used (JS).
     *
     * @return estimator initials
     */
    private String getEstimatorInitials() {

        String providerName = this.searchResult.getServiceWriterDisplayName() ;
        // Names are split on single spaces, so double spaces make empty parts, which are skipped.
        // Parts that start with a non-letter add no initial.
        if(providerName == null || TextUtils.isEmpty(providerName)) {

            return "";
        }
        final String[] names = providerName.split(" ");
        final ArrayList<Character> initials = new ArrayList<>(names.length);

        for (final String name : names) {

            if (!name.isEmpty()) {

                char initial = name.charAt(0);

                if (Character.isLetter(initial))
                    initials.add(initial);
            }
        }

        return this.generateTwoLetterInitial(initials);
    }

    private String generateTwoLetterInitial(final ArrayList<Character> initials) {
        final int size = initials.size();

        // For three or more initials the first and third are used, so four names "A B C D" give
        // "AC".
        if (size >= 3) {

            return String.valueOf(initials.get(0)) + String.valueOf(initials.get(2));
        }
        else if (size == 2) {

            return String.valueOf(initials.get(0)) + String.valueOf(initials.get(1));
        }
        else if (size == 1) {
            return "" + String.valueOf(initials.get(0));
        }

        return "";
    }

    public String getOwnerName() {

        // Truncates to 20 characters plus an ellipsis. The constructor's shortening still leaves
        // longer names possible, such as company names.
        int maxLength = 20;

        if(ownerName.length() > maxLength) {
            return ownerName.substring(0, maxLength) + "...";
        }
        else{
            return ownerName;
        }

    }

    private void addSearchableElementValue(
            final String elementName,
            final String value,
            final List<KeyValueStringPair> collection) {

        // Null and empty values are skipped so no blank entry can match every search. Stored
        // values are lower-cased for case-insensitive matching.
        if (value != null && !TextUtils.isEmpty(value)) {

            collection.add(new KeyValueStringPair(elementName, value.toLowerCase()));
        }
    }

    //region Analytics

    /**
     * <p>
     * Defines analytics data that can be supplied to the Analytics Service.
     */
    final class Analytics {

        /**
         * <p>
         * Gets all the matches from the given {@code searchText}
         *
         * @param searchText The search text to look for
         * @return A list containing all of the search keys that match the search text, or null for a
         * predefined query.
         */
        public List<String> getSearchMatchKeys(final String searchText) {

            // The parsed terms are re-joined with spaces so the text can be looked up as a
            // predefined query key. A hit returns null, meaning no per-field matches apply.
            final List<String> searchTerms = WorkfileSearchEngine.parse(searchText);
            final String searchTermString = TextUtils.join(" ", searchTerms);
            final PredefinedQuery predefinedQuery = WorkfileSearchEngine.getPredefinedQueries().get(searchTermString);

            if (predefinedQuery == null) {

                final List<KeyValueStringPair> searchableElementValues = getSearchableElementValues();
                final List<String> matchedElementTypes = new ArrayList<>();

                // Each term records one field key, the one CollectionUtil.single picks. Duplicate
                // keys are kept out, so the result lists distinct fields in first-match order.
                for (final String term : searchTerms) {

                    final KeyValueStringPair element = CollectionUtil.single(
                            searchableElementValues,
                            p -> p.value.contains(term));

                    if (element != null) {

                        if (!matchedElementTypes.contains(element.key)) {

                            matchedElementTypes.add(element.key);
                        }
                    }
                }

                return matchedElementTypes;
            }

            return null;
        }
    }

    public boolean isSelectable() {
        return isSelectable;
    }
    //endregion Analytics

    /**
     * @return a string of firstName and lastNameOrCompanyName, used for sorting.
     */
    public String getComparatorValues() {
        // Last name or company comes first, then the first name, so sorting is by surname before
        // given name.
        return "{p1:" + lastNameOrCompany +",p2:" + firstName + "}";
    }

    public String getSearchResultValues() {
        return "{id:" + this.searchResult.getId() +
                ",lastName:" + this.searchResult.getLastNameText() +
                ",companyName:" + this.searchResult.getCompanyNameText() +
                ", isIndividual:" + this.searchResult.isIndividual()+ "}";
    }
}
