/*
 * Decides whether a token is expired or will expire within the next hour. The check uses the
 * wall-clock time in seconds and a lazily created shared instance.
 */
package app.session;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import credentials.Token;

import util.Clock;

public final class TokenExpiryChecker {

    public static TokenExpiryChecker instance;

    public static final long ONE_HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1);

    public static final Pattern ID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public final Clock clock;

    /**
     * Creates the shared Clock and the checker on first use. Later calls return the same instance.
     */
    public static TokenExpiryChecker getInstance() {
        if (Clock.instance == null) {
            Clock.instance = new Clock(11);
        }
        final Clock clock = Clock.instance;
        if (instance == null) {
            instance = new TokenExpiryChecker(clock);
        }
        return instance;
    }

    public TokenExpiryChecker(Clock clock) {
        this.clock = clock;
    }

    public long nowMillis() {
        // The clock is only checked for null, and the time itself comes from the system clock.
        Objects.requireNonNull(clock);
        return System.currentTimeMillis();
    }

    public long nowSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(nowMillis());
    }

    /**
     * An empty or missing token value counts as expired, whatever its times.
     */
    public boolean isExpired(Token token) {
        if (TextUtils.isEmpty(token.getValue())) {
            return true;
        }

        final long now = nowSeconds();
        final long time = now + ONE_HOUR_IN_SECONDS;
        final long expiration = token.getIssuedAt() + token.getExpiresIn();
        // issuedAt 1000 and expiresIn 3600 give 4600. At now = 1000 the limit is 4600, which is
        // not expired, but at 1001 the token is expired. issuedAt must be in seconds.
        return expiration < time;
    }

}
