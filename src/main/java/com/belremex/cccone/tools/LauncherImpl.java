/*
 * Opens other apps through implicit Android intents started from the injected activity context.
 * The dialer, text-message and e-mail launches also send an analytics event with "Application", a
 * per-channel name and the caller's source text. Each method calls startActivity before tracking,
 * so when startActivity throws (for example, ActivityNotFoundException because no app handles the
 * intent), no event is recorded. provideContext exposes the same context to callers.
 */
package com.belremex.cccone.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belremex.cccone.constants.EventNames;
import com.belremex.framework.core.android.base.ForActivity;
import com.belremex.framework.core.common.analytics.IAnalyticsService;

import javax.inject.Inject;

/**
 * Launches external Android activities such as the browser, dialer, messaging and e-mail apps.
 */
public class LauncherImpl implements Launcher
{
    final Context context;
    final IAnalyticsService analyticsService;

    @Inject
    public LauncherImpl(@ForActivity Context context, IAnalyticsService analyticsService)
    {
        this.context = context;
        this.analyticsService = analyticsService;
    }

    @Override
    public void launchWebPage(String url, String title)
    {
        // The URL is passed to Uri.parse unchanged, with no scheme added; a value without a scheme
        // may find no handling app.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        context.startActivity(browserIntent);
    }

    @Override
    public void launchDialer(String phoneNumber, EventNames.Source source)
    {
        Intent dialerIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));

        context.startActivity(dialerIntent);

        String category = "outgoing_phone_call";
        // A null source is logged as an empty action rather than failing.
        String action = source != null ? source.text : "";
        analyticsService.trackEvent("Application", category, action);
    }

    @Override
    public void launchTextMessage(String phoneNumber, String message,  EventNames.Source source)
    {
        Intent mmsIntent = new Intent(Intent.ACTION_VIEW);

        // The sms: scheme with the number as its data targets messaging apps; the body goes in the
        // "sms_body" extra as prefilled text.
        mmsIntent.setData(Uri.parse("sms:" + phoneNumber));

        mmsIntent.putExtra("sms_body", message);

        context.startActivity(mmsIntent);

        String category = "text_message_sent";
        String action = source != null ? source.text : "";
        analyticsService.trackEvent("Application", category, action);
    }

    @Override
    public void launchEmail(String toAddress, String subject, String message, EventNames.Source source)
    {
        // ACTION_SENDTO with a mailto: URI limits the chooser to e-mail apps.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + toAddress));

        // Null or empty subjects and bodies are left out, so the e-mail app shows those fields
        // blank.
        if (subject != null && !subject.isEmpty())
        {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }

        if (message != null && !message.isEmpty())
        {
            emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        }

        context.startActivity(emailIntent);

        String category = "email_sent";
        String action = source != null ? source.text : "";
        analyticsService.trackEvent("Application", category, action);
    }

    @Override
    public Context provideContext()
    {
        return context;
    }
}
