/*
 * Loads images into an ImageView by trying Picasso's offline cache first and retrying with a
 * normal request only when that misses. Callers chain load and then into on an instance from get,
 * which wraps Picasso.get(). configure installs that singleton with an OkHttp downloader, and
 * Picasso rejects a second install.
 */
package com.elvilio.mobile.module.helpers

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

class HelperPicasso(val picasso: Picasso) {

    /**
     * Holds the URL from the last load call; into reads it, and it stays set for later into calls
     * on the same instance.
     */
    var url: Uri? = null

    fun load(url: String): HelperPicasso {
        return load(Uri.parse(url));
    }

    fun load(url: Uri): HelperPicasso {
        this.url = url
        return this
    }

    fun into(target: ImageView, onSuccess: (() -> Unit)? = null, onFailure: (() -> Unit)? = null) {
        // Throws when load was never called on this instance.
        val url = url ?: throw IllegalStateException("Url is not set")
        // Try the local cache first, then fall back to a regular load
        picasso.load(url).noFade().networkPolicy(NetworkPolicy.OFFLINE).into(target, object : Callback {

            override fun onSuccess() {
                onSuccess?.invoke()
            }

            override fun onError(e: Exception) {
                // Retry without the OFFLINE policy so Picasso may fetch over the network;
                // onFailure runs only if this request also fails.
                picasso.load(url).into(target, object: Callback {

                    override fun onSuccess() {
                        onSuccess?.invoke()
                    }

                    override fun onError(e: Exception) {
                        onFailure?.invoke()
                    }

                })
            }

        })
    }

    companion object {

        private fun picasso(): Picasso {
            return Picasso.get()
        }

        fun configure(context: Context) {
            // Long.MAX_VALUE as the cache size leaves the disk cache effectively unbounded.
            val picasso = Picasso.Builder(context).downloader(OkHttp3Downloader(context, Long.MAX_VALUE)).build()
            Picasso.setSingletonInstance(picasso)
        }

        fun get(): HelperPicasso {
            return HelperPicasso(picasso())
        }

    }

}
