// Stand-in for Firebase In-App Messaging's FirebaseInAppMessaging (renamed package).
package inapp;

import app.messaging.CallbacksFactory;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

public final class InAppMessagingController {
    public FirebaseInAppMessagingDisplay messageDisplay;
    public CallbacksFactory callbacksFactory = new CallbacksFactory();
}
