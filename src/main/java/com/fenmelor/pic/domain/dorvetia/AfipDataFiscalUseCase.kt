/*
 * Resolves an 11-digit CUIT from a scanned QR URL and reports the outcome as a DataFiscalState
 * through resultLiveData. execute sends each ShowQrAction to loadDataFiscal. loadDataFiscal posts
 * an idle state, then, on the action's scope and dispatcher, tries three sources in order: a
 * base64 "req" query parameter, a URL-safe base64 "p" parameter holding JSON, and finally the
 * fetched page. The page path checks a JSON body or a script assignment to data, and falls back to
 * any standalone 11-digit number. extractCuit and parseJsonObject do the JSON work for every path
 * except the "req" one.
 */
package com.fenmelor.pic.domain.dorvetia

import android.net.Uri
import android.util.Base64
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.UseCase
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.services.AxPicService
import com.fenmelor.pic.util.AnalyticsLogger
import id.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.jsoup.Connection

open class AfipDataFiscalUseCase @Inject constructor(
    private val axPicService: AxPicService
) : UseCase<DorveTiaQrAction, Resource<DataFiscalState>>() {

    override fun execute(parameters: DorveTiaQrAction) {
        when (parameters) {
            is DorveTiaQrAction.ShowQrAction -> loadDataFiscal(parameters)
        }
    }

    /**
     * Accepts a nested object or a JSON-encoded string. Anything else, including text that does
     * not parse, gives null so callers can skip that key.
     */
    private fun Any?.toJsonObject(): JSONObject? = when (this) {
        is JSONObject -> this
        is String -> runCatching { JSONObject(this) }.getOrNull()
        else -> null
    }

    @Throws(IOException::class)
    private fun findCuitInPage(pageUrl: String): String? {
        // Any connection failure is logged and becomes null, so loadDataFiscal posts the localized
        // failure message instead of the exception text.
        val res = try {
            // HTTP error statuses and non-HTML content types are accepted so the body can still be
            // scanned. The timeout is 15 seconds.
            org.jsoup.Jsoup.connect(pageUrl)
                .ignoreContentType(true)
                .ignoreHttpErrors(true)
                .userAgent("Mozilla/5.0 (Android)")
                .referrer("https://www.google.com")
                .timeout(15_000)
                .method(Connection.Method.GET)
                .execute()
        } catch (e: Exception) {
            AnalyticsLogger.logWarning("AfipDataFiscalUseCase", "Jsoup error: ${e.message}")
            return null
        }

        // A missing content type becomes an empty string, so the JSON check below then depends
        // only on the body's first character.
        val contentType = (res.contentType() ?: "").lowercase()
        val body = res.body().trim()

        // a) Si es JSON directo (texto), extraé CUIT sin parsear HTML.
        if (contentType.contains("json") || body.startsWith("{")) {
            // If the JSON yields nothing, the body is still parsed as HTML below instead of
            // returning.
            extractCuit(body)?.let { return it }
        }

        // b) Si no, parseá HTML y buscá en scripts data = ...
        val doc = res.parse()
        doc.select("script").forEach { script ->
            val txt = script.data()
            if (txt.contains("data")) {
                // The match is non-greedy and crosses newlines. It captures from the first "data
                // =" in a script up to the nearest semicolon, and only that first match per script
                // is tried.
                val m = Regex("(?s)data\\s*=\\s*(.*?);").find(txt)
                if (m != null) {
                    var jsData = m.groupValues[1].trim()

                    // An empty string literal is skipped and the next script is checked.
                    if (jsData == "\"\"" || jsData == "''" || jsData.isBlank()) return@forEach

                    // The wrapper and surrounding quotes are stripped, escaped quotes are removed,
                    // and escaped slashes, newlines and tabs are unescaped before the text reaches
                    // extractCuit.
                    if (jsData.startsWith("JSON.parse(")) {
                        // Remover el prefijo "JSON.parse(" y el sufijo ")"
                        jsData =
                            jsData.substringAfter("JSON.parse(").trim()
                                .substringBeforeLast(")").trim()

                        jsData = jsData.trim('"', '\'')
                            .replace("\\\"", "")
                            .replace("\\/", "/")
                            .replace("\\n", " ")
                            .replace("\\t", " ")

                    }

                    // A miss moves on to the next script. After all scripts, the whole raw body is
                    // searched for a standalone 11-digit number.
                    extractCuit(jsData)?.let { return it }
                }
            }
        }

        // c) Fallback: número de 11 dígitos en cualquier parte
        return Regex("\\b\\d{11}\\b").find(body)?.value
    }

    // Busca el CUIT en el JSON
    @Throws(IOException::class)
    private fun extractCuit(json: String): String? {
        val obj = parseJsonObject(json) ?: return null
        // The search order is "cont" first, trying CuitFormateado and then CUIT (falling back to
        // cuit). Non-digits are dropped, so "20-12345678-9" becomes "20123456789" and is accepted
        // because it has 11 digits.
        obj.opt("cont").toJsonObject()?.let { c ->
            c.optString("CuitFormateado").filter(Char::isDigit).takeIf { it.length == 11 }
                ?.let { return it }
            (c.optString("CUIT", c.optString("cuit"))).filter(Char::isDigit)
                .takeIf { it.length == 11 }?.let { return it }
        }
        listOf("CuitFormateado", "CUIT", "cuit").forEach { k ->
            obj.optString(k).filter(Char::isDigit).takeIf { it.length == 11 }?.let { return it }
        }
        // As a last resort the whole serialized object is scanned, so an 11-digit value in any
        // field can match.
        return Regex("\\b\\d{11}\\b").find(obj.toString())?.value
    }

    // Desde una URL con ?p=<base64>
    private fun extractCuitFromQrUrl(url: String): String? = runCatching {
        // runCatching turns bad Base64 or bad JSON into null, and the chain then moves on to
        // fetching the page.
        val uri = Uri.parse(url)
        val p = uri.getQueryParameter("p") ?: return null
        // URL-safe decoding expects '-' and '_' in place of '+' and '/', and padding may be
        // absent.
        val raw = Base64.decode(p, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        extractCuit(String(raw))
    }.getOrNull()

    @Throws(IOException::class)
    private fun extractCuitFromRequest(url: String): String? = runCatching {
        val uri = Uri.parse(url)
        // A URL without req gives null, so loadDataFiscal falls through to the "p" parameter.
        val reqB64 = uri.getQueryParameter("req") ?: return null

        // Uses the standard Base64 alphabet, unlike the "p" parameter.
        val reqClear = Base64.decode(reqB64, Base64.DEFAULT).decodeToString()
        // Buscar patrón [persona=XXXXXXXXXXX]
        val persona =
            """\[persona=(\d{11})]""".toRegex().find(reqClear)?.groupValues?.getOrNull(1)
                ?: // Fallback: cualquier número de 11 dígitos
                """\b(\d{11})\b""".toRegex().find(reqClear)?.groupValues?.getOrNull(1)

        persona?.filter(Char::isDigit)
    }.getOrNull()

    // Parsea un String como JSONObject o el primer elemento si es un JSONArray
    private fun parseJsonObject(s: String): JSONObject? {
        // A top-level array gives only its first element. A JSON string literal is parsed again as
        // an object, so doubly encoded JSON is handled.
        return runCatching {
            val t = JSONTokener(s)
            when (val v = t.nextValue()) {
                is JSONObject -> v
                is JSONArray -> v.optJSONObject(0)
                is String -> v.toJsonObject()
                else -> null
            }
        }.getOrNull()
    }

    private fun loadDataFiscal(parameters: DorveTiaQrAction.ShowQrAction) {
        // The idle state is posted before the coroutine is launched, so observers are reset before
        // any result arrives.
        resultLiveData.postValue(
            Resource(DataFiscalState.DataFiscalIdle)
        )

        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                try {
                    val qrUrl = parameters.qrUrlData
                    AnalyticsLogger.logVerbose("AfipDataFiscalUseCase", "qrUrlData: $qrUrl")

                    // Each later source is tried only when the earlier ones return null. Only
                    // findCuitInPage does network I/O.
                    val result = extractCuitFromRequest(qrUrl)
                        ?: extractCuitFromQrUrl(qrUrl)
                        ?: findCuitInPage(qrUrl)

                    result?.let {
                        // A result that is not exactly 11 characters gets the same localized
                        // failure message as no result at all.
                        if (it.isBlank() || it.length != 11) {
                            resultLiveData.postValue(
                                Resource(
                                    DataFiscalState.DataFiscalFailed(
                                        MyApp.getInstance()
                                            .getString(R.string.afip_data_fiscal_read_qr_failed)
                                    )
                                )
                            )
                        } else {
                            // Name and address are left empty. edit carries the action's showQr
                            // flag.
                            resultLiveData.postValue(
                                Resource(
                                    DataFiscalState.DataFiscalSuccess(
                                        cuit = it,
                                        name = "",
                                        address = "",
                                        edit = parameters.showQr
                                    )
                                )
                            )
                        }
                    } ?: resultLiveData.postValue(
                        Resource(DataFiscalState.DataFiscalFailed(MyApp.getInstance().getString(R.string.afip_data_fiscal_read_qr_failed)))
                    )


                } catch (ex: Exception) {
                    // Unexpected errors post their raw message, or an empty string when there is
                    // none, instead of the localized text.
                    AnalyticsLogger.logDebugException(
                        "AfipDataFiscalUseCase", "Error: ${ex.message}", ex
                    )
                    resultLiveData.postValue(
                        Resource(
                            DataFiscalState.DataFiscalFailed(
                                ex.message ?: ""
                            )
                        )
                    )
                }

            }

        }
    }
}
