/*
 * Builds the app's REST calls, each returning an RxJava Completable or Single that runs when
 * subscribed. The sign-in calls and the video-token call go through the injected Retrofit
 * unchanged. All other calls first pass the session token to getAuthClient. That method derives a
 * client which adds the token header through AuthenticationInterceptor, then builds a new Retrofit
 * around it. Request bodies are either multipart parts built here or request objects converted to
 * JSON by Gson.
 */
package com.fenlavo.bl.network

import android.content.Context
import android.text.TextUtils
import com.fenlavo.R
import com.fenlavo.bl.db.entity.User
import com.fenlavo.bl.model.Friend
import com.fenlavo.bl.network.gson.ContactElement
import com.fenlavo.bl.network.gson.ContactsRequest
import com.fenlavo.bl.network.gson.InviteContactRequest
import com.fenlavo.bl.network.gson.RoomNotificationRequest
import com.fenlavo.bl.network.gson.TokenRequest
import com.fenlavo.bl.network.gson.VideoTokenResponse
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient constructor(val context: Context,
                            private val okHttpClient: OkHttpClient,
                            private val retrofit: Retrofit) {

    /**
     * Sent with no token, because it starts sign-in. The arguments are swapped to match the
     * service's countryCode-first order.
     */
    fun requestAuthCode(phoneNumber: String, country: String): Completable {
        return retrofit.create(ApiService::class.java).requestAuthCode(country, phoneNumber)
    }

    /**
     * Exchanges the received code for a User. As above, the arguments are reordered to fit the
     * service signature.
     */
    fun checkAuthCode(phoneNumber: String, country: String, authCode: String): Single<User> {
        return retrofit.create(ApiService::class.java).checkAuthCode(authCode,country,phoneNumber)
    }

    /**
     * Sends the names as two multipart form fields in one PUT.
     */
    fun updateName(firstName: String, lastName: String, token: String): Single<User> {
        val firstNamePart = MultipartBody.Part.createFormData("first_name", firstName)
        val lastNamePart = MultipartBody.Part.createFormData("last_name", lastName)
        return getAuthClient(token).create(ApiService::class.java).updateName(firstNamePart,lastNamePart)
    }

    fun updatePhoto(imagePath: String, imageBytes: ByteArray, token: String): Single<User> {
        val file = File(imagePath)
        // The bytes are uploaded as given. The path is used only for the file name in the part
        // header.
        val requestFile = RequestBody.create(MediaType.parse("image/*"), imageBytes)
        val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
        return getAuthClient(token).create(ApiService::class.java).updatePhoto(body)
    }

    fun updateUsername(username: String, token: String): Single<User> {
        val usernameField = MultipartBody.Part.createFormData("username", username)
        return getAuthClient(token).create(ApiService::class.java).updateUsername(usernameField)
    }

    fun sendFcmToken(fcmToken: String, token: String): Completable{
        return getAuthClient(token).create(ApiService::class.java).sendFcmToken(TokenRequest(fcmToken))
    }

    fun checkUsername(token: String, username: String): Completable{
        return getAuthClient(token).create(ApiService::class.java).checkUser(username)
    }

    /**
     * Uses the base client, so no access token header is attached to this request.
     */
    fun getVideoToken(identity: String, roomName:String): Single<VideoTokenResponse>{
        return retrofit.create(ApiService::class.java).getToken(identity, roomName)
    }

    fun sendContacts(token: String, contactList: ArrayList<ContactElement>, locale: String): Completable{
        return getAuthClient(token).create(ApiService::class.java).sendContacts(ContactsRequest(contactList, locale))
    }

    fun getFriends(token: String): Single<List<Friend>>{
        return getAuthClient(token).create(ApiService::class.java).getFriends()
    }

    fun getUsers(token: String, username: String): Single<List<Friend>>{
        return getAuthClient(token).create(ApiService::class.java).getUsers(username)
    }

    fun getUser(token: String, sid: String): Single<User>{
        return getAuthClient(token).create(ApiService::class.java).getUser(sid)
    }

    fun sendRoomNotification(userId: Int, roomId: String, roomName: String, type: String, token: String): Completable{
        return getAuthClient(token).create(ApiService::class.java).inviteToRoom(RoomNotificationRequest(userId, roomName, roomId, type))
    }

    fun inviteContact(token: String, phoneNumber: String): Completable {
        return getAuthClient(token).create(ApiService::class.java).inviteContact(InviteContactRequest(phoneNumber))
    }

    /**
     * A new OkHttpClient and Retrofit are built on every call, so there is no cache to invalidate
     * between tokens. When the token is empty, the unmodified client is used and the request goes
     * out without the header.
     */
    private fun getAuthClient(authToken: String): Retrofit {
        var authOkHttpClient = okHttpClient
        if (!TextUtils.isEmpty(authToken)) {
            // create an instance of AuthenticationInterceptor by passing in the authToken
            val interceptor = AuthenticationInterceptor(authToken)
            addLoggingInterceptor(authOkHttpClient)
            // newBuilder copies the existing client's settings and interceptors, so the injected
            // client itself is never changed.
            authOkHttpClient = authOkHttpClient.newBuilder()
                    .apply { if (!authOkHttpClient.interceptors().contains(interceptor)) addInterceptor(interceptor) }
                    .build()
        }
        // The base URL comes from a string resource. The service paths start with "/", so they
        // resolve from the host root rather than from any path in that URL.
        return Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_endpoint))
                .client(authOkHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    /**
     * Returns a copy of the given client that logs full request and response bodies.
     */
    private fun addLoggingInterceptor(authOkHttpClient: OkHttpClient): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return authOkHttpClient.newBuilder()
                .apply { if (!authOkHttpClient.interceptors().contains(interceptor)) addInterceptor(interceptor) }
                .build()
    }
}
