// Stand-in for metadata.id3.Id3Decoder under a renamed package (ExoPlayer 2): ctor(frame predicate); decodes nothing here.
package id3;

public final class Id3Decoder implements metadata.QueueSyncBase {
    public final Object framePredicate;

    public Id3Decoder(Object framePredicate) {
        this.framePredicate = framePredicate;
    }
}
