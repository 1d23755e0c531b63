/*
 * Computes JavaFX colors along a one-dimensional slider: a position is placed on a fixed rainbow,
 * a reverse rainbow or a caller-supplied palette, and the two colors around it are blended. Every
 * computing method writes its result into shared mutable state (color, colorTransparency, rgb,
 * argb and fxColor) and returns fxColor, so each call overwrites the last and the instance only
 * ever holds the latest result. "Adjusted" variants hold the end colors over a short band at each
 * end, sized from Gradations, while "UnAdjusted" variants split the slider evenly. Brightness is
 * applied either inside the slider call or as a separate step on the blended channels, depending
 * on the variant. Helpers wrap channel and opacity values back into range, compare two colors by
 * summed channel difference, and convert between the 0–1 and 0–255 channel scales.
 */
package daldaLin;

import javafx.scene.paint.Color;

public final class RainbowSoftColor {

    //Initialize Variables & Colors:
    ColorSlider black = new ColorSlider(new double[]{0, 0, 0});
    ColorSlider white = new ColorSlider(new double[]{255, 255, 255});
    ColorSlider color = black;
    ColorSlider tempColor = white;
    /**
     * Opacity-aware companion of color, holding red, green and blue in 0–255 plus an opacity at
     * index 3. The transparency methods blend into it and read its argb back; the other methods
     * rebuild it from argb after each call so both sliders describe the same channels.
     */
    TransparencySlider colorTransparency = new TransparencySlider(new double[]{0, 0, 0, 1});
    TransparencySlider tempColorTransparency = new TransparencySlider(new double[]{255, 255, 255, 1});
    /**
     * Palette of the latest custom-color call. Each custom method allocates a new array sized to
     * its input before blending, so this two-entry default is only seen by code that reads the
     * field before any custom call.
     */
    Color[] customColors = {Color.BLACK, Color.WHITE};

    //Present Colors:
    ColorSlider skyblue = new ColorSlider(new double[]{134, 206, 249});
    /**
     * Fixed endpoints for the built-in rainbows, in 0–255 channels. They are converted with
     * ToFXColor on each use and only read, never blended into. The forward rainbow runs red,
     * orange, yellow, green, teal, blue, purple; the reverse runs purple, blue, teal, pink,
     * yellow, orange, red, so pink takes the place green has in the forward order.
     */
    ColorSlider oxylblue = new ColorSlider(new double[]{0, 255, 255});
    ColorSlider pink = new ColorSlider(new double[]{255, 64, 143});
    ColorSlider blue = new ColorSlider(new double[]{0, 0, 192});
    ColorSlider red = new ColorSlider(new double[]{193, 0, 0});
    ColorSlider purple = new ColorSlider(new double[]{122, 0, 178});
    ColorSlider orange = new ColorSlider(new double[]{255, 134, 0});
    ColorSlider green = new ColorSlider(new double[]{0, 133, 50});
    ColorSlider yellow = new ColorSlider(new double[]{246, 252, 15});
    ColorSlider teal = new ColorSlider(new double[]{3, 224, 149});
    ColorSlider bronze = new ColorSlider(new double[]{152, 123, 46});
    ColorSlider silver = new ColorSlider(new double[]{193, 192, 192});
    ColorSlider gold = new ColorSlider(new double[]{205, 191, 44});
    ColorSlider lime = new ColorSlider(new double[]{126, 193, 33});
    ColorSlider brown = new ColorSlider(new double[]{131, 103, 71});

    //Default Colors:
    ColorSlider oxylBlue0FF = new ColorSlider(new double[]{0, 255, 255});

    /**
     * Red, green and blue of the most recent result, 0–255. Most methods write into this array in
     * place; the no-argument and Color constructors and set(Color) swap in a new array instead.
     */
    public double[] rgb = {0, 0, 0};
    /**
     * Despite the name, the layout is red, green, blue in 0–255 followed by opacity in 0–1 at
     * index 3. The array constructor, ToFXColor(double[]) and set(double[]) store the caller's
     * four-entry array here directly, so later in-place writes show up in the caller's array too.
     */
    public double[] argb = {0, 0, 0, 1};
    /**
     * The color each computing method returns and get() hands back; it changes only on a computing
     * call, a constructor, a set call or ToFXColor.
     */
    public javafx.scene.paint.Color fxColor;
    /**
     * Scratch values of ColorValueFitter and OpacityValueFitter. After a call they hold the last
     * wrapped input, for color before rounding.
     */
    public double colorBeingChecked = 0;
    public double opacityBeingChecked = 1;

    /**
     * Segment length of the last slider call: RainbowLength / 6 for the built-in rainbows and
     * RainbowLength / (colors - 1) for custom palettes, e.g. 600 over six segments gives 100.
     */
    public double rainbowInterval = 1;
    /**
     * Adjusted variants only: width of the band held at each end, rainbowInterval / (2 +
     * Gradations). With RainbowLength 600 and Gradations 2 that is 100 / 4 = 25.
     */
    public double rainbowEndsEachLengthOfExtrema = 1;
    /**
     * Length left for the blended segments once both end bands are taken off; 600 - 2 × 25 = 550
     * in the example above.
     */
    public double rainbowLengthWOextrema = 1;
    /**
     * Segment length inside the adjusted region, e.g. 550 / 6 ≈ 91.67, so the first segment after
     * a 25-wide band ends near 116.67.
     */
    public double rainbowAdjustedColorInterval = 1;

    /**
     * Outcome of the latest ColorTooSimilarFunction call; each overload resets it to false before
     * comparing.
     */
    Boolean tooSimilar = false;

    //Constructors
    public RainbowSoftColor() {
        // Starts at opaque black: channels 0, 0, 0 and opacity 1 at index 3.
        rgb = new double[]{0, 0, 0};
        argb = new double[]{0, 0, 0, 1};
        // color is rebuilt here, so it stops referring to the black preset and later in-place
        // changes to color do not reach that preset.
        color = new ColorSlider(rgb);
        colorTransparency = new TransparencySlider(argb);
        //Set Variable Color:
        fxColor = color.ToFXColor();
    }

    public RainbowSoftColor(javafx.scene.paint.Color FXColor) {

        //Set Variable Color:
        fxColor = FXColor;

        // JavaFX stores channels as 0–1 fractions, so each is scaled by 255 while opacity keeps
        // its 0–1 range. No fitting or rounding happens, so a red of 0.5 is kept as 127.5.
        rgb = new double[]{FXColor.getRed() * 255, FXColor.getGreen() * 255, FXColor.getBlue() * 255};
        argb = new double[]{FXColor.getRed() * 255, FXColor.getGreen() * 255, FXColor.getBlue() * 255, FXColor.getOpacity()};
        color = new ColorSlider(rgb);
        colorTransparency = new TransparencySlider(argb);
    }

    /**
     * Takes red, green, blue in any range and an optional opacity; the array needs at least three
     * entries because the first three are read before its length is checked.
     */
    public RainbowSoftColor(double[] ARGB) {
        // The caller's array is kept, not copied, and its first three entries are overwritten with
        // fitted values, so passing {300, 0, 0, 1} leaves the caller holding {45, 0, 0, 1}.
        argb = ARGB;
        for (int z = 0; z <= 2; z++) {
            rgb[z] = ColorValueFitter(argb[z]);
            argb[z] = ColorValueFitter(argb[z]);
        }
        // A three-entry array is replaced by a new four-entry array with opacity 1, which ends the
        // link to the caller's array; a longer one has its opacity wrapped into 0–1 in place, e.g.
        // 1.5 becomes 0.5.
        if (argb.length == 3) {
            argb = new double[]{argb[0], argb[1], argb[2], 1};
        } else {
            argb[3] = OpacityValueFitter(argb[3]);
        }
        // Both sliders are built from the fitted channels, so they agree with rgb and argb.
        color = new ColorSlider(rgb);
        colorTransparency = new TransparencySlider(argb);

        //Set Variable Color:
        fxColor = color.ToFXColor();
    }

