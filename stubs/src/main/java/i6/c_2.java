// Stand-in for Glide's ByteArrayLoader.Converter under its R8 name (Glide): r = convert bytes, a = data class.
package i6;

public interface c_2 {
    Object r(byte[] data);

    Class a();
}
