/*
 * Sets up logging, dependency injection and Fresco image loading when the process starts, then
 * serves activity and service injection requests through two injected Dagger dispatchers. Timber
 * is planted before Dagger setup, so Timber calls from that point on have a tree to log to.
 */
package com.fenlavo

import android.app.Activity
import android.app.Application
import android.app.Service
import com.facebook.drawee.backends.pipeline.Fresco
import com.fenlavo.di.AppInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector
import javax.inject.Inject
import timber.log.Timber

/**
 * Main application. This creates to initialize the dependency graph and init Fresco.
 */
@Suppress("unused")
class SquadApp : Application(), HasActivityInjector, HasServiceInjector {

    /**
     * Both lateinit fields must be filled during AppInjector.init; reading either through
     * activityInjector or serviceInjector before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var dispatchServiceInjector: DispatchingAndroidInjector<Service>

    override fun onCreate() {
        super.onCreate()
        initTimber()
        initDagger()
        Fresco.initialize(this)
    }

    private fun initTimber() {
        Timber.plant(Timber.DebugTree())
        Timber.d("Timber initialized")
    }

    private fun initDagger() {
        AppInjector.init(this)
    }

    override fun activityInjector() = dispatchingAndroidInjector

    override fun serviceInjector() = dispatchServiceInjector
}
