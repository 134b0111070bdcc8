/*
 * Contract for storing, listing and clearing cached in-app messages, with each method taking a
 * Kotlin coroutine continuation in the suspend-function style.
 */
package app.inappmessage;

import kotlin.coroutines.Continuation;

public interface InAppMessageRepository {
    Object cleanCachedInAppMessages(Continuation continuation);

    Object listInAppMessages(Continuation continuation);

    Object saveInAppMessage(com.onesignal.inAppMessages.internal.InAppMessage message, Continuation continuation);
}
