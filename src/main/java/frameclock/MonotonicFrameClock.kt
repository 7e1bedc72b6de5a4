/*
 * Declares a suspending source of frames: withFrameNanos runs onFrame with the frame's time in
 * nanoseconds and returns whatever onFrame returns.
 */
package frameclock

/**
 * Stand-in for the Compose runtime's MonotonicFrameClock (compose runtime is not served): a source
 * of frame times that runs onFrame once per frame with the frame time in nanoseconds.
 */
interface MonotonicFrameClock {
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R
}
