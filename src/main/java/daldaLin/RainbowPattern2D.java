/*
 * Turns a marker or pixel position into a color: each pattern method derives a raw position (the
 * marker, a distance from the origin, arctangent-based angles or exponential ramps over x and y),
 * remaps it with one of three slider formulas chosen by which movement offset is zero, and lets
 * the RainbowSoftColor in color turn that slider value into the result; RainbowSoftColorFunction
 * instead blends two given colors itself. Every pattern call overwrites rgb, argb, fxColor and
 * sliderValue, and all but RainbowSoftColorFunction leave rgb and argb pointing at color's own
 * arrays. The fitters keep channels in 0..255 and opacity in 0..1 by wrapping, not clamping.
 */
package daldaLin;

import java.awt.Dimension;

import javafx.scene.paint.Color;

/**
 * All fields are public and change on nearly every call, so a value read from rgb, argb or fxColor
 * belongs to the most recent call only. Even the helper methods change state, because the fitters
 * and slider formulas stage intermediate values in colorBeingChecked, opacityBeingChecked and
 * numberOfTransitions.
 */
public final class RainbowPattern2D {
    /**
     * Red, green and blue on a 0..255 scale, stored as doubles that need not be whole numbers.
     * After a pattern method this reference is the same array object as color.rgb, because Java
     * array assignment shares the array rather than copying it.
     */
    public double[] rgb = {0, 0, 0};
    /**
     * Indices 0 to 2 hold the same channels as rgb, and index 3 holds opacity on the 0..1 scale
     * rather than 0..255. set(double[]) replaces this reference with the caller's own array.
     */
    public double[] argb = {0, 0, 0, 1};
    /**
     * The color most recently produced. get() returns it as stored, so after
     * TransparencySliderFunction it can differ from what ToFXColor() would rebuild from color.
     */
    public Color fxColor;
    /**
     * Scratch value for ColorValueFitter: after a call it holds the wrapped channel before
     * rounding, e.g. 255.4 is left here as 0.4 while the method returns 0.
     */
    public double colorBeingChecked = 0;
    /**
     * Scratch value for OpacityValueFitter, left holding its last result.
     */
    public double opacityBeingChecked = 1;
    /**
     * Output of the most recent slider formula, which the pattern methods pass on to color.
     * RainbowRingVaryated leaves it unchanged for points outside the ring.
     */
    public double sliderValue = 0;
    /**
     * Raw position computed by the ring, clock, strobe and double-exponentiator methods before the
     * slider formula remaps it. The methods taking MarkerInLength pass the marker straight to the
     * formula and leave this field alone.
     */
    public double originalFormulaValue = 0;
    /**
     * Net number of RepeatLength steps added while folding the movement offset in the last slider
     * branch that counts them. Those branches reset it to 0 first, while the equal-length branches
     * of SliderFormulateJustMovingColors do not touch it and leave the previous count in place.
     */
    public double numberOfTransitions = 0;
    /**
     * Does the per-channel color work for the pattern methods. The initializer value is replaced
     * by every constructor, and ToFXColor(double[]), RainbowSoftColorFunction and both set methods
     * swap in a new instance.
     */
    public RainbowSoftColor color = new RainbowSoftColor(new double[] {0, 0, 0, 1});
    /**
     * Used only by the clock and strobe patterns, to hand color a reversed palette when Reversed
     * is true.
     */
    public ColorArrayReverser colorArrayReverser = new ColorArrayReverser();

    /**
     * Builds the state from a JavaFX color without any fitting: JavaFX components are already
     * 0..1, so scaling by 255 lands in 0..255, and opacity is copied unchanged into argb[3].
     */
    public RainbowPattern2D(Color FXColor){
        this.fxColor=FXColor;
        this.color=new RainbowSoftColor(FXColor);
        // Channels are not rounded here, so a component of 0.5 is stored as 127.5, whereas the
        // fitters used elsewhere always round to whole numbers.
        this.rgb[0]=FXColor.getRed() * 255;
        this.rgb[1]=FXColor.getGreen() * 255;
        this.rgb[2]=FXColor.getBlue() * 255;
        this.argb[0]=FXColor.getRed() * 255;
        this.argb[1]=FXColor.getGreen() * 255;
        this.argb[2]=FXColor.getBlue() * 255;
        this.argb[3]=FXColor.getOpacity();
    }

