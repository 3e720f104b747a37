/*
 * Uploads a new profile photo for the stored user and reports whether it worked. onViewCreated
 * loads the user from the repository in the background, and updatePhoto depends on that load
 * having finished, because it reads the cached user and its access token. On success the user
 * record is updated and saved again, and isPhotoChanged receives true; on failure it receives
 * false. clearValues empties that result, and onboardingComplete records the finished onboarding
 * in preferences.
 */
package com.fenlavo.viewmodel.onboarding

import androidx.lifecycle.MutableLiveData
import com.fenlavo.bl.db.Repository
import com.fenlavo.bl.db.entity.User
import com.fenlavo.bl.network.ApiClient
import com.fenlavo.utils.Preferences
import com.fenlavo.viewmodel.BaseViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PhotoFragmentViewModel @Inject constructor() : BaseViewModel() {
    @Inject lateinit var apiClient: ApiClient
    @Inject lateinit var preferences: Preferences
    @Inject lateinit var repository: Repository

    /**
     * Stays null until the repository emits, so an early updatePhoto call does nothing.
     */
    private var user: User? = null
    val isPhotoChanged = MutableLiveData<Boolean>()

    override fun onViewCreated() {
        val disposable = repository.getUser()
            .subscribeOn(Schedulers.io())
            .subscribe { user ->
                this.user = user
            }
        addDisposable(disposable)
    }

    fun updatePhoto(currentPhotoPath: String?, imageBytes: ByteArray?) {
        // Any missing input ends the call without posting a value, so observers get no result at
        // all.
        if (currentPhotoPath == null || user == null || user?.accessToken == null || imageBytes == null) {
            return
        }

        val disposable = apiClient.updatePhoto(currentPhotoPath, imageBytes, user!!.accessToken!!)
            .subscribeOn(Schedulers.io())
            .subscribe({
                user?.photoUrl = currentPhotoPath
                user?.let { repository.insertUser(it) }
                // Subscribed on the io scheduler with no observeOn, so the callback runs off the
                // main thread and must use postValue.
                isPhotoChanged.postValue(true)
            }, {
                isPhotoChanged.postValue(false)
            })
        addDisposable(disposable)
    }

    fun clearValues() {
        // Assigning value directly must happen on the main thread; clearing it stops a re-attached
        // observer from getting the old result again.
        isPhotoChanged.value = null;
    }

    fun onboardingComplete() {
        preferences.isOnboardingComplete = true
    }
}
