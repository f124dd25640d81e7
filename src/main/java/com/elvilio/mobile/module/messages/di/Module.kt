/*
 * Empty Dagger module that the messages component lists in its modules.
 */
package com.elvilio.mobile.module.messages.di

@dagger.Module
class Module
