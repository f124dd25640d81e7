/*
 * Empty Dagger module declared by the component; it contributes no bindings.
 */
package com.elvilio.mobile.module.livestreaming.di

@dagger.Module
class Module
