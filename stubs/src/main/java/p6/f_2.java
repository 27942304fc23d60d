// Stand-in for an AndroidX fragment internal under its R8 name p6.f_2 (printed as "{fragment=...}"): compile-only.
package p6;

public class f_2 {
}
