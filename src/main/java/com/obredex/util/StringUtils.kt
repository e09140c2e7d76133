package com.obredex.util

import org.json.JSONArray
import org.json.JSONObject
import java.security.MessageDigest
import java.util.Locale

/**
 * Checks and conversions of texts and lists used across the screens.
 */
object StringUtils {

    /** A null or empty list. */
    @JvmStatic
    fun isEmptyList(list: Collection<*>?): Boolean = list == null || list.isEmpty()

    @JvmStatic
    fun isNotEmptyList(list: Collection<*>?): Boolean = !isEmptyList(list)

    @JvmStatic
    fun isNotEmpty(list: Collection<*>?): Boolean = !isEmptyList(list)

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = isEmptyList(list)

    @JvmStatic
    fun nullToEmpty(text: String?): String = text ?: ""

    /** Text worth showing: not empty, not blank and not the word "null" that the server sends. */
    @JvmStatic
    fun isMeaningful(text: String?): Boolean =
        text != null && text.isNotBlank() && !"null".equals(text.trim(), ignoreCase = true)

    /** A mainland mobile number: 11 digits starting with 1. */
    @JvmStatic
    fun isValidRegex(phone: String?): Boolean = phone != null && Regex("^1\\d{10}$").matches(phone)

    @JvmStatic
    fun isValidPasswordLength(password: String?): Boolean = password != null && password.length in 6..20

    @JvmStatic
    fun equalsSafe(first: String?, second: String?): Boolean = first == second

    /** Milliseconds as "mm:ss". */
    @JvmStatic
    fun formatMinutesSeconds(millis: Int): String {
        val seconds = millis / 1000
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60)
    }

    /** A JSON text holding a list (the multi-condition form). */
    @JvmStatic
    fun containsBrackets(text: String?): Boolean = text != null && text.trim().startsWith("[")

    @JvmStatic
    fun isJson(text: String?): Boolean {
        if (text.isNullOrBlank()) return false
        return try {
            if (containsBrackets(text)) JSONArray(text) else JSONObject(text)
            true
        } catch (e: Exception) {
            false
        }
    }

    /** The password as sent to the server: lower-case MD5 hex. */
    @JvmStatic
    fun encryptPassword(password: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((password ?: "").toByteArray())
        return digest.joinToString("") { String.format("%02x", it) }
    }

    /** The digits of a text as a number, 0 when it has none. */
    @JvmStatic
    fun extractInt(text: String?): Int {
        val digits = text?.filter { it.isDigit() } ?: ""
        return if (digits.isEmpty()) 0 else digits.toIntOrNull() ?: 0
    }

    @JvmStatic
    fun orZero(text: String?): String = if (text.isNullOrEmpty()) "0" else text
}

// Kept outside ExtFunUtil.kt so that the entity classes can format prices without the screens.
fun String.toNumberString(): String {
    return DecimalUtils.formatTwoDecimals(this)
}

/** toNumberString called with the amount as argument. */
@JvmName("toNumberStringOf")
fun toNumberString(num: String?): String = DecimalUtils.formatTwoDecimals(num)
