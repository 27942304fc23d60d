// Stand-in for kotlinx.serialization's PolymorphicSerializer descriptor-builder lambda (R8 lambda, moved into app.audio).
package app.audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pm.d_2;

public final class DescriptorBuilderLambda implements Function1<Object, Unit> {

    public final d_2 serializer;

    public final int kind;

    public DescriptorBuilderLambda(d_2 serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object builder) {
        return Unit.INSTANCE;
    }
}
