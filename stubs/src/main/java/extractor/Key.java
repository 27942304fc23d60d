// Stand-in for extractor.ExtractorInput as OggSeeker reads it, under a renamed package (ExoPlayer 2).
package extractor;

public interface Key {
}
