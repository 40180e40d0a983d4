/*
 * Common ViewModel for network calls, exposing progress, error and response as LiveData.
 * Coroutines launched on dispatcher report uncaught failures through exceptionHandler, which
 * clears progress and posts a parsed message to apiError. Jobs registered by name are cancelled
 * when the ViewModel is cleared.
 */
package com.almefen.ai.view.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.almefen.ai.model.BaseModel
import com.almefen.ai.network.ParserHelper
import com.almefen.ai.network.ResponseHandler

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import retrofit2.Response

open class BaseViewModel : ViewModel() {
    var apiProgress = MutableLiveData<Boolean>()
    var apiError = MutableLiveData<String>()
    var baseApiResponse = MutableLiveData<BaseModel>()
    /**
     * Runs only for coroutines whose context includes this handler, which dispatcher supplies.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, error ->
        apiProgress.postValue(false)
        onError(ResponseHandler.handleErrorResponse(error))
    }
    val dispatcher by lazy {
        Dispatchers.IO + exceptionHandler
    }
    var jobs = HashMap<String, Job>()

    private fun onError(value: String) {
        // postValue is used so errors can be reported from IO threads.
        apiError.postValue(value)
    }

    fun <T> onError(response: Response<T>) {
        onError(ParserHelper.baseError(response).message)
    }

    fun addNewJob(name: String, job: Job) {
        // Reusing a name replaces the stored job, and onCleared then cancels only the newer one.
        jobs[name] = job
    }

    override fun onCleared() {
        super.onCleared()
        jobs.forEach { (_, job) ->
            job.cancel()
        }
    }
}
