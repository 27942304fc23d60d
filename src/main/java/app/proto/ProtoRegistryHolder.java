/*
 * Holds a shared s_2 from s_2.a() in a volatile static field, so it is visible across threads.
 */
package app.proto;

import com.google.protobuf.s_2;

public abstract class ProtoRegistryHolder {
    public static volatile s_2 registry = s_2.a();
}
