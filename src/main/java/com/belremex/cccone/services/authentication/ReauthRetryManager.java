/*
 * Reruns a supplied action after re-authentication, up to a retry limit. authFailed registers a
 * single anonymous subscriber on the Otto bus. Each UserReauthenticatedEvent then bumps the retry
 * count and either invokes the action or, once the count passes the limit, unregisters the
 * subscriber. dispose detaches the subscriber and marks the manager disposed.
 */
package com.belremex.cccone.services.authentication;

import com.belremex.cccone.events.UserReauthenticatedEvent;
import com.belremex.framework.core.android.objectModel.IDisposable;
import com.belremex.framework.core.common.objectmodel.Action;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Used for retrying an operation after re-authenticating
 */
public class ReauthRetryManager implements IDisposable {
    public final static int MAX_RETRIES = 1;

    final protected AtomicInteger retryAttempts = new AtomicInteger(0);
    final protected AtomicInteger authFails = new AtomicInteger(0);
    protected boolean isDisposed = false;
    protected final AtomicBoolean isRegistered = new AtomicBoolean(false);
    protected final Bus eventBus;
    protected final Action onReauthAction;
    protected Object anonymousEventSubscriber;
    protected final int maxRetries;

    public ReauthRetryManager(Bus eventBus, Action onReauthAction, int maxRetries) {
        this.eventBus = eventBus;
        this.maxRetries = maxRetries;
        this.onReauthAction = onReauthAction;
    }
    public ReauthRetryManager(Bus eventBus, Action onReauthAction) {
        this(eventBus, onReauthAction, MAX_RETRIES);
    }

    public void authFailed() {
        authFails.incrementAndGet();
        registerSubscriber();
    }

    /**
     * With maxRetries 1, this is false before any event and true after the first
     * UserReauthenticatedEvent, since the count is then 1.
     */
    public boolean isExceededMaxRetry() {
        return retryAttempts.get() >= maxRetries;
    }

    /*
     * IDisposable implementation
     */
    @Override
    public boolean isDisposed() {
        return isDisposed;
    }

    @Override
    public void dispose() {
        if (isDisposed) {
            return;
        }

        unregisterSubscriber();
        isDisposed = true;
    }

    protected void registerSubscriber() {
        //Do not register twice
        if (anonymousEventSubscriber != null) {
            return;
        }

        anonymousEventSubscriber = new Object() {

            @Subscribe
            public void onUserReauthenticated(UserReauthenticatedEvent event) {
                // With maxRetries 1, the first event makes the count 1 and runs the action, and
                // the second makes it 2 and unregisters instead.
                if (retryAttempts.incrementAndGet() <= maxRetries) {
                    onReauthAction.invoke();
                } else {
                    unregisterSubscriber();
                }
            }
        };

        eventBus.register(anonymousEventSubscriber);
        isRegistered.set(true);
    }

    protected void unregisterSubscriber() {
        // The isRegistered check stops a second unregister, such as dispose after the limit was
        // hit, from reaching the bus.
        if (anonymousEventSubscriber != null && isRegistered.get()) {
            eventBus.unregister(anonymousEventSubscriber);
            isRegistered.set(false);
        }
    }
}
