// Stand-in for an IronSource Ad Quality SDK Yahoo decoder (renamed package).
package decoders;

public final class EighthYahooDecoder {
}
