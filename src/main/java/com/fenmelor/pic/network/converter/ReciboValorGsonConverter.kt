/*
 * Gson adapter for ReciboValor. Reading uses plain field mapping, and writing emits a fixed set of
 * eight properties under fixed key names.
 */
package com.fenmelor.pic.network.converter

import com.fenmelor.pic.model.cobranzas.ReciboValor
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ReciboValorGsonConverter : JsonDeserializer<ReciboValor>,
    JsonSerializer<ReciboValor> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ReciboValor {
        // A null element throws here via !!, and a non-object element makes getAsJsonObject throw.
        val jsonObject: JsonObject = json!!.getAsJsonObject()
        // A new Gson with no adapters is used instead of context, so this deserializer is not
        // re-entered for the same type.
        return Gson().fromJson(jsonObject, ReciboValor::class.java)
    }

    override fun serialize(
        src: ReciboValor?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = JsonObject()
        // codigoValor is written under the key codigo. A null src or a null field is added as
        // JsonNull rather than skipped.
        jsonObject.addProperty("codigo", src?.codigoValor)
        jsonObject.addProperty("monto", src?.monto)
        jsonObject.addProperty("observacion", src?.observacion)
        jsonObject.addProperty("cheque", src?.cheque)
        jsonObject.addProperty("vencimiento", src?.vencimiento)
        jsonObject.addProperty("entidadBancaria", src?.entidadBancaria)
        jsonObject.addProperty("depositoNumero", src?.depositoNumero)
        jsonObject.addProperty("operacionNumero", src?.operacionNumero)
        return jsonObject
    }
}
