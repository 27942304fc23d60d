/*
 * A Disposable that pairs a target with a function. On close() it passes both to a static call
 * chosen by kind. A kind of 0 goes to ErrorCollector.a, with the target cast to ErrorCollector and
 * the function to Function2. Any other value goes to ErrorModel.a, with the casts to ErrorModel
 * and Function1.
 */
package app.errors;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.core.view2.errors.ErrorModel;

import coroutines.Function;

import functional.Function1;
import functional.Function2;

public final class ErrorDisposable implements Disposable {
    /** Selects which owner type {@link #close()} releases the action from. */
    public final int kind;
    public final Function action;
    public final Object target;

    public ErrorDisposable(Object target, Function action, int kind) {
        this.kind = kind;
        this.target = target;
        this.action = action;
    }

    @Override // com.yandex.div.core.Disposable
    public final void close() {
        Function function = this.action;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ErrorCollector.a((ErrorCollector) obj, (Function2) function);
                return;
            default:
                ErrorModel.a((ErrorModel) obj, (Function1) function);
                return;
        }
    }
}
