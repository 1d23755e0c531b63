/*
 * Checks RainbowPattern2D against the rainbow functions of RainbowSoftColor and against worked
 * numbers. The simple and ring patterns must equal the plain rainbow at the same slider value, and
 * the slider formulas are pinned in each sign case. SliderFormulateDoubleSliding is compared with
 * SliderFormulateSlidingTransitionsSameColors over seeded random inputs. One pattern instance
 * serves all calls in a test, and some tests read fields it leaves set, argb and sliderValue,
 * right after a call.
 */
package daldaLin;

import static daldaLin.ColorClassesTest.assertRgb;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Dimension;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import javafx.scene.paint.Color;

import org.junit.jupiter.api.Test;

class RainbowPattern2DTest {
    final RainbowPattern2D pattern = new RainbowPattern2D();
    final RainbowSoftColor rainbow = new RainbowSoftColor();

    @Test
    void simpleRainbowFollowsTheSliderBothWays() {
        // At length 60 and slider value 25, the simple pattern equals the rainbow at 25.
        assertEquals(rainbow.RainbowSoftColorRainbowFunction(60, 25), pattern.SimpleRainbow(60, 0, 0, 25, 60));
        // the colours move by the colour offset
        assertEquals(rainbow.RainbowSoftColorRainbowFunction(60, 35), pattern.SimpleRainbow(60, 0, 10, 25, 60));
        assertEquals(rainbow.RainbowSoftColorRainbowFunctionReverse(60, 25), pattern.SimpleRainbowReverse(60, 0, 0, 25, 60));
    }

    @Test
    void customColoursCarryTheOpacityRamp() {
        // On the black and white palette, position 25 of 100 gives grey 64 with opacity 0.75; with
        // the last flag true, the channels come out one lower, at 63.
        Color plain = pattern.SimpleCustomColor(100, 0, 0, 25, 100, 1, 1000, VibrantColorCombos.BlackWhiteFX, 1, 0, false);
        assertRgb(64, 64, 64, plain);
        assertEquals(0.75, plain.getOpacity(), 0.01);
        Color adjusted = pattern.SimpleCustomColor(100, 0, 0, 25, 100, 1, 1000, VibrantColorCombos.BlackWhiteFX, 1, 0, true);
        assertRgb(63, 63, 63, adjusted);
        assertEquals(0.75, adjusted.getOpacity(), 0.01);
    }

    @Test
    void ringIsDrawnOnlyBetweenItsRadii() {
        // Point (15, 20) lies 25 from the centre, between radii 10 and 40, and 25 is also the
        // rainbow value it matches.
        assertEquals(rainbow.RainbowSoftColorRainbowFunction(60, 25), pattern.RainbowRingVaryated(60, 0, 0, 15, 20, 60, 10, 40, false));
        assertEquals(rainbow.RainbowSoftColorRainbowFunctionReverse(60, 25), pattern.RainbowRingVaryated(60, 0, 0, 15, 20, 60, 10, 40, true));
        // Point (3, 4) lies 5 from the centre, inside the inner radius 10, and point (30, 40) lies
        // 50 away, past 40; both leave argb[3] at 0.
        pattern.RainbowRingVaryated(60, 0, 0, 3, 4, 60, 10, 40, false);
        assertEquals(0, pattern.argb[3]);
        pattern.RainbowRingVaryated(60, 0, 0, 30, 40, 60, 10, 40, false);
        assertEquals(0, pattern.argb[3]);
    }

    @Test
    void ringWithANegativeColoursLengthStillShowsTheRainbow() {
        // The five points x = 0, 2, 4, 6, 8 must give five different colours, none of them Purple.
        Set<Color> colours = new HashSet<>();
        for (int x = 0; x <= 8; x += 2) {
            Color colour = pattern.RainbowRingVaryated(-10, 0, 2, x, 0, 10, 0, 100, false);
            assertNotEquals(VibrantColors.Purple, colour, "x " + x);
            colours.add(colour);
        }
        assertEquals(5, colours.size());
    }

    @Test
    void clockStrobeAndDoubleExponentiator() {
        // Clock at angle pi: point (1, 0) gives Green and point (0, 1) gives Red.
        assertEquals(VibrantColors.Green, pattern.RainbowClockVaryated(Math.PI, 0, 0, 1, 0, Math.PI, VibrantColorCombos.RainbowFXcolors, false));
        assertEquals(VibrantColors.Red, pattern.RainbowClockVaryated(Math.PI, 0, 0, 0, 1, Math.PI, VibrantColorCombos.RainbowFXcolors, false));
        // reversed, the palette is reversed with its too-similar pairs cleared
        assertEquals(VibrantColors.Pink, pattern.RainbowClockVaryated(Math.PI, 0, 0, 1, 0, Math.PI, VibrantColorCombos.RainbowFXcolors, true));

        Dimension dim = new Dimension(100, 60);
        Dimension half = new Dimension(50, 30);
        // x = 40 and x = 58 lie 9 on each side of 49, so they must match, while x = 10 must not.
        Color strobe = pattern.RainbowStrobeVaryated(100, 0, 0, 40, 10, 100, dim, half, 58, VibrantColorCombos.RainbowFXcolors, false);
        // mirrored about x = 49
        assertEquals(strobe, pattern.RainbowStrobeVaryated(100, 0, 0, 58, 10, 100, dim, half, 58, VibrantColorCombos.RainbowFXcolors, false));
        assertNotEquals(strobe, pattern.RainbowStrobeVaryated(100, 0, 0, 10, 10, 100, dim, half, 58, VibrantColorCombos.RainbowFXcolors, false));

        // the centre of a 100 by 60 screen lies 50 along 60, with the opacity ramped to 1/6
        Color exponent = pattern.RainbowDoubleExponentiator(60, 0, 0, 50, 30, 60, dim, 2, 1, false, 1, 1000, 1, 0, false);
        // The call leaves its slider value in the field, read here.
        assertEquals(50, pattern.sliderValue, 1e-9);
        assertEquals(1 / 6.0, exponent.getOpacity(), 0.01);
    }

