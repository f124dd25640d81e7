/*
 * Gives code without its own Context access to strings, colors and plurals through one shared
 * instance that holds the context weakly. setContext must run before any lookup. Until then, or
 * once the context is collected, string lookups return "" and colors return 0.
 */
package com.elvilio.mobile.module.core.helper

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

class ResourceProvider private constructor() {
    /**
     * Held weakly so a stored Activity or other context can still be garbage collected.
     */
    private var mContext: WeakReference<Context>? = null


    fun setContext(context: Context) {
        mContext = WeakReference(context)
    }


    fun getContext(): Context? {
        return mContext?.get()
    }


    companion object {
        private var mInstance: ResourceProvider? = null


        /**
         * Created on first access and reused afterwards.
         */
        val instance: ResourceProvider
            get() {
                if (mInstance == null) {
                    mInstance = ResourceProvider()
                }
                return mInstance as ResourceProvider
            }


        val context: Context?
            get() = instance.getContext()


        fun getString(@StringRes resId: Int): String {
            val context = instance.getContext()
            return context?.getString(resId) ?: ""
        }

        fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
            val context = instance.getContext()
            return context?.getString(resId, *formatArgs) ?: ""
        }


        fun getColor(@ColorRes resId: Int): Int {
            return context?.let {
                return ContextCompat.getColor(it, resId)
            } ?: 0
        }

        fun getQuantityString(@PluralsRes resId: Int, value: Int): String {
            val resources = instance.getContext()?.resources
            // The count both picks the plural form and fills the first format placeholder.
            return resources?.getQuantityString(resId, value, value) ?: ""
        }
    }
}
