/*
 * Keeps a four-character passcode in memory and mirrors it in a secure file-system cache named
 * "Private" under the key "passcode", loading it once in the constructor. Pin-login state is only
 * a timestamp held in memory. setPasscode and timestampPinCodeLogin set it, pinLogout and
 * invalidateLastPinLogin clear it, and hasPinLoggedIn only checks that it is set.
 */
package com.belremex.cccone.services.passcode;

import android.content.Context;

import com.belremex.framework.core.android.base.ForApplication;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.caching.SecureFileSystemCache;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Handles Passcode related functions
 */
@Singleton
public final class PasscodeServiceImpl implements PasscodeService
{

    private static final String CACHE_NAME = "Private";
    private static final String PASSCODE_KEY = "passcode";
    /**
     * Null means no passcode. passcodeExists, getPasscode and isPasscodeValid read only this
     * field, never the cache.
     */
    private String passcode;
    private Date lastPinLoginTimestamp;
    private final SecureFileSystemCache<String> fileSystemCache;

    @Inject
    public PasscodeServiceImpl(@ForApplication Context context)
    {
        fileSystemCache = new SecureFileSystemCache<>(context, CACHE_NAME);
        passcode = fileSystemCache.get(String.class, PASSCODE_KEY);
    }

    @Override
    public boolean passcodeExists()
    {
        return passcode != null;
    }

    @Override
    public boolean clearPasscode()
    {
        // Cleared before the cache is touched, so passcodeExists returns false even if the cache
        // removal below fails.
        this.passcode = null;

        if (fileSystemCache.get(String.class, PASSCODE_KEY) != null)
        {
            return fileSystemCache.remove(PASSCODE_KEY);
        }
        else
        {
            // Already doesn't exist, don't need to try removing it
            return true;
        }
    }

    @Override
    public void setPasscode(final String passcode) 
    {
        // Validation runs before any state changes, so a bad value such as "123" or null throws
        // and leaves the passcode, timestamp and cache untouched. "abcd" passes, since only the
        // length is checked.
        this.validate(passcode);
        this.passcode = passcode;
        // Setting a passcode counts as a pin login, so hasPinLoggedIn returns true right
        // afterwards.
        lastPinLoginTimestamp = new Date();
        Tracer.traceDebug("passcode has been set");
        fileSystemCache.put(PASSCODE_KEY, passcode);
    }

    private void validate(final String passcode) 
    {
        if (passcode == null || passcode.length() != 4) 
        {
            throw new IllegalArgumentException("Passcode must be 4 characters in length");
        }
    }

    @Override
    public void timestampPinCodeLogin()
    {
        this.lastPinLoginTimestamp = new Date();
    }

    @Override
    public String getPasscode()
    {
        return passcode;
    }

    @Override
    public boolean hasPinLoggedIn()
    {
        return (this.lastPinLoginTimestamp != null);
    }

    @Override
    public void pinLogout(final boolean keepPasscode)
    {
        if (!keepPasscode)
        {
            clearPasscode();
        }

        this.lastPinLoginTimestamp = null;
    }

    @Override
    public void invalidateLastPinLogin()
    {
        this.lastPinLoginTimestamp = null;
    }

    @Override
    public boolean isPasscodeValid(final String passcode)
    {
        // With no stored passcode this returns false for every input, null included.
        return this.passcode != null
                && this.passcode.equals(passcode);
    }
}
