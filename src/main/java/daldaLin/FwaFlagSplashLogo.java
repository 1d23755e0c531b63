/*
 * Turns one pixel at a time into an animated color for a splash-logo display. FwaFlagLogoSplash
 * reads the pixel at (x, y) from three PixelReaders and lets displayType classify it. When the
 * classified color exactly matches one of seven VibrantColors markers, it paints the pixel with
 * the matching pattern2D or transparencySlider effect, driven by the slider positions. Each path
 * may invert the result, copies it into rainbowSoftColor and passes it to
 * ColorDecide.NextColorDecide. The color is kept in four forms that the constructors, ToFXColor
 * and set update together: rgb and argb on a 0..255 scale with opacity 0..1, fxColor, and
 * rainbowSoftColor. Static flags such as someTargetColorHit and laterReversed are shared by every
 * instance and reset at the start of each FwaFlagLogoSplash call.
 */
package daldaLin;

import java.awt.Dimension;

import javafx.scene.image.PixelReader;
import javafx.scene.paint.Color;

public final class FwaFlagSplashLogo {

	/**
	 * Red, green and blue on a 0..255 scale; argb adds opacity at index 3 on a 0..1 scale, so
	 * index 3 goes through OpacityValueFitter, never ColorValueFitter.
	 */
	public double[] rgb = {0,0,0};
	public double[] argb = {0,0,0,1};
	
	/**
	 * Last color produced and the value get() returns; every constructor, both ToFXColor
	 * overloads, both set overloads and both pattern methods reassign it.
	 */
	public Color fxColor = Color.BEIGE;
	public Color tempColor = Color.OLIVE;
	public Color[] fxColorArray = {Color.PINK, Color.SKYBLUE};

	public ColorArrayReverser colorArrayReverser = new ColorArrayReverser();

	/**
	 * Used only by the Teal branch of FwaFlagLogoSplash.
	 */
	public TransparencySlider transparencySlider = new TransparencySlider(VibrantColors.Black);

	
	/**
	 * Scratch value for ColorValueFitter; each call overwrites it, so it holds the last fitted
	 * channel.
	 */
	public double colorBeingChecked = 0;
	/**
	 * Scratch value for OpacityValueFitter, overwritten on each call.
	 */
	public double opacityBeingChecked = 1;
	
	public ColorFader tempColorFader = new ColorFader();

	public ColorTooSimilar colorTooSimilarFunction = new ColorTooSimilar();

	
	
	public double ColorBeingChecked = 0;
	public double OpacityBeingChecked = 1;

	

	
	public double sliderValue = 0;
	public double originalFormulaValue = 0;
	public double numberOfTransitions = 0;
	
	public double coreVariableStill = 0;
	public double coreTranisitionVariable = 0;
	public double eightColorDiamondsIndexStill = 0;
	public double eightColorDiamondsIndexMoving = 0;
	public double eightColorDiamondsIndex = 0;
	
	/**
	 * Current color; every path of FwaFlagLogoSplash except the early return ends by copying
	 * pattern2D's color into it, and the constructors and set overloads replace it with a new
	 * instance.
	 */
	public RainbowSoftColor rainbowSoftColor = new RainbowSoftColor(new double[] {0,0,0,1});
	/**
	 * Scratch painter: reset to HalfGrey, then set to the classified color, then overwritten by
	 * whichever pattern a branch draws.
	 */
	public RainbowPattern2D pattern2D = new RainbowPattern2D(new double[] {0,0,0,1});
	
	/**
	 * Classifies each pixel; FwaFlagLogoSplash reads its return-immediately and later-reversed
	 * flags right after calling DisplayTypeDeterminer.
	 */
	public DisplayType displayType = new DisplayType();
	/**
	 * FwaFlagLogoSplash computes its own local halved size, so this field stays 0 x 0 unless set
	 * from outside.
	 */
	public Dimension halfedDim = new Dimension();

	public boolean someTargetColorInTheCenterHit = false;
	public boolean greenBlueGreenUsed = false;
	
	/**
	 * Starts from black channels at full opacity; rainbowSoftColor is built from the three-element
	 * rgb, and fxColor is read back from it rather than set directly.
	 */
	public FwaFlagSplashLogo() {	
		
		rgb = new double[] {0,0,0};
		argb = new double[] {0,0,0,1};
		
		rainbowSoftColor = new RainbowSoftColor(rgb);
		
		fxColor = rainbowSoftColor.ToFXColor();
	}
	
