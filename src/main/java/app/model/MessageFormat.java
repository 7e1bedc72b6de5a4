/*
 * Builds a message by replacing each %s in a template, in order, with the string form of the next
 * argument, and does not fail on bad arguments. Arguments are first turned into strings in place,
 * then substituted, and any left over are listed after the text.
 */
package app.model;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class MessageFormat {
    public static String lenientFormat(@CheckForNull String str, @CheckForNull Object... objArr) {
        int i = 0;
        // Each slot of the argument array is overwritten with its string, so a caller passing its
        // own array sees that array changed.
        for (int i2 = 0; i2 < objArr.length; i2++) {
            Object obj = objArr[i2];
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    // A throwing toString is logged as a warning and replaced by a marker such as
                    // <java.lang.Object@1f threw java.lang.IllegalStateException>. Only Exception
                    // subclasses are caught; an Error still propagates.
                    String className = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    String identity = className + "@" + hexString;
                    logger.logp(level, "com.google.common.base.Strings", "lenientToString", new StringBuilder(String.valueOf(identity).length() + 32).append("Exception during lenientFormat for ").append(identity).toString(), e);
                    String str2 = "<";
                    String valueOf = String.valueOf(identity);
                    String valueOf2 = String.valueOf(e.getClass().getName());
                    obj = new StringBuilder(((valueOf.length() + 9) + str2.length()) + valueOf2.length()).append(str2).append(valueOf).append(" threw ").append(valueOf2).append(">").toString();
                }
            }
            objArr[i2] = obj;
        }
        str = String.valueOf(str);
        StringBuilder stringBuilder = new StringBuilder((str.length() + (objArr.length * 16)));
        int i3 = 0;
        while (i < objArr.length) {
            int index = str.indexOf("%s", i3);
            // Placeholders past the last argument stay as literal %s: lenientFormat("a=%s b=%s",
            // 1) gives "a=1 b=%s".
            if (index == -1) {
                break;
            }
            stringBuilder.append(str, i3, index);
            stringBuilder.append(objArr[i]);
            i3 = index + 2;
            i++;
        }
        stringBuilder.append(str, i3, str.length());
        // arguments without a placeholder are appended in brackets
        if (i < objArr.length) {
            stringBuilder.append(" [");
            // The first leftover is appended without a separator and the rest after ", ", so
            // lenientFormat("%s", 1, 2, 3) gives "1 [2, 3]".
            i3 = i + 1;
            stringBuilder.append(objArr[i]);
            while (i3 < objArr.length) {
                stringBuilder.append(", ");
                stringBuilder.append(objArr[i3]);
                i3++;
            }
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }
}
