/*
 * Checks that ResponseHandler.handleErrorResponse turns each failure into a non-blank message.
 * Unknown-host and refused-connection failures share one message. A timeout, each listed HTTP
 * code, bad JSON and a plain IO error each get a different one. The 5xx codes tested share a
 * message, and a code without its own text names the number. Other exceptions show their own
 * message, or generic text when they have none.
 */
package com.almefen.ai.common_tests

import com.almefen.ai.network.ResponseHandler
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ResponseHandlerTest {

    /**
     * An HttpException wrapping an error response with the given code and an empty body.
     */
    private fun httpError(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

    @Test
    fun eachFailureKindGetsItsOwnReadableMessage() {
        val offline = ResponseHandler.handleErrorResponse(UnknownHostException("host"))
        assertEquals(offline, ResponseHandler.handleErrorResponse(ConnectException("refused")))

        val messages = listOf(
            offline,
            ResponseHandler.handleErrorResponse(SocketTimeoutException()),
            ResponseHandler.handleErrorResponse(httpError(401)),
            ResponseHandler.handleErrorResponse(httpError(402)),
            ResponseHandler.handleErrorResponse(httpError(404)),
            ResponseHandler.handleErrorResponse(httpError(503)),
            ResponseHandler.handleErrorResponse(JsonSyntaxException("bad json")),
            ResponseHandler.handleErrorResponse(IOException("reset"))
        )
        // A set drops duplicates, so equal sizes mean all eight messages differ.
        assertEquals(messages.size, messages.toSet().size)
        messages.forEach { assertNotEquals("", it.trim()) }
    }

    @Test
    fun serverErrorsShareOneMessageAndOtherCodesNameTheCode() {
        assertEquals(
            ResponseHandler.handleErrorResponse(httpError(500)),
            ResponseHandler.handleErrorResponse(httpError(502))
        )
        // 409 has no text of its own here, so the message must contain the code itself.
        assertEquals(true, ResponseHandler.handleErrorResponse(httpError(409)).contains("409"))
    }

    @Test
    fun otherFailuresShowTheirOwnMessageOrAGenericOne() {
        assertEquals("boom", ResponseHandler.handleErrorResponse(IllegalStateException("boom")))
        // An exception with no message must still give non-blank text.
        assertNotEquals("", ResponseHandler.handleErrorResponse(IllegalStateException()).trim())
    }
}
