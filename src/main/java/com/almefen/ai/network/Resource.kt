/*
 * Wraps an outcome as a status, optional data and a message that stays empty for success and
 * loading.
 */
package com.almefen.ai.network

data class Resource<T>(val status : ApiStatus,val data:T?,val message:String="") {
    companion object{
        fun <T>success(data:T?):Resource<T>{
            return Resource(ApiStatus.SUCCESS,data)
        }
        fun <T>error(data: T?,message: String):Resource<T>{
            return Resource(ApiStatus.ERROR,data,message)
        }
        fun <T>loading(data: T?):Resource<T>{
            return Resource(ApiStatus.LOADING,data)
        }
    }
}
