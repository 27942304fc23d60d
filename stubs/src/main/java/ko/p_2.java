// Stand-in for retrofit2.Converter (Retrofit, R8 names): b = convert.
package ko;

public interface p_2 {

    Object b(Object value);
}
