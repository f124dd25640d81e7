/*
 * Declares a custom Dagger scope annotation that is kept only in source.
 */
package com.elvilio.mobile.locate.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class ApplicationScope
