/*
 * Saves the user's first and last name during onboarding. onViewCreated loads the stored user on
 * an io thread. Until that user has an access token, updateName posts false without calling the
 * server. On success the cached user is updated and written back before true is posted.
 */
package com.fenlavo.viewmodel.onboarding

import androidx.lifecycle.MutableLiveData

import com.fenlavo.bl.db.Repository
import com.fenlavo.bl.db.entity.User
import com.fenlavo.bl.network.ApiClient
import com.fenlavo.viewmodel.BaseViewModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NameFragmentViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var apiClient: ApiClient

    private var user: User? = null
    private val userNameChanged = MutableLiveData<Boolean>()

    override fun onViewCreated() {
        addDisposable(
            repository.getUser().subscribeOn(Schedulers.io())
                .subscribe { user -> this.user = user }
        )
    }

    fun updateName(firstName: String, lastName: String) {

        if (user == null || user?.accessToken == null) {
            userNameChanged.postValue(false)
        } else {
            addDisposable(apiClient.updateName(firstName, lastName, user!!.accessToken!!)
                .subscribeOn(Schedulers.io())
                .subscribe(user@{ user ->
                    this.user?.firstName = firstName
                    this.user?.lastName = lastName

                    if (this.user != null) {
                        repository.insertUser(this.user!!)
                    }

                    userNameChanged.postValue(true)
                }, {
                    userNameChanged.postValue(false)
                }))
        }
    }

    fun clearValues() {
        // setValue needs the main thread. Resetting to null keeps a returning observer from
        // handling the last result again.
        userNameChanged.value = null
    }

    fun isUserNameChanged(): MutableLiveData<Boolean> = userNameChanged
}
