// Stand-in for Glide's ModelLoader under its R8 name (Glide).
package i6;

public interface s_2 {
}
