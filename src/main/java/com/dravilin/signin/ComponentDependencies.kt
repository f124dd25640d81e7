package com.dravilin.signin

/**
 * Marker interface for component dependencies.
 * Implementations are collected into a map keyed by [ComponentDependenciesKey]
 * and exposed through [HasComponentDependencies].
 * */
interface ComponentDependencies
