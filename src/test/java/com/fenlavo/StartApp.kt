package com.fenlavo

import android.provider.ContactsContract.CommonDataKinds.Phone
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: launches the app under Robolectric as Android does, plays the steps
 * given in -Dsteps (separated by ';') as a user and the device would, and prints the screen after
 * each. Not a test (its name keeps it out of the test run).
 *
 * Steps: tap <id> | tap-text <text> | swipe <id> | type <id> <text> | erase <id> | allow | deny | back
 * | wait,
 * and the device's: contact <first> <last> <number> (adds it to the address book), gallery (the
 * gallery app picks a photo), camera (the camera app takes one); and other users':
 * user <first> <last> <phone> <username> (signs up on another device), join <username> and
 * leave <username> (the app's room), call <username> (rings the app from a room of their own; the
 * push message is handed to the app); headset in|out.
 * In typed text, {sms} stands for the code the API stand-in last sent by text message.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun run() {
        val driver = AppDriver().launch()
        val others = HashMap<String, OtherUser>()
        // The device's push service hands the app its token, as it would on a first start.
        driver.pushToken("device-" + java.util.UUID.randomUUID())
        println(driver.screen())
        val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        for (step in steps) {
            println("> $step")
            val words = step.split(' ', limit = 3)
            when (words[0]) {
                "tap" -> driver.tap(words[1])
                "tap-text" -> driver.tapText(step.substringAfter(' '))
                "swipe" -> driver.swipe(words[1])
                "type" -> driver.type(words[1], words.getOrElse(2) { "" }.let { if ("{sms}" in it) it.replace("{sms}", AppDriver.smsCode()) else it })
                "erase" -> driver.erase(words[1])
                "allow" -> driver.answerPermission(true)
                "deny" -> driver.answerPermission(false)
                "back" -> { driver.activity.onBackPressed(); driver.settle() }
                "wait" -> driver.settle(2000)
                "contact" -> step.split(' ').let { driver.device.addContact(it[1], it[2], it[3] to Phone.TYPE_MOBILE) }
                "gallery" -> driver.pickPhoto()
                "camera" -> driver.takePhoto()
                "user" -> step.split(' ').let { others[it[4]] = OtherUser(driver.app, it[3], it[1], it[2], it[4]) }
                "join" -> { others.getValue(words[1]).join(driver.roomName!!); driver.settle() }
                "leave" -> { others.getValue(words[1]).room?.disconnect(); driver.settle() }
                "call" -> {
                    others.getValue(words[1]).call(driver.roomViewModel.user!!.id, "call-" + words[1])
                    driver.deliverPushes()
                }
                "headset" -> driver.plugHeadset(words[1] == "in")
                else -> throw IllegalArgumentException("unknown step: $step")
            }
            driver.newStarted().filter { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
                .forEach { println("started: ${it.action} ${it.data ?: ""}") }
            println(driver.screen())
        }
    }
}
