/*
 * Stand-in for Anko's commons (not served here), written from its callers: starts an activity
 * with the given extras.
 */
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java)
    for ((key, value) in params) {
        // Unlike Anko, a CharSequence that is not a String, Parcelable or Serializable is refused
        // here, with IllegalArgumentException instead of AnkoException.
        when (value) {
            null -> intent.putExtra(key, null as Serializable?)
            is String -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("extra $key has an unsupported type")
        }
    }
    startActivity(intent)
}
