// Stand-in for a library's shared loader (not served here): instances.Instances obtains its one instance.
package loader;

public class Loader {
    private static final Loader INSTANCE = new Loader();

    public static Loader getInstance() {
        return INSTANCE;
    }
}
