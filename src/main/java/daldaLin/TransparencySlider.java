/*
 * Blends two colours and adds an opacity, giving a JavaFX Color that is kept both in fxColor and
 * as numbers in argb. Every blend overload ends in one of three methods that run colorSlider's
 * plain, brightened or stepped blend and then call SliderToFXColor. SliderToFXColor copies
 * colorSlider.rgb and the wrapped opacity into argb and then rebuilds fxColor. Overloads without
 * an opacity use the two colours' own opacities, and overloads given two opacities mix them by the
 * same plain or stepped weights. Similarity checks are passed to a ColorTooSimilar.
 */
package daldaLin;

import javafx.scene.paint.Color;

/**
 * ColorSlider with opacity. The channels are blended by ColorSlider's own blends, and the opacity
 * is kept at index 3 of argb, in the range 0 to 1.
 */
public final class TransparencySlider {
	/**
	 * Indices 0 to 2 hold channels in 0-255. Each set or blend puts a new array here rather than
	 * writing into the old one, so an array read from here earlier keeps its old values.
	 */
	public double[] argb = {0d, 0d, 0d, 1d};
	public Color fxColor;
	/**
	 * Working value of OpacityValueFitter, left holding the last result it returned.
	 */
	public double opacityBeingChecked = 1d;
	ColorSlider colorSlider = new ColorSlider();
	ColorTooSimilar colorTooSimilar = new ColorTooSimilar();
	
	public TransparencySlider(){
		argb = new double[]{0d, 0d, 0d, 1d};
		fxColor = Color.BLACK;
	}
	
	/**
	 * set(Color) runs no fitters, so argb holds the colour's channels times 255 exactly, without
	 * wrapping or rounding.
	 */
	public TransparencySlider(Color FXColor){
		set(FXColor);
	}
	
	public TransparencySlider(final double[] ARGB){
		// Three entries are opaque; a fourth is the opacity.
		set(ARGB);
	}
	
	/**
	 * With no trailing opacity the two colours' own opacities are blended with the same weights as
	 * the channels. With one, the result has that opacity; with two, OpacityBefore is blended into
	 * OpacityAfter.
	 */
	public Color TransparencySliderFunction(final double ColorInterval, final double Loc, final Color ColorBefore, final Color ColorAfter){
		return TransparencySliderFunction(ColorInterval, Loc, ColorBefore, ColorAfter, ColorBefore.getOpacity(), ColorAfter.getOpacity());
	}
	
	public Color TransparencySliderFunction(final double ColorInterval, final double Loc, final Color ColorBefore, final Color ColorAfter, final double Opacity){
		colorSlider.ColorSliderFunction(ColorInterval, Loc, ColorBefore, ColorAfter);
		return SliderToFXColor(Opacity);
	}
	
	public Color TransparencySliderFunction(final double ColorInterval, final double Loc, final Color ColorBefore, final Color ColorAfter, final double OpacityBefore, final double OpacityAfter){
		// The sum simplifies to OpacityBefore × (ColorInterval − Loc) / ColorInterval +
		// OpacityAfter × Loc / ColorInterval. With an interval of 10, Loc 4, Before 1 and After 0,
		// this gives 0.6. Past the interval the value leaves 0..1 and is wrapped later: Loc 12
		// gives −0.2, which becomes 0.8.
		return TransparencySliderFunction(ColorInterval, Loc, ColorBefore, ColorAfter, OpacityAfter + OpacityBefore - OpacityBefore * Loc / ColorInterval - OpacityAfter * (ColorInterval - Loc) / ColorInterval);
	}
	
	public Color TransparencySliderFunction(final double ColorInterval, final double Loc, final Color ColorBefore, final double BrightnessMultiplyer, final Color ColorAfter){
		return TransparencySliderFunction(ColorInterval, Loc, ColorBefore, BrightnessMultiplyer, ColorAfter, ColorBefore.getOpacity(), ColorAfter.getOpacity());
	}
	
	public Color TransparencySliderFunction(final double ColorInterval, final double Loc, final Color ColorBefore, final double BrightnessMultiplyer, final Color ColorAfter, final double Opacity){
		colorSlider.ColorSliderFunction(ColorInterval, Loc, BrightnessMultiplyer, ColorBefore, ColorAfter);
		return SliderToFXColor(Opacity);
	}
	