    @Test
    void slidingTransitionsSignVariants() {
        // both lengths negative, repeat longer than colours
        assertEquals(9.5, pattern.SliderFormulateSlidingTransitionsSameColors(-4, 0.5, 1, -8), 1e-9);
        assertEquals(-3.5, pattern.SliderFormulateSlidingTransitionsSameColors(-4, 2.5, 1, -8), 1e-9);
        // only the repeat negative, repeat shorter: shifted by half the colours, then split
        double[] onlyRepeatNegative = new double[5];
        for (int k = 0; k < 5; k++) {
            onlyRepeatNegative[k] = pattern.SliderFormulateSlidingTransitionsSameColors(10, 0.5 + 2 * k, 1, -5);
        }
        // Each step of 2 in position moves the result by -1.
        assertArrayEquals(new double[] {-5.25, -6.25, -7.25, -8.25, -9.25}, onlyRepeatNegative, 1e-9);
        // both negative, repeat shorter: mirrored inside the colours
        assertEquals(-1.25, pattern.SliderFormulateSlidingTransitionsSameColors(-10, 0.5, 3, -5), 1e-9);
        assertEquals(-0.25, pattern.SliderFormulateSlidingTransitionsSameColors(-10, 2.5, 3, -5), 1e-9);
        assertEquals(12.25, pattern.SliderFormulateSlidingTransitionsSameColors(-10, 4.5, 3, -5), 1e-9);
        // both positive, equal lengths: the worked example of the code
        assertEquals(4, pattern.SliderFormulateSlidingTransitionsSameColors(10, 7, 7, 10), 1e-9);
        // At position 2 the result is 2, while position 7, equal to the still offset, gives 4.
        assertEquals(2, pattern.SliderFormulateSlidingTransitionsSameColors(10, 2, 7, 10), 1e-9);
    }

    @Test
    void doubleSlidingIsSlidingTransitionsOfTheMovedPosition() {
        // A small move of 0.001 on a negative repeat length.
        assertEquals(10.2505, pattern.SliderFormulateDoubleSliding(10, 9.5, 1, 0.001, -5), 1e-9);
        // equal positive lengths shift once more by the still offset: 7 and 7 of 10 give 1
        assertEquals(1, pattern.SliderFormulateDoubleSliding(10, 6, 7, 1, 10), 1e-9);
        // A fixed seed makes any failing input repeat, and the message prints it.
        Random random = new Random(7);
        double[][] lengths = {{10, 10}, {10, 5}, {5, 10}};
        for (double[] length : lengths) {
            for (int colourSign = -1; colourSign <= 1; colourSign += 2) {
                for (int repeatSign = -1; repeatSign <= 1; repeatSign += 2) {
                    // Equal positive lengths are skipped, since there the double slide shifts once
                    // more, as the 7 and 7 of 10 case shows.
                    if (length[0] == length[1] && colourSign > 0 && repeatSign > 0) {
                        continue;
                    }
                    double colours = colourSign * length[0];
                    double repeat = repeatSign * length[1];
                    for (int k = 0; k < 50; k++) {
                        // Position spans -20 to 20 and the offsets -15 to 15, beyond the lengths
                        // of 5 and 10, so wrapping is exercised.
                        double position = random.nextDouble() * 40 - 20;
                        double still = random.nextDouble() * 30 - 15;
                        double moving = random.nextDouble() * 30 - 15;
                        assertEquals(pattern.SliderFormulateSlidingTransitionsSameColors(colours, position + moving, still, repeat),
                                pattern.SliderFormulateDoubleSliding(colours, position, still, moving, repeat), 1e-9,
                                colours + " " + repeat + " " + position + " " + still + " " + moving);
                    }
                }
            }
        }
    }

    @Test
    void justMovingColoursWrapsTheMovedPosition() {
        // Position 7 moved by 2 in 10 colours gives 9; position 17, one length further, must give
        // the same.
        assertEquals(9, pattern.SliderFormulateJustMovingColors(10, 7, 2, 10), 1e-9);
        assertEquals(pattern.SliderFormulateJustMovingColors(10, 7, 2, 10), pattern.SliderFormulateJustMovingColors(10, 17, 2, 10), 1e-9);
    }

    @Test
    void patternTransparencySliders() {
        // Red under black at opacity 0.2 gives red 191 at full opacity.
        Color fixedOpacity = pattern.TransparencySliderFunction(4, 1, Color.RED, Color.rgb(0, 0, 0, 0.2));
        assertRgb(191, 0, 0, fixedOpacity);
        assertEquals(1, fixedOpacity.getOpacity());
        // Red and blue at opacities 1 and 0.5 give 128, 0, 128 and opacity 0.75, their mean;
        // halving the third argument halves the channels to 64.
        Color stepped = pattern.TransparencySliderFunction(4, 2, 1, 1, Color.RED, Color.BLUE, 1, 0.5);
        assertRgb(128, 0, 128, stepped);
        assertEquals(0.75, stepped.getOpacity(), 1e-9);
        assertRgb(64, 0, 64, pattern.TransparencySliderFunction(4, 2, 0.5, 1, Color.RED, Color.BLUE, 1, 0.5));
    }
}
