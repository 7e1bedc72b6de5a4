/*
 * Identifies one lineup entry by an artist id and an index. Two paths are equal only when both
 * ints match, and the hash and text form are built from the same pair.
 */
package app.state2;

import app.callbacks.ViewFinder;

import unnamed.StringBuilders;

public final class LineupMasterPath {

    public final int artistId;
    public final int index;

    public LineupMasterPath(int artistId, int index) {
        this.artistId = artistId;
        this.index = index;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineupMasterPath)) {
            return false;
        }
        LineupMasterPath lineupMasterPath = (LineupMasterPath) other;
        // The artist id is checked first, and the index is compared only when the ids agree.
        if (this.artistId != lineupMasterPath.artistId) {
            return false;
        }
        return this.index == lineupMasterPath.index;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // For artistId 3 and index 4 the hash is 3 * 31 + 4 = 97; swapping the two values gives 4
        // * 31 + 3 = 127, so order matters.
        return (this.artistId * 31) + this.index;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = StringBuilders.start("LineupMasterPath(artistId=");
        sb.append(this.artistId);
        sb.append(", index=");
        return ViewFinder.finish(sb, this.index, ')');
    }
}
