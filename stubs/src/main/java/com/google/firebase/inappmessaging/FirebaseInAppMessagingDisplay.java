// Stand-in for com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay (Firebase In-App Messaging).
package com.google.firebase.inappmessaging;

import display.DisplayCallbacks;

import model.InAppMessageModel;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(InAppMessageModel message, DisplayCallbacks callbacks);
}
