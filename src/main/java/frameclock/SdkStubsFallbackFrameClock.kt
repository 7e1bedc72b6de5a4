package frameclock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Frame clock that waits roughly one frame at 60 fps on the main dispatcher and then
 * reports the current time in nanoseconds.
 */
internal object SdkStubsFallbackFrameClock : MonotonicFrameClock {

  suspend override fun <R> withFrameNanos(onFrame: (Long) -> R): R {
     return withContext(Dispatchers.Main) {
      // Integer division gives 16 ms, slightly shorter than a true 60 fps frame.
      delay(1000 / 60) // assume that it is render-rate in 60 fps
      // The timestamp is taken after the delay, on the main thread.
      onFrame(System.nanoTime())
    }
  }

}
