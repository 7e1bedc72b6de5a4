/*
 * Lookup-table arithmetic over the integers modulo 929. The constructor fills expTable with
 * successive powers of the generator and logTable with the reverse mapping. multiply and inverse
 * then turn products into sums of logarithms, while add and subtract work directly modulo 929.
 */
package app.math.field;

import app.data.Polynomial;

public final class GaloisField {
    public final int[] expTable;
    public final int[] logTable;
    /**
     * The extension degree m of a field with 2^m elements; 0 for this prime field.
     */
    public int degree;
    public final Polynomial zero;
    public final Polynomial one;
    /**
     * Shared field with size 929 and generator 3, built once when the class is initialised.
     */
    public static final GaloisField DEFAULT = new GaloisField(929, 3);

    public GaloisField(int size, int generator){
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;

        for(int i = 0;i < size; i++){
            expTable[i] = x;
            // Each power is reduced modulo size, so with generator 3 the table begins 1, 3, 9, 27.
            x = (x * generator) % size;
        }

        for(int i = 0;i < size - 1; i++){
            logTable[expTable[i]] = i;
        }
        // zero and one are built after both tables are filled, so the field passed in already has
        // complete tables.
        zero  = new Polynomial(this, new int[]{0});
        one = new Polynomial(this, new int[]{1});
    }

    /**
     * @return the monomial representing coefficient * x^degree
     */
    public Polynomial monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new Polynomial(this, coefficients);
    }

    public int add(int a, int b){
        return (a + b) % 929;
    }

    public int subtract(int a, int b){
        // Adding 929 before subtracting keeps the result non-negative: subtract(5, 10) gives 924.
        return (a + 929 - b) % 929;
    }

    public int inverse(int a){
        if (a == 0) {
            throw new ArithmeticException();
        }
        // The exponent 928 minus log(a), added to log(a) in multiply, reduces modulo 928 to
        // exponent 0, which is expTable[0] = 1.
        return expTable[929 - logTable[a] - 1];
    }

    public int multiply(int a, int b){
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[((logTable[a] + logTable[b]) % 928)];
    }
}
