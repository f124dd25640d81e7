package com.elvilio.mobile.module.landmark.di

import com.elvilio.mobile.module.data.repository.MarkerRepository
import dagger.Provides

// Fully qualified because this class's own name shadows dagger.Module
@dagger.Module
class Module {
    /**
     * Unscoped, so every injection request gets a fresh MarkerRepository.
     */
    @Provides
    fun provideMarkerRepository(): MarkerRepository = MarkerRepository()
}