    /**
     * Accepts three or four values. Indices 0 to 2 are read unconditionally and index 3 only when
     * the length is not 3, so a shorter array throws ArrayIndexOutOfBoundsException. Channels are
     * wrapped into 0..255 and rounded, e.g. 300 becomes 45 and -10 becomes 245.
     */
    public RainbowPattern2D(double[] ARGB){
        for(int z = 0; z <= 2; z++){
            this.rgb[z] = ColorValueFitter(ARGB[z]);
            this.argb[z] = ColorValueFitter(ARGB[z]);
        }
        if(ARGB.length==3){
            // Without an opacity entry argb is rebuilt as a fresh four-slot array. Refitting the
            // already fitted rgb values changes nothing, and opacity defaults to fully opaque.
            this.argb = new double[4];
            for(int z = 0; z <= 2; z++){
                this.argb[z] = ColorValueFitter(rgb[z]);
            }
            this.argb[3]=1;
        } else {
            // Opacity is wrapped into 0..1, e.g. 1.5 becomes 0.5.
            this.argb[3] = OpacityValueFitter(ARGB[3]);
        }
        // fxColor is read back from the RainbowSoftColor built from ARGB, not from the fitted rgb
        // and argb arrays computed above.
        this.color = new RainbowSoftColor(ARGB);
        this.fxColor = color.ToFXColor();
    }
    /**
     * Starts as opaque black. color is built from the three-slot rgb array, and fxColor is read
     * back from it.
     */
    public RainbowPattern2D(){
        this.rgb = new double[] {0, 0, 0};
        this.argb = new double[] {0, 0, 0, 1};
        this.color = new RainbowSoftColor(rgb);
        this.fxColor = color.ToFXColor();
    }
    /**
     * Rebuilds fxColor from color, so it picks up any change made to color since the last
     * conversion. This includes the case after TransparencySliderFunction, which sets fxColor
     * without touching color.
     */
    public Color ToFXColor(){
        this.fxColor = this.color.ToFXColor();
        return this.fxColor;
    }
    /**
     * Writes the wrapped channels into the existing rgb and argb arrays instead of allocating new
     * ones. After a pattern method those arrays are color's own, so the previous RainbowSoftColor
     * receives the new values too before it is replaced. Fewer than three entries throw
     * ArrayIndexOutOfBoundsException, and exactly three give an opaque color.
     */
    public Color ToFXColor(double[] ARGB){
        for(int z = 0; z <= 2; z++){
            this.rgb[z] = ColorValueFitter(ARGB[z]);
            this.argb[z] = ColorValueFitter(ARGB[z]);
        }
        if(ARGB.length <= 3){
            this.argb[3] = 1;
        } else {
            this.argb[3] = OpacityValueFitter(ARGB[3]);
        }
        // The new color receives this.argb itself, so from here on argb is shared with it.
        this.color = new RainbowSoftColor(this.argb);
        this.fxColor = color.ToFXColor();
        return this.fxColor;
    }
    /**
     * Blends two colors linearly by the slider value. The slider formula is chosen as in the other
     * pattern methods, then each channel becomes ColorBefore × (1 − s / ColorsLength) + ColorAfter
     * × s / ColorsLength. So s = 0 gives ColorBefore and s = ColorsLength gives ColorAfter. Unlike
     * the other pattern methods, it divides by ColorsLength as passed, sign included.
     */
    public Color RainbowSoftColorFunction(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength, RainbowSoftColor ColorBefore, RainbowSoftColor ColorAfter) {
        // Dispatch rule shared by every pattern method. A zero still-movement offset selects the
        // moving-colors formula. Otherwise a zero color-movement offset selects the
        // sliding-transitions formula, and only when both offsets are nonzero is the
        // double-sliding formula used. Both zero therefore means moving colors with no shift.
        if(LocationOfStillMovement == 0){
            this.sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        } else if (LocationOfColorMovement == 0){
            this.sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            this.sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        for (int z = 0; z <= 2; z++) {
            // Worked example: ColorsLength 10, slider 2.5, before channel 200 and after channel
            // 100 give 100 + 200 − 200 × 0.25 − 100 × 0.75 = 175. Slider values outside
            // 0..ColorsLength extrapolate past the two colors, and the fitter then wraps the
            // result back into 0..255 instead of clamping it.
            this.rgb[z] = ColorValueFitter((ColorAfter.rgb[z] + ColorBefore.rgb[z] - ColorBefore.rgb[z] * sliderValue / ColorsLength - ColorAfter.rgb[z] * (ColorsLength - sliderValue) / ColorsLength));
            this.argb[z] = ColorValueFitter(this.rgb[z]);
        }
        // Opacity is forced to opaque whatever the two input colors are, and the new color is
        // built from rgb alone.
        this.argb[3] = 1.0;
        this.color = new RainbowSoftColor(this.rgb);
        this.fxColor = this.color.ToFXColor();
        return fxColor;
    }
    /**
     * Uses the marker position directly as the raw position. Only the absolute ColorsLength
     * reaches color, so the sign of ColorsLength, like that of RepeatLength, only changes how the
     * slider formula maps the position.
     */
    public Color SimpleRainbow(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength) {
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        } else if (LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        this.color.RainbowSoftColorRainbowFunction( Math.abs(ColorsLength), this.sliderValue);
        // These assignments share color's arrays rather than copying them, so later in-place
        // writes through rgb or argb change color as well.
        this.rgb = this.color.rgb;
        this.argb = this.color.argb;
        this.fxColor = this.color.ToFXColor();
        return fxColor;
    }
    /**
     * Same pipeline as SimpleRainbow. It differs only in the RainbowSoftColor method that turns
     * the slider value into a color.
     */
    public Color SimpleRainbowReverse(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength) {
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        } else if (LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        this.color.RainbowSoftColorRainbowFunctionReverse( Math.abs(ColorsLength), this.sliderValue);
        this.rgb = this.color.rgb;
        this.argb = this.color.argb;
        this.fxColor = this.color.ToFXColor();
        return fxColor;
    }

    /**
     * Same dispatch as SimpleRainbow. Adjusted then selects which of two RainbowSoftColor methods
     * receives the custom palette, brightness factor, gradation count and the two opacities, all
     * passed through unchanged.
     */
    public Color SimpleCustomColor(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        } else if (LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        if(Adjusted) {
            this.color.RainbowSoftCustomColorTransparencyFunctionAdjusted(Math.abs(ColorsLength), this.sliderValue, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter);
        } else {
            this.color.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(Math.abs(ColorsLength), this.sliderValue, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter);
        }
        this.rgb = this.color.rgb;
        this.argb = this.color.argb;
        this.fxColor = this.color.ToFXColor();
        return fxColor;
    }

    /**
     * Colors points by their distance from (0, 0). The radius is the raw position, RepeatRadius
     * plays the role of RepeatLength, and Reversed picks the reversed rainbow method.
     */
    public Color RainbowRingVaryated(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatRadius, double InnerCutOffRadius , double OuterCutOffRadius, boolean Reversed){
        // Points outside the ring are transparent
        if(Math.pow((Math.pow(x, 2) + Math.pow(y, 2)), 0.5) < InnerCutOffRadius || Math.pow((Math.pow(x, 2) + Math.pow(y, 2)), 0.5) > OuterCutOffRadius){
            // This path returns early, so sliderValue and originalFormulaValue keep the values
            // from the previous point that fell inside the ring.
            this.color.set(VibrantColors.Clear);
            this.rgb = this.color.rgb;
            this.argb = this.color.argb;
            this.fxColor = this.color.ToFXColor();
            return fxColor;
        } else {
            // Both cut-off radii are inclusive. With inner 50 and outer 100, radii of exactly 50
            // and 100 are colored, while 49.9 is not.
            originalFormulaValue=(Math.pow((Math.pow(x,2)+Math.pow(y,2)),0.5));
        }
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, originalFormulaValue, LocationOfColorMovement, RepeatRadius);
        } else if (LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, originalFormulaValue, LocationOfStillMovement, RepeatRadius);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, originalFormulaValue, LocationOfStillMovement, LocationOfColorMovement, RepeatRadius);
        }
        if(Reversed){
            this.color.RainbowSoftColorRainbowFunctionReverse(Math.abs(ColorsLength), sliderValue);
        } else {
            this.color.RainbowSoftColorRainbowFunction(Math.abs(ColorsLength), sliderValue);
        }
        this.rgb = this.color.rgb;
        this.argb = this.color.argb;
        this.fxColor = this.color.ToFXColor();
        return fxColor;
    }
    /**
     * Colors points by the value of TrueArcTan.ArcTan shifted by π, used as the raw position, with
     * ColorsFactor and RepeatFactor as the lengths in the same units. With RepeatFactor equal to
     * ColorsFactor and no still movement, the colors repeat every RepeatFactor of that value.
     */
    public Color RainbowClockVaryated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, Color[] FXcolorArray, boolean Reversed){
        originalFormulaValue = TrueArcTan.ArcTan(x,y) + Math.PI;
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsFactor, originalFormulaValue, LocationOfColorMovement, RepeatFactor);
        } else if (LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsFactor, originalFormulaValue, LocationOfStillMovement, RepeatFactor);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsFactor, originalFormulaValue, LocationOfStillMovement, LocationOfColorMovement, RepeatFactor);
        }
        if(Reversed){
            // Reversal is applied to the palette, not to the slider value: color is given the
            // array returned by ReverseArray instead of FXcolorArray.
            this.color.RainbowSoftCustomColorFunction(Math.abs(ColorsFactor), sliderValue, colorArrayReverser.ReverseArray(FXcolorArray, true));
        } else {
            this.color.RainbowSoftCustomColorFunction(Math.abs(ColorsFactor), sliderValue, FXcolorArray);
        }
        this.rgb = this.color.rgb;
        this.argb = this.color.argb;
        this.fxColor = this.color.ToFXColor();
        return fxColor;
    }
    /**
     * Colors points by a warped angle around a pivot at (HalfedDim.width − 1, Dim.height × 4 / 3 −
     * 1), and HalfSreenDiagionalLength scales the warp. Math.atan2 takes the y component first, so
     * passing the x offset first measures the angle from the pivot's y direction towards x.
     */
    public Color RainbowStrobeVaryated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, Dimension Dim, Dimension HalfedDim, double HalfSreenDiagionalLength, Color[] FXcolorArray, boolean Reversed){
        // Dim.height * 4 / 3 is int arithmetic and truncates: a height of 600 gives 800, and 601
        // gives 801.
        originalFormulaValue = Math.atan2(x - HalfedDim.width + 1, y - Dim.height * 4 / 3 +1);
        // a × tan(a) has the same value for a and −a, so points mirrored in x about the pivot get
        // the same raw position, and it grows without bound as a nears ±π/2.
        // LocationOfColorMovement is added here and, when the moving-colors or double-sliding
        // formula is chosen, added again inside that formula.
        originalFormulaValue = originalFormulaValue * (Math.tan(originalFormulaValue)) * HalfSreenDiagionalLength/(4.46783504) + LocationOfColorMovement;
        // Multiplying after the shift scales the shift too, so one unit of LocationOfColorMovement
        // moves this raw position by 10.
        originalFormulaValue *= 10;
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsFactor, originalFormulaValue, LocationOfColorMovement, RepeatFactor);
        } else if (LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsFactor, originalFormulaValue, LocationOfStillMovement, RepeatFactor);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsFactor, originalFormulaValue, LocationOfStillMovement, LocationOfColorMovement, RepeatFactor);
        }
        if(Reversed){
            this.color.RainbowSoftCustomColorFunction(Math.abs(ColorsFactor), sliderValue, colorArrayReverser.ReverseArray(FXcolorArray, true));
        } else {
            this.color.RainbowSoftCustomColorFunction(Math.abs(ColorsFactor), sliderValue, FXcolorArray);
        }
        this.rgb = this.color.rgb;
        this.argb = this.color.argb;
        this.fxColor = this.color.ToFXColor();
        return fxColor;
    }
    /**
     * Colors points by the sum of two exponential ramps, one across the width in x and one down
     * the height in y, scaled by ColorsFactor and colorFlipper; a negative colorFlipper negates
     * the raw position. Adjusted and Reversed together pick one of four RainbowSoftColor
     * transparency methods, each given |ColorsFactor|, the slider value, brightness, gradations
     * and both opacities.
     */
    public Color RainbowDoubleExponentiator(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, Dimension Dim, double ExponentValue, double colorFlipper, boolean Reversed, double BrightnessMultiplyer,
                                            int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted){
        // The x term is Exponentiator written out over x / width. The y term passes y × height /
        // width over height × height / width, which reduces to y / height, but the second
        // expression is int division and truncates: height 600 and width 800 give exactly 450,
        // while height 500 gives 312. Example: exponent 2, 800 × 600, x = 400, y = 300,
        // ColorsFactor 10 and flipper 1 give 10 × (0.4167 + 0.4167) ≈ 8.33.
        originalFormulaValue = colorFlipper * ColorsFactor * ((Math.pow((1 + x / Dim.width), ExponentValue) - 1) / (Math.pow(2, ExponentValue) - 1) + Exponentiator(ExponentValue, y * Dim.height/(Dim.width), Dim.height * Dim.height/(Dim.width)));
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsFactor, originalFormulaValue, LocationOfColorMovement, RepeatFactor);
        } else if (LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsFactor, originalFormulaValue, LocationOfStillMovement, RepeatFactor);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsFactor, originalFormulaValue, LocationOfStillMovement, LocationOfColorMovement, RepeatFactor);
        }
        if(Adjusted) {
            if (Reversed) {
                this.color.RainbowSoftColorRainbowTransparencyFunctionReverseAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
            } else{
                this.color.RainbowSoftColorRainbowTransparencyFunctionAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
            }
        } else {
            if (Reversed) {
                this.color.RainbowSoftColorRainbowTransparencyFunctionReverseUnAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
            } else{
                this.color.RainbowSoftColorRainbowTransparencyFunctionUnAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
            }
        }
        this.rgb = this.color.rgb;
        this.argb = this.color.argb;
        this.fxColor = this.color.ToFXColor();
        return fxColor;
    }
    /**
     * Maps SliderValue from 0..SliderRange onto 0..1 along ((1 + v / range)^E − 1) / (2^E − 1). v
     * = 0 gives 0, v = range gives 1, and E = 1 is linear. With E = 2 and v at half the range the
     * result is 1.25 / 3 ≈ 0.417. E = 0 makes numerator and denominator both 0, so the result is
     * NaN.
     */
    public double Exponentiator(double ExponentValue,double SliderValue, double SliderRange){
        return (((Math.pow((1 + SliderValue / SliderRange), ExponentValue)) - 1) / ((Math.pow(2, ExponentValue)) - 1));
    }
    /**
     * Uses the span SliderFinish − SliderStart as the range, dividing SliderValue by it as given.
     * So 0 gives 0, and a value equal to the span gives 1.
     */
    public double Exponentiator(double ExponentValue,double SliderValue, double SliderStart, double SliderFinish){
        return (((Math.pow((1 + SliderValue / (SliderFinish - SliderStart)), ExponentValue)) - 1) / ((Math.pow(2, ExponentValue)) - 1));

    }
    /**
     * Shifts the raw position by LocationOfColorMovement and folds it into the slider range. The
     * signs of ColorsLength and RepeatLength are stripped and recorded; all arithmetic uses the
     * magnitudes, and the four sign combinations only select how the folded value is mapped at the
     * end. Both lengths must be nonzero, since a zero step leaves the folding loops running
     * forever, and loop counts grow with |position| / length.
     */
    public double SliderFormulateJustMovingColors(double ColorsLength, double FormulaValue, double LocationOfColorMovement, double RepeatLength){
        boolean negativeColorsLength = false;
        boolean negativeRepeatLength = false;
        if(ColorsLength < 0){
            negativeColorsLength = true;
            ColorsLength = Math.abs(ColorsLength);
        }
        if(RepeatLength < 0){
            negativeRepeatLength = true;
            RepeatLength = Math.abs(RepeatLength);
        }
        // This is an exact double comparison, so magnitudes that differ by any rounding error take
        // one of the other two branches.
        if(RepeatLength == ColorsLength){
            // Both lengths negative, e.g. length 10: the shifted position is folded into (0, 10].
            // Positions up to 5 return position + 10, so 3 gives 13. Those above return position −
            // 10, so 7 gives −3 and 10 gives 0. Every result therefore lies in (−5, 0] or (10,
            // 15].
            if(negativeRepeatLength && negativeColorsLength) {
                FormulaValue += LocationOfColorMovement;
                while (RepeatLength - FormulaValue <= 0) {
                    FormulaValue -= RepeatLength;
                }
                while (RepeatLength - FormulaValue >= RepeatLength) {
                    FormulaValue += RepeatLength;
                }
                if (FormulaValue - RepeatLength <= -RepeatLength / 2) {
                    FormulaValue += RepeatLength * 2;
                }
                return FormulaValue - RepeatLength;
            } else if (negativeColorsLength){
                FormulaValue += LocationOfColorMovement;
                while (RepeatLength - FormulaValue <= 0) {
                    FormulaValue -= RepeatLength;
                }
                while (RepeatLength - FormulaValue >= RepeatLength) {
                    FormulaValue += RepeatLength;
                }
                return RepeatLength - FormulaValue;
            }else if (negativeRepeatLength) {
                FormulaValue += LocationOfColorMovement;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                if (FormulaValue >= RepeatLength / 2) {
                    FormulaValue += RepeatLength * 3 / 2;
                    return FormulaValue - RepeatLength;
                } else {
                    return -FormulaValue;
                }
            } else {
                // Both lengths positive: this is a plain modulo. With length 10, position 23 and
                // shift 4 give 27, then 17, then 7. The add loop runs first, so 0 stays 0 and
                // RepeatLength itself maps to 0.
                FormulaValue += LocationOfColorMovement;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                return FormulaValue;
            }
        } else if(RepeatLength < ColorsLength) {
            // Both lengths negative: same steps as the all-positive branch below, but with the
            // position negated. The result r in [0, ColorsLength) is then reflected to
            // ColorsLength − r and split at half the length, so results lie in (−ColorsLength / 2,
            // 0] or (ColorsLength, 1.5 × ColorsLength].
            if(negativeRepeatLength && negativeColorsLength) {
                numberOfTransitions=0;
                FormulaValue = -FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfColorMovement=-LocationOfColorMovement * RepeatLength / ColorsLength;
                while (LocationOfColorMovement <= 0) {
                    LocationOfColorMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfColorMovement >= RepeatLength) {
                    LocationOfColorMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                FormulaValue = FormulaValue - LocationOfColorMovement + numberOfTransitions * RepeatLength;
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                FormulaValue = ColorsLength - FormulaValue;
                while (ColorsLength - FormulaValue <= 0) {
                    FormulaValue -= ColorsLength;
                }
                while (ColorsLength - FormulaValue >= ColorsLength) {
                    FormulaValue += ColorsLength;
                }
                if (FormulaValue - ColorsLength <= -ColorsLength / 2) {
                    FormulaValue += ColorsLength * 2;
                }
                return FormulaValue - ColorsLength;
            } else if (negativeColorsLength){
                numberOfTransitions=0;
                FormulaValue = -FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfColorMovement=-LocationOfColorMovement * RepeatLength / ColorsLength;
                while (LocationOfColorMovement <= 0) {
                    LocationOfColorMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfColorMovement >= RepeatLength) {
                    LocationOfColorMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                FormulaValue = FormulaValue - LocationOfColorMovement + numberOfTransitions * RepeatLength;
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                return FormulaValue;
            } else if (negativeRepeatLength) {
                numberOfTransitions=0;
                FormulaValue = FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfColorMovement=-LocationOfColorMovement * RepeatLength / ColorsLength;
                while (LocationOfColorMovement <= 0) {
                    LocationOfColorMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfColorMovement >= RepeatLength) {
                    LocationOfColorMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                FormulaValue = FormulaValue - LocationOfColorMovement + numberOfTransitions * RepeatLength;
                FormulaValue -= ColorsLength / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                if (FormulaValue >= ColorsLength / 2) {
                    return FormulaValue + ColorsLength / 2;
                } else {
                    return -FormulaValue - ColorsLength / 2;
                }
            } else {
                numberOfTransitions=0;
                // Example with ColorsLength 30, RepeatLength 10 and position 45: scaling gives 15,
                // and folding gives 5.
                FormulaValue = FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfColorMovement=-LocationOfColorMovement * RepeatLength / ColorsLength;
                while (LocationOfColorMovement <= 0) {
                    LocationOfColorMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfColorMovement >= RepeatLength) {
                    LocationOfColorMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                // The shift was negated, scaled and folded, with each added RepeatLength counted
                // in numberOfTransitions. Subtracting it and adding numberOfTransitions ×
                // RepeatLength back therefore leaves the plain scaled shift. Continuing with shift
                // 5: −1.67 folds to 8.33 with one step counted, and 5 − 8.33 + 10 = 6.67 = 5 + 5 ×
                // 10 / 30, which the final fold into [0, 30) keeps.
                FormulaValue = FormulaValue - LocationOfColorMovement + numberOfTransitions * RepeatLength;
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                return FormulaValue;
            }
        } else {
            // RepeatLength longer than ColorsLength: the result is folded into a RepeatLength-wide
            // window ending just below (RepeatLength + ColorsLength) / 2. Each period thus holds
            // the full 0..ColorsLength band, with a margin of (RepeatLength − ColorsLength) / 2 on
            // either side where the value falls outside it.
            if (negativeRepeatLength && negativeColorsLength) {
                numberOfTransitions = 0;
                FormulaValue = -FormulaValue + (RepeatLength + ColorsLength) / 2;
                FormulaValue += RepeatLength / ColorsLength * RepeatLength / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfColorMovement = -LocationOfColorMovement + (RepeatLength + ColorsLength) / 2;
                LocationOfColorMovement += RepeatLength / ColorsLength * RepeatLength / 2;
                while (LocationOfColorMovement <= 0) {
                    LocationOfColorMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfColorMovement >= (RepeatLength +ColorsLength)/2) {
                    LocationOfColorMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                FormulaValue = FormulaValue - LocationOfColorMovement + numberOfTransitions * RepeatLength + (RepeatLength + ColorsLength) / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                    FormulaValue -= RepeatLength;
                }
                // The all-negative variant then reflects the windowed value through RepeatLength
                // and splits it at half of RepeatLength, as in the equal-length case. Results lie
                // in (−RepeatLength / 2, 0] or (RepeatLength, 1.5 × RepeatLength].
                FormulaValue = RepeatLength - FormulaValue;
                while (RepeatLength - FormulaValue <= 0) {
                    FormulaValue -= RepeatLength;
                }
                while (RepeatLength - FormulaValue >= RepeatLength) {
                    FormulaValue += RepeatLength;
                }
                if (FormulaValue - RepeatLength <= -RepeatLength / 2) {
                    FormulaValue += RepeatLength * 2;
                }
                return FormulaValue - RepeatLength;
            } else if (negativeColorsLength){
                numberOfTransitions=0;
                // Only ColorsLength negative: the same window fold as the all-positive branch,
                // applied to the negated position so the colors run the other way.
                FormulaValue = -FormulaValue + (RepeatLength + ColorsLength)/2;
                FormulaValue += RepeatLength / ColorsLength * RepeatLength / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength)/2) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfColorMovement=-LocationOfColorMovement+(RepeatLength + ColorsLength)/2;
                LocationOfColorMovement += RepeatLength / ColorsLength * RepeatLength / 2;
                while (LocationOfColorMovement <= 0) {
                    LocationOfColorMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfColorMovement >= (RepeatLength + ColorsLength)/2) {
                    LocationOfColorMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                FormulaValue = FormulaValue - LocationOfColorMovement + numberOfTransitions * RepeatLength + (RepeatLength+ColorsLength)/2;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength)/2) {
                    FormulaValue -= RepeatLength;
                }
                return FormulaValue;
            } else if (negativeRepeatLength){
                numberOfTransitions=0;
                FormulaValue = FormulaValue + (RepeatLength + ColorsLength) / 2;
                FormulaValue += RepeatLength / ColorsLength * RepeatLength / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfColorMovement=-LocationOfColorMovement+(RepeatLength + ColorsLength)/2;
                LocationOfColorMovement+=RepeatLength / ColorsLength * RepeatLength / 2;
                while (LocationOfColorMovement <= 0) {
                    LocationOfColorMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfColorMovement >= (RepeatLength + ColorsLength)/2) {
                    LocationOfColorMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                FormulaValue = FormulaValue - LocationOfColorMovement + numberOfTransitions * RepeatLength + (RepeatLength + ColorsLength) / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength+ColorsLength)/2) {
                    FormulaValue -= RepeatLength;
                }
                // Only RepeatLength negative: the windowed value is moved down by half of
                // ColorsLength, folded into [0, RepeatLength) and split at its midpoint as in the
                // equal-length branch. Results lie in (−RepeatLength / 2, 0] or [RepeatLength, 1.5
                // × RepeatLength).
                FormulaValue -= ColorsLength / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                if (FormulaValue >= RepeatLength / 2) {
                    FormulaValue += RepeatLength * 3 / 2;
                    return FormulaValue - RepeatLength;
                } else {
                    return -FormulaValue;
                }
            } else {
                numberOfTransitions=0;
                FormulaValue = FormulaValue + (RepeatLength + ColorsLength) / 2;
                // Evaluated left to right, this term is RepeatLength² / (2 × ColorsLength). It is
                // added to the shift below as well, so the two cancel, as does the
                // numberOfTransitions count. What remains is position + shift + (ColorsLength −
                // RepeatLength) / 2, folded into the window.
                FormulaValue += RepeatLength / ColorsLength * RepeatLength / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfColorMovement=-LocationOfColorMovement+(RepeatLength + ColorsLength)/2;
                LocationOfColorMovement += RepeatLength / ColorsLength * RepeatLength / 2;
                while (LocationOfColorMovement <= 0) {
                    LocationOfColorMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfColorMovement >= (RepeatLength + ColorsLength)/2) {
                    LocationOfColorMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                // Example with ColorsLength 10, RepeatLength 20 and no shift. Position 3 becomes
                // 38 and folds to −2; the shift term 35 folds to −5 with two counted subtractions;
                // −2 + 5 − 40 + 15 = −22 folds back to −2, below the color band. Position 12
                // yields 7, and positions 5 to 15 cover 0 to 10.
                FormulaValue = FormulaValue - LocationOfColorMovement + numberOfTransitions * RepeatLength + (RepeatLength + ColorsLength)/2;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                    FormulaValue -= RepeatLength;
                }
                return FormulaValue;
            }
        }
    }
    /**
     * Splits each RepeatLength period at a movable threshold. The position is folded into one
     * period, and the negated, scaled LocationOfStillMovement is folded into the same period as
     * the threshold. Positions at or past the threshold are shifted down by it and moved one
     * RepeatLength further than those before it. Sign handling, the three length cases and the
     * need for nonzero lengths follow SliderFormulateJustMovingColors.
     */
    public double SliderFormulateSlidingTransitionsSameColors(double ColorsLength, double FormulaValue, double LocationOfStillMovement, double RepeatLength){
        boolean negativeColorsLength = false;
        boolean negativeRepeatLength = false;
        if(ColorsLength < 0){
            negativeColorsLength = true;
            ColorsLength = Math.abs(ColorsLength);
        }
        if(RepeatLength < 0){
            negativeRepeatLength = true;
            RepeatLength = Math.abs(RepeatLength);
        }
        if(RepeatLength == ColorsLength){
            if(negativeRepeatLength && negativeColorsLength) {
                // Both lengths negative: the same split as the all-positive equal-length branch,
                // followed by the reflection and halving used for both-negative lengths in
                // SliderFormulateJustMovingColors.
                numberOfTransitions = 0;
                FormulaValue = FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                while (RepeatLength - FormulaValue <= 0) {
                    FormulaValue -= RepeatLength;
                }
                while (RepeatLength - FormulaValue >= RepeatLength) {
                    FormulaValue += RepeatLength;
                }
                if (FormulaValue - RepeatLength <= -RepeatLength / 2) {
                    FormulaValue += RepeatLength * 2;
                }
                return FormulaValue - RepeatLength;
            } else if (negativeColorsLength){
                numberOfTransitions=0;
                FormulaValue = FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement=-LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                // Only ColorsLength negative: the split value is folded into (0, RepeatLength] and
                // returned as RepeatLength minus it, which reverses the direction.
                while (RepeatLength - FormulaValue <= 0) {
                    FormulaValue -= RepeatLength;
                }
                while (RepeatLength - FormulaValue >= RepeatLength) {
                    FormulaValue += RepeatLength;
                }
                return RepeatLength - FormulaValue;
            } else if (negativeRepeatLength) {
                numberOfTransitions=0;
                FormulaValue = FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement=-LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                // Only RepeatLength negative: the split value in [0, ColorsLength) is divided at
                // half of RepeatLength into [RepeatLength, 1.5 × RepeatLength) and (−RepeatLength
                // / 2, 0].
                if (FormulaValue >= RepeatLength / 2) {
                    FormulaValue += RepeatLength * 3 / 2;
                    return FormulaValue - RepeatLength;
                } else {
                    return -FormulaValue;
                }
            } else {
                numberOfTransitions=0;
                FormulaValue = FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement=-LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                // Worked example, length 10 and LocationOfStillMovement −3, giving threshold 3
                // with no steps. Position 2 is below the threshold and returns 2. Position 5
                // becomes 5 − 3 + 10 = 12 and folds to 2, and 9 gives 6. Each period therefore
                // restarts from 0 at the threshold instead of at its own start.
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                return FormulaValue;
            }
        } else if(RepeatLength < ColorsLength) {
            if(negativeRepeatLength && negativeColorsLength) {
                numberOfTransitions=0;
                // Both lengths negative: the position is negated before scaling, and after the
                // split the result is reflected and halved as in the matching branch of
                // SliderFormulateJustMovingColors.
                FormulaValue = -FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                FormulaValue = ColorsLength - FormulaValue;
                while (ColorsLength - FormulaValue <= 0) {
                    FormulaValue -= ColorsLength;
                }
                while (ColorsLength - FormulaValue >= ColorsLength) {
                    FormulaValue += ColorsLength;
                }
                if (FormulaValue - ColorsLength <= -ColorsLength / 2) {
                    FormulaValue += ColorsLength * 2;
                }
                return FormulaValue - ColorsLength;
            } else if (negativeColorsLength){
                numberOfTransitions=0;
                FormulaValue = -FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                return FormulaValue;
            } else if (negativeRepeatLength) {
                numberOfTransitions=0;
                FormulaValue = FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                // Only RepeatLength negative: the split result is moved down by half of
                // ColorsLength, folded and split into [ColorsLength, 1.5 × ColorsLength) or
                // (−ColorsLength, −ColorsLength / 2], as in the moving-colors formula.
                FormulaValue -= ColorsLength / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                if (FormulaValue >= ColorsLength / 2) {
                    return FormulaValue + ColorsLength / 2;
                } else {
                    return -FormulaValue - ColorsLength / 2;
                }
            } else {
                numberOfTransitions=0;
                FormulaValue = FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                // At or past the threshold the counted steps cancel, leaving folded position +
                // LocationOfStillMovement × RepeatLength / ColorsLength + RepeatLength; below it
                // the position keeps numberOfTransitions × RepeatLength. With ColorsLength 30,
                // RepeatLength 10 and LocationOfStillMovement −3 the threshold is 1: position 15
                // scales to 5 and returns 14, while 2.4 scales to 0.8 and returns 0.8.
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                return FormulaValue;
            }
        } else {
            if (negativeRepeatLength && negativeColorsLength) {
                numberOfTransitions = 0;
                FormulaValue = -FormulaValue + (RepeatLength + ColorsLength) / 2;
                FormulaValue += RepeatLength / ColorsLength * RepeatLength / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement = -LocationOfStillMovement + (RepeatLength + ColorsLength) / 2;
                LocationOfStillMovement += RepeatLength / ColorsLength * RepeatLength / 2;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= (RepeatLength + ColorsLength) / 2) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength + (RepeatLength + ColorsLength) / 2;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                    FormulaValue -= RepeatLength;
                }
                FormulaValue = RepeatLength - FormulaValue;
                while (RepeatLength - FormulaValue <= 0) {
                    FormulaValue -= RepeatLength;
                }
                while (RepeatLength - FormulaValue >= RepeatLength) {
                    FormulaValue += RepeatLength;
                }
                if (FormulaValue - RepeatLength <= -RepeatLength / 2) {
                    FormulaValue += RepeatLength * 2;
                }
                return FormulaValue - RepeatLength;
            } else if (negativeColorsLength){
                numberOfTransitions=0;
                FormulaValue = -FormulaValue + (RepeatLength + ColorsLength)/2;
                FormulaValue += RepeatLength / ColorsLength * RepeatLength / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength)/2) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement=-LocationOfStillMovement+(RepeatLength + ColorsLength)/2;
                LocationOfStillMovement += RepeatLength / ColorsLength * RepeatLength / 2;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= (RepeatLength + ColorsLength)/2) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength + (RepeatLength + ColorsLength)/2;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength)/2) {
                    FormulaValue -= RepeatLength;
                }
                return FormulaValue;
            } else if (negativeRepeatLength){
                numberOfTransitions=0;
                FormulaValue = FormulaValue + (RepeatLength + ColorsLength) / 2;
                FormulaValue += RepeatLength / ColorsLength * RepeatLength / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement=-LocationOfStillMovement+(RepeatLength + ColorsLength)/2;
                LocationOfStillMovement+=RepeatLength / ColorsLength * RepeatLength / 2;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= (RepeatLength + ColorsLength)/2) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength + (RepeatLength + ColorsLength) / 2;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength+ColorsLength)/2) {
                    FormulaValue -= RepeatLength;
                }
                FormulaValue -= ColorsLength / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                if (FormulaValue >= RepeatLength / 2) {
                    FormulaValue += RepeatLength * 3 / 2;
                    return FormulaValue - RepeatLength;
                } else {
                    return -FormulaValue;
                }
            } else {
                numberOfTransitions=0;
                FormulaValue = FormulaValue + (RepeatLength + ColorsLength) / 2;
                FormulaValue += RepeatLength / ColorsLength * RepeatLength / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement=-LocationOfStillMovement+(RepeatLength + ColorsLength)/2;
                LocationOfStillMovement += RepeatLength / ColorsLength * RepeatLength / 2;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= (RepeatLength + ColorsLength)/2) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                // In the longer-repeat case the branch at or past the threshold also adds
                // (RepeatLength + ColorsLength) / 2, while the branch before it adds only the
                // counted steps. The fold that follows places both in the RepeatLength-wide window
                // that ends just below (RepeatLength + ColorsLength) / 2.
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength + (RepeatLength + ColorsLength)/2;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                    FormulaValue -= RepeatLength;
                }
                return FormulaValue;
            }
        }
    }
    /**
     * Combines both movements: the color shift is applied to the position first, and the result
     * goes through the same threshold split as SliderFormulateSlidingTransitionsSameColors, branch
     * for branch. The all-positive equal-length branch is the one exception.
     */
    public double SliderFormulateDoubleSliding(double ColorsLength, double FormulaValue , double LocationOfStillMovement, double LocationOfColorMovement, double RepeatLength){
        boolean negativeColorsLength = false;
        boolean negativeRepeatLength = false;
        if(ColorsLength < 0){
            negativeColorsLength = true;
            ColorsLength = Math.abs(ColorsLength);
        }
        if(RepeatLength < 0){
            negativeRepeatLength = true;
            RepeatLength = Math.abs(RepeatLength);
        }
        // Because the shift is applied before any scaling, in the shorter-repeat case it is scaled
        // by RepeatLength / ColorsLength along with the position. In every case it is folded
        // together with the position rather than carried across periods as in
        // SliderFormulateJustMovingColors.
        FormulaValue+=LocationOfColorMovement;
        if(RepeatLength == ColorsLength){
            if(negativeRepeatLength && negativeColorsLength) {
                numberOfTransitions = 0;
                FormulaValue = FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                while (RepeatLength - FormulaValue <= 0) {
                    FormulaValue -= RepeatLength;
                }
                while (RepeatLength - FormulaValue >= RepeatLength) {
                    FormulaValue += RepeatLength;
                }
                if (FormulaValue - RepeatLength <= -RepeatLength / 2) {
                    FormulaValue += RepeatLength * 2;
                }
                return FormulaValue - RepeatLength;
            } else if (negativeColorsLength){
                numberOfTransitions=0;
                FormulaValue = FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement=-LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                while (RepeatLength - FormulaValue <= 0) {
                    FormulaValue -= RepeatLength;
                }
                while (RepeatLength - FormulaValue >= RepeatLength) {
                    FormulaValue += RepeatLength;
                }
                return RepeatLength - FormulaValue;
            } else if (negativeRepeatLength) {
                numberOfTransitions=0;
                FormulaValue = FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement=-LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                if (FormulaValue >= RepeatLength / 2) {
                    FormulaValue += RepeatLength * 3 / 2;
                    return FormulaValue - RepeatLength;
                } else {
                    return -FormulaValue;
                }
            } else {
                numberOfTransitions=0;
                FormulaValue = FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement=-LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                }
                while (LocationOfStillMovement >= RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                }
                // This branch then shifts values at or past the threshold down by it once more and
                // folds them into [0, RepeatLength). With length 10, threshold 3 and shifted
                // position 9, the split gives 6 and this step gives 3, while shifted position 2
                // stays 2.
                if (FormulaValue >= LocationOfStillMovement) {
                    FormulaValue -= LocationOfStillMovement;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                return FormulaValue;
            }
        } else if(RepeatLength < ColorsLength) {
            if(negativeRepeatLength && negativeColorsLength) {
                numberOfTransitions=0;
                FormulaValue = -FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                FormulaValue = ColorsLength - FormulaValue;
                while (ColorsLength - FormulaValue <= 0) {
                    FormulaValue -= ColorsLength;
                }
                while (ColorsLength - FormulaValue >= ColorsLength) {
                    FormulaValue += ColorsLength;
                }
                if (FormulaValue - ColorsLength <= -ColorsLength / 2) {
                    FormulaValue += ColorsLength * 2;
                }
                return FormulaValue - ColorsLength;
            } else if (negativeColorsLength){
                numberOfTransitions=0;
                FormulaValue = -FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                return FormulaValue;
            } else if (negativeRepeatLength) {
                numberOfTransitions=0;
                FormulaValue = FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                FormulaValue -= ColorsLength / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                if (FormulaValue >= ColorsLength / 2) {
                    return FormulaValue + ColorsLength / 2;
                } else {
                    return -FormulaValue - ColorsLength / 2;
                }
            } else {
                numberOfTransitions=0;
                FormulaValue = FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                return FormulaValue;
            }
        } else {
            if (negativeRepeatLength && negativeColorsLength) {
                numberOfTransitions = 0;
                FormulaValue = -FormulaValue + (RepeatLength + ColorsLength) / 2;
                FormulaValue += RepeatLength / ColorsLength * RepeatLength / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement = -LocationOfStillMovement + (RepeatLength + ColorsLength) / 2;
                LocationOfStillMovement += RepeatLength / ColorsLength * RepeatLength / 2;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= (RepeatLength + ColorsLength) / 2) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength + (RepeatLength + ColorsLength) / 2;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                    FormulaValue -= RepeatLength;
                }
                FormulaValue = RepeatLength - FormulaValue;
                while (RepeatLength - FormulaValue <= 0) {
                    FormulaValue -= RepeatLength;
                }
                while (RepeatLength - FormulaValue >= RepeatLength) {
                    FormulaValue += RepeatLength;
                }
                if (FormulaValue - RepeatLength <= -RepeatLength / 2) {
                    FormulaValue += RepeatLength * 2;
                }
                return FormulaValue - RepeatLength;
            } else if (negativeColorsLength){
                numberOfTransitions=0;
                FormulaValue = -FormulaValue + (RepeatLength + ColorsLength)/2;
                FormulaValue += RepeatLength / ColorsLength * RepeatLength / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength)/2) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement=-LocationOfStillMovement+(RepeatLength + ColorsLength)/2;
                LocationOfStillMovement += RepeatLength / ColorsLength * RepeatLength / 2;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= (RepeatLength + ColorsLength)/2) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength + (RepeatLength + ColorsLength)/2;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength)/2) {
                    FormulaValue -= RepeatLength;

                }
                return FormulaValue;
            } else if (negativeRepeatLength){
                numberOfTransitions=0;
                FormulaValue = FormulaValue + (RepeatLength + ColorsLength) / 2;
                FormulaValue += RepeatLength / ColorsLength * RepeatLength / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement=-LocationOfStillMovement+(RepeatLength + ColorsLength)/2;
                LocationOfStillMovement+=RepeatLength / ColorsLength * RepeatLength / 2;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= (RepeatLength + ColorsLength)/2) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength + (RepeatLength + ColorsLength) / 2;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength+ColorsLength)/2) {
                    FormulaValue -= RepeatLength;
                }
                FormulaValue -= ColorsLength / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                if (FormulaValue >= RepeatLength / 2) {
                    FormulaValue += RepeatLength * 3 / 2;
                    return FormulaValue - RepeatLength;
                } else {
                    return -FormulaValue;
                }
            } else {
                numberOfTransitions=0;
                FormulaValue = FormulaValue + (RepeatLength + ColorsLength) / 2;
                FormulaValue += RepeatLength / ColorsLength * RepeatLength / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                    FormulaValue -= RepeatLength;
                }
                LocationOfStillMovement=-LocationOfStillMovement+(RepeatLength + ColorsLength)/2;
                LocationOfStillMovement += RepeatLength / ColorsLength * RepeatLength / 2;
                while (LocationOfStillMovement <= 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions++;
                }
                while (LocationOfStillMovement >= (RepeatLength + ColorsLength)/2) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions--;
                }
                if (LocationOfStillMovement <= FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength + (RepeatLength + ColorsLength)/2;
                } else {
                    FormulaValue += numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                    FormulaValue -= RepeatLength;
                }
                return FormulaValue;
            }
        }
    }
    /**
     * Blends two JavaFX colors linearly at Loc within ColorInterval, working on the 0..1 component
     * scale before multiplying by 255. Loc = 0 gives ColorBefore and Loc = ColorInterval gives
     * ColorAfter. Only argb and fxColor change; rgb and color keep their earlier values, so a
     * later ToFXColor() returns the color held before this call.
     */
    public Color TransparencySliderFunction(double ColorInterval, double Loc, Color ColorBefore, Color ColorAfter){
        // Example: before red 0.8, after red 0.4, interval 10 and Loc 2.5 give 0.8 × 0.75 + 0.4 ×
        // 0.25 = 0.7. Times 255 that is 178.5, which the fitter rounds to 179.
        this.argb[0] = ColorValueFitter(ToTwoFiveFivergb((ColorAfter.getRed() + ColorBefore.getRed() - ColorBefore.getRed() * Loc / ColorInterval - ColorAfter.getRed() * (ColorInterval - Loc) / ColorInterval)));
        this.argb[1] = ColorValueFitter(ToTwoFiveFivergb((ColorAfter.getGreen() + ColorBefore.getGreen() - ColorBefore.getGreen() * Loc / ColorInterval - ColorAfter.getGreen() * (ColorInterval - Loc) / ColorInterval)));
        this.argb[2] = ColorValueFitter(ToTwoFiveFivergb((ColorAfter.getBlue() + ColorBefore.getBlue() - ColorBefore.getBlue() * Loc / ColorInterval - ColorAfter.getBlue() * (ColorInterval - Loc) / ColorInterval)));
        this.argb[3] = 1;
        // Color.rgb needs whole channels in 0..255 and opacity in 0..1. The fitted values meet
        // both, and the int casts drop nothing because the fitter has already rounded.
        this.fxColor = Color.rgb((int)this.argb[0], (int)this.argb[1], (int)this.argb[2], this.argb[3]);
        return fxColor;
    }
    /**
     * Stepped version of the blend. The before weight is floor(Loc / ColorInterval × (Gradations +
     * 2)) / (Gradations + 1), and the after weight uses ColorInterval − Loc the same way, so the
     * blend changes in discrete steps. Each channel is ColorAfter + ColorBefore minus each color
     * times its own weight, followed by a brightness factor and a stepped opacity blend.
     */
    public Color TransparencySliderFunction(double ColorInterval, double Loc, double BrightnessMultiplyer, int Gradations, Color ColorBefore, Color ColorAfter, double OpacityBefore, double OpacityAfter){
        // Example: Gradations 3, interval 10 and Loc 5 make both weights floor(2.5) / 4 = 0.5, so
        // before red 0.8 and after red 0.4 give 0.4 + 0.8 − 0.4 − 0.2 = 0.6, or 153 after scaling.
        // The two weights need not sum to 1: at Loc 0 the after weight is 5 / 4, so the raw value
        // can leave 0..1 and is then wrapped by the fitter.
        this.argb[0] = ColorValueFitter(ToTwoFiveFivergb((ColorAfter.getRed() + ColorBefore.getRed() - ColorBefore.getRed() * (Math.floor((Loc / ColorInterval) * (Gradations + 2))) / (Gradations + 1) - ColorAfter.getRed() * (Math.floor((ColorInterval - Loc) / ColorInterval * (Gradations + 2))) / (Gradations + 1))));
        this.argb[1] = ColorValueFitter(ToTwoFiveFivergb((ColorAfter.getGreen() + ColorBefore.getGreen() - ColorBefore.getGreen() * (Math.floor((Loc / ColorInterval) * (Gradations + 2))) / (Gradations + 1) - ColorAfter.getGreen() * (Math.floor((ColorInterval - Loc) / ColorInterval * (Gradations + 2))) / (Gradations + 1))));
        this.argb[2] = ColorValueFitter(ToTwoFiveFivergb((ColorAfter.getBlue() + ColorBefore.getBlue() - ColorBefore.getBlue() * (Math.floor((Loc / ColorInterval) * (Gradations + 2))) / (Gradations + 1) - ColorAfter.getBlue() * (Math.floor((ColorInterval - Loc) / ColorInterval * (Gradations + 2))) / (Gradations + 1))));
        // Factors from 0 to 1 darken by plain scaling, so 100 at 0.5 gives 50. Any other factor,
        // above 1 or negative, adds (channel + 4) × (factor − 1), truncated toward zero. So 100 at
        // 1.5 gives 152, 200 at 2 gives 404 which is capped to 255, and a negative result is
        // wrapped by the fitter rather than capped.
        if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0){
            for (int z = 0; z <= 2; z++){
                this.argb[z] = ColorValueFitter(this.argb[z] * BrightnessMultiplyer);
            }
        } else {
            for (int z = 0; z <= 2; z++){
                this.argb[z] = (int) (this.argb[z] + ((this.argb[z] + 4) * (BrightnessMultiplyer - 1)));
                if (this.argb[z] > 255){
                    this.argb[z] = 255;
                }
                this.argb[z] = ColorValueFitter(this.argb[z]);
            }
        }
        // Opacity uses the same stepped weights. OpacityBefore 1 and OpacityAfter 0 at the
        // midpoint of the example above give 1 − 0.5 = 0.5, which is then wrapped into 0..1.
        this.argb[3] = OpacityValueFitter((OpacityAfter + OpacityBefore - OpacityBefore * (Math.floor((Loc / ColorInterval) * (Gradations + 2))) / (Gradations + 1) - OpacityAfter * (Math.floor((ColorInterval - Loc) / ColorInterval * (Gradations + 2))) / (Gradations + 1)));
        this.fxColor = Color.rgb((int)this.argb[0], (int)this.argb[1], (int)this.argb[2], this.argb[3]);
        return fxColor;
    }
    /**
     * Scales a 0..1 JavaFX component to 0..255 without rounding or bounds, and callers fit the
     * result afterwards.
     */
    public double ToTwoFiveFivergb(double ZeroToOne){
        return 255 * ZeroToOne;
    }

    // Wraps the value into the 0..255 range
    public double ColorValueFitter(double ColorToBeChecked){
        // Wraps with a period of 255, not 256: 0 and 255 both stay unchanged, 256 becomes 1, 300
        // becomes 45 and −10 becomes 245. The input must be finite, since an infinite value never
        // leaves the subtracting loops; NaN fails every comparison and rounds to 0.
        this.colorBeingChecked=ColorToBeChecked;
        // 4080 is 16 × 255, so these coarse loops change the value only by whole periods and just
        // cut the number of iterations for large magnitudes. −5000 becomes −920 here and then 100.
        while(colorBeingChecked < -4080){
            colorBeingChecked+=4080;
        }
        while(colorBeingChecked < 0){
            colorBeingChecked+=255;
        }
        while(colorBeingChecked > 4080){
            colorBeingChecked-=4080;
        }
        while(colorBeingChecked > 255){
            colorBeingChecked-=255;
        }
        // Rounding comes after wrapping, so 255.4 wraps to 0.4 and returns 0, while 254.6 returns
        // 255. The result is always a whole number from 0 to 255.
        return Math.round(colorBeingChecked);
    }
    // Wraps the value into the 0..1 range
    public double OpacityValueFitter(double OpacityToBeChecked){
        // Wraps with a period of 1 and no rounding: 1.5 becomes 0.5 and −0.25 becomes 0.75. Whole
        // numbers land on an end, so 2 gives 1 and −1 gives 0. The coarse steps of 16 are whole
        // periods that only shorten the loops, and as with channels the input must be finite.
        this.opacityBeingChecked=OpacityToBeChecked;
        while(opacityBeingChecked < -16){
            opacityBeingChecked+=16;
        }
        while(opacityBeingChecked < 0){
            opacityBeingChecked+=1;
        }
        while(opacityBeingChecked > 16){
            opacityBeingChecked-=16;
        }
        while(opacityBeingChecked > 1){
            opacityBeingChecked-=1;
        }
        return opacityBeingChecked;
    }

    /**
     * Adopts the caller's array itself as argb, so later changes to that array show through argb,
     * and ARGB needs at least four entries. Its first three entries are copied into rgb unwrapped,
     * in place, so a channel of 300 stays 300 there while fxColor gets 45.
     */
    public void set(double[] ARGB){
        this.argb=ARGB;
        this.rgb[0]=this.argb[0];
        this.rgb[1]=this.argb[1];
        this.rgb[2]=this.argb[2];
        this.fxColor=Color.rgb((int)ColorValueFitter(ARGB[0]), (int)ColorValueFitter(ARGB[1]), (int)ColorValueFitter(ARGB[2]), OpacityValueFitter(ARGB[3]));
        this.color=new RainbowSoftColor(ARGB);
    }
    /**
     * Fresh arrays are allocated here, so unlike set(double[]) and ToFXColor(double[]), nothing
     * shared with the old color is overwritten. The new color shares the new argb array.
     */
    public void set(Color FXColor){
        this.fxColor=FXColor;
        this.argb=new double[] {FXColor.getRed() * 255, FXColor.getGreen() * 255, FXColor.getBlue() * 255, FXColor.getOpacity()};
        this.rgb=new double[] {FXColor.getRed() * 255, FXColor.getGreen() * 255, FXColor.getBlue() * 255};
        this.color=new RainbowSoftColor(this.argb);
    }
    /**
     * Returns the stored fxColor without rebuilding it from color; ToFXColor() gives the rebuilt
     * value.
     */
    public Color get(){
        return fxColor;
    }
}
