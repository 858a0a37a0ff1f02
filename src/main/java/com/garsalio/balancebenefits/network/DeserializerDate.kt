/*
 * Gson deserializer that turns a JSON string or number into a java.util.Date, wrapping any
 * ParseException as JsonParseException. The string overload tries whole numbers, then decimals,
 * then two text patterns, while the numeric overload treats the value as seconds.
 */
package com.garsalio.balancebenefits.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DeserializerDate : JsonDeserializer<Date> {

    private val format1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    private val format2 = SimpleDateFormat("MM/dd/yyyy")

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date? {
        // Numeric strings are taken as milliseconds but JSON numbers as seconds, so "1500" gives
        // Date(1500) while 1500 gives Date(1500000).
        return if (json.asJsonPrimitive.isString) {
            try {
                parseDate(json.asJsonPrimitive.asString)
            } catch (ex: ParseException) {
                throw JsonParseException(ex.message, ex)
            }

        } else if (json.asJsonPrimitive.isNumber) {
            try {
                parseDate(json.asJsonPrimitive.asLong)
            } catch (ex: ParseException) {
                throw JsonParseException(ex.message, ex)
            }

        } else {
            // Booleans fall through to here and deserialize to null.
            null
        }
    }

    // The two SimpleDateFormats are shared, and replies are parsed on several OkHttp threads at once.
    @Synchronized
    @Throws(ParseException::class)
    private fun parseDate(dateString: String?): Date? {
        var date: Date?
        if (dateString != null) {
            if (dateString.toLongOrNull() != null) {
                date = Date(dateString.toLong())
            } else if (dateString.toDoubleOrNull() != null) {
                // A decimal such as "12.7" is truncated to 12 ms.
                date = Date(dateString.toDouble().toLong())
            } else {
                // Whitespace-only text yields null rather than a parse error.
                if (dateString.trim().isNotEmpty()) {
                    date = try {
                        format1.parse(dateString)
                    } catch (ex: ParseException) {
                        // Text that fails the first pattern is retried as month/day/year; a
                        // failure there propagates to the caller.
                        format2.parse(dateString)
                    }

                } else {
                    date = null
                }
            }
        } else {
            date = null
        }

        return date
    }

    @Throws(ParseException::class)
    private fun parseDate(dateLong: Long?): Date? {
        return dateLong?.let {
            // Zero or negative values give null instead of a date.
            if (it > 0) {
                Date(it * 1000)
            } else null
        }
    }
}
