/*
 * Names each new thread IronSourceThread-n, where n counts up from 1 through an atomic counter
 * shared across calls.
 */
package app.threading

import java.util.Locale
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory : ThreadFactory {

    private val threadCount = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable, String.format(Locale.ENGLISH, "%s-%d", "IronSourceThread", threadCount.incrementAndGet()))
    }
}
