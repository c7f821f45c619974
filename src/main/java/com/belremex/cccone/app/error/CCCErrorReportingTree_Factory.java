/*
 * Supplies a new CCCErrorReportingTree on each get call through a factory that needs no
 * dependencies.
 */
package com.belremex.cccone.app.error;

import dagger.internal.Factory;

public final class CCCErrorReportingTree_Factory implements Factory<CCCErrorReportingTree> {
  @Override
  public CCCErrorReportingTree get() {
    return newInstance();
  }

  public static CCCErrorReportingTree_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CCCErrorReportingTree newInstance() {
    return new CCCErrorReportingTree();
  }

  /**
   * The holder class builds the single shared factory only when create first touches it, relying
   * on JVM class initialization to run once.
   */
  private static final class InstanceHolder {
    static final CCCErrorReportingTree_Factory INSTANCE = new CCCErrorReportingTree_Factory();
  }
}
