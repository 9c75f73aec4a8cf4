package ru.alneria.sdk

import java.util.concurrent.Executor

/**
 * Default executor, initialized at initialization stage. Specifies executor on what all callbacks
 * from native platform called at (Ui-platform or background thread)
 */
lateinit var defaultExecutor: Executor
