// Stand-in for remote-config internals that callback.CallbackHolder's SDK branch uses.
package configstore;

public class ConfigContainer {
    public Object experiments;
}
