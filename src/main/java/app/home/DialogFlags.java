/*
 * Reuses the offline playlists screen for online playlists by overriding its hooks. isOnline
 * switches the inherited database reads and inserts to the online set. The listener factories and
 * closeCode give the shared callback classes different numeric kinds. onCreateView lets the parent
 * build everything and then keeps the parent's ApiClient in a second field.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import app.ads.ApiClient;
import app.callback.MultiCallback;
import app.callback.ResultHandler;
import app.interfaces.ClickListener;
import app.library.RefreshableFragment;
import app.listener.AdapterCallback;

/**
 * "My playlists": the playlists of online songs kept in the local database. A tap opens the
 * playlist's songs after the interstitial gate.
 */
public class DialogFlags extends RefreshableFragment {

    public static final int DEFAULT_FLAG = 0;
    public ApiClient clickHandler;

    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public AdapterCallback rowListener() {
        return new MultiCallback(this, 8);
    }

    @Override
    public ClickListener openListener() {
        return new app.messaging.MultiCallback(this, 19);
    }

    @Override
    public SearchView.OnQueryTextListener searchListener() {
        return new ResultHandler(this, 7);
    }

    @Override
    public int closeCode() {
        return 10;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Assigned only after super.onCreateView returns, so this field is null until the view has
        // been created.
        clickHandler = apiClient;
        return rootView;
    }
}
