// Stand-in for com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar (Firebase In-App Messaging): makes no instance.
package com.google.firebase.inappmessaging;

import androidx.appcompat.widget.p4_2;

public final class FirebaseInAppMessagingRegistrar {
    public static Object a(FirebaseInAppMessagingRegistrar registrar, p4_2 container) { return null; }
}
