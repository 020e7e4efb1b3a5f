package com.lanvalix.gim.sdk.api

/**
 * Result of a request over the long connection: the parsed response or an error code.
 */
sealed class ApiResource<out T> {

    class Success<out T>(val data: T) : ApiResource<T>()

    class Failure(val errorCode: Int, val msg: String? = null) : ApiResource<Nothing>() {
        override fun toString(): String = "Failure(errorCode=$errorCode, msg=$msg)"
    }

    fun handle(onSuccess: (Success<T>) -> Unit, onError: (Failure) -> Unit) {
        when (this) {
            is Success -> onSuccess(this)
            is Failure -> onError(this)
        }
    }
}

val ApiResource<*>.succeeded: Boolean
    get() = this is ApiResource.Success
