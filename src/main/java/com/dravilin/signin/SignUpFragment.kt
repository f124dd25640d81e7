/*
 * Shows the sign-up request form, a local HTML page bundled with the app, in a WebView and picks
 * Spanish or English from the device's system locale. onCreate builds the Dagger component from
 * dependencies found by searching the parent fragments, then the activity, then the application,
 * and injects before super.onCreate. The binding and WebView live from onCreateView to
 * onDestroyView, where the WebView is torn down and both are cleared.
 */
package com.dravilin.signin

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.dravilin.signin.databinding.FragmentSignUpRequestBinding
import com.dravilin.signin.di.DaggerSignInComponent
import com.dravilin.signin.di.SignInComponentDependencies
import java.util.Locale

class SignUpFragment : BaseFragment() {

    private var binding: FragmentSignUpRequestBinding? = null
    private var webView: WebView? = null
    private var language: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws if no provider is found, and the cast fails if the map has no
        // SignInComponentDependencies entry.
        DaggerSignInComponent
            .builder()
            .signInComponentDependencies(
                findComponentDependenciesProvider()[SignInComponentDependencies::class.java]
                        as SignInComponentDependencies
            ).build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_sign_up_request,
                container,
                false
            )
        setupToolbar(binding!!.toolbar)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local non-null copy, so the code below needs no further null checks.
        val binding = this.binding ?: throw IllegalStateException("Required value was null.")
        val locale = getSystemLocale()
        binding.toolbar.setNavigationOnClickListener {
            Navigation.findNavController(requireView()).popBackStack()
        }
        // The title is null when the fragment has no context.
        binding.toolbar.title =
            context?.let { getLocalizedStringForLocale(it, R.string.submit_sign_up_request, locale) }
        // Only the language code is compared, so "es-MX" and "es-ES" both get the Spanish form,
        // while "fr" gets the English one.
        val url = when (locale.language) {
            "es" -> ES_SING_UP_FORM
            else -> EN_SING_UP_FORM
        }
        webView = binding.webview
        // JavaScript is needed by the form. Blocking file and content access still lets
        // android_asset pages load.
        webView?.settings?.apply {
            javaScriptEnabled = true
            allowFileAccess = false
            allowContentAccess = false
        }
        webView?.settings?.domStorageEnabled = true
        webView?.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Loading stops and history and cache are cleared first, then the view is detached, and
        // destroy comes last.
        webView?.apply {
            stopLoading()
            clearHistory()
            clearCache(true)
            loadUrl(BLANK_PAGE)
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }
        // Cleared so that the destroyed WebView and binding are not used again.
        webView = null
        binding = null
    }

    /**
     * Reads the device setting, not the app context's configuration. From API 24 the first entry
     * of the locale list is the primary one.
     */
    private fun getSystemLocale(): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Resources.getSystem().configuration.locales[0]
        else Resources.getSystem().configuration.locale
    }


    private fun getLocalizedStringForLocale(context: Context, resId: Int, locale: Locale): String {
        // A copy, so changing its locale leaves the context's shared configuration untouched.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.createConfigurationContext(configuration).resources.getString(resId)
        }
        // Before API 24 a separate Resources instance is built, so the context's shared resources
        // keep their own locale.
        return Resources(context.assets, context.resources.displayMetrics, configuration).getString(resId)
    }

    companion object {
        private const val BLANK_PAGE = "about:blank"
        private const val EN_SING_UP_FORM =
            "file:///android_asset/sign_up_form_en.html"
        private const val ES_SING_UP_FORM =
            "file:///android_asset/sign_up_form_es.html"
    }
}
