/*
 * Blends two JavaFX colours by position along an interval, optionally in steps and with a
 * brightness factor. It also tests pairs of colours for similarity by summed channel distance.
 * Each blend writes the 0–255 channels into rgb and the matching Color into fxColor, which later
 * calls and getters read, so an instance holds only its last result. Channel values pass through
 * ColorValueFitter, which wraps them into 0–255 before Color.rgb is called. The similarity tests
 * all write their last answer to tooSimilar.
 */
package daldaLin;

import javafx.scene.paint.Color;

public final class ColorSlider {
	/**
	 * Red, green and blue on a 0–255 scale; opacity is not kept here, and every Color built from
	 * this array is opaque.
	 */
	public double[] rgb = {0d, 0d, 0d};
	public Color fxColor;
	/**
	 * Last result of whichever ColorTooSimilarFunction overload ran most recently.
	 */
	public boolean tooSimilar = false;
	public int currentColorDifference = 0;
	/**
	 * Scratch value shared by ColorValueFitter and ColorValueFitterCapper.
	 */
	public double colorBeingChecked = 0d;
	public int alpha = 0;
	public int red = 0;
	public int green = 0;
	public int blue = 0;
	
	public ColorSlider(){
		rgb = new double[]{0d, 0d, 0d};
		fxColor = Color.BLACK;
	}
	
	public ColorSlider(Color FXColor){
		// Keeps the given colour, opacity included, while rgb gets its channels scaled by 255
		// without rounding or wrapping.
		fxColor = FXColor;
		rgb = new double[]{fxColor.getRed()  * 255d, fxColor.getGreen() * 255d, fxColor.getBlue()  * 255d};
	}
	
	public ColorSlider(final double[] RGB){
		// Each channel is wrapped into 0–255 first, so 300 becomes 45; opacity is set to 1.
		rgb = new double[]{ColorValueFitter(RGB[0]), ColorValueFitter(RGB[1]), ColorValueFitter(RGB[2])};
		fxColor = Color.color(rgb[0] / 255d, rgb[1] / 255d, rgb[2] / 255d, 1d);
	}
	
