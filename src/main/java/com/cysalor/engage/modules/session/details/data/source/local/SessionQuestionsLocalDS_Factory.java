/*
 * Returns a new SessionQuestionsLocalDS from every get call, with no dependencies. create always
 * returns the same factory object, which the nested holder class builds lazily.
 */
package com.cysalor.engage.modules.session.details.data.source.local;

import dagger.internal.Factory;

public final class SessionQuestionsLocalDS_Factory implements Factory<SessionQuestionsLocalDS> {
  @Override
  public SessionQuestionsLocalDS get() {
    return newInstance();
  }

  public static SessionQuestionsLocalDS_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionQuestionsLocalDS newInstance() {
    return new SessionQuestionsLocalDS();
  }

  private static final class InstanceHolder {
    private static final SessionQuestionsLocalDS_Factory INSTANCE = new SessionQuestionsLocalDS_Factory();
  }
}
