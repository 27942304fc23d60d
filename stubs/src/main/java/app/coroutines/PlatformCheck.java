// Stand-in for an R8-merged holder: Kotlin's UNINITIALIZED_VALUE (INSTANCE) and OkHttp's Platform.isAndroid().
package app.coroutines;

public final class PlatformCheck {

    public static final PlatformCheck INSTANCE = new PlatformCheck();

    public static boolean isAndroid() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }
}
