/*
 * Backs a video-call room screen: it loads the signed-in user, their friends and device contacts,
 * requests a video token for a room, generates a room name, sends call invitations to queued
 * users, and tracks remote participants along with the User records fetched for them. State is
 * exposed through LiveData, and the participant list and users map are changed in place and then
 * reposted so observers see each change. Friends, invitations and user fetches all need the
 * repository user's access token, so they depend on that user having arrived first. Participant
 * identities may end in "-broadcast", and most lookups strip that suffix so both forms reach the
 * same entry.
 */
package com.fenlavo.viewmodel.call

import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.fenlavo.bl.db.Repository
import com.fenlavo.bl.db.entity.User
import com.fenlavo.bl.model.Friend
import com.fenlavo.bl.model.TwilioRemoteParticipant
import com.fenlavo.bl.network.ApiClient
import com.fenlavo.bl.provider.ContactProvider
import com.fenlavo.ui.dialog.contact.adapter.Contact
import com.fenlavo.utils.Preferences
import com.fenlavo.viewmodel.BaseViewModel
import com.twilio.video.Participant
import com.twilio.video.RemoteParticipant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class RoomFragmentViewModel @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var contactProvider: ContactProvider

    @Inject
    lateinit var preferences: Preferences

    /**
     * Holds the latest token request so the next getVideoToken call can cancel it.
     */
    private var videoTokenDisposable: Disposable? = null
    private var inviteUserToRoomDisposable: Disposable? = null

    var user: User? = null
        private set

    private val videoToken = MutableLiveData<String>()
    var loadedContacts = MutableLiveData<ArrayList<Contact>>()
        private set
    var contacts: ArrayList<Contact> = ArrayList()
        private set
    var friends: ArrayList<Friend> = ArrayList()
        private set

    /**
     * Queue of user ids as strings, taken from the front by inviteToRoom; each entry must parse as
     * an Int.
     */
    private val usersToInvite = ArrayList<String>()

    private val roomName = MutableLiveData<String>()
    private val remoteParticipants = MutableLiveData<ArrayList<TwilioRemoteParticipant>>()

    val invitedParticipants = MutableLiveData<ArrayList<User>>()
    private val invitedUsers = ArrayList<User>()
    /**
     * Ids from the latest invite batch whose fetchUser call has not finished yet; once it empties,
     * checkInvitation publishes invitedUsers.
     */
    internal var invitedUsersId = ArrayList<String>()

    var joinedParticipants = MutableLiveData<User>()
        private set
    /**
     * Ids of participants added through addParticipant whose user record has not come back yet.
     */
    private val joinedUsersId = ArrayList<String>()

    /**
     * Fetched users keyed by the identity passed to fetchUser.
     */
    private val users = MutableLiveData<HashMap<String, User>>()

    private val userIdentity: String?
        get() = user?.id

    @Inject
    lateinit var mixpanel: MixpanelAPI

    override fun onViewCreated() {
        addDisposables(true)
    }

    /**
     * Passing false re-subscribes to the user and contact streams without asking the provider to
     * load contacts again.
     */
    fun addDisposables(withLoadContacts: Boolean) {
        addDisposable(
            repository.getUser().subscribeOn(Schedulers.io())
                .subscribe { user ->
                    this.user = user
                    // Friends are requested only after the user is set, because the request needs
                    // its access token.
                    loadFriends()
                }
        )
        addDisposable(
            contactProvider.contactProcessor
                .subscribeOn(Schedulers.io())
                .subscribe({ contacts ->
                    this.contacts = contacts
                    loadedContacts.postValue(contacts)
                }, IgnoreErrors)
        )
        if (withLoadContacts) {
            contactProvider.loadContacts()
        }
    }

    fun loadContacts() {
        contactProvider.loadContacts()
    }

    /**
     * Does nothing while there is no user or access token; on failure the list is left empty
     * rather than keeping the previous friends.
     */
    private fun loadFriends() {
        user?.accessToken?.let { accessToken ->
            addDisposable(
                apiClient.getFriends(accessToken)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        friends.clear()
                        friends.addAll(it)
                    }) {
                        Timber.e(it)
                        friends.clear()
                    }
            )
        }
    }

    fun getUserPhotoUrl(): String? =
        user?.photoUrl

    fun getVideoToken(roomName: String) {
        // Each call disposes the previous request, so a stale token is never posted; an error
        // posts null so observers can tell failure apart.
        videoTokenDisposable?.dispose()
        videoTokenDisposable =
            apiClient.getVideoToken("$userIdentity", roomName).subscribeOn(Schedulers.io())
                .subscribe({
                    videoToken.postValue(it.token)
                }, {
                    videoToken.postValue(null)
                })
        videoTokenDisposable?.let { addDisposable(it) }
    }

    /**
     * The new ids are appended to the pending queue, but the invited lists are reset to hold only
     * this batch. With no room yet, only a name is posted (for example a 36-character uppercase
     * UUID); otherwise inviting starts at once.
     */
    fun inviteUsers(nowInvitedUsers: ArrayList<String>) {
        usersToInvite.addAll(nowInvitedUsers)
        invitedUsers.clear()
        invitedUsersId.clear()
        invitedUsersId.addAll(nowInvitedUsers)
        if (roomName.value == null) {
            val name = UUID.randomUUID().toString().toUpperCase()
            roomName.postValue(name)
        } else {
            inviteToRoom()
        }
    }

    fun createRoom() {
        // Unlike inviteUsers, an empty name also counts as missing here.
        if (roomName.value.isNullOrEmpty()) {
            val name = UUID.randomUUID().toString().toUpperCase()
            roomName.postValue(name)
        }
    }

    /**
     * Each call sends at most one invitation, for the queue head; it does nothing without a room
     * name or with an empty queue. The user, its first name and its access token must be non-null
     * or the call throws.
     */
    fun inviteToRoom() {
        roomName.value?.let { roomName ->
            if (usersToInvite.isNotEmpty()) {
                // For example "42" becomes 42; a non-numeric id throws NumberFormatException.
                val userId: Int = usersToInvite.removeAt(0).toInt()
                inviteUserToRoomDisposable =
                    apiClient.sendRoomNotification(
                        userId,
                        roomName,
                        user!!.firstName!!,
                        "incomingCall",
                        user!!.accessToken!!
                    )
                        .subscribeOn(Schedulers.io())
                        .subscribe(RoomInviteSent(userId, roomName, this),
                            RoomInviteFailed(userId, roomName, this))
            }
        }
    }

    /**
     * An identity such as "17-broadcast" is recorded and fetched as "17", while the participant
     * itself is stored with its raw identity.
     */
    fun addParticipant(remoteParticipant: TwilioRemoteParticipant) {
        joinedUsersId.add(remoteParticipant.participant.identity.removeSuffix("-broadcast"))
        fetchUser(remoteParticipant.participant.identity.removeSuffix("-broadcast"))
        // setValue on the next call creates the list synchronously so the add below has a list to
        // add to; LiveData requires that call on the main thread.
        initParticipants()
        remoteParticipants.value?.add(remoteParticipant)
        notifyRemoteParticipants()
    }

    private fun initParticipants() {
        if (remoteParticipants.value == null) {
            remoteParticipants.value = ArrayList()
        }
    }

    /**
     * Returns the index the participant had before removal, or -1 when it was not in the list.
     */
    fun removeParticipant(remoteParticipant: RemoteParticipant): Int {
        initParticipants()
        val remoteParticipantPos = getParticipantPos(remoteParticipant)
        if (remoteParticipantPos != PARTICIPANT_NOT_REGISTERED) {
            remoteParticipants.value?.removeAll(WrapsParticipant(remoteParticipant))
            notifyRemoteParticipants()
        }
        return remoteParticipantPos
    }

    /**
     * Reposts the same list instance so observers fire after an in-place change.
     */
    private fun notifyRemoteParticipants() {
        remoteParticipants.postValue(remoteParticipants.value)
    }

    fun videoToken(): MutableLiveData<String> = videoToken

    fun roomName(): MutableLiveData<String> = roomName

    fun remoteParticipants(): MutableLiveData<ArrayList<TwilioRemoteParticipant>> =
        remoteParticipants

    fun users(): MutableLiveData<HashMap<String, User>> = users

    fun getParticipantPos(remoteParticipant: RemoteParticipant): Int =
        getParticipantPos(remoteParticipant.identity)

    /**
     * A stored identity matches the argument as given or with "-broadcast" removed, so
     * "17-broadcast" finds a stored "17" or "17-broadcast". A null list gives -1, the same as
     * PARTICIPANT_NOT_REGISTERED.
     */
    fun getParticipantPos(identity: String): Int =
        remoteParticipants.value?.indexOfFirst {
            (it.participant.identity == identity || it.participant.identity == identity.removeSuffix(
                "-broadcast"
            ))
        }
            ?: -1

    fun getTwilioParticipant(remoteParticipant: Participant): TwilioRemoteParticipant? {
        // Blocks until the participant list has been initialized
        while (remoteParticipants.value == null) Thread.sleep(25)
        // Uses the same raw-or-stripped matching as getParticipantPos and returns the first match.
        return remoteParticipants.value!!.find { (it.participant.identity == remoteParticipant.identity || it.participant.identity == remoteParticipant.identity.removeSuffix(
            "-broadcast"
        )) }
    }

    /**
     * invitedUsers holds only successfully fetched users, and it is posted only after every id of
     * the batch has succeeded or failed.
     */
    internal fun checkInvitation() {
        if (invitedUsersId.isEmpty())
            invitedParticipants.postValue(invitedUsers)
    }

    fun fetchUser(identity: String) {
        // The stripped result is discarded, so the original identity keys the users map; the
        // participant lookup below strips the suffix from each participant's identity.
        identity.removeSuffix("-broadcast")
        // Results are observed on the main thread, which lets the handlers below call setValue
        // directly.
        addDisposable(
            apiClient.getUser(user!!.accessToken!!, identity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user ->

                    if (invitedUsersId.contains(user.id)) {
                        invitedUsers.add(user)
                        invitedUsersId.remove(user.id)
                        checkInvitation()
                    }
                    // Each fetched user that was waiting as a joined participant is set as the
                    // latest value, one at a time.
                    if (joinedUsersId.contains(user.id)) {
                        joinedUsersId.remove(user.id)
                        joinedParticipants.value = user
                    }
                    remoteParticipants.value?.let {
                        it.forEach {
                            // Participants are matched by their stripped identity against the
                            // identity as passed in, and every match gets the user.
                            if (it.participant?.identity?.removeSuffix("-broadcast") == identity) {
                                it.user = user
                            }
                        }
                    }
                    // The first fetched user creates the map at once on this main thread, so a
                    // second response already finds it.
                    if (users.value == null) {
                        users.value = hashMapOf(identity to user)
                    } else {
                        users.value?.put(identity, user)
                        notifyUsers()
                    }
                }, {
                    Timber.e(it)
                    // Failure removes the id only when the identity equals it, so the invitation
                    // check can still complete.
                    if (invitedUsersId.contains(identity)) {
                        invitedUsersId.remove(identity)
                        checkInvitation()
                    }
                })
        )
    }

    private fun notifyUsers() {
        users.postValue(users.value)
    }

    /**
     * Returns null until fetchUser for that identity has succeeded.
     */
    fun getUser(identity: String): User? =
        users.value?.get(identity)

    /**
     * Matches identities exactly, with no suffix stripping, and clears the joining flag on every
     * match.
     */
    fun userJoined(participant: RemoteParticipant) {
        remoteParticipants.value?.let {
            it.forEach {
                if (it.participant.identity == participant.identity) {
                    it.isJoining = false
                }
            }
        }
    }

    /**
     * Returns the joining flag of the first exact identity match, and true when the list is
     * missing or nothing matches.
     */
    fun userNotJoined(remoteParticipant: RemoteParticipant): Boolean =
        remoteParticipants.value?.let {
            it.forEach {
                if (it.participant.identity == remoteParticipant.identity) {
                    return@userNotJoined it.isJoining
                }
            }
            return@userNotJoined true
        } ?: true

    fun clearLoadedContacts() {
        // Uses setValue, so this must be called on the main thread.
        loadedContacts.value = null
    }

    fun canShowBroadcastTooltip(): Boolean =
        preferences.getCanShowBroadcastTooltip()

    fun broadcastTooltipShown() =
        preferences.setBroadcastTooltipShown()

    companion object {
        // Equal to the -1 that getParticipantPos returns for an unknown identity.
        const val PARTICIPANT_NOT_REGISTERED = -1
    }
}
