package com.solbevia.fespli.work

import io.reactivex.Observable

/**
 * Runs the request on the calling thread and returns its first value; a worker already runs off
 * the main thread, so it may wait.
 */
fun <T : Any> Observable<T>.execute(): T = blockingFirst()
