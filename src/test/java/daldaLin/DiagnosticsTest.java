/*
 * Checks the colour grids of Diagnostics on a 1920 by 1080 screen by sampling the centre of chosen
 * cells and comparing each returned Color's string form with an expected value. The helpers x and
 * y turn a cell index and a cell count into that cell's centre pixel. The helper grid builds a
 * fresh Diagnostics, so most assertions start from untouched state. Two tests instead keep one
 * instance across calls: one shows that colour state left by an earlier call reaches the next, and
 * one reads a rainbow cell back through the global selector.
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javafx.geometry.Rectangle2D;
import javafx.scene.paint.Color;

import org.junit.jupiter.api.Test;

/**
 * One cell in each row of each grid, at the cell's centre, where the slider sits half way.
 */
class DiagnosticsTest {
    /**
     * Palette arguments for the rainbow grids: RainbowSoftColor takes both arrays,
     * RainbowPattern2D only the colours.
     */
    static final Color[] PALETTE = VibrantColorCombos.MexicanFXcolors;
    static final double[][] PALETTE_ROWS = VibrantColorCombos.MexicanColorsNum;

    /**
     * The whole product is taken before dividing, in double, so nothing is truncated; with 3
     * columns, column 1 gives 1.5 * 1920 / 3 = 960.
     */
    static double x(int column, int columns) {
        return (column + 0.5) * 1920 / columns;
    }

    /**
     * With 5 rows, row 2 gives 2.5 * 1080 / 5 = 540; with 17 rows, row 0 gives 0.5 * 1080 / 17,
     * about 31.8.
     */
    static double y(int row, int rows) {
        return (row + 0.5) * 1080 / rows;
    }

    /**
     * A new instance per call keeps each cell free of colours left by earlier cells, which the
     * white test below shows do carry over.
     */
    static Diagnostics grid() {
        return new Diagnostics(new Rectangle2D(0, 0, 1920, 1080));
    }

    /**
     * JavaFX Color.toString gives 0xrrggbbaa, so the last two digits are the opacity, with ff
     * fully opaque.
     */
    static void assertCell(String expected, Color actual) {
        assertEquals(expected, actual.toString());
    }

    @Test
    void colorTooSimilarGrid() {
        // The too-similar grid is 3 by 3, and six of its nine cells are checked, all at slider
        // position 0.
        assertCell("0xf6fc0fff", grid().ColorTooSimilar(x(0, 3), y(0, 3), 0));
        assertCell("0x7ec121ff", grid().ColorTooSimilar(x(1, 3), y(0, 3), 0));
        // purple half way to oxylblue is 226 away from it: not too similar
        assertCell("0x00ff00ff", grid().ColorTooSimilar(x(2, 3), y(0, 3), 0));
        assertCell("0xff408fff", grid().ColorTooSimilar(x(1, 3), y(1, 3), 0));
        assertCell("0x987b2eff", grid().ColorTooSimilar(x(2, 3), y(1, 3), 0));
        assertCell("0x3d80d9ff", grid().ColorTooSimilar(x(1, 3), y(2, 3), 0));
    }

    @Test
    void colorSliderGrid() {
        // The colour slider grid is 3 columns by 5 rows.
        assertCell("0xffffffff", grid().ColorSlider(x(1, 3), y(0, 5), 0, 0.5, 1));
        assertCell("0x00223dff", grid().ColorSlider(x(1, 3), y(1, 5), 0, 0.5, 1));
        assertCell("0x1f2239ff", grid().ColorSlider(x(0, 3), y(2, 5), 0, 0.5, 1));
        assertCell("0x00ff00ff", grid().ColorSlider(x(0, 3), y(3, 5), 0, 0.5, 1));
        assertCell("0xff8600ff", grid().ColorSlider(x(1, 3), y(4, 5), 0, 0.5, 1));
    }

    @Test
    void transparencySliderGrid() {
        // The transparency grid is 4 columns by 6 rows; the last two arguments, 0.2 and 0.6, are
        // the trailing opacities the comments below speak of.
        assertCell("0x00853280", grid().TransparencySlider(x(3, 4), y(0, 6), 0, 0.5, 1, 0.2, 0.6));
        // the colours' own opacities, 0.5 and 1, blend to 0.75
        assertCell("0x3d4372bf", grid().TransparencySlider(x(0, 4), y(1, 6), 0, 0.5, 1, 0.2, 0.6));
        // one trailing opacity is taken as it is, two are blended
        assertCell("0x00437933", grid().TransparencySlider(x(1, 4), y(1, 6), 0, 0.5, 1, 0.2, 0.6));
        // The trailing 66 is 102 of 255, that is 0.4, the mean of 0.2 and 0.6, whereas the cell
        // before ends in 33, 51 of 255, that is 0.2 alone.
        assertCell("0x61006066", grid().TransparencySlider(x(2, 4), y(1, 6), 0, 0.5, 1, 0.2, 0.6));
        assertCell("0x4f002dff", grid().TransparencySlider(x(3, 4), y(1, 6), 0, 0.5, 1, 0.2, 0.6));
        assertCell("0xad9e77ff", grid().TransparencySlider(x(2, 4), y(2, 6), 0, 0.5, 1, 0.2, 0.6));
        assertCell("0x34511866", grid().TransparencySlider(x(3, 4), y(3, 6), 0, 0.5, 1, 0.2, 0.6));
        assertCell("0x00ff00ff", grid().TransparencySlider(x(2, 4), y(4, 6), 0, 0.5, 1, 0.2, 0.6));
        assertCell("0xff8600ff", grid().TransparencySlider(x(2, 4), y(5, 6), 0, 0.5, 1, 0.2, 0.6));
        assertCell("0xffffffff", grid().TransparencySlider(x(0, 4), y(5, 6), 0, 0.5, 1, 0.2, 0.6));
    }

