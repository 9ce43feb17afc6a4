package com.stripe.android.exception

import com.stripe.android.core.exception.StripeException
import java.io.IOException

/**
 * `APIConnectionException` is thrown in the event that the SDK can't
 * connect to Stripe's servers.
 */
class APIConnectionException(
    message: String? = null,
    cause: Throwable? = null
) : StripeException(
    message = message,
    cause = cause
) {
    companion object {
        /**
         * Wraps the IOException as the cause and builds one message. A null or blank base URL is
         * dropped, so the prefix reads "Stripe" alone. With "x" it reads "Stripe (x)".
         */
        internal fun create(
            e: IOException,
            baseUrlString: String? = null
        ): APIConnectionException {
            // Aggregate the bits of the message that we know aren't null or blank
            val stringsToShow = listOfNotNull(
                "Stripe",
                "($baseUrlString)".takeUnless { baseUrlString.isNullOrBlank() }
            )

            return APIConnectionException(
                "IOException during API request to " +
                    "${stringsToShow.joinToString(" ")}: " +
                    "${e.message}. Please check your internet connection " +
                    "and try again. If this problem persists, you should " +
                    "check Stripe's service status at " +
                    "https://twitter.com/stripestatus, or let us know at " +
                    "support@stripe.com.",
                e
            )
        }
    }
}
