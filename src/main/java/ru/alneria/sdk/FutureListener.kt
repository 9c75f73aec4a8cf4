package ru.alneria.sdk

import java.util.concurrent.Executor

/**
 * @property executor executor onto which the callbacks will be called
 * @property resultCallback called when the future completes successfully
 * @property errorCallback called when the future completes with an error
 */
internal class FutureListener<T>(
    val executor: Executor,
    val resultCallback: (T) -> Unit,
    val errorCallback: (Exception) -> Unit
)
