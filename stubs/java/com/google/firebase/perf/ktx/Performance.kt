// Replacement for com.google.firebase:firebase-perf-ktx (not served here): the one extension the
// app calls, handing on to the real firebase-perf.
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
