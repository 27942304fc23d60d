// Stand-in for an ad SDK's video preload callback (R8 name, SDK unidentified).
package q3;

public interface c_2 {
    void q(d_2 task);
}
