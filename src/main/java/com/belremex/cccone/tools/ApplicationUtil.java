/*
 * Returns a fixed version string and build number, and reads the app's display label from the
 * package manager. getBuildString builds on getApplicationVersion, so a change to the version
 * updates both; for example, "26.11" becomes "v26.11".
 */
package com.belremex.cccone.tools;

import android.content.Context;

import com.belremex.framework.core.common.tools.DateTimeUtil;

import java.util.Date;

public final class ApplicationUtil
{
    public static String getApplicationVersion()
    {
        return "26.11";
    }

    public static String getApplicationBuildNumber()
    {
        return Integer.toString(221);
    }

    public static String getApplicationName(Context context)
    {
        // The label comes from the application info as resolved by the package manager, so it can
        // differ by device locale.
        return context
                .getApplicationInfo()
                .loadLabel(context.getPackageManager())
                .toString();
    }

    public static String getBuildString()
    {
        return "v" + getApplicationVersion();
    }

    private static String getBuildTimeStamp()
    {
        return DateTimeUtil.convertToString(new Date(), "YYYYMMdd");
    }
}
