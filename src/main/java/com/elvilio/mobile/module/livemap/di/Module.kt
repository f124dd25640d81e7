/*
 * An empty Dagger module, so it adds no bindings to the component.
 */
package com.elvilio.mobile.module.livemap.di

@dagger.Module
class Module {

}
