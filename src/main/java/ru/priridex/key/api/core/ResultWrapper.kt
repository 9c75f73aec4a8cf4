package ru.priridex.key.api.core

/**
 * Class which provides a model for handling success or error case
 *
 * [Success] stands for success use case
 * [Error] stands for error use case
 *
 */
sealed class ResultWrapper<out T> {
    /**
     * Covariant T lets Error, typed with Nothing, stand in for a result of any type.
     */
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    /**
     * Not a data class, so two errors with equal fields are not equal.
     */
    class Error(
        val errorCode: Int,
        val errorMessage: String? = null
    ) : ResultWrapper<Nothing>()
}
