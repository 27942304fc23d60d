// Stand-in for io.reactivex.functions.Function (RxJava 2).
package io.reactivex.functions;

public interface Function {

    Object apply(Object t) throws Exception;
}
