/*
 * Callbacks that intro page controllers use to report animation progress and to query the login
 * button state.
 */
package com.belremex.cccone.views.intro;

public interface IntroRootViewDelegate {
    void initialAnimationsDone();
    void transformLoginButton();
    void ensureLoginControlsVisible();
    boolean loginButtonHasDisplayed();
}
