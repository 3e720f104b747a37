package com.fenlavo

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.fenlavo.utils.Preferences
import com.fenlavo.viewmodel.call.RoomFragmentViewModel
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.twilio.video.VideoView
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlavo.bl.service.SquadMessagingService
import com.fenlavo.ui.activity.main.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.api.ApiStandIn

/**
 * Plays the user's and the device's part against the running app: starts it as Android does
 * (MainActivity from the manifest's launcher intent), finds views by their id names, types, taps,
 * answers permission requests, and reads what the screen shows.
 */
class AppDriver {
    /**
     * Set only by launch(); reading activity before launch() throws.
     */
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    val app: SquadApp get() = RuntimeEnvironment.getApplication() as SquadApp

    lateinit var device: Device

    /**
     * Reading api first starts the ApiStandIn server before the app's first request.
     */
    fun launch(): AppDriver {
        api
        // The device's providers and camera must be registered before the activity starts, since
        // the app may query them on start.
        device = Device(app)
        // The launcher activity comes from the manifest, so the test follows whatever the manifest
        // declares.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<MainActivity>
        // setup() takes the activity through create, start, resume and showing its window.
        controller = Robolectric.buildActivity(cls, intent).setup()
        settle()
        return this
    }

    /** The host's part of push messaging: hands the app's messaging service a new token. */
    fun pushToken(token: String) {
        // Each call builds and creates a new service instance.
        Robolectric.buildService(SquadMessagingService::class.java).create().get().onNewToken(token)
    }

    /** From the login screen, asks a code for [phone] and opens the code screen. */
    fun requestCode(phone: String = "2015550123"): AppDriver {
        tap("btnSignUp")
        type("editPhone", phone)
        tap("btnSendCode")
        // The code request goes over the network, so the next screen only appears once the answer
        // lands.
        waitFor { destination == "authCodeFragment" }
        return this
    }

    /** Signs a new user up through the login, phone and code screens, up to the name screen. */
    fun signUp(phone: String = "2015550123"): AppDriver {
        requestCode(phone)
        // smsCode reads the code sent after requestCode, so the code screen must already be
        // showing.
        type("editAuthCode", smsCode())
        waitFor { destination == "nameFragment" }
        return this
    }

    /** Fills in the name screen and goes on to the username screen, once it has loaded. */
    fun enterName(): AppDriver {
        type("editFirstName", "Ann")
        type("editLastName", "Lee")
        tap("btnDone")
        waitFor { destination == "usernameFragment" }
        // As a user reads the new screen before typing, it loads the signed-in user.
        settle()
        return this
    }

    /**
     * Signs a new user up with a name and a username (handing the push service a token first), then
     * opens the onboarding step [destination] directly, as the steps before it would.
     */
    fun onboardTo(destination: Int, phone: String = "2015550123"): AppDriver {
        signUp(phone).enterName()
        // A token is handed over only when none is stored yet. Its value is "device-" plus the
        // phone number.
        if (Preferences(app).getFcmToken() == null) pushToken("device-" + phone)
        type("editUsername", "ann")
        tap("btnDone")
        waitFor { this.destination == "contactFragment" }
        // Navigating to the screen already shown would push it a second time, so that case is
        // skipped.
        if (destination != R.id.contactFragment) navHost.navController.navigate(destination)
        settle()
        return this
    }

    /** Scrolls the list [listName] until a row showing [text] is on the screen. */
    fun scrollTo(listName: String, text: String) {
        val list = view<RecyclerView>(listName)
        var position = 0
        // screen() quotes whole texts of text views, so this matches a row whose full text is
        // [text], not part of a longer one.
        while ("\"$text\"" !in screen()) {
            // Fails once every position has been scrolled to without the row appearing.
            check(position < list.adapter!!.itemCount) { "no \"$text\" in $listName" }
            list.scrollToPosition(position++)
            settle(40)
        }
    }

    /** Runs [block] while the API cannot be reached. */
    fun <T> withApiDown(block: () -> T): T {
        // The server is restarted in finally, so a failing block still leaves the API up.
        api.stop()
        try {
            return block()
        } finally {
            api.start()
        }
    }

    /**
     * How many lines of api.output were already handled, so each push is delivered only once.
     */
    private var pushesRead = 0

