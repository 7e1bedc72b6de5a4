/*
 * Throwable built from an integer token error code, whose message joins the code's TokenError name
 * with the code minus one.
 */
package app.state2;

import com.apple.android.sdk.authentication.TokenError;

/** トークンエラーを表す例外 */
public final class TokenErrorException extends Throwable {
    public TokenErrorException(int tokenError) {
        super(buildMessage(tokenError));
    }

    private static String buildMessage(int tokenError) {
        // The parentheses make the subtraction happen before concatenation. Code 3 gives its name
        // followed by ":2".
        return TokenError.name(tokenError) + ':' + (tokenError - 1);
    }
}