    //Color Functions:
    /**
     * Returns the rainbow color (red, orange, yellow, green, teal, blue,
     * purple) at 'CoreVariable' on a slider running from zero to
     * 'RainbowLength'. Each of the six segments blends two neighbouring colors
     * through the ColorSlider function. Values below zero give red, values
     * past the end give purple.
     *
     * @param RainbowLength length of the slider
     * @param CoreVariable location on the slider
     * @return the color at that location
     */
    public Color RainbowSoftColorRainbowFunction(double RainbowLength, double CoreVariable) {
        // Six equal segments. With RainbowLength 60 the segment is 10, so CoreVariable 25 falls in
        // the yellow-to-green branch with an offset of 25 - 20 = 5 into that segment.
        rainbowInterval = (RainbowLength / 6);
        if (CoreVariable < 0) {
            // Below the start the slider is set to the first color directly instead of blending.
            color.set(red.ToFXColor());
        } else if (CoreVariable < rainbowInterval) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable, red.ToFXColor(), orange.ToFXColor());
        } else if (CoreVariable < 2 * rainbowInterval) {
            // Each branch subtracts the start of its own segment, so the slider always sees an
            // offset between 0 and one segment length.
            color.ColorSliderFunction(rainbowInterval, CoreVariable - rainbowInterval, orange.ToFXColor(), yellow.ToFXColor());
        } else if (CoreVariable < 3 * rainbowInterval) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable - 2 * rainbowInterval, yellow.ToFXColor(), green.ToFXColor());
        } else if (CoreVariable < 4 * rainbowInterval) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable - 3 * rainbowInterval, green.ToFXColor(), teal.ToFXColor());
        } else if (CoreVariable < 5 * rainbowInterval) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable - 4 * rainbowInterval, teal.ToFXColor(), blue.ToFXColor());
        } else if (CoreVariable <= RainbowLength) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable - 5 * rainbowInterval, blue.ToFXColor(), purple.ToFXColor());
        } else {
            // Past the end the last color is held.
            color.set(purple.ToFXColor());
        }
        //ArgB Creation
        for (int z = 0; z <= 2; z++) {
            // The blended channels are read back from the slider, wrapped into 0–255 and rounded
            // by ColorValueFitter, and mirrored into argb; opacity is reset to 1 because this
            // rainbow carries no transparency.
            rgb[z] = ColorValueFitter(color.rgb[z]);
            argb[z] = rgb[z];
        }
        argb[3] = 1;
        // Rebuilt so colorTransparency matches the new channels.
        colorTransparency = new TransparencySlider(argb);

        //Set Variable Color:
        fxColor = color.ToFXColor();

        //Return The Color
        return fxColor;
    }

    /**
     * Reverse rainbow, running from purple through blue, teal, pink, yellow
     * and orange to red. Values below zero give purple, values past the end
     * give red.
     *
     * @param RainbowLength length of the slider
     * @param CoreVariable location on the slider
     * @return the color at that location
     */
    public Color RainbowSoftColorRainbowFunctionReverse(double RainbowLength, double CoreVariable) {
        // Same six-way split as the forward rainbow with the color order reversed. With
        // RainbowLength 6 the segment is 1, so CoreVariable 3.5 blends pink to yellow at offset
        // 0.5.
        rainbowInterval = (RainbowLength / 6);
        if (CoreVariable < 0) {
            // Negative positions give the first color of this order.
            color.set(purple.ToFXColor());
        } else if (CoreVariable < rainbowInterval) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable, purple.ToFXColor(), blue.ToFXColor());
        } else if (CoreVariable < 2 * rainbowInterval) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable - rainbowInterval, blue.ToFXColor(), teal.ToFXColor());
        } else if (CoreVariable < 3 * rainbowInterval) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable - 2 * rainbowInterval, teal.ToFXColor(), pink.ToFXColor());
        } else if (CoreVariable < 4 * rainbowInterval) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable - 3 * rainbowInterval, pink.ToFXColor(), yellow.ToFXColor());
        } else if (CoreVariable < 5 * rainbowInterval) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable - 4 * rainbowInterval, yellow.ToFXColor(), orange.ToFXColor());
        } else if (CoreVariable <= RainbowLength) {
            // Inclusive bound as in the forward rainbow, so the exact end blends fully to red.
            color.ColorSliderFunction(rainbowInterval, CoreVariable - 5 * rainbowInterval, orange.ToFXColor(), red.ToFXColor());
        } else {
            color.set(red.ToFXColor());
        }

        //ArgB Creation
        for (int z = 0; z <= 2; z++) {
            // Channels are fitted and copied into rgb and argb, with opacity fixed at 1.
            rgb[z] = ColorValueFitter(color.rgb[z]);
            argb[z] = rgb[z];
        }
        argb[3] = 1;
        colorTransparency = new TransparencySlider(argb);

        //Set Variable Color:
        fxColor = color.ToFXColor();

        //Return The Color
        return fxColor;
    }

    //2 Colors:
    /**
     * Blends 'ColorBefore' into 'ColorAfter' linearly by the fraction
     * Loc / SliderInterval. A 'Loc' below zero gives 'ColorBefore', one past
     * 'SliderInterval' gives 'ColorAfter'.
     *
     * @param SliderInterval length of the blend
     * @param Loc location within the blend
     * @param ColorBefore start color
     * @param ColorAfter end color
     * @return the blended color
     */
    public Color RainbowSoftColorFunction(double SliderInterval, double Loc, Color ColorBefore, Color ColorAfter) {
        // Outside the blend range the channels are the endpoint color scaled to 0–255; Loc exactly
        // 0 or exactly SliderInterval goes through the blend branch, which reproduces the
        // endpoints there.
        if (Loc < 0) {
            rgb[0] = ColorValueFitter(ToTwoFiveFivergb(ColorBefore.getRed()));
            rgb[1] = ColorValueFitter(ToTwoFiveFivergb(ColorBefore.getGreen()));
            rgb[2] = ColorValueFitter(ToTwoFiveFivergb(ColorBefore.getBlue()));
        } else if (Loc > SliderInterval) {
            rgb[0] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getRed()));
            rgb[1] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getGreen()));
            rgb[2] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getBlue()));
        } else {
            // The sum After + Before - Before × t - After × (1 - t), with t = Loc /
            // SliderInterval, equals Before × (1 - t) + After × t. With red 255 before, 0 after
            // and Loc 1 of 4: 0 + 255 - 63.75 - 0 = 191.25, fitted to 191. A SliderInterval of 0
            // with Loc 0 makes t NaN, which ColorValueFitter turns into 0.
            rgb[0] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getRed()) + ToTwoFiveFivergb(ColorBefore.getRed()) - (ToTwoFiveFivergb(ColorBefore.getRed())) * (Loc) / (SliderInterval) - (ToTwoFiveFivergb(ColorAfter.getRed()) * (SliderInterval - Loc) / (SliderInterval)));
            rgb[1] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getGreen()) + ToTwoFiveFivergb(ColorBefore.getGreen()) - (ToTwoFiveFivergb(ColorBefore.getGreen())) * (Loc) / (SliderInterval) - (ToTwoFiveFivergb(ColorAfter.getGreen()) * (SliderInterval - Loc) / (SliderInterval)));
            rgb[2] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getBlue()) + ToTwoFiveFivergb(ColorBefore.getBlue()) - (ToTwoFiveFivergb(ColorBefore.getBlue())) * (Loc) / (SliderInterval) - (ToTwoFiveFivergb(ColorAfter.getBlue()) * (SliderInterval - Loc) / (SliderInterval)));
        }
        //ArgB Creation
        for (int z = 0; z <= 2; z++) {
            // rgb is already fitted, so fitting it again leaves it unchanged; opacity is fixed at
            // 1 here.
            argb[z] = ColorValueFitter(rgb[z]);
        }
        argb[3] = 1;
        // color is rebuilt from the computed rgb, so the returned fxColor reflects this blend
        // rather than whatever color held before.
        color = new ColorSlider(rgb);
        colorTransparency = new TransparencySlider(argb);

        //Set Variable Color:
        fxColor = color.ToFXColor();

        //Return & Start Updating With This Returned Shade.
        return fxColor;
    }

    /**
     * Same blend as the two color function, also interpolating the opacity
     * between 'OpacityBefore' and 'OpacityAfter'. 'BrightnessMultiplyer',
     * 'Gradations' and 'Adjusted' are not used.
     *
     * @param SliderInterval length of the blend
     * @param Loc location within the blend
     * @param BrightnessMultiplyer unused
     * @param Gradations unused
     * @param ColorBefore start color
     * @param ColorAfter end color
     * @param Adjusted unused
     * @param OpacityBefore start opacity
     * @param OpacityAfter end opacity
     * @return the blended color
     */
    public Color RainbowSoftColorFunction(double SliderInterval, double Loc, double BrightnessMultiplyer, int Gradations, Color ColorBefore, Color ColorAfter, boolean Adjusted, double OpacityBefore, double OpacityAfter) {

        // The endpoint branches copy OpacityBefore or OpacityAfter into argb as given, without the
        // wrap that the blend branch applies.
        if (Loc < 0) {
            rgb[0] = ColorValueFitter(ToTwoFiveFivergb(ColorBefore.getRed()));
            rgb[1] = ColorValueFitter(ToTwoFiveFivergb(ColorBefore.getGreen()));
            rgb[2] = ColorValueFitter(ToTwoFiveFivergb(ColorBefore.getBlue()));
            argb[3] = OpacityBefore;
        } else if (Loc > SliderInterval) {
            rgb[0] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getRed()));
            rgb[1] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getGreen()));
            rgb[2] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getBlue()));
            argb[3] = OpacityAfter;
        } else {

            rgb[0] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getRed()) + ToTwoFiveFivergb(ColorBefore.getRed()) - (ToTwoFiveFivergb(ColorBefore.getRed())) * (Loc) / (SliderInterval) - (ToTwoFiveFivergb(ColorAfter.getRed()) * (SliderInterval - Loc) / (SliderInterval)));
            rgb[1] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getGreen()) + ToTwoFiveFivergb(ColorBefore.getGreen()) - (ToTwoFiveFivergb(ColorBefore.getGreen())) * (Loc) / (SliderInterval) - (ToTwoFiveFivergb(ColorAfter.getGreen()) * (SliderInterval - Loc) / (SliderInterval)));
            rgb[2] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getBlue()) + ToTwoFiveFivergb(ColorBefore.getBlue()) - (ToTwoFiveFivergb(ColorBefore.getBlue())) * (Loc) / (SliderInterval) - (ToTwoFiveFivergb(ColorAfter.getBlue()) * (SliderInterval - Loc) / (SliderInterval)));
            // Opacity follows the same linear blend as the channels, then is wrapped into 0–1.
            // From 0.2 to 1.0 at Loc 3 of 4: 1 + 0.2 - 0.15 - 0.25 = 0.8.
            argb[3] = OpacityValueFitter(OpacityAfter + OpacityBefore - (OpacityBefore) * (Loc) / (SliderInterval) - (OpacityAfter * (SliderInterval - Loc) / (SliderInterval)));
        }
        //ArgB Creation
        for (int z = 0; z <= 2; z++) {
            // Copies the fitted channels into argb; the opacity set above at index 3 stays in
            // place.
            argb[z] = ColorValueFitter(rgb[z]);
        }
        //Set To variable Color
        color = new ColorSlider(rgb);
        // The interpolated opacity is carried by argb and colorTransparency; the returned fxColor
        // is taken from color, which is built from rgb alone.
        colorTransparency = new TransparencySlider(argb);

        //Set Variable Color:
        fxColor = color.ToFXColor();

        //Return & Start Updating With This Returned Shade.
        return fxColor;
    }

    /**
     * Blends across the given colors spread evenly over 'RainbowLength'. Each
     * row holds red, green and blue from 0 to 255, and optionally an opacity.
     *
     * @param RainbowLength length of the slider
     * @param CoreVariable location on the slider
     * @param RGBcolorArray the colors to blend across
     * @return the color at that location
     */
    public Color RainbowSoftCustomColorFunction(double RainbowLength, double CoreVariable, double[][] RGBcolorArray) {
        // One segment per neighbouring pair. With a single color the divisor is 0, the interval
        // becomes infinite or NaN, the range test below compares against NaN and fails, and every
        // non-negative position gets that one color.
        rainbowInterval = RainbowLength / (RGBcolorArray.length - 1);
        customColors = new Color[RGBcolorArray.length];
        for (int x = 0; x < RGBcolorArray.length; x++) {
            if (RGBcolorArray[x].length < 4) {
                // Rows are read as red, green, blue in 0–255, truncated by the int cast so 127.9
                // becomes 127; Color.rgb throws IllegalArgumentException for a channel outside
                // 0–255 or an opacity outside 0–1. Three-entry rows are made opaque.
                customColors[x] = Color.rgb((int) (RGBcolorArray[x][0]), (int) (RGBcolorArray[x][1]), (int) (RGBcolorArray[x][2]), 1);
            } else {
                customColors[x] = Color.rgb((int) (RGBcolorArray[x][0]), (int) (RGBcolorArray[x][1]), (int) (RGBcolorArray[x][2]), (RGBcolorArray[x][3]));
            }
        }

        //Main Body of Function
        if (CoreVariable < 0) {
            // Before the start the first palette color is used as is.
            color.set(customColors[0]);
        } else if (CoreVariable < (rainbowInterval) * (customColors.length - 1)) {
            // Finds the segment x with x × interval ≤ CoreVariable < (x + 1) × interval and blends
            // its two colors at the offset into it. Three colors over 10 give interval 5, so
            // CoreVariable 7 blends colors 1 and 2 at offset 2.
            for (int x = 0; x <= customColors.length - 2; x++) {
                if ((CoreVariable >= (rainbowInterval) * x) && (CoreVariable < (rainbowInterval) * (x + 1))) {
                    // The break stops the scan at the first match; segments do not overlap, so at
                    // most one can match.
                    color.ColorSliderFunction(rainbowInterval, CoreVariable - (rainbowInterval) * (x), customColors[x], customColors[x + 1]);
                    break;
                }
            }
        } else {
            // At or past RainbowLength the strict bound above sends the position here, holding the
            // last color.
            color.set(customColors[customColors.length - 1]);
        }

        //ArgB Creation
        for (int z = 0; z <= 2; z++) {
            // Opacity is set back to 1, so a row's fourth entry reaches only the Color objects
            // handed to the slider, not argb.
            rgb[z] = ColorValueFitter(color.rgb[z]);
            argb[z] = rgb[z];
        }
        argb[3] = 1;
        colorTransparency = new TransparencySlider(argb);

        //Set Variable Color:
        fxColor = color.ToFXColor();
        //Return The Color
        return fxColor;

    }

    /**
     * Same segment layout as the row-based version, taking JavaFX colors directly.
     */
    public Color RainbowSoftCustomColorFunction(double RainbowLength, double CoreVariable, Color[] FXcolorArray) {
        rainbowInterval = RainbowLength / (FXcolorArray.length - 1);
        // A fresh array holds the caller's Color references, so replacing entries in the caller's
        // array afterwards does not change customColors.
        customColors = new Color[FXcolorArray.length];
        for (int x = 0; x < FXcolorArray.length; x++) {
            customColors[x] = FXcolorArray[x];
        }

        //Main Body of Function
        if (CoreVariable < 0) {
            color.set(customColors[0]);
        } else if (CoreVariable < (rainbowInterval) * (customColors.length - 1)) {
            for (int x = 0; x <= customColors.length - 2; x++) {
                if ((CoreVariable >= (rainbowInterval) * x) && (CoreVariable < (rainbowInterval) * (x + 1))) {
                    // Same segment scan as the row-based overload: offset measured from the
                    // segment start, first match wins.
                    color.ColorSliderFunction(rainbowInterval, CoreVariable - (rainbowInterval) * (x), customColors[x], customColors[x + 1]);
                    break;
                }
            }
        } else {
            color.set(customColors[customColors.length - 1]);
        }

        //ArgB Creation
        for (int z = 0; z <= 2; z++) {
            // Channels are fitted into rgb and argb with opacity 1, as in the row-based overload.
            rgb[z] = ColorValueFitter(color.rgb[z]);
            argb[z] = rgb[z];
        }
        argb[3] = 1;
        colorTransparency = new TransparencySlider(argb);

        //Set Variable Color:
        fxColor = color.ToFXColor();
        //Return The Color
        return fxColor;

    }

    /**
     * Six-way rainbow like the plain one, with Gradations forwarded to the slider's blend and
     * BrightnessMultiplyer applied to the blended channels afterwards.
     */
    public Color RainbowSoftColorRainbowFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations) {
        rainbowInterval = RainbowLength / 6;
        if (CoreVariable < 0) {
            color.set(red.ToFXColor());
        } else if (CoreVariable < rainbowInterval) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable, red.ToFXColor(), orange.ToFXColor(), Gradations);
        } else if (CoreVariable < 2 * rainbowInterval) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable - rainbowInterval, orange.ToFXColor(), yellow.ToFXColor(), Gradations);
        } else if (CoreVariable < 3 * rainbowInterval) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable - 2 * rainbowInterval, yellow.ToFXColor(), green.ToFXColor(), Gradations);
        } else if (CoreVariable < 4 * rainbowInterval) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable - 3 * rainbowInterval, green.ToFXColor(), teal.ToFXColor(), Gradations);
        } else if (CoreVariable < 5 * rainbowInterval) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable - 4 * rainbowInterval, teal.ToFXColor(), blue.ToFXColor(), Gradations);
        } else if (CoreVariable <= RainbowLength) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable - 5 * rainbowInterval, blue.ToFXColor(), purple.ToFXColor(), Gradations);
        } else {
            color.set(purple.ToFXColor());
        }

        //Brighten And Dim Methods of Array For Non-Maxed Rainbow, using 1-0 inclusive value as dimming the color by that amount, and greater values as brightening it.
        if ((BrightnessMultiplyer <= 1) && (BrightnessMultiplyer >= 0)) {
            // Multipliers from 0 to 1 dim each channel proportionally, e.g. 200 × 0.5 = 100, then
            // fit it into 0–255.
            for (int z = 0; z <= 2; z++) {
                rgb[z] = ColorValueFitter(color.rgb[z] * BrightnessMultiplyer);
                argb[z] = rgb[z];
            }
        } //Brightness If Already At Max, Whites out.
        else {

            //ArgB Creation, Brightens what is within 255 and does not go over.
            for (int z = 0; z <= 2; z++) {
                // Any other multiplier takes c + (c + 4) × (m - 1), truncated to int. With m = 1.5
                // a channel of 100 becomes 152, and the +4 lifts even a zero channel to 2; results
                // above 255 are capped, e.g. 200 at m = 2 gives 404, then 255.
                rgb[z] = (int) (color.rgb[z] + ((color.rgb[z] + 4) * (BrightnessMultiplyer - 1)));
                if (rgb[z] > 255) {
                    rgb[z] = 255;
                }
                // Negative multipliers also reach this branch; a negative result is wrapped rather
                // than capped, e.g. 100 at m = -1 gives 100 - 208 = -108, which ColorValueFitter
                // turns into 147.
                rgb[z] = ColorValueFitter(rgb[z]);
                argb[z] = rgb[z];
            }
        }
        // The brightened channels land in rgb, argb and colorTransparency; color keeps the blended
        // value, and fxColor below is taken from color.
        argb[3] = 1;
        colorTransparency = new TransparencySlider(argb);

        //Set Variable Color:
        fxColor = color.ToFXColor();
        //Return The Color
        return fxColor;
    }

    /**
     * Reverse-order counterpart of the unadjusted rainbow above, with the same negative, end and
     * brightness rules.
     */
    public Color RainbowSoftColorRainbowFunctionReverseUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations) {
        rainbowInterval = RainbowLength / 6;
        if (CoreVariable < 0) {
            color.set(purple.ToFXColor());
        } else if (CoreVariable < rainbowInterval) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable, purple.ToFXColor(), blue.ToFXColor(), Gradations);
        } else if (CoreVariable < 2 * rainbowInterval) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable - rainbowInterval, blue.ToFXColor(), teal.ToFXColor(), Gradations);
        } else if (CoreVariable < 3 * rainbowInterval) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable - 2 * rainbowInterval, teal.ToFXColor(), pink.ToFXColor(), Gradations);
        } else if (CoreVariable < 4 * rainbowInterval) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable - 3 * rainbowInterval, pink.ToFXColor(), yellow.ToFXColor(), Gradations);
        } else if (CoreVariable < 5 * rainbowInterval) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable - 4 * rainbowInterval, yellow.ToFXColor(), orange.ToFXColor(), Gradations);
        } else if (CoreVariable <= RainbowLength) {
            color.ColorSliderFunction(rainbowInterval, CoreVariable - 5 * rainbowInterval, orange.ToFXColor(), red.ToFXColor(), Gradations);
        } else {
            color.set(red.ToFXColor());
        }

        //Brighten And Dim Methods of Array For Non-Maxed Rainbow, using 1-0 inclusive value as dimming the color by that amount, and greater values as brightening it.
        if ((BrightnessMultiplyer <= 1) && (BrightnessMultiplyer >= 0)) {
            for (int z = 0; z <= 2; z++) {
                // Same dim rule as the forward version, e.g. 255 × 0.2 = 51.
                rgb[z] = ColorValueFitter(color.rgb[z] * BrightnessMultiplyer);
                argb[z] = rgb[z];
            }
        } //Brightness If Already At Max, Whites out.
        else {

            //ArgB Creation, Brightens what is within 255 and does not go over.
            for (int z = 0; z <= 2; z++) {
                // Same brighten rule, e.g. 50 at m = 3 gives 50 + 54 × 2 = 158.
                rgb[z] = (int) (color.rgb[z] + ((color.rgb[z] + 4) * (BrightnessMultiplyer - 1)));
                if (rgb[z] > 255) {
                    rgb[z] = 255;
                }
                rgb[z] = ColorValueFitter(rgb[z]);
                argb[z] = rgb[z];
            }
        }
        argb[3] = 1;
        colorTransparency = new TransparencySlider(argb);

        //Set Variable Color:
        fxColor = color.ToFXColor();
        //Return The Color
        return fxColor;
    }

    /**
     * Rainbow with held end bands: the opening and closing bands, each rainbowInterval / (2 +
     * Gradations) wide, keep red and purple, and the six blends share what remains. Brightness
     * goes into the slider call rather than a separate step.
     */
    public Color RainbowSoftColorRainbowFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations) {
        rainbowInterval = RainbowLength / 6;
        // With RainbowLength 600 and Gradations 2: interval 100, band 25, remaining 550, segment
        // about 91.67.
        rainbowEndsEachLengthOfExtrema = rainbowInterval / (2 + Gradations);
        rainbowLengthWOextrema = RainbowLength - 2 * (rainbowEndsEachLengthOfExtrema);
        rainbowAdjustedColorInterval = rainbowLengthWOextrema / 6;
        // No separate negative branch here: negative positions fall into the opening band and
        // reach the slider with that negative offset.
        if (CoreVariable < rainbowEndsEachLengthOfExtrema) {
            // Red is passed as both ends, at the position.
            color.ColorSliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable, BrightnessMultiplyer, red.ToFXColor(), red.ToFXColor(), Gradations);
        } else if (CoreVariable < rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            // Offsets are measured from the end of the opening band; in the example CoreVariable
            // 50 blends red to orange at offset 25.
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, red.ToFXColor(), orange.ToFXColor(), Gradations);
        } else if (CoreVariable < 2 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, orange.ToFXColor(), yellow.ToFXColor(), Gradations);
        } else if (CoreVariable < 3 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - 2 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, yellow.ToFXColor(), green.ToFXColor(), Gradations);
        } else if (CoreVariable < 4 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - 3 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, green.ToFXColor(), teal.ToFXColor(), Gradations);
        } else if (CoreVariable < 5 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - 4 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, teal.ToFXColor(), blue.ToFXColor(), Gradations);
        } else if (CoreVariable < 6 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            // The bound 6 × segment + band equals RainbowLength - band, 575 in the example, where
            // the closing band begins.
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - 5 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, blue.ToFXColor(), purple.ToFXColor(), Gradations);
        } else if (CoreVariable <= RainbowLength) {
            color.ColorSliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable - 6 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, purple.ToFXColor(), purple.ToFXColor(), Gradations);
        } else {
            // Past the end purple is passed as both endpoints, with RainbowLength as the position
            // and the inner segment as the length.
            color.ColorSliderFunction(rainbowAdjustedColorInterval, RainbowLength, BrightnessMultiplyer, purple.ToFXColor(), purple.ToFXColor(), Gradations);
        }

        //ArgB Creation
        for (int z = 0; z <= 2; z++) {
            // Channels are fitted into rgb and argb with opacity 1.
            rgb[z] = ColorValueFitter(color.rgb[z]);
            argb[z] = rgb[z];
        }
        argb[3] = 1;
        colorTransparency = new TransparencySlider(argb);

        //Set Variable Color:
        fxColor = color.ToFXColor();

        //Return The Color
        return fxColor;
    }

    /**
     * Reverse-order counterpart of the adjusted rainbow, with purple held in the opening band and
     * red in the closing one.
     */
    public Color RainbowSoftColorRainbowFunctionReverseAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations) {
        rainbowInterval = RainbowLength / 6;
        rainbowEndsEachLengthOfExtrema = rainbowInterval / (2 + Gradations);
        rainbowLengthWOextrema = RainbowLength - 2 * (rainbowEndsEachLengthOfExtrema);
        rainbowAdjustedColorInterval = rainbowLengthWOextrema / 6;
        if (CoreVariable < 0) {
            // Unlike the forward adjusted rainbow, negative positions have their own branch,
            // passed to the slider at position 0 with purple at both ends.
            color.ColorSliderFunction(rainbowAdjustedColorInterval, 0, BrightnessMultiplyer, purple.ToFXColor(), purple.ToFXColor(), Gradations);
        } else if (CoreVariable < rainbowEndsEachLengthOfExtrema) {
            color.ColorSliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable, BrightnessMultiplyer, purple.ToFXColor(), purple.ToFXColor(), Gradations);
        } else if (CoreVariable < rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, purple.ToFXColor(), blue.ToFXColor(), Gradations);
        } else if (CoreVariable < 2 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, blue.ToFXColor(), teal.ToFXColor(), Gradations);
        } else if (CoreVariable < 3 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - 2 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, teal.ToFXColor(), pink.ToFXColor(), Gradations);
        } else if (CoreVariable < 4 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - 3 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, pink.ToFXColor(), yellow.ToFXColor(), Gradations);
        } else if (CoreVariable < 5 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - 4 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, yellow.ToFXColor(), orange.ToFXColor(), Gradations);
        } else if (CoreVariable < 6 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - 5 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, orange.ToFXColor(), red.ToFXColor(), Gradations);
        } else if (CoreVariable <= RainbowLength) {
            // Closing band: red at both ends, offset measured from RainbowLength - band.
            color.ColorSliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable - 6 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, red.ToFXColor(), red.ToFXColor(), Gradations);
        } else {
            color.ColorSliderFunction(rainbowAdjustedColorInterval, RainbowLength, BrightnessMultiplyer, red.ToFXColor(), red.ToFXColor(), Gradations);
        }
        //ArgB Creation
        for (int z = 0; z <= 2; z++) {
            // Channels are fitted into rgb and argb with opacity 1.
            rgb[z] = ColorValueFitter(color.rgb[z]);
            argb[z] = rgb[z];
        }
        argb[3] = 1;
        colorTransparency = new TransparencySlider(argb);

        //Set Variable Color:
        fxColor = color.ToFXColor();

        //Return The Color
        return fxColor;
    }

    /**
     * Unadjusted rainbow that also fades opacity. The opacity handed to each segment is computed
     * over the whole slider, not per segment, as Before × (1 - C / L) + After × C / L.
     */
    public Color RainbowSoftColorRainbowTransparencyFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter) {
        rainbowInterval = RainbowLength / 6;
        if (CoreVariable < 0) {
            // Before the start the slider gets red at both ends at position 0 with OpacityBefore.
            colorTransparency.TransparencySliderFunction(rainbowInterval, 0, BrightnessMultiplyer, Gradations, red.ToFXColor(), red.ToFXColor(), OpacityBefore);
        } else if (CoreVariable < rainbowInterval) {
            // Example: L 60, C 15, Before 1, After 0 gives 0 + 1 - 0.25 - 0 = 0.75; every segment
            // branch uses this formula, and brightness and Gradations go to
            // TransparencySliderFunction.
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable, BrightnessMultiplyer, Gradations, red.ToFXColor(), orange.ToFXColor(), OpacityAfter + OpacityBefore - (OpacityBefore) * (CoreVariable) / (RainbowLength) - (OpacityAfter * (RainbowLength - CoreVariable) / (RainbowLength)));
        } else if (CoreVariable < 2 * rainbowInterval) {
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - rainbowInterval, BrightnessMultiplyer, Gradations, orange.ToFXColor(), yellow.ToFXColor(), OpacityAfter + OpacityBefore - (OpacityBefore) * (CoreVariable) / (RainbowLength) - (OpacityAfter * (RainbowLength - CoreVariable) / (RainbowLength)));
        } else if (CoreVariable < 3 * rainbowInterval) {
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - 2 * rainbowInterval, BrightnessMultiplyer, Gradations, yellow.ToFXColor(), green.ToFXColor(), OpacityAfter + OpacityBefore - (OpacityBefore) * (CoreVariable) / (RainbowLength) - (OpacityAfter * (RainbowLength - CoreVariable) / (RainbowLength)));
        } else if (CoreVariable < 4 * rainbowInterval) {
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - 3 * rainbowInterval, BrightnessMultiplyer, Gradations, green.ToFXColor(), teal.ToFXColor(), OpacityAfter + OpacityBefore - (OpacityBefore) * (CoreVariable) / (RainbowLength) - (OpacityAfter * (RainbowLength - CoreVariable) / (RainbowLength)));
        } else if (CoreVariable < 5 * rainbowInterval) {
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - 4 * rainbowInterval, BrightnessMultiplyer, Gradations, teal.ToFXColor(), blue.ToFXColor(), OpacityAfter + OpacityBefore - (OpacityBefore) * (CoreVariable) / (RainbowLength) - (OpacityAfter * (RainbowLength - CoreVariable) / (RainbowLength)));
        } else if (CoreVariable <= RainbowLength) {
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - 5 * rainbowInterval, BrightnessMultiplyer, Gradations, blue.ToFXColor(), purple.ToFXColor(), OpacityAfter + OpacityBefore - (OpacityBefore) * (CoreVariable) / (RainbowLength) - (OpacityAfter * (RainbowLength - CoreVariable) / (RainbowLength)));
        } else {
            // Past the end purple is held with OpacityAfter, at position RainbowLength.
            colorTransparency.TransparencySliderFunction(rainbowInterval, RainbowLength, BrightnessMultiplyer, Gradations, purple.ToFXColor(), purple.ToFXColor(), OpacityAfter);
        }

        //ArgB Creation
        for (int z = 0; z <= 2; z++) {
            // Here the result is read from colorTransparency: channels are fitted into rgb and
            // argb, and its opacity is wrapped into 0–1.
            rgb[z] = ColorValueFitter(colorTransparency.argb[z]);
            argb[z] = rgb[z];
        }
        argb[3] = OpacityValueFitter(colorTransparency.argb[3]);

        //Set to Variable Color
        color = new ColorSlider(colorTransparency.ToFXColor());

        //Set Variable Color
        fxColor = colorTransparency.ToFXColor();

        //Return The Color
        return fxColor;
    }

    /**
     * Reverse-order counterpart of the transparency rainbow above; opacity still runs from
     * OpacityBefore at position 0 to OpacityAfter at the end.
     */
    public Color RainbowSoftColorRainbowTransparencyFunctionReverseUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter) {
        rainbowInterval = RainbowLength / 6;
        if (CoreVariable < 0) {
            // Before the start purple is held at both ends with OpacityBefore.
            colorTransparency.TransparencySliderFunction(rainbowInterval, 0, BrightnessMultiplyer, Gradations, purple.ToFXColor(), purple.ToFXColor(), OpacityBefore);
        } else if (CoreVariable < rainbowInterval) {
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable, BrightnessMultiplyer, Gradations, purple.ToFXColor(), blue.ToFXColor(), OpacityAfter + OpacityBefore - (OpacityBefore) * (CoreVariable) / (RainbowLength) - (OpacityAfter * (RainbowLength - CoreVariable) / (RainbowLength)));
        } else if (CoreVariable < 2 * rainbowInterval) {
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - rainbowInterval, BrightnessMultiplyer, Gradations, blue.ToFXColor(), teal.ToFXColor(), OpacityAfter + OpacityBefore - (OpacityBefore) * (CoreVariable) / (RainbowLength) - (OpacityAfter * (RainbowLength - CoreVariable) / (RainbowLength)));
        } else if (CoreVariable < 3 * rainbowInterval) {
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - 2 * rainbowInterval, BrightnessMultiplyer, Gradations, teal.ToFXColor(), pink.ToFXColor(), OpacityAfter + OpacityBefore - (OpacityBefore) * (CoreVariable) / (RainbowLength) - (OpacityAfter * (RainbowLength - CoreVariable) / (RainbowLength)));
        } else if (CoreVariable < 4 * rainbowInterval) {
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - 3 * rainbowInterval, BrightnessMultiplyer, Gradations, pink.ToFXColor(), yellow.ToFXColor(), OpacityAfter + OpacityBefore - (OpacityBefore) * (CoreVariable) / (RainbowLength) - (OpacityAfter * (RainbowLength - CoreVariable) / (RainbowLength)));
        } else if (CoreVariable < 5 * rainbowInterval) {
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - 4 * rainbowInterval, BrightnessMultiplyer, Gradations, yellow.ToFXColor(), orange.ToFXColor(), OpacityAfter + OpacityBefore - (OpacityBefore) * (CoreVariable) / (RainbowLength) - (OpacityAfter * (RainbowLength - CoreVariable) / (RainbowLength)));
        } else if (CoreVariable <= RainbowLength) {
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - 5 * rainbowInterval, BrightnessMultiplyer, Gradations, orange.ToFXColor(), red.ToFXColor(), OpacityAfter + OpacityBefore - (OpacityBefore) * (CoreVariable) / (RainbowLength) - (OpacityAfter * (RainbowLength - CoreVariable) / (RainbowLength)));
        } else {
            // Past the end red is held with OpacityAfter.
            colorTransparency.TransparencySliderFunction(rainbowInterval, RainbowLength, BrightnessMultiplyer, Gradations, red.ToFXColor(), red.ToFXColor(), OpacityAfter);
        }

        //ArgB Creation
        for (int z = 0; z <= 2; z++) {
            // Channels and opacity are read back from colorTransparency and fitted, as in the
            // forward version.
            rgb[z] = ColorValueFitter(colorTransparency.argb[z]);
            argb[z] = rgb[z];
        }
        argb[3] = OpacityValueFitter(colorTransparency.argb[3]);

        //Set to the Variable Color
        color = new ColorSlider(colorTransparency.ToFXColor());

        //Set the Variable Color
        fxColor = colorTransparency.ToFXColor();

        //Return The Color
        return fxColor;
    }

    /**
     * Custom-palette version of the unadjusted rainbow: even segments, Gradations forwarded to the
     * blend, then the brightness step.
     */
    public Color RainbowSoftCustomColorFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double[][] RGBcolorArray) {
        // Segment length from the palette size, as in RainbowSoftCustomColorFunction; a single
        // color again holds for every non-negative position.
        rainbowInterval = RainbowLength / (RGBcolorArray.length - 1);
        customColors = new Color[RGBcolorArray.length];
        for (int x = 0; x < RGBcolorArray.length; x++) {
            if (RGBcolorArray[x].length < 4) {
                customColors[x] = Color.rgb((int) (RGBcolorArray[x][0]), (int) (RGBcolorArray[x][1]), (int) (RGBcolorArray[x][2]), 1);
            } else {
                customColors[x] = Color.rgb((int) (RGBcolorArray[x][0]), (int) (RGBcolorArray[x][1]), (int) (RGBcolorArray[x][2]), (RGBcolorArray[x][3]));
            }
        }

        //Main Body of Function
        if (CoreVariable < 0) {
            color.set(customColors[0]);
        } else if (CoreVariable < (rainbowInterval) * (customColors.length - 1)) {
            // x < length - 1 is the same bound as the x ≤ length - 2 used in the other scans.
            for (int x = 0; x < customColors.length - 1; x++) {
                if ((CoreVariable >= (rainbowInterval) * x) && (CoreVariable < (rainbowInterval) * (x + 1))) {
                    color.ColorSliderFunction(rainbowInterval, CoreVariable - (rainbowInterval) * (x), customColors[x], customColors[x + 1], Gradations);
                    break;
                }
            }
        } else {
            color.set(customColors[customColors.length - 1]);
        }

        //Brighten And Dim Methods Of Array For Non-Maxed Rainbow
        if ((BrightnessMultiplyer <= 1) && (BrightnessMultiplyer >= 0)) {
            for (int z = 0; z <= 2; z++) {
                rgb[z] = ColorValueFitter(color.rgb[z] * BrightnessMultiplyer);
                argb[z] = rgb[z];
            }
        } //Brightness If Already At Max, Whites out.
        else {
            for (int z = 0; z <= 2; z++) {
                // No int cast here, unlike the built-in rainbows; ColorValueFitter still rounds,
                // so 101 at m = 1.25 gives 127.25, stored as 127.
                rgb[z] = (color.rgb[z] + ((color.rgb[z] + 4) * (BrightnessMultiplyer - 1)));
                //Brightens what is within 255 and does not go over.
                if (rgb[z] > 255) {
                    rgb[z] = 255;
                }
                rgb[z] = ColorValueFitter(rgb[z]);
                argb[z] = rgb[z];
            }
        }
        // The brightened channels go into rgb, argb and colorTransparency with opacity 1, while
        // fxColor is taken from color.
        argb[3] = 1;
        colorTransparency = new TransparencySlider(argb);

        //Set to Variable Color
        fxColor = color.ToFXColor();

        //Return The Color
        return fxColor;
    }

    /**
     * Same as the row version above for JavaFX colors; the caller's Color references are copied
     * into a new array first.
     */
    public Color RainbowSoftCustomColorFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray) {
        rainbowInterval = RainbowLength / (FXcolorArray.length - 1);
        customColors = new Color[FXcolorArray.length];
        for (int x = 0; x < FXcolorArray.length; x++) {
            customColors[x] = FXcolorArray[x];
        }

        //Main Body of Function
        if (CoreVariable < 0) {
            color.set(customColors[0]);
        } else if (CoreVariable < (rainbowInterval) * (customColors.length - 1)) {
            for (int x = 0; x <= customColors.length - 2; x++) {
                if ((CoreVariable >= (rainbowInterval) * x) && (CoreVariable < (rainbowInterval) * (x + 1))) {
                    // Gradations is forwarded to the slider blend, as in the row version.
                    color.ColorSliderFunction(rainbowInterval, CoreVariable - (rainbowInterval) * (x), customColors[x], customColors[x + 1], Gradations);
                    break;
                }
            }
        } else {
            color.set(customColors[customColors.length - 1]);
        }

        //Brighten And Dim Methods Of Array For Non-Maxed Rainbow
        if ((BrightnessMultiplyer <= 1) && (BrightnessMultiplyer >= 0)) {
            for (int z = 0; z <= 2; z++) {
                // Dim and brighten rules match the row version, without an int cast before
                // fitting.
                rgb[z] = ColorValueFitter(color.rgb[z] * BrightnessMultiplyer);
                argb[z] = rgb[z];
            }
        } //Brightness If Already At Max, Whites out.
        else {
            for (int z = 0; z <= 2; z++) {
                rgb[z] = (color.rgb[z] + ((color.rgb[z] + 4) * (BrightnessMultiplyer - 1)));
                //Brightens what is within 255 and does not go over.
                if (rgb[z] > 255) {
                    rgb[z] = 255;
                }
                rgb[z] = ColorValueFitter(rgb[z]);
                argb[z] = rgb[z];
            }
        }
        argb[3] = 1;
        colorTransparency = new TransparencySlider(argb);

        //Set to Variable Color
        fxColor = color.ToFXColor();

        //Return The Color
        return fxColor;
    }

    /**
     * Custom-palette version with held end bands: the first and last colors fill bands of
     * rainbowInterval / (2 + Gradations) at each end, the pairs blend in between, and brightness
     * is written into color's own channels afterwards.
     */
    public Color RainbowSoftCustomColorFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double[][] RGBcolorArray) {
        customColors = new Color[RGBcolorArray.length];
        for (int x = 0; x < RGBcolorArray.length; x++) {
            if (RGBcolorArray[x].length < 4) {
                customColors[x] = Color.rgb((int) (RGBcolorArray[x][0]), (int) (RGBcolorArray[x][1]), (int) (RGBcolorArray[x][2]), 1);
            } else {
                customColors[x] = Color.rgb((int) (RGBcolorArray[x][0]), (int) (RGBcolorArray[x][1]), (int) (RGBcolorArray[x][2]), (RGBcolorArray[x][3]));
            }
        }

        // Example: three colors, RainbowLength 100, Gradations 0: interval 50, band 25, remaining
        // 50, segment 25. Below 25 holds color 0, 25 to 50 blends 0 to 1, 50 to 75 blends 1 to 2,
        // and 75 onward holds the last color.
        rainbowInterval = RainbowLength / (RGBcolorArray.length - 1);
        rainbowEndsEachLengthOfExtrema = rainbowInterval / (2 + Gradations);
        rainbowLengthWOextrema = RainbowLength - 2 * (rainbowEndsEachLengthOfExtrema);
        rainbowAdjustedColorInterval = rainbowLengthWOextrema / (RGBcolorArray.length - 1);

        //Main body of function
        if (CoreVariable < rainbowEndsEachLengthOfExtrema) {
            // Negative positions also land here because the test is only against the band width.
            color.set(customColors[0]);
        } else if (CoreVariable < (customColors.length - 1) * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            for (int x = 0; x <= customColors.length - 2; x++) {
                if ((CoreVariable >= x * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) && (CoreVariable < (x + 1) * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)) {
                    // Multiplier 1 is passed to the slider; the caller's BrightnessMultiplyer is
                    // applied in the next step instead.
                    color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - x * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, 1, customColors[x], customColors[x + 1], Gradations);
                    break;
                }
            }
        } else {
            color.set(customColors[customColors.length - 1]);
        }

        //Brighten And Dim Methods Of Array For Non-Maxed Rainbow
        if ((BrightnessMultiplyer <= 1) && (BrightnessMultiplyer >= 0)) {
            for (int z = 0; z <= 2; z++) {
                // These writes change color.rgb directly and truncate to int, so dimming 201 by
                // 0.5 gives 100.
                color.rgb[z] = (int) (color.rgb[z] * BrightnessMultiplyer);
            }
        } //Brightness If Already At Max, Whites out.
        else {
            for (int z = 0; z <= 2; z++) {
                // Brightening uses the same c + (c + 4) × (m - 1) rule, capped at 255 for results
                // above it.
                color.rgb[z] = (int) (color.rgb[z] + ((color.rgb[z] + 4) * (BrightnessMultiplyer - 1)));
                //Brightens what is within 255 and does not go over.
                if (color.rgb[z] > 255) {
                    color.rgb[z] = 255;
                }
            }
        }

        //ArgB Creation
        for (int z = 0; z <= 2; z++) {
            // Fitting here wraps any value still outside 0–255, such as a negative result from a
            // negative multiplier.
            rgb[z] = ColorValueFitter(color.rgb[z]);
            argb[z] = rgb[z];
        }
        // OpacityValueFitter leaves 1 unchanged, since 1 is not greater than 1.
        argb[3] = OpacityValueFitter(1);
        colorTransparency = new TransparencySlider(argb);
        // color is rebuilt from its own FX color after the in-place brightness edit, and fxColor
        // is taken from the rebuilt slider.
        color = new ColorSlider(color.ToFXColor());

        //Set to Variable Color
        fxColor = color.ToFXColor();

        //Return The Color
        return fxColor;
    }

    /**
     * JavaFX-color overload of the adjusted custom palette, with the same band sizing and
     * brightness handling.
     */
    public Color RainbowSoftCustomColorFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray) {
        customColors = new Color[FXcolorArray.length];
        for (int x = 0; x < FXcolorArray.length; x++) {
            customColors[x] = FXcolorArray[x];
        }

        // Bands are sized after the palette is copied; with two colors there is one segment and a
        // band of RainbowLength / (2 + Gradations).
        rainbowInterval = RainbowLength / (FXcolorArray.length - 1);
        rainbowEndsEachLengthOfExtrema = rainbowInterval / (2 + Gradations);
        rainbowLengthWOextrema = RainbowLength - 2 * (rainbowEndsEachLengthOfExtrema);
        rainbowAdjustedColorInterval = rainbowLengthWOextrema / (FXcolorArray.length - 1);

        //Main body of function
        if (CoreVariable < rainbowEndsEachLengthOfExtrema) {
            color.set(customColors[0]);
        } else if (CoreVariable < (customColors.length - 1) * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            for (int x = 0; x <= customColors.length - 2; x++) {
                if ((CoreVariable >= x * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) && (CoreVariable < (x + 1) * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)) {
                    // Offset is measured from the start of segment x, which sits one band in from
                    // the slider start.
                    color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - x * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, 1, customColors[x], customColors[x + 1], Gradations);
                    break;
                }
            }
        } else {
            color.set(customColors[customColors.length - 1]);
        }

        //Brighten And Dim Methods Of Array For Non-Maxed Rainbow
        if ((BrightnessMultiplyer <= 1) && (BrightnessMultiplyer >= 0)) {
            for (int z = 0; z <= 2; z++) {
                // Brightness again edits color.rgb in place with int truncation before fitting.
                color.rgb[z] = (int) (color.rgb[z] * BrightnessMultiplyer);
            }
        } //Brightness If Already At Max, Whites out.
        else {
            for (int z = 0; z <= 2; z++) {
                color.rgb[z] = (int) (color.rgb[z] + ((color.rgb[z] + 4) * (BrightnessMultiplyer - 1)));
                //Brightens what is within 255 and does not go over.
                if (color.rgb[z] > 255) {
                    color.rgb[z] = 255;
                }
            }
        }

        //ArgB Creation
        for (int z = 0; z <= 2; z++) {
            // Channels are fitted into rgb and argb, opacity fixed at 1.
            rgb[z] = ColorValueFitter(color.rgb[z]);
            argb[z] = rgb[z];
        }
        argb[3] = OpacityValueFitter(1);
        colorTransparency = new TransparencySlider(argb);
        color = new ColorSlider(color.ToFXColor());

        //Set to Variable Color
        fxColor = color.ToFXColor();

        //Return The Color
        return fxColor;
    }

    /**
     * Custom palette over even segments with opacity fading from OpacityBefore to OpacityAfter,
     * set per segment at its two ends, then brightness applied to colorTransparency's channels.
     */
    public Color RainbowSoftCustomColorTransparencyFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double[][] ARGBcolorArray, double OpacityBefore, double OpacityAfter) {
        customColors = new Color[ARGBcolorArray.length];
        for (int x = 0; x < ARGBcolorArray.length; x++) {
            if (ARGBcolorArray[x].length < 4) {
                customColors[x] = Color.rgb((int) (ARGBcolorArray[x][0]), (int) (ARGBcolorArray[x][1]), (int) (ARGBcolorArray[x][2]), 1);
            } else {
                customColors[x] = Color.rgb((int) (ARGBcolorArray[x][0]), (int) (ARGBcolorArray[x][1]), (int) (ARGBcolorArray[x][2]), (ARGBcolorArray[x][3]));
            }
        }

        rainbowInterval = RainbowLength / (ARGBcolorArray.length - 1);

        //Main Body of Function
        if (CoreVariable < 0) {
            // Before the start the first color is used at both ends with OpacityBefore and
            // position 0.
            colorTransparency.TransparencySliderFunction(rainbowInterval, 0, Gradations, customColors[0], customColors[0], OpacityBefore);
        } else if (CoreVariable < rainbowInterval * (customColors.length - 1)) {
            for (int x = 0; x <= customColors.length - 2; x++) {
                if ((CoreVariable >= (rainbowInterval) * x) && (CoreVariable < rainbowInterval * (x + 1))) {
                    // Segment x gets start and end opacities from its place on the whole slider:
                    // Before + (After - Before) × x × interval / L. Three colors over 10 with
                    // opacity 0 to 1 give segment 1 the range 0.5 to 1.0.
                    colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - (rainbowInterval) * (x), Gradations, customColors[x], customColors[x + 1], ((OpacityAfter - OpacityBefore) * ((x * rainbowInterval) / RainbowLength) + OpacityBefore), (((OpacityAfter - OpacityBefore) * (((x + 1) * rainbowInterval) / RainbowLength) + OpacityBefore)));
                    break;
                }
            }
        } else {
            // At or past the end the last color is held with OpacityAfter.
            colorTransparency.TransparencySliderFunction(rainbowInterval, RainbowLength, Gradations, customColors[customColors.length - 1], customColors[customColors.length - 1], OpacityAfter);
        }

        //Brighten And Dim Methods Of Array For Non-Maxed Rainbow
        if ((BrightnessMultiplyer <= 1) && (BrightnessMultiplyer >= 0)) {
            for (int z = 0; z <= 2; z++) {
                // No int cast here, unlike the JavaFX-color overload; the fitting below rounds
                // either way.
                colorTransparency.argb[z] = colorTransparency.argb[z] * BrightnessMultiplyer;
            }
        } //Brightness If Already At Max, Whites out.
        else {
            for (int z = 0; z <= 2; z++) {
                // Brightening rule as elsewhere, capped at 255.
                colorTransparency.argb[z] = colorTransparency.argb[z] + ((colorTransparency.argb[z] + 4) * (BrightnessMultiplyer - 1));
                //Brightens what is within 255 and does not go over.
                if (colorTransparency.argb[z] > 255) {
                    colorTransparency.argb[z] = 255;
                }
            }
        }

        //ArgB Creation
        for (int z = 0; z <= 2; z++) {
            // Channels are fitted into rgb and argb; the opacity the slider produced is wrapped
            // into 0–1.
            rgb[z] = ColorValueFitter(colorTransparency.argb[z]);
            argb[z] = rgb[z];
        }
        argb[3] = OpacityValueFitter(colorTransparency.argb[3]);

        //Set to Variable Color
        color = new ColorSlider(colorTransparency.ToFXColor());

        //Set to Variable Color
        fxColor = colorTransparency.ToFXColor();

        //Return The Color
        return fxColor;
    }

    /**
     * JavaFX-color overload of the custom transparency fade above; its brightness step truncates
     * to int.
     */
    public Color RainbowSoftCustomColorTransparencyFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray, double OpacityBefore, double OpacityAfter) {
        customColors = new Color[FXcolorArray.length];
        for (int x = 0; x < FXcolorArray.length; x++) {
            customColors[x] = FXcolorArray[x];
        }

        rainbowInterval = RainbowLength / (FXcolorArray.length - 1);

        //Main Body of Function
        if (CoreVariable < 0) {
            colorTransparency.TransparencySliderFunction(rainbowInterval, 0, Gradations, customColors[0], customColors[0], OpacityBefore);
        } else if (CoreVariable < rainbowInterval * (customColors.length - 1)) {
            for (int x = 0; x <= customColors.length - 2; x++) {
                if ((CoreVariable >= (rainbowInterval) * x) && (CoreVariable < rainbowInterval * (x + 1))) {
                    // Per-segment opacities come from each segment's start and end as fractions of
                    // RainbowLength, as in the row overload.
                    colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - (rainbowInterval) * (x), Gradations, customColors[x], customColors[x + 1], ((OpacityAfter - OpacityBefore) * ((x * rainbowInterval) / RainbowLength) + OpacityBefore), (((OpacityAfter - OpacityBefore) * (((x + 1) * rainbowInterval) / RainbowLength) + OpacityBefore)));
                    break;
                }
            }
        } else {
            colorTransparency.TransparencySliderFunction(rainbowInterval, RainbowLength, Gradations, customColors[customColors.length - 1], customColors[customColors.length - 1], OpacityAfter);
        }

        //Brighten And Dim Methods Of Array For Non-Maxed Rainbow
        if ((BrightnessMultiplyer <= 1) && (BrightnessMultiplyer >= 0)) {
            for (int z = 0; z <= 2; z++) {
                // Truncation to int happens before fitting, so 201 dimmed by 0.5 becomes 100.
                colorTransparency.argb[z] = (int) (colorTransparency.argb[z] * BrightnessMultiplyer);
            }
        } //Brightness If Already At Max, Whites out.
        else {
            for (int z = 0; z <= 2; z++) {
                colorTransparency.argb[z] = (int) (colorTransparency.argb[z] + ((colorTransparency.argb[z] + 4) * (BrightnessMultiplyer - 1)));
                //Brightens what is within 255 and does not go over.
                if (colorTransparency.argb[z] > 255) {
                    colorTransparency.argb[z] = 255;
                }
            }
        }

        //ArgB Creation
        for (int z = 0; z <= 2; z++) {
            rgb[z] = ColorValueFitter(colorTransparency.argb[z]);
            argb[z] = rgb[z];
        }
        argb[3] = OpacityValueFitter(colorTransparency.argb[3]);

        //Set to Variable Color
        color = new ColorSlider(colorTransparency.ToFXColor());

        //Set to Variable Color
        fxColor = colorTransparency.ToFXColor();

        //Return The Color
        return fxColor;
    }

    /**
     * Adjusted rainbow with an opacity fade. Each boundary's opacity is its fraction of
     * RainbowLength, so neighbouring segments meet at the same opacity; the opening band starts at
     * OpacityBefore and the closing band ends at OpacityAfter.
     */
    public Color RainbowSoftColorRainbowTransparencyFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter) {
        rainbowInterval = RainbowLength / 6;
        rainbowEndsEachLengthOfExtrema = rainbowInterval / (2 + Gradations);
        rainbowLengthWOextrema = RainbowLength - 2 * (rainbowEndsEachLengthOfExtrema);
        rainbowAdjustedColorInterval = rainbowLengthWOextrema / 6;
        if (CoreVariable < 0) {
            // Negative positions hold red at OpacityBefore, using the inner segment length and
            // position 0.
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, 0, Gradations, red.ToFXColor(), red.ToFXColor(), OpacityBefore);
        } else if (CoreVariable < rainbowEndsEachLengthOfExtrema) {
            // With RainbowLength 600, Gradations 2 and opacity 0 to 1, the opening band fades from
            // 0 to 25 / 600 ≈ 0.042, and red to orange then runs from 0.042 to 116.67 / 600 ≈
            // 0.194.
            colorTransparency.TransparencySliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable, Gradations, red.ToFXColor(), red.ToFXColor(), OpacityBefore, ((OpacityAfter - OpacityBefore) * ((rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore));
        } else if (CoreVariable < rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - rainbowEndsEachLengthOfExtrema, Gradations, red.ToFXColor(), orange.ToFXColor(), ((OpacityAfter - OpacityBefore) * ((rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore), ((OpacityAfter - OpacityBefore) * ((rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore));
        } else if (CoreVariable < 2 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, orange.ToFXColor(), yellow.ToFXColor(), ((OpacityAfter - OpacityBefore) * ((rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore), ((OpacityAfter - OpacityBefore) * ((2 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore));
        } else if (CoreVariable < 3 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - 2 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, yellow.ToFXColor(), green.ToFXColor(), ((OpacityAfter - OpacityBefore) * ((2 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore), ((OpacityAfter - OpacityBefore) * ((3 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore));
        } else if (CoreVariable < 4 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - 3 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, green.ToFXColor(), teal.ToFXColor(), ((OpacityAfter - OpacityBefore) * ((3 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore), ((OpacityAfter - OpacityBefore) * ((4 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore));
        } else if (CoreVariable < 5 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - 4 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, teal.ToFXColor(), blue.ToFXColor(), ((OpacityAfter - OpacityBefore) * ((4 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore), ((OpacityAfter - OpacityBefore) * ((5 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore));
        } else if (CoreVariable < 6 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - 5 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, blue.ToFXColor(), purple.ToFXColor(), ((OpacityAfter - OpacityBefore) * ((5 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore), ((OpacityAfter - OpacityBefore) * ((6 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore));
        } else if (CoreVariable <= RainbowLength) {
            // The closing band starts at (6 × segment + band) / L of the fade, 575 / 600 in the
            // example, and ends at OpacityAfter.
            colorTransparency.TransparencySliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable - 6 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, purple.ToFXColor(), purple.ToFXColor(), ((OpacityAfter - OpacityBefore) * ((6 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore), OpacityAfter);
        } else {
            // Past the end purple is held with OpacityAfter.
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, RainbowLength, Gradations, purple.ToFXColor(), purple.ToFXColor(), OpacityAfter);
        }

        //Brighten And Dim Methods Of Array For Non-Maxed Rainbow
        if ((BrightnessMultiplyer <= 1) && (BrightnessMultiplyer >= 0)) {
            for (int z = 0; z <= 2; z++) {
                // Brightness applies to colorTransparency's channels with int truncation, after
                // the slider call.
                colorTransparency.argb[z] = (int) (colorTransparency.argb[z] * BrightnessMultiplyer);
            }
        } //Brightness If Already At Max, Whites out.
        else {
            for (int z = 0; z <= 2; z++) {
                colorTransparency.argb[z] = (int) (colorTransparency.argb[z] + ((colorTransparency.argb[z] + 4) * (BrightnessMultiplyer - 1)));
                //Brightens what is within 255 and does not go over.
                if (colorTransparency.argb[z] > 255) {
                    colorTransparency.argb[z] = 255;
                }
            }
        }

        //ArgB Creation
        for (int z = 0; z <= 2; z++) {
            // Channels are fitted into rgb and argb, and the slider's opacity is wrapped into 0–1.
            rgb[z] = ColorValueFitter(colorTransparency.argb[z]);
            argb[z] = rgb[z];
        }
        argb[3] = OpacityValueFitter(colorTransparency.argb[3]);

        //Set to Variable Color
        color = new ColorSlider(colorTransparency.ToFXColor());

        //Set to Variable Color
        fxColor = colorTransparency.ToFXColor();

        //Return The Color
        return fxColor;
    }

    /**
     * Reverse-order counterpart of the adjusted transparency rainbow: purple holds the opening
     * band and red the closing one, with the same opacity boundaries.
     */
    public Color RainbowSoftColorRainbowTransparencyFunctionReverseAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter) {
        rainbowInterval = RainbowLength / 6;
        rainbowEndsEachLengthOfExtrema = rainbowInterval / (2 + Gradations);
        rainbowLengthWOextrema = RainbowLength - 2 * (rainbowEndsEachLengthOfExtrema);
        rainbowAdjustedColorInterval = rainbowLengthWOextrema / 6;
        if (CoreVariable < 0) {
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, 0, Gradations, purple.ToFXColor(), purple.ToFXColor(), OpacityBefore);
        } else if (CoreVariable < rainbowEndsEachLengthOfExtrema) {
            // Opening band: purple at both ends, fading from OpacityBefore to the band end's share
            // of the fade.
            colorTransparency.TransparencySliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable, Gradations, purple.ToFXColor(), purple.ToFXColor(), OpacityBefore, ((OpacityAfter - OpacityBefore) * ((rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore));
        } else if (CoreVariable < rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - rainbowEndsEachLengthOfExtrema, Gradations, purple.ToFXColor(), blue.ToFXColor(), ((OpacityAfter - OpacityBefore) * ((rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore), ((OpacityAfter - OpacityBefore) * ((rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore));
        } else if (CoreVariable < 2 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, blue.ToFXColor(), teal.ToFXColor(), ((OpacityAfter - OpacityBefore) * ((rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore), ((OpacityAfter - OpacityBefore) * ((2 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore));
        } else if (CoreVariable < 3 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - 2 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, teal.ToFXColor(), pink.ToFXColor(), ((OpacityAfter - OpacityBefore) * ((2 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore), ((OpacityAfter - OpacityBefore) * ((3 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore));
        } else if (CoreVariable < 4 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - 3 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, pink.ToFXColor(), yellow.ToFXColor(), ((OpacityAfter - OpacityBefore) * ((3 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore), ((OpacityAfter - OpacityBefore) * ((4 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore));
        } else if (CoreVariable < 5 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - 4 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, yellow.ToFXColor(), orange.ToFXColor(), ((OpacityAfter - OpacityBefore) * ((4 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore), ((OpacityAfter - OpacityBefore) * ((5 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore));
        } else if (CoreVariable < 6 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - 5 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, orange.ToFXColor(), red.ToFXColor(), ((OpacityAfter - OpacityBefore) * ((5 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore), ((OpacityAfter - OpacityBefore) * ((6 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore));
        } else if (CoreVariable <= RainbowLength) {
            colorTransparency.TransparencySliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable - 6 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, red.ToFXColor(), red.ToFXColor(), ((OpacityAfter - OpacityBefore) * ((6 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore), OpacityAfter);
        } else {
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, RainbowLength, Gradations, red.ToFXColor(), red.ToFXColor(), OpacityAfter);
        }

        //Brighten And Dim Methods Of Array For Non-Maxed Rainbow
        if ((BrightnessMultiplyer <= 1) && (BrightnessMultiplyer >= 0)) {
            for (int z = 0; z <= 2; z++) {
                // These brightness writes keep fractions; ColorValueFitter rounds them below.
                colorTransparency.argb[z] = (colorTransparency.argb[z] * BrightnessMultiplyer);
            }
        } //Brightness If Already At Max, Whites out.
        else {
            for (int z = 0; z <= 2; z++) {
                colorTransparency.argb[z] = (colorTransparency.argb[z] + ((colorTransparency.argb[z] + 4) * (BrightnessMultiplyer - 1)));
                //Brightens what is within 255 and does not go over.
                if (colorTransparency.argb[z] > 255) {
                    colorTransparency.argb[z] = 255;
                }
            }
        }

        //ArgB Creation
        for (int z = 0; z <= 2; z++) {
            rgb[z] = ColorValueFitter(colorTransparency.argb[z]);
            argb[z] = rgb[z];
        }
        argb[3] = OpacityValueFitter(colorTransparency.argb[3]);

        //Set to Variable Color
        color = new ColorSlider(colorTransparency.ToFXColor());

        //Set to Variable Color
        fxColor = colorTransparency.ToFXColor();

        //Return The Color
        return fxColor;
    }

    /**
     * Custom palette with held end bands and an opacity fade whose boundary values are each
     * boundary's fraction of RainbowLength.
     */
    public Color RainbowSoftCustomColorTransparencyFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double[][] ARGBcolorArray, double OpacityBefore, double OpacityAfter) {
        customColors = new Color[ARGBcolorArray.length];
        for (int x = 0; x < ARGBcolorArray.length; x++) {
            if (ARGBcolorArray[x].length < 4) {
                customColors[x] = Color.rgb((int) (ARGBcolorArray[x][0]), (int) (ARGBcolorArray[x][1]), (int) (ARGBcolorArray[x][2]), 1);
            } else {
                customColors[x] = Color.rgb((int) (ARGBcolorArray[x][0]), (int) (ARGBcolorArray[x][1]), (int) (ARGBcolorArray[x][2]), (ARGBcolorArray[x][3]));
            }
        }

        rainbowInterval = RainbowLength / (ARGBcolorArray.length - 1);
        rainbowEndsEachLengthOfExtrema = rainbowInterval / (2 + Gradations);
        rainbowLengthWOextrema = RainbowLength - 2 * (rainbowEndsEachLengthOfExtrema);
        rainbowAdjustedColorInterval = rainbowLengthWOextrema / (ARGBcolorArray.length - 1);

        //Main Body of Function
        if (CoreVariable < 0) {
            // Unlike the other transparency variants, this negative branch passes CoreVariable
            // itself as the position, not 0.
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable, Gradations, customColors[0], customColors[0], OpacityBefore);
        } else if (CoreVariable < rainbowEndsEachLengthOfExtrema) {
            colorTransparency.TransparencySliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable, Gradations, customColors[0], customColors[0], OpacityBefore, ((OpacityAfter - OpacityBefore) * ((rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore));
        } else if (CoreVariable < (customColors.length - 1) * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            for (int x = 0; x <= customColors.length - 2; x++) {
                if ((CoreVariable >= x * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) && (CoreVariable < (x + 1) * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)) {
                    // Segment x starts at x × segment + band; its opacity range is that start and
                    // its end divided by RainbowLength. Three colors, L 100, Gradations 0 and
                    // opacity 0 to 1 give segment 0 the range 0.25 to 0.5.
                    colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - x * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, customColors[x], customColors[x + 1], (OpacityAfter - OpacityBefore) * ((x * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore, (OpacityAfter - OpacityBefore) * (((x + 1) * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore);
                    break;
                }
            }
        } else if (CoreVariable <= RainbowLength) {
            // (colors - 1) × segment + band equals RainbowLength - band, so the closing band
            // starts at (L - band) / L of the fade, 75 / 100 in the example.
            colorTransparency.TransparencySliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable - (customColors.length - 1) * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, customColors[customColors.length - 1], customColors[customColors.length - 1], (OpacityAfter - OpacityBefore) * (((RainbowLength - rainbowEndsEachLengthOfExtrema) / RainbowLength)) + OpacityBefore, OpacityAfter);
        } else {
            // Past the end the position is passed as given, with the last color at both ends and
            // OpacityAfter.
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable, Gradations, customColors[customColors.length - 1], customColors[customColors.length - 1], OpacityAfter);
        }

        //Brighten And Dim Methods Of Array For Non-Maxed Rainbow
        if ((BrightnessMultiplyer <= 1) && (BrightnessMultiplyer >= 0)) {
            for (int z = 0; z <= 2; z++) {
                // Brightness edits colorTransparency's channels in place with int truncation.
                colorTransparency.argb[z] = (int) (colorTransparency.argb[z] * BrightnessMultiplyer);
            }
        } //Brightness If Already At Max, Whites out.
        else {
            for (int z = 0; z <= 2; z++) {
                colorTransparency.argb[z] = (int) (colorTransparency.argb[z] + ((colorTransparency.argb[z] + 4) * (BrightnessMultiplyer - 1)));
                //Brightens what is within 255 and does not go over.
                if (colorTransparency.argb[z] > 255) {
                    colorTransparency.argb[z] = 255;
                }
            }
        }

        //ArgB Creation
        for (int z = 0; z <= 2; z++) {
            rgb[z] = ColorValueFitter(colorTransparency.argb[z]);
            argb[z] = rgb[z];
        }
        argb[3] = OpacityValueFitter(colorTransparency.argb[3]);

        //Set to Variable Color
        color = new ColorSlider(colorTransparency.ToFXColor());

        //Set to Variable Color
        fxColor = colorTransparency.ToFXColor();

        //Return The Color
        return fxColor;
    }

    /**
     * JavaFX-color overload of the adjusted custom transparency fade, with the same boundaries and
     * branches.
     */
    public Color RainbowSoftCustomColorTransparencyFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray, double OpacityBefore, double OpacityAfter) {
        customColors = new Color[FXcolorArray.length];
        for (int x = 0; x < FXcolorArray.length; x++) {
            customColors[x] = FXcolorArray[x];
        }

        rainbowInterval = RainbowLength / (FXcolorArray.length - 1);
        rainbowEndsEachLengthOfExtrema = rainbowInterval / (2 + Gradations);
        rainbowLengthWOextrema = RainbowLength - 2 * (rainbowEndsEachLengthOfExtrema);
        rainbowAdjustedColorInterval = rainbowLengthWOextrema / (FXcolorArray.length - 1);

        //Main Body of Function
        if (CoreVariable < 0) {
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable, Gradations, customColors[0], customColors[0], OpacityBefore);
        } else if (CoreVariable < rainbowEndsEachLengthOfExtrema) {
            colorTransparency.TransparencySliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable, Gradations, customColors[0], customColors[0], OpacityBefore, ((OpacityAfter - OpacityBefore) * ((rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore));
        } else if (CoreVariable < (customColors.length - 1) * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
            for (int x = 0; x <= customColors.length - 2; x++) {
                if ((CoreVariable >= x * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) && (CoreVariable < (x + 1) * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)) {
                    // Same per-segment opacity range as the row overload.
                    colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - x * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, customColors[x], customColors[x + 1], (OpacityAfter - OpacityBefore) * ((x * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore, (OpacityAfter - OpacityBefore) * (((x + 1) * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) / RainbowLength) + OpacityBefore);
                    break;
                }
            }
        } else if (CoreVariable <= RainbowLength) {
            colorTransparency.TransparencySliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable - (customColors.length - 1) * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, customColors[customColors.length - 1], customColors[customColors.length - 1], (OpacityAfter - OpacityBefore) * (((RainbowLength - rainbowEndsEachLengthOfExtrema) / RainbowLength)) + OpacityBefore, OpacityAfter);
        } else {
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable, Gradations, customColors[customColors.length - 1], customColors[customColors.length - 1], OpacityAfter);
        }

        //Brighten And Dim Methods Of Array For Non-Maxed Rainbow
        if ((BrightnessMultiplyer <= 1) && (BrightnessMultiplyer >= 0)) {
            for (int z = 0; z <= 2; z++) {
                colorTransparency.argb[z] = (int) (colorTransparency.argb[z] * BrightnessMultiplyer);
            }
        } //Brightness If Already At Max, Whites out.
        else {
            for (int z = 0; z <= 2; z++) {
                colorTransparency.argb[z] = (int) (colorTransparency.argb[z] + ((colorTransparency.argb[z] + 4) * (BrightnessMultiplyer - 1)));
                //Brightens what is within 255 and does not go over.
                if (colorTransparency.argb[z] > 255) {
                    colorTransparency.argb[z] = 255;
                }
            }
        }

        //ArgB Creation
        for (int z = 0; z <= 2; z++) {
            rgb[z] = ColorValueFitter(colorTransparency.argb[z]);
            argb[z] = rgb[z];
        }
        argb[3] = OpacityValueFitter(colorTransparency.argb[3]);

        //Set to Variable Color
        color = new ColorSlider(colorTransparency.ToFXColor());

        //Set to Variable Color
        fxColor = colorTransparency.ToFXColor();

        //Return The Color
        return fxColor;
    }

    //Conversion Functions
    public Color ToFXColor() {
        // Replaces fxColor with the value taken from color, so after a transparency call, whose
        // fxColor came from colorTransparency, the result is re-read from color instead.
        fxColor = color.ToFXColor();
        return fxColor;
    }

    /**
     * Loads new channels the same way as the array constructor and returns the resulting color.
     */
    public Color ToFXColor(double ARGB[]) {
        // Keeps and fits the caller's array in place; a three-entry array is replaced by a
        // four-entry one with opacity 1.
        argb = ARGB;
        for (int z = 0; z <= 2; z++) {
            rgb[z] = ColorValueFitter(argb[z]);
            argb[z] = rgb[z];
        }
        if (argb.length == 3) {
            argb = new double[]{argb[0], argb[1], argb[2], 1};
        } else {
            argb[3] = OpacityValueFitter(argb[3]);
        }
        color = new ColorSlider(rgb);
        colorTransparency = new TransparencySlider(argb);
        fxColor = color.ToFXColor();
        return fxColor;
    }

    //Features
    /**
     * Checks whether two packed ARGB colors are similar: returns true when the
     * summed difference of their alpha, red, green and blue channels is at
     * most 164.
     *
     * @param Color1 first packed ARGB color
     * @param Color2 second packed ARGB color
     * @return true when the colors are too similar
     */
    public Boolean ColorTooSimilarFunction(int Color1, int Color2) {
        tooSimilar = false;
        // Bits 24–31 hold alpha, then red, green and blue; masking with 0xFF drops the sign bits
        // that >> copies down when alpha is 128 or more.
        int color1A = (Color1 >> 24) & 0xFF;
        int color1R = (Color1 >> 16) & 0xFF;
        int color1G = (Color1 >> 8) & 0xFF;
        int color1B = Color1 & 0xFF;

        int color2A = (Color2 >> 24) & 0xFF;
        int color2R = (Color2 >> 16) & 0xFF;
        int color2G = (Color2 >> 8) & 0xFF;
        int color2B = Color2 & 0xFF;

        // Sum of channel distances, from 0 up to 4 × 255 = 1020. Opaque black against an opaque
        // color whose only nonzero channel is blue at 164 gives exactly 164, so the two count as
        // similar.
        int colorDifference = Math.abs(color1A - color2A) + Math.abs(color1R - color2R) + Math.abs(color1G - color2G) + Math.abs(color1B - color2B);
        if (colorDifference <= 164) {
            tooSimilar = true;
        } else {
            tooSimilar = false;
        }
        return tooSimilar;
    }

    /**
     * Color overload of the packed check, with the same 164 threshold.
     */
    public Boolean ColorTooSimilarFunction(Color Color1, Color Color2) {
        tooSimilar = false;
        // JavaFX channels are 0–1, so the summed difference is scaled by 255 and truncated: a gap
        // of 0.5 in red plus 0.15 in blue gives 165.75, cut to 165, which is not similar.
        int colorDifference = (int) (255 * (Math.abs(Color1.getOpacity() - Color2.getOpacity()) + Math.abs(Color1.getRed() - Color2.getRed()) + Math.abs(Color1.getGreen() - Color2.getGreen()) + Math.abs(Color1.getBlue() - Color2.getBlue())));
        if (colorDifference <= 164) {
            tooSimilar = true;
        } else {
            tooSimilar = false;
        }
        return tooSimilar;
    }

    /**
     * Same packed comparison with a caller-chosen threshold; the comparison is inclusive, so a
     * threshold of 0 matches only identical colors.
     */
    public Boolean ColorTooSimilarFunction(int Color1, int Color2, double ColorDifference) {
        tooSimilar = false;
        int color1A = (Color1 >> 24) & 0xFF;
        int color1R = (Color1 >> 16) & 0xFF;
        int color1G = (Color1 >> 8) & 0xFF;
        int color1B = Color1 & 0xFF;

        int color2A = (Color2 >> 24) & 0xFF;
        int color2R = (Color2 >> 16) & 0xFF;
        int color2G = (Color2 >> 8) & 0xFF;
        int color2B = Color2 & 0xFF;

        int colorDifference = Math.abs(color1A - color2A) + Math.abs(color1R - color2R) + Math.abs(color1G - color2G) + Math.abs(color1B - color2B);
        if (colorDifference <= ColorDifference) {
            tooSimilar = true;
        } else {
            tooSimilar = false;
        }
        return tooSimilar;
    }

    /**
     * Color overload with a caller-chosen threshold; truncation happens before the comparison, so
     * a scaled difference of 10.9 is cut to 10 and passes a threshold of 10.
     */
    public Boolean ColorTooSimilarFunction(Color Color1, Color Color2, double ColorDifference) {
        tooSimilar = false;
        int colorDifference = (int) (255 * (Math.abs(Color1.getOpacity() - Color2.getOpacity()) + Math.abs(Color1.getRed() - Color2.getRed()) + Math.abs(Color1.getGreen() - Color2.getGreen()) + Math.abs(Color1.getBlue() - Color2.getBlue())));
        if (colorDifference <= ColorDifference) {
            tooSimilar = true;
        } else {
            tooSimilar = false;
        }
        return tooSimilar;
    }

    /**
     * Wraps a color channel value into the 0 to 255 range by adding or
     * subtracting until it fits, then rounds it.
     *
     * @param ColorToBeChecked the channel value
     * @return the wrapped and rounded value
     */
    public double ColorValueFitter(double ColorToBeChecked) {
        colorBeingChecked = ColorToBeChecked;
        // Steps of 4080, sixteen times 255, bring far-off values close quickly; the 255 steps
        // below finish the wrap.
        while (colorBeingChecked < -4080) {
            colorBeingChecked = colorBeingChecked + 4080;
        }
        // Negative values wrap upward, so -10 becomes 245.
        while (colorBeingChecked < 0) {
            colorBeingChecked = colorBeingChecked + 255;
        }
        while (colorBeingChecked > 4080) {
            colorBeingChecked = colorBeingChecked - 4080;
        }
        // Strict > keeps 255 itself, so 300 becomes 45 while 510 stops at 255.
        while (colorBeingChecked > 255) {
            colorBeingChecked = colorBeingChecked - 255;
        }
        // Math.round rounds halves up, so 127.5 becomes 128; a NaN input skips every loop and
        // returns 0.
        return Math.round(colorBeingChecked);
    }

    /**
     * Wraps an opacity value into the 0 to 1 range by adding or subtracting
     * until it fits.
     *
     * @param OpacityToBeChecked the opacity value
     * @return the wrapped value
     */
    public double OpacityValueFitter(double OpacityToBeChecked) {
        opacityBeingChecked = OpacityToBeChecked;

        // Steps of 16 shorten the loop for large values before the single steps below.
        while (opacityBeingChecked < -16) {
            opacityBeingChecked = opacityBeingChecked + 16;
        }
        // Negative opacities wrap upward, so -0.25 becomes 0.75.
        while (opacityBeingChecked < 0) {
            opacityBeingChecked = opacityBeingChecked + 1;
        }
        while (opacityBeingChecked > 16) {
            opacityBeingChecked = opacityBeingChecked - 16;
        }
        // Strict > keeps 1 itself; 1.25 becomes 0.25 and 2 becomes 1. No rounding is applied.
        while (opacityBeingChecked > 1) {
            opacityBeingChecked = opacityBeingChecked - 1;
        }

        return opacityBeingChecked;
    }

    public Object GlobalRainbowSoftSelectorFunction(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, boolean Adjusted, double ARGBcolorArray[][], double OpacityBefore, double OpacityAfter, boolean Reversed, boolean IsColorNum) {
        // Prints a notice to standard output and returns a new instance seeded from this
        // instance's colorTransparency.argb; callers must cast the Object result. The array
        // constructor keeps that array, so when it has four or more entries both objects then
        // refer to the same array.
        System.out.println("Use 'RainbowSoftColorRainbowFunction(double RainbowLength, double CoreVariable)' Instead Of GloabalRainbowSoftSelectorFunction! As It Will Be Faster");
        return new RainbowSoftColor(this.colorTransparency.argb);
    }

    public Object GlobalRainbowSoftSelectorFunction(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, boolean Adjusted, javafx.scene.paint.Color FXcolorArray[], double OpacityBefore, double OpacityAfter, boolean Reversed, boolean IsColorNum) {
        // Same notice and result as the overload above.
        System.out.println("Use 'RainbowSoftColorRainbowFunction(double RainbowLength, double CoreVariable)' Instead Of GloabalRainbowSoftSelectorFunction! As It Will Be Faster");
        return new RainbowSoftColor(this.colorTransparency.argb);
    }

    public Object GlobalRainbowSoftSelectorFunction(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, boolean Adjusted, double OpacityBefore, double OpacityAfter, boolean Reversed, boolean IsColorNum) {
        // Same notice and result as the overloads above.
        System.out.println("Use 'RainbowSoftColorRainbowFunction(double RainbowLength, double CoreVariable)' Instead Of GloabalRainbowSoftSelectorFunction! As It Will Be Faster");
        return new RainbowSoftColor(this.colorTransparency.argb);
    }

    //Tools:
    /**
     * Converts a zero to one channel value, as JavaFX colors use, to the
     * 0 to 255 range.
     *
     * @param ZeroToOne the channel value from zero to one
     * @return the value scaled to 0 to 255
     */
    public double ToTwoFiveFivergb(double ZeroToOne) {
        // No clamping: 0.5 gives 127.5, and out-of-range inputs are scaled as they are.
        return 255 * ZeroToOne;
    }

    //Calling Methods:
    public void set(double ARGB[]) {
        // Stores the caller's array as argb without fitting, so rgb and argb keep raw values; the
        // array needs four entries because index 3 is read for opacity.
        argb = ARGB;
        for (int z = 0; z <= 2; z++) {
            rgb[z] = argb[z];
        }
        // Only fxColor is fitted: a red of 300 stays 300 in rgb but shows as 45 in fxColor.
        // Fitting before the casts keeps every channel within the 0–255 that Color.rgb accepts,
        // and opacity within 0–1.
        fxColor = Color.rgb((int) ColorValueFitter(rgb[0]), (int) ColorValueFitter(rgb[1]), (int) ColorValueFitter(rgb[2]), OpacityValueFitter(argb[3]));
        // The sliders receive the raw, unfitted channels.
        color = new ColorSlider(rgb);
        colorTransparency = new TransparencySlider(argb);

    }

    public void set(Color FXColor) {
        fxColor = FXColor;
        // Channels are scaled to 0–255 without rounding; rgb and argb become new arrays rather
        // than being written in place.
        argb = new double[]{fxColor.getRed() * 255, fxColor.getGreen() * 255, fxColor.getBlue() * 255, fxColor.getOpacity()};
        rgb = new double[]{FXColor.getRed() * 255, FXColor.getGreen() * 255, FXColor.getBlue() * 255};
        color = new ColorSlider(rgb);
        colorTransparency = new TransparencySlider(argb);
    }

    public Color get() {
        // Returns the stored result without recomputing; it reflects the last computing call,
        // constructor, set or ToFXColor.
        return fxColor;
    }
}
