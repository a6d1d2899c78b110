// Stand-in for a UI library's internals (not served here): app.tasks.SwitchRunnable names it in a branch the app never takes.
package app.tasks;

public class PulseDrawable extends android.graphics.drawable.ColorDrawable {
}
