package camera;

/**
 * Size and rotation of one preview frame, as the camera source hands it to the frame processor.
 */
public final class FrameMetadata {
    public final int width;
    public final int height;
    public final int rotation;

    public FrameMetadata(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }
}
