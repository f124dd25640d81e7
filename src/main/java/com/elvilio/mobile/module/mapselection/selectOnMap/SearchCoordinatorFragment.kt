/*
 * Host that supplies the coordinator's context, binding and view lifecycle owner, and that shows
 * and hides the keyboard. The coordinator throws if any value it needs is null.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.elvilio.mobile.module.mapselection.databinding.MapSelectFragmentBinding

interface SearchCoordinatorFragment {
    fun getContext(): Context?
    val binding: MapSelectFragmentBinding?
    fun getViewLifecycleOwner(): LifecycleOwner?

    fun hideKeyBoard(v: View?)

    fun showKeyboard(v: View?)
}
