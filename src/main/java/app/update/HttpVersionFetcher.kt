/*
 * Fetches the latest release description over HTTP and parses it into a FactoryRelease, giving
 * null for a non-200 reply, an oversized body or a read that was stopped early. fetchLatest sets
 * two-second timeouts, reads the body in 4 KiB chunks capped at 64 KiB, and hands the text to
 * SettingsScreenKt.parseRelease. The companion's single-thread executor is shared, and it rejects
 * submissions beyond one running and one queued task.
 */
package app.update

import app.ui.SettingsScreenKt
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class HttpVersionFetcher : VersionFetcher {
    // Read on every fetch, so runs and tests can point it at a local update server.
    private val updateUrl: String
        get() = System.getProperty("telnumbercheck.updateUrl", "https://updates.example/api/v1/apps/latest?platform=android&app_key=YOUR_APP_KEY")

    /**
     * isActive is polled before each read, and false ends reading with a null result. Errors from
     * connecting or reading propagate to the caller, and the finally disconnects in every case.
     */
    override fun fetchLatest(isActive: () -> Boolean): FactoryRelease? {
        val connection = URL(updateUrl).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 2_000
            connection.readTimeout = 2_000
            // Redirects are not followed, so a 3xx reply fails the HTTP_OK check and gives null.
            connection.instanceFollowRedirects = false
            connection.useCaches = false
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("User-Agent", "TelNumberCheck/0.3.10")
            val responseCode = connection.responseCode
            if (responseCode != HttpURLConnection.HTTP_OK) {
                return null
            }
            // An unknown length is -1 and passes this check, but the loop's running total still
            // enforces the cap.
            val contentLength = connection.contentLengthLong
            if (contentLength > MAX_RESPONSE_BYTES) {
                return null
            }
            val body = connection.inputStream.use { input ->
                val output = ByteArrayOutputStream()
                val buffer = ByteArray(4096)
                var total = 0
                var complete = false
                // Thread interruption, such as cancelling the executor task with interrupt, also
                // stops the loop.
                while (isActive() && !Thread.currentThread().isInterrupted) {
                    val read = input.read(buffer)
                    if (read < 0) {
                        complete = true
                        break
                    }
                    total += read
                    // Sixteen full buffers make exactly 65536 bytes and are still accepted, while
                    // one more byte discards the body.
                    if (total > MAX_RESPONSE_BYTES) {
                        return@use null
                    }
                    output.write(buffer, 0, read)
                }
                // Stopped before the end of the stream: discard the partial body.
                if (!complete) {
                    return@use null
                }
                output.toString(Charsets.UTF_8.name())
            } ?: return null
            return SettingsScreenKt.parseRelease(body)
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private const val MAX_RESPONSE_BYTES = 64 * 1024

        /**
         * Core and maximum size 1, queue capacity 1 and AbortPolicy make a third concurrent submit
         * throw RejectedExecutionException.
         */
        val executor: ThreadPoolExecutor = ThreadPoolExecutor(
            1,
            1,
            0L,
            TimeUnit.MILLISECONDS,
            ArrayBlockingQueue(1),
            VersionCheckThreadFactory(),
            ThreadPoolExecutor.AbortPolicy(),
        )
    }
}
