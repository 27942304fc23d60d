// Stand-in for an ad SDK's request bundle (renamed package adbundle): compile-only.
package adbundle;

public class AdBundle {
    public Object helper;
    public Object holder;
    public Object config;
}
