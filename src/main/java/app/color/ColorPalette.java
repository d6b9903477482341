/*
 * Holds three parallel three-element float arrays and builds six shared presets from the
 * constructor's defaults. Static initializers run in textual order: all six instances are created
 * first, then the static block overwrites some positions and offsets. All presets keep the default
 * weights.
 */
package app.color;

/**
 * Two three-point ranges and their weights, with preset instances.
 */
public final class ColorPalette {
    public final float[] rampPositions;

    public final float[] rampOffsets;

    public final float[] rampWeights;

    public static final ColorPalette DEFAULT_THEME=new ColorPalette();
    /**
     * Defaults are positions and offsets {0, 0.5, 1} and weights {0.24, 0.52, 0.24}, which sum to
     * 1.0.
     */
    public ColorPalette() {
        rampPositions=new float[3];
        rampOffsets=new float[3];
        rampWeights=new float[3];
        rampPositions[0]=0;
        rampPositions[1]=0.5f;
        rampPositions[2]=1;

        rampOffsets[0]=0;
        rampOffsets[1]=0.5f;
        rampOffsets[2]=1;

        rampWeights[0]=0.24F;
        rampWeights[1]=0.52F;
        rampWeights[2]=0.24F;

    }
    public static final ColorPalette LIGHT_THEME=new ColorPalette();
    public static final ColorPalette DARK_THEME=new ColorPalette();
    public static final ColorPalette WARM_THEME=new ColorPalette();
    public static final ColorPalette COOL_THEME=new ColorPalette();
    public static final ColorPalette MUTED_THEME=new ColorPalette();
    static {
        DEFAULT_THEME.rampOffsets[0]=0.55f;
        DEFAULT_THEME.rampOffsets[1]=0.74f;
        DEFAULT_THEME.rampPositions[0]=0.35f;
        DEFAULT_THEME.rampPositions[1]=1;

        LIGHT_THEME.rampOffsets[0]=0.3f;
        LIGHT_THEME.rampOffsets[1]=0.5f;
        LIGHT_THEME.rampOffsets[2]=0.7f;
        LIGHT_THEME.rampPositions[0]=0.35f;
        LIGHT_THEME.rampPositions[1]=1;

        DARK_THEME.rampOffsets[1]=0.26f;
        DARK_THEME.rampOffsets[2]=0.45f;
        DARK_THEME.rampPositions[0]=0.35f;
        DARK_THEME.rampPositions[1]=1;

        WARM_THEME.rampOffsets[0]=0.55f;
        WARM_THEME.rampOffsets[1]=0.74f;
        WARM_THEME.rampPositions[1]=0.3f;
        WARM_THEME.rampPositions[2]=0.4f;

        COOL_THEME.rampOffsets[0]=0.3f;
        COOL_THEME.rampOffsets[1]=0.5f;
        COOL_THEME.rampOffsets[2]=0.7f;
        COOL_THEME.rampPositions[1]=0.3f;
        COOL_THEME.rampPositions[2]=0.4f;

        MUTED_THEME.rampOffsets[1]=0.26f;
        MUTED_THEME.rampOffsets[2]=0.45f;
        MUTED_THEME.rampPositions[1]=0.3f;
        MUTED_THEME.rampPositions[2]=0.4f;
    }

}
