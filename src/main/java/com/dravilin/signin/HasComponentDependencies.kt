/*
 * Gives access to component dependencies, looked up by their class.
 */
package com.dravilin.signin

interface HasComponentDependencies {
    val dependencies: Map<Class<out ComponentDependencies>, ComponentDependencies>
}
