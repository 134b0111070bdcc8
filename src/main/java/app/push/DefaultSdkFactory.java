/*
 * A singleton Kotlin zero-argument function that builds a new com.onesignal.internal.OneSignalImp
 * each time invoke is called.
 */
package app.push;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies a new OneSignal SDK implementation instance.
public final class DefaultSdkFactory extends Lambda implements Function0 {
  /**
   * An arity of 0 matches Function0's no-argument invoke.
   */
  public static final DefaultSdkFactory INSTANCE = new DefaultSdkFactory(0);

  @Override
  public final Object invoke() {
    return new com.onesignal.internal.OneSignalImp();
  }

  public DefaultSdkFactory(int arity) {
    super(arity);
  }
}
