/*
 * Gives activities a shared startup order: apply the theme, call super, inflate the subclass
 * layout, optionally obtain a view model from the injected factory, and then let the subclass set
 * up its views. Rx subscriptions registered through addDisposable are all disposed when the
 * activity is destroyed.
 */
package com.fenlavo.ui.activity

import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.fenlavo.R
import com.fenlavo.viewmodel.BaseViewModel
import com.fenlavo.viewmodel.ViewModelFactory
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

abstract class BaseActivity<V: BaseViewModel>(private val viewModelClass: Class<V>? = null): AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @StyleRes
    protected open val customThemeId = R.style.Theme_AppCompat_Translucent

    /**
     * Created lazily on first use, so an activity that never registers a subscription still
     * creates it in onDestroy.
     */
    protected val disposables by lazy { CompositeDisposable() }

    protected var viewModel: V? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme applies before any view is inflated.
        setTheme(customThemeId)
        super.onCreate(savedInstanceState)
        setContentView(setLayout())

        // Without a class argument, no view model is created and viewModel stays null.
        viewModelClass?.let {
            // The injected factory must already be set at this point, or reading the lateinit
            // property throws.
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(viewModelClass)
            viewModel?.onViewCreated()
        }

        // Runs last so that subclasses can use viewModel here.
        initViews(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every registered subscription but leaves the container usable.
        clearDisposables()
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> =
            dispatchingAndroidInjector

    protected fun removeDisposable(disposable: Disposable) {
        // The RxJava CompositeDisposable also disposes the item it removes.
        disposables.remove(disposable)
    }

    protected fun addDisposable(disposable: Disposable?) {
        // A null subscription is ignored.
        if (disposable != null)
            disposables.add(disposable)
    }

    protected fun clearDisposables() = disposables.clear()

    protected abstract fun setLayout(): Int
    protected abstract fun initViews(savedInstanceState: Bundle?)
}
