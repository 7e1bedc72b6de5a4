package app.state2;

/**
 * Function that returns whether a lineup section's key equals targetId.
 */
public final class SpotIdPredicate extends fk.i_2 implements ek.l_2 {
    public final String targetId;

    @Override
    public Object invoke(Object it) {
        LineupSection section = (LineupSection)it;
        o8.a_2.J(section, "it");
        return o8.a_2.z(section.key, targetId);
    }

    public SpotIdPredicate(String targetId) {
        super(1);
        this.targetId = targetId;
    }
}
