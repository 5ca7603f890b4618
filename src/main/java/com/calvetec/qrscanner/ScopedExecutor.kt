package com.calvetec.qrscanner

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps an executor so that shutdown() silently drops both new and already queued tasks. A task
 * that has already started still runs to completion.
 */
class ScopedExecutor(private val executor: Executor) : Executor {

    private val shutdown = AtomicBoolean()

    override fun execute(command: Runnable) {
        // Return early if this object has been shut down.
        if (shutdown.get()) {
            return
        }
        // The flag is checked again inside the task because a shutdown can land between submit and
        // run on the delegate's thread.
        executor.execute {
            // Check again in case it has been shut down in the mean time.
            if (shutdown.get()) {
                return@execute
            }
            command.run()
        }
    }

    /**
     * After this method is called, all future tasks submitted to this Executor will be ignored.
     */
    fun shutdown() {
        shutdown.set(true)
    }
}
