// Stand-in for SDK storage internals (not served here): app.tasks.SwitchCallable names it in a branch the app never takes.
package storage;

public class Payload {
}
