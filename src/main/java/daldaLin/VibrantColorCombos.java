/*
 * Holds fixed colour palettes, each stored as three parallel arrays. The first holds ColorSlider
 * objects built from VibrantColors Color constants, the second holds those JavaFX Color constants,
 * and the third holds the double[] rgb arrays of the matching ColorSlider constants in
 * VibrantColors. For every palette the three arrays have the same length and name the same colour
 * at each index, so a caller can use whichever form it needs and index them together. All values
 * are read from VibrantColors during class initialization, and nothing here computes or changes
 * them. Most palettes come in a forward and a "Reverse" version, and the Reverse one is not always
 * the forward order flipped.
 */
package daldaLin;

import javafx.scene.paint.Color;

/**
 * There are only static final fields and no methods. The field references cannot be reassigned,
 * but array elements still can, so a write such as ImperialFXcolors[0] = x would be seen by every
 * reader of that palette.
 */
public final class VibrantColorCombos 
{
	/**
	 * Five stops with Blue at indices 1 and 3. Each index gets its own new ColorSlider, so the two
	 * Blue entries are distinct objects even though they are built from the same Color.
	 */
	public static final ColorSlider [] ImperialColors = 
		{
		new ColorSlider(VibrantColors.Green),
		new ColorSlider(VibrantColors.Blue),
		new ColorSlider(VibrantColors.Purple),
		new ColorSlider(VibrantColors.Blue),
		new ColorSlider(VibrantColors.Red)	
		};
	/**
	 * Same five colours as ImperialColors, index for index. JavaFX Color objects are immutable, so
	 * sharing the VibrantColors constants means only which element an index holds could ever
	 * change, never a colour's value.
	 */
	public static final Color[] ImperialFXcolors =
		{	
		VibrantColors.Green,
		VibrantColors.Blue,
		VibrantColors.Purple,
		VibrantColors.Blue,
		VibrantColors.Red	
		};
	/**
	 * Each element is the array object that the named VibrantColors field referred to at class
	 * initialization, not a copy. So indices 1 and 3 are the very same array, and writing
	 * ImperialColorsNum[1][0] would also change index 3 and every other palette that holds
	 * VibrantColors.BlueColorSlider.rgb.
	 */
	public static final double[][] ImperialColorsNum = 
		{
		VibrantColors.GreenColorSlider.rgb,
		VibrantColors.BlueColorSlider.rgb,
		VibrantColors.PurpleColorSlider.rgb,
		VibrantColors.BlueColorSlider.rgb,
		VibrantColors.RedColorSlider.rgb	
		};
		
	/**
	 * Not ImperialColors backwards. Green and Red swap ends, but the inner stops become Orange,
	 * Gold, Orange instead of Blue, Purple, Blue. The two Reverse arrays below must be kept in
	 * step with this one by hand.
	 */
	public static final ColorSlider [] ImperialColorsReverse = 
		{
		new ColorSlider(VibrantColors.Red),
		new ColorSlider(VibrantColors.Orange),
		new ColorSlider(VibrantColors.Gold),
		new ColorSlider(VibrantColors.Orange),
		new ColorSlider(VibrantColors.Green)	
		};
	public static final Color[] ImperialFXcolorsReverse =
		{	
		VibrantColors.Red,
		VibrantColors.Orange,
		VibrantColors.Gold,
		VibrantColors.Orange,
		VibrantColors.Green	
		};	
	public static final double[][] ImperialColorsReverseNum = 
		{
		VibrantColors.RedColorSlider.rgb,
		VibrantColors.OrangeColorSlider.rgb,
		VibrantColors.GoldColorSlider.rgb,
		VibrantColors.OrangeColorSlider.rgb,
		VibrantColors.GreenColorSlider.rgb	
		};
	
