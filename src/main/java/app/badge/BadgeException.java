/*
 * Checked exception carrying a message, and optionally a wrapped cause, for badge failures.
 */
package app.badge;

public class BadgeException extends Exception {
    public BadgeException(String message) {
        super(message);
    }

    public BadgeException(String message, Exception e) {
        super(message, e);
    }
}
