/*
 * Persists a single UserCredential in a secure file-system cache named "Private". Store, read and
 * remove all use one fixed key, so they always address the same entry. The cache is created from
 * the application context at construction, and the boolean results of put and remove pass straight
 * back to callers.
 */
package com.belremex.cccone.services.userCredentials;

import android.content.Context;

import com.belremex.framework.core.android.base.ForApplication;
import com.belremex.framework.core.android.security.UserCredential;
import com.belremex.framework.core.common.caching.SecureFileSystemCache;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class UserCredentialServiceImpl implements UserCredentialService
{
    private static final String CACHE_KEY = "userCredential";
    private static final String CACHE_NAME = "Private";

    private final SecureFileSystemCache<UserCredential> fileSystemCache;

    @Inject public UserCredentialServiceImpl(@ForApplication Context appContext)
    {
        this.fileSystemCache = new SecureFileSystemCache<>(appContext, CACHE_NAME);
    }

    @Override
    public boolean storeCredentials(UserCredential credentials)
    {
        return fileSystemCache.put(CACHE_KEY, credentials);
    }

    @Override
    public UserCredential getCredentials()
    {
        return fileSystemCache.get(UserCredential.class, CACHE_KEY);
    }

    @Override
    public boolean removeCredentials()
    {
        return fileSystemCache.remove(CACHE_KEY);
    }
}
