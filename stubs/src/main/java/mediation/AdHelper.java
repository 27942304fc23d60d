// Stand-in for an ad SDK's request helper (renamed package mediation): compile-only.
package mediation;

public class AdHelper {
    public Object holder;
}
