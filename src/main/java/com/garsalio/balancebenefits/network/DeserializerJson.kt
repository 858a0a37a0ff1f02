package com.garsalio.balancebenefits.network

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

import java.lang.reflect.Type
import java.util.Date

/**
 * For fields that may arrive either as JSON or as a string holding JSON (TutorialSlide[] and
 * MenuOrganization in TokenInfo). A string is parsed first; the result is then read as the
 * registered type. JSON null and an empty string yield null.
 */
class DeserializerJson<T> : JsonDeserializer<T> {

    // A Gson of its own: going back through the context would call this adapter again for the same
    // type. Dates inside still go through DeserializerDate.
    private val gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, DeserializerDate())
        .create()

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T? {
        val element = if (json.isJsonPrimitive && json.asJsonPrimitive.isString) {
            val text = json.asString
            if (text.isBlank()) return null
            try {
                JsonParser.parseString(text)
            } catch (ex: Exception) {
                throw JsonParseException(ex.message, ex)
            }
        } else {
            json
        }
        if (element.isJsonNull) return null
        return gson.fromJson(element, typeOfT)
    }
}
