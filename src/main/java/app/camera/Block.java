/*
 * Holds one zero-filled Float row whose length is size times step; for example, size 4 and step 3
 * give 12 entries.
 */
package app.camera;

import java.util.Arrays;

/**
 * One row of float values; values holds a Float[] of the given size, every entry 0.
 */
public final class Block {
    public final Object values;

    public Block(int size, int step) {
        Float[] row = new Float[size * step];
        Arrays.fill(row, 0f);
        this.values = row;
    }
}
