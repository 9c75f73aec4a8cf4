/*
 * Wraps a value with a load status of success, error or loading, plus an optional throwable. The
 * private constructor means instances come only from the three companion factories, and each
 * factory fixes the status.
 */
package ru.priridex.key.data

class Resource<T> private constructor(val status: Status, val data: T? = null, val exception: Throwable? = null) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T? = null): ru.priridex.key.data.Resource<T> {
            return ru.priridex.key.data.Resource(ru.priridex.key.data.Resource.Status.SUCCESS, data, null)
        }

        /**
         * Only this factory sets exception, and data may still carry a partial value alongside the
         * error.
         */
        fun <T> error(exception: Throwable? = null, data: T? = null): ru.priridex.key.data.Resource<T> {
            return ru.priridex.key.data.Resource(ru.priridex.key.data.Resource.Status.ERROR, data, exception)
        }

        fun <T> loading(data: T? = null): ru.priridex.key.data.Resource<T> {
            return ru.priridex.key.data.Resource(ru.priridex.key.data.Resource.Status.LOADING, data, null)
        }
    }

}
