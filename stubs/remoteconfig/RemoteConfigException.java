// Stand-in for remote-config internals that callback.CallbackHolder's SDK branch catches.
package remoteconfig;

public class RemoteConfigException extends Exception {
}
