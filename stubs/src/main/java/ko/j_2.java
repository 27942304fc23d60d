// Stand-in for retrofit2.CallAdapter (Retrofit, R8 names): b = responseType, c = adapt.
package ko;

import java.lang.reflect.Type;

public interface j_2 {

    Type b();

    Object c(z_2 call);
}
