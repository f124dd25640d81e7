/*
 * Dagger component that injects the player fragment, taking its repositories from
 * LiveStreamingComponentDependencies and bindings from Module.
 */
package com.elvilio.mobile.module.livestreaming.di

import com.elvilio.mobile.module.livestreaming.player.LiveStreamingPlayerFragment
import dagger.Component

@Component(
	modules = [Module::class],
	dependencies = [LiveStreamingComponentDependencies::class]
)
interface LiveStreamingComponent {
	fun inject(fragment: LiveStreamingPlayerFragment)
}
