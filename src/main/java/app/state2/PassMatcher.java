package app.state2;

import com.solbevia.fespli.model.Pass;

/**
 * Predicate that matches passes sharing the captured pass's id.
 */
public final class PassMatcher extends fk.i_2 implements ek.l_2<Pass, Boolean> {
    public final Pass $pass;

    public PassMatcher(Pass pass) {
        super(1);
        this.$pass = pass;
    }

    @Override
    public Boolean invoke(Pass pass) {
        Pass pass2 = pass;
        o8.a_2.J(pass2, "it");
        // Only ids are compared; other fields of the pass are ignored.
        return Boolean.valueOf(pass2.id == this.$pass.id);
    }
}
