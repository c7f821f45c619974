package com.belremex.cccone.tools;

import android.content.Context;

import com.belremex.cccone.constants.EventNames;

/**
 * Launches external apps such as the browser, dialer, messaging and e-mail.
 */
public interface Launcher
{
    /**
     * Title is accepted for callers but the shown implementation does not use it.
     */
    void launchWebPage(String url, String title);

    /**
     * Source may be null; it only sets the analytics action label.
     */
    void launchDialer(String phoneNumber, EventNames.Source source);

    void launchTextMessage(String phoneNumber, String message, EventNames.Source source);

    void launchEmail(String toAddress, String subject, String message, EventNames.Source source);

    Context provideContext();
}
