/*
 * Holds one static method that returns at once without any effect.
 */
package app.location.tasks;

public abstract class NoOpHelper {
    public static void doNothing() {
    }
}
