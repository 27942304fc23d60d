// Stand-in for Firebase Auth's App Check / reCAPTCHA settings holder (renamed package).
package recaptcha;

public final class AppCheckConfig {
}