	/**
	 * Three-stop palette that starts and ends on Green. As with the Imperial set,
	 * GreenBlueGreenColorsNum holds the one Green rgb array at both index 0 and index 2.
	 */
	public static final ColorSlider [] GreenBlueGreenColors = 
		{
		new ColorSlider(VibrantColors.Green),
		new ColorSlider(VibrantColors.Blue),
		new ColorSlider(VibrantColors.Green)	
		};
	public static final Color[] GreenBlueGreenFXcolors =
		{	
		VibrantColors.Green,
		VibrantColors.Blue,
		VibrantColors.Green
		};
	public static final double[][] GreenBlueGreenColorsNum = 
		{
		VibrantColors.GreenColorSlider.rgb,
		VibrantColors.BlueColorSlider.rgb,
		VibrantColors.GreenColorSlider.rgb	
		};
	
	/**
	 * Shares no colour with GreenBlueGreenColors: OxylBlue sits at both ends around Red. It pairs
	 * with the forward palette only by name, not by reversed order.
	 */
	public static final ColorSlider [] GreenBlueGreenColorsReverse = 
		{
		new ColorSlider(VibrantColors.OxylBlue),
		new ColorSlider(VibrantColors.Red),
		new ColorSlider(VibrantColors.OxylBlue)	
		};
	public static final Color[] GreenBlueGreenFXcolorsReverse =
		{	
		VibrantColors.OxylBlue,
		VibrantColors.Red,
		VibrantColors.OxylBlue
		};
	public static final double[][] GreenBlueGreenColorsReverseNum = 
		{
		VibrantColors.OxylBlueColorSlider.rgb,
		VibrantColors.RedColorSlider.rgb,
		VibrantColors.OxylBlueColorSlider.rgb	
		};
	
	/**
	 * Two-stop palette. WhiteBlack below holds the same two colours in the opposite order.
	 */
	public static final ColorSlider [] BlackWhite = 
		{
		new ColorSlider(VibrantColors.Black),
		new ColorSlider(VibrantColors.White)	
		};
	public static final Color[] BlackWhiteFX =
		{	
		VibrantColors.Black,
		VibrantColors.White
		};
	public static final double[][] BlackWhiteNum = 
		{
		VibrantColors.BlackColorSlider.rgb,
		VibrantColors.WhiteColorSlider.rgb	
		};
	
	/**
	 * Exact reverse of BlackWhite. Index 0 is White in all three of its arrays.
	 */
	public static final ColorSlider [] WhiteBlack = 
		{
		new ColorSlider(VibrantColors.White),
		new ColorSlider(VibrantColors.Black)	
		};
	
	public static final Color[] WhiteBlackFX =
		{	
		VibrantColors.White,
		VibrantColors.Black
		};
	public static final double[][] WhiteBlackNum = 
		{
		VibrantColors.WhiteColorSlider.rgb,
		VibrantColors.BlackColorSlider.rgb	
		};
	
	/**
	 * OxylBlueRed and RedOxylBlue below are exact reverses of each other, each with two stops.
	 */
	public static final ColorSlider [] OxylBlueRed = 
		{
		new ColorSlider(VibrantColors.OxylBlue),
		new ColorSlider(VibrantColors.Red)	
		};
	public static final Color[] OxylBlueRedFX =
		{	
		VibrantColors.OxylBlue,
		VibrantColors.Red
		};
	public static final double[][] OxylBlueRedNum = 
		{
		VibrantColors.OxylBlueColorSlider.rgb,
		VibrantColors.RedColorSlider.rgb
		};
	
	public static final ColorSlider [] RedOxylBlue = 
		{
		new ColorSlider(VibrantColors.Red),
		new ColorSlider(VibrantColors.OxylBlue)	
		};
	public static final Color[] RedOxylBlueFX =
		{	
		VibrantColors.Red,
		VibrantColors.OxylBlue
		};
	public static final double[][] RedOxylBlueNum = 
		{
		VibrantColors.RedColorSlider.rgb,
		VibrantColors.OxylBlueColorSlider.rgb	
		};
	
