/*
 * Supplies the OkHttpClient returned by ApiModule's getClient. The factory needs no inputs, so
 * create() returns one shared factory instead of building a new one.
 */
package com.lorlemex.norlavik.namazmodule.networkModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_GetClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return getClient();
  }

  public static ApiModule_GetClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient getClient() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.getClient());
  }

  /**
   * The holder class loads on the first create() call, and the JVM then builds INSTANCE exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final ApiModule_GetClientFactory INSTANCE = new ApiModule_GetClientFactory();
  }
}
