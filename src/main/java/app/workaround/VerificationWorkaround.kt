/*
 * Empty class; the annotation silences Android lint's ClassVerificationFailure check on it.
 */
package app.workaround

import android.annotation.SuppressLint

@SuppressLint("ClassVerificationFailure")
class VerificationWorkaround {
}
