package com.belremex.framework.core.android.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * A qualifier used to bond the instances bound with this sopce
 * to the view Controller based components
 *
 */


@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForViewController {
}
