// Stand-in for an IronSource Ad Quality SDK Verizon adapter factory (renamed package).
package factories;

public final class MraidAdapterFactory {
}
