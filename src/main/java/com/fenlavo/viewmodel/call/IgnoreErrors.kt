/*
 * Error consumer that discards every throwable it receives.
 */
package com.fenlavo.viewmodel.call

import io.reactivex.functions.Consumer

internal object IgnoreErrors : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // Errors are ignored.
    }
}
