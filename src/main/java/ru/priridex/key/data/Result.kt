/*
 * A sealed result type with four outcomes: success with data, error with any object, a message
 * with an integer code, and a loading singleton. The non-success cases extend Result<Nothing>, so
 * covariance lets them stand in for any Result<R>.
 */
package ru.priridex.key.data

sealed class Result<out R> {
    data class Success<out T>(val data: T) : ru.priridex.key.data.Result<T>()
    data class Error(val exception: Any) : ru.priridex.key.data.Result<Nothing>()
    data class Message(val msg: Any, val code: Int = -228) : ru.priridex.key.data.Result<Nothing>()
    object Loading : ru.priridex.key.data.Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is ru.priridex.key.data.Result.Success<*> -> "Success[data=$data]"
            is ru.priridex.key.data.Result.Error -> "Error[exception=$exception]"
            is ru.priridex.key.data.Result.Message -> msg.toString()
            ru.priridex.key.data.Result.Loading -> "Loading"
        }
    }

    /**
     * Gives the message text only for Message; every other case, including Success, yields an
     * empty string.
     */
    fun toMessageString(): String {
        return if (this is ru.priridex.key.data.Result.Message) msg.toString()
        else ""
    }
}
