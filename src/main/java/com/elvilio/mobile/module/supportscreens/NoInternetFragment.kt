/*
 * Shows a no-internet screen whose button sends the user to the boot page through an injected
 * SupportScreenRouter. The router comes from a Dagger component built in onCreate from
 * SupportScreensDependencies, looked up through findComponentDependenciesProvider. The fragment is
 * its own click listener, attached in onViewCreated.
 */
package com.elvilio.mobile.module.supportscreens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.button.MaterialButton
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.supportscreens.di.DaggerSupportScreensComponent
import com.elvilio.mobile.module.supportscreens.di.SupportScreensDependencies
import com.dravilin.signin.findComponentDependenciesProvider

import javax.inject.Inject

class NoInternetFragment : BaseFragment(), View.OnClickListener {
    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_no_internet, container, false
        )
        return view
    }

    @Inject
    lateinit var router: SupportScreenRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so router is set before the rest of the lifecycle;
        // the cast throws ClassCastException if the provider returns another type.
        DaggerSupportScreensComponent.builder()
            .supportScreensDependencies(
                findComponentDependenciesProvider().get(
                    SupportScreensDependencies::class.java
                ) as SupportScreensDependencies
            ).build().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var button: MaterialButton
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.button = view.findViewById(R.id.button)
        button.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Clicks only arrive while the view exists, so requireView does not throw here.
        router.goToBootPage(requireView())
    }

}
