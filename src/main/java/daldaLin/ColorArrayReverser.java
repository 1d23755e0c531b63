/*
 * Builds a mirrored copy of a JavaFX Color array, where output slot length-1-i receives input i,
 * and puts a contrasting color in any slot whose mirrored pair colorTooSimilar judges too similar.
 * The four ReverseArray overloads take zero to three caller-chosen replacement colors, tried
 * before the fixed VibrantColors fallbacks. The boolean argument sets the scope: false limits
 * replacement to the middle element of an odd-length array or the middle pair of an even one,
 * while true tests every mirrored pair. For odd lengths some paths first feed the pair into the
 * shared transparencySlider and judge candidates against its ToFXColor result; other paths judge
 * candidates against both input colors. Each call stores its result in colorArray, which get, set
 * and Length expose.
 */
package daldaLin;

import javafx.scene.paint.Color;

//Reverse a color array, replacing mirrored colors that are too similar with a contrasting color
public final class ColorArrayReverser {
	/**
	 * Every similarity decision in the class goes through this one instance, both pair-versus-pair
	 * and candidate-versus-input, so changing its threshold changes which slots get replaced
	 * everywhere.
	 */
	ColorTooSimilar colorTooSimilar = new ColorTooSimilar();
	/**
	 * Built once with VibrantColors.Black and shared by every call. Odd-length branches call
	 * TransparencySliderFunction on a pair and only then read ToFXColor from this same instance,
	 * so the two calls must stay in that order within a branch.
	 */
	TransparencySlider transparencySlider = new TransparencySlider(VibrantColors.Black);
	/**
	 * Scratch value, rewritten on every loop pass of every call as (length - 1) - index. For
	 * length 5, index 0 gives 4, index 2 gives 2 and index 4 gives 0, so writing to mirrorIndex
	 * while reading index reverses the array.
	 */
	int mirrorIndex = 0;
	/**
	 * Kept as a double so odd lengths retain the .5: length 5 gives 2.5 and length 4 gives 2.0.
	 * The parity test and the even-length middle-pair test both read it, so it must be set before
	 * either loop runs.
	 */
	double halfLength = 0;
	/**
	 * Holds whatever was last stored: the constructor argument, the argument to set, or the array
	 * most recently built by ReverseArray. ReverseArray only writes this field and never reads it
	 * as input.
	 */
	public Color[] colorArray;

	/**
	 * Starts with a zero-length array, so Length returns 0 and get returns an empty array until
	 * set or ReverseArray replaces it.
	 */
	public ColorArrayReverser() {
		colorArray = new Color[0];
	}

	/**
	 * Allocates Length slots that are all null until set or ReverseArray replaces the array. A
	 * negative Length throws NegativeArraySizeException, as Java array creation does.
	 */
	public ColorArrayReverser(int Length) {
		colorArray = new Color[Length];
	}

	/**
	 * Stores the caller's reference without copying it, so later writes to that array by the
	 * caller show up through get.
	 */
	public ColorArrayReverser(Color[] ColorArray) {
		colorArray = ColorArray;
	}

