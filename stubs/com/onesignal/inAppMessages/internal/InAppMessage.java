// Stand-in for the push service's in-app message.
package com.onesignal.inAppMessages.internal;

public class InAppMessage {
}
