/*
 * Holds device and app details for one client and renders three of them as newline-separated text
 * for feedback submission.
 */
package com.belremex.cccone.domainobjects;

public class ClientInfo {
    public String osVersion;
    public String device;
    public String ipAddress;
    public String applicationVersion;
    public String screenDimensions;
    /**
     * Argument order differs from field order: applicationVersion comes third and ipAddress
     * fourth, so two String arguments can be swapped without any compile error.
     */
    public ClientInfo(String osVersion, String device, String applicationVersion, String ipAddress, String screenDimensions) {
        this.osVersion = osVersion;
        this.device = device;
        this.ipAddress = ipAddress;
        this.applicationVersion = applicationVersion;
        this.screenDimensions = screenDimensions;
    }

    /**
     * Appends device, OS version and app version, each followed by a newline, and leaves out
     * ipAddress and screenDimensions; for example "D", "O", "A" gives "D\nO\nA\n", and a null
     * field prints as "null".
     */
    public String getAdditionalInfoWithSubmitFeedback() {
        return new StringBuilder()
                .append(device).append("\n")
                .append(osVersion).append("\n")
                .append(applicationVersion).append("\n")
                .toString();
    }
}