	/**
	 * The output is a new array where output[length-1-i] starts as input[i]. With
	 * MakeAllReverseColorsClear false, only the middle element (odd length) or middle pair (even
	 * length) may be replaced. With it true, every mirrored pair is compared. Only the parameter
	 * is read, never the stored field.
	 */
	public Color[] ReverseArray(Color[] ColorArray, boolean MakeAllReverseColorsClear) {
		// A fresh array on every call means an array returned by an earlier call is not
		// overwritten here. A null ColorArray throws NullPointerException at this length read.
		colorArray = new Color[ColorArray.length];

		if (!MakeAllReverseColorsClear) {
			// Length 7 gives 3.5 and takes the odd branch below; length 6 gives 3.0 and takes the
			// even branch.
			halfLength = ColorArray.length / 2.0;

			// The floor differs from halfLength only when the length is odd. Length 0 gives 0.0,
			// enters the even branch, runs no loop passes, and returns an empty array.
			if (Math.floor(halfLength) != (halfLength)) {
				for (int index = 0; index < ColorArray.length; index++) {
					// Each output slot is written exactly once, because index and mirrorIndex both
					// cover 0..length-1 one-to-one.
					mirrorIndex = ((ColorArray.length - 1) - index);

					// Only the centre of an odd array has mirrorIndex equal to index (index 2 when
					// length is 5). Because && short-circuits, every other element is copied
					// without calling the similarity check. The centre is compared with itself, so
					// whether it is replaced depends on what ColorTooSimilarFunction returns for
					// two equal colors.
					if ((mirrorIndex == index)
							&& (colorTooSimilar.ColorTooSimilarFunction(ColorArray[index], ColorArray[mirrorIndex]))) {
						// Passes the centre color as both colors with the arguments 2.0 and 1.0.
						// The candidates below are judged only against the resulting ToFXColor,
						// not against the input.
						transparencySlider.TransparencySliderFunction(2.0, 1.0, ColorArray[index],
								ColorArray[mirrorIndex]);

						// Tries Pink, then NeonGreen. OxylBlue is assigned without any test when
						// both fail, so the centre slot is never left empty.
						if (!(colorTooSimilar.ColorTooSimilarFunction(transparencySlider.ToFXColor(),
								VibrantColors.Pink))) {
							colorArray[mirrorIndex] = VibrantColors.Pink;
						} else if (!(colorTooSimilar.ColorTooSimilarFunction(transparencySlider.ToFXColor(),
								VibrantColors.NeonGreen))) {
							colorArray[mirrorIndex] = VibrantColors.NeonGreen;
						} else {
							colorArray[mirrorIndex] = VibrantColors.OxylBlue;
						}
					} else {
						// Plain reversal: [A,B,C,D,E] becomes [E,D,C,B,A], with only C open to
						// replacement on this path.
						colorArray[mirrorIndex] = ColorArray[index];
					}
				}
			}

			else {
				// Reached for even lengths, including 0.
				for (int index = 0; index < ColorArray.length; index++) {
					mirrorIndex = ((ColorArray.length - 1) - index);

					// Picks out the two middle indices. For length 4 (halfLength 2.0) these are 1
					// and 2; for length 2 (halfLength 1.0) they are 0 and 1. They must also be
					// judged too similar to each other, or they are copied unchanged.
					if ((index <= halfLength) && (index >= (halfLength - 1))
							&& (colorTooSimilar.ColorTooSimilarFunction(ColorArray[index], ColorArray[mirrorIndex]))) {
						// True for the lower middle index, which writes the upper middle slot. For
						// length 4, index 1 writes colorArray[2], and index 2 falls through to the
						// else branch and writes colorArray[1].
						if (index != halfLength) {
							// A candidate is accepted only if it differs from both middle inputs.
							// The order is NeonGreen, OxylBlue, Pink, then Brown untested.
							if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.NeonGreen)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.NeonGreen)))) {
								colorArray[mirrorIndex] = VibrantColors.NeonGreen;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.OxylBlue)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.OxylBlue)))) {
								colorArray[mirrorIndex] = VibrantColors.OxylBlue;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.Pink)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.Pink)))) {
								colorArray[mirrorIndex] = VibrantColors.Pink;
							} else {
								colorArray[mirrorIndex] = VibrantColors.Brown;
							}
						} else {
							// The upper middle index tries OxylBlue, NeonGreen, Brown, then Pink.
							// Both slots test the same two input colors, so when NeonGreen and
							// OxylBlue both pass, colorArray[2] gets NeonGreen and colorArray[1]
							// gets OxylBlue. If only NeonGreen passes, both slots get NeonGreen.
							if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.OxylBlue)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.OxylBlue)))) {
								colorArray[mirrorIndex] = VibrantColors.OxylBlue;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.NeonGreen)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.NeonGreen)))) {
								colorArray[mirrorIndex] = VibrantColors.NeonGreen;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.Brown)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.Brown)))) {
								colorArray[mirrorIndex] = VibrantColors.Brown;
							} else {
								colorArray[mirrorIndex] = VibrantColors.Pink;
							}
						}
					} else {
						// Every element outside the middle pair, and any middle pair not judged
						// similar, is copied straight into its mirrored slot.
						colorArray[mirrorIndex] = ColorArray[index];
					}
				}
			}
		}

		else {
			// With MakeAllReverseColorsClear true, every element is compared with its mirror, not
			// just the middle ones.
			halfLength = ColorArray.length / 2.0;

			if (Math.floor(halfLength) != (halfLength)) {
				for (int index = 0; index < ColorArray.length; index++) {
					mirrorIndex = ((ColorArray.length - 1) - index);

					// For odd lengths the centre is again compared with itself. Each other element
					// is compared with its partner, and the partner later makes the same call with
					// the arguments swapped.
					if (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index], ColorArray[mirrorIndex]))) {
						colorArray[mirrorIndex] = ColorArray[index];
					} else {
						// Every similar pair in this branch, not only the centre, goes through the
						// shared slider before choosing. The order is Pink, NeonGreen, then
						// OxylBlue untested.
						transparencySlider.TransparencySliderFunction(2.0, 1.0, ColorArray[index],
								ColorArray[mirrorIndex]);

						if (!(colorTooSimilar.ColorTooSimilarFunction(transparencySlider.ToFXColor(),
								VibrantColors.Pink))) {
							colorArray[mirrorIndex] = VibrantColors.Pink;
						} else if (!(colorTooSimilar.ColorTooSimilarFunction(transparencySlider.ToFXColor(),
								VibrantColors.NeonGreen))) {
							colorArray[mirrorIndex] = VibrantColors.NeonGreen;
						} else {
							colorArray[mirrorIndex] = VibrantColors.OxylBlue;
						}
					}
				}
			}

			else {
				for (int index = 0; index < ColorArray.length; index++) {
					mirrorIndex = ((ColorArray.length - 1) - index);

					// Pairs judged dissimilar keep plain reversal. For length 4, pairs are (0,3)
					// and (1,2).
					if (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index], ColorArray[mirrorIndex]))) {
						colorArray[mirrorIndex] = ColorArray[index];
					} else {
						// The same order is used for both slots of a pair, and the candidate tests
						// involve the same two colors. So when both slots of a pair are judged
						// similar, both get the same color. The order is OxylBlue, NeonGreen,
						// Brown, then Pink untested.
						if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.OxylBlue)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.OxylBlue)))) {
							colorArray[mirrorIndex] = VibrantColors.OxylBlue;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.NeonGreen)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.NeonGreen)))) {
							colorArray[mirrorIndex] = VibrantColors.NeonGreen;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.Brown)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.Brown)))) {
							colorArray[mirrorIndex] = VibrantColors.Brown;
						} else {
							colorArray[mirrorIndex] = VibrantColors.Pink;
						}
					}
				}
			}
		}

		// Returns the field itself. Writes made by the caller to this array are therefore visible
		// through get until the next set or ReverseArray call replaces the field.
		return colorArray;
	}

	/**
	 * Same layout as the two-argument form, but ReplacementColor is tried first at every
	 * replacement point, and the fallback orders differ slightly.
	 */
	public Color[] ReverseArray(Color[] ColorArray, Color ReplacementColor, boolean MakeAllReverseColorsClear) {
		colorArray = new Color[ColorArray.length];

		// With MakeAllReverseColorsClear false, replacement is again confined to the centre
		// element or the middle pair.
		if (!MakeAllReverseColorsClear) {
			halfLength = ColorArray.length / 2.0;

			if (Math.floor(halfLength) != (halfLength)) {
				for (int index = 0; index < ColorArray.length; index++) {
					mirrorIndex = ((ColorArray.length - 1) - index);

					// Only the centre of an odd array qualifies, compared with itself. All other
					// elements are copied without a similarity call.
					if ((mirrorIndex == index)
							&& (colorTooSimilar.ColorTooSimilarFunction(ColorArray[index], ColorArray[mirrorIndex]))) {
						transparencySlider.TransparencySliderFunction(2.0, 1.0, ColorArray[index],
								ColorArray[mirrorIndex]);

						// The blend is checked against ReplacementColor, NeonGreen and OxylBlue in
						// turn. Pink is the untested fallback here, unlike the first overload,
						// where Pink is tried first.
						if (!(colorTooSimilar.ColorTooSimilarFunction(transparencySlider.ToFXColor(),
								ReplacementColor))) {
							colorArray[mirrorIndex] = ReplacementColor;
						} else if (!(colorTooSimilar.ColorTooSimilarFunction(transparencySlider.ToFXColor(),
								VibrantColors.NeonGreen))) {
							colorArray[mirrorIndex] = VibrantColors.NeonGreen;
						} else if (!(colorTooSimilar.ColorTooSimilarFunction(transparencySlider.ToFXColor(),
								VibrantColors.OxylBlue))) {
							colorArray[mirrorIndex] = VibrantColors.OxylBlue;
						}

						else {
							colorArray[mirrorIndex] = VibrantColors.Pink;
						}
					} else {
						colorArray[mirrorIndex] = ColorArray[index];
					}
				}
			}

			else {
				for (int index = 0; index < ColorArray.length; index++) {
					mirrorIndex = ((ColorArray.length - 1) - index);

					// Same middle-pair selection as before: indices 1 and 2 for length 4, or 0 and
					// 1 for length 2, and only when the two are judged too similar.
					if ((index <= halfLength) && (index >= (halfLength - 1))
							&& (colorTooSimilar.ColorTooSimilarFunction(ColorArray[index], ColorArray[mirrorIndex]))) {
						if (index != halfLength) {
							// ReplacementColor leads the lower index's list, followed by
							// NeonGreen, OxylBlue, Pink, then Brown untested.
							if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex], ReplacementColor)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											ReplacementColor)))) {
								colorArray[mirrorIndex] = ReplacementColor;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.NeonGreen)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.NeonGreen)))) {
								colorArray[mirrorIndex] = VibrantColors.NeonGreen;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.OxylBlue)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.OxylBlue)))) {
								colorArray[mirrorIndex] = VibrantColors.OxylBlue;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.Pink)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.Pink)))) {
								colorArray[mirrorIndex] = VibrantColors.Pink;
							} else {
								colorArray[mirrorIndex] = VibrantColors.Brown;
							}
						} else {
							// ReplacementColor also leads the upper index's list, so when it
							// differs from both inputs, both middle slots receive it. Otherwise
							// the list continues OxylBlue, NeonGreen, Brown, then Pink.
							if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex], ReplacementColor)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											ReplacementColor)))) {
								colorArray[mirrorIndex] = ReplacementColor;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.OxylBlue)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.OxylBlue)))) {
								colorArray[mirrorIndex] = VibrantColors.OxylBlue;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.NeonGreen)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.NeonGreen)))) {
								colorArray[mirrorIndex] = VibrantColors.NeonGreen;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.Brown)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.Brown)))) {
								colorArray[mirrorIndex] = VibrantColors.Brown;
							} else {
								colorArray[mirrorIndex] = VibrantColors.Pink;
							}
						}
					} else {
						// Non-middle elements, and dissimilar middle pairs, are reversed
						// unchanged.
						colorArray[mirrorIndex] = ColorArray[index];
					}
				}
			}
		}

		else {
			// With the flag true, every mirrored pair is tested.
			halfLength = ColorArray.length / 2.0;

			if (Math.floor(halfLength) != (halfLength)) {
				for (int index = 0; index < ColorArray.length; index++) {
					mirrorIndex = ((ColorArray.length - 1) - index);

					// Dissimilar pairs keep plain reversal. A similar pair, or the odd centre,
					// goes to the slider.
					if (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index], ColorArray[mirrorIndex]))) {
						colorArray[mirrorIndex] = ColorArray[index];
					} else {
						transparencySlider.TransparencySliderFunction(2.0, 1.0, ColorArray[index],
								ColorArray[mirrorIndex]);

						// The order against the blend is ReplacementColor, NeonGreen, OxylBlue,
						// then Pink untested.
						if (!(colorTooSimilar.ColorTooSimilarFunction(transparencySlider.ToFXColor(),
								ReplacementColor))) {
							colorArray[mirrorIndex] = ReplacementColor;
						} else if (!(colorTooSimilar.ColorTooSimilarFunction(transparencySlider.ToFXColor(),
								VibrantColors.NeonGreen))) {
							colorArray[mirrorIndex] = VibrantColors.NeonGreen;
						} else if (!(colorTooSimilar.ColorTooSimilarFunction(transparencySlider.ToFXColor(),
								VibrantColors.OxylBlue))) {
							colorArray[mirrorIndex] = VibrantColors.OxylBlue;
						}

						else {
							colorArray[mirrorIndex] = VibrantColors.Pink;
						}
					}
				}
			}

			else {
				for (int index = 0; index < ColorArray.length; index++) {
					mirrorIndex = ((ColorArray.length - 1) - index);

					// Even lengths compare each element with its partner directly, with no slider
					// step.
					if (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index], ColorArray[mirrorIndex]))) {
						colorArray[mirrorIndex] = ColorArray[index];
					} else {
						// Each candidate must differ from both colors in the pair:
						// ReplacementColor, OxylBlue, NeonGreen, Brown, then Pink untested.
						if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex], ReplacementColor)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index], ReplacementColor)))) {
							colorArray[mirrorIndex] = ReplacementColor;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.OxylBlue)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.OxylBlue)))) {
							colorArray[mirrorIndex] = VibrantColors.OxylBlue;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.NeonGreen)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.NeonGreen)))) {
							colorArray[mirrorIndex] = VibrantColors.NeonGreen;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.Brown)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.Brown)))) {
							colorArray[mirrorIndex] = VibrantColors.Brown;
						} else {
							colorArray[mirrorIndex] = VibrantColors.Pink;
						}
					}
				}
			}
		}

		// The stored field and the returned array are the same object.
		return colorArray;
	}

	/**
	 * Two caller colors are tried before the VibrantColors fallbacks. The second one leads for the
	 * upper middle index of an even array.
	 */
	public Color[] ReverseArray(Color[] ColorArray, Color FirstReplacementColor, Color SecondReplacementColor,
			boolean MakeAllReverseColorsClear) {
		colorArray = new Color[ColorArray.length];

		if (!MakeAllReverseColorsClear) {
			halfLength = ColorArray.length / 2.0;

			if (Math.floor(halfLength) != (halfLength)) {
				for (int index = 0; index < ColorArray.length; index++) {
					mirrorIndex = ((ColorArray.length - 1) - index);

					if ((mirrorIndex == index)
							&& (colorTooSimilar.ColorTooSimilarFunction(ColorArray[index], ColorArray[mirrorIndex]))) {
						transparencySlider.TransparencySliderFunction(2.0, 1.0, ColorArray[index],
								ColorArray[mirrorIndex]);

						// For the odd centre, the blend is checked against FirstReplacementColor,
						// SecondReplacementColor, NeonGreen and OxylBlue in turn, with Pink
						// untested last.
						if (!(colorTooSimilar.ColorTooSimilarFunction(transparencySlider.ToFXColor(),
								FirstReplacementColor))) {
							colorArray[mirrorIndex] = FirstReplacementColor;
						} else if (!(colorTooSimilar.ColorTooSimilarFunction(transparencySlider.ToFXColor(),
								SecondReplacementColor))) {
							colorArray[mirrorIndex] = SecondReplacementColor;
						} else if (!(colorTooSimilar.ColorTooSimilarFunction(transparencySlider.ToFXColor(),
								VibrantColors.NeonGreen))) {
							colorArray[mirrorIndex] = VibrantColors.NeonGreen;
						} else if (!(colorTooSimilar.ColorTooSimilarFunction(transparencySlider.ToFXColor(),
								VibrantColors.OxylBlue))) {
							colorArray[mirrorIndex] = VibrantColors.OxylBlue;
						}

						else {
							colorArray[mirrorIndex] = VibrantColors.Pink;
						}
					} else {
						colorArray[mirrorIndex] = ColorArray[index];
					}
				}
			}

			else {
				for (int index = 0; index < ColorArray.length; index++) {
					mirrorIndex = ((ColorArray.length - 1) - index);

					// Middle-pair selection is unchanged: for length 6 (halfLength 3.0), indices 2
					// and 3.
					if ((index <= halfLength) && (index >= (halfLength - 1))
							&& (colorTooSimilar.ColorTooSimilarFunction(ColorArray[index], ColorArray[mirrorIndex]))) {
						if (index != halfLength) {
							// Lower middle index order: First, Second, NeonGreen, OxylBlue, Pink,
							// then Brown untested. Each candidate must differ from both inputs.
							if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									FirstReplacementColor)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											FirstReplacementColor)))) {
								colorArray[mirrorIndex] = FirstReplacementColor;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									SecondReplacementColor)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											SecondReplacementColor)))) {
								colorArray[mirrorIndex] = SecondReplacementColor;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.NeonGreen)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.NeonGreen)))) {
								colorArray[mirrorIndex] = VibrantColors.NeonGreen;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.OxylBlue)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.OxylBlue)))) {
								colorArray[mirrorIndex] = VibrantColors.OxylBlue;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.Pink)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.Pink)))) {
								colorArray[mirrorIndex] = VibrantColors.Pink;
							} else {
								colorArray[mirrorIndex] = VibrantColors.Brown;
							}
						} else {
							// Upper middle index order: Second, First, OxylBlue, NeonGreen, Brown,
							// then Pink. With length 4 and both caller colors passing,
							// colorArray[2] gets First and colorArray[1] gets Second.
							if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									SecondReplacementColor)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											SecondReplacementColor)))) {
								colorArray[mirrorIndex] = SecondReplacementColor;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									FirstReplacementColor)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											FirstReplacementColor)))) {
								colorArray[mirrorIndex] = FirstReplacementColor;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.OxylBlue)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.OxylBlue)))) {
								colorArray[mirrorIndex] = VibrantColors.OxylBlue;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.NeonGreen)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.NeonGreen)))) {
								colorArray[mirrorIndex] = VibrantColors.NeonGreen;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.Brown)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.Brown)))) {
								colorArray[mirrorIndex] = VibrantColors.Brown;
							} else {
								colorArray[mirrorIndex] = VibrantColors.Pink;
							}
						}
					} else {
						// Everything not replaced above is copied to its mirrored slot.
						colorArray[mirrorIndex] = ColorArray[index];
					}
				}
			}
		}

		else {
			halfLength = ColorArray.length / 2.0;

			// Unlike the first two overloads, the odd branch with the flag true has no slider
			// step. Candidates are judged against both input colors.
			if (Math.floor(halfLength) != (halfLength)) {
				for (int index = 0; index < ColorArray.length; index++) {
					mirrorIndex = ((ColorArray.length - 1) - index);

					if (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index], ColorArray[mirrorIndex]))) {
						colorArray[mirrorIndex] = ColorArray[index];
					} else {
						// Order: First, Second, NeonGreen, OxylBlue, Pink, then Brown untested.
						// For length 5, the centre index 2 is tested against itself by both
						// conjuncts.
						if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								FirstReplacementColor)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										FirstReplacementColor)))) {
							colorArray[mirrorIndex] = FirstReplacementColor;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								SecondReplacementColor)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										SecondReplacementColor)))) {
							colorArray[mirrorIndex] = SecondReplacementColor;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.NeonGreen)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.NeonGreen)))) {
							colorArray[mirrorIndex] = VibrantColors.NeonGreen;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.OxylBlue)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.OxylBlue)))) {
							colorArray[mirrorIndex] = VibrantColors.OxylBlue;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.Pink)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.Pink)))) {
							colorArray[mirrorIndex] = VibrantColors.Pink;
						} else {
							colorArray[mirrorIndex] = VibrantColors.Brown;
						}
					}
				}
			}

			else {
				for (int index = 0; index < ColorArray.length; index++) {
					mirrorIndex = ((ColorArray.length - 1) - index);

					// The even branch with the flag true compares every pair. For length 4,
					// indices 0 and 3 are tested twice, once from each side.
					if (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index], ColorArray[mirrorIndex]))) {
						colorArray[mirrorIndex] = ColorArray[index];
					} else {
						// Order: First, Second, OxylBlue, NeonGreen, Brown, then Pink untested. It
						// is the same for both slots, so a pair judged similar from both sides
						// gets one color.
						if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								FirstReplacementColor)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										FirstReplacementColor)))) {
							colorArray[mirrorIndex] = FirstReplacementColor;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								SecondReplacementColor)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										SecondReplacementColor)))) {
							colorArray[mirrorIndex] = SecondReplacementColor;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.OxylBlue)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.OxylBlue)))) {
							colorArray[mirrorIndex] = VibrantColors.OxylBlue;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.NeonGreen)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.NeonGreen)))) {
							colorArray[mirrorIndex] = VibrantColors.NeonGreen;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.Brown)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.Brown)))) {
							colorArray[mirrorIndex] = VibrantColors.Brown;
						} else {
							colorArray[mirrorIndex] = VibrantColors.Pink;
						}
					}
				}
			}
		}

		// Returns the freshly built array, which is also now held in colorArray.
		return colorArray;
	}
	
	/**
	 * Three caller colors are tried ahead of the VibrantColors fallbacks. In the upper middle slot
	 * they are rotated to Second, Third, First.
	 */
	public Color[] ReverseArray(Color[] ColorArray, Color FirstReplacementColor, Color SecondReplacementColor,
			Color ThirdReplacementColor, boolean MakeAllReverseColorsClear) {
		colorArray = new Color[ColorArray.length];

		if (!MakeAllReverseColorsClear) {
			halfLength = ColorArray.length / 2.0;

			if (Math.floor(halfLength) != (halfLength)) {
				for (int index = 0; index < ColorArray.length; index++) {
					mirrorIndex = ((ColorArray.length - 1) - index);

					if ((mirrorIndex == index)
							&& (colorTooSimilar.ColorTooSimilarFunction(ColorArray[index], ColorArray[mirrorIndex]))) {
						transparencySlider.TransparencySliderFunction(2.0, 1.0, ColorArray[index],
								ColorArray[mirrorIndex]);

						// The odd centre's blend is checked against First, Second and Third in
						// turn. The VibrantColors fallbacks after them are tested against the
						// input colors directly, not the blend, ending with Brown untested.
						if (!(colorTooSimilar.ColorTooSimilarFunction(transparencySlider.ToFXColor(),
								FirstReplacementColor))) {
							colorArray[mirrorIndex] = FirstReplacementColor;
						} else if (!(colorTooSimilar.ColorTooSimilarFunction(transparencySlider.ToFXColor(),
								SecondReplacementColor))) {
							colorArray[mirrorIndex] = SecondReplacementColor;
						} else if (!(colorTooSimilar.ColorTooSimilarFunction(transparencySlider.ToFXColor(),
								ThirdReplacementColor))) {
							colorArray[mirrorIndex] = ThirdReplacementColor;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.NeonGreen)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.NeonGreen)))) {
							colorArray[mirrorIndex] = VibrantColors.NeonGreen;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.OxylBlue)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.OxylBlue)))) {
							colorArray[mirrorIndex] = VibrantColors.OxylBlue;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.Pink)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.Pink)))) {
							colorArray[mirrorIndex] = VibrantColors.Pink;
						} else {
							colorArray[mirrorIndex] = VibrantColors.Brown;
						}
					} else {
						colorArray[mirrorIndex] = ColorArray[index];
					}
				}
			}

			else {
				for (int index = 0; index < ColorArray.length; index++) {
					mirrorIndex = ((ColorArray.length - 1) - index);

					// Selects the two middle indices of an even array when they are judged too
					// similar. For length 8 (halfLength 4.0), those are indices 3 and 4.
					if ((index <= halfLength) && (index >= (halfLength - 1))
							&& (colorTooSimilar.ColorTooSimilarFunction(ColorArray[index], ColorArray[mirrorIndex]))) {
						if (index != halfLength) {
							// Lower middle index order: First, Second, Third, NeonGreen, OxylBlue,
							// Pink, then Brown untested.
							if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									FirstReplacementColor)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											FirstReplacementColor)))) {
								colorArray[mirrorIndex] = FirstReplacementColor;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									SecondReplacementColor)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											SecondReplacementColor)))) {
								colorArray[mirrorIndex] = SecondReplacementColor;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									ThirdReplacementColor)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											ThirdReplacementColor)))) {
								colorArray[mirrorIndex] = ThirdReplacementColor;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.NeonGreen)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.NeonGreen)))) {
								colorArray[mirrorIndex] = VibrantColors.NeonGreen;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.OxylBlue)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.OxylBlue)))) {
								colorArray[mirrorIndex] = VibrantColors.OxylBlue;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.Pink)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.Pink)))) {
								colorArray[mirrorIndex] = VibrantColors.Pink;
							} else {
								colorArray[mirrorIndex] = VibrantColors.Brown;
							}
						} else {
							// Upper middle index order: Second, Third, First, OxylBlue, NeonGreen,
							// Brown, then Pink untested. With length 4 and all three caller colors
							// passing, colorArray[2] gets First and colorArray[1] gets Second.
							if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									SecondReplacementColor)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											SecondReplacementColor)))) {
								colorArray[mirrorIndex] = SecondReplacementColor;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									ThirdReplacementColor)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											ThirdReplacementColor)))) {
								colorArray[mirrorIndex] = ThirdReplacementColor;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									FirstReplacementColor)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											FirstReplacementColor)))) {
								colorArray[mirrorIndex] = FirstReplacementColor;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.OxylBlue)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.OxylBlue)))) {
								colorArray[mirrorIndex] = VibrantColors.OxylBlue;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.NeonGreen)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.NeonGreen)))) {
								colorArray[mirrorIndex] = VibrantColors.NeonGreen;
							} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
									VibrantColors.Brown)))
									&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
											VibrantColors.Brown)))) {
								colorArray[mirrorIndex] = VibrantColors.Brown;
							} else {
								colorArray[mirrorIndex] = VibrantColors.Pink;
							}
						}
					} else {
						// Plain reversal for everything else.
						colorArray[mirrorIndex] = ColorArray[index];
					}
				}
			}
		}

		else {
			halfLength = ColorArray.length / 2.0;

			// As in the two-color overload, the odd branch with the flag true skips the slider and
			// tests candidates against both input colors.
			if (Math.floor(halfLength) != (halfLength)) {
				for (int index = 0; index < ColorArray.length; index++) {
					mirrorIndex = ((ColorArray.length - 1) - index);

					if (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index], ColorArray[mirrorIndex]))) {
						colorArray[mirrorIndex] = ColorArray[index];
					} else {
						// Order: First, Second, Third, NeonGreen, OxylBlue, Pink, then Brown
						// untested.
						if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								FirstReplacementColor)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										FirstReplacementColor)))) {
							colorArray[mirrorIndex] = FirstReplacementColor;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								SecondReplacementColor)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										SecondReplacementColor)))) {
							colorArray[mirrorIndex] = SecondReplacementColor;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								ThirdReplacementColor)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										ThirdReplacementColor)))) {
							colorArray[mirrorIndex] = ThirdReplacementColor;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.NeonGreen)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.NeonGreen)))) {
							colorArray[mirrorIndex] = VibrantColors.NeonGreen;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.OxylBlue)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.OxylBlue)))) {
							colorArray[mirrorIndex] = VibrantColors.OxylBlue;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.Pink)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.Pink)))) {
							colorArray[mirrorIndex] = VibrantColors.Pink;
						} else {
							colorArray[mirrorIndex] = VibrantColors.Brown;
						}
					}
				}
			}

			else {
				for (int index = 0; index < ColorArray.length; index++) {
					mirrorIndex = ((ColorArray.length - 1) - index);

					// For even lengths with the flag true, each element is compared with its
					// partner and copied when they are not too similar.
					if (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index], ColorArray[mirrorIndex]))) {
						colorArray[mirrorIndex] = ColorArray[index];
					} else {
						// Order: First, Second, Third, OxylBlue, NeonGreen, Brown, then Pink
						// untested. It is the same for both slots of a pair, so both get one color
						// when each side is judged similar.
						if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								FirstReplacementColor)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										FirstReplacementColor)))) {
							colorArray[mirrorIndex] = FirstReplacementColor;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								SecondReplacementColor)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										SecondReplacementColor)))) {
							colorArray[mirrorIndex] = SecondReplacementColor;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								ThirdReplacementColor)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										ThirdReplacementColor)))) {
							colorArray[mirrorIndex] = ThirdReplacementColor;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.OxylBlue)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.OxylBlue)))) {
							colorArray[mirrorIndex] = VibrantColors.OxylBlue;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.NeonGreen)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.NeonGreen)))) {
							colorArray[mirrorIndex] = VibrantColors.NeonGreen;
						} else if ((!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[mirrorIndex],
								VibrantColors.Brown)))
								&& (!(colorTooSimilar.ColorTooSimilarFunction(ColorArray[index],
										VibrantColors.Brown)))) {
							colorArray[mirrorIndex] = VibrantColors.Brown;
						} else {
							colorArray[mirrorIndex] = VibrantColors.Pink;
						}
					}
				}
			}
		}

		// Same object as the stored field.
		return colorArray;
	}
	
	/**
	 * Reports the stored array, so after new ColorArrayReverser(3) with no other calls this
	 * returns 3. After a ReverseArray call it equals that call's input length.
	 */
	public int Length() {
		return colorArray.length;
	}

	/**
	 * Stores the reference as given. It does not affect ReverseArray, which reads only its
	 * parameter and then overwrites this field.
	 */
	public void set(Color[] ColorArray) {
		colorArray = ColorArray;
	}

	/**
	 * Returns the stored reference rather than a copy, so writes to the returned array change what
	 * later get and Length calls see.
	 */
	public Color[] get() {
		return colorArray;
	}
}
