package daldaLin;

import javafx.scene.paint.Color;

/**
 * The similarity check of ColorSlider on its own. The last answer is kept in tooSimilar.
 */
public final class ColorTooSimilar {
	public boolean tooSimilar = false;
	
	public ColorTooSimilar(){
		tooSimilar = false;
	}
	
	public ColorTooSimilar(final boolean TooSimilar){
		tooSimilar = TooSimilar;
	}
	
	public Boolean ColorTooSimilarFunction(final int Color1, final int Color2){
		return ColorTooSimilarFunction(Color1, Color2, 164d);
	}
	
	public Boolean ColorTooSimilarFunction(final Color Color1, final Color Color2){
		return ColorTooSimilarFunction(Color1, Color2, 164d);
	}
	
	public Boolean ColorTooSimilarFunction(final int Color1, final int Color2, final double ColorDifference){
		// Packed ARGB ints, alpha in the top byte. The sum of the four channel differences is 0 to
		// 1020, and a sum equal to ColorDifference still counts as too similar.
		final int colorDifference = Math.abs(((Color1 >> 24) & 0xff) - ((Color2 >> 24) & 0xff)) + Math.abs(((Color1 >> 16) & 0xff) - ((Color2 >> 16) & 0xff)) + Math.abs(((Color1 >> 8) & 0xff) - ((Color2 >> 8) & 0xff)) + Math.abs((Color1 & 0xff) - (Color2 & 0xff));
		tooSimilar = colorDifference <= ColorDifference;
		return tooSimilar;
	}
	
	public Boolean ColorTooSimilarFunction(final Color Color1, final Color Color2, final double ColorDifference){
		// Channels are 0-1 here, so the sum is scaled by 255 and truncated.
		int colorDifference = (int) (255d * ((Math.abs(Color1.getOpacity() - Color2.getOpacity())) + (Math.abs(Color1.getRed() - Color2.getRed())) + (Math.abs(Color1.getGreen() - Color2.getGreen())) + (Math.abs(Color1.getBlue() - Color2.getBlue()))));
		tooSimilar = colorDifference <= ColorDifference;
		return tooSimilar;
	}
	
	public void set(final boolean TooSimilar){
		tooSimilar = TooSimilar;
	}
}
