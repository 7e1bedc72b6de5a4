/*
 * Polynomial arithmetic in which every coefficient operation goes through the held GaloisField, so
 * add, multiply and subtract follow that field's rules. Every result is built through the
 * constructor, which keeps the no-leading-zero rule that isZero and degree depend on; zero results
 * come from field.zero.
 */
package app.data;

import app.math.field.GaloisField;

/**
 * A polynomial over a GaloisField. Coefficients run from the highest degree down; leading zeros
 * are dropped, so only the zero polynomial starts with 0.
 */
public final class Polynomial {
    public final GaloisField field;
    public final int[] coefficients;

    public Polynomial(GaloisField field, int[] coefficients) {
        // An empty array has no degree, so it is refused.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // For example, [0, 0, 5, 1] becomes [5, 1] (5x + 1) and [0, 0] becomes [0]. An array
        // without a leading zero is kept as given, not copied, so callers must not change it
        // afterwards.
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    public int degree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        return coefficients[0] == 0;
    }

    public int getCoefficient(int degree) {
        // Degrees count from the end: for [5, 1], degree 0 gives 1 and degree 1 gives 5; a degree
        // above degree() or below 0 throws ArrayIndexOutOfBoundsException.
        return coefficients[coefficients.length - 1 - degree];
    }

    public int evaluateAt(int a) {
        if (a == 0) {
            return getCoefficient(0);
        }
        // Horner's rule from the highest coefficient: for [1, 0, 3], the result goes 1, then a,
        // then a·a + 3.
        int result = 0;
        for (int coefficient : coefficients) {
            result = field.add(field.multiply(a, result), coefficient);
        }
        return result;
    }

    public Polynomial add(Polynomial other) {
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = coefficients;
        int[] larger = other.coefficients;
        // The shorter array is aligned to the low end of the longer one, whose extra high terms
        // are copied unchanged.
        if (smaller.length > larger.length) {
            int[] temp = smaller;
            smaller = larger;
            larger = temp;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = field.add(smaller[i - lengthDiff], larger[i]);
        }
        return new Polynomial(field, sum);
    }

    public Polynomial subtract(Polynomial other) {
        if (other.isZero()) {
            return this;
        }
        // Subtraction adds the negation that normalize builds.
        return add(other.normalize());
    }

    public Polynomial multiply(Polynomial other) {
        if (isZero() || other.isZero()) {
            return field.zero;
        }
        // Lengths n and m give n + m − 1 terms, since degrees add; each pair i, j accumulates into
        // product[i + j].
        int[] product = new int[coefficients.length + other.coefficients.length - 1];
        for (int i = 0; i < coefficients.length; i++) {
            for (int j = 0; j < other.coefficients.length; j++) {
                product[i + j] = field.add(product[i + j], field.multiply(coefficients[i], other.coefficients[j]));
            }
        }
        return new Polynomial(field, product);
    }

    /**
     * The negation: every coefficient c becomes 0 - c.
     */
    public Polynomial normalize() {
        int[] negated = new int[coefficients.length];
        for (int i = 0; i < coefficients.length; i++) {
            negated[i] = field.subtract(0, coefficients[i]);
        }
        return new Polynomial(field, negated);
    }

    public Polynomial scale(int scalar) {
        // Scalars 0 and 1 skip the loop and return the shared zero or this polynomial itself.
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] product = new int[coefficients.length];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new Polynomial(field, product);
    }
}
