/*
 * Describes when a cached entry expires. Each of the three nested implementations reports its kind
 * through getType, and callers read that kind's details from the matching class: Absolute holds a
 * fixed date, SlidingWindow an interval in milliseconds, and Never holds nothing.
 */
package com.belremex.framework.core.common.caching;

import java.util.Date;

/**
 * used to specify an expiration policy
 */
public interface CacheExpirationPolicy
{
    /**
     * One shared instance serves every never-expiring case, since Never holds no state.
     */
    CacheExpirationPolicy NEVER = new Never();

    public enum Type {
        NEVER(NEVER_VAL),
        ABSOLUTE(ABSOLUTE_VAL),
        SLIDING_WINDOW(SLIDING_WINDOW_VAL);

        private final int _value;

        Type(int value) {
            this._value = value;
        }

        public int getValue()
        {
            return _value;
        }
    }

    /**
     * These are compile-time constants, so Type's constants can use them before this declaration;
     * getValue returns them, e.g. ABSOLUTE gives 1.
     */
    int NEVER_VAL = 0;
    int ABSOLUTE_VAL = 1;
    int SLIDING_WINDOW_VAL = 2;

    Type getType();

    /**
     * specifies an absolute expiration type
     */
    static class Absolute implements CacheExpirationPolicy
    {
        /**
         * Kept as given, not copied or checked for null.
         */
        final Date date;

        public Absolute(Date date)
        {
            this.date = date;
        }

        public Type getType()
        {
            return Type.ABSOLUTE;
        }

        public Date getExpirationDate()
        {
            return this.date;
        }
    }

    static class SlidingWindow implements CacheExpirationPolicy
    {
        long intervalMilliseconds;

        public SlidingWindow(long intervalMilliseconds)
        {
            this.intervalMilliseconds = intervalMilliseconds;
        }

        public Type getType()
        {
            return Type.SLIDING_WINDOW;
        }

        public long getIntervalMilliseconds()
        {
            return this.intervalMilliseconds;
        }
    }

    static class Never implements CacheExpirationPolicy
    {
        public Type getType()
        {
            return Type.NEVER;
        }


    }
}