	public Color TransparencySliderFunction(final double ColorInterval, final double Loc, final Color ColorBefore, final double BrightnessMultiplyer, final Color ColorAfter, final double OpacityBefore, final double OpacityAfter){
		// Same opacity weights as the plain overload above, with brightness applied only to the
		// channels.
		return TransparencySliderFunction(ColorInterval, Loc, ColorBefore, BrightnessMultiplyer, ColorAfter, OpacityAfter + OpacityBefore - OpacityBefore * Loc / ColorInterval - OpacityAfter * (ColorInterval - Loc) / ColorInterval);
	}
	
	public Color TransparencySliderFunction(final double ColorInterval, final double Loc, final int Gradations, final Color ColorBefore, final Color ColorAfter){
		return TransparencySliderFunction(ColorInterval, Loc, Gradations, ColorBefore, ColorAfter, ColorBefore.getOpacity(), ColorAfter.getOpacity());
	}
	
	public Color TransparencySliderFunction(final double ColorInterval, final double Loc, final int Gradations, final Color ColorBefore, final Color ColorAfter, final double Opacity){
		colorSlider.ColorSliderFunction(ColorInterval, Loc, ColorBefore, ColorAfter, Gradations);
		return SliderToFXColor(Opacity);
	}
	
	public Color TransparencySliderFunction(final double ColorInterval, final double Loc, final int Gradations, final Color ColorBefore, final Color ColorAfter, final double OpacityBefore, final double OpacityAfter){
		// The opacity steps at the same positions as the stepped channels, through
		// GradatedOpacity.
		return TransparencySliderFunction(ColorInterval, Loc, Gradations, ColorBefore, ColorAfter, GradatedOpacity(ColorInterval, Loc, Gradations, OpacityBefore, OpacityAfter));
	}
	
	public Color TransparencySliderFunction(final double ColorInterval, final double Loc, final double BrightnessMultiplyer, final int Gradations, final Color ColorBefore, final Color ColorAfter){
		return TransparencySliderFunction(ColorInterval, Loc, BrightnessMultiplyer, Gradations, ColorBefore, ColorAfter, ColorBefore.getOpacity(), ColorAfter.getOpacity());
	}
	
	public Color TransparencySliderFunction(final double ColorInterval, final double Loc, final double BrightnessMultiplyer, final int Gradations, final Color ColorBefore, final Color ColorAfter, final double Opacity){
		colorSlider.ColorSliderFunction(ColorInterval, Loc, BrightnessMultiplyer, ColorBefore, ColorAfter, Gradations);
		return SliderToFXColor(Opacity);
	}
	
	public Color TransparencySliderFunction(final double ColorInterval, final double Loc, final double BrightnessMultiplyer, final int Gradations, final Color ColorBefore, final Color ColorAfter, final double OpacityBefore, final double OpacityAfter){
		return TransparencySliderFunction(ColorInterval, Loc, BrightnessMultiplyer, Gradations, ColorBefore, ColorAfter, GradatedOpacity(ColorInterval, Loc, Gradations, OpacityBefore, OpacityAfter));
	}
	
	// the stepped weights of ColorSlider's Gradations blend, applied to the opacity
	double GradatedOpacity(final double ColorInterval, final double Loc, final int Gradations, final double OpacityBefore, final double OpacityAfter){
		// Each weight is floored to a multiple of 1 / (Gradations + 1). Take an interval of 12,
		// Gradations 2, Before 1 and After 0. At Loc 2, floor(2/12 × 4) = 0 and floor(10/12 × 4) =
		// 3, which gives 1 + 0 − 0 − 0 = 1. At Loc 3 the first floor becomes 1, which gives 1 −
		// 1/3 = 2/3, the same step at which the channels drop from 255 to 170.
		return OpacityAfter + OpacityBefore - OpacityBefore * Math.floor(Loc / ColorInterval * (Gradations + 2)) / (Gradations + 1) - OpacityAfter * Math.floor((ColorInterval - Loc) / ColorInterval * (Gradations + 2)) / (Gradations + 1);
	}
	
