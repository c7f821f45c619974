package com.belremex.framework.core.android.tools;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;

import com.belremex.framework.core.common.objectmodel.Size;

final public class DeviceUtil {

    private static final String SYSTEM_NAME = "Android";

    public static Size getScreenDimensions(Activity activity) {
        final DisplayMetrics metrics = new DisplayMetrics();

        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Pixel size of the default display as reported by getMetrics, which may exclude system
        // decoration areas.
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Return the device name.
     *
     * @return the device name.
     */
    public static String getDeviceName() {
        // Manufacturer and model joined by one space, e.g. "samsung SM-G900V".
        return getName() + " " + getModel();
    }

    /**
     * Return the device manufacturer.
     *
     * @return the device manufacturer.
     */
    public static String getName() {
        return Build.MANUFACTURER;
    }

    /**
     * Return the OS name.
     *
     * @return the OS name.
     */
    public static String getSystemName() {
        return SYSTEM_NAME;
    }

    /**
     * Return the OS version.
     *
     * @return the OS version.
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Return the OS name and version.
     *
     * @return the OS name and version.
     */
    public static String getSystemNameWithVersion() {
        // OS name and release joined by one space, e.g. "Android" followed by the release string.
        return String.format("%s %s", getSystemName(), getSystemVersion());
    }

    /**
     * Returns the build marketing code name that indicates a particular platform and not necessarily a specific make or model.
     * @see android.os.Build#DEVICE
     */
    static String getDeviceCodeName() {
        return android.os.Build.DEVICE;
    }

    /**
     * Returns the end-user-visible name for the end product.
     * @see android.os.Build#MODEL
     */
    public static String getModel() {
        return android.os.Build.MODEL;
    }

    /**
     * Utilities that detect and help determine specific Android devices.
     */
    public static class Detect {

        /**
         * Use this to detect whether this device is a Samsung Galaxy S5, matched by device code name or model.
         */
        public static boolean isSamsungS5() {
            final String deviceCodename = android.os.Build.DEVICE;
            final String model = Build.MODEL;

            // The model list is checked only when the code name does not match; && binds tighter
            // than ||, so each null check guards just its own list.
            return deviceCodename != null
                    && (deviceCodename.equals("SC-04F")
                        || deviceCodename.equals("SCL23")
                        || deviceCodename.equals("k3g")
                        || deviceCodename.equals("klte")
                        || deviceCodename.equals("klteMetroPCS")
                        || deviceCodename.equals("klteacg")
                        || deviceCodename.equals("klteaio")
                        || deviceCodename.equals("klteatt")
                        || deviceCodename.equals("kltecan")
                        || deviceCodename.equals("klteduoszn")
                        || deviceCodename.equals("kltektt")
                        || deviceCodename.equals("kltelgt")
                        || deviceCodename.equals("kltelra")
                        || deviceCodename.equals("klteskt")
                        || deviceCodename.equals("kltespr")
                        || deviceCodename.equals("kltetfnvzw")
                        || deviceCodename.equals("kltetmo")
                        || deviceCodename.equals("klteusc")
                        || deviceCodename.equals("kltevzw")
                        || deviceCodename.equals("kwifi")
                        || deviceCodename.equals("lentisltektt")
                        || deviceCodename.equals("lentisltelgt")
                        || deviceCodename.equals("lentislteskt")
                    )
                    || model != null // fall back to see if the product identifier works.
                    && (model.equals("SAMSUNG-SM-G900A") || model.equals("SAMSUNG-SM-G900AZ") || model.equals("SC-04F")
                        || model.equals("SCL23") || model.equals("SM-G9006W")
                        || model.equals("SM-G9008W") || model.equals("SM-G9009W") || model.equals("SM-G900F")
                        || model.equals("SM-G900FQ") || model.equals("SM-G900H") || model.equals("SM-G900I")
                        || model.equals("SM-G900K") || model.equals("SM-G900L") || model.equals("SM-G900M")
                        || model.equals("SM-G900MD") || model.equals("SM-G900P") || model.equals("SM-G900R4")
                        || model.equals("SM-G900R6") || model.equals("SM-G900R7") || model.equals("SM-G900S")
                        || model.equals("SM-G900T") || model.equals("SM-G900T1") || model.equals("SM-G900T3")
                        || model.equals("SM-G900T4") || model.equals("SM-G900V") || model.equals("SM-G900W8")
                        || model.equals("SM-G900X") || model.equals("SM-G906K") || model.equals("SM-G906L")
                        || model.equals("SM-G906S") || model.equals("SM-S903VL")
                    );
        }
    }

}
