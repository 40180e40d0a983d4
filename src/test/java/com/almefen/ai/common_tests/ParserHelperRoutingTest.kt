/*
 * Runs Retrofit responses through ParserHelper.responseParser and records what typeCall dispatches
 * for each result, in order. Loading must come first. It is then followed by success with the
 * body's message, or error with the error body's message, or error with ResponseHandler's text for
 * a thrown failure. For 401 and 402 nothing follows loading. typeCall must also run just the
 * callback for the status it is given.
 */
package com.almefen.ai.common_tests

import com.almefen.ai.model.BaseModel
import com.almefen.ai.network.ApiStatus
import com.almefen.ai.network.ParserHelper
import com.almefen.ai.network.Resource
import com.almefen.ai.network.ResponseHandler
import com.almefen.ai.utilities.typeCall
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class ParserHelperRoutingTest {

    /** Runs a call through the parser and routes each result with typeCall, as the screens do. */
    private fun route(call: suspend () -> Response<BaseModel>): List<String> {
        // Ordered record of callbacks, for example "loading" and then "success:done".
        val seen = ArrayList<String>()
        // runBlocking returns only after responseParser finishes, so seen is complete when
        // returned.
        runBlocking {
            ParserHelper.responseParser(call) { result: Resource<BaseModel> ->
                typeCall(
                    result.status,
                    onSuccessCallback = { seen.add("success:" + result.data?.message) },
                    onErrorCallback = { seen.add("error:" + result.message) },
                    onLoadingCallback = { seen.add("loading") }
                )
            }
        }
        return seen
    }

    /**
     * A non-2xx Retrofit response whose error body is the given JSON.
     */
    private fun errorResponse(code: Int, json: String): Response<BaseModel> =
        Response.error(code, json.toResponseBody("application/json".toMediaType()))

    @Test
    fun successIsRoutedAfterLoading() {
        val seen = route { Response.success(BaseModel(1, "done")) }
        assertEquals(listOf("loading", "success:done"), seen)
    }

    @Test
    fun serverErrorCarriesTheMessageOfItsBody() {
        val seen = route { errorResponse(400, """{"message":"Voice not found"}""") }
        // The error text comes from the "message" field of the error body's JSON.
        assertEquals(listOf("loading", "error:Voice not found"), seen)
    }

    @Test
    fun unauthorizedAndBlockedAreLeftToTheBroadcast() {
        // Only loading is reported; no success or error callback follows for these two codes.
        assertEquals(listOf("loading"), route { errorResponse(401, """{"message":"no"}""") })
        assertEquals(listOf("loading"), route { errorResponse(402, """{"message":"no"}""") })
    }

    @Test
    fun failedCallBecomesAnErrorWithTheHandlersMessage() {
        val failure = UnknownHostException("no host")
        // The exception is thrown from inside the call, so the parser itself must catch it.
        val seen = route { throw failure }
        // The expected text comes from the same handler, so the test does not fix its wording.
        assertEquals(listOf("loading", "error:" + ResponseHandler.handleErrorResponse(failure)), seen)
    }

    @Test
    fun successWithoutBodyIsAnError() {
        val seen = route { Response.success<BaseModel>(null) }
        // Loading plus one error, with the error's wording left open.
        assertEquals(2, seen.size)
        assertEquals(true, seen[1].startsWith("error:"))
    }

    @Test
    fun typeCallRunsOnlyTheCallbackOfTheStatus() {
        // For every status, exactly that status must be recorded, once.
        ApiStatus.values().forEach { status ->
            val calls = ArrayList<ApiStatus>()
            typeCall(
                status,
                { calls.add(ApiStatus.SUCCESS) },
                { calls.add(ApiStatus.ERROR) },
                { calls.add(ApiStatus.LOADING) }
            )
            assertEquals(listOf(status), calls)
        }
    }
}