	// takes the channels that colorSlider blended, with the given opacity
	Color SliderToFXColor(final double Opacity){
		// Reads colorSlider.rgb as the latest blend left it, so this must follow a colorSlider
		// blend. Only the opacity is wrapped here; the channels are wrapped in ToFXColor.
		argb = new double[]{colorSlider.rgb[0], colorSlider.rgb[1], colorSlider.rgb[2], OpacityValueFitter(Opacity)};
		return ToFXColor();
	}
	
	/**
	 * Lays OverlayColor over CurrentColor by OverlayColor's opacity.
	 */
	public Color CombineColors(final Color CurrentColor, final Color OverlayColor){
		// The overlay's opacity is used as Loc over an interval of 1, so the overlay weighs in by
		// its own opacity. The result's opacity is oa + oc × (1 − oa). For example, a 0.5-opaque
		// overlay on an opaque colour lands halfway between the two, with opacity 0.5 + 1 × 0.5 =
		// 1.
		TransparencySliderFunction(1d, OverlayColor.getOpacity(), CurrentColor, OverlayColor, OverlayColor.getOpacity() + CurrentColor.getOpacity() * (1d - OverlayColor.getOpacity()));
		return fxColor;
	}
	
	/**
	 * Each channel is wrapped into 0-255 and then cut to an int, so 127.9 becomes 127.
	 */
	public Color ToFXColor(){
		// Built from argb as it stands, so a change made to argb directly shows here.
		fxColor = Color.rgb((int) ColorValueFitter(argb[0]), (int) ColorValueFitter(argb[1]), (int) ColorValueFitter(argb[2]), OpacityValueFitter(argb[3]));
		return fxColor;
	}
	
	public Color ToFXColor(final double[] ARGB){
		set(ARGB);
		return fxColor;
	}
	
	public Boolean ColorTooSimilarFunction(final Color Color1, final Color Color2){
		// Uses ColorTooSimilar's default limit of 164 and leaves the answer in
		// colorTooSimilar.tooSimilar.
		return colorTooSimilar.ColorTooSimilarFunction(Color1, Color2);
	}
	
	public Boolean ColorTooSimilarFunction(final Color Color1, final Color Color2, final double ColorDifference){
		return colorTooSimilar.ColorTooSimilarFunction(Color1, Color2, ColorDifference);
	}
	
	// wraps the value back into the 0-255 range
	public double ColorValueFitter(final double ColorToBeChecked){
		return colorSlider.ColorValueFitter(ColorToBeChecked);
	}
	
	// wraps the value back into the 0-1 range
	public double OpacityValueFitter(final double OpacityToBeChecked){
		// Values far out of range move in steps of 16 first and then in steps of 1. Both 0 and 1
		// are kept as they are, −0.25 becomes 0.75, 2 becomes 1 rather than 0, and 20.5 becomes
		// 0.5.
		opacityBeingChecked = OpacityToBeChecked;
		while(opacityBeingChecked < -16d){
			opacityBeingChecked += 16d;
		}
		while(opacityBeingChecked < 0){
			opacityBeingChecked += 1d;
		}
		while(opacityBeingChecked > 16d){
			opacityBeingChecked -= 16d;
		}
		while(opacityBeingChecked > 1d){
			opacityBeingChecked -= 1d;
		}
		
		return opacityBeingChecked;
	}
	
	/**
	 * Channels are wrapped, not clamped, so 300 becomes 45. An array shorter than three entries
	 * throws, and entries past the fourth are ignored.
	 */
	public void set(final double[] ARGB){
		// Three entries are opaque; a fourth is the opacity.
		argb = new double[]{ColorValueFitter(ARGB[0]), ColorValueFitter(ARGB[1]), ColorValueFitter(ARGB[2]), ARGB.length == 3 ? 1d : OpacityValueFitter(ARGB[3])};
		ToFXColor();
	}
	
	public void set(final Color FXColor){
		fxColor = FXColor;
		// Unlike set(double[]), this does not rebuild fxColor through ToFXColor: fxColor is the
		// given colour itself.
		argb = new double[]{fxColor.getRed() * 255d, fxColor.getGreen() * 255d, fxColor.getBlue() * 255d, fxColor.getOpacity()};
	}
}
