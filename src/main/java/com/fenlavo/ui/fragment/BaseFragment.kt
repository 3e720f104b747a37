/*
 * Gives fragments a shared lifecycle skeleton. The view is built either by inflating setLayout()
 * or through an overridable dataBind hook, and the view model comes from setViewModel once the
 * activity is created. A lazily created CompositeDisposable collects Rx subscriptions and is
 * cleared on detach. Subclasses supply the layout, the view model and initViews, while the base
 * fixes the order in which they are called. It also offers helpers to hide the soft keyboard and
 * to switch the host window to immersive full screen.
 */
package com.fenlavo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.fenlavo.di.Injectable
import com.fenlavo.viewmodel.BaseViewModel
import com.fenlavo.viewmodel.ViewModelFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

abstract class BaseFragment<V : BaseViewModel> : Fragment(),
    Injectable {

    /*---------------------------
    * View Model initilization
    * ---------------------------*/
    var viewModel: V? = null
        protected set

    /**
     * Filled by injection, so it is available for subclasses to build their view model in
     * setViewModel. Reading it before injection throws, since it is lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    protected abstract fun setViewModel() : V?

    /*---------------------------
     * Layout Id getter
     * ---------------------------*/
    protected abstract fun setLayout(): Int

    /*---------------------------
     * Composite Disposable
     * ---------------------------*/
    private val disposables by lazy { CompositeDisposable() }

    /*---------------------------
     * View create and biding initilization
     * ---------------------------*/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // useDatabinding defaults to false and dataBind to a bare empty View, so a subclass that
        // opts into binding must override both. Otherwise the setLayout resource is inflated
        // without attaching it to the container.
        return if (useDatabinding()) {
            dataBind(
                inflater,
                container,
                savedInstanceState
            )
        } else {
            inflater.inflate(
                setLayout(),
                container,
                false
            )
        }
    }

    protected open fun useDatabinding() = false

    protected open fun dataBind(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return View(context)
    }

    /*---------------------------
     * Activity created task
     * ---------------------------*/
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is set and notified before receivers are registered and initViews runs,
        // so initViews can use viewModel. It may still be null if setViewModel returns null.
        viewModel = setViewModel()
        viewModel?.onViewCreated()
        registerBroadcasterReceivers()
        initViews(savedInstanceState)
    }

    /*---------------------------
     * Disposable handling
     * ---------------------------*/
    protected fun removeDisposable(disposable: Disposable) {
        // CompositeDisposable.remove also disposes the subscription it removes.
        disposables.remove(disposable)
    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    protected fun clearDisposables() {
        // clear disposes every held subscription but leaves the container usable, so subscriptions
        // added after a later reattach are still tracked.
        disposables.clear()
    }

    /*---------------------------
     * Detach task
     * ---------------------------*/
    override fun onDetach() {
        super.onDetach()
        clearDisposables()
    }

    /*---------------------------
     * Views initilization
     * ---------------------------*/
    protected abstract fun initViews(savedInstanceState: Bundle?)

    /*---------------------------
     * Hide keyboard
     * ---------------------------*/
    fun hideKeyboard() {
        activity?.let {
            // When nothing has focus, a throwaway View stands in for currentFocus to supply the
            // window token.
            val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            inputMethodManager.hideSoftInputFromWindow(
                (requireActivity().currentFocus ?: View(requireActivity())).windowToken,
                0
            )
        }
    }

    /*---------------------------
     * Broadcaster initilization
     * ---------------------------*/
    protected open fun registerBroadcasterReceivers() {
    }

    /**
     * Hides the status bar through system UI flags, using immersive sticky so bars swiped into
     * view hide again. It also sets the window's FLAG_FULLSCREEN. It needs an attached activity,
     * since requireActivity throws otherwise.
     */
    fun goFullScreen() {
        val decorView = requireActivity().window.decorView
        val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        decorView.systemUiVisibility = uiOptions

        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

}
