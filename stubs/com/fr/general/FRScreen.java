// FineReport host stand-in.
package com.fr.general;

import java.awt.Dimension;
import java.util.Arrays;

public enum FRScreen {
    p1440(1440), p1920(1920);
    private final int width;

    FRScreen(int width) { this.width = width; }
    public double getValue() { return width; }

    public static FRScreen getByDimension(Dimension resolution) {
        return Arrays.stream(values()).filter(screen -> screen.width == resolution.width).findFirst().orElse(p1440);
    }
}
