package com.belremex.framework.core.android.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies a singleton with by the Activity Component it is bound to
 *
 */

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForActivity {
}
