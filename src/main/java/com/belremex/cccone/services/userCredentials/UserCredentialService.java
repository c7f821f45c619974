package com.belremex.cccone.services.userCredentials;

import com.belremex.framework.core.android.security.UserCredential;

/**
 * Implemented by an object that can store the user's {@link UserCredential}.
 */
public interface UserCredentialService
{
    /**
     * Retrieve a user credential from the store.
     *
     * @return
     *     user credentials
     */
    UserCredential getCredentials();

    /**
     * Removes the user credential from the store.
     *
     * @return
     *      true when the credential was removed, false on error.
     */
    boolean removeCredentials();

    /**
     * Store the user credential.
     *
     * @param credentials
     *     The user credentials.
     * @return
     *     true when the credentials were stored, false on error.
     */
    boolean storeCredentials(UserCredential credentials);
}
