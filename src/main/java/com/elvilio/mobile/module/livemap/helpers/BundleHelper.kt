/*
 * Compares two Bundles by content, key by key, and recurses into nested Bundles.
 */
package com.elvilio.mobile.module.livemap.helpers

import android.os.Bundle

object BundleHelper {

    fun equalBundles(one : Bundle, two : Bundle) : Boolean {
        // A quick exit: bundles with different sizes can never hold the same keys.
        if (one.size() != two.size()) {
            return false
        }
        // The union of both key sets catches a key that only one bundle has. With {a=1} and {b=1}
        // the sizes match, the union is {a, b}, and "a" is missing from the second bundle, so the
        // result is false.
        val setOfKeys = HashSet<String>(one.keySet())
        setOfKeys.addAll(two.keySet())

        for (key in setOfKeys) {
            if (!one.containsKey(key) || !two.containsKey(key)) {
                return false
            }

            val oneValue = one.get(key)
            val twoValue = two.get(key)
            // Nested bundles are compared by content
            if (oneValue is Bundle && twoValue is Bundle) {
                if (!BundleHelper.equalBundles(oneValue, twoValue)) {
                    return false
                }
            } else if (oneValue == null) {
                if (twoValue != null) {
                    return false
                }
            } else if (oneValue != twoValue) {
                return false
            }
        }
        return true
    }
}
