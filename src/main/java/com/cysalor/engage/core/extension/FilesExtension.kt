/*
 * Formats millisecond values and Dates as English text, creating a new SimpleDateFormat on every
 * call.
 */
package com.cysalor.engage.core.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.formatTime(): String = SimpleDateFormat("mm:ss", Locale("en")).format(Date(this))

fun Date.convertToUiDate(): String = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale("en")).format(this)
