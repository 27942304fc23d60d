// Stand-in for Glide's DataFetcher under its R8 name (Glide).
package c6;

public interface e_2 {
}
