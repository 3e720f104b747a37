/*
 * Declares the HTTP endpoints as a Retrofit interface, which ApiClient turns into calls through
 * Retrofit.create. Completable is used where only success or failure matters. Single is used where
 * a User, a friend list or a video token is parsed from the JSON reply. Whether a request carries
 * the access token depends on which Retrofit instance ApiClient uses, not on anything declared
 * here.
 */
package com.fenlavo.bl.network

import com.fenlavo.bl.db.entity.User
import com.fenlavo.bl.model.Friend
import com.fenlavo.bl.network.gson.ContactsRequest
import com.fenlavo.bl.network.gson.InviteContactRequest
import com.fenlavo.bl.network.gson.RoomNotificationRequest
import com.fenlavo.bl.network.gson.TokenRequest
import com.fenlavo.bl.network.gson.VideoTokenResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    @FormUrlEncoded
    @POST("/v3/user/phone_verification")
    fun requestAuthCode(@Field("countryCode") countryCode: String,
                        @Field("phoneNumber") phoneNumber: String): Completable

    @FormUrlEncoded
    @POST("/v3/user/phone_login")
    fun checkAuthCode(@Field("code") code: String,
                        @Field("countryCode") countryCode: String,
                        @Field("phoneNumber") phoneNumber: String): Single<User>

    /**
     * updateName, updatePhoto and updateUsername all PUT to the same resource. They differ only in
     * which multipart parts they send.
     */
    @Multipart
    @PUT("/v3/users/me")
    fun updateName(@Part firstName: MultipartBody.Part,
                         @Part lastName: MultipartBody.Part): Single<User>

    @Multipart
    @PUT("/v3/users/me")
    fun updatePhoto(@Part image: MultipartBody.Part): Single<User>

    @Multipart
    @PUT("/v3/users/me")
    fun updateUsername(@Part username: MultipartBody.Part): Single<User>

    @POST("/v3/users/android_device_token")
    fun sendFcmToken(@Body token: TokenRequest): Completable

    /**
     * Only the HTTP status matters here, since the reply body is ignored.
     */
    @GET("/v3/username")
    fun checkUser(@Query("username") username:String): Completable

    @GET("/v3/android_video_token")
    fun getToken(@Query("identity") identity:String, @Query("room") room:String): Single<VideoTokenResponse>

    @POST("/v3/contacts")
    fun sendContacts(@Body contactRequest: ContactsRequest): Completable

    @GET("/v3/me/friends")
    fun getFriends(): Single<List<Friend>>

    @GET("/v3/users")
    fun getUsers(@Query("username") username: String): Single<List<Friend>>

    /**
     * Unlike the other paths this one has no version prefix. With encoded = true, Retrofit inserts
     * userId as given, without percent-encoding it.
     */
    @GET("/users/{user_id}")
    fun getUser(@Path(value = "user_id", encoded = true) userId: String): Single<User>

    /**
     * This is the only endpoint under the v4 prefix.
     */
    @POST("/v4/users/room/notify")
    fun inviteToRoom(@Body token: RoomNotificationRequest): Completable

    @POST("/v3/me/invite")
    fun inviteContact(@Body inviteContact: InviteContactRequest): Completable
}
