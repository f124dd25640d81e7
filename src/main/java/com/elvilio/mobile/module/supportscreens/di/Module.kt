/*
 * Empty Dagger module that the support-screens component lists as its module.
 */
package com.elvilio.mobile.module.supportscreens.di

@dagger.Module
class Module {
}
