package app.home;

import ek.l_2;
import fk.i_2;
import ok.n_2;

import static o8.a_2.J;

/**
 * Single-argument function that returns its string argument passed through n_2.a0, as a string.
 */
public final class ToStringLambda extends i_2 implements l_2 {
    public static final ToStringLambda INSTANCE = new ToStringLambda();

    public ToStringLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        J(it, "it");
        return n_2.a0(it).toString();
    }
}
