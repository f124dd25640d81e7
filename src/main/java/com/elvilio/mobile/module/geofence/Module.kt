/*
 * Empty Dagger module: the component declares it but it binds nothing.
 */
package com.elvilio.mobile.module.geofence

@dagger.Module
class Module
