/*
 * Empty type passed to animateChange as pre- and post-layout data.
 */
package app.animation;

public class HolderInfo {
}
