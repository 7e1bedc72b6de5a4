package util.math;

public final class MathConstants {

  /**
   * Natural logarithm of 2, computed once when the class loads.
   */
  public static final double LOG2 = Math.log(2.0);

  static {
    // Evaluated during class initialization; the result is not kept.
    Math.sqrt(Math.sqrt(Math.ulp(1.0)));
  }
}
