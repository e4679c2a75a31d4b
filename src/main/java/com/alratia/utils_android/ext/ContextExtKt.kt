/*
 * Context extensions for opening URLs and store links, copying to the clipboard, sharing text,
 * showing plain and custom toasts, starting activities only when one can handle the intent, and
 * restarting the app.
 */
@file:JvmName("ContextExtKt")

package com.alratia.utils_android.ext

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.LayoutRes
import app.modules.utils.R
import kotlin.system.exitProcess

fun Context.browseUrl(url: String?) {
    url?.let {
        val uri = Uri.parse(it);
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The activity starts only if one can resolve the VIEW intent; otherwise the call silently
        // does nothing.
        if (intent.resolveActivity(packageManager) != null)
            startActivity(intent)
    }
}

fun Context.copyToBuffer(text: String, label: String = "Copied text") {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    clipboard.setPrimaryClip(clip)
}

fun Context.openAlratiaInPlayStoreIntent(): Intent {
    val uri = Uri.parse("market://details?id=" + packageName)
    return Intent(Intent.ACTION_VIEW, uri)
}

/**
 * After a 1000 ms delay on the calling thread's looper, an RTC alarm is set to fire the launch
 * intent 100 ms later, and then the process exits. The alarm is what relaunches the app.
 * FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 1.
 */
fun Context.restartApp() {
    Handler().postDelayed({
        val intent: Intent? = packageManager.getLaunchIntentForPackage(packageName)
        val mPendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        val mgr = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent)
        exitProcess(0)
    }, 1000)
}

fun Context.shareTextViaIntent(text: String) {
    val intent: Intent = Intent().setAction(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_TEXT, text)
            .setType("text/plain")

    // A null title leaves the chooser with the system's default heading.
    startActivity(Intent.createChooser(intent, null))
}

fun Context.showNotImplemented(feature: String) {
    showToast("$feature. Not implemented yet")
}

fun Context.showToast(text: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, length).show()
}

fun Context.showToastCustom(@LayoutRes layout: Int, length: Int = Toast.LENGTH_LONG) {
    Toast(this).run {
        duration = length
        view = LayoutInflater.from(this@showToastCustom).inflate(layout, null)
        // The toast spans the full width at the bottom and keeps its own current yOffset.
        setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, yOffset)
        show()
    }
}

fun Activity.startActivityWithCheck(intent: Intent) {
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        // If no activity resolves the intent, a short error toast appears instead of an
        // ActivityNotFoundException.
        Toast.makeText(this, getString(R.string.error_activity_not_found), Toast.LENGTH_SHORT).show()
    }
}

/**
 * When the context is not an Activity, this does nothing.
 */
fun Context.closeScreen() {
    (this as? Activity)?.finish()
}
