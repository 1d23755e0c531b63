/*
 * Wraps a ColorSlider's similarity check and keeps each answer in tooSimilar, where it stays until
 * the next check or a call to set replaces it.
 */
package daldaLin;

import javafx.scene.paint.Color;

/**
 * The similarity check of ColorSlider on its own, done by a ColorSlider. The last answer is kept
 * in tooSimilar.
 */
public final class ColorTooSimilar {
	/**
	 * Holds the answer of the latest check, or the value given to the constructor or to set if no
	 * check has run since.
	 */
	public boolean tooSimilar = false;
	ColorSlider colorSlider = new ColorSlider();
	
	public ColorTooSimilar(){
		tooSimilar = false;
	}
	
	public ColorTooSimilar(final boolean TooSimilar){
		tooSimilar = TooSimilar;
	}
	
	/**
	 * Both two-colour forms pass 164 as the limit to the matching three-argument form.
	 */
	public Boolean ColorTooSimilarFunction(final int Color1, final int Color2){
		return ColorTooSimilarFunction(Color1, Color2, 164d);
	}
	
	public Boolean ColorTooSimilarFunction(final Color Color1, final Color Color2){
		return ColorTooSimilarFunction(Color1, Color2, 164d);
	}
	
	public Boolean ColorTooSimilarFunction(final int Color1, final int Color2, final double ColorDifference){
		// Every check overwrites the stored answer, so tooSimilar always reflects the latest pair
		// only.
		tooSimilar = colorSlider.ColorTooSimilarFunction(Color1, Color2, ColorDifference);
		return tooSimilar;
	}
	
	public Boolean ColorTooSimilarFunction(final Color Color1, final Color Color2, final double ColorDifference){
		tooSimilar = colorSlider.ColorTooSimilarFunction(Color1, Color2, ColorDifference);
		return tooSimilar;
	}
	
	public void set(final boolean TooSimilar){
		tooSimilar = TooSimilar;
	}
}
