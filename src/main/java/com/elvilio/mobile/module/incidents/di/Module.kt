/*
 * Empty Dagger module listed by the incidents component; it adds no bindings of its own.
 */
package com.elvilio.mobile.module.incidents.di

@dagger.Module
class Module {

}
