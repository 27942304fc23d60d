// Stand-in for io.reactivex.internal.functions.Functions (RxJava 2), renamed package.
package util;

import androidx.emoji2.text.p_2;
import v8.EmptyAction;

public final class Functions {

    public static final p_2 ERROR_HANDLER = new p_2();

    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();

    public static final EmptyAction EMPTY_ACTION = new EmptyAction();
}
