// Stand-in for com.google.firebase.appcheck.AppCheckTokenResult (Firebase App Check): the token a token task gives.
package com.google.firebase.appcheck;

public abstract class AppCheckTokenResult {
    public abstract String getToken();
}
