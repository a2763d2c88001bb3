package app.camera.preview;

/**
 * Styleable attributes of PreviewView and their indices in {@link #PreviewView}.
 */
public final class PreviewViewStyleable {

    /**
     * The index constants below must match the order of entries here.
     */
    public static final int[] PreviewView = {
            2130969368,
            2130969842,
    };

    public static final int PreviewView_implementationMode = 0;

    public static final int PreviewView_scaleType = 1;

}
