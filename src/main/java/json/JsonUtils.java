/*
 * Helpers for writing JSON-like text. Escapers rewrite a string's characters into escape
 * sequences, and validators decide whether a string must be quoted instead of written bare. Three
 * static predicates classify single characters and whole strings. The validators combine these
 * predicates with different strictness: one quotes anything that could be misread, one quotes
 * mostly strings that parse as numbers or contain delimiters, and one always quotes. Each escaper
 * and validator keeps no state and is exposed as one shared static instance.
 */
package json;

import java.io.IOException;

public class JsonUtils {
    /**
     * True only for the exact strings NaN, true, null and false. The first character picks the
     * single candidate to compare against, and strings shorter than three characters return false
     * early, so "nu" gives false. A null argument throws.
     */
    public static boolean isReservedLiteral(String s) {
        if (s.length() < 3) {
            return false;
        } else {
            String literal;
            switch(s.charAt(0)) {
                case 'N':
                    literal = "NaN";
                    break;
                case 't':
                    literal = "true";
                    break;
                case 'n':
                    literal = "null";
                    break;
                case 'f':
                    literal = "false";
                    break;
                default:
                    return false;
            }

            return s.equals(literal);
        }
    }

    /**
     * True for both quote characters and the six structural characters , : [ ] { }.
     */
    public static boolean isJsonDelimiter(char c) {
        if (c != '"' && c != '\'' && c != ',' && c != ':' && c != '[' && c != ']' && c != '{' && c != '}') {
            return false;
        }

        return true;
    }

    public static boolean isUnsafeChar(char c) {
        if (c >= 0 && c <= 31 || c >= 127 && c <= 159 || c >= 8192 && c <= 8447) {
            return true;
        }
        return false;
    }

    /**
     * The constructors are private, so code outside JsonUtils uses these fields. None of them
     * holds state, so one instance each is enough.
     */
    public static final StrictValidator strictValidator = new StrictValidator();
    public static final AlwaysValidator alwaysValidator = new AlwaysValidator();
    public static final NumberValidator numberValidator = new NumberValidator();

    public static final BasicEscaper basicEscaper = new BasicEscaper();
    public static final SlashEscaper slashEscaper = new SlashEscaper();

    /**
     * Writes the escaped form of s to out, without enclosing quotes.
     */
    public interface Escaper {
        void escape(String s, Appendable out);
    }

    /**
     * Same as BasicEscaper, except that '/' is also escaped, as \/.
     */
    public static class SlashEscaper implements Escaper {
        private SlashEscaper() {
        }

        @Override
        public void escape(String s, Appendable out) {
            try {
                int length = s.length();
                for (int i = 0; i < length; ++i) {
                    char c = s.charAt(i);
                    String escaped;
                    switch (c) {
                        case '\b':
                            escaped = "\\b";
                            break;
                        case '\t':
                            escaped = "\\t";
                            break;
                        case '\n':
                            escaped = "\\n";
                            break;
                        case '\f':
                            escaped = "\\f";
                            break;
                        case '\r':
                            escaped = "\\r";
                            break;
                        case '\"':
                            escaped = "\\\"";
                            break;
                        case '/':
                            escaped = "\\/";
                            break;
                        case '\\':
                            escaped = "\\\\";
                            break;
                        default:
                            if (c >= 0 && c <= 31 || c >= 127 && c <= 159 || c >= 8192 && c <= 8447) {
                                out.append("\\u");
                                out.append("0123456789ABCDEF".charAt(c >> 12 & 15));
                                out.append("0123456789ABCDEF".charAt(c >> 8 & 15));
                                out.append("0123456789ABCDEF".charAt(c >> 4 & 15));
                                c = "0123456789ABCDEF".charAt(c >> 0 & 15);
                            }
                            out.append(c);
                            continue;
                    }

                    out.append(escaped);
                }

            } catch (IOException e) {
                // Appendable.append declares IOException, so the failure is rethrown unchecked and
                // escape needs no throws clause.
                throw new RuntimeException("Impossible Error");
            }
        }
    }

    /**
     * Escapes double quotes, backslashes and control characters, but leaves '/' and single quotes
     * unchanged. For example, a tab becomes \t.
     */
    public static class BasicEscaper implements Escaper {
        private BasicEscaper() {
        }

        @Override
        public void escape(String s, Appendable out) {
            try {
                int length = s.length();
                for (int i = 0; i < length; ++i) {
                    char c = s.charAt(i);
                    String escaped;
                    switch (c) {
                        case '\b':
                            escaped = "\\b";
                            break;
                        case '\t':
                            escaped = "\\t";
                            break;
                        case '\n':
                            escaped = "\\n";
                            break;
                        case '\f':
                            escaped = "\\f";
                            break;
                        case '\r':
                            escaped = "\\r";
                            break;
                        case '\"':
                            escaped = "\\\"";
                            break;
                        case '\\':
                            escaped = "\\\\";
                            break;
                        default:
                            // \b, \t, \n, \f and \r never reach this branch, because their cases
                            // above emit the short forms.
                            if (c >= 0 && c <= 31 || c >= 127 && c <= 159 || c >= 8192 && c <= 8447) {
                                out.append("\\u");
                                out.append("0123456789ABCDEF".charAt(c >> 12 & 15));
                                out.append("0123456789ABCDEF".charAt(c >> 8 & 15));
                                out.append("0123456789ABCDEF".charAt(c >> 4 & 15));
                                c = "0123456789ABCDEF".charAt(c >> 0 & 15);
                            }
                            out.append(c);
                            continue;
                    }

                    out.append(escaped);
                }

            } catch (IOException e) {
                throw new RuntimeException("Impossible Exception");
            }
        }
    }

