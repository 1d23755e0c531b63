/*
 * Maps a point inside a screen rectangle to one cell of a fixed grid and returns the JavaFX colour
 * that cell's operation on the colour helper objects produces, so each cell exercises one
 * constructor, slider call, setter or similarity test. Each grid method scans equal slices of
 * bounds for the column and row, turns x and xSlider into an offset within the cell, then a nested
 * switch runs that cell's operation on a working object held in a field. Because color,
 * colorTransparency and rainbowSoftColor persist between calls, a cell that adjusts rather than
 * replaces builds on what earlier calls left.
 */
package daldaLin;

import javafx.geometry.Rectangle2D;
import javafx.scene.paint.Color;

/**
 * Every grid method writes xRectangleNum, yRectangleNum, xSlid and fxColor, so after a call these
 * fields describe the cell last hit and the colour it gave.
 */
public final class Diagnostics {
    /**
     * Area that the grids divide; the default is a 1920 by 1080 rectangle at the origin, and the
     * constructor replaces it with its argument.
     */
    public javafx.geometry.Rectangle2D bounds = new javafx.geometry.Rectangle2D(0, 0, 1920, 1080);
    /**
     * Checker used by the ColorTooSimilar grid; its cells either replace it with a new instance or
     * call set on it, so later cells test with whatever instance the last such cell left.
     */
    public ColorTooSimilar colorTooSimilar = new ColorTooSimilar(false);
    /**
     * Packed ARGB integer built from the working colour in the ColorTooSimilar grid so it can be
     * compared with oxylblue0FFNum; the ColorSlider grid declares a local of the same name and
     * leaves this field untouched.
     */
    int tempColorNum = 0;
    /**
     * Channel values from the last ColorSlider grid call; that call points this field at the
     * working slider's own array, so the two share storage afterwards.
     */
    public double[] rgb = { 0, 0, 0 };
    /**
     * Alpha-last array of fitted channels: the ColorSlider grid writes the first three entries and
     * sets the fourth to 1, while the row 2 cells of the rainbow grids replace the array with
     * green's channels plus 1.
     */
    public double[] argb = { 0, 0, 0, 1 };
    /**
     * Colour returned by the last grid call or set; it is null until one of them runs, so
     * ToFXColor and get return null on a fresh instance.
     */
    public Color fxColor; //rgb is in 0-255
    //<editor-fold defaultstate="collapsed" desc="Standard colors">
    ColorSlider black = new ColorSlider(new double[] { 0.0, 0.0, 0.0 });
    /**
     * Each standard slider is built from red, green and blue on the 0 to 255 scale; the grids read
     * them through ToFXColor, rgb or fxColor and pass them as fixed endpoints or replacement
     * colours.
     */
    ColorSlider white = new ColorSlider(new double[] { 255.0, 255.0, 255.0 });
    ColorSlider skyblue = new ColorSlider(new double[] { 134.0, 206.0, 249.0 });
    ColorSlider oxylblue = new ColorSlider(new double[] { 0.0, 255.0, 255.0 });
    ColorSlider pink = new ColorSlider(new double[] { 255.0, 64.0, 143.0 });
    ColorSlider blue = new ColorSlider(new double[] { 0.0, 0.0, 192.0 });
    ColorSlider red = new ColorSlider(new double[] { 193.0, 0.0, 0.0 });
    ColorSlider purple = new ColorSlider(new double[] { 122.0, 0.0, 178.0 });
    ColorSlider orange = new ColorSlider(new double[] { 255.0, 134.0, 0.0 });
    ColorSlider green = new ColorSlider(new double[] { 0.0, 133.0, 50.0 });
    ColorSlider yellow = new ColorSlider(new double[] { 246.0, 252.0, 15.0 });
    ColorSlider teal = new ColorSlider(new double[] { 3.0, 224.0, 149.0 });
    ColorSlider bronze = new ColorSlider(new double[] { 152.0, 123.0, 46.0 });
    ColorSlider silver = new ColorSlider(new double[] { 193.0, 192.0, 192.0 });
    ColorSlider gold = new ColorSlider(new double[] { 205.0, 191.0, 44.0 });
    ColorSlider lime = new ColorSlider(new double[] { 126.0, 193.0, 33.0 });
    ColorSlider brown = new ColorSlider(new double[] { 131.0, 103.0, 71.0 });
    ColorSlider neongreen = new ColorSlider(new double[] { 0.0, 255.0, 0.0 });
    /**
     * Same channels as oxylblue under a separate name; the similarity cells compare against this
     * one and against the packed constant below.
     */
    ColorSlider oxylblue0FF = new ColorSlider(new double[] { 0.0, 255.0, 255.0 });
    /**
     * Packs as alpha 0xFF, red 0x00, green 0xFF, blue 0xFF, matching the {0, 255, 255} of
     * oxylblue0FF at full opacity, which is what the packed-integer similarity checks compare
     * with.
     */
    int oxylblue0FFNum = 0xFF00FFFF; // ARGB value of oxylblue0FF
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="Standard transparent colors">
    TransparencySlider blackT = new TransparencySlider(new double[] { 0.0, 0.0, 0.0 });
    /**
     * Transparent counterparts with the same channels as the standard sliders; the
     * TransparencySlider grid uses them as endpoints, and some cells pass their argb arrays to
     * constructors.
     */
    TransparencySlider whiteT = new TransparencySlider(new double[] { 255.0, 255.0, 255.0 });
    TransparencySlider skyblueT = new TransparencySlider(new double[] { 134.0, 206.0, 249.0 });
    TransparencySlider oxylblueT = new TransparencySlider(new double[] { 0.0, 255.0, 255.0 });
    TransparencySlider pinkT = new TransparencySlider(new double[] { 255.0, 64.0, 143.0 });
    TransparencySlider blueT = new TransparencySlider(new double[] { 0.0, 0.0, 192.0 });
    TransparencySlider redT = new TransparencySlider(new double[] { 193.0, 0.0, 0.0 });
    TransparencySlider purpleT = new TransparencySlider(new double[] { 122.0, 0.0, 178.0 });
    TransparencySlider orangeT = new TransparencySlider(new double[] { 255.0, 134.0, 0.0 });
    /**
     * greenT alone is given a fourth entry, 0.5; the top-right cell of the TransparencySlider grid
     * builds a new working object from greenT.argb.
     */
    TransparencySlider greenT = new TransparencySlider(new double[] { 0.0, 133.0, 50.0, 0.5 });
    TransparencySlider yellowT = new TransparencySlider(new double[] { 246.0, 252.0, 15.0 });
    TransparencySlider tealT = new TransparencySlider(new double[] { 3.0, 224.0, 149.0 });
    TransparencySlider bronzeT = new TransparencySlider(new double[] { 152.0, 123.0, 46.0 });
    TransparencySlider silverT = new TransparencySlider(new double[] { 193.0, 192.0, 192.0 });
    TransparencySlider goldT = new TransparencySlider(new double[] { 205.0, 191.0, 44.0 });
    TransparencySlider limeT = new TransparencySlider(new double[] { 126.0, 193.0, 33.0 });
    TransparencySlider brownT = new TransparencySlider(new double[] { 131.0, 103.0, 71.0 });
    TransparencySlider neongreenT = new TransparencySlider(new double[] { 0.0, 255.0, 0.0 });
    TransparencySlider oxylblue0FFT = new TransparencySlider(new double[] { 0.0, 255.0, 255.0 });
    //</editor-fold>
    Color[] imperialFXcolors = {
            green.ToFXColor(),
            blue.ToFXColor(),
            purple.ToFXColor(),
            blue.ToFXColor(),
            green.ToFXColor(),
    };
    /**
     * Six channel arrays, green, blue, purple, purple, blue, green; the initializer stores the
     * arrays that the standard sliders' rgb fields refer to, not fresh copies. It fits the
     * ARGBcolorArray parameter of the RainbowSoftColor grid.
     */
    double[][] imperialColorsNum = {
            green.rgb,
            blue.rgb,
            purple.rgb,
            purple.rgb,
            blue.rgb,
            green.rgb,
    };
    /**
     * Five colours, red, orange, gold, orange, red, in the form the FXcolorArray parameter of the
     * rainbow grids takes.
     */
    Color[] imperialFXcolorsReverse = {
            red.ToFXColor(),
            orange.ToFXColor(),
            gold.ToFXColor(),
            orange.ToFXColor(),
            red.ToFXColor(),
    };
    /**
     * Six-entry channel form of the red, orange, gold palette in mirrored order, again holding the
     * standard sliders' own arrays.
     */
    double[][] imperialColorsReverseNum = {
            red.rgb,
            orange.rgb,
            gold.rgb,
            gold.rgb,
            orange.rgb,
            red.rgb,
    };
    /**
     * A two-entry palette of black only, usable wherever an FXcolorArray is taken.
     */
    Color[] doubleBlack = {
            black.ToFXColor(),
            black.ToFXColor(),
    };
    /**
     * color starts as a copy of black. The white and black cases further down make it a copy of
     * white or black again, so nothing done through color reaches those standard sliders.
     */
    ColorSlider color = new ColorSlider(black.rgb);
    /**
     * Working object of the TransparencySlider grid, starting at black with opacity 1; cells
     * either rebuild it or call a slider function on it.
     */
    TransparencySlider colorTransparency = new TransparencySlider(new double[] { 0, 0, 0, 1 });
    /**
     * Working object of both the RainbowSoftColor and RainbowPattern2D grids, so a cell hit in one
     * grid changes what the other starts from.
     */
    RainbowSoftColor rainbowSoftColor = new RainbowSoftColor(new double[] { 0, 0, 0, 1 });
    RainbowPattern2D rainbowPattern2D = new RainbowPattern2D(new double[] { 0, 0, 0, 1 });
    /**
     * Last answer of the two ColorTooSimilarFunction overloads in this class; each call overwrites
     * it.
     */
    boolean tooSimilar = false;
    /**
     * Column found by the last grid call; it equals the column count when x lies outside bounds,
     * and then no column case matches.
     */
    int xRectangleNum = 0;
    /**
     * Row found by the last grid call, with the same past-the-end value when y lies outside
     * bounds.
     */
    int yRectangleNum = 0;
    /**
     * Value ColorValueFitter last worked on, left wrapped but not rounded.
     */
    public double colorBeingChecked = 0;
    /**
     * Value OpacityValueFitter last worked on, starting at 1.
     */
    public double opacityBeingChecked = 1;
    /**
     * Offset of x within its cell after the last grid call, in the pixel units of bounds; the
     * rainbow grids leave it stretched, and the selector method reads it from here.
     */
    public double xSlid = 0;
    /**
     * Only bounds comes from the argument; field initializers run before this body, so the
     * palettes and working objects already exist when it does.
     */
    public Diagnostics(javafx.geometry.Rectangle2D Bounds) {
        bounds = Bounds;
    }
    /**
     * Returns the colour cached by the last grid call or set without recomputing it.
     */
    public Color ToFXColor() {
        return fxColor;
    }
    /**
     * Three by three grid whose cells test colour similarity. Before the switch every call runs
     * color.ColorSliderFunction with the cell width, xSlid, purple and oxylblue0FF, and each cell
     * then tests that result or replaces it; the bottom-right cell has no case and returns the
     * slider result as it stands.
     */
    public Color ColorTooSimilar(double x, double y, double xSlider) {
        int xRectangleQuantity = 3;
        int yRectangleQuantity = 3;
        // Scans columns left to right; each slice includes both edges, so a point exactly on a
        // shared edge goes to the left column. With bounds 0, 0, 1920, 1080 and x = 700 the slices
        // end at 640, 1280 and 1920, so column 1 is found.
        for (xRectangleNum = 0; xRectangleNum < xRectangleQuantity; xRectangleNum++) {
            if (x >= bounds.getMinX() + bounds.getWidth() * xRectangleNum / xRectangleQuantity && x <= bounds.getMinX() + bounds.getWidth() * (xRectangleNum + 1) / xRectangleQuantity) {
                break;
            }
        }
        // Same scan for rows; y = 500 with height 1080 lands in row 1, whose slice runs from 360
        // to 720.
        for (yRectangleNum = 0; yRectangleNum < yRectangleQuantity; yRectangleNum++) {
            if (y >= bounds.getMinY() + bounds.getHeight() * yRectangleNum / yRectangleQuantity && y <= bounds.getMinY() + bounds.getHeight() * (yRectangleNum + 1) / yRectangleQuantity) {
                break;
            }
        }
        // Subtracts the column index times the whole width and xSlider divided by the column
        // count; with x = 700, xSlider = 300, column 1 and width 1920 that is 700 - 1920 - 100 =
        // -1320.
        xSlid = x - bounds.getMinX() - xRectangleNum * bounds.getWidth() - xSlider / xRectangleQuantity;
        // Adds whole cell widths until the value is not negative: with a 640 cell, -1320 becomes
        // -680, -40, then 600. The result depends only on the value modulo the cell width, so
        // xSlider shifts the pattern the same way in every cell.
        while (xSlid < 0) {
            xSlid += bounds.getWidth() / xRectangleQuantity;
        }
        // Brings values above one cell width back down, leaving xSlid between 0 and the cell width
        // inclusive; exactly 640 stays 640.
        while (xSlid > bounds.getWidth() / xRectangleQuantity) {
            xSlid -= bounds.getWidth() / xRectangleQuantity;
        }
        color.ColorSliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, purple.ToFXColor(), oxylblue0FF.ToFXColor());
        // Outer switch on row, inner on column; a point outside bounds gives index 3 in that
        // direction and no case runs.
        switch (yRectangleNum) {
            case 0:
                switch (xRectangleNum) {
                    case 0:
                        // Top-left cell: a fresh default checker replaces colorTooSimilar, and its
                        // tooSimilar field alone picks orange or yellow; later cells in other rows
                        // then use this new instance.
                        colorTooSimilar = new ColorTooSimilar();
                        if (colorTooSimilar.tooSimilar) {
                            color.set(orange.ToFXColor());
                        } else {
                            color.set(yellow.ToFXColor());
                        }
                        break;
                    case 1:
                        // Same pattern with the constructor taking true, choosing lime or orange.
                        colorTooSimilar = new ColorTooSimilar(true);
                        if (colorTooSimilar.tooSimilar) {
                            color.set(lime.ToFXColor());
                        } else {
                            color.set(orange.ToFXColor());
                        }
                        break;
                    case 2:
                        // Packs the working colour into an ARGB int: red times 65536 and green
                        // times 256 put each channel in its byte, and 0xFF000000 supplies full
                        // alpha. For {0, 255, 255}: -16777216 + 0 + 65280 + 255 = -16711681, which
                        // is 0xFF00FFFF and equals oxylblue0FFNum. The blue term is a double, so
                        // the whole sum is cast at the end.
                        tempColorNum = (int) (0xFF000000 + (int) (color.ToFXColor().getRed() * 255 * 65536) + (int) (color.ToFXColor().getGreen() * 255 * 256) + color.ToFXColor().getBlue() * 255);
                        // Integer form of the checker against the packed constant; silver when it
                        // reports a match, neongreen otherwise.
                        if (colorTooSimilar.ColorTooSimilarFunction(tempColorNum, oxylblue0FFNum)) {
                            color.set(silver.ToFXColor());
                        } else {
                            color.set(neongreen.ToFXColor());
                        }
                        break;
                }
                break;
            case 1:
                switch (xRectangleNum) {
                    case 0:
                        // Compares the colours as JavaFX objects; only a match changes the colour,
                        // otherwise the slider result is returned.
                        if (colorTooSimilar.ColorTooSimilarFunction(color.ToFXColor(), oxylblue0FF.ToFXColor())) {
                            color.set(green.ToFXColor());
                        }
                        break;
                    case 1:
                        // Calls set on the current checker instead of replacing it, then branches
                        // on its tooSimilar field, pink or orange.
                        colorTooSimilar.set(true);
                        if (colorTooSimilar.tooSimilar) {
                            color.set(pink.ToFXColor());
                        } else {
                            color.set(orange.ToFXColor());
                        }
                        break;
                    case 2:
                        tempColorNum = (int) (0xFF000000 + (int) (color.ToFXColor().getRed() * 255 * 65536) + (int) (color.ToFXColor().getGreen() * 255 * 256) + color.ToFXColor().getBlue() * 255);
                        // Three-argument form passes 111 along with the packed values; skyblue
                        // when the checker reports a match, bronze otherwise.
                        if (colorTooSimilar.ColorTooSimilarFunction(tempColorNum, oxylblue0FFNum, 111)) {
                            color.set(skyblue.ToFXColor());
                        } else {
                            color.set(bronze.ToFXColor());
                        }
                        break;
                }
                break;
            case 2:
                switch (xRectangleNum) {
                    case 0:
                        tempColorNum = (int) (0xFF000000 + (int) (color.ToFXColor().getRed() * 255 * 65536) + (int) (color.ToFXColor().getGreen() * 255 * 256) + color.ToFXColor().getBlue() * 255);
                        // Same packing with 82 passed; only a match changes the colour, to
                        // neongreen.
                        if (colorTooSimilar.ColorTooSimilarFunction(tempColorNum, oxylblue0FFNum, 82)) {
                            color.set(neongreen.ToFXColor());
                        }
                        break;
                    case 1:
                        // Colour-object form with 82 passed; only a match changes the colour, to
                        // gold.
                        if (colorTooSimilar.ColorTooSimilarFunction(color.ToFXColor(), oxylblue0FF.ToFXColor(), 82)) {
                            color.set(gold.ToFXColor());
                        }
                        break;
                }
                break;
        }
        // Caches the result so ToFXColor and get return it until the next grid call.
        fxColor = color.ToFXColor();
        return fxColor; //can only return one variable at a time
    }
    /**
     * Five-row, three-column grid exercising ColorSlider's constructors, slider functions and
     * setters. No slider call precedes the switch here, so a cell that only adjusts color builds
     * on whatever the last call left, while row 0 and several later cells replace it. Afterwards
     * the channel arrays of this class are refreshed from the working slider.
     */
    public Color ColorSlider(double x, double y, double xSlider, double BrightnessMultiplyer, int Gradations) {
        int xRectangleQuantity = 3;
        int yRectangleQuantity = 5;
        for (xRectangleNum = 0; xRectangleNum < xRectangleQuantity; xRectangleNum++) {
            if (x >= bounds.getMinX() + bounds.getWidth() * xRectangleNum / xRectangleQuantity && x <= bounds.getMinX() + bounds.getWidth() * (xRectangleNum + 1) / xRectangleQuantity) {
                break;
            }
        }
        // Five rows: with height 1080 each row is 216 high, so y = 500 is in row 2.
        for (yRectangleNum = 0; yRectangleNum < yRectangleQuantity; yRectangleNum++) {
            if (y >= bounds.getMinY() + bounds.getHeight() * yRectangleNum / yRectangleQuantity && y <= bounds.getMinY() + bounds.getHeight() * (yRectangleNum + 1) / yRectangleQuantity) {
                break;
            }
        }
        xSlid = x - bounds.getMinX() - xRectangleNum * bounds.getWidth() - xSlider / xRectangleQuantity;
        while (xSlid < 0) {
            xSlid += bounds.getWidth() / xRectangleQuantity;
        }
        while (xSlid > bounds.getWidth() / xRectangleQuantity) {
            xSlid -= bounds.getWidth() / xRectangleQuantity;
        }
        switch (yRectangleNum) {
            case 0:
                switch (xRectangleNum) {
                    case 0:
                        // Row 0 replaces the working slider: the default constructor, white's
                        // colour, or green's channels from ToRGB.
                        color = new ColorSlider();
                        break;
                    case 1:
                        color = new ColorSlider(white.fxColor);
                        break;
                    case 2:
                        color = new ColorSlider(green.ToRGB());
                        break;
                }
                break;
            case 1:
                switch (xRectangleNum) {
                    case 0:
                        // Row 1 calls the slider with the cell width and xSlid plus, depending on
                        // column, nothing more, a brightness factor, or a gradation count.
                        color.ColorSliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, green.ToFXColor(), purple.ToFXColor());
                        break;
                    case 1:
                        color.ColorSliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, blue.ToFXColor(), green.ToFXColor());
                        break;
                    case 2:
                        color.ColorSliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, purple.ToFXColor(), green.ToFXColor(), Gradations);
                        break;
                }
                break;
            case 2:
                switch (xRectangleNum) {
                    case 0:
                        // Brightness and gradations together, sliding purple to green.
                        color.ColorSliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, purple.ToFXColor(), green.ToFXColor(), Gradations);
                        break;
                    case 1:
                        // The test uses ==, so the branch depends on whether get returns the same
                        // Color object given to set; either way color is replaced, blue or red.
                        color.set(Color.CHOCOLATE);
                        if (color.get() == Color.CHOCOLATE) {
                            color = new ColorSlider(Color.BLUE);
                        } else {
                            color = new ColorSlider(Color.RED);
                        }
                        break;
                    case 2:
                        // Builds a new slider from the colour the current slider's ToFXColor
                        // produces for pink's channels.
                        color = new ColorSlider(color.ToFXColor(pink.rgb));
                        break;
                }
                break;
            case 3:
                switch (xRectangleNum) {
                    case 0:
                        // Row 3 runs a slider and then a similarity check; this cell packs the
                        // colour as the ColorTooSimilar grid does and compares it with
                        // oxylblue0FFNum, turning a match into neongreen.
                        color.ColorSliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, blue.ToFXColor(), oxylblue0FF.ToFXColor());
                        // Declared locally, so it hides the field of the same name; the field
                        // keeps its last value from the ColorTooSimilar grid.
                        int tempColorNum = (int) (0xFF000000 + (int) (color.ToFXColor().getRed() * 255 * 65536) + (int) (color.ToFXColor().getGreen() * 255 * 256) + color.ToFXColor().getBlue() * 255);
                        if (color.ColorTooSimilarFunction(tempColorNum, oxylblue0FFNum)) {
                            color.set(neongreen.ToFXColor());
                        }
                        break;
                    case 1:
                        color.ColorSliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, purple.ToFXColor(), oxylblue0FF.ToFXColor());
                        // Colour-object comparison on the working slider; a match becomes
                        // MEDIUMSEAGREEN.
                        if (color.ColorTooSimilarFunction(color.ToFXColor(), oxylblue0FF.ToFXColor())) {
                            color.set(Color.MEDIUMSEAGREEN);
                        }
                        break;
                    case 2:
                        // Asks the slider's own fitter for 5000 and -5000; white when both results
                        // lie in 0 to 255, black otherwise.
                        if (0 <= color.ColorValueFitter(5000) && color.ColorValueFitter(5000) <= 255 && 0 <= color.ColorValueFitter(-5000) && color.ColorValueFitter(-5000) <= 255) {
                            color = new ColorSlider(white.rgb);
                        } else {
                            color = new ColorSlider(black.rgb);
                        }
                        break;
                }
                break;
            case 4:
                switch (xRectangleNum) {
                    case 0:
                        // Row 4 sets the working slider in place, to AQUAMARINE or to orange's
                        // channels given as an array, or replaces it with a new gold slider.
                        color.set(Color.AQUAMARINE);
                        break;
                    case 1:
                        // A new three-entry array on each call, so the slider never receives
                        // orange's own array.
                        color.set(new double[] { 255.0, 134.0, 0.0 });
                        break;
                    case 2:
                        // Replaces the working slider, so the next cell that only adjusts color
                        // starts from gold.
                        color = new ColorSlider(gold.rgb);
                        break;
                }
                break;
        }
        // rgb now refers to the slider's own array, so the loop below writes fitted values back
        // into the slider's channels as well.
        rgb = color.rgb;
        // Each of the three channels is fitted: 300 becomes 45 and -10 becomes 245, and argb gets
        // the same value, since fitting a value already in 0 to 255 leaves it unchanged.
        for (int z = 0; z <= 2; z++) {
            rgb[z] = ColorValueFitter(color.rgb[z]);
            argb[z] = ColorValueFitter(rgb[z]);
        }
        // Opacity in argb is always 1 for this grid.
        argb[3] = 1;
        fxColor = color.ToFXColor();
        return fxColor; //can only return one variable at a time
    }
    /**
     * Six-row, four-column grid exercising TransparencySlider with the same column, row and xSlid
     * steps. Cells either rebuild colorTransparency or call TransparencySliderFunction on it with
     * the cell width, xSlid and transparent palette colours, plus combinations of brightness,
     * gradations and the two opacities; OpacityBefore and OpacityAfter reach only the cells that
     * pass them.
     */
    public Color TransparencySlider(double x, double y, double xSlider, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter) {
        int xRectangleQuantity = 4;
        int yRectangleQuantity = 6;
        for (xRectangleNum = 0; xRectangleNum < xRectangleQuantity; xRectangleNum++) {
            if (x >= bounds.getMinX() + bounds.getWidth() * (xRectangleNum) / xRectangleQuantity && x <= bounds.getMinX() + bounds.getWidth() * (xRectangleNum + 1) / xRectangleQuantity) {
                break;
            }
        }
        for (yRectangleNum = 0; yRectangleNum < yRectangleQuantity; yRectangleNum++) {
            if (y >= bounds.getMinY() + bounds.getHeight() * (yRectangleNum) / yRectangleQuantity && y <= bounds.getMinY() + bounds.getHeight() * (yRectangleNum + 1) / yRectangleQuantity) {
                break;
            }
        }
        // Cell width here is a quarter of bounds; with width 1920 it is 480, and x = 700, xSlider
        // = 300 in column 1 gives 700 - 1920 - 75 = -1295, which the loops below wrap to 145.
        xSlid = x - bounds.getMinX() - xRectangleNum * bounds.getWidth() - xSlider / xRectangleQuantity;
        while (xSlid < 0) {
            xSlid += bounds.getWidth() / xRectangleQuantity;
        }
        while (xSlid > bounds.getWidth() / xRectangleQuantity) {
            xSlid -= bounds.getWidth() / xRectangleQuantity;
        }
        switch (yRectangleNum) {
            case 0:
                switch (xRectangleNum) {
                    case 0:
                        // Row 0 rebuilds the working object: default, white's colour, green's
                        // channels, or greenT's four entries including its 0.5.
                        colorTransparency = new TransparencySlider();
                        break;
                    case 1:
                        colorTransparency = new TransparencySlider(white.fxColor);
                        break;
                    case 2:
                        colorTransparency = new TransparencySlider(green.rgb);
                        break;
                    case 3:
                        colorTransparency = new TransparencySlider(greenT.argb);
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                switch (xRectangleNum) {
                    case 0:
                        // Row 1 varies the argument list: two colours, then one opacity, then two
                        // opacities, then a brightness factor placed between the colours.
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, greenT.ToFXColor(), purpleT.ToFXColor());
                        break;
                    case 1:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, blueT.ToFXColor(), greenT.ToFXColor(), OpacityBefore);
                        break;
                    case 2:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, blueT.ToFXColor(), redT.ToFXColor(), OpacityBefore, OpacityAfter);
                        break;
                    case 3:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, redT.ToFXColor(), BrightnessMultiplyer, purpleT.ToFXColor());
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                switch (xRectangleNum) {
                    case 0:
                        // Row 2 adds brightness with one or two opacities, then gradations with no
                        // opacity or one.
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, blueT.ToFXColor(), BrightnessMultiplyer, brownT.ToFXColor(), OpacityBefore);
                        break;
                    case 1:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, yellowT.ToFXColor(), BrightnessMultiplyer, redT.ToFXColor(), OpacityBefore, OpacityAfter);
                        break;
                    case 2:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, Gradations, bronzeT.ToFXColor(), silverT.ToFXColor());
                        break;
                    case 3:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, Gradations, silverT.ToFXColor(), goldT.ToFXColor(), OpacityBefore);
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                switch (xRectangleNum) {
                    case 0:
                        // Row 3 passes gradations with both opacities, then brightness with
                        // gradations and no, one or both opacities.
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, Gradations, bronzeT.ToFXColor(), goldT.ToFXColor(), OpacityBefore, OpacityAfter);
                        break;
                    case 1:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, yellowT.ToFXColor(), blueT.ToFXColor());
                        break;
                    case 2:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, orangeT.ToFXColor(), blueT.ToFXColor(), OpacityBefore);
                        break;
                    case 3:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, greenT.ToFXColor(), goldT.ToFXColor(), OpacityBefore, OpacityAfter);
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                switch (xRectangleNum) {
                    case 0:
                        // Row 4 starts by rebuilding from DEEPSKYBLUE.
                        colorTransparency = new TransparencySlider(Color.DEEPSKYBLUE);
                        break;
                    case 1:
                        // Rebuilds from the colour the current object's ToFXColor yields for
                        // pinkT's entries.
                        colorTransparency = new TransparencySlider(colorTransparency.ToFXColor(pinkT.argb));
                        break;
                    case 2:
                        // Slides blueT to oxylblue0FFT, then checks the result against
                        // oxylblue0FFT; a match becomes neongreenT.
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, blueT.ToFXColor(), oxylblue0FFT.ToFXColor());
                        // Stored only for the comparison; the assignment after the switch replaces
                        // it.
                        fxColor = colorTransparency.ToFXColor();
                        if (colorTransparency.ColorTooSimilarFunction(fxColor, oxylblue0FFT.ToFXColor())) {
                            colorTransparency.set(neongreenT.ToFXColor());
                        }
                        break;
                    case 3:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, purpleT.ToFXColor(), oxylblue0FFT.ToFXColor());
                        // Passes 111 as a third argument to the check; a match becomes neongreenT.
                        if (colorTransparency.ColorTooSimilarFunction(colorTransparency.ToFXColor(), oxylblue0FFT.ToFXColor(), 111)) {
                            colorTransparency.set(neongreenT.ToFXColor());
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 5:
                switch (xRectangleNum) {
                    case 0:
                        // Tests the object's own colour and opacity fitters at 5000, -5000, 100
                        // and -100; it becomes white only when all four answers lie in range,
                        // black otherwise.
                        if (0 <= colorTransparency.ColorValueFitter(5000) && colorTransparency.ColorValueFitter(5000) <= 255 && 0 <= colorTransparency.ColorValueFitter(-5000) && colorTransparency.ColorValueFitter(-5000) <= 255 && 0 <= colorTransparency.OpacityValueFitter(100) && colorTransparency.OpacityValueFitter(100) <= 1 && 0 <= colorTransparency.OpacityValueFitter(-100) && colorTransparency.OpacityValueFitter(-100) <= 1) {
                            // colorTransparency becomes a copy of whiteT or blackT, so later calls
                            // through it leave those standard sliders alone.
                            colorTransparency = new TransparencySlider(whiteT.argb);
                        } else {
                            colorTransparency = new TransparencySlider(blackT.argb);
                        }
                        break;
                    case 1:
                        // Row 5, columns 1 to 3: AQUAMARINE or orange's channels set in place, or
                        // a rebuild from goldT's entries.
                        colorTransparency.set(Color.AQUAMARINE);
                        break;
                    case 2:
                        colorTransparency.set(new double[] { 255.0, 134.0, 0.0 });
                        break;
                    case 3:
                        colorTransparency = new TransparencySlider(goldT.argb);
                        break;
                    default:
                        break;
                }
                break;
        }
        // Every path, including a point outside bounds that matched no case, returns the working
        // object's current colour.
        fxColor = colorTransparency.ToFXColor();
        return fxColor; //can only return one variable at a time
    }
    /**
     * Seventeen-row, two-column grid exercising RainbowSoftColor, with the outer switch on the
     * column. The caller's palettes arrive as FXcolorArray and ARGBcolorArray, so the
     * custom-colour cells come in pairs, one for each form. Columns are half of bounds wide, and
     * xSlid is stretched before any cell runs.
     */
    public Color RainbowSoftColor(double x, double y, double xSlider, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray, double[][] ARGBcolorArray, double OpacityBefore, double OpacityAfter) {
        int xRectangleQuantity = 2;
        // With height 1080 each row is about 63.5 high, so y = 500 lands in row 7, a custom-colour
        // cell.
        int yRectangleQuantity = 17;
        for (xRectangleNum = 0; xRectangleNum < xRectangleQuantity; xRectangleNum++) {
            if (x >= bounds.getMinX() + bounds.getWidth() * (xRectangleNum) / xRectangleQuantity && x <= bounds.getMinX() + bounds.getWidth() * (xRectangleNum + 1) / xRectangleQuantity) {
                break;
            }
        }
        for (yRectangleNum = 0; yRectangleNum < yRectangleQuantity; yRectangleNum++) {
            if (y >= bounds.getMinY() + bounds.getHeight() * (yRectangleNum) / yRectangleQuantity && y <= bounds.getMinY() + bounds.getHeight() * (yRectangleNum + 1) / yRectangleQuantity) {
                break;
            }
        }
        xSlid = x - bounds.getMinX() - xRectangleNum * bounds.getWidth() - xSlider / xRectangleQuantity;
        while (xSlid < 0) {
            xSlid += bounds.getWidth() / xRectangleQuantity;
        }
        while (xSlid > bounds.getWidth() / xRectangleQuantity) {
            xSlid -= bounds.getWidth() / xRectangleQuantity;
        }
        // Stretches the cell offset by 4/3 and shifts it back by a sixth of a cell, mapping 0 to
        // one cell width onto minus one sixth to seven sixths of it. With width 1920 and two
        // columns the cell is 960, and xSlid then runs from -160 to 1120.
        xSlid = 4.0 / 3 * xSlid - bounds.getWidth() / (6 * xRectangleQuantity);
        switch (xRectangleNum) {
            case 0:
                switch (yRectangleNum) {
                    case 0: // Notable Colors
                        // Rows 0 to 2 of column 0 rebuild the working object: default, white, or
                        // green's channels.
                        rainbowSoftColor = new RainbowSoftColor();
                        break;
                    case 1:
                        rainbowSoftColor = new RainbowSoftColor(white.fxColor);
                        break;
                    case 2:
                        // Replaces the shared argb array with green's channels and opacity 1, so
                        // the next ColorSlider grid call writes into this new array.
                        argb = new double[] { green.rgb[0], green.rgb[1], green.rgb[2], 1 };
                        rainbowSoftColor = new RainbowSoftColor(argb);
                        break;
                    case 3: // rainbows
                        // Rows 3 to 16 call the rainbow and custom-colour functions with the cell
                        // width and stretched xSlid; neighbouring rows differ in reversed order,
                        // adjusted or unadjusted form, transparency, or ARGB versus FX palette.
                        rainbowSoftColor.RainbowSoftColorRainbowFunction(bounds.getWidth() / xRectangleQuantity, xSlid);
                        break;
                    case 4:
                        rainbowSoftColor.RainbowSoftColorFunction(bounds.getWidth() / xRectangleQuantity, xSlid, green.ToFXColor(), purple.ToFXColor());
                        break;
                    case 5:
                        // The true argument and both opacities go in with brightness, gradations
                        // and the blue and green endpoints.
                        rainbowSoftColor.RainbowSoftColorFunction(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, blue.ToFXColor(), green.ToFXColor(), true, OpacityBefore, OpacityAfter);
                        break;
                    case 6:
                        rainbowSoftColor.RainbowSoftColorRainbowFunctionReverse(bounds.getWidth() / xRectangleQuantity, xSlid);
                        break;
                    case 7:
                        // Custom palettes come from the caller, the ARGB form here and the FX form
                        // in the next row; imperialColorsNum and imperialFXcolors have these
                        // shapes.
                        rainbowSoftColor.RainbowSoftCustomColorFunction(bounds.getWidth() / xRectangleQuantity, xSlid, ARGBcolorArray);
                        break;
                    case 8:
                        rainbowSoftColor.RainbowSoftCustomColorFunction(bounds.getWidth() / xRectangleQuantity, xSlid, FXcolorArray);
                        break;
                    case 9:
                        rainbowSoftColor.RainbowSoftColorRainbowFunctionUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations);
                        break;
                    case 10:
                        rainbowSoftColor.RainbowSoftColorRainbowFunctionReverseUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations);
                        break;
                    case 11:
                        rainbowSoftColor.RainbowSoftColorRainbowFunctionAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations);
                        break;
                    case 12:
                        rainbowSoftColor.RainbowSoftColorRainbowFunctionReverseAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations);
                        break;
                    case 13:
                        rainbowSoftColor.RainbowSoftColorRainbowTransparencyFunctionUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
                        break;
                    case 14:
                        rainbowSoftColor.RainbowSoftColorRainbowTransparencyFunctionReverseUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
                        break;
                    case 15:
                        rainbowSoftColor.RainbowSoftCustomColorFunctionUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, ARGBcolorArray);
                        break;
                    case 16:
                        rainbowSoftColor.RainbowSoftCustomColorFunctionUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, FXcolorArray);
                        break;
                }
                break;
            case 1:
                switch (yRectangleNum) {
                    case 0:
                        // Column 1 continues with the adjusted and transparency variants in rows 0
                        // to 7, again as ARGB and FX pairs.
                        rainbowSoftColor.RainbowSoftCustomColorFunctionAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, ARGBcolorArray);
                        break;
                    case 1:
                        rainbowSoftColor.RainbowSoftCustomColorFunctionAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, FXcolorArray);
                        break;
                    case 2:
                        // Transparency variants take both opacities along with brightness and
                        // gradations.
                        rainbowSoftColor.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, ARGBcolorArray, OpacityBefore, OpacityAfter);
                        break;
                    case 3:
                        rainbowSoftColor.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter);
                        break;
                    case 4:
                        rainbowSoftColor.RainbowSoftColorRainbowTransparencyFunctionAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
                        break;
                    case 5:
                        rainbowSoftColor.RainbowSoftColorRainbowTransparencyFunctionReverseAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
                        break;
                    case 6:
                        rainbowSoftColor.RainbowSoftCustomColorTransparencyFunctionAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, ARGBcolorArray, OpacityBefore, OpacityAfter);
                        break;
                    case 7:
                        rainbowSoftColor.RainbowSoftCustomColorTransparencyFunctionAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter);
                        break;
                    case 8:
                        // Builds from bronzeT's entries, then rebuilds from that object's own
                        // colour.
                        rainbowSoftColor = new RainbowSoftColor(bronzeT.argb);
                        rainbowSoftColor = new RainbowSoftColor(rainbowSoftColor.ToFXColor());
                        break;
                    case 9:
                        // Rebuilds from the colour the current object gives for silverT's entries.
                        rainbowSoftColor = new RainbowSoftColor(rainbowSoftColor.ToFXColor(silverT.argb));
                        break;
                    case 10:
                        rainbowSoftColor.RainbowSoftColorFunction(bounds.getWidth() / xRectangleQuantity, xSlid, blue.ToFXColor(), oxylblue.ToFXColor());
                        fxColor = rainbowSoftColor.ToFXColor();
                        // This check passes 100; a match replaces the object with neongreen.
                        if (rainbowSoftColor.ColorTooSimilarFunction(fxColor, oxylblue.ToFXColor(), 100)) {
                            rainbowSoftColor = new RainbowSoftColor(neongreen.ToFXColor());
                        }
                        break;
                    case 11:
                        // purple to oxylblue0FF slide, then the two-colour check; a match replaces
                        // the object with neongreen.
                        rainbowSoftColor.RainbowSoftColorFunction(bounds.getWidth() / xRectangleQuantity, xSlid, purple.ToFXColor(), oxylblue0FF.ToFXColor());
                        if (rainbowSoftColor.ColorTooSimilarFunction(rainbowSoftColor.ToFXColor(), oxylblue0FF.ToFXColor())) {
                            rainbowSoftColor = new RainbowSoftColor(neongreen.ToFXColor());
                        }
                        break;
                    case 12:
                        // White when the object's colour fitter keeps 5000 and -5000 within 0 to
                        // 255, black otherwise.
                        if (0 <= rainbowSoftColor.ColorValueFitter(5000) && rainbowSoftColor.ColorValueFitter(5000) <= 255 && 0 <= rainbowSoftColor.ColorValueFitter(-5000) && rainbowSoftColor.ColorValueFitter(-5000) <= 255) {
                            rainbowSoftColor = new RainbowSoftColor(white.ToFXColor());
                        } else {
                            rainbowSoftColor = new RainbowSoftColor(black.ToFXColor());
                        }
                        break;
                    case 13:
                        // Opacity counterpart: white when the object's opacity fitter keeps 100
                        // and -100 within 0 to 1.
                        if (0 <= rainbowSoftColor.OpacityValueFitter(100) && rainbowSoftColor.OpacityValueFitter(100) <= 1 && 0 <= rainbowSoftColor.OpacityValueFitter(-100) && rainbowSoftColor.OpacityValueFitter(-100) <= 1) {
                            rainbowSoftColor = new RainbowSoftColor(white.ToFXColor());
                        } else {
                            rainbowSoftColor = new RainbowSoftColor(black.ToFXColor());
                        }
                        break;
                    case 14:
                        // Sets four entries in place, opacity 1 last.
                        rainbowSoftColor.set(new double[] { 255.0, 134.0, 0.0, 1 });
                        break;
                    case 15:
                        rainbowSoftColor.set(Color.AQUAMARINE);
                        break;
                    case 16:
                        // Builds from gold, then sets the object to its own colour.
                        rainbowSoftColor = new RainbowSoftColor(gold.ToFXColor());
                        rainbowSoftColor.set(rainbowSoftColor.ToFXColor());
                        break;
                }
                break;
        }
        // Returns whatever the working object holds, so a point outside bounds returns it
        // unchanged.
        fxColor = rainbowSoftColor.ToFXColor();
        return fxColor;
    }
    /**
     * Ten-column, five-row grid that reuses the RainbowSoftColor cases on the same
     * rainbowSoftColor object, taking only the FX palette form. Only columns 0 and 1 have cases;
     * in the other columns nothing changes and the current colour is returned.
     */
    public Color RainbowPattern2D(double x, double y, double xSlider, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray, double OpacityBefore, double OpacityAfter) {
        int xRectangleQuantity = 10;
        int yRectangleQuantity = 5;
        for (xRectangleNum = 0; xRectangleNum < xRectangleQuantity; xRectangleNum++) {
            if (x >= bounds.getMinX() + bounds.getWidth() * (xRectangleNum) / xRectangleQuantity && x <= bounds.getMinX() + bounds.getWidth() * (xRectangleNum + 1) / xRectangleQuantity) {
                break;
            }
        }
        for (yRectangleNum = 0; yRectangleNum < yRectangleQuantity; yRectangleNum++) {
            if (y >= bounds.getMinY() + bounds.getHeight() * (yRectangleNum) / yRectangleQuantity && y <= bounds.getMinY() + bounds.getHeight() * (yRectangleNum + 1) / yRectangleQuantity) {
                break;
            }
        }
        // With ten columns the cell is 192 wide for width 1920; x = 700, xSlider = 300 falls in
        // column 3 and gives 700 - 5760 - 30 = -5090, which the loops below wrap to 94.
        xSlid = x - bounds.getMinX() - xRectangleNum * bounds.getWidth() - xSlider / xRectangleQuantity;

        while (xSlid < 0) {
            xSlid += bounds.getWidth() / xRectangleQuantity;
        }
        while (xSlid > bounds.getWidth() / xRectangleQuantity) {
            xSlid -= bounds.getWidth() / xRectangleQuantity;
        }
        // Same stretch as the other rainbow grid: a 192 cell maps 0 to 192 onto -32 to 224.
        xSlid = 4.0 / 3 * xSlid - bounds.getWidth() / (6 * xRectangleQuantity);
        switch (xRectangleNum) {
            case 0:
                switch (yRectangleNum) {
                    // Column 0 mirrors column 0 of the RainbowSoftColor grid, without the
                    // ARGB-palette rows 7 and 15.
                    case 0: // Notable Colors
                        rainbowSoftColor = new RainbowSoftColor();
                        break;
                    case 1:
                        rainbowSoftColor = new RainbowSoftColor(white.fxColor);
                        break;
                    case 2:
                        argb = new double[] { green.rgb[0], green.rgb[1], green.rgb[2], 1 };
                        rainbowSoftColor = new RainbowSoftColor(argb);
                        break;
                    case 3: // rainbows
                        rainbowSoftColor.RainbowSoftColorRainbowFunction(bounds.getWidth() / xRectangleQuantity, xSlid);
                        break;
                    case 4:
                        rainbowSoftColor.RainbowSoftColorFunction(bounds.getWidth() / xRectangleQuantity, xSlid, green.ToFXColor(), purple.ToFXColor());
                        break;
                    case 5:
                        rainbowSoftColor.RainbowSoftColorFunction(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, blue.ToFXColor(), green.ToFXColor(), true, OpacityBefore, OpacityAfter);
                        break;
                    case 6:
                        rainbowSoftColor.RainbowSoftColorRainbowFunctionReverse(bounds.getWidth() / xRectangleQuantity, xSlid);
                        break;
                    case 8:
                        rainbowSoftColor.RainbowSoftCustomColorFunction(bounds.getWidth() / xRectangleQuantity, xSlid, FXcolorArray);
                        break;
                    case 9:
                        rainbowSoftColor.RainbowSoftColorRainbowFunctionUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations);
                        break;
                    case 10:
                        rainbowSoftColor.RainbowSoftColorRainbowFunctionReverseUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations);
                        break;
                    case 11:
                        rainbowSoftColor.RainbowSoftColorRainbowFunctionAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations);
                        break;
                    case 12:
                        rainbowSoftColor.RainbowSoftColorRainbowFunctionReverseAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations);
                        break;
                    case 13:
                        rainbowSoftColor.RainbowSoftColorRainbowTransparencyFunctionUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
                        break;
                    case 14:
                        rainbowSoftColor.RainbowSoftColorRainbowTransparencyFunctionReverseUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
                        break;
                    case 16:
                        rainbowSoftColor.RainbowSoftCustomColorFunctionUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, FXcolorArray);
                        break;
                }
                break;
            case 1:
                switch (yRectangleNum) {
                    case 1:
                        // Column 1 keeps the RainbowSoftColor grid's column 1 except its
                        // ARGB-palette rows 0, 2 and 6.
                        rainbowSoftColor.RainbowSoftCustomColorFunctionAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, FXcolorArray);
                        break;
                    case 3:
                        rainbowSoftColor.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter);
                        break;
                    case 4:
                        rainbowSoftColor.RainbowSoftColorRainbowTransparencyFunctionAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
                        break;
                    case 5:
                        rainbowSoftColor.RainbowSoftColorRainbowTransparencyFunctionReverseAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
                        break;
                    case 7:
                        rainbowSoftColor.RainbowSoftCustomColorTransparencyFunctionAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter);
                        break;
                    case 8:
                        rainbowSoftColor = new RainbowSoftColor(bronzeT.argb);
                        rainbowSoftColor = new RainbowSoftColor(rainbowSoftColor.ToFXColor());
                        break;
                    case 9:
                        rainbowSoftColor = new RainbowSoftColor(rainbowSoftColor.ToFXColor(silverT.argb));
                        break;
                    case 10:
                        rainbowSoftColor.RainbowSoftColorFunction(bounds.getWidth() / xRectangleQuantity, xSlid, blue.ToFXColor(), oxylblue.ToFXColor());
                        fxColor = rainbowSoftColor.ToFXColor();
                        if (rainbowSoftColor.ColorTooSimilarFunction(fxColor, oxylblue.ToFXColor(), 100)) {
                            rainbowSoftColor = new RainbowSoftColor(neongreen.ToFXColor());
                        }
                        break;
                    case 11:
                        rainbowSoftColor.RainbowSoftColorFunction(bounds.getWidth() / xRectangleQuantity, xSlid, purple.ToFXColor(), oxylblue0FF.ToFXColor());
                        if (rainbowSoftColor.ColorTooSimilarFunction(rainbowSoftColor.ToFXColor(), oxylblue0FF.ToFXColor())) {
                            rainbowSoftColor = new RainbowSoftColor(neongreen.ToFXColor());
                        }
                        break;
                    case 12:
                        if (0 <= rainbowSoftColor.ColorValueFitter(5000) && rainbowSoftColor.ColorValueFitter(5000) <= 255 && 0 <= rainbowSoftColor.ColorValueFitter(-5000) && rainbowSoftColor.ColorValueFitter(-5000) <= 255) {
                            rainbowSoftColor = new RainbowSoftColor(white.ToFXColor());
                        } else {
                            rainbowSoftColor = new RainbowSoftColor(black.ToFXColor());
                        }
                        break;
                    case 13:
                        if (0 <= rainbowSoftColor.OpacityValueFitter(100) && rainbowSoftColor.OpacityValueFitter(100) <= 1 && 0 <= rainbowSoftColor.OpacityValueFitter(-100) && rainbowSoftColor.OpacityValueFitter(-100) <= 1) {
                            rainbowSoftColor = new RainbowSoftColor(white.ToFXColor());
                        } else {
                            rainbowSoftColor = new RainbowSoftColor(black.ToFXColor());
                        }
                        break;
                    case 14:
                        rainbowSoftColor.set(new double[] { 255.0, 134.0, 0.0, 1 });
                        break;
                    case 15:
                        rainbowSoftColor.set(Color.AQUAMARINE);
                        break;
                    case 16:
                        rainbowSoftColor = new RainbowSoftColor(gold.ToFXColor());
                        rainbowSoftColor.set(rainbowSoftColor.ToFXColor());
                        break;
                }
                break;
        }
        // Reads rainbowSoftColor, the same object the RainbowSoftColor grid uses, so alternating
        // the two grids chains their effects.
        fxColor = rainbowSoftColor.ToFXColor();
        return fxColor;
    }
    /**
     * xSlid here is whatever the most recent grid method left. The colour returned is that of the
     * selector's answer, built from rainbowSoftColor.
     */
    public Object RainbowSoftColorGlobalRainbowSoftSelector(double x, double y, double xSlider, double BrightnessMultiplyer, int Gradations, boolean Adjusted, Color[] FXcolorArray, double OpacityBefore, double OpacityAfter, boolean Reversed, boolean IsColorNum) {
        // The selector's Object answer is cast to RainbowSoftColor, so any other type throws
        // ClassCastException; this method does not assign rainbowSoftColor itself.
        return ((RainbowSoftColor) rainbowSoftColor.GlobalRainbowSoftSelectorFunction(xSlider, xSlid, BrightnessMultiplyer, Gradations, Adjusted, FXcolorArray, OpacityBefore, OpacityAfter, Reversed, IsColorNum)).ToFXColor();
    }
    /**
     * Sums absolute differences of opacity, red, green and blue on JavaFX's 0 to 1 scale, scales
     * by 255 and truncates, giving 0 to 1020; 164 or less counts as too similar. For oxylblue0FF
     * against neongreen only blue differs, by 1.0, giving 255, so the answer is false. The answer
     * is also stored in tooSimilar.
     */
    public Boolean ColorTooSimilarFunction(Color Color1, Color Color2) {
        int currentColorDifference;
        // Opacity is part of the sum, so identical colours at opacity 1 and 0.3 score 178 and are
        // not too similar.
        currentColorDifference = (int) (0xFF * (Math.abs(Color1.getOpacity() - Color2.getOpacity()) + Math.abs(Color1.getRed() - Color2.getRed()) + Math.abs(Color1.getGreen() - Color2.getGreen()) + Math.abs(Color1.getBlue() - Color2.getBlue())));
        if (currentColorDifference <= 164)
        {
            tooSimilar = true;
        } else {
            tooSimilar = false;
        }
        return tooSimilar;
    }
    /**
     * Uses the sliders' rgb arrays directly on the 0 to 255 scale and ignores opacity, so the sum
     * runs to 765 with the same cut of 164. Blue {0, 0, 192} against purple {122, 0, 178} gives
     * 122 + 0 + 14 = 136, too similar; skyblue against oxylblue gives 134 + 49 + 6 = 189, not.
     */
    public Boolean ColorTooSimilarFunction(ColorSlider Color1, ColorSlider Color2) {
        tooSimilar = false;
        int colorDifference = (int) (Math.abs(Color1.rgb[0] - Color2.rgb[0]) + Math.abs(Color1.rgb[1] - Color2.rgb[1]) + Math.abs(Color1.rgb[2] - Color2.rgb[2]));
        if (colorDifference <= 164)
        {
            tooSimilar = true;
        } else {
            tooSimilar = false;
        }
        return tooSimilar;
    }
    // wraps a color value into the range 0-255 and rounds it
    public double ColorValueFitter(double ColorToBeChecked) {
        // Working value stays in the public field after return, wrapped but not rounded.
        colorBeingChecked = ColorToBeChecked;
        while (colorBeingChecked < -4080) {
            colorBeingChecked += 4080;
        }
        while (colorBeingChecked < 0) {
            colorBeingChecked += 0xFF;
        }
        while (colorBeingChecked > 4080) {
            colorBeingChecked -= 4080;
        }
        while (colorBeingChecked > 0xFF) {
            colorBeingChecked -= 0xFF;
        }
        // Rounding comes after wrapping, so 254.6 gives 255 but 255.4 first wraps to 0.4 and gives
        // 0; the result is always a whole number from 0 to 255.
        return Math.round(colorBeingChecked);
    }
    /**
     * Wraps an opacity into 0 to 1 without rounding, stepping by 16 and then by 1: 1.5 gives 0.5,
     * -0.25 gives 0.75, 100 gives 1 and -100 gives 0, while exactly 0 and 1 stay as they are.
     */
    public double OpacityValueFitter(double OpacityToBeChecked) {
        opacityBeingChecked = OpacityToBeChecked;
        while (opacityBeingChecked < -16) {
            opacityBeingChecked += 16;
        }
        while (opacityBeingChecked < 0) {
            opacityBeingChecked += 1;
        }
        while (opacityBeingChecked > 1) {
            opacityBeingChecked -= 1;
        }
        while (opacityBeingChecked > 16) {
            opacityBeingChecked -= 16;
        }
        return opacityBeingChecked;
    }
    /**
     * Keeps the caller's array itself as rgb, so its unfitted values stay there and later changes
     * to it show through; only the JavaFX colour is built from fitted channels. Needs at least
     * three entries, and any fourth is ignored.
     */
    public void set(double[] RGB) {
        rgb = RGB;
        // Color.rgb takes ints from 0 to 255, and the fitter always returns a whole number in that
        // range, so a channel of 300 becomes 45 rather than an error.
        fxColor = Color.rgb((int) ColorValueFitter(rgb[0]), (int) ColorValueFitter(rgb[1]), (int) ColorValueFitter(rgb[2]));
    }
    // alpha is not kept in rgb
    public void set(Color FXColor) {
        // Keeps the given Color, alpha included, as fxColor, and rebuilds rgb as a new array on
        // the 0 to 255 scale: 1.0 maps to 255 and 0.5 to 127.5, rounded to 128.
        fxColor = FXColor;
        rgb = new double[] { ColorValueFitter(fxColor.getRed() * 255), ColorValueFitter(fxColor.getGreen() * 255), ColorValueFitter(fxColor.getBlue() * 255) };
    }
    /**
     * Same value as ToFXColor.
     */
    public Color get() {
        return fxColor;
    }
}
