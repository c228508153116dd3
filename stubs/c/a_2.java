// Stands for activity-compose's ActivityResultLauncherHolder: a is the launcher it holds (null until set).
package c;

public final class a_2 {
    public e.e_2 a;
}
