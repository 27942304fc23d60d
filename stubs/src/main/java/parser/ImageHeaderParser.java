// Stand-in for Glide's FactoryPools.Factory under a renamed package: create() makes a pooled object.
package parser;

public interface ImageHeaderParser {
    Object create();
}
