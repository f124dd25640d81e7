/*
 * Empty Dagger module that the equipment-history component lists in its modules.
 */
package com.elvilio.mobile.module.history.di

@dagger.Module
class Module
