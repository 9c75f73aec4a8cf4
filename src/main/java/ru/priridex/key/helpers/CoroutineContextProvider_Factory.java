/*
 * Dagger factory for CoroutineContextProvider, which takes no dependencies; create returns one
 * shared factory instance, while get still constructs a new provider object each time.
 */
package ru.priridex.key.helpers;

import dagger.internal.Factory;

public final class CoroutineContextProvider_Factory implements Factory<CoroutineContextProvider> {
  @Override
  public CoroutineContextProvider get() {
    return newInstance();
  }

  public static CoroutineContextProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContextProvider newInstance() {
    return new CoroutineContextProvider();
  }

  /**
   * The holder class is only initialised when create first reads INSTANCE, which gives lazy,
   * thread-safe creation of the shared factory.
   */
  private static final class InstanceHolder {
    private static final CoroutineContextProvider_Factory INSTANCE = new CoroutineContextProvider_Factory();
  }
}
