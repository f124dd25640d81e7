package com.dravilin.signin

import androidx.fragment.app.Fragment

/**
 * Unchecked cast: throws if the provider's map has no entry for T.
 */
inline fun <reified T : ComponentDependencies> Fragment.findComponentDependencies(): T =
    findComponentDependenciesProvider()[T::class.java] as T


/**
 * Finds a suitable dependencies provider across current activity.
 * A hierarchy of providers sorted by searching priority
 * [parentFragment] -> [activity] -> [Application]
 *
 * @return map of dependencies provided on compile stage
 * @throws IllegalStateException if can't find any suitable dependencies
 * */
fun Fragment.findComponentDependenciesProvider(): Map<Class<out ComponentDependencies>, @JvmSuppressWildcards ComponentDependencies> {
    // The nearest ancestor fragment wins. The activity and then the Application are checked only
    // when no parent fragment implements HasComponentDependencies.
    val dependencies = generateSequence(parentFragment) { it.parentFragment }
        .plus<Any?>(activity)
        .plus(activity?.application)
        .filterIsInstance<HasComponentDependencies>()
        .firstOrNull()
        ?: error("Can not find suitable dagger provider for $this")

    return dependencies.dependencies
}
