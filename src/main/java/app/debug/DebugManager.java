/*
 * Marker interface with no methods.
 */
package app.debug;

public interface DebugManager {
}
