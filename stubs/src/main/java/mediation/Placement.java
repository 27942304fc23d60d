// Stand-in for an ad SDK's placement (renamed package mediation): compile-only.
package mediation;

public class Placement {
    public String id = "";
}
