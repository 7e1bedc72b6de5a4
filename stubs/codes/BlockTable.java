// Stand-in for BouncyCastle's legacy GF2Matrix: a binary matrix stored as rows of int words.
package codes;

public class BlockTable {
    public final int numColumns;
    public final int[][] matrix;

    public BlockTable(int numColumns, int[][] matrix) {
        this.numColumns = numColumns;
        this.matrix = matrix;
    }
}
