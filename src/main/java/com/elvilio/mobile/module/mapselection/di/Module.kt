/*
 * Declares an empty Dagger module, so it adds no bindings to the component.
 */
package com.elvilio.mobile.module.mapselection.di

@dagger.Module
class Module
