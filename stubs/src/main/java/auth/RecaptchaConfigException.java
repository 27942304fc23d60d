// Stand-in for Firebase Auth's reCAPTCHA config error (renamed package).
package auth;

public class RecaptchaConfigException extends Exception {
    public RecaptchaConfigException(String message) { super(message); }
}
