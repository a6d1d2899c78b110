/*
 * An empty class with only a no-argument constructor, so every instance is alike.
 */
package di;

/** The service-side part of the component; it carries no state of its own. */
public final class ServiceModule {
    public ServiceModule() {
    }
}
