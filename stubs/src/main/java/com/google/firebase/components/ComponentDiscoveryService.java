// Stand-in for com.google.firebase.components.ComponentDiscoveryService (Firebase components): used only as a class literal.
package com.google.firebase.components;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ComponentDiscoveryService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
