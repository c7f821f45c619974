package com.belremex.framework.ui.android;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Custom input filters that extend {@link android.text.InputFilter}
 */
public final class InputFilters {

    /**
     * Replaces any disallowed text with the empty string, which removes it.
     */
    public static final InputFilters.Delegate DefaultEmptyReplacementsDelegate = new Delegate() {
        @Override
        public CharSequence getReplacementText(CharSequence disallowed) {
            return "";
        }
    };

    /**
     * Helper to add a list of input filters to the target EditText
     */
    public static void addInputFilters(EditText editText, ArrayList<InputFilter> filtersToAdd) {
        // Existing filters are kept and placed first, so they run before the new ones.
        ArrayList<InputFilter> filters = new ArrayList<>();
        InputFilter[] existingFilters = editText.getFilters();

        if (existingFilters != null && existingFilters.length > 0) {
            filters.addAll(inputFiltersToArrayList(existingFilters));
        }

        if (!filtersToAdd.isEmpty()) {
            filters.addAll(filtersToAdd);
        }

        editText.setFilters(inputFiltersToArray(filters));
    }

    /**
     * Helper to add a single input filter to the target EditText
     */
    public static void addInputFilter(EditText editText, InputFilter filter) {
        addInputFilters(editText, new InputFilter[]{filter});
    }

    /**
     * Helper to add a array of input filters to the target EditText
     */
    public static void addInputFilters(EditText editText, InputFilter[] filtersToAdd) {
        addInputFilters(editText, inputFiltersToArrayList(filtersToAdd));
    }

    /**
     * Creates and ArrayList from InputFilter[]
     */
    private static ArrayList<InputFilter> inputFiltersToArrayList(InputFilter[] filters) {
        return new ArrayList<>(Arrays.asList(filters));
    }

    /**
     * Creates an InputFilter[] from ArrayList<InputFilter>
     */
    private static InputFilter[] inputFiltersToArray(ArrayList<InputFilter> filters) {
        return filters.toArray(new InputFilter[0]);
    }

    /**
     * This input filter will not allow surrogate or symbol characters to be entered.
     * For instance, if you are on a mobile device, emojis will never show up.
     */
    public final static class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int index = start; index < end; index++) {
                int type = Character.getType(source.charAt(index));
                // Surrogate halves cover emoji outside the Basic Multilingual Plane. Any one match
                // rejects the whole inserted chunk, not just that character.
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        }
    }

    /**
     * Filter out invalid character sequences found in a CharSequence.
     */
    public final static class InvalidSequence implements InputFilter {

        private final Delegate delegate;
        private final String invalidSequence;

        /**
         * Setup
         * @param characterSequence Character sequence not allowed.
         */
        public InvalidSequence(String characterSequence, Delegate delegate) {
            this.invalidSequence = characterSequence;
            this.delegate = delegate;
        }


        /**
         * Called by an editor when filtering characters are performed.
         * @return null when source is null, the source when allowed, otherwise the replacement text
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source == null) {
                return null;
            }

            String sourceAsString = source.toString();
            final String destStr = dest.toString();

            // The inserted text replaces the current text between dstart and dend, giving the
            // text as it would read after the edit.
            final String newVal = destStr.substring(0, dstart) + source.subSequence(start, end) + destStr.substring(dend);

            // The whole source is replaced, not just the offending part. With no delegate, the
            // input is dropped.
            if (sourceAsString.contains(invalidSequence) || newVal.contains(invalidSequence)) {
                if (delegate != null) {
                    source = delegate.getReplacementText(source);
                } else {
                    source = "";
                }
            }

            return source;
        }
    }

    /**
     * Filter out invalid characters found in a CharSequence.
     */
    public final static class InvalidCharacters implements InputFilter {

        private final String invalidCharacters;

        /**
         * Setup
         * @param invalidCharacters Concatenated string of invalid characters.
         */
        public InvalidCharacters(String invalidCharacters) {
            this.invalidCharacters = invalidCharacters;
        }

        /**
         * Called by an editor when filtering characters are performed.
         * @return null to allow the character, "" to exclude
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The check covers all of source, not only start to end. A single invalid character
            // rejects the entire input.
            boolean isInvalid = StringsKt.any(source, new Function1<Character, Boolean>() {
                @Override
                public Boolean invoke(Character character) {
                    return invalidCharacters.contains(character.toString());
                }
            });
            source = (isInvalid ? "" : null);
            return source;
        }
    }

    /**
     * Filter to allow only valid characters using a whitelist approach.
     */
    public final static class ValidCharacters implements InputFilter {

        private final Delegate delegate;
        private final String characterSet;

        /**
         * Setup
         * @param characterSet Concatenated string of valid characters
         * @param delegate Delegate that may supply replacement text for accepted characters.
         */
        public ValidCharacters(String characterSet, Delegate delegate) {
            this.characterSet = characterSet;
            this.delegate = delegate;
        }

        /**
         * Called by an editor when filtering characters are performed.
         * @return null to keep the input unchanged, otherwise the filtered text
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // For example, with characterSet "0123456789" and input "1a2", the result is "12" and
            // invalidCharFound is true.
            StringBuilder builder = new StringBuilder(end - start);
            boolean invalidCharFound = false;
            int[] offsets = new int[end - start + 1];

            for (int i = start; i < end; i++) {
                offsets[i - start] = builder.length();
                String text = Character.toString(source.charAt(i));
                if (characterSet.contains(text)) {
                    CharSequence replacement = null;
                    if (delegate != null) {
                        replacement = delegate.getReplacementText(text);
                    }

                    // A non-empty delegate replacement is used in place of an allowed character
                    // and forces a rewritten result. Null or empty keeps the original character.
                    if (TextUtils.isEmpty(replacement)) {
                        builder.append(text);
                    } else {
                        builder.append(replacement);
                        invalidCharFound = true;
                    }
                } else {
                    invalidCharFound = true;
                }
            }

            offsets[end - start] = builder.length();

            if (!invalidCharFound) {
                return null;
            }

            // keep the spans of the original input on the filtered text
            if (source instanceof Spanned) {
                SpannableString sp = new SpannableString(builder);
                // Each span's bounds are mapped to the matching positions in the filtered text,
                // taking dropped and replaced characters into account.
                Spanned spanned = (Spanned) source;
                for (Object span : spanned.getSpans(start, end, Object.class)) {
                    int st = Math.max(spanned.getSpanStart(span), start);
                    int en = Math.min(spanned.getSpanEnd(span), end);
                    sp.setSpan(span, offsets[st - start], offsets[en - start], spanned.getSpanFlags(span));
                }
                return sp;
            } else {
                return builder;
            }
        }
    }

    /**
     * Used for replacing text in source that has been disallowed.
     */
    public interface Delegate {

        /**
         * The source character to replace.
         * This method is called when a character is found to be invalid by an InputFilter.  The delegate must
         * return the replacement character for the one passed.  If you don't want invalid characters removed, null should be returned.
         * @param source CharSequence that has been disallowed.
         * @return null if invalid character should not be replaced, otherwise return a CharSequence that will replace the input.
         */
        CharSequence getReplacementText(CharSequence source);
    }
}
