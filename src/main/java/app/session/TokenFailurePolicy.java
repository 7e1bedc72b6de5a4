/*
 * Contract for deciding whether a token counts as expired and whether a failure may be retried.
 */
package app.session;

import credentials.Token;

public interface TokenFailurePolicy {

    boolean isExpired(Token token);

    boolean isRetryable(Exception error);

}
