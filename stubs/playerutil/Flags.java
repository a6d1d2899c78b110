// Stand-in for player internals (not served here): app.dispatch.CallbackAdapter names it in a branch the app never takes.
package playerutil;

public class Flags {
}
