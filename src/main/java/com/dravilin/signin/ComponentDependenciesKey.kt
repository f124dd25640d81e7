package com.dravilin.signin

import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Dagger map key, so each binding is stored under its dependencies interface class.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
annotation class ComponentDependenciesKey(val value: KClass<out ComponentDependencies>)
