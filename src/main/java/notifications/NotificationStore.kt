/*
 * Suspending contract for listing notifications and setting a notification's consumed flag by id.
 */
package notifications

interface NotificationStore {
    suspend fun listNotificationsForOutstanding(outstandingNotifications: List<Any>? = null): Any
    suspend fun markAsConsumed(id: Int, consumed: Boolean, description: String? = null, sendMessage: Boolean = true): Any
}
