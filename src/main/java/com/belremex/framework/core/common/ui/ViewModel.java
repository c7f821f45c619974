package com.belremex.framework.core.common.ui;

import com.belremex.framework.core.android.objectModel.BaseModel;

/**
 * Defines a base view model class that is used to separate ui code from the core of the application.
 */
public class ViewModel<T> extends BaseModel {

    /**
     * Fixed once set by a constructor. The no-argument constructor leaves it null, so readers must
     * allow for that.
     */
    public final T domainObject;

    public ViewModel() {
        domainObject = null;
    }

    /**
     * The given object is stored as passed and can be null.
     */
    public ViewModel(T domainObject) {
        this.domainObject = domainObject;
    }
}
