/*
 * Dagger module with no bindings, referenced by FuelComponent.
 */
package com.elvilio.mobile.module.fuel.di

@dagger.Module
internal class Module
