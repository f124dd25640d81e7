/*
 * Each call to get asks the module's provideMessagesRouter again through provideInstance and the
 * proxy method, and a null result is rejected rather than returned.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.messages.MessagesRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MessagesRouter that NavigationModule.provideMessagesRouter provides.
 */
public final class NavigationModule_ProvideMessagesRouterFactory implements Factory<MessagesRouter> {
  private final NavigationModule module;

  public NavigationModule_ProvideMessagesRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public MessagesRouter get() {
    return provideInstance(module);
  }

  /**
   * Only stores the module; the module's method runs later, when get is called.
   */
  public static NavigationModule_ProvideMessagesRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideMessagesRouterFactory(module);
  }

  public static MessagesRouter provideInstance(NavigationModule module) {
    return proxyProvideMessagesRouter(module);
  }

  public static MessagesRouter proxyProvideMessagesRouter(NavigationModule instance) {
    // NullPointerException with this message is thrown if the module gives null.
    return Preconditions.checkNotNull(instance.provideMessagesRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