    @Test
    void rainbowSoftColorGrid() {
        // The rainbow grid is 2 columns by 17 rows, and every cell of both columns is checked,
        // with the row in the failure message.
        String[] firstColumn = {"0x000000ff", "0xffffffff", "0x008532ff", "0x008532ff", "0x3d4372ff", "0x004379ff", "0xff408fff",
            "0xfbc108ff", "0xfbc108ff", "0xfd15e6ff", "0x84c188ff", "0x7f2c00ff", "0x027168ff", "0x7f0b7366", "0x42614466",
            "0xfbc108ff", "0xfbc108ff"};
        String[] secondColumn = {"0xfbc108ff", "0xfbc108ff", "0x7e610466", "0x7d600466", "0x7e2c005e", "0x0271685e", "0x7d600466",
            "0x7d600466", "0x987b2eff", "0xc1c0c0ff", "0x0080e0ff", "0x3d80d9ff", "0xffffffff", "0xffffffff", "0xff8600ff",
            "0x7fffd4ff", "0xcdbf2cff"};
        for (int row = 0; row < 17; row++) {
            assertEquals(firstColumn[row], grid().RainbowSoftColor(x(0, 2), y(row, 17), 0, 0.5, 1, PALETTE, PALETTE_ROWS, 0.2, 0.6).toString(), "row " + row);
            assertEquals(secondColumn[row], grid().RainbowSoftColor(x(1, 2), y(row, 17), 0, 0.5, 1, PALETTE, PALETTE_ROWS, 0.2, 0.6).toString(), "row " + row);
        }
    }

    @Test
    void rainbowPattern2DGridReturnsItsCellsColour() {
        String[] firstColumn = {"0x000000ff", "0xffffffff", "0x008532ff", "0x008532ff", "0x3d4372ff"};
        for (int row = 0; row < 5; row++) {
            // The 10 by 5 pattern grid's first column is expected to match the first five rows of
            // the rainbow grid's first column above.
            assertEquals(firstColumn[row], grid().RainbowPattern2D(x(0, 10), y(row, 5), 0, 0.5, 1, PALETTE, 0.2, 0.6).toString(), "row " + row);
        }
        assertCell("0xfbc108ff", grid().RainbowPattern2D(x(1, 10), y(1, 5), 0, 0.5, 1, PALETTE, 0.2, 0.6));
    }

    @Test
    void standardWhiteStaysWhiteAfterTheGridsUsedIt() {
        // One instance for the whole test, so each call sees the state the previous one left.
        Diagnostics diagnostics = grid();
        // the fitter cell makes the grid's colour white, and the next cell blends into that colour
        assertCell("0xffffffff", diagnostics.ColorSlider(x(2, 3), y(3, 5), 0, 0.5, 1));
        // The result is ignored; the call is made only for what it leaves in the grid.
        diagnostics.ColorSlider(x(0, 3), y(1, 5), 0, 0.5, 1);
        // Row 1 of the rainbow grid is white from a fresh grid too, so this shows the blend did
        // not change it.
        assertCell("0xffffffff", diagnostics.RainbowSoftColor(x(0, 2), y(1, 17), 0, 0.5, 1, PALETTE, PALETTE_ROWS, 0.2, 0.6));
        // the same in the transparency grid
        assertCell("0xffffffff", diagnostics.TransparencySlider(x(0, 4), y(5, 6), 0, 0.5, 1, 0.2, 0.6));
        // This cell gives 0x3d4372bf from a fresh grid; here it runs between two reads of the
        // white cell.
        diagnostics.TransparencySlider(x(0, 4), y(1, 6), 0, 0.5, 1, 0.2, 0.6);
        assertCell("0xffffffff", diagnostics.TransparencySlider(x(0, 4), y(5, 6), 0, 0.5, 1, 0.2, 0.6));
    }

    @Test
    void globalSelectorAnswersWithTheRainbowColour() {
        // Shared instance, so the selector can answer with the colour of the last rainbow cell.
        Diagnostics diagnostics = grid();
        // From a fresh grid this cell is 0xff8600ff.
        Color cell = diagnostics.RainbowSoftColor(x(1, 2), y(14, 17), 0, 0.5, 1, PALETTE, PALETTE_ROWS, 0.2, 0.6);
        // a transparency cell in between leaves the rainbow colour alone
        diagnostics.TransparencySlider(x(2, 4), y(1, 6), 0, 0.5, 1, 0.2, 0.6);
        // equals compares channels and opacity, so the selector must give the same colour, not
        // just a similar one.
        assertEquals(cell, diagnostics.RainbowSoftColorGlobalRainbowSoftSelector(0, 0, 0, 1, 1, false, PALETTE, 1, 1, false, false));
        // the slider position moves the cell's blend
        assertCell("0x146f47ff", grid().ColorSlider(x(0, 3), y(1, 5), 640, 0.5, 1));
    }
}