	/**
	 * Both slots hold Black, so all three arrays contain a single colour twice. The Color form is
	 * named DoubleFXBlack, with FX in the middle rather than at the end as in most palettes.
	 */
	public static final ColorSlider [] DoubleBlack = 
		{
		new ColorSlider(VibrantColors.Black),
		new ColorSlider(VibrantColors.Black)	
		};
	public static final Color[] DoubleFXBlack =
		{	
		VibrantColors.Black,
		VibrantColors.Black
		};
	public static final double[][] DoubleBlackNum = 
		{
		VibrantColors.BlackColorSlider.rgb,
		VibrantColors.BlackColorSlider.rgb
		};
	
	/**
	 * Like DoubleBlack but with White in both slots. Its Color form is named DoubleFXWhite, and
	 * both DoubleWhiteNum entries are the same rgb array.
	 */
	public static final ColorSlider [] DoubleWhite = 
		{
		new ColorSlider(VibrantColors.White),
		new ColorSlider(VibrantColors.White)	
		};
	public static final Color[] DoubleFXWhite =
		{	
		VibrantColors.White,
		VibrantColors.White
		};
	public static final double[][] DoubleWhiteNum = 
		{
		VibrantColors.WhiteColorSlider.rgb,
		VibrantColors.WhiteColorSlider.rgb
		};
		
	/**
	 * Four stops running Red, Orange, Yellow, Green. The Reverse set below starts with Green and
	 * ends with Red, but has SkyBlue twice in the middle instead of Yellow and Orange.
	 */
	public static final ColorSlider [] MexicanColors = 
		{
		new ColorSlider(VibrantColors.Red),
		new ColorSlider(VibrantColors.Orange),
		new ColorSlider(VibrantColors.Yellow),
		new ColorSlider(VibrantColors.Green)	
		};
	public static final Color[] MexicanFXcolors =
		{	
		VibrantColors.Red,
		VibrantColors.Orange,
		VibrantColors.Yellow,
		VibrantColors.Green	
		};
	public static final double[][] MexicanColorsNum = 
		{
		VibrantColors.RedColorSlider.rgb,
		VibrantColors.OrangeColorSlider.rgb,
		VibrantColors.YellowColorSlider.rgb,
		VibrantColors.GreenColorSlider.rgb	
		};
	
	/**
	 * In MexicanColorsReverseNum, indices 1 and 2 refer to the same SkyBlue rgb array. The
	 * matching ColorSlider entries are two separate objects.
	 */
	public static final ColorSlider [] MexicanColorsReverse = 
		{
		new ColorSlider(VibrantColors.Green),
		new ColorSlider(VibrantColors.SkyBlue),
		new ColorSlider(VibrantColors.SkyBlue),
		new ColorSlider(VibrantColors.Red)	
		};
	public static final Color[] MexicanFXcolorsReverse =
		{	
		VibrantColors.Green,
		VibrantColors.SkyBlue,
		VibrantColors.SkyBlue,
		VibrantColors.Red	
		};
	public static final double[][] MexicanColorsReverseNum = 
		{
		VibrantColors.GreenColorSlider.rgb,
		VibrantColors.SkyBlueColorSlider.rgb,
		VibrantColors.SkyBlueColorSlider.rgb,
		VibrantColors.RedColorSlider.rgb	
		};
	
	/**
	 * Red, Orange, Yellow: the first three stops of MexicanColors and RainbowColors. The trailing
	 * comma after the last ColorSlider is allowed in Java array initializers and adds no element,
	 * so the length is still 3, matching FireFXcolors and FireColorsNum.
	 */
	public static final ColorSlider [] FireColors = 
		{
		new ColorSlider(VibrantColors.Red),
		new ColorSlider(VibrantColors.Orange),
		new ColorSlider(VibrantColors.Yellow),
		};
	public static final Color[] FireFXcolors =
		{	
		VibrantColors.Red,
		VibrantColors.Orange,
		VibrantColors.Yellow
		};
	public static final double[][] FireColorsNum = 
		{
		VibrantColors.RedColorSlider.rgb,
		VibrantColors.OrangeColorSlider.rgb,
		VibrantColors.YellowColorSlider.rgb
		};
	
