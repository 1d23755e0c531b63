/*
 * Runs ColorFader on the JavaFX thread through FxThread.call. It checks that each call returns the
 * gradient colour for its position, that one fader can be reused with new colours past its
 * interval, and that the stage it shows hides itself without the test holding the FX thread.
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.paint.Color;

import org.junit.jupiter.api.Test;

class ColorFaderTest {

    @Test
    void fadesAlongTheGradientOnEveryCall() throws Exception {
        FxThread.call(() -> {
            ColorFader fader = new ColorFader();
            Color start = (Color) fader.ColorFaderFunction(10, 0, Color.BLACK, Color.WHITE);
            Color middle = (Color) fader.ColorFaderFunction(10, 5, Color.BLACK, Color.WHITE);
            Color end = (Color) fader.ColorFaderFunction(10, 9.5, Color.BLACK, Color.WHITE);
            assertEquals(0, start.getRed(), 0.02);
            assertEquals(0.5, middle.getGreen(), 0.03);
            assertEquals(0.95, end.getBlue(), 0.03);
            // other colours on the same fader, past the interval: the gradient repeats
            Color repeated = (Color) fader.ColorFaderFunction(10, 15, Color.RED, Color.BLUE);
            assertEquals(0.5, repeated.getRed(), 0.03);
            assertEquals(0.5, repeated.getBlue(), 0.03);
            // getFXColor returns the colour from the latest call.
            assertEquals(repeated, fader.getFXColor());
            return null;
        });
    }

    @Test
    void theStageIsShownAndHidesItselfWithoutHoldingTheFxThread() throws Exception {
        ColorFader fader = FxThread.call(() -> {
            ColorFader shown = new ColorFader();
            shown.ColorFaderFunction(10, 5, Color.BLACK, Color.WHITE);
            assertTrue(shown.pixelStage.isShowing());
            return shown;
        });
        // The sleep runs off the FX thread, so the fader's hiding can run there in the meantime.
        Thread.sleep(1000);
        assertFalse(FxThread.call(fader.pixelStage::isShowing));
    }
}
