package app.state2;

import androidx.activity.result.e_2;

/** トークンエラーを表す例外 */
public final class TokenErrorException extends Throwable {
    /**
     * The message is built from the code itself; see buildMessage.
     */
    public TokenErrorException(int tokenError) {
        super(buildMessage(tokenError));
    }

    private static String buildMessage(int tokenError) {
        // Gives "<name>:<code - 1>", so a code of 3 ends in ":2".
        return e_2.i(tokenError) + ':' + (tokenError - 1);
    }
}
