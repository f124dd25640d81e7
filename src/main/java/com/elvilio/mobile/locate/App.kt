/*
 * Application entry point that makes English the default locale and, in onCreate, registers two
 * analytics providers, builds the Dagger component and configures Rx handlers and Picasso. The
 * companion holds the application context and component for code outside this class, so they are
 * only usable once onCreate has run.
 */
package com.elvilio.mobile.locate

import android.content.Context
import android.webkit.WebView
import com.akexorcist.localizationactivity.ui.LocalizationApplication
import com.elvilio.mobile.locate.base.AppRxJavaHandlers
import com.elvilio.mobile.locate.di.AppComponent
import com.elvilio.mobile.locate.di.AppModule
import com.elvilio.mobile.locate.di.DaggerAppComponent
import com.elvilio.mobile.locate.logger.FirebaseAnalyticsProvider
import com.elvilio.mobile.locate.logger.HeapAnalyticsProvider
import com.elvilio.mobile.module.core.logger.AnalyticsLogger
import com.elvilio.mobile.module.helpers.HelperPicasso
import com.dravilin.signin.ComponentDependencies
import com.dravilin.signin.HasComponentDependencies
import java.util.Locale
import javax.inject.Inject

class App : LocalizationApplication(), HasComponentDependencies {
    @Inject
    override lateinit var dependencies: Map<Class<out ComponentDependencies>, @JvmSuppressWildcards ComponentDependencies>
    private val rxHandlers: AppRxJavaHandlers
    override fun getDefaultLanguage(context: Context): Locale {
        return Locale.ENGLISH
    }

    private fun setupAnalytics() {
        AnalyticsLogger.addProvider(FirebaseAnalyticsProvider(this))
        AnalyticsLogger.addProvider(HeapAnalyticsProvider(this))
        // Logged after both providers are added, so the open event goes to the registered
        // providers.
        AnalyticsLogger.appOpen()
    }

    override fun onCreate() {
        super.onCreate()
        // Must be assigned first, because the DI container and Picasso setup below read it.
        mContext = this
        WebView.setWebContentsDebuggingEnabled(false)
        setupAnalytics()
        initDependencyInjectionContainer(mContext)
        // Runs after injection, so any handler setup that uses the component finds it built.
        rxHandlers.setup()
        HelperPicasso.configure(mContext)
    }

    private fun initDependencyInjectionContainer(context: Context) {
        val appModule = AppModule(context)
        appComponent = DaggerAppComponent.builder()
            .appModule(appModule)
            .build()
        appComponent.inject(this)
    }

    companion object {
        lateinit var mContext: Context
        /**
         * Set in initDependencyInjectionContainer; reading either property before onCreate throws.
         */
        lateinit var appComponent: AppComponent
    }

    init {
        // Only constructs the handlers; they take effect when setup() is called in onCreate.
        rxHandlers = AppRxJavaHandlers()
    }
}
