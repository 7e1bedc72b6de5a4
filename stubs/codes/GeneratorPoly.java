// Stand-in for BouncyCastle's legacy PolynomialGF2mSmallM: a polynomial over a finite field.
package codes;

import app.math.field.GaloisField;

public class GeneratorPoly {
    public final GaloisField field;
    public final int degree;
    public final int[] coefficients;

    public GeneratorPoly(GaloisField field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
        // The degree is always length minus one here, while BouncyCastle first trims leading zero
        // coefficients, so [1, 0] there has degree 0.
        this.degree = coefficients.length - 1;
    }

    public int getDegree() {
        return degree;
    }

    public int getCoefficient(int index) {
        return index < 0 || index > degree ? 0 : coefficients[index];
    }
}
