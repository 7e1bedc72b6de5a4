// Stand-in for a Firebase encoders internal (library internal); the registry does not serve Firebase.
package config;

public final class ConfigBuilder {
    public Object alpha;
    public Object beta;
    public Object epsilon;
    public Object zeta;
    public Object eta;
    public Object theta;
    public Object iota;
    public Object kappa;
    public Object lambda;
    public Object gamma;
    public Object mu;
    public Object nu;
}
