/*
 * Wraps one Firebase Performance trace that is created under the given name when the object is
 * built; start, attribute and end calls go straight to it.
 */
package com.elvilio.mobile.module.core

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace

class PerformanceMonitoring(val name: String) {
    private val tracer: Trace = Firebase.performance.newTrace(name)

    fun putAttribute(name: String, value: String) {
        tracer.putAttribute(name, value)
    }

    fun start() {
        tracer.start()
    }

    fun end() {
        tracer.stop()
    }
}
