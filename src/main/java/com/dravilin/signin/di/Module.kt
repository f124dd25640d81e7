/*
 * Declares an empty Dagger module that contributes no bindings of its own.
 */
package com.dravilin.signin.di

@dagger.Module
class Module
