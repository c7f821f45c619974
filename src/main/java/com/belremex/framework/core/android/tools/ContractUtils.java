package com.belremex.framework.core.android.tools;

import androidx.annotation.Nullable;

import com.belremex.framework.core.common.objectmodel.Function;

/**
 * The contract utilities allow for assertions which are only speed bumps in the logic.
 * NOTE: the methods here are NOT meant to modify program UI, therefore if you're throwing up a toast or
 * dialog immediately after one of these then you should consider simpler error checking - look at {@link NonNull}
 * for an alternative.
 *
 * NOTE: assertion failure throws {@link AssertionError}
 */
public final class ContractUtils {

    /**
     * Asserts that the specified value isn't null, throwing an {@link AssertionError} otherwise.
     * @param value the value to test for null
     * @return returns the original value
     */
    public static final <T> T requireNotNull(@Nullable T value) {
        // Uses a fixed default message when none is given.
        return requireNotNull(value, "value cannot be null");
    }

    /**
     * Asserts that the specified value isn't null, throwing an {@link AssertionError} otherwise.
     * @param value the value to test for null
     * @param message the assertion message to use if the value is null
     * @return returns the original value
     */
    public static final <T> T requireNotNull(@Nullable T value, String message) {
        if (value != null) {
            return value;
        } else {
            throw new AssertionError(message);
        }
    }

    /**
     * Asserts that the specified value isn't null, throwing an {@link AssertionError} otherwise.
     * @param value the value to test for nullity
     * @param messageFunc the function to return the message if the value is null - this is lazily evaluated and the exception message is determined by
     * the message value present in an {@link Exception} if there is one.
     * @return returns the original value
     */
    public static <T> T requireNotNull(@Nullable T value, Function<String> messageFunc) {
        // The message function runs only on failure, so building the text costs nothing on the
        // success path.
        if (value != null) {
            return value;
        } else {
            String message;
            try {
                message = messageFunc.invoke();
            } catch (Exception e) {
                message = e.getMessage();
            }
            throw new AssertionError(message);
        }
    }

    /**
     * Asserts that the specified condition is true.
     * @param condition if this is true then the assertion passed.
     * @param message the assertion message to use if the assertion fails
     */
    public static void require(boolean condition, String message) {
        // AssertionError is thrown directly, so these checks run regardless of whether JVM
        // assertions are enabled.
        if (condition) {
            // nothing
        } else {
            throw new AssertionError(message);
        }
    }

    /**
     * Asserts that the specified condition is true.
     * @param condition if this is true then the assertion passed.
     */
    public static void require(boolean condition) {
        require(condition, "assertion failed");
    }

    /**
     * Asserts that the specified condition is false.
     * @param condition if this is false then the assertion passed.
     * @param message the assertion message to use if the assertion fails
     */
    public static void requireFalse(boolean condition, String message) {
        // Delegates with the condition negated, so failure behaviour and message match require.
        require(!condition, message);
    }

    /**
     * Asserts that the specified condition is false.
     * @param condition if this is false then the assertion passed.
     */
    public static void requireFalse(boolean condition) {
        requireFalse(condition, "assertion failed");
    }

}
