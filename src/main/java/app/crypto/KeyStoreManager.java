/*
 * Opens the two stores that can hold the app's encryption key and makes keys for them. The
 * file-backed store is read from the files folder with the package name as its password, or starts
 * empty when there is no file. The platform store is opened on its own. hasKey checks either store
 * for one fixed alias. generateKey makes a software key and returns it to the caller, and
 * buildSpec describes a key to be made inside the platform store.
 */
package app.crypto;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import app.keyspec.KeyConfig;

/**
 * Where the app's encryption key lives: the Android key store, or on old devices a key store file
 * in the app's files folder.
 */
public final class KeyStoreManager {

    /**
     * hasKey looks for this alias, but buildSpec takes its alias from KeyConfig, so the two match
     * only when the config carries this same value.
     */
    private static final String ALIAS = "onlinenstencrypt";

    public final File file;
    public final char[] password;

    public KeyStoreManager(Context context) {
        file = new File(context.getFilesDir(), "keystore");
        // The file must have been written under this same package name, because KeyStore.load
        // throws an IOException when the password does not match.
        password = context.getPackageName().toCharArray();
    }

    // The app's own key store, read from its file when there is one.
    public KeyStore loadKeyStore() throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException {
        // Uses the platform's default store type, so the file must be in that format.
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                keyStore.load(in, password);
            }
        } else {
            // A null stream gives a fresh empty store, so the first run gets an empty store rather
            // than an error.
            keyStore.load(null, password);
        }
        return keyStore;
    }

    public KeyStore loadAndroidKeyStore() throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The platform store needs no stream or password; load(null) only makes it ready for
        // queries.
        keyStore.load(null);
        return keyStore;
    }

    public static boolean hasKey(KeyStore keyStore) throws KeyStoreException {
        return keyStore.containsAlias(ALIAS);
    }

    /**
     * Logs the exception and returns without rethrowing it.
     */
    public void handleError(Exception e) {
        Log.e("KeyStoreManager", "key store error", e);
    }

    /**
     * Reads only algorithm and keySize from the config. A size the algorithm does not support
     * throws InvalidParameterException at init.
     */
    public static SecretKey generateKey(KeyConfig config) throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance(config.algorithm);
        generator.init(config.keySize);
        return generator.generateKey();
    }

    // Spec for a key made inside the Android key store.
    public static KeyGenParameterSpec buildSpec(KeyConfig config) {
        // A key made from this spec can only encrypt and decrypt, using the one block mode and one
        // padding named in the config.
        return new KeyGenParameterSpec.Builder(config.alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(config.keySize)
                .setBlockModes(config.blockMode)
                .setEncryptionPaddings(config.padding)
                .build();
    }
}
