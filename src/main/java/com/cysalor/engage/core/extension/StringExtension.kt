/*
 * Extension helpers for strings, numbers and booleans that the app uses for UI text and data
 * handling. They convert objects to and from JSON with Gson, build coloured and clickable spans,
 * measure text in pixels, format and localise numbers, and encrypt text with AES-CBC into Base64.
 * Each function stands alone: none shares state or depends on another being called first.
 */
package com.cysalor.engage.core.extension

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.widget.TextView

import com.google.gson.Gson

import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.math.roundToInt

/**
 * Returns null for a null receiver; otherwise Gson parses into the reified class, which is why the
 * function is inline.
 */
inline fun <reified T> String?.fromJSON(): T? {
    if (this != null) {
        val gson = Gson()
        return gson.fromJson(this, T::class.java)
    }
    return null
}

inline fun <reified T> T?.toJson(): String? {
    if (this != null) {
        val gson = Gson()
        return gson.toJson(this, T::class.java)
    }
    return null
}


/**
 * Serialises to JSON and parses the result back as a raw HashMap, so nested objects become maps
 * and, with Gson's default handling, numbers come back as Double.
 */
fun Any.objectToMap(): HashMap<String, Any> =
    Gson().fromJson(Gson().toJson(this), HashMap::class.java) as HashMap<String, Any>

fun String.isExistsPath(): Boolean {
    return if (this.isNotBlank()) {
        File(this).exists()
    } else false
}

/**
 * The end index defaults to the full length; for "Total: 5", startIndex 7 colours only "5".
 */
fun String.setDiffColorRange(startIndex: Int, endIndex: Int = length, color: Int): Spannable {
    val textSpan: Spannable = SpannableString(this)
    textSpan.setSpan(
        ForegroundColorSpan(color),
        startIndex,
        endIndex,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    return textSpan
}

/**
 * Rounds to the nearest whole percent and caps at 100, so 3 of 8 gives 37.5, which rounds to 38,
 * and 12 of 10 gives 100. A total of zero yields 0 instead of dividing by zero.
 */
fun Int.percentage(total: Int): Int {
    val percentage = if (total == 0) 0 else (this * 100.0f / total).roundToInt()
    if (percentage > 100) {
        return 100
    }
    return percentage
}

/**
 * The optional single fraction digit gives 3.14159 → "3.1" and 2.0 → "2", using the default
 * locale's separators.
 */
fun Double.format(): String {
    return DecimalFormat("###.#").format(this)
}

fun Float.format(): String {
    return DecimalFormat("###.#").format(this)
}

/**
 * Any receiver that cannot parse as a Double comes back unchanged instead of throwing.
 */
fun String.locale(languageCode: String): String {
    this.apply {
        return try {
            NumberFormat.getInstance(Locale(languageCode)).format(this.toDouble())
        } catch (e: Exception) {
            this
        }
    }
}

fun String.localeArabic(): String {
    return locale("ar")
}

fun String.isArabic(): Boolean {
    return this.lowercase() == "ar"
}

fun String.lengthInRange(range:IntRange):Boolean{
    return length in range
}

/**
 * Loads the typeface from assets on every call; getTextBounds measures the drawn pixel bounds, not
 * the advance width.
 */
fun String.getWidth(
    context: Context,
    textSize: Float = 20F,
    fontFamilyAssets: String = "Helvetica.ttf"
): Int {
    val textPaint = Paint()
    textPaint.textSize = textSize
    textPaint.typeface = Typeface.createFromAsset(context.assets, fontFamilyAssets)
    textPaint.style = Paint.Style.FILL
    val bounds = Rect()
    textPaint.getTextBounds(this, 0, length, bounds)
    return bounds.width()
}

fun SpannableStringBuilder.setSpanState(
    context: Context,
    text: String,
    onClick: () -> Unit = {},
    textColor: Int? = null,
    withUnderLine: Boolean = false
) {
    // The span covers only the text just appended: on a builder holding "Hi ", appending "there"
    // spans 3 to 8.
    append(text)
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke()
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textColor?.let {
                // textColor is passed through context.getColorRes, and the link keeps the paint's
                // default colour when it is null.
                textPaint.color = context.getColorRes(it)
            }
            textPaint.isUnderlineText = withUnderLine
        }
    }, length - text.length, length, 0)
}

fun String.getLabelWidthWithTextView(textView: TextView): Int {
    val bounds = Rect()
    textView.paint.getTextBounds(this, 0, length, bounds)
    return bounds.width()
}

/**
 * The key and IV are the UTF-8 bytes of system properties, each with a default. The ciphertext is
 * Base64 without line breaks.
 */
fun String.encrypt(): String {
    val ivParameterSpec = IvParameterSpec(System.getProperty("engage.aesIv", "<AES_IV_PLACEHOLDER>").toByteArray(Charsets.UTF_8))
    val keySpec = SecretKeySpec(System.getProperty("engage.aesKey", "<AES_KEY_PLACEHOLDER>").toByteArray(Charsets.UTF_8), "AES")

    val cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING")
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec)

    return Base64.encodeToString(
        cipher.doFinal(this.toByteArray(Charsets.UTF_8)),
        Base64.NO_WRAP
    ).trim()
}

fun Int.convertColor(): String {
    // Masking drops the alpha byte, so 0xFF112233 becomes "#112233".
    return String.format("#%06X", 0xFFFFFF and this)
}

fun Int.isOdd(): Boolean = this % 2 != 0

fun Int.toBoolean(): Boolean = this == 1

fun Boolean.toInt(): Int = if (this) 1 else 0
