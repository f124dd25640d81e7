/*
 * Empty Dagger module with no bindings, listed by the socket logs component.
 */
package com.elvilio.mobile.module.socketlogs.di

@dagger.Module
class Module
