// Stand-in for gRPC's OutlierDetectionLoadBalancer config (renamed package outlier): compile-only.
package outlier;

public class Rule {
    public ejection.Config successRateConfig;
    public ejection.Config failurePercentageConfig;
    public Integer maxEjectionPercent = 10;
    public Long baseEjectionTime = 30000L;
    public Long maxEjectionTime = 300000L;
}
