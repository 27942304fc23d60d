// Stand-in for the HTTP/2 frame logger (renamed package): used only for its class name.
package frames;

public final class FrameHandler {
}
