// FineReport host stand-in.
package com.fr.general;

import java.awt.Dimension;

public enum FRScreen {
    p1440(1440), p1920(1920);
    private final int width;

    FRScreen(int width) { this.width = width; }
    public double getValue() { return width; }

    public static FRScreen getByDimension(Dimension resolution) {
        for (FRScreen screen : values()) {
            if (screen.width == resolution.width) {
                return screen;
            }
        }
        return p1440;
    }
}
