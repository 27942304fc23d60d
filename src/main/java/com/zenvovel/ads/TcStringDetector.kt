package com.zenvovel.ads

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import com.zenvovel.ads.consent.ConsentManager
import com.zenvovel.ads.extensions.requireNotEmpty
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Detects a TC string provided by the developer through another Consent Management
 * Platform (CMP) and sets it to the [ConsentManager] if it exists.
 */
object TcStringDetector {
    /**
     * Only changes to the TC string key trigger a read. The listener is held in a field because
     * SharedPreferences keeps only weak references to listeners.
     */
    private val listener = OnSharedPreferenceChangeListener { sp, key ->
        if (key == "IABTCF_TCString")
            readTcString(sp)
    }
    private val started = AtomicBoolean(false)
    private lateinit var appContext: Context

    /**
     * Start detecting TC string and set it if it exists.
     *
     * Nothing happens if the detection has already been started.
     */
    @Suppress("UNUSED")
    fun start(context: Context) = runCatching {
        // A second call fails here, and runCatching turns that into a false return without
        // registering again.
        require(started.compareAndSet(false, true))

        // Set before registering, because readTcString needs it.
        appContext = context.applicationContext
        val prefs = context.getSharedPreferences(
            "${context.packageName}_preferences",
            Context.MODE_PRIVATE
        )

        // Registering before the first read means a value written in between is still caught.
        prefs.registerOnSharedPreferenceChangeListener(listener)
        readTcString(prefs)
    }.isSuccess

    private fun readTcString(prefs: SharedPreferences) = runCatching {
        val tcString = prefs.getString("IABTCF_TCString", null)
        // A null or empty string throws here, so nothing is set and the result is false.
        requireNotEmpty(tcString)
        ZenvovelLog.d("Detected IAB TC string: $tcString")
        ConsentManager.setTcString(appContext, tcString)
    }.isSuccess
}
