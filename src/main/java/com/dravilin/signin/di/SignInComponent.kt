/*
 * Dagger component that draws every binding from a SignInComponentDependencies instance and
 * injects them into the sign-in and sign-up fragments and the view model factory.
 */
package com.dravilin.signin.di

import com.dravilin.signin.SignInFragment
import com.dravilin.signin.SignInViewModel
import com.dravilin.signin.SignUpFragment
import dagger.Component

@Component(modules = [Module::class], dependencies = [SignInComponentDependencies::class])
interface SignInComponent {

    fun inject(signInFragment: SignInFragment)
    fun inject(signUpFragment: SignUpFragment)

    /**
     * Members injection fills the factory's injected fields after construction.
     */
    fun inject(viewModelFactory: SignInViewModel.Factory)

}
