// Stand-in for text.CueGroup under its R8 name (ExoPlayer 2).
package v8;

public final class c_2 {
}
