/*
 * JUnit tests that fix the colour helpers to exact values. They cover ColorSlider's blending,
 * wrapping and similarity rules, RainbowSoftColor's rainbow and palette functions,
 * TransparencySlider and ColorTooSimilar as reached through a passer and a colour-array reverser,
 * and the small helpers and palette constants. Most checks compare channels rounded to 0-255 with
 * assertRgb, so changing a blend's rounding by one step breaks them. Several tests reuse one
 * RainbowSoftColor across calls, so they also fix what state one call leaves for the next.
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.function.DoubleFunction;

import javafx.scene.paint.Color;

import org.junit.jupiter.api.Test;

class ColorClassesTest {

    /**
     * 127.5/255 rounds to 128 here. Opacity is not compared.
     */
    static void assertRgb(int red, int green, int blue, Color color) {
        assertEquals(red, (int) Math.round(color.getRed() * 255), "red of " + color);
        assertEquals(green, (int) Math.round(color.getGreen() * 255), "green of " + color);
        assertEquals(blue, (int) Math.round(color.getBlue() * 255), "blue of " + color);
    }

    // ColorSlider

    @Test
    void colorSliderBlendsPlainBrightenedAndStepped() {
        ColorSlider slider = new ColorSlider();
        // Midway, at 5 of 10, between red and black the red channel is about 127.5, which is
        // checked as 128.
        assertRgb(128, 0, 0, slider.ColorSliderFunction(10, 5, Color.RED, Color.BLACK));
        // brightness in 0..1 scales down, above 1 adds (value + 4) * (m - 1) and caps at 255
        assertRgb(128, 128, 128, slider.ColorSliderFunction(10, 0, 0.5, Color.WHITE, Color.BLACK));
        // 100 + (100 + 4) × 1 = 204 and 0 + 4 = 4, while 200 + 204 = 404 is capped at 255.
        assertRgb(204, 4, 255, slider.ColorSliderFunction(10, 0, 2, Color.rgb(100, 0, 200), Color.BLACK));
        // Gradations 2 over 12: the weight only steps at 3, 6 and 9
        assertRgb(255, 0, 0, slider.ColorSliderFunction(12, 2, Color.RED, Color.BLACK, 2));
        // At 3 the red weight steps down to 2/3, so 255 becomes 170, and brightness 0.5 halves
        // that to 85.
        assertRgb(170, 0, 0, slider.ColorSliderFunction(12, 3, Color.RED, Color.BLACK, 2));
        assertRgb(85, 0, 0, slider.ColorSliderFunction(12, 3, 0.5, Color.RED, Color.BLACK, 2));
    }

    @Test
    void colorSliderSimilarityLimitIsInclusive() {
        ColorSlider slider = new ColorSlider();
        // 0xA4 is 164, the default limit, in the blue byte. A difference equal to the limit counts
        // as too similar, and 165 does not.
        assertTrue(slider.ColorTooSimilarFunction(0xFF000000, 0xFF0000A4));
        assertFalse(slider.ColorTooSimilarFunction(0xFF000000, 0xFF0000A5));
        assertTrue(slider.ColorTooSimilarFunction(Color.rgb(0, 0, 0), Color.rgb(0, 0, 164)));
        assertFalse(slider.ColorTooSimilarFunction(Color.rgb(0, 0, 0), Color.rgb(0, 0, 200)));
        assertTrue(slider.ColorTooSimilarFunction(Color.rgb(0, 0, 0), Color.rgb(0, 0, 50), 50));
        // 0x33 is 51, one past the given limit of 50.
        assertFalse(slider.ColorTooSimilarFunction(0xFF000000, 0xFF000033, 50));
        assertTrue(slider.ColorTooSimilarFunction(VibrantColors.GoldColorSlider, VibrantColors.BronzeColorSlider));
    }

    @Test
    void colorValueFitterWrapsAndCapperClamps() {
        ColorSlider slider = new ColorSlider();
        // Wrapping goes by 255, not 256: 300 − 255 = 45, −10 + 255 = 245, and 5000 − 19 × 255 =
        // 155. ColorValueFitterCapper clamps to the ends instead.
        assertEquals(45, slider.ColorValueFitter(300));
        assertEquals(245, slider.ColorValueFitter(-10));
        assertEquals(255, slider.ColorValueFitter(255));
        assertEquals(155, slider.ColorValueFitter(5000));
        assertEquals(0, slider.ColorValueFitterCapper(-20));
        assertEquals(255, slider.ColorValueFitterCapper(300));
    }

    // RainbowSoftColor

    @Test
    void rainbowRunsRedToPurpleAndTheReverseBack() {
        RainbowSoftColor color = new RainbowSoftColor();
        // 60 long: 25 is half way from yellow to green
        assertRgb(123, 193, 33, color.RainbowSoftColorRainbowFunction(60, 25));
        // Positions outside 0..60 clamp: before the start gives the first red, and past the end
        // gives the last purple. The reverse form swaps the two ends.
        assertRgb(193, 0, 0, color.RainbowSoftColorRainbowFunction(60, -1));
        assertRgb(122, 0, 178, color.RainbowSoftColorRainbowFunction(60, 61));
        assertRgb(122, 0, 178, color.RainbowSoftColorRainbowFunctionReverse(60, -1));
        assertRgb(193, 0, 0, color.RainbowSoftColorRainbowFunctionReverse(60, 61));
        assertRgb(129, 144, 146, color.RainbowSoftColorRainbowFunctionReverse(60, 25));
    }

    @Test
    void adjustedRainbowHoldsRedAtTheStart() {
        RainbowSoftColor color = new RainbowSoftColor();
        // The adjusted forms still show the end colour near the start, at 2 of 60, and show the
        // last colour already at 58.
        assertRgb(193, 0, 0, color.RainbowSoftColorRainbowFunctionAdjusted(60, 2, 1, 0));
        assertRgb(122, 0, 178, color.RainbowSoftColorRainbowFunctionReverseAdjusted(60, 2, 1, 0));
        assertRgb(122, 0, 178, color.RainbowSoftColorRainbowFunctionAdjusted(60, 58, 1, 0));
    }

    @Test
    void unadjustedRainbowsStepWithGradationsBothWays() {
        RainbowSoftColor color = new RainbowSoftColor();
        // For each gradation count, position 4 of 60 matches a 10-long ColorSlider blend at 4. So
        // the first stretch runs from red to orange forward and from purple to blue in reverse,
        // and the gradations are passed through unchanged.
        for (int gradations : new int[] {0, 2, 5}) {
            Color forward = new ColorSlider().ColorSliderFunction(10, 4, VibrantColors.Red, VibrantColors.Orange, gradations);
            Color reverse = new ColorSlider().ColorSliderFunction(10, 4, VibrantColors.Purple, VibrantColors.Blue, gradations);
            assertEquals(forward, color.RainbowSoftColorRainbowFunctionUnAdjusted(60, 4, 1, gradations));
            assertEquals(reverse, color.RainbowSoftColorRainbowFunctionReverseUnAdjusted(60, 4, 1, gradations));
        }
        assertNotEquals(color.RainbowSoftColorRainbowFunctionReverseUnAdjusted(60, 4, 1, 0), color.RainbowSoftColorRainbowFunctionReverseUnAdjusted(60, 4, 1, 5));
        // brightness 0.5 halves the channels of rgb
        color.RainbowSoftColorRainbowFunctionUnAdjusted(60, -1, 0.5, 0);
        // 193 × 0.5 = 96.5 is stored in rgb as the whole number 97.
        assertArrayEquals(new double[] {97, 0, 0}, color.rgb);
    }

    @Test
    void brightnessWorksOnTheNewColourInRgbAndArgb() {
        RainbowSoftColor color = new RainbowSoftColor();
        // This call leaves a different colour behind, so the next checks show that brightness
        // works on the freshly chosen colour.
        color.RainbowSoftColorRainbowFunctionUnAdjusted(60, 30, 1, 0);
        // red brightened by 1.5: 193 + 197 * 0.5 caps at 255, 0 + 4 * 0.5 gives 2
        color.RainbowSoftColorRainbowFunctionUnAdjusted(60, -1, 1.5, 0);
        // argb also carries the opacity 1 as a fourth entry, while rgb holds only three values.
        assertArrayEquals(new double[] {255, 2, 2, 1}, color.argb);
        color.RainbowSoftColorRainbowFunctionReverseUnAdjusted(60, -1, 1.5, 0);
        // Purple brightened by 1.5: 122 + 126 × 0.5 = 185, 0 + 4 × 0.5 = 2, and 178 + 182 × 0.5 =
        // 269, which is capped at 255.
        assertArrayEquals(new double[] {185, 2, 255}, color.rgb);
        Color[] greys = {Color.rgb(100, 100, 100), Color.rgb(100, 100, 100)};
        double[][] greyRows = {{100, 100, 100}, {100, 100, 100}};
        // The same checks run for both the Color[] and double[][] palette forms.
        for (boolean rows : new boolean[] {false, true}) {
            DoubleFunction<Color> unAdjusted = brightness -> rows ? color.RainbowSoftCustomColorFunctionUnAdjusted(10, 5, brightness, 1000, greyRows)
                    : color.RainbowSoftCustomColorFunctionUnAdjusted(10, 5, brightness, 1000, greys);
            DoubleFunction<Color> adjusted = brightness -> rows ? color.RainbowSoftCustomColorFunctionAdjusted(10, 5, brightness, 1000, greyRows)
                    : color.RainbowSoftCustomColorFunctionAdjusted(10, 5, brightness, 1000, greys);
            unAdjusted.apply(1.5);
            unAdjusted.apply(0.5);
            // 50 is 100 × 0.5, which shows the 1.5 from the previous call was not carried over.
            assertArrayEquals(new double[] {50, 50, 50, 1}, color.argb, "rows " + rows);
            unAdjusted.apply(1.5);
            // 100 + 104 × 0.5 = 152.
            assertArrayEquals(new double[] {152, 152, 152, 1}, color.argb, "rows " + rows);
            adjusted.apply(1);
            adjusted.apply(1.5);
            // Setting brightness 1 first shows the adjusted form also applies 1.5 to the base
            // grey, giving 152.
            assertArrayEquals(new double[] {152, 152, 152}, color.rgb, "rows " + rows);
        }
    }

    @Test
    void transparencyRainbowCarriesOpacityAndBrightness() {
        RainbowSoftColor color = new RainbowSoftColor();
        // the opacity ramps over the whole length: Before 1, After 0, at 15 of 60 gives 0.75
        Color ramped = color.RainbowSoftColorRainbowTransparencyFunctionUnAdjusted(60, 15, 1, 1000, 1, 0);
        assertEquals(0.75, ramped.getOpacity(), 0.01);
        // Reverse at 45 of 60 ramps the same way: 1 − 45/60 = 0.25.
        assertEquals(0.25, color.RainbowSoftColorRainbowTransparencyFunctionReverseUnAdjusted(60, 45, 1, 1000, 1, 0).getOpacity(), 0.01);
        // past the end: OpacityAfter and the last colour
        Color end = color.RainbowSoftColorRainbowTransparencyFunctionUnAdjusted(60, 70, 1, 1000, 1, 0.5);
        assertRgb(122, 0, 178, end);
        assertEquals(0.5, end.getOpacity(), 0.01);
        // the custom transparency function dims colorTransparency in place, and that shows
        Color[] whiteToWhite = {Color.WHITE, Color.WHITE};
        Color dimmed = color.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(10, 5, 0.5, 1000, whiteToWhite, 1, 0);
        // White dimmed by 0.5 lands on 127 in the Color[] form but 128 in the double[][] form, one
        // step apart. The opacity is 1 − 5/10 = 0.5.
        assertRgb(127, 127, 127, dimmed);
        assertEquals(0.5, dimmed.getOpacity(), 0.01);
        double[][] whiteRows = {{255, 255, 255}, {255, 255, 255}};
        assertRgb(128, 128, 128, color.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(10, 5, 0.5, 1000, whiteRows, 1, 0));
        // the adjusted one holds the last colour from 75 to 100 of 100 and ramps the opacity there
        // from 0.75 to 1, in two steps without gradations
        Color[] threeWhites = {Color.WHITE, Color.WHITE, Color.WHITE};
        double[][] threeWhiteRows = {{255, 255, 255}, {255, 255, 255}, {255, 255, 255}};
        assertEquals(0.75, color.RainbowSoftCustomColorTransparencyFunctionAdjusted(100, 80, 1, 0, threeWhites, 0, 1).getOpacity(), 0.01);
        assertEquals(1, color.RainbowSoftCustomColorTransparencyFunctionAdjusted(100, 95, 1, 0, threeWhites, 0, 1).getOpacity(), 0.01);
        assertEquals(0.75, color.RainbowSoftCustomColorTransparencyFunctionAdjusted(100, 80, 1, 0, threeWhiteRows, 0, 1).getOpacity(), 0.01);
        assertEquals(1, color.RainbowSoftCustomColorTransparencyFunctionAdjusted(100, 95, 1, 0, threeWhiteRows, 0, 1).getOpacity(), 0.01);
    }

    @Test
    void twoColourBlendClampsOutsideTheInterval() {
        RainbowSoftColor color = new RainbowSoftColor();
        // Midway from 193 to 255 is 224. Before the interval the result is the first colour, and
        // past it the second.
        assertRgb(224, 0, 0, color.RainbowSoftColorFunction(10, 5, Color.rgb(193, 0, 0), Color.rgb(255, 0, 0)));
        assertRgb(193, 0, 0, color.RainbowSoftColorFunction(10, -3, Color.rgb(193, 0, 0), Color.rgb(255, 0, 0)));
        assertRgb(255, 0, 0, color.RainbowSoftColorFunction(10, 13, Color.rgb(193, 0, 0), Color.rgb(255, 0, 0)));
        color.RainbowSoftColorFunction(10, 5, 1, 0, Color.BLACK, Color.WHITE, true, 1, 0.2);
        // 1 − 0.5 × (1 − 0.2) = 0.6.
        assertEquals(0.6, color.argb[3], 1e-9);
        color.RainbowSoftColorFunction(10, 13, 1, 0, Color.BLACK, Color.WHITE, true, 1, 0.2);
        // Past the interval the opacity holds at OpacityAfter.
        assertEquals(0.2, color.argb[3], 1e-9);
    }

    @Test
    void customPaletteFormsAgreeAndClampAtTheEnds() {
        RainbowSoftColor color = new RainbowSoftColor();
        // The positions include both sides of the range, the exact ends and just below the middle,
        // and the two palette forms must agree at every one of them.
        for (double position : new double[] {-5, 0, 30, 49.9, 70, 100, 120}) {
            Color fromColors = color.RainbowSoftCustomColorFunction(100, position, VibrantColorCombos.MexicanFXcolors);
            assertEquals(fromColors, color.RainbowSoftCustomColorFunction(100, position, VibrantColorCombos.MexicanColorsNum), "at " + position);
            Color stepped = color.RainbowSoftCustomColorFunctionUnAdjusted(100, position, 1, 3, VibrantColorCombos.MexicanFXcolors);
            assertEquals(stepped, color.RainbowSoftCustomColorFunctionUnAdjusted(100, position, 1, 3, VibrantColorCombos.MexicanColorsNum), "at " + position);
        }
        // Outside the length the first or last palette colour is returned unchanged.
        assertEquals(VibrantColors.Red, color.RainbowSoftCustomColorFunction(100, -5, VibrantColorCombos.MexicanFXcolors));
        assertEquals(VibrantColors.Green, color.RainbowSoftCustomColorFunction(100, 120, VibrantColorCombos.MexicanFXcolors));
        assertRgb(251, 193, 8, color.RainbowSoftCustomColorFunction(100, 50, VibrantColorCombos.MexicanFXcolors));
        Color adjusted = color.RainbowSoftCustomColorFunctionAdjusted(100, 1, 1, 0, VibrantColorCombos.MexicanFXcolors);
        assertEquals(adjusted, color.RainbowSoftCustomColorFunctionAdjusted(100, 1, 1, 0, VibrantColorCombos.MexicanColorsNum));
    }

    @Test
    void rainbowSoftColorSimilarityAndFitters() {
        RainbowSoftColor color = new RainbowSoftColor();
        assertTrue(color.ColorTooSimilarFunction(0xFF000000, 0xFF0000A4));
        assertFalse(color.ColorTooSimilarFunction(Color.BLACK, Color.WHITE));
        assertTrue(color.ColorTooSimilarFunction(Color.BLACK, Color.rgb(0, 0, 100), 100));
        // −0.25 + 1 = 0.75.
        assertEquals(0.75, color.OpacityValueFitter(-0.25), 1e-12);
        assertEquals(45, color.ColorValueFitter(300));
        // 300 wraps to 45 and −10 wraps to 245, while 128 is kept.
        assertRgb(45, 245, 128, color.ToFXColor(new double[] {300, -10, 128}));
        color.set(new double[] {255, 134, 0, 0.5});
        // A four-entry set keeps its opacity, and get returns a Color equal to the one those
        // values describe.
        assertEquals(Color.rgb(255, 134, 0, 0.5), color.get());
    }

    // TransparencySlider and ColorTooSimilar, through the classes that use them

    @Test
    void passerLaysTheOverlayOverTheCurrentColour() {
        IndependentTextBackgroundColorPasser passer = new IndependentTextBackgroundColorPasser();
        Color halfBlue = Color.rgb(0, 0, 255, 0.5);
        // Red under half-opaque blue gives the midpoint (128, 0, 128) at opacity 0.5 + 1 × 0.5 =
        // 1.
        Color mixed = passer.IndependentTextBackgroundColorPasserFunction(Color.RED, Color.GREEN, halfBlue, true, false, false);
        assertRgb(128, 0, 128, mixed);
        assertEquals(1, mixed.getOpacity(), 1e-9);
        Color text = passer.IndependentTextBackgroundColorPasserFunction(Color.RED, Color.rgb(0, 0, 0, 0.25), halfBlue, false, true, true);
        // 191 is 255 × 0.75: red under a black of opacity 0.25.
        assertRgb(191, 0, 0, text);
        // a text overlay without reversal, and no overlay at all, pass the current colour
        assertEquals(Color.RED, passer.IndependentTextBackgroundColorPasserFunction(Color.RED, Color.GREEN, halfBlue, false, true, false));
        assertEquals(Color.RED, passer.IndependentTextBackgroundColorPasserFunction(Color.RED, Color.GREEN, halfBlue, false, false, true));
    }

    @Test
    void reverserReplacesTooSimilarCentresAndPairs() {
        ColorArrayReverser reverser = new ColorArrayReverser();
        Color[] odd = {VibrantColors.Red, VibrantColors.Green, VibrantColors.Pink, VibrantColors.Blue, VibrantColors.White};
        // the centre is too similar to itself; Pink is too similar to the blend, so NeonGreen
        assertArrayEquals(new Color[] {VibrantColors.White, VibrantColors.Blue, VibrantColors.NeonGreen, VibrantColors.Green, VibrantColors.Red},
                reverser.ReverseArray(odd, false));
        Color[] blackCentre = {VibrantColors.Red, VibrantColors.Black, VibrantColors.White};
        // With no colour given, Pink replaces the black centre. A given Yellow is used instead.
        assertEquals(VibrantColors.Pink, reverser.ReverseArray(blackCentre, false)[1]);
        assertEquals(VibrantColors.Yellow, reverser.ReverseArray(blackCentre, VibrantColors.Yellow, false)[1]);
        // even: only the central pair is checked, and its two slots try different colours first
        Color[] even = {VibrantColors.Red, VibrantColors.Black, VibrantColors.Black, VibrantColors.Red};
        assertArrayEquals(new Color[] {VibrantColors.Red, VibrantColors.OxylBlue, VibrantColors.NeonGreen, VibrantColors.Red},
                reverser.ReverseArray(even, false));
        Color[] distinct = {VibrantColors.Red, VibrantColors.Black, VibrantColors.White, VibrantColors.Blue};
        assertArrayEquals(new Color[] {VibrantColors.Blue, VibrantColors.White, VibrantColors.Black, VibrantColors.Red},
                reverser.ReverseArray(distinct, true));
        // all clear: every similar pair is replaced, odd through the blend, even pairwise
        Color[] similarEnds = {VibrantColors.Red, VibrantColors.White, VibrantColors.Black, VibrantColors.Red};
        assertArrayEquals(new Color[] {VibrantColors.OxylBlue, VibrantColors.Black, VibrantColors.White, VibrantColors.OxylBlue},
                reverser.ReverseArray(similarEnds, true));
        Color[] similarOdd = {VibrantColors.Black, VibrantColors.White, VibrantColors.Black};
        assertArrayEquals(new Color[] {VibrantColors.Pink, VibrantColors.Pink, VibrantColors.Pink},
                reverser.ReverseArray(similarOdd, true));
        // a caller colour too similar to the pair is passed over for the next one
        Color nearBlack = Color.rgb(10, 10, 10);
        assertArrayEquals(new Color[] {VibrantColors.Silver, nearBlack, VibrantColors.Silver},
                reverser.ReverseArray(similarOdd, nearBlack, VibrantColors.Silver, true));
        assertArrayEquals(new Color[] {VibrantColors.Silver, nearBlack, VibrantColors.Silver},
                reverser.ReverseArray(similarOdd, nearBlack, VibrantColors.Silver, VibrantColors.Lime, true));
        Color[] distinctEnds = {VibrantColors.Red, VibrantColors.Black, VibrantColors.White};
        assertArrayEquals(new Color[] {VibrantColors.White, VibrantColors.Silver, VibrantColors.Red},
                reverser.ReverseArray(distinctEnds, nearBlack, VibrantColors.Silver, false));
        assertArrayEquals(new Color[] {VibrantColors.White, VibrantColors.Silver, VibrantColors.Red},
                reverser.ReverseArray(distinctEnds, nearBlack, VibrantColors.Silver, VibrantColors.Lime, false));
        // A given colour fills both centre slots of an even array.
        assertArrayEquals(new Color[] {VibrantColors.Red, VibrantColors.Yellow, VibrantColors.Yellow, VibrantColors.Red},
                reverser.ReverseArray(even, VibrantColors.Yellow, false));
        assertArrayEquals(new Color[] {nearBlack, VibrantColors.OxylBlue, VibrantColors.OxylBlue, nearBlack},
                reverser.ReverseArray(even, nearBlack, true));
        assertArrayEquals(new Color[] {VibrantColors.Red, VibrantColors.Silver, VibrantColors.Silver, VibrantColors.Red},
                reverser.ReverseArray(even, nearBlack, VibrantColors.Silver, false));
        assertArrayEquals(new Color[] {nearBlack, VibrantColors.Silver, VibrantColors.Silver, nearBlack},
                reverser.ReverseArray(even, nearBlack, VibrantColors.Silver, VibrantColors.Lime, true));
        // An empty array gives an empty result rather than an error.
        assertEquals(0, reverser.ReverseArray(new Color[0], false).length);
    }

    // the small helpers

    @Test
    void arrayReverserReversesACopy() {
        Object[] given = {"a", "b", "c"};
        ArrayReverser reverser = new ArrayReverser();
        // The result is a new array, and the given one keeps its order.
        assertArrayEquals(new Object[] {"c", "b", "a"}, reverser.ReverseArray(given));
        assertArrayEquals(new Object[] {"a", "b", "c"}, given);
        assertArrayEquals(new Object[] {2, 1}, reverser.ReverseArray(new Object[] {1, 2}));
    }

    @Test
    void arcTanFixesEveryZeroCase() {
        assertEquals(Math.atan2(1, 1), TrueArcTan.ArcTan(1, 1), 1e-12);
        // With x 0, the sign of y picks ±π/2. (0, 0) gives π/2 where Math.atan2 gives 0, and (0,
        // −2) gives −π where Math.atan2 gives π.
        assertEquals(Math.PI / 2, TrueArcTan.ArcTan(3, 0), 1e-12);
        assertEquals(-Math.PI / 2, TrueArcTan.ArcTan(-3, 0), 1e-12);
        assertEquals(Math.PI / 2, TrueArcTan.ArcTan(0, 0), 1e-12);
        assertEquals(0, TrueArcTan.ArcTan(0, 2), 1e-12);
        assertEquals(-Math.PI, TrueArcTan.ArcTan(0, -2), 1e-12);
    }

    @Test
    void everyPaletteHasThreeFormsThatAgree() throws Exception {
        // Fields are read in groups of three, as ColorSlider[], Color[] and double[][], so each
        // palette must be declared in that order with no other fields among them. get(null)
        // requires them to be static.
        Field[] fields = VibrantColorCombos.class.getDeclaredFields();
        assertEquals(0, fields.length % 3);
        for (int i = 0; i < fields.length; i += 3) {
            ColorSlider[] sliders = (ColorSlider[]) fields[i].get(null);
            Color[] colors = (Color[]) fields[i + 1].get(null);
            double[][] rows = (double[][]) fields[i + 2].get(null);
            assertEquals(colors.length, sliders.length, fields[i].getName());
            assertEquals(colors.length, rows.length, fields[i].getName());
            for (int k = 0; k < colors.length; k++) {
                assertEquals(colors[k], sliders[k].ToFXColor(), fields[i].getName() + " " + k);
                // Rows are cut to int before comparing, so a row entry of 12.7 stands for 12.
                assertEquals(colors[k], Color.rgb((int) rows[k][0], (int) rows[k][1], (int) rows[k][2]), fields[i].getName() + " " + k);
            }
        }
        assertEquals(VibrantColors.Maroon, VibrantColors.MaroonColorSlider.ToFXColor());
        // ClearTransparencySlider's colour has opacity 0.
        assertEquals(0, VibrantColors.ClearTransparencySlider.ToFXColor().getOpacity());
    }
}
