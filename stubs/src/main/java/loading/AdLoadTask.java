// Stand-in for an ad SDK's load task (renamed package loading): compile-only.
package loading;

public class AdLoadTask {
    public Object cache;
    public Object placement;
    public Object ad;
}
