// Stand-in for a Firebase transport report encoder (library internal); the registry does not serve Firebase.
package app.model;

import app.encoding.Encoder2;

public final class LaurelRecordEncoder implements Encoder2 {
    public static final LaurelRecordEncoder INSTANCE = new LaurelRecordEncoder();

    /**
     * Empty here; the Firebase report encoder writes the record's fields to the context.
     */
    @Override
    public void encode(Object value, Object context) {
    }
}
