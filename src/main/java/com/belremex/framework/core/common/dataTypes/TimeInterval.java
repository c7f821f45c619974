package com.belremex.framework.core.common.dataTypes;

import java.util.Date;

public class TimeInterval implements Comparable<TimeInterval> {
    private final double value;

    private TimeInterval(double x) {
        value = x;
    }
    public double getValue() {
        return value;
    }

    public static TimeInterval fromSeconds(long seconds) {
        return new TimeInterval(seconds);
    }

    /**
     * The millisecond count is divided by 1000, e.g. 2000 becomes 2.0.
     */
    public static TimeInterval fromMilliseconds(long x) {
        return new TimeInterval(x / 1000.0);
    }

    public static TimeInterval fromDateDifference(Date d1, Date d2) {
        // Positive when d2 is after d1; the millisecond difference is divided by 1000.
        return new TimeInterval((d2.getTime() - d1.getTime()) / 1000.0);
    }

    @Override
    public int compareTo(TimeInterval other) {
        return Double.compare(value, other.value);
    }
}
