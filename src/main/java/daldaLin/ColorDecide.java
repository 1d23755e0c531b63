/*
 * Picks the next colour from a basis colour, a pattern colour and fallback colours through a fixed
 * order of tests. It returns one of the given colours or the inverted pattern. Every return also
 * leaves the chosen colour in the shared static rainbowSoftColor and fxColor. The later similarity
 * test reads that rainbowSoftColor, so each call depends on what the previous call stored.
 */
package daldaLin;

import javafx.scene.paint.Color;

public final class ColorDecide {
	public static Color fxColor = Color.BEIGE;
	public static RainbowSoftColor rainbowSoftColor = new RainbowSoftColor(new double[]{0d, 0d, 0d, 1d});
	public static ColorTooSimilar colorTooSimilarFunction = new ColorTooSimilar();
	
	public static final Color NextColorDecide(final Color BasisColor, final Color BackgroundBasisColor, final Color PatternColor, final Color BrowserColor, final Color InitialColorContrastingChoice, final Color ColorTooSimilarReplacementColor, final double ColorDifference, final boolean SomeTargetColorHit, final boolean FinalNotReversed, final boolean NextStepColorTooSimilarEffect, final boolean InvertBasisFromBackground){			
		// Basis must equal the background exactly in all four channels; a difference in opacity
		// alone skips this branch.
		if(SomeTargetColorHit && (BasisColor.getOpacity() == BackgroundBasisColor.getOpacity()) && (BasisColor.getRed() == BackgroundBasisColor.getRed()) && (BasisColor.getGreen() == BackgroundBasisColor.getGreen()) && (BasisColor.getBlue() == BackgroundBasisColor.getBlue())){
			rainbowSoftColor = new RainbowSoftColor(PatternColor);
			fxColor = rainbowSoftColor.ToFXColor();
			return PatternColor;
		}else if(FinalNotReversed){
			rainbowSoftColor = new RainbowSoftColor(BasisColor);
			fxColor = rainbowSoftColor.ToFXColor();
			return BasisColor;
		}
		if(!NextStepColorTooSimilarEffect){
			rainbowSoftColor = new RainbowSoftColor(PatternColor);
			fxColor = rainbowSoftColor.ToFXColor();
			return PatternColor;

		}else{
			// Runs on the instance stored by the previous call, or by the field initializer, not
			// on a fresh one.
			if(!rainbowSoftColor.ColorTooSimilarFunction(BasisColor, PatternColor, ColorDifference)){
				rainbowSoftColor = new RainbowSoftColor(PatternColor);
				fxColor = rainbowSoftColor.ToFXColor();
				return PatternColor;

			}else{
				if(InvertBasisFromBackground){
					rainbowSoftColor = new RainbowSoftColor(PatternColor);
					fxColor = rainbowSoftColor.ToFXColor();
					fxColor = fxColor.invert();
					// Rebuilds from the inverted colour with channels scaled to 0–255 and opacity
					// left at 0–1, the same layout as the initializer above.
					rainbowSoftColor = new RainbowSoftColor(new double[]{fxColor.getRed() * 255d, fxColor.getGreen() * 255d, fxColor.getBlue() * 255d, fxColor.getOpacity()});
					fxColor = rainbowSoftColor.ToFXColor();
					return fxColor;
				}else{
					// Changes the stored instance in place using basis and pattern. Its colour is
					// then compared with the contrasting choice, which is returned unless the two
					// are within ColorDifference.
					rainbowSoftColor.RainbowSoftColorFunction(2d, 1d, BasisColor, PatternColor);
					if(!colorTooSimilarFunction.ColorTooSimilarFunction(InitialColorContrastingChoice, rainbowSoftColor.ToFXColor(), ColorDifference)){
						rainbowSoftColor = new RainbowSoftColor(InitialColorContrastingChoice);
						fxColor = rainbowSoftColor.ToFXColor();
						return InitialColorContrastingChoice;
						
					}else{
						rainbowSoftColor = new RainbowSoftColor(ColorTooSimilarReplacementColor);
						fxColor = rainbowSoftColor.ToFXColor();
						return ColorTooSimilarReplacementColor;
					}
				}
			}
		}
		
	}
	
}
