// Stand-in for an IronSource Ad Quality SDK Inneractive handler (renamed package).
package handlers;

public final class InneractiveHandler1268 {
}
