// Stand-in for a Firebase components internal (library internal); the registry does not serve Firebase.
package services;

public final class ServiceComponent {
    public final ServiceDependency dependency;

    public ServiceComponent(ServiceDependency dependency) {
        this.dependency = dependency;
    }
}
