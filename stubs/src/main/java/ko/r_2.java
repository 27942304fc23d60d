// Stand-in for retrofit2.Retrofit (Retrofit, R8 name).
package ko;

public class r_2 {
}
