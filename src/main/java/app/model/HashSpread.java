package app.model;

import javax.annotation.CheckForNull;

/**
 * Static helper that mixes an object's hash so nearby hash codes land far apart.
 */
public final class HashSpread {
    // Scrambles the hash code with two multiplications and a rotation to spread its bits.
    public static int hashSpread(@CheckForNull Object obj) {
        // A null object hashes as 0, so the result for null is always 0.
        return (int) (Integer.rotateLeft((int) ((obj == null ? 0 : obj.hashCode()) * -862048943L), 15) * 461845907L);
    }
}
