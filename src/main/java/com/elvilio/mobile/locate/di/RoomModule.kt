/*
 * Opens the app's Room database once per component and exposes its DAO service to the rest of the
 * Dagger graph.
 */
package com.elvilio.mobile.locate.di

import android.content.Context

import androidx.room.Room

import com.elvilio.mobile.module.data.dao.LocalDatabase
import com.elvilio.mobile.module.data.dao.LocalDbService
import com.elvilio.mobile.module.data.dao.Migrations

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RoomModule {
    /**
     * Opens the file named app_database and registers one-step migrations. Room runs them in
     * sequence, so a database stored at version 55 applies 55_56 through 63_64 in order. If no
     * path exists from the stored version to the current one, Room fails on open, because no
     * destructive fallback is set.
     */
    @Provides
    @Singleton
    fun provideDatabase(context: Context): LocalDatabase {
        return Room
            .databaseBuilder(context, LocalDatabase::class.java, "app_database")
            .addMigrations(
                Migrations.MIGRATION_52_53,
                Migrations.MIGRATION_53_54,
                Migrations.MIGRATION_54_55,
                Migrations.MIGRATION_55_56,
                Migrations.MIGRATION_56_57,
                Migrations.MIGRATION_57_58,
                Migrations.MIGRATION_58_59,
                Migrations.MIGRATION_59_60,
                Migrations.MIGRATION_60_61,
                Migrations.MIGRATION_61_62,
                Migrations.MIGRATION_62_63,
                Migrations.MIGRATION_63_64
            )
            .allowMainThreadQueries().build()
    }

    /**
     * Unscoped, but it returns a member of the singleton database, so every consumer works through
     * that one database.
     */
    @Provides
    fun provideLocalDbService(db: LocalDatabase): LocalDbService {
        return db.localDbService
    }
}
