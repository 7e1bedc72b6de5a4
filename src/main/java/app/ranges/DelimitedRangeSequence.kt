/*
 * Splits input lazily into the index ranges that lie between delimiter matches, with the text
 * after the last match as a final range. finder takes the input and a search index and returns a
 * match's start and length, or null when none remains. The iterator keeps one item of lookahead:
 * hasNext and next run calcNext only when nothing is pending, and next clears the pending item.
 */
package app.ranges

internal class DelimitedRangeSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val finder: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        private var nextState: Int = -1 // -1 for not computed, 0 for done, 1 for pending
        private var nextItem: IntRange? = null
        private var counter = 0
        // A negative startIndex is clamped to 0 and one past the end to input.length.
        private var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        private var nextSearchIndex: Int = currentStartIndex

        // Happens when there is nothing more to return
        private fun done() {
            nextState = 0
            nextItem = null
        }

        // Happens when there is a result
        private fun continueSearch(result: IntRange) {
            nextItem = result
            nextState = 1
        }

        // Happens when nothing more to read
        private fun finishWithoutDelimiter() {
            nextSearchIndex = -1
            // When currentStartIndex equals input.length this is an empty range, so input ending
            // in a delimiter still yields a trailing empty segment.
            nextItem = currentStartIndex .. input.lastIndex
            nextState = 1
        }

        private fun calcNext() {
            if (nextSearchIndex < 0) {
                done()
            } else {
                // With limit > 0, the limit-th call returns the rest of the input without
                // searching, so at most limit ranges come out; e.g. limit 2 on "a,b,c" with a
                // comma finder gives 0..0, then 2..4.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) { // last segment
                    finishWithoutDelimiter()
                } else {
                    val match = finder(input, nextSearchIndex)
                    if (match == null) {
                        finishWithoutDelimiter()
                    } else {
                        val (index, length) = match
                        continueSearch(currentStartIndex until index)
                        // After a zero-length match at i, the next range starts at i but the
                        // search resumes at i+1, so finder cannot return the same empty match
                        // forever.
                        currentStartIndex = index + length
                        // Next search start is moved by one if the delimiter is empty
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
            }
        }

        override fun next(): IntRange {
            if (nextState == -1) {
                calcNext()
            }
            if (nextState == 0) {
                throw NoSuchElementException()
            }
            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1) {
                calcNext()
            }
            return nextState == 1
        }

    }

}