	/**
	 * Keeps Yellow first and Red last, as a straight reversal would, but puts SkyBlue where Orange
	 * would sit.
	 */
	public static final ColorSlider [] FireColorsReverse = 
		{
		new ColorSlider(VibrantColors.Yellow),
		new ColorSlider(VibrantColors.SkyBlue),
		new ColorSlider(VibrantColors.Red)
		};
	public static final Color[] FireFXcolorsReverse =
		{	
		VibrantColors.Yellow,
		VibrantColors.SkyBlue,
		VibrantColors.Red
		};
	public static final double[][] FireColorsReverseNum = 
		{
		VibrantColors.YellowColorSlider.rgb,
		VibrantColors.SkyBlueColorSlider.rgb,
		VibrantColors.RedColorSlider.rgb	
		};
	
	/**
	 * This array is spelled Halloweencolors with a lower-case c, while its partners are
	 * HalloweenFXcolors and HalloweenColorsNum. References must use each spelling exactly.
	 */
	public static final ColorSlider [] Halloweencolors = 
		{
		new ColorSlider(VibrantColors.Black),
		new ColorSlider(VibrantColors.Orange),
		new ColorSlider(VibrantColors.Red)
		};
	public static final Color[] HalloweenFXcolors =
		{
		VibrantColors.Black,
		VibrantColors.Orange,
		VibrantColors.Red	
		};
	public static final double[][] HalloweenColorsNum =
		{
		VibrantColors.BlackColorSlider.rgb,
		VibrantColors.OrangeColorSlider.rgb,
		VibrantColors.RedColorSlider.rgb
		};
	
	/**
	 * Red first and Black last, matching a reversal of Halloweencolors, but with ShitBrown at
	 * index 1 in place of Orange.
	 */
	public static final ColorSlider [] HalloweencolorsReverse = 
		{
		new ColorSlider(VibrantColors.Red),
		new ColorSlider(VibrantColors.ShitBrown),
		new ColorSlider(VibrantColors.Black)
		};
	public static final Color[] HalloweenFXcolorsReverse =
		{
		VibrantColors.Red,
		VibrantColors.ShitBrown,
		VibrantColors.Black	
		};
	public static final double[][] HalloweenColorsReverseNum =
		{
		VibrantColors.RedColorSlider.rgb,
		VibrantColors.ShitBrownColorSlider.rgb,
		VibrantColors.BlackColorSlider.rgb
		};
		
	/**
	 * Seven stops, Red through Purple. RainbowColorsReverseNoPink further down is exactly this
	 * list backwards.
	 */
	public static final ColorSlider [] RainbowColors = 
		{
		new ColorSlider(VibrantColors.Red),
		new ColorSlider(VibrantColors.Orange),
		new ColorSlider(VibrantColors.Yellow),
		new ColorSlider(VibrantColors.Green),
		new ColorSlider(VibrantColors.Teal),
		new ColorSlider(VibrantColors.Blue),
		new ColorSlider(VibrantColors.Purple)
		};
	public static final Color[] RainbowFXcolors =
		{
		VibrantColors.Red,
		VibrantColors.Orange,
		VibrantColors.Yellow,
		VibrantColors.Green,
		VibrantColors.Teal,
		VibrantColors.Blue,
		VibrantColors.Purple	
		};
	public static final double[][] RainbowColorsNum =
		{
		VibrantColors.RedColorSlider.rgb,
		VibrantColors.OrangeColorSlider.rgb,
		VibrantColors.YellowColorSlider.rgb,
		VibrantColors.GreenColorSlider.rgb,
		VibrantColors.TealColorSlider.rgb,
		VibrantColors.BlueColorSlider.rgb,
		VibrantColors.PurpleColorSlider.rgb
		};
	
