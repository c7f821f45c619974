/*
 * Supplies DialogErrorLogger instances through one shared factory object that needs no
 * dependencies.
 */
package com.belremex.cccone.app.ui;

import dagger.internal.Factory;

public final class DialogErrorLogger_Factory implements Factory<DialogErrorLogger> {
  @Override
  public DialogErrorLogger get() {
    // Each call creates a new DialogErrorLogger.
    return newInstance();
  }

  public static DialogErrorLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogErrorLogger newInstance() {
    return new DialogErrorLogger();
  }

  /**
   * Holder class whose static field is created when the class is first used, so create always
   * returns the same factory.
   */
  private static final class InstanceHolder {
    static final DialogErrorLogger_Factory INSTANCE = new DialogErrorLogger_Factory();
  }
}