	public Color ColorSliderFunction(final double ColorInterval, final double Loc, final Color ColorBefore, final Color ColorAfter){
		// Simplifies to Before × (1 − t) + After × t with t = Loc / ColorInterval. For red 1
		// before, 0 after, Loc 1 and ColorInterval 4, this is 0.75 × 255 = 191.25, rounded to 191.
		// A t outside 0–1 can push the sum outside 0–255, where it wraps rather than clamps.
		rgb[0] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getRed() + ColorBefore.getRed() - ColorBefore.getRed() * Loc / ColorInterval - ColorAfter.getRed() * (ColorInterval - Loc) / ColorInterval));
		rgb[1] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getGreen() + ColorBefore.getGreen() - ColorBefore.getGreen() * Loc / ColorInterval - ColorAfter.getGreen() * (ColorInterval - Loc) / ColorInterval));
		rgb[2] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getBlue() + ColorBefore.getBlue() - ColorBefore.getBlue() * Loc / ColorInterval - ColorAfter.getBlue() * (ColorInterval - Loc) / ColorInterval));
		// Fitted channels lie within 0–255, the range Color.rgb accepts.
		fxColor = Color.rgb((int) (rgb[0]), (int) (rgb[1]), (int) (rgb[2]));
		return fxColor;
	}
	
	public Color ColorSliderFunction(final double ColorInterval, final double Loc, final double BrightnessMultiplyer, final Color ColorBefore, final Color ColorAfter){
		rgb[0] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getRed() + ColorBefore.getRed() - ColorBefore.getRed() * Loc / ColorInterval - ColorAfter.getRed() * (ColorInterval - Loc) / ColorInterval));
		rgb[1] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getGreen() + ColorBefore.getGreen() - ColorBefore.getGreen() * Loc / ColorInterval - ColorAfter.getGreen() * (ColorInterval - Loc) / ColorInterval));
		rgb[2] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getBlue() + ColorBefore.getBlue() - ColorBefore.getBlue() * Loc / ColorInterval - ColorAfter.getBlue() * (ColorInterval - Loc) / ColorInterval));
		 							  
		// A factor from 0 to 1 darkens by plain scaling: 200 at 0.5 becomes 100.
		if((BrightnessMultiplyer <= 1d) && (BrightnessMultiplyer >= 0d)){
			for(int z = 0; z <= 2; z++){
				rgb[z] = ColorValueFitter(rgb[z] * BrightnessMultiplyer); //times multiplyer
			}
		}else{
			for(int z = 0; z <= 2; z++){
				// Any other factor adds (value + 4) × (factor − 1), so even a black channel rises:
				// 0 at factor 2 becomes 4 and 100 becomes 204. Values above 255 are capped before
				// wrapping, so bright channels saturate. A negative factor lands here too: 100 at
				// -1 gives -108, which wraps to 147.
				rgb[z] = rgb[z] + (rgb[z] + 4d) * (BrightnessMultiplyer - 1d);
				if(rgb[z] > 255d){
					rgb[z] = 255d;
				}
				rgb[z] = ColorValueFitter(rgb[z]);
			}
		}
		
		fxColor = Color.rgb((int) (rgb[0]),(int) (rgb[1]),(int) (rgb[2]));
		return fxColor;
	}
	
	public Color ColorSliderFunction(final double ColorInterval, final double Loc, final Color ColorBefore, final Color ColorAfter, final int Gradations){
		// Stepped blend with G = Gradations: the before colour's weight is 1 − floor(t × (G + 2))
		// / (G + 1), and the after colour's weight is the same with 1 − t. With G = 2, t = 0.5,
		// red 1 before and 0 after, floor(2) / 3 leaves a weight of 1/3, giving 85.
		rgb[0] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getRed() + ColorBefore.getRed() - ColorBefore.getRed() * Math.floor(Loc / ColorInterval * (Gradations + 2)) / (Gradations + 1) - ColorAfter.getRed() * Math.floor((ColorInterval - Loc) / ColorInterval * (Gradations + 2)) / (Gradations + 1)));
		rgb[1] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getGreen() + ColorBefore.getGreen() - ColorBefore.getGreen() * Math.floor(Loc / ColorInterval * (Gradations + 2)) / (Gradations + 1) - ColorAfter.getGreen() * Math.floor((ColorInterval - Loc) / ColorInterval * (Gradations + 2)) / (Gradations + 1)));
		rgb[2] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getBlue() + ColorBefore.getBlue() - ColorBefore.getBlue() * Math.floor(Loc / ColorInterval * (Gradations + 2)) / (Gradations + 1) - ColorAfter.getBlue() * Math.floor((ColorInterval - Loc) / ColorInterval * (Gradations + 2)) / (Gradations + 1)));
		
		fxColor = Color.rgb((int) (rgb[0]), (int) (rgb[1]), (int) (rgb[2]));
		return fxColor;
	}
	
	public Color ColorSliderFunction(final double ColorInterval, final double Loc, final double BrightnessMultiplyer, final Color ColorBefore, final Color ColorAfter, final int Gradations){
		// Same stepped blend as the overload without a factor, followed by the same brightness
		// step as the unstepped overload with a factor.
		rgb[0] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getRed() + ColorBefore.getRed() - ColorBefore.getRed() * Math.floor(Loc / ColorInterval * (Gradations + 2)) / (Gradations + 1) - ColorAfter.getRed() * Math.floor((ColorInterval - Loc) / ColorInterval * (Gradations + 2)) / (Gradations + 1)));
		rgb[1] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getGreen() + ColorBefore.getGreen() - ColorBefore.getGreen() * Math.floor(Loc / ColorInterval * (Gradations + 2)) / (Gradations + 1) - ColorAfter.getGreen() * Math.floor((ColorInterval - Loc) / ColorInterval * (Gradations + 2)) / (Gradations + 1)));
		rgb[2] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getBlue() + ColorBefore.getBlue() - ColorBefore.getBlue() * Math.floor(Loc / ColorInterval * (Gradations + 2)) / (Gradations + 1) - ColorAfter.getBlue() * Math.floor((ColorInterval - Loc) / ColorInterval * (Gradations + 2)) / (Gradations + 1)));
		
		if((BrightnessMultiplyer <= 1d) && (BrightnessMultiplyer >= 0d)){
			for(int z = 0; z <= 2; z++){
				rgb[z] = ColorValueFitter(rgb[z] * BrightnessMultiplyer); //times multiplyer
			}
		}else{
			for(int z = 0; z <= 2; z++){
				rgb[z] = rgb[z] + (rgb[z] + 4d) * (BrightnessMultiplyer - 1d);
				if(rgb[z] > 255d){
					rgb[z] = 255d;
				}
				rgb[z] = ColorValueFitter(rgb[z]);
			}
		}
		
		fxColor = Color.rgb((int) (rgb[0]), (int) (rgb[1]), (int) (rgb[2]));
		return fxColor;
	}
	
	public Color ToFXColor(){
		return fxColor;
	}
	
	/**
	 * Returns the internal array itself, so writes to it change rgb without updating fxColor.
	 */
	public double[] ToRGB(){
		return rgb;
	}
	
	public Color ToFXColor(final double[] RGB){
		// Keeps the caller's array, not a copy, and leaves its channels unwrapped; only the Color
		// gets wrapped values, so rgb can hold 300 while the colour holds 45.
		rgb = RGB;
		fxColor = Color.rgb((int) ColorValueFitter(rgb[0]), (int) ColorValueFitter(rgb[1]), (int) ColorValueFitter (rgb[2]));
		return fxColor;
	}
	
	public Boolean ColorTooSimilarFunction(final int Color1, final int Color2){
		tooSimilar = false;
		
		// Reads a packed ARGB int with alpha in bits 24–31, then red, green and blue; the mask
		// also removes the sign bits that >> carries in from a negative int.
		final int color1A = (Color1 >> 24) & 0xff;
        final int color1R = (Color1 >> 16) & 0xff;
        final int color1G = (Color1 >>  8) & 0xff;
        final int color1B = (Color1      ) & 0xff;

        final int color2A = (Color2 >> 24) & 0xff;
        final int color2R = (Color2 >> 16) & 0xff;
        final int color2G = (Color2 >>  8) & 0xff;
        final int color2B = (Color2      ) & 0xff;
        
		// Sum of the four channel distances, from 0 to 1020; 164 or less counts as too similar.
		// Opaque black and 0xFF505050 differ by 3 × 80 = 240, so they do not.
		final int colorDifference = Math.abs(color1A - color2A) + Math.abs(color1R - color2R) + Math.abs(color1G - color2G) + Math.abs(color1B - color2B);
		if(colorDifference <= 164d){
			tooSimilar = true;
		}else{
			tooSimilar = false;
		}

		return tooSimilar;
	}
	
	public Boolean ColorTooSimilarFunction(final Color Color1, final Color Color2){
		tooSimilar = false;
		
		// Color channels are 0–1, so the sum is scaled by 255 and truncated; a sum of 0.644 gives
		// 164.22, which truncates to 164 and still counts as similar.
		int colorDifference = (int) (255d * ((Math.abs(Color1.getOpacity() - Color2.getOpacity())) + (Math.abs(Color1.getRed() - Color2.getRed())) + (Math.abs(Color1.getGreen() - Color2.getGreen())) + (Math.abs(Color1.getBlue() - Color2.getBlue()))));
		if(colorDifference <= 164d){
			tooSimilar = true;
		}else{
			tooSimilar = false;
		}

		return tooSimilar;
	}
	
	public Boolean ColorTooSimilarFunction(final ColorSlider Color1, final ColorSlider Color2){
		tooSimilar = false;
		
		// Compares only the stored rgb arrays, so opacity plays no part and each slider counts
		// with its last write to rgb.
		int colorDifference = (int) (((Math.abs(Color1.rgb[0] - Color2.rgb[0])) + (Math.abs(Color1.rgb[1] - Color2.rgb[1])) + (Math.abs(Color1.rgb[2] - Color2.rgb[2]))));
		if(colorDifference <= 164d){
			tooSimilar = true;
		}else{
			tooSimilar = false;
		}

		return tooSimilar;
	}
	
	/**
	 * Same as the two-argument int test, but with the caller's threshold, which is inclusive.
	 */
	public Boolean ColorTooSimilarFunction(final int Color1, final int Color2, final double ColorDifference){
		tooSimilar = false;
		
		final int color1A = (Color1 >> 24) & 0xff;
        final int color1R = (Color1 >> 16) & 0xff;
        final int color1G = (Color1 >>  8) & 0xff;
        final int color1B = (Color1      ) & 0xff;

        final int color2A = (Color2 >> 24) & 0xff;
        final int color2R = (Color2 >> 16) & 0xff;
        final int color2G = (Color2 >>  8) & 0xff;
        final int color2B = (Color2      ) & 0xff;
        
		final int colorDifference = Math.abs(color1A - color2A) + Math.abs(color1R - color2R) + Math.abs(color1G - color2G) + Math.abs(color1B - color2B);
		if(colorDifference <= ColorDifference){
			tooSimilar = true;
		}else{
			tooSimilar = false;
		}

		return tooSimilar;
	}
	
	public Boolean ColorTooSimilarFunction(final Color Color1, final Color Color2, final double ColorDifference){
		tooSimilar = false;
		
		int colorDifference = (int) (255d * ((Math.abs(Color1.getOpacity() - Color2.getOpacity())) + (Math.abs(Color1.getRed() - Color2.getRed())) + (Math.abs(Color1.getGreen() - Color2.getGreen())) + (Math.abs(Color1.getBlue() - Color2.getBlue()))));
		// The difference is truncated to int before comparing, so a threshold of 164.5 behaves
		// like 164.
		if(colorDifference <= ColorDifference){
			tooSimilar = true;
		}else{
			tooSimilar = false;
		}

		return tooSimilar;
	}
	
	public Boolean ColorTooSimilarFunction(final ColorSlider Color1, final ColorSlider Color2, final double ColorDifference){
		tooSimilar = false;

		int colorDifference = (int) (((Math.abs(Color1.rgb[0] - Color2.rgb[0])) + (Math.abs(Color1.rgb[1] - Color2.rgb[1])) + (Math.abs(Color1.rgb[2] - Color2.rgb[2]))));
		if(colorDifference <= ColorDifference){
			tooSimilar = true;
		}else{
			tooSimilar = false;
		}

		return tooSimilar;
	}

	// wraps the value back into the 0-255 range
	public double ColorValueFitter(final double ColorToBeChecked){
		// Wraps by steps of 255: 300 becomes 45, -1 becomes 254 and 256 becomes 1, while 0 and 255
		// stay. The 16 × 255 loops only bring large values into range faster. The result is
		// rounded, so 255.4 wraps to 0.4 and returns 0.
		colorBeingChecked = ColorToBeChecked;
		while(colorBeingChecked < -16d * 255){
			colorBeingChecked += 16d * 255;
		}
		while(colorBeingChecked < 0){
			colorBeingChecked += 255;
		}
		while(colorBeingChecked > 16d * 255){
			colorBeingChecked -= 16d * 255;
		}
		while(colorBeingChecked > 255){
			colorBeingChecked -= 255;
		}
		
		return Math.round(colorBeingChecked);
	}

	// clamps the value into the 0-255 range
	public double ColorValueFitterCapper(final double ColorToBeChecked){
		// Clamps instead of wrapping: 300 gives 255 and -20 gives 0, and each loop body runs at
		// most once.
		colorBeingChecked = ColorToBeChecked;
		while(colorBeingChecked < 0){
			colorBeingChecked = 0;
		}
		while(colorBeingChecked > 255){
			colorBeingChecked = 255;
		}
		
		return Math.round(colorBeingChecked);
	}

	/**
	 * Scales a 0–1 channel to 0–255 without rounding or range checks.
	 */
	public double ToTwoFiveFivergb(final double ZeroToOne){
		return ZeroToOne * 255d;
	}
	
	public void set(final double[] RGB){
		// As in ToFXColor(double[]), rgb becomes the caller's array unwrapped, and only fxColor
		// gets the wrapped channels.
		rgb = RGB;
		fxColor = Color.rgb((int) ColorValueFitter(rgb[0]),(int) ColorValueFitter(rgb[1]),(int) ColorValueFitter(rgb[2]));
	}
	
	public void set(final Color FXColor){
		fxColor = FXColor;
		// Unlike the Color constructor, rgb here is wrapped and rounded, while fxColor keeps the
		// given opacity.
		rgb = new double[]{ColorValueFitter(ToTwoFiveFivergb(fxColor.getRed())),ColorValueFitter(ToTwoFiveFivergb(fxColor.getGreen())),ColorValueFitter(ToTwoFiveFivergb(fxColor.getBlue()))};
	}
	
	public Color get(){
		return fxColor;
	}
}
