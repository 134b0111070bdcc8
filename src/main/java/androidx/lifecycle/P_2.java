/*
 * Empty ViewModel subclass with no state or behaviour of its own.
 */
package androidx.lifecycle;

public final class P_2 extends ViewModel {
}
