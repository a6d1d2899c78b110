// Stand-in for ExoPlayer internals (package-private there): app.dispatch.DispatchTask names it in a branch the app never takes.
package player;

public class PlayerInternal {
}
