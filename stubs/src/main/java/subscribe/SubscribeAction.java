// Stand-in for io.reactivex.CompletableOnSubscribe (RxJava 2), renamed package.
package subscribe;

import emitter.SourceEmitter;

public interface SubscribeAction {

    void subscribe(SourceEmitter emitter) throws Exception;
}
