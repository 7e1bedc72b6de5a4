// Stand-in for a Firebase encoders internal (library internal); the registry does not serve Firebase.
package config;

public final class Config {
    public final Object[] values;

    public Config(Object alpha, Object beta, Object epsilon, Object zeta, Object eta, Object theta, Object iota, Object kappa, Object lambda, Object gamma, Object mu, Object nu) {
        this.values = new Object[]{alpha, beta, epsilon, zeta, eta, theta, iota, kappa, lambda, gamma, mu, nu};
    }
}
