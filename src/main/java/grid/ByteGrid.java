/*
 * Fixed-size grid of bytes addressed by column x and row y, stored row by row as cells[y][x].
 */
package grid;

import java.lang.reflect.Array;

public final class ByteGrid {
    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteGrid(int width, int height) {
        this.cells = (byte[][]) Array.newInstance(byte.class, height, width);
        this.width = width;
        this.height = height;
    }

    public byte get(int x, int y) {
        return cells[y][x];
    }

    /**
     * Only the low 8 bits of value are stored.
     */
    public void set(int x, int y, int value) {
        cells[y][x] = (byte) value;
    }

    public void setBoolean(int x, int y, boolean value) {
        cells[y][x] = (byte) (value?1:0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(width * 2 * height + 2);
        for (int y = 0; y < height; y++) {
            byte[] row = cells[y];
            for (int x = 0; x < width; x++) {
                // Each cell takes two characters, and any value other than 0 or 1 prints as two
                // spaces.
                builder.append(row[x] == 0 ? " 0" : (row[x] == 1) ? " 1" : "  ");
            }
            builder.append('\n');
        }
        return builder.toString();
    }
}
