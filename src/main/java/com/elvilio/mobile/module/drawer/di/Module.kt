/*
 * Empty Dagger module that adds no bindings of its own to the drawer component.
 */
package com.elvilio.mobile.module.drawer.di

@dagger.Module
class Module