	/**
	 * The rainbow backwards, except that index 3, the middle of the seven stops, holds Pink where
	 * Green would be.
	 */
	public static final ColorSlider [] RainbowColorsReverse = 
		{
		new ColorSlider(VibrantColors.Purple),
		new ColorSlider(VibrantColors.Blue),
		new ColorSlider(VibrantColors.Teal),
		new ColorSlider(VibrantColors.Pink),
		new ColorSlider(VibrantColors.Yellow),
		new ColorSlider(VibrantColors.Orange),
		new ColorSlider(VibrantColors.Red)
		};
	public static final Color[] RainbowFXcolorsReverse =
		{
		VibrantColors.Purple,
		VibrantColors.Blue,
		VibrantColors.Teal,
		VibrantColors.Pink,
		VibrantColors.Yellow,
		VibrantColors.Orange,
		VibrantColors.Red	
		};
	public static final double[][] RainbowColorsReverseNum =
		{
		VibrantColors.PurpleColorSlider.rgb,
		VibrantColors.BlueColorSlider.rgb,
		VibrantColors.TealColorSlider.rgb,
		VibrantColors.PinkColorSlider.rgb,
		VibrantColors.YellowColorSlider.rgb,
		VibrantColors.OrangeColorSlider.rgb,
		VibrantColors.RedColorSlider.rgb
		};
	
	/**
	 * Exact reverse of RainbowColors. Its Num array is named RainbowColorsReverseNumNoPink, with
	 * Reverse before Num and NoPink after it.
	 */
	public static final ColorSlider [] RainbowColorsReverseNoPink = 
		{
		new ColorSlider(VibrantColors.Purple),
		new ColorSlider(VibrantColors.Blue),
		new ColorSlider(VibrantColors.Teal),
		new ColorSlider(VibrantColors.Green),
		new ColorSlider(VibrantColors.Yellow),
		new ColorSlider(VibrantColors.Orange),
		new ColorSlider(VibrantColors.Red)	
		};
	public static final Color[] RainbowFXcolorsReverseNoPink =
		{
		VibrantColors.Purple,
		VibrantColors.Blue,
		VibrantColors.Teal,
		VibrantColors.Green,
		VibrantColors.Yellow,
		VibrantColors.Orange,
		VibrantColors.Red	
		};
	public static final double[][] RainbowColorsReverseNumNoPink =
		{
		VibrantColors.PurpleColorSlider.rgb,
		VibrantColors.BlueColorSlider.rgb,
		VibrantColors.TealColorSlider.rgb,
		VibrantColors.GreenColorSlider.rgb,
		VibrantColors.YellowColorSlider.rgb,
		VibrantColors.OrangeColorSlider.rgb,
		VibrantColors.RedColorSlider.rgb
		};
	
	/**
	 * RainbowColors with Pink replacing Green at index 3. The names place Num or FX before the
	 * WPinkCenter part, as in RainbowColorsNumWPinkCenter.
	 */
	public static final ColorSlider [] RainbowColorsWPinkCenter = 
		{
		new ColorSlider(VibrantColors.Red),
		new ColorSlider(VibrantColors.Orange),
		new ColorSlider(VibrantColors.Yellow),
		new ColorSlider(VibrantColors.Pink),
		new ColorSlider(VibrantColors.Teal),
		new ColorSlider(VibrantColors.Blue),
		new ColorSlider(VibrantColors.Purple)	
		};
	public static final Color[] RainbowFXcolorsWPinkCenter =
		{
		VibrantColors.Red,
		VibrantColors.Orange,
		VibrantColors.Yellow,
		VibrantColors.Pink,
		VibrantColors.Teal,
		VibrantColors.Blue,
		VibrantColors.Purple	
		};
	public static final double[][] RainbowColorsNumWPinkCenter =
		{
		VibrantColors.RedColorSlider.rgb,
		VibrantColors.OrangeColorSlider.rgb,
		VibrantColors.YellowColorSlider.rgb,
		VibrantColors.PinkColorSlider.rgb,
		VibrantColors.TealColorSlider.rgb,
		VibrantColors.BlueColorSlider.rgb,
		VibrantColors.PurpleColorSlider.rgb
		};
	
