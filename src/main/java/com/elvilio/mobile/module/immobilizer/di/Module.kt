/*
 * Empty Dagger module listed by ImmobilizerComponent; it contributes no bindings of its own.
 */
package com.elvilio.mobile.module.immobilizer.di

@dagger.Module
class Module
