/*
 * Yields getInitialValue() first, then getNextValue applied to each previous value, stopping at
 * the first null. Values are computed only when the state is negative, so repeated hasNext calls
 * do not advance the sequence.
 */
package app.sequence

class GeneratorSequence<T: Any>(val getInitialValue: () -> T?, val getNextValue: (T) -> T?): Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

        private fun calcNext() {
            nextItem = if (nextState == -2)
                getInitialValue()
            else
                getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as T
            // nextItem is kept so the next calcNext can pass it to getNextValue.
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0)
                calcNext()
            return nextState == 1
        }
    }
}
