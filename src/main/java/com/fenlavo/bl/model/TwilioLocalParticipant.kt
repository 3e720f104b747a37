/*
 * Wraps a Twilio local participant with a mutable enabled flag, initially true.
 */
package com.fenlavo.bl.model

import com.twilio.video.LocalParticipant

class TwilioLocalParticipant(val participant: LocalParticipant){
    var isEnabled:Boolean = true
}