	/**
	 * Same pattern as the Pink-centre palette, but with NeonGreen at index 3. The next three
	 * arrays hold this palette in exact reverse.
	 */
	public static final ColorSlider [] RainbowColorsWNeonGreenCenter = 
		{
		new ColorSlider(VibrantColors.Red),
		new ColorSlider(VibrantColors.Orange),
		new ColorSlider(VibrantColors.Yellow),
		new ColorSlider(VibrantColors.NeonGreen),
		new ColorSlider(VibrantColors.Teal),
		new ColorSlider(VibrantColors.Blue),
		new ColorSlider(VibrantColors.Purple)	
		};
	public static final Color[] RainbowFXcolorsWNeonGreenCenter =
		{
		VibrantColors.Red,
		VibrantColors.Orange,
		VibrantColors.Yellow,
		VibrantColors.NeonGreen,
		VibrantColors.Teal,
		VibrantColors.Blue,
		VibrantColors.Purple	
		};
	public static final double[][] RainbowColorsNumWNeonGreenCenter =
		{
		VibrantColors.RedColorSlider.rgb,
		VibrantColors.OrangeColorSlider.rgb,
		VibrantColors.YellowColorSlider.rgb,
		VibrantColors.NeonGreenColorSlider.rgb,
		VibrantColors.TealColorSlider.rgb,
		VibrantColors.BlueColorSlider.rgb,
		VibrantColors.PurpleColorSlider.rgb
		};
	
	/**
	 * Exact reverse of RainbowColorsWNeonGreenCenter. Index 3 stays NeonGreen because it is the
	 * middle of seven stops.
	 */
	public static final ColorSlider [] RainbowColorsWNeonGreenCenterReverse = 
		{
		new ColorSlider(VibrantColors.Purple),	
		new ColorSlider(VibrantColors.Blue),
		new ColorSlider(VibrantColors.Teal),	
		new ColorSlider(VibrantColors.NeonGreen),
		new ColorSlider(VibrantColors.Yellow),
		new ColorSlider(VibrantColors.Orange),
		new ColorSlider(VibrantColors.Red)	
		};
	public static final Color[] RainbowFXcolorsWNeonGreenCenterReverse =
		{	
		VibrantColors.Purple,
		VibrantColors.Blue,
		VibrantColors.Teal,	
		VibrantColors.NeonGreen,
		VibrantColors.Yellow,
		VibrantColors.Orange,
		VibrantColors.Red	
		};
	public static final double[][] RainbowColorsNumWNeonGreenCenterReverse =
		{
		VibrantColors.PurpleColorSlider.rgb,
		VibrantColors.BlueColorSlider.rgb,
		VibrantColors.TealColorSlider.rgb,
		VibrantColors.NeonGreenColorSlider.rgb,
		VibrantColors.YellowColorSlider.rgb,
		VibrantColors.OrangeColorSlider.rgb,
		VibrantColors.RedColorSlider.rgb	
		};
	
	/**
	 * The array names say HalfGray, but the colour constants used are HalfGrey and DarkGrey. Index
	 * 0 is the HalfGrey stop in all three forms.
	 */
	public static final ColorSlider [] HalfGrayToDarkGrey = 
		{
		new ColorSlider(VibrantColors.HalfGrey),
		new ColorSlider(VibrantColors.DarkGrey)	
		};
	public static final Color[] HalfGrayToDarkGreyFX =
		{
		VibrantColors.HalfGrey,
		VibrantColors.DarkGrey
		};
	public static final double[][] HalfGrayToDarkGreyNum =
		{
		VibrantColors.HalfGreyColorSlider.rgb,
		VibrantColors.DarkGreyColorSlider.rgb
		};
	
