// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlow (kotlinx.coroutines), renamed package.
package app.flow;

public abstract class SlotHolder {
}