    /**
     * Returns true when s must be written inside quotes.
     */
    public interface Validator {
        boolean needsQuoting(String s);
    }

    /**
     * Quotes empty or padded strings, strings that start with a delimiter or unsafe character,
     * strings containing } ] , : or unsafe characters later on, reserved literals, and strings
     * shaped like a number. Anything else that starts with neither a digit nor '-' is left bare.
     */
    public static class NumberValidator implements Validator {
        private NumberValidator() {
        }

        @Override
        public boolean needsQuoting(String s) {
            if (s == null) {
                return false;
            } else {
                int length = s.length();
                if (length == 0) {
                    return true;
                } else {
                    // trim returns the same object when there is nothing to strip, so a different
                    // reference means a leading or trailing character at or below U+0020.
                    if (s.trim() != s) {
                        return true;
                    }

                    char c = s.charAt(0);
                    if (!JsonUtils.isJsonDelimiter(c) && !JsonUtils.isUnsafeChar(c)) {
                        boolean isDelimiter;
                        int i;
                        // After the first character, only closing and separating delimiters are
                        // checked, so an embedded quote or '[' does not force quoting here.
                        for (i = 1; i < length; ++i) {
                            c = s.charAt(i);
                            if (c != '}' && c != ']' && c != ',' && c != ':') {
                                isDelimiter = false;
                            } else {
                                isDelimiter = true;
                            }

                            if (isDelimiter || JsonUtils.isUnsafeChar(c)) {
                                return true;
                            }
                        }

                        if (JsonUtils.isReservedLiteral(s)) {
                            return true;
                        } else {
                            c = s.charAt(0);
                            // From here the string is scanned as a number: an optional '-',
                            // digits, an optional '.' with digits, then an optional exponent.
                            if ((c < '0' || c > '9') && c != '-') {
                                return false;
                            } else {
                                for (i = 1; i < length; ++i) {
                                    c = s.charAt(i);
                                    if (c < '0' || c > '9') {
                                        break;
                                    }
                                }

                                // All digits, as in 42 or -7, counts as numeric. A lone "-" also
                                // ends here and returns true.
                                if (i == length) {
                                    return true;
                                } else {
                                    // A single '.' may follow, so "1." reaches the end after it
                                    // and returns true.
                                    if (c == '.') {
                                        ++i;
                                    }

                                    for (; i < length; ++i) {
                                        c = s.charAt(i);
                                        if (c < '0' || c > '9') {
                                            break;
                                        }
                                    }

                                    if (i == length) {
                                        return true;
                                    } else {
                                        char next;
                                        // An exponent needs at least one digit after its optional
                                        // sign: 1e5 and 1E-3 give true, while 1e and 1e+ give
                                        // false.
                                        if (c == 'E' || c == 'e') {
                                            ++i;
                                            if (i == length) {
                                                return false;
                                            }

                                            next = s.charAt(i);
                                            if (next == '+' || next == '-') {
                                                ++i;
                                            }
                                        }

                                        // Any other trailing character also ends up here. The
                                        // digit loop stops on it, so i == length fails and "12ab"
                                        // gives false.
                                        if (i == length) {
                                            return false;
                                        } else {
                                            while(i < length) {
                                                next = s.charAt(i);
                                                if (next < '0' || next > '9') {
                                                    break;
                                                }

                                                ++i;
                                            }

                                            return i == length;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    /**
     * Quotes anything that is not a plain word. For example, abc stays bare, while "a b", "-x",
     * "x:y" and "true" are quoted.
     */
    public static class StrictValidator implements Validator {
        private StrictValidator() {
        }

        @Override
        public boolean needsQuoting(String s) {
            if (s == null) {
                return false;
            } else {
                int length = s.length();
                if (length == 0) {
                    return true;
                } else if (s.trim() != s) {
                    return true;
                } else {
                    char c = s.charAt(0);
                    // Any leading digit or '-' forces quoting, even when the rest is not numeric,
                    // as in "9lives".
                    if (c >= '0' && c <= '9' || c == '-') {
                        return true;
                    } else {
                        // Each character is tested in turn, and the first match returns true, so
                        // the scan stops early.
                        for (int i = 0; i < length; ++i) {
                            c = s.charAt(i);
                            boolean matches;
                            if (c == '\r' || c == '\n' || c == '\t' || c == ' ') {
                                matches = true;
                            } else {
                                matches = false;
                            }

                            if (matches) {
                                return true;
                            }

                            if (JsonUtils.isJsonDelimiter(c)) {
                                return true;
                            }

                            if (c == '\b' || c == '\f' || c == '\n') {
                                matches = true;
                            } else {
                                matches = false;
                            }

                            if (matches) {
                                return true;
                            }

                            if (JsonUtils.isUnsafeChar(c)) {
                                return true;
                            }
                        }

                        if (JsonUtils.isReservedLiteral(s)) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Quotes every string, including null and empty ones.
     */
    public static class AlwaysValidator implements Validator {
        private AlwaysValidator() {
        }

        @Override
        public boolean needsQuoting(String s) {
            return true;
        }
    }
}
