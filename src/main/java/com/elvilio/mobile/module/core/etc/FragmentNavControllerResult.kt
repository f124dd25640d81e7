/*
 * Callback for BaseFragment.addNavigationResultCallback, receiving each non-null navigation result
 * stored under its key.
 */
package com.elvilio.mobile.module.core.etc

interface FragmentNavControllerResult {

    fun onTrigger(t: Any)

}
