/*
 * Runtime-kept Dagger scope annotation; the repository marks its local data source with it.
 */
package com.cysalor.networkmanager.data.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface Local {
}
