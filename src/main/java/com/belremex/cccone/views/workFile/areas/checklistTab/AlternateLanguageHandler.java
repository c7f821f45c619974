/*
 * Declares one no-argument, no-result callback, enableNewLanguage, for implementers.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab;

public interface AlternateLanguageHandler {

    void enableNewLanguage();
}
