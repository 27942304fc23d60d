// Stand-in for com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar (Firebase In-App Messaging display): makes no instance.
package com.google.firebase.inappmessaging.display;

import androidx.appcompat.widget.p4_2;

public final class FirebaseInAppMessagingDisplayRegistrar {
    public static Object a(FirebaseInAppMessagingDisplayRegistrar registrar, p4_2 container) { return null; }
}