	/**
	 * JavaFX channels are 0..1, so they are scaled by 255 without rounding, e.g. green 0.5 gives
	 * rgb[1] = 127.5, while opacity stays on its 0..1 scale.
	 */
	public FwaFlagSplashLogo(final Color FXColor) {
		fxColor = FXColor;
		
		rainbowSoftColor = new RainbowSoftColor(FXColor);
		
		rgb = new double[] {FXColor.getRed()*255.,FXColor.getGreen()*255.,FXColor.getBlue()*255.};
		
		argb = new double[] {FXColor.getRed()*255.,FXColor.getGreen()*255.,FXColor.getBlue()*255.,FXColor.getOpacity()};
	}

	
	/**
	 * Accepts three channels (opaque) or four; fewer than three throws
	 * ArrayIndexOutOfBoundsException. Out-of-range channels wrap rather than clamp, e.g. {300, -1,
	 * 0} becomes rgb {45, 254, 0} with opacity 1.
	 */
	public FwaFlagSplashLogo(final double ARGB[]) {
		
		// Writes into the field arrays created by the initializers, which already have lengths 3
		// and 4.
		for(int z = 0; z <= 2; z++) {
			rgb[z] = ColorValueFitter(ARGB[z]);
			argb[z] = ColorValueFitter(ARGB[z]);
		}
		
		// A three-element input has no opacity, so argb is rebuilt at full opacity; refitting
		// values that are already fitted leaves them unchanged.
		if(ARGB.length == 3) {
			argb = new double[4];
			
			for(int z = 0; z <= 2; z++) {argb[z] = ColorValueFitter(rgb[z]);}
			
			argb[3] = 1;
		}
		else {argb[3] = OpacityValueFitter(ARGB[3]);}
		
		// Building rainbowSoftColor from the fitted argb and reading fxColor back from it keeps
		// all four forms in agreement.
		rainbowSoftColor = new RainbowSoftColor(argb);
		
		fxColor = rainbowSoftColor.ToFXColor();
	}
	
	/**
	 * Refreshes fxColor from rainbowSoftColor, so changes made directly to rainbowSoftColor show
	 * up here.
	 */
	public Color ToFXColor() {fxColor = rainbowSoftColor.ToFXColor(); return fxColor;}
	
	/**
	 * Same fitting as the array constructor, but on an existing instance: rgb is written in place,
	 * so an array it shares, such as the one taken from rainbowSoftColor in FwaFlagLogoSplash,
	 * sees the new values; with four elements argb[3] is written into the current argb array.
	 */
	public Color ToFXColor(final double ARGB[]) {

		for(int z = 0; z <= 2; z++) {
			rgb[z] = ColorValueFitter(ARGB[z]);
			argb[z] = ColorValueFitter(ARGB[z]);
		}
		
		if(ARGB.length == 3) {
			argb = new double[4];
			
			for(int z = 0; z <= 2; z++) {argb[z] = ColorValueFitter(rgb[z]);}
			
			argb[3] = 1;
		}
		else {argb[3] = OpacityValueFitter(ARGB[3]);}
		
		rainbowSoftColor = new RainbowSoftColor(argb);
		
		fxColor = rainbowSoftColor.ToFXColor();
		
		return fxColor;
	}



	//IMPORTANT: InitialColorContrastingChoice needs to be a color contrast to basisPR for color comparison to work

	public static final int maxIndexOfHorizontalColorBars = 17;
	public static final int maxIndexOfVerticalColorBars = 3;

	static int colorBarIndex = 0;
	static int colorBarCheck = 0;
	static int colorBarDistance = 0;
	static boolean returnImmediately = false;

	/**
	 * Shared by all instances; FwaFlagLogoSplash copies its Reversed argument here before
	 * classifying.
	 */
	static boolean laterReversed = false;
	
	/**
	 * Shared by all instances; set true at the start of each FwaFlagLogoSplash call, false only
	 * when no marker color matches, and passed on to NextColorDecide.
	 */
	static boolean someTargetColorHit = true;
	
