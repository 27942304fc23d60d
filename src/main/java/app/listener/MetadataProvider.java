package app.listener;

public interface MetadataProvider {
}
