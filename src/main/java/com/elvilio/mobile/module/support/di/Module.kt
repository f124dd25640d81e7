/*
 * Empty Dagger module that the support component lists among its modules.
 */
package com.elvilio.mobile.module.support.di

@dagger.Module
class Module
