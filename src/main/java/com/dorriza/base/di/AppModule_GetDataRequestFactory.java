/*
 * Dagger factory behind the RequestHandler binding. get takes a RequestHandlerImpl from the held
 * provider, passes it through AppModule.getDataRequest and returns the result. The static helpers
 * let a component build the factory or call the module without an instance.
 */
package com.dorriza.base.di;

import com.dorriza.base.di.dataRequest.RequestHandler;
import com.dorriza.base.di.dataRequest.RequestHandlerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AppModule.getDataRequest.
 */
public final class AppModule_GetDataRequestFactory implements Factory<RequestHandler> {
  public final Provider<RequestHandlerImpl> implProvider;

  public AppModule_GetDataRequestFactory(Provider<RequestHandlerImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public RequestHandler get() {
    return getDataRequest(implProvider.get());
  }

  public static AppModule_GetDataRequestFactory create(Provider<RequestHandlerImpl> implProvider) {
    return new AppModule_GetDataRequestFactory(implProvider);
  }

  public static RequestHandler getDataRequest(RequestHandlerImpl impl) {
    // checkNotNullFromProvides throws if the module method returned null, because this binding is
    // not nullable.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getDataRequest(impl));
  }
}
