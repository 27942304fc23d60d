// Stand-in for gRPC's outlier-detection algorithm (renamed package outlier): 0 failure percentage, 1 success rate.
package outlier;

public class Op implements Service {
    public final Rule rule;
    public final int algorithm;

    public Op(Rule rule, int algorithm) {
        this.rule = rule;
        this.algorithm = algorithm;
    }
}
