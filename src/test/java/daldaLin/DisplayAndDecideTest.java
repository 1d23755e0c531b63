/*
 * Tests three pieces: DisplayType.DisplayTypeDeterminer across display mode names, the rule order
 * of ColorDecide.NextColorDecide with the static fields it leaves set, and FwaFlagSplashLogo on
 * the JavaFX thread. The helpers one and two call the determiner's two overloads, with and without
 * a background colour, through one shared DisplayType. Its flags AccessLaterReversed and
 * AccessReturnImmediately reflect the last call, so each flag check must directly follow the call
 * it is about. The splash test builds flat pictures of DIM size and runs inside FxThread.call.
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;

import javafx.scene.image.PixelReader;
import javafx.scene.image.WritableImage;
import javafx.scene.paint.Color;

import org.junit.jupiter.api.Test;

class DisplayAndDecideTest {
    /**
     * BASIS and BACKGROUND differ, so each result shows which of the two pictures the mode chose.
     */
    static final Color BASIS = VibrantColors.Red;
    static final Color BACKGROUND = VibrantColors.Blue;
    /**
     * A colour that no mode treats as a trigger here, used as the ordinary browser colour.
     */
    static final Color PLAIN = Color.rgb(10, 20, 30);
    // fully transparent, green between red and blue: only the grey test takes it
    static final Color GREY = Color.color(0.5, 0.8, 0.5, 0);

    /**
     * One DisplayType per test instance; its flags carry over from call to call within a test.
     */
    final DisplayType displayType = new DisplayType();

    /**
     * The one-picture overload gets no background; the last argument is false in every call of
     * this class.
     */
    Color one(String mode, Color browser) {
        return displayType.DisplayTypeDeterminer(mode, BASIS, browser, false);
    }

    Color two(String mode, Color browser) {
        return displayType.DisplayTypeDeterminer(mode, BASIS, BACKGROUND, browser, false);
    }

    @Test
    void fullDisplayFollowsTheBrowserColour() {
        // The same sequence runs for both overloads, and only the Magenta result differs:
        // BACKGROUND with two pictures, BASIS with one.
        for (boolean twoPictures : new boolean[] {false, true}) {
            Color magenta = twoPictures ? two("FullDisplay", VibrantColors.Magenta) : one("FullDisplay", VibrantColors.Magenta);
            assertEquals(twoPictures ? BACKGROUND : BASIS, magenta);
            assertTrue(displayType.AccessLaterReversed());
            assertFalse(displayType.AccessReturnImmediately());
            // OxylBlue0FF comes back unchanged and sets the early-return flag, as does the plain
            // colour after it.
            assertEquals(VibrantColors.OxylBlue0FF, twoPictures ? two("FullDisplay", VibrantColors.OxylBlue0FF) : one("FullDisplay", VibrantColors.OxylBlue0FF));
            assertTrue(displayType.AccessReturnImmediately());
            assertEquals(PLAIN, twoPictures ? two("FullDisplay", PLAIN) : one("FullDisplay", PLAIN));
            assertTrue(displayType.AccessReturnImmediately());
            assertEquals(BASIS, twoPictures ? two("FullDisplay", GREY) : one("FullDisplay", GREY));
            assertTrue(displayType.AccessLaterReversed());
            // White gives BASIS and clears both flags, so flags from earlier calls do not stick.
            assertEquals(BASIS, twoPictures ? two("FullDisplay", Color.WHITE) : one("FullDisplay", Color.WHITE));
            assertFalse(displayType.AccessLaterReversed());
            assertFalse(displayType.AccessReturnImmediately());
        }
        assertEquals(BACKGROUND, two("BackgroundToBasisFullDisplay", Color.WHITE));
        assertEquals(PLAIN, one("SimplyBrowserShowing", PLAIN));
        assertEquals(PLAIN, two("SimplyBrowserShowing", PLAIN));
        // a mode name built at run time, as one read from settings is
        String builtMode = new StringBuilder("FullDisplay").toString();
        assertEquals(PLAIN, one(builtMode, PLAIN));
        assertEquals(PLAIN, two(builtMode, PLAIN));
    }

    @Test
    void modesWithoutATriggerColour() {
        // These modes give the picture whatever the browser colour is.
        assertEquals(BASIS, one("FullDisplayNoTextShownAtAll", PLAIN));
        assertEquals(BASIS, two("FullDisplayNoTextShownAtAll", PLAIN));
        assertEquals(BACKGROUND, two("FullDisplayBackgroundToBasisNoTextShownAtAll", PLAIN));
        assertEquals(BASIS, one("FullDisplayBasisBackround", PLAIN));
        assertEquals(BASIS, two("FullDisplayBasisBackround", PLAIN));
        assertEquals(BACKGROUND, two("FullDisplayBackroundToBasisOnly", PLAIN));
        for (boolean twoPictures : new boolean[] {false, true}) {
            String pictures = twoPictures ? "two pictures" : "one picture";
            // The message names which overload failed, since both run in the same loop.
            assertEquals(Color.TRANSPARENT, twoPictures ? two("NoDisplay", PLAIN) : one("NoDisplay", PLAIN), pictures);
            assertEquals(VibrantColors.Black, twoPictures ? two("BlackScreen", PLAIN) : one("BlackScreen", PLAIN), pictures);
            assertEquals(VibrantColors.Black, twoPictures ? two("TextDisplayOnly", PLAIN) : one("TextDisplayOnly", PLAIN), pictures);
            assertEquals(VibrantColors.White, twoPictures ? two("TextDisplayOnlyWhiteShowingBackground", PLAIN) : one("TextDisplayOnlyWhiteShowingBackground", PLAIN), pictures);
            assertEquals(PLAIN, twoPictures ? two("TextDisplayAndBrowser", PLAIN) : one("TextDisplayAndBrowser", PLAIN), pictures);
            // In TextDisplayAndBrowser, black from the browser comes back as White while other
            // colours pass through.
            assertEquals(VibrantColors.White, twoPictures ? two("TextDisplayAndBrowser", Color.BLACK) : one("TextDisplayAndBrowser", Color.BLACK), pictures);
            assertEquals(VibrantColors.Black, twoPictures ? two("TextDisplayAndBrowserBlackShowingBackground", Color.WHITE) : one("TextDisplayAndBrowserBlackShowingBackground", Color.WHITE), pictures);
            // The last call before this one set the flag; the two fallbacks below clear it again.
            assertTrue(displayType.AccessReturnImmediately(), pictures);
            // the basis text modes answer only trigger colours; the rest falls back
            assertEquals(VibrantColors.ShitBrown, twoPictures ? two("BasisTextDisplayOnly", PLAIN) : one("BasisTextDisplayOnly", PLAIN), pictures);
            assertEquals(VibrantColors.ShitBrown, twoPictures ? two("NoSuchMode", PLAIN) : one("NoSuchMode", PLAIN), pictures);
            assertFalse(displayType.AccessReturnImmediately(), pictures);
        }
    }

    @Test
    void triggerColoursInTheTextAndBasisModes() {
        // The same mode gives Black for the plain colour, but BASIS with the Magenta trigger, and
        // sets the reversed flag.
        assertEquals(BASIS, one("TextDisplayOnly", VibrantColors.Magenta));
        assertTrue(displayType.AccessLaterReversed());
        assertEquals(BACKGROUND, two("FullDisplayBackroundToBasis", VibrantColors.Magenta));
        assertEquals(BASIS, two("FullDisplayBasisBackround", VibrantColors.Magenta));
        assertEquals(VibrantColors.OxylBlue0FF, two("TextDisplayAndBrowser", VibrantColors.OxylBlue0FF));
        // In the basis text modes the trigger colour itself comes back.
        assertEquals(VibrantColors.Magenta, one("FullDisplayBasisText", VibrantColors.Magenta));
        assertEquals(VibrantColors.Magenta, two("BasisTextDisplayOnWhite", VibrantColors.Magenta));
        assertTrue(displayType.AccessReturnImmediately());
        assertEquals(VibrantColors.OxylBlue0FF, one("BasisTextDisplayOnBlack", VibrantColors.OxylBlue0FF));
        assertEquals(VibrantColors.OxylBlue0FF, two("BackgroundToBasisFullDisplayBasisText", VibrantColors.OxylBlue0FF));
    }

    // ColorDecide

    static Color decide(Color basis, Color background, boolean hit, boolean notReversed, boolean tooSimilarEffect, boolean invert) {
        // Fixes the pattern (Pink), PLAIN, NeonGreen, SkyBlue and 164, so each case varies only
        // basis, background and the four flags.
        return ColorDecide.NextColorDecide(basis, background, VibrantColors.Pink, PLAIN, VibrantColors.NeonGreen, VibrantColors.SkyBlue,
                164, hit, notReversed, tooSimilarEffect, invert);
    }

    @Test
    void colorDecideTakesTheFirstMatchingRule() {
        // a hit marker on a matching background gives the pattern
        assertEquals(VibrantColors.Pink, decide(BASIS, BASIS, true, true, true, false));
        // otherwise an unchanged orientation keeps the basis
        assertEquals(BASIS, decide(BASIS, BACKGROUND, true, true, true, false));
        // Without a hit, a matching background still keeps the basis as long as the orientation is
        // not reversed.
        assertEquals(BASIS, decide(BASIS, BASIS, false, true, true, false));
        // reversed without the similarity step: the pattern
        assertEquals(VibrantColors.Pink, decide(BASIS, BACKGROUND, false, false, false, false));
        // a basis far from the pattern: the pattern
        assertEquals(VibrantColors.Pink, decide(VibrantColors.Black, BACKGROUND, false, false, true, false));
        // a basis too similar to the pattern: the inverted pattern, or a contrasting colour
        assertEquals(VibrantColors.Pink.invert().toString(), decide(VibrantColors.Pink, BACKGROUND, false, false, true, true).toString());
        // Without inversion, a basis too similar to the pattern gives the first contrasting
        // colour.
        assertEquals(VibrantColors.NeonGreen, decide(VibrantColors.Pink, BACKGROUND, false, false, true, false));
        // fxColor is static, so it holds the last decision and is shared with every other caller.
        assertEquals(VibrantColors.NeonGreen, ColorDecide.fxColor);
        // Pattern and basis are both NeonGreen, the first contrasting colour, so the second one,
        // SkyBlue, is chosen.
        Color replaced = ColorDecide.NextColorDecide(VibrantColors.NeonGreen, BACKGROUND, VibrantColors.NeonGreen, PLAIN, VibrantColors.NeonGreen,
                VibrantColors.SkyBlue, 164, false, false, true, false);
        assertEquals(VibrantColors.SkyBlue, replaced);
        // the decision is left in the shared fields for the next call
        assertEquals(VibrantColors.SkyBlue, ColorDecide.fxColor);
        // The rainbow field is set to the same colour, read back through its conversion to a
        // JavaFX Color.
        assertEquals(VibrantColors.SkyBlue, ColorDecide.rainbowSoftColor.ToFXColor());
    }

    // FwaFlagSplashLogo, on the FX thread since it holds a ColorFader

    static final Dimension DIM = new Dimension(40, 20);

    /**
     * Every pixel gets the colour, so any point inside the 40 by 20 picture reads the same value.
     */
    static PixelReader picture(Color color) {
        WritableImage image = new WritableImage(DIM.width, DIM.height);
        for (int x = 0; x < DIM.width; x++) {
            for (int y = 0; y < DIM.height; y++) {
                image.getPixelWriter().setColor(x, y, color);
            }
        }
        return image.getPixelReader();
    }

    /**
     * Only the point and the three pictures vary; the browser picture comes third. Math.hypot(20,
     * 10), about 22.4, is the distance from the centre of a 40 by 20 picture to a corner.
     */
    static Color splash(FwaFlagSplashLogo splash, int x, int y, Color basis, Color background, Color browser) {
        return splash.FwaFlagLogoSplash(1730, 300, 300, 1730, x, y, 1730, Math.hypot(20, 10), 1, 1, false,
                1, 100, 1, 1, false, picture(basis), picture(background), picture(browser), DIM, "FullDisplay",
                VibrantColors.NeonGreen, VibrantColors.SkyBlue, 164, true, false, false, false, true);
    }

    @Test
    void splashReplacesEveryMarkerWithItsPattern() throws Exception {
        // FxThread.call rethrows failed assertions from the FX thread, so they reach JUnit.
        FxThread.call(() -> {
            FwaFlagSplashLogo splash = new FwaFlagSplashLogo();
            Color[] markers = {VibrantColors.White, VibrantColors.Maroon, VibrantColors.Lime, VibrantColors.Black,
                VibrantColors.Magenta, VibrantColors.Teal, VibrantColors.NonHotPink};
            for (Color marker : markers) {
                // A transparent browser colour keeps the display type from stopping early, so each
                // marker reaches the pattern step.
                Color left = splash(splash, 2, 2, marker, marker, Color.TRANSPARENT);
                assertNotEquals(marker, left, "marker " + marker);
                // For every marker but Teal, two far-apart points must also give different
                // colours.
                if (marker != VibrantColors.Teal) {
                    assertNotEquals(left, splash(splash, 30, 17, marker, marker, Color.TRANSPARENT), "pattern of " + marker);
                }
            }
            // not a marker: ColorDecide hands back the background picture's colour
            assertEquals(VibrantColors.Yellow, splash(splash, 5, 5, PLAIN, VibrantColors.Yellow, Color.TRANSPARENT));
            // the display type's early return stops there
            assertEquals(VibrantColors.OxylBlue0FF, splash(splash, 5, 5, VibrantColors.White, VibrantColors.White, VibrantColors.OxylBlue0FF));
            // RainbowVideoTest draws the double-exponent pattern
            Color drawn = splash.RainbowVideoTest(1, 10, 20, 100, 12, 5, 2, 3, 4, 50, false, 1, 2, 1, 0.5, true,
                    null, null, null, DIM, "FullDisplay", VibrantColors.NeonGreen, VibrantColors.SkyBlue, 164, false, false, false, false, false);
            // The expected colour is computed directly and then rebuilt fully opaque, so the drawn
            // colour must match it in colour but with opacity 1.
            Color expected = new RainbowPattern2D().RainbowDoubleExponentiator(-50, 10, 20, 12, 5, 100, DIM, 4, -1, false, 1, 2, 1, 0.5, true);
            assertEquals(Color.color(expected.getRed(), expected.getGreen(), expected.getBlue()), drawn);
            // get must return the very object just drawn, not an equal copy.
            assertSame(drawn, splash.get());
            return null;
        });
    }
}
