/*
 * Singleton FlowCollector that drops every emitted value and returns UnitValue.INSTANCE at once,
 * without suspending.
 */
package app.flow;

import context.Request;

import app.coroutines.UnitValue;

import streams.FlowCollector;

public final class NopFlowCollector implements FlowCollector {
    public static final NopFlowCollector INSTANCE = new NopFlowCollector();

    @Override // streams.FlowCollector
    public final Object emit(Object value, Request continuation) {
        return UnitValue.INSTANCE;
    }
}
