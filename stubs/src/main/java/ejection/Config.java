// Stand-in for gRPC's outlier-detection ejection settings (renamed package ejection): compile-only.
package ejection;

public class Config {
    public Integer threshold = 0;
    public Integer enforcementPercentage = 100;
    public Integer minimumHosts = 5;
    public Integer requestVolume = 100;
}
