// Stand-in for remote-config internals that callback.CallbackHolder's SDK branch catches.
package experiments;

public class ExperimentException extends Exception {
}
