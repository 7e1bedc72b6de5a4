/*
 * Four constants carry integer codes 0 to 3, and count() from Sized returns that code.
 */
package app.model;

public enum PatternType implements Sized {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);
    
    public final int code;

    private PatternType(int i) {
        this.code = i;
    }

    @Override
    public final int count() {
        return this.code;
    }
}