	static boolean browserHit = false;
	
	
	/**
	 * Computes the color for pixel (x, y), which is read from all three readers and so must lie
	 * inside each image. Order matters: pattern2D and rainbowSoftColor are reset to HalfGrey, the
	 * pixel is classified, and the fields are updated before branching, so an early return or a
	 * branch that draws nothing still sees the classified color. Positions enter patterns as
	 * LocationOf...Movement / FullSliderRunThrough and periods as ColorsFactor / RepeatFactor, so
	 * a zero divisor yields infinite or NaN arguments.
	 */
	public final Color FwaFlagLogoSplash(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double FullSliderRunThrough,
	int x, int y, double RepeatFactor, double HalfSreenDiagionalLength, double XScaleFactor, double YScaleFactor, boolean Reversed,
	double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted,
	PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader BrowserPR, Dimension Dim,
	String TypeOfDisplay, final Color InitialColorContrastingChoice, final Color ColorTooSimilarReplacementColor,
	final double ColorDifference, final boolean InvertBasisFromBackground,
	final boolean InvertInsteadOfReverse, final boolean InvertBoth, final boolean InvertJustOrigional,
	final boolean NextStepColorTooSimilarEffect) {

	pattern2D.set(VibrantColors.HalfGrey);
	rainbowSoftColor.set(VibrantColors.HalfGrey);
	
	// Ring scale for the Lime branch: with Dim.height 1000 the ring size passed is about 0.176 *
	// 500 ≈ 88.
	double ringSize = .175979734764;
	
	// Local, so the halfedDim field is untouched; rounding gives 960 x 540 for 1920 x 1080, and an
	// odd width of 1921 halves to 961.
	Dimension halfedDim = new Dimension();
	halfedDim.width = (int) Math.round(Dim.width/2.0);
	halfedDim.height = (int) Math.round(Dim.height/2.0);

	someTargetColorHit = true;
	
	laterReversed = Reversed;
	
	// The classified color, not the raw basis pixel, decides the branch taken below.
	rainbowSoftColor.set(displayType.DisplayTypeDeterminer(TypeOfDisplay, BasisPR.getColor(x,y), BackgroundBasisPR.getColor(x,y),
			     BrowserPR.getColor(x, y),laterReversed));
		
	pattern2D.set(rainbowSoftColor.ToFXColor());
	
	// rgb and argb now share rainbowSoftColor's arrays instead of copying them.
	rgb = rainbowSoftColor.rgb;
	argb = rainbowSoftColor.argb;
	fxColor = rainbowSoftColor.ToFXColor();

	// Classification can finish this pixel on its own; the classified color is then returned with
	// no pattern and no NextColorDecide.
	if(displayType.AccessReturnImmediately()) {return fxColor;}

	// Each branch matches by exact equality on all four channels, so a color that differs slightly
	// in any channel or in opacity falls through to the default handling at the end.
	if(fxColor.getOpacity() == VibrantColors.White.getOpacity() && fxColor.getRed() == VibrantColors.White.getRed() &&
	   fxColor.getGreen() == VibrantColors.White.getGreen() && fxColor.getBlue() == VibrantColors.White.getBlue()) {

		// Every branch has this shape: non-reversed draws the first palette, and reversed draws
		// the alternate one unless InvertInsteadOfReverse is set. In that case nothing is drawn
		// and pattern2D keeps the classified color, which the inversion step then flips.
		if(!displayType.AccessLaterReversed()) {
			// The last argument is false here because this call runs only when later-reversed is
			// false; the reversed call below also passes false, because it runs only when
			// later-reversed is true.
			pattern2D.RainbowStrobeVaryated(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x, y,
			RepeatFactor, Dim, halfedDim, -HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolorsReverseNoPink, (displayType.AccessLaterReversed() && !InvertInsteadOfReverse));
		}
		else {if(!InvertInsteadOfReverse) {
			pattern2D.RainbowStrobeVaryated(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x, y,
			RepeatFactor, Dim, halfedDim, -HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolorsWPinkCenter, (!displayType.AccessLaterReversed() && !InvertInsteadOfReverse));
		}}

		// Inverts when reversal is shown as inversion, when InvertBoth is set, or when
		// InvertJustOrigional is set for a non-reversed pixel; e.g. opaque red becomes opaque
		// cyan, since invert keeps opacity.
		if((InvertInsteadOfReverse && displayType.AccessLaterReversed()) || InvertBoth || (InvertJustOrigional && !displayType.AccessLaterReversed())) {
			pattern2D.set(pattern2D.ToFXColor().invert());
		}
		
		// rainbowSoftColor must hold the final pattern color, because a later ToFXColor() reads
		// it.
		rainbowSoftColor.set(pattern2D.ToFXColor());
		
		// Passes the classified color, the background pixel, the pattern color and the browser
		// pixel, plus whether classification left the later-reversed flag equal to the caller's
		// Reversed.
		return ColorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(),
		BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit,
		(displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, InvertBasisFromBackground);
	}
	else if(fxColor.getOpacity() == VibrantColors.Maroon.getOpacity() && fxColor.getRed() == VibrantColors.Maroon.getRed() &&
	   fxColor.getGreen() == VibrantColors.Maroon.getGreen() && fxColor.getBlue() == VibrantColors.Maroon.getBlue()) {

		if(!displayType.AccessLaterReversed()) {
			// Horizontal rainbow over a span of 1880 * XScaleFactor, with x shifted left by that
			// span; e.g. XScaleFactor 1, ColorsFactor 1 and RepeatFactor 2 give a period argument
			// of 940, and x 2000 becomes 120.
			pattern2D.SimpleRainbow(1880*XScaleFactor*ColorsFactor/RepeatFactor, -1880*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough,
					-1880*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-1880*XScaleFactor, 1880*XScaleFactor);
			}
		else {if(!InvertInsteadOfReverse) {pattern2D.SimpleRainbowReverse(1880*XScaleFactor*ColorsFactor/RepeatFactor,
						-1880*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough,
						-1880*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-1880*XScaleFactor, 1880*XScaleFactor);
			}}

		if((InvertInsteadOfReverse && displayType.AccessLaterReversed()) || InvertBoth || (InvertJustOrigional && !displayType.AccessLaterReversed())) {
			pattern2D.set(pattern2D.ToFXColor().invert());
		}
		
		rainbowSoftColor.set(pattern2D.ToFXColor());
		
		return ColorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(),
		BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit,
		(displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, InvertBasisFromBackground);
	}
	else if(fxColor.getOpacity() == VibrantColors.Lime.getOpacity() && fxColor.getRed() == VibrantColors.Lime.getRed() &&
	   fxColor.getGreen() == VibrantColors.Lime.getGreen() && fxColor.getBlue() == VibrantColors.Lime.getBlue()) {

		// Ring around the screen center: for Dim 1920 x 1080 at pixel (960, 540), the x argument
		// is 11 * 1080 / 3576 ≈ 3.32 and the y argument is -7 * 1080 / 1566 ≈ -4.83. Unlike the
		// other branches it draws in both directions, passing the later-reversed flag on, so
		// InvertInsteadOfReverse inverts a ring that was already drawn.
		pattern2D.RainbowRingVaryated(
			ringSize*Dim.height/2*ColorsFactor/RepeatFactor, ringSize*halfedDim.height*LocationOfStillMovement/FullSliderRunThrough,
			ringSize*halfedDim.height*LocationOfColorMovement/FullSliderRunThrough + 29.22094508301405,
			(x - Dim.width/2.0 + 11)*Dim.height/3576.0,
			(y - Dim.height/2.0 + 1 - 8)*Dim.height/1566.0,
			ringSize*Dim.height/2, 0, 99999, displayType.AccessLaterReversed());

		if((InvertInsteadOfReverse && displayType.AccessLaterReversed()) || InvertBoth || (InvertJustOrigional && !displayType.AccessLaterReversed())) {
			pattern2D.set(pattern2D.ToFXColor().invert());
		}
		
		rainbowSoftColor.set(pattern2D.ToFXColor());
		
		return ColorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(),
			BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit,
			(displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, InvertBasisFromBackground);
	}
	else if(fxColor.getOpacity() == VibrantColors.Black.getOpacity() && fxColor.getRed() == VibrantColors.Black.getRed() &&
	   fxColor.getGreen() == VibrantColors.Black.getGreen() && fxColor.getBlue() == VibrantColors.Black.getBlue()) {

		if(!displayType.AccessLaterReversed()) {
			// Fixed span of 1436 * XScaleFactor and x offset of 222, with BlackWhiteFX when not
			// reversed and OxylBlueRedFX when reversed; brightness, gradation and opacity
			// arguments reach only this branch and RainbowVideoTest.
			pattern2D.SimpleCustomColor((1436)*XScaleFactor*ColorsFactor/RepeatFactor, -(1436)*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough,
						-(1436)*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-(222), (1436)*XScaleFactor,
						BrightnessMultiplyer, Gradations, VibrantColorCombos.BlackWhiteFX, OpacityBefore, OpacityAfter, Adjusted);
		}
		else {if(!InvertInsteadOfReverse) {pattern2D.SimpleCustomColor((1436)*XScaleFactor*ColorsFactor/RepeatFactor,
						    -(1436)*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough,
						    -(1436)*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-(222), (1436)*XScaleFactor,
						    BrightnessMultiplyer, Gradations, VibrantColorCombos.OxylBlueRedFX, OpacityBefore, OpacityAfter, Adjusted);
			}
		}

		if((InvertInsteadOfReverse && displayType.AccessLaterReversed()) || InvertBoth || (InvertJustOrigional && !displayType.AccessLaterReversed())) {
			pattern2D.set(pattern2D.ToFXColor().invert());
		}
		
		rainbowSoftColor.set(pattern2D.ToFXColor());
		
		return ColorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(),
		BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit,
		(displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, InvertBasisFromBackground);
	}
	else if(fxColor.getOpacity() == VibrantColors.Magenta.getOpacity() && fxColor.getRed() == VibrantColors.Magenta.getRed() &&
	   fxColor.getGreen() == VibrantColors.Magenta.getGreen() && fxColor.getBlue() == VibrantColors.Magenta.getBlue()) {

		if(!displayType.AccessLaterReversed()) {
			// Clock angles: a still-movement ratio of 0.5 gives π/4 as the second argument, and
			// the third, negated twice, is +π/4 for the same color ratio. The reversed call passes
			// !AccessLaterReversed(), which is false there, so both calls pass false.
			pattern2D.RainbowClockVaryated(ColorsFactor/RepeatFactor*Math.PI/2, Math.PI*(LocationOfStillMovement/FullSliderRunThrough)/2.0,
						       -Math.PI*(-LocationOfColorMovement/FullSliderRunThrough)/2.0, x-halfedDim.width, y-halfedDim.height,
						       RepeatFactor/ColorsFactor*Math.PI/2.0, VibrantColorCombos.RainbowFXcolorsReverseNoPink, displayType.AccessLaterReversed());
		}
		else {if(!InvertInsteadOfReverse) {pattern2D.RainbowClockVaryated(ColorsFactor/RepeatFactor*Math.PI/2, Math.PI*(LocationOfStillMovement/FullSliderRunThrough)/2.0,
						    -Math.PI*(-LocationOfColorMovement/FullSliderRunThrough)/2.0, x-halfedDim.width, y-halfedDim.height,
						    RepeatFactor/ColorsFactor*Math.PI/2.0, VibrantColorCombos.RainbowFXcolorsWPinkCenter, !displayType.AccessLaterReversed());
			}
		}

		if((InvertInsteadOfReverse && displayType.AccessLaterReversed()) || InvertBoth || (InvertJustOrigional && !displayType.AccessLaterReversed())) {
			pattern2D.set(pattern2D.ToFXColor().invert());
		}
		
		rainbowSoftColor.set(pattern2D.ToFXColor());

		return ColorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(),
		BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit,
		(displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, InvertBasisFromBackground);
	}
	else if(fxColor.getOpacity() == VibrantColors.Teal.getOpacity() && fxColor.getRed() == VibrantColors.Teal.getRed() &&
	   fxColor.getGreen() == VibrantColors.Teal.getGreen() && fxColor.getBlue() == VibrantColors.Teal.getBlue()) {

		if(!displayType.AccessLaterReversed()) {
			// The slider color depends only on the two ratios, not on x or y. When reversed with
			// InvertInsteadOfReverse, the slider is not updated, so its color from the previous
			// call, or its initial state, is used and then inverted.
			transparencySlider.TransparencySliderFunction(ColorsFactor/RepeatFactor, LocationOfStillMovement/FullSliderRunThrough,
								      VibrantColors.Green, VibrantColors.Pink);
		}
		else {if(!InvertInsteadOfReverse) {transparencySlider.TransparencySliderFunction(ColorsFactor/RepeatFactor,
							       LocationOfStillMovement/FullSliderRunThrough, VibrantColors.White, VibrantColors.NeonGreen);
			}
		}

		// Unlike the other branches, this replaces the classified color in pattern2D even when
		// nothing was drawn.
		pattern2D.set(transparencySlider.ToFXColor());

		if((InvertInsteadOfReverse && displayType.AccessLaterReversed()) || InvertBoth || (InvertJustOrigional && !displayType.AccessLaterReversed())) {
			pattern2D.set(pattern2D.ToFXColor().invert());
		}
		
		rainbowSoftColor.set(pattern2D.ToFXColor());
		
		return ColorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(),
		BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit,
		(displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, InvertBasisFromBackground);
	}
	else if(fxColor.getOpacity() == VibrantColors.NonHotPink.getOpacity() && fxColor.getRed() == VibrantColors.NonHotPink.getRed() &&
	   fxColor.getGreen() == VibrantColors.NonHotPink.getGreen() && fxColor.getBlue() == VibrantColors.NonHotPink.getBlue()) {

		if(!displayType.AccessLaterReversed()) {
			// Spans the full image width; with width 1920, ColorsFactor 1 and RepeatFactor 1 the
			// period argument is 1920, and a movement ratio of 0.25 shifts it by -480.
			pattern2D.SimpleRainbow(Dim.width*ColorsFactor/RepeatFactor, -Dim.width*LocationOfStillMovement/FullSliderRunThrough,
						-Dim.width*LocationOfColorMovement/FullSliderRunThrough, x, Dim.width);
			}
		else {if(!InvertInsteadOfReverse) {pattern2D.SimpleRainbowReverse((Dim.width)*ColorsFactor/RepeatFactor,
						    -Dim.width*LocationOfStillMovement/FullSliderRunThrough,
						    -Dim.width*LocationOfColorMovement/FullSliderRunThrough, x, Dim.width);
			}
		}

		if((InvertInsteadOfReverse && displayType.AccessLaterReversed()) || InvertBoth || (InvertJustOrigional && !displayType.AccessLaterReversed())) {
			pattern2D.set(pattern2D.ToFXColor().invert());
		}
		
		rainbowSoftColor.set(pattern2D.ToFXColor());
		
		return ColorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(),
		BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit,
		(displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, InvertBasisFromBackground);
	}

		// Stays false for the rest of the call, and both returns below pass it to NextColorDecide.
		someTargetColorHit = false; //means no target color above hit, i.e., proceed

		// When classification flipped the caller's reversal, the classified color goes first to
		// ColorDecide; otherwise the background pixel takes its place.
		if(displayType.AccessLaterReversed() != Reversed) {
			pattern2D.set(fxColor);
			
			if((InvertInsteadOfReverse && displayType.AccessLaterReversed()) || InvertBoth || (InvertJustOrigional && !displayType.AccessLaterReversed())) {
				pattern2D.set(pattern2D.ToFXColor().invert());
			}
			
			rainbowSoftColor.set(pattern2D.ToFXColor());
			
			return ColorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(),
			BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit,
			(displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		
			pattern2D.set(fxColor);
		
			if((InvertInsteadOfReverse && displayType.AccessLaterReversed()) || InvertBoth || (InvertJustOrigional && !displayType.AccessLaterReversed())) {
				pattern2D.set(pattern2D.ToFXColor().invert());
			}
		
			rainbowSoftColor.set(pattern2D.ToFXColor());

			// The background pixel is passed as both the first and the second argument, and the
			// boolean comparison is true on this path because the flags match.
			return ColorDecide.NextColorDecide(BackgroundBasisPR.getColor(x,y), BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(),
			BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit,
			(displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, InvertBasisFromBackground);
	}

	
	/**
	 * Paints with RainbowDoubleExponentiator without reading any pixel or calling
	 * DisplayTypeDeterminer, so AccessLaterReversed() reflects whatever state displayType last
	 * held.
	 */
	public Color RainbowVideoTest(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double FullSliderRunThrough,
	int x, int y, double RepeatFactor, double SpiralFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, boolean Reversed,
	double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted,
	PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader BrowserPR, Dimension Dim,
	String TypeOfDisplay, final Color InitialColorContrastingChoice, final Color ColorTooSimilarReplacementColor,
	final double ColorDifference, final boolean InvertBasisFromBackground,
	final boolean InvertInsteadOfReverse, final boolean InvertBoth, final boolean InvertJustOrigional,
	final boolean NextStepColorTooSimilarEffect) {

	pattern2D.set(VibrantColors.HalfGrey);
	rainbowSoftColor.set(VibrantColors.HalfGrey);

	// The first argument is negated and scaled by FullSliderRunThrough, e.g. ColorsFactor 1,
	// FullSliderRunThrough 100 and RepeatFactor 4 give -25; the slider positions go in unscaled.
	pattern2D.RainbowDoubleExponentiator(-ColorsFactor*FullSliderRunThrough/RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, x, y,
	FullSliderRunThrough, Dim, 4, -1, (displayType.AccessLaterReversed() && !InvertInsteadOfReverse),
	BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
	
	if((InvertInsteadOfReverse && displayType.AccessLaterReversed()) || InvertBoth || (InvertJustOrigional && !displayType.AccessLaterReversed())) {
		pattern2D.set(pattern2D.ToFXColor().invert());
	}
	
	rainbowSoftColor.set(pattern2D.ToFXColor());
	
	// Same sharing as in FwaFlagLogoSplash: rgb and argb point at rainbowSoftColor's arrays.
	rgb = rainbowSoftColor.rgb;
	argb = rainbowSoftColor.argb;
	fxColor = rainbowSoftColor.ToFXColor();
	
	return fxColor;
}


	// wraps a channel value back into the 0..255 range
	public double ColorValueFitter(final double ColorToBeChecked) {

	// Steps of 4080 come first, then single steps of 255, so values far out of range take few
	// turns; e.g. 300.6 becomes 45.6 and rounds to 46, -1 becomes 254, 510 becomes 255 and 256
	// becomes 1. Results lie in 0..255, which Color.rgb in set requires.
	colorBeingChecked = ColorToBeChecked;
		
	while(colorBeingChecked < -255*16) {colorBeingChecked += 255*16;}
	while(colorBeingChecked < 0) {colorBeingChecked += 255;}
	while(colorBeingChecked > 16*255) {colorBeingChecked -= 16*255;}
	while(colorBeingChecked > 255) {colorBeingChecked -= 255;}
	
	return Math.round(colorBeingChecked);
}
	
	// wraps an opacity value back into the 0..1 range
	public double OpacityValueFitter(final double OpacityToBeChecked) {

	// Same wrapping without rounding: -0.25 becomes 0.75 and 1.5 becomes 0.5, while 0 and 1 stay
	// unchanged; 2 becomes 1 because the last loop stops once the value is no longer above 1.
	opacityBeingChecked = OpacityToBeChecked;
	
	while(opacityBeingChecked < -1*16) {opacityBeingChecked += 1*16;}
	while(opacityBeingChecked < 0) {opacityBeingChecked += 1;}
	while(opacityBeingChecked > 16) {opacityBeingChecked -= 16;}
	while(opacityBeingChecked > 1) {opacityBeingChecked -= 1;}
	
	return opacityBeingChecked;
}
	
	/**
	 * Keeps the caller's array itself as argb, so later changes to it show here, and needs at
	 * least four elements. rgb gets the raw values in place while fxColor uses fitted ones, e.g.
	 * {300, 0, 0, 1.5} gives rgb[0] = 300 but fxColor red 45/255 at opacity 0.5.
	 */
	public void set(final double ARGB[]) {
		argb = ARGB;
		rgb[0] = ARGB[0]; rgb[1] = ARGB[1]; rgb[2] = ARGB[2];
		
		fxColor = Color.rgb((int)ColorValueFitter(ARGB[0]),(int)ColorValueFitter(ARGB[1]),
				    (int)ColorValueFitter(ARGB[2]),OpacityValueFitter(ARGB[3]));
		
		rainbowSoftColor = new RainbowSoftColor(ARGB);
	}
	
	/**
	 * Scales channels by 255 without rounding and keeps opacity on 0..1; argb and rgb get new
	 * arrays, so arrays shared earlier keep their old values.
	 */
	public void set(final Color FXColor) {
		fxColor = FXColor;
		
		argb = new double[] {FXColor.getRed()*255.,FXColor.getGreen()*255.,
				     FXColor.getBlue()*255., FXColor.getOpacity()};
		
		rgb = new double[] {FXColor.getRed()*255., FXColor.getGreen()*255.,
				    FXColor.getBlue()*255.};
		
		rainbowSoftColor = new RainbowSoftColor(argb);
	}
	
	/**
	 * Returns the stored color without refreshing it from rainbowSoftColor, unlike ToFXColor().
	 */
	public Color get() {
		return fxColor;
	}
}
