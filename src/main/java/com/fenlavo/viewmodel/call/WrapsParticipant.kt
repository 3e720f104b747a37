/*
 * Predicate that is true for a TwilioRemoteParticipant whose participant equals the wrapped
 * RemoteParticipant.
 */
package com.fenlavo.viewmodel.call

import com.fenlavo.bl.model.TwilioRemoteParticipant
import com.twilio.video.RemoteParticipant

internal class WrapsParticipant(private val remoteParticipant: RemoteParticipant) :
    (TwilioRemoteParticipant) -> Boolean {

    override fun invoke(it: TwilioRemoteParticipant): Boolean {
        return it.participant == remoteParticipant
    }
}
