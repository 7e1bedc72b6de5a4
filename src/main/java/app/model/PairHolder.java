package app.model;

public final class PairHolder {
    public final PrimaryKey first;
    public final Integer second;
    public final TagValue third;

    /**
     * The casts throw ClassCastException if source holds values of other types.
     */
    public PairHolder(androidx.fragment.app.f0_2 source) {
        this.first = (PrimaryKey) source.a;
        this.second = (Integer) source.b;
        this.third = (TagValue) source.c;
    }
}
