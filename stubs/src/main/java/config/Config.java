// Stand-in for Vungle's user-agent settings holder (renamed package config): compile-only.
package config;

import android.content.Context;

import persistence.Store;

public class Config {
    public Context context;
    public Store store;
}
