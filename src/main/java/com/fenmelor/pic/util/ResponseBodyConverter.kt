/*
 * Declares suspending conversion of an OkHttp ResponseBody into a TypeToken-described object or a
 * String, either of which may be null.
 */
package com.fenmelor.pic.util

import okhttp3.ResponseBody
import com.google.gson.reflect.TypeToken

interface ResponseBodyConverter {
	suspend fun <T: Any> convert(body: ResponseBody, typeToken: TypeToken<T>): T?
	suspend fun convertToString(body: ResponseBody): String?
}
