package com.belremex.cccone.services.passcode;

/**
 * Handles Passcode related functions
 */
public interface PasscodeService
{
    /**
     * Determines if a passcode is present
     * @return whether or not a passcode has been set
     */
    boolean passcodeExists();

    /**
     * Removes the passcode
     *
     * @return true if successfully cleared, false otherwise
     */
    boolean clearPasscode();

    /**
     * Sets the passcode.
     *
     * @param passcode the new passcode. Must be exactly 4 characters or this will throw an IllegalArgumentException
     */
    void setPasscode(final String passcode);

    /**
     * @return passcode
     */
    String getPasscode();

    /**
     * @return hasPinLoggedIn
     */
    boolean hasPinLoggedIn();

    /**
     * Used during passcode login to track last login time.
     */
    void timestampPinCodeLogin();

    /**
     * Log out of passcode.
     *
     * @param keepPasscode  - if true, keep the passcode. If false, remove it.
     */
    void pinLogout(final boolean keepPasscode);

    /**
     * Mark the last pin login as invalid
     */
    void invalidateLastPinLogin();

    /**
     * Tests a passcode for validness
     *
     * @param passcode passcode
     * @return true if the passcode is valid, false otherwise
     */
    boolean isPasscodeValid(final String passcode);
}