	/**
	 * Swaps the two grey stops. Here Reverse comes after FX and Num in the names, as in
	 * HalfGrayToDarkGreyFXReverse and HalfGrayToDarkGreyNumReverse.
	 */
	public static final ColorSlider [] HalfGrayToDarkGreyReverse = 
		{
		new ColorSlider(VibrantColors.DarkGrey),	
		new ColorSlider(VibrantColors.HalfGrey)	
		};
	public static final Color[] HalfGrayToDarkGreyFXReverse =
		{	
		VibrantColors.DarkGrey,	
		VibrantColors.HalfGrey
		};
	public static final double[][] HalfGrayToDarkGreyNumReverse =
		{
		VibrantColors.DarkGreyColorSlider.rgb,
		VibrantColors.HalfGreyColorSlider.rgb
		};
	
	/**
	 * Six stops. Unlike RainbowColors, Teal comes before Green here and there is no Blue.
	 */
	public static final ColorSlider [] InterfaceDesignationColors = 
		{
		new ColorSlider(VibrantColors.Red),
		new ColorSlider(VibrantColors.Orange),
		new ColorSlider(VibrantColors.Yellow),
		new ColorSlider(VibrantColors.Teal),
		new ColorSlider(VibrantColors.Green),
		new ColorSlider(VibrantColors.Purple)		
		};
	public static final Color[] InterfaceDesignationFXcolors =
		{
		VibrantColors.Red,
		VibrantColors.Orange,
		VibrantColors.Yellow,
		VibrantColors.Teal,
		VibrantColors.Green,
		VibrantColors.Purple
		};
	public static final double[][] InterfaceDesignationColorsNum =
		{
		VibrantColors.RedColorSlider.rgb,
		VibrantColors.OrangeColorSlider.rgb,
		VibrantColors.YellowColorSlider.rgb,
		VibrantColors.TealColorSlider.rgb,
		VibrantColors.GreenColorSlider.rgb,
		VibrantColors.PurpleColorSlider.rgb
		};
	
	/**
	 * Starts with Purple and Green and ends with Orange and Red, like a reversal of
	 * InterfaceDesignationColors. Indices 2 and 3 hold Lime and Blue, where the reversal would
	 * have Teal and Yellow.
	 */
	public static final ColorSlider [] InterfaceDesignationColorsReverse = 
		{
		new ColorSlider(VibrantColors.Purple),	
		new ColorSlider(VibrantColors.Green),
		new ColorSlider(VibrantColors.Lime),
		new ColorSlider(VibrantColors.Blue),
		new ColorSlider(VibrantColors.Orange),
		new ColorSlider(VibrantColors.Red)
		};
	public static final Color[] InterfaceDesignationFXcolorsReverse =
		{	
		VibrantColors.Purple,
		VibrantColors.Green,	
		VibrantColors.Lime,	
		VibrantColors.Blue,
		VibrantColors.Orange,
		VibrantColors.Red
		};
	/**
	 * Matches the two arrays above index for index, so position 2 is the rgb array held by
	 * VibrantColors.LimeColorSlider and position 3 the one held by BlueColorSlider.
	 */
	public static final double[][] InterfaceDesignationColorsNumReverse =
		{
		VibrantColors.PurpleColorSlider.rgb,
		VibrantColors.GreenColorSlider.rgb,
		VibrantColors.LimeColorSlider.rgb,	
		VibrantColors.BlueColorSlider.rgb,
		VibrantColors.OrangeColorSlider.rgb,
		VibrantColors.RedColorSlider.rgb
		};
}
