package com.fenlavo.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds the view model's subscriptions and disposes them when it is cleared.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * clear() disposes every subscription held so far but leaves the container open, so one added
     * after onCleared is kept rather than disposed at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Called by the screen once the view model is created and injected.
     */
    abstract fun onViewCreated()

    /**
     * Only subscriptions passed here are disposed by onCleared.
     */
    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
