/*
 * Abstract base for view models; it declares no members.
 */
package androidx.lifecycle;

public abstract class ViewModel {
}
