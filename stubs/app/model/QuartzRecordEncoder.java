// Stand-in for a Firebase transport report encoder (library internal); the registry does not serve Firebase.
package app.model;

import app.encoding.Encoder2;

public final class QuartzRecordEncoder implements Encoder2 {
    public static final QuartzRecordEncoder INSTANCE = new QuartzRecordEncoder();

    /**
     * This encode writes nothing, while a Firebase report encoder adds each of the record's fields
     * to the context.
     */
    @Override
    public void encode(Object value, Object context) {
    }
}