    /**
     * The host's part of push messaging: hands the app's messaging service each message the API
     * sent to this device since the last call, then brings the activity it starts to the front.
     */
    fun deliverPushes() {
        val deviceToken = Preferences(app).getFcmToken()
        val pushes = api.output.drop(pushesRead)
        // Only lines present at this point are handled; lines the app causes while handling them
        // wait for the next call.
        pushesRead = api.output.size
        for (line in pushes) {
            // The line holds the target device token and a JSON object. Lines of any other form
            // are skipped.
            val match = Regex("push to user \\S+ \\(device (.*)\\): (\\{.*})").find(line) ?: continue
            // Pushes for other devices are skipped, and with no stored token every push is.
            if (match.groupValues[1] != deviceToken) continue
            val data = Bundle()
            // Every value is read as a string; a nested object or array value would throw.
            JsonParser().parse(match.groupValues[2]).asJsonObject.entrySet().forEach { (key, value) -> data.putString(key, value.asString) }
            Robolectric.buildService(SquadMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
            // Activities the service starts are handed to the running activity as new intents
            // rather than started anew.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { controller.newIntent(it) }
        }
        settle()
    }

    /**
     * Activity-scoped, so every read returns the same instance while the activity lives.
     */
    val roomViewModel: RoomFragmentViewModel
        get() = ViewModelProviders.of(activity, activity.viewModelFactory).get(RoomFragmentViewModel::class.java)

    /** The room the app is in, or about to join. */
    val roomName: String? get() = roomViewModel.roomName().value

    /** The device's headset jack: Android's sticky broadcast when a headset is plugged in or pulled. */
    fun plugHeadset(plugged: Boolean) {
        app.sendStickyBroadcast(Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", if (plugged) 1 else 0))
        settle()
    }

    /** Runs the main looper while background work (network, database) lands, for [ms]. */
    fun settle(ms: Long = 400) {
        // Runs at least once and lasts about [ms] of real time.
        val end = System.currentTimeMillis() + ms
        do {
            // The looper's clock moves with real time, so frames (layout) and delayed posts run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The real sleep gives background threads time to post their results.
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        // The final idle runs whatever became due during the last step.
        shadowOf(Looper.getMainLooper()).idle()
        // Drawing runs what only a frame runs, such as a pager's scroll to its page.
        roots().forEach { it.draw(Canvas()) }
    }

    /** Settles until [condition] holds; fails after [timeoutMs]. */
    fun waitFor(timeoutMs: Long = 10000, condition: () -> Boolean) {
        // Returns at once when the condition already holds. The timeout is checked only between
        // settles.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; screen:\n" + screen() }
            settle(50)
        }
    }

    val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * "-" when the nav controller has no current destination.
     */
    val destination: String
        get() = navHost.navController.currentDestination?.id?.let { activity.resources.getResourceEntryName(it) } ?: "-"

    val fragment: Fragment? get() = navHost.childFragmentManager.primaryNavigationFragment

    /** Dialogs showing now, newest last. */
    fun dialogs(): List<DialogFragment> {
        val found = mutableListOf<DialogFragment>()
        fun walk(fm: FragmentManager) {
            for (f in fm.fragments) {
                // A dialog fragment counts only while its dialog is showing. Added fragments are
                // searched for nested dialogs too.
                if (f is DialogFragment && f.showsDialog && f.dialog?.isShowing == true) found.add(f)
                if (f.isAdded) walk(f.childFragmentManager)
            }
        }
        walk(activity.supportFragmentManager)
        return found
    }

    /**
     * The newest dialog comes first and the activity window last, so lookups prefer the top
     * dialog.
     */
    private fun roots(): List<View> =
        dialogs().reversed().mapNotNull { it.dialog?.window?.decorView } + activity.window.decorView

    /** The app's id of that name, and the platform's (as the search field inside a SearchView has). */
    private fun ids(name: String): List<Int> = listOf(activity.packageName, "android")
        .map { activity.resources.getIdentifier(name, "id", it) }.filter { it != 0 }

    /** The shown view with that id name, looking in the top dialog first. */
    fun <T : View> view(name: String): T {
        // The first root with a match wins, so a view in the top dialog hides one of the same name
        // below it.
        for (root in roots()) for (id in ids(name)) {
            val found = findShown(root, id)
            @Suppress("UNCHECKED_CAST")
            if (found != null) return found as T
        }
        throw AssertionError("no shown view $name; screen:\n" + screen())
    }

    private fun findShown(v: View, id: Int): View? {
        // isShown also needs every ancestor visible. The search is depth-first and returns the
        // first match.
        if (v.id == id && v.isShown) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findShown(v.getChildAt(i), id)?.let { return it }
        return null
    }

    /** Touches [name] once it is enabled, as a user waits for a control that an answer still to come turns on. */
    fun tap(name: String) {
        // The view is looked up again after the wait, since the wait may have replaced it.
        waitFor { view<View>(name).isEnabled }
        val v = view<View>(name)
        // Two points at the centre: a down and an up with no move in between.
        touch(v, List(2) { v.width / 2f to v.height / 2f })
    }

    /** Taps the first shown view whose text is [text] and that is, or sits in, something clickable (a list row). */
    fun tapText(text: String) {
        for (root in roots()) for (match in findTexts(root, text)) {
            var v: View? = match
            // Climbs to the nearest clickable ancestor. If there is none, the next match is tried.
            while (v != null && !v.isClickable) v = v.parent as? View
            // The touch lands on the text itself, and dispatch carries it to the clickable
            // ancestor.
            if (v != null) return touch(match, List(2) { match.width / 2f to match.height / 2f })
        }
        throw AssertionError("nothing clickable shows \"$text\"; screen:\n" + screen())
    }

    /** Drags a finger up across the shown part of [name], scrolling what lies below into sight. */
    fun swipe(name: String) {
        val v = view<View>(name)
        val seen = Rect()
        // getLocalVisibleRect is false when no part of the view is on screen.
        check(v.getLocalVisibleRect(seen)) { "$name is off the screen" }
        val x = seen.exactCenterX()
        // It moves slowly and holds still before it lifts, so the view scrolls without a fling.
        touch(v, (0..11).map { x to seen.bottom - 1 - (seen.height() - 2) * minOf(it, 10) / 10f })
    }

    /**
     * Presses where a finger would: a touch down at the first point (in [v]'s own coordinates), moves
     * through the others and lifts at the last, sent to [v]'s window. Fails when a point is outside it.
     */
    private fun touch(v: View, points: List<Pair<Float, Float>>) {
        // Events go to the root view, so points are converted to window coordinates.
        val window = v.rootView
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val start = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (px, py) ->
            val x = at[0] + px
            val y = at[1] + py
            check(x >= 0 && y >= 0 && x < window.width && y < window.height) {
                "${v.javaClass.simpleName} ${(v as? TextView)?.text ?: ""}: ($x, $y) is outside the window; screen:\n" + screen()
            }
            // The first point is a down and the last an up. A single point sends only a down.
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            // All events share the down time; each point is 100 ms after the one before.
            val event = MotionEvent.obtain(start, start + i * 100L, action, x, y, 0)
            window.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    private fun findTexts(v: View, text: String): List<View> =
        (if (v.isShown && v is TextView && v.text.toString() == text) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { findTexts(v.getChildAt(it), text) } else emptyList())

    /** Types [text] one key at a time at the end of the field. */
    fun type(name: String, text: String) {
        val field = view<EditText>(name)
        for (c in text) {
            // One character at a time at the end, with the looper idled after each, so text
            // watchers see every keystroke.
            field.text.insert(field.text.length, c.toString())
            shadowOf(Looper.getMainLooper()).idle()
        }
        settle()
    }

    /** One backspace at the end of the field. */
    fun erase(name: String) {
        val field = view<EditText>(name)
        // An empty field is left alone.
        if (field.text.isNotEmpty()) field.text.delete(field.text.length - 1, field.text.length)
        settle()
    }

    fun text(name: String): String = view<TextView>(name).text.toString()

    /** The device's answer to the app's last permission request, handed back as Android does. */
    fun answerPermission(granted: Boolean) {
        // The newest request is answered and removed, so a later call answers the one before it.
        val request = lastStarted(REQUEST_PERMISSIONS)
        started.remove(request)
        val names = request.getStringArrayExtra(EXTRA_PERMISSION_NAMES)!!
        // The grant state is updated before the result arrives, so permission checks in the
        // callback agree with it.
        if (granted) shadowOf(app).grantPermissions(*names) else shadowOf(app).denyPermissions(*names)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Every requested permission gets the same answer.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(EXTRA_PERMISSION_NAMES, names)
            .putExtra(EXTRA_PERMISSION_RESULTS, IntArray(names.size) { result }))
        settle()
    }

    /** Every activity the app asked Android to start. */
    val started = mutableListOf<Intent>()

    /** The activities the app asked Android to start since the last call. */
    fun newStarted(): List<Intent> {
        // Draining the shadow's queue means each started intent is returned by newStarted only
        // once, though started keeps them all.
        val fresh = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        started.addAll(fresh)
        return fresh
    }

    /** The next activity the app asked Android to start and that was not read yet, if any. */
    fun startedIntent(): Intent? = newStarted().firstOrNull()

    /** The last activity started for [action]. */
    fun lastStarted(action: String): Intent {
        newStarted()
        return started.lastOrNull { it.action == action } ?: throw AssertionError("nothing was started for $action")
    }

    /** The gallery app answers the app's pick request with a photo of the given size. */
    fun pickPhoto(width: Int = 800, height: Int = 600) {
        device.pickFromGallery(activity, lastStarted(Intent.ACTION_PICK), device.addGalleryPhoto(width, height))
        settle()
    }

    /** The camera app answers the app's capture request with a photo. */
    fun takePhoto() {
        device.takePhoto(activity, lastStarted(MediaStore.ACTION_IMAGE_CAPTURE))
        settle()
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** What a user sees: the destination, dialogs, every shown text and control state, the last toast. */
    fun screen(): String {
        val out = StringBuilder("[screen: $destination]\n")
        for (d in dialogs()) out.append("[dialog: ${d.javaClass.simpleName}]\n")
        for (root in roots()) describe(root, out)
        latestToast()?.let { out.append("toast: \"$it\"\n") }
        // Room name and speaker state are reported only on the room screen.
        if (destination == "roomFragment") {
            val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            out.append("room: $roomName, speaker ${if (audio.isSpeakerphoneOn) "on" else "off"}\n")
        }
        return out.toString()
    }

    private fun describe(v: View, out: StringBuilder) {
        // A laid-out view that is off the screen (a pager's next page) is not seen.
        if (!v.isShown || (v.width > 0 && !v.getGlobalVisibleRect(Rect()))) return
        // v.id > 0 skips views without an id. Ids with no resource entry throw, so they get no
        // name.
        val name = if (v.id > 0) try { activity.resources.getResourceEntryName(v.id) } catch (e: Exception) { null } else null
        // Enabled state is shown only for clickable views and fields.
        val state = if (v.isClickable || v is EditText) (if (v.isEnabled) "" else " (disabled)") else ""
        // EditText is tested before TextView because an EditText is also a TextView.
        when {
            v is EditText -> out.append("  ${name ?: "field"}: [${v.text.trim()}]${if (v.text.isBlank() && v.hint != null) " hint \"${v.hint}\"" else ""}$state\n")
            v is TextView && v.text.isNotEmpty() -> out.append("  ${name?.let { "$it: " } ?: ""}\"${v.text}\"$state${if (v is Checkable && v.isChecked) " (checked)" else ""}\n")
            v is VideoView && v.contentDescription != null -> out.append("  $name: ${v.contentDescription}\n")
            v is ImageView && name != null && (v.isClickable || v.drawable != null || v.background != null) -> out.append("  $name: image$state\n")
        }
        // Children are described even when their parent was.
        if (v is ViewGroup) for (i in 0 until v.childCount) describe(v.getChildAt(i), out)
    }

    companion object {
        /**
         * The action and extras Android uses for an activity's permission request and its result.
         */
        private const val REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"
        private const val EXTRA_PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        private const val EXTRA_PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"

        /** The code the stand-in last sent by text message. */
        fun smsCode(): String = api.output.mapNotNull { Regex("your code is (\\d{4})").find(it)?.groupValues?.get(1) }.last()

        /** The API stand-in, started once on the port that api_endpoint names. */
        val api: ApiStandIn by lazy {
            // Lazy, so one server per test process, on the port taken from the api_endpoint
            // string.
            ApiStandIn(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_endpoint)).port).start()
        }
    }
}
