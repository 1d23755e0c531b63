package daldaLin;

import javafx.scene.paint.Color;

/**
 * Maps a display mode name and the colour currently seen in the browser to the colour to show.
 * Three public fields record extra results for the caller to read after each call.
 */
public final class DisplayType
{
	/**
	 * Set by every call: true when the returned colour is final for this step and the caller
	 * should not blend or reverse further.
	 */
	public boolean returnImmediately;
	/**
	 * Carries the Reversed argument through, flipped only by the Magenta and grey branches, so the
	 * caller can change direction later.
	 */
	public boolean laterReversed;
	/**
	 * Stays 0.0 unless a grey branch sets it. It then holds an opacity or a green channel, so it
	 * lies in 0..1.
	 */
	public double textTransitionFactor;

	public DisplayType()
	{
		returnImmediately = false;
		laterReversed = false;
		textTransitionFactor = 0;
	}

	/**
	 * These values describe only the most recent DisplayTypeDeterminer call, because every call
	 * overwrites all three fields first.
	 */
	public boolean AccessLaterReversed() { return laterReversed; }
	public boolean AccessReturnImmediately() { return returnImmediately; }

	/**
	 * Single-basis overload. Returns the colour to display and sets the three result fields. Modes
	 * not listed here end in the invalid-case colour.
	 */
	public final Color DisplayTypeDeterminer(String TypeOfDisplay, Color BasisColor, Color BrowserColor, boolean Reversed)
	{
		//reset state for this call
		returnImmediately = false;
		// Resetting first stops a previous call's flags from leaking into branches that do not set
		// them, such as the invalid-case return.
		laterReversed = Reversed;
		textTransitionFactor = 0.0;
		// The == tests below compare with the interned literals, so a mode name built at run time
		// is interned first.
		TypeOfDisplay = TypeOfDisplay.intern();

		//Display Mode Toggling
		//Holy grad cow this is huge!!!
		//for list of trigger colors, see VibrantColors
		//SimplyBrowserShowing
		if(TypeOfDisplay == "SimplyBrowserShowing")
		{
			// The browser colour passes through unchanged whatever it is.
			returnImmediately = true;
			return BrowserColor;
		}
		//FullDisplay
		else if(TypeOfDisplay == "FullDisplay")
		{
			//for return to basis state from background
			//Magenta
			if(BrowserColor.getOpacity() == VibrantColors.Magenta.getOpacity() && BrowserColor.getRed() == VibrantColors.Magenta.getRed() &&
					BrowserColor.getGreen() == VibrantColors.Magenta.getGreen() && BrowserColor.getBlue() == VibrantColors.Magenta.getBlue())
			{
				// Magenta must be tested before the broader "visible and not white" test below, or
				// that test would catch it first.
				returnImmediately = false;
				// Magenta flips the direction, so the next transition runs the other way.
				laterReversed = !Reversed;
				return BasisColor;
			}
			//program stop
			//OxyBlue0FF
			else if(BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.getOpacity() && BrowserColor.getRed() == VibrantColors.OxylBlue0FF.getRed() &&
					BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.getGreen() && BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.getBlue())
			{
				// The trigger colour itself is returned with returnImmediately set, so the caller
				// sees the same colour it sent.
				returnImmediately = true;
				return VibrantColors.OxylBlue0FF;
			}
			//basis from background and text display only, from background
			//Not white and opaque
			else if(BrowserColor.getOpacity() > 0.01 && (BrowserColor.getRed() != VibrantColors.White.getRed() ||
					BrowserColor.getGreen() != VibrantColors.White.getGreen() || BrowserColor.getBlue() != VibrantColors.White.getBlue()))
			{
				// Colours are matched channel by channel with exact double equality. The White
				// test ignores opacity, so a translucent white does not stop here.
				returnImmediately = true;
				//gets out of case, and dependent on transparency, moves from one state to another
				return BrowserColor;
			}
			//basis with text occasionally, from background
			//Variations of Grey
			else if(BrowserColor.getOpacity() > 0.01 && BrowserColor.getOpacity() < 0.99 && BrowserColor.getRed() > BrowserColor.getBlue() - 0.01
					&& BrowserColor.getRed() < BrowserColor.getBlue() + 0.01 && (BrowserColor.getGreen() < BrowserColor.getRed() - 0.01
							|| BrowserColor.getGreen() > BrowserColor.getRed() + 0.01) || BrowserColor.getGreen() < 0.99 && BrowserColor.getGreen() > 0.01
							&& BrowserColor.getRed() > BrowserColor.getBlue() - 0.01 && BrowserColor.getRed() < BrowserColor.getBlue() + 0.01)
			{
				// The grey test parses as (translucent and red within 0.01 of blue and green more
				// than 0.01 from red) or (green strictly between 0.01 and 0.99 and red within 0.01
				// of blue), because && binds tighter than ||.
				returnImmediately = false;
				laterReversed = !Reversed;

				// A translucent colour drives the text blend by its opacity, and an opaque one by
				// its green channel. Colour(0.5, 0.8, 0.5, 0.4) gives 0.4, and Colour(0.5, 0.8,
				// 0.5, 1.0) gives 0.8.
				if(BrowserColor.getOpacity() < 0.99)
				{
					textTransitionFactor = BrowserColor.getOpacity();
				}
				else
				{
					textTransitionFactor = BrowserColor.getGreen();
				}

				return BasisColor;
			}
			//hopefully catches all 'in between case'
			else
			{
				// Any colour not caught above keeps the current direction and shows the basis
				// colour.
				returnImmediately = false;
				laterReversed = Reversed;
				return BasisColor;
			}
		}
		//FullDisplayBasisBackround or TextDisplay modes with a trigger color
		else if((TypeOfDisplay == "FullDisplayBasisBackround" || TypeOfDisplay == "TextDisplayAndBrowser" || TypeOfDisplay == "TextDisplayAndBrowserBlackShowingBackground" 
					|| TypeOfDisplay == "TextDisplayOnly" || TypeOfDisplay == "TextDisplayOnlyWhiteShowingBackground") &&
					((BrowserColor.getOpacity() == VibrantColors.Magenta.getOpacity() && BrowserColor.getRed() == VibrantColors.Magenta.getRed() &&
					BrowserColor.getGreen() == VibrantColors.Magenta.getGreen() && BrowserColor.getBlue() == VibrantColors.Magenta.getBlue()) ||
					(BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.getOpacity() && BrowserColor.getRed() == VibrantColors.OxylBlue0FF.getRed() &&
					BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.getGreen() && BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.getBlue())))
		{
			//return to basis state from background
			//Magenta
			if(BrowserColor.getOpacity() == VibrantColors.Magenta.getOpacity() && BrowserColor.getRed() == VibrantColors.Magenta.getRed() &&
					BrowserColor.getGreen() == VibrantColors.Magenta.getGreen() && BrowserColor.getBlue() == VibrantColors.Magenta.getBlue())
			{
				// Unlike the basis-text modes further down, these modes answer Magenta with the
				// basis colour instead of returning Magenta.
				returnImmediately = false;
				laterReversed = !Reversed;
				return BasisColor;
			}
			//program stop OxyBlue0FF
			else if(BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.getOpacity() && BrowserColor.getRed() == VibrantColors.OxylBlue0FF.getRed() &&
					BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.getGreen() && BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.getBlue())
			{
				returnImmediately = true;
				return VibrantColors.OxylBlue0FF;
			}
			//basis with text occasionally, from background
			//Variations of Grey basis case
			else if(BrowserColor.getOpacity() > 0.0 && BrowserColor.getOpacity() < 1.0 && BrowserColor.getRed() > BrowserColor.getBlue() - 0.01
					&& BrowserColor.getRed() < BrowserColor.getBlue() + 0.01 && (BrowserColor.getGreen() < BrowserColor.getRed() - 0.01
					|| BrowserColor.getGreen() > BrowserColor.getRed() + 0.01) || BrowserColor.getGreen() < 0.99 && BrowserColor.getGreen() > 0.01
					&& BrowserColor.getRed() > BrowserColor.getBlue() - 0.01 && BrowserColor.getRed() < BrowserColor.getBlue() + 0.01)
			{
				returnImmediately = false;
				laterReversed = !Reversed;

				if(BrowserColor.getOpacity() < 0.99)
				{
					textTransitionFactor = BrowserColor.getOpacity();
				}
				else
				{
					textTransitionFactor = BrowserColor.getGreen();
				}

				return BasisColor;
			}
		}
		else if(TypeOfDisplay == "FullDisplayNoTextShownAtAll")
		{
			// This mode ignores the browser colour entirely.
			returnImmediately = false;
			laterReversed = Reversed;
			return BasisColor;
		}
		//basis with text reversed, from background
		else if(TypeOfDisplay == "FullDisplayBasisBackround")
		{
			// This branch is reached only when the browser colour is neither Magenta nor
			// OxylBlue0FF, because those are taken by the branch above.
			returnImmediately = true;
			return BasisColor;
		}	
		//basis with text reversed, from background
		else if((TypeOfDisplay == "TextDisplayAndBrowser" || TypeOfDisplay == "TextDisplayAndBrowserBlackShowingBackground") && BrowserColor.getOpacity() > 0 && 
				(BrowserColor.getRed() != VibrantColors.White.getRed() || BrowserColor.getGreen() != VibrantColors.White.getGreen() || 
				BrowserColor.getBlue() != VibrantColors.White.getBlue()) && (BrowserColor.getRed() != VibrantColors.Black.getRed() || 
				BrowserColor.getGreen() != VibrantColors.Black.getGreen() || BrowserColor.getBlue() != VibrantColors.Black.getBlue()))
		{
			// This must stay ahead of the generic text branch. A visible colour that is neither
			// white nor black passes through here; white, black or fully transparent falls through
			// to the fixed text background.
			returnImmediately = true;
			//gets out of case, and dependent on transparency, moves from one state to another
			return BrowserColor;
		}
		//only Text Display
		else if(TypeOfDisplay == "TextDisplayOnly" || TypeOfDisplay == "TextDisplayOnlyWhiteShowingBackground" || 
				TypeOfDisplay == "TextDisplayAndBrowser" || TypeOfDisplay == "TextDisplayAndBrowserBlackShowingBackground" ||
				TypeOfDisplay == "BlackScreen")
		{
			returnImmediately = true;

			// TextDisplayAndBrowser and TextDisplayOnlyWhiteShowingBackground give white.
			// TextDisplayOnly, the Black variant and BlackScreen give black.
			if(TypeOfDisplay == "TextDisplayAndBrowser" || TypeOfDisplay == "TextDisplayOnlyWhiteShowingBackground")
			{
				return VibrantColors.White;
			}

			return VibrantColors.Black;
		}
		else if(TypeOfDisplay == "NoDisplay")
		{
			returnImmediately = true;
			// Fully transparent output, final for this step.
			return Color.TRANSPARENT;
		}
		else if((TypeOfDisplay == "FullDisplayBasisText" || TypeOfDisplay == "FullDisplayBasisOnly" ||
				TypeOfDisplay == "BasisTextDisplayOnly" || TypeOfDisplay == "BasisTextDisplayOnWhite" ||
				TypeOfDisplay == "BasisTextDisplayOnBlack") && (BrowserColor.getOpacity() == VibrantColors.Magenta.getOpacity()
				&& BrowserColor.getRed() == VibrantColors.Magenta.getRed() &&
				BrowserColor.getGreen() == VibrantColors.Magenta.getGreen() && 
				BrowserColor.getBlue() == VibrantColors.Magenta.getBlue() || 
				(BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.getOpacity() && 
				BrowserColor.getRed() == VibrantColors.OxylBlue0FF.getRed() && 
				BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.getGreen() && 
				BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.getBlue())))
		{
			//return to basis state from background
			//Magenta
			if(BrowserColor.getOpacity() == VibrantColors.Magenta.getOpacity() && BrowserColor.getRed() == VibrantColors.Magenta.getRed() &&
					BrowserColor.getGreen() == VibrantColors.Magenta.getGreen() && 
					BrowserColor.getBlue() == VibrantColors.Magenta.getBlue())
			{
				// The basis-text modes are handled only while the browser shows a trigger colour.
				// Any other colour in these modes ends at the invalid-case return.
				returnImmediately = true;
				return  VibrantColors.Magenta;
			}
			//program stop OxyBlue0FF
			else if(BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.getOpacity() && 
					BrowserColor.getRed() == VibrantColors.OxylBlue0FF.getRed() && 
					BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.getGreen() && 
					BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.getBlue())
			{
				returnImmediately = true;
				return VibrantColors.OxylBlue0FF;
			}
			//basis with text occasionally, from background
			//Variations of Grey basis case
			else if((BrowserColor.getOpacity() > 0.0 && BrowserColor.getOpacity() < 1) && (BrowserColor.getRed() > BrowserColor.getBlue() - 0.01
					&& BrowserColor.getRed() < BrowserColor.getBlue() + 0.01) && 
					(BrowserColor.getGreen() < BrowserColor.getRed() - 0.01
					|| BrowserColor.getGreen() > BrowserColor.getRed() + 0.01) || 
							(BrowserColor.getGreen() < 0.99 && BrowserColor.getGreen() > 0.01) && 
							(BrowserColor.getRed() > BrowserColor.getBlue() - 0.01 && BrowserColor.getRed() < BrowserColor.getBlue() + 0.01))
			{
				// A grey input is passed through as-is here, with no transition factor set.
				returnImmediately = true;
				return BrowserColor;
			}
			//reimposed basis from background
			else if(TypeOfDisplay == "FullDisplayBasisText")
			{
				returnImmediately = false;
				laterReversed = Reversed;

				//BasisColor is background in this case, showing events in text
				return BasisColor;
			}
			//Black or White
			else if(TypeOfDisplay == "BasisTextDisplayOnBlack")
			{
				returnImmediately = true;
				return VibrantColors.Black;
			}
			else if(TypeOfDisplay == "BasisTextDisplayOnWhite")
			{
				returnImmediately = true;
				return VibrantColors.White;
			}
			else if(TypeOfDisplay == "BasisTextDisplayOnly")
			{
				returnImmediately = true;
				return Color.TRANSPARENT;
			}
			//FullDisplay
			else if(TypeOfDisplay == "FullDisplayBasisOnly" || TypeOfDisplay == "BasisBackroundDisplayOnly")
			{
				returnImmediately = true;

				//BasisColor is background in this case, showing events in text
				return BasisColor;
			}
		}
		//Invalid case
		returnImmediately = false;
		// Fallback for unknown modes and unmatched combinations. returnImmediately is false, and
		// laterReversed keeps the Reversed value set at the start.
		return VibrantColors.ShitBrown;
	}

	/**
	 * Overload with a separate BackgroundBasisColor. It is returned by the BackgroundToBasis
	 * modes, and in FullDisplay modes when Magenta is seen. Otherwise it follows the single-basis
	 * version.
	 */
	public final Color DisplayTypeDeterminer(String TypeOfDisplay, Color BasisColor, Color BackgroundBasisColor, Color BrowserColor, boolean Reversed)
	{
		//reset state for this call
		returnImmediately = false;
		// Same reset as the other overload, so branches that return without setting a field leave
		// its default.
		laterReversed = Reversed;
		textTransitionFactor = 0.0;
		// Interned as in the other overload.
		TypeOfDisplay = TypeOfDisplay.intern();

		//Display Mode Toggling
		//Holy grad cow this is huge!!!
		//for list of trigger colors, see VibrantColors
		//SimplyBrowserShowing
		if(TypeOfDisplay == "SimplyBrowserShowing")
		{
			returnImmediately = true;
			return BrowserColor;
		}
		//FullDisplay or BackgroundToBasisFullDisplay
		else if(TypeOfDisplay == "FullDisplay" || TypeOfDisplay == "BackgroundToBasisFullDisplay")
		{
			//for return to basis state from background
			//Magenta
			if(BrowserColor.getOpacity() == VibrantColors.Magenta.getOpacity() && BrowserColor.getRed() == VibrantColors.Magenta.getRed() &&
					BrowserColor.getGreen() == VibrantColors.Magenta.getGreen() && BrowserColor.getBlue() == VibrantColors.Magenta.getBlue())
			{
				// Order matters here too: the trigger checks must precede the "visible and not
				// white" test.
				returnImmediately = false;
				laterReversed = !Reversed;
				// Here Magenta returns the background basis colour for both FullDisplay and
				// BackgroundToBasisFullDisplay.
				return BackgroundBasisColor;
			}
			//program stop
			//OxyBlue0FF
			else if(BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.getOpacity() && BrowserColor.getRed() == VibrantColors.OxylBlue0FF.getRed() &&
					BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.getGreen() && BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.getBlue())
			{
				returnImmediately = true;
				return VibrantColors.OxylBlue0FF;
			}
			//basis from background and text display only, from background
			//Not white and opaque
			else if(BrowserColor.getOpacity() > 0.01 && (BrowserColor.getRed() != VibrantColors.White.getRed() ||
					BrowserColor.getGreen() != VibrantColors.White.getGreen() || BrowserColor.getBlue() != VibrantColors.White.getBlue()))
			{
				// Any visible colour that is not pure white leaves the method at this point.
				returnImmediately = true;
				//gets out of case, and dependent on transparency, moves from one state to another
				return BrowserColor;
			}
			//basis with text occasionally, from background
			//Variations of Grey
			else if(BrowserColor.getOpacity() > 0.01 && BrowserColor.getOpacity() < 0.99 && BrowserColor.getRed() > BrowserColor.getBlue() - 0.01
					&& BrowserColor.getRed() < BrowserColor.getBlue() + 0.01 && (BrowserColor.getGreen() < BrowserColor.getRed() - 0.01
					|| BrowserColor.getGreen() > BrowserColor.getRed() + 0.01) || BrowserColor.getGreen() < 0.99 && BrowserColor.getGreen() > 0.01
					&& BrowserColor.getRed() > BrowserColor.getBlue() - 0.01 && BrowserColor.getRed() < BrowserColor.getBlue() + 0.01)
			{
				returnImmediately = false;
				laterReversed = !Reversed;

				// Same derivation as in the other overload: opacity when below 0.99, otherwise
				// green. Opacity 0.3 gives 0.3, and an opaque colour with green 0.6 gives 0.6.
				if(BrowserColor.getOpacity() < 0.99)
				{
					textTransitionFactor = BrowserColor.getOpacity();
				}
				else
				{
					textTransitionFactor = BrowserColor.getGreen();
				}

				return BasisColor;
			}
			//hopefully catches all 'in between case'
			else
			{
				laterReversed = Reversed;
				returnImmediately = false;

				// Only the fallback tells the two modes apart: FullDisplay shows BasisColor, and
				// BackgroundToBasisFullDisplay shows BackgroundBasisColor.
				if(TypeOfDisplay == "FullDisplay")
				{
					return BasisColor;
				}

				return BackgroundBasisColor;
			}
		}
		else if(TypeOfDisplay == "FullDisplayNoTextShownAtAll")
		{
			returnImmediately = false;
			laterReversed = Reversed;
			return BasisColor;
		}
		else if(TypeOfDisplay == "FullDisplayBackgroundToBasisNoTextShownAtAll")
		{
			// Like FullDisplayNoTextShownAtAll, but it shows the background basis colour.
			returnImmediately = false;
			laterReversed = Reversed;
			return BackgroundBasisColor;
		}
		//Basis background or TextDisplay modes with a trigger color
		else if((TypeOfDisplay == "FullDisplayBasisBackround" || TypeOfDisplay == "FullDisplayBackroundToBasis" ||
				TypeOfDisplay == "FullDisplayBackroundToBasisOnly" || TypeOfDisplay == "TextDisplayAndBrowser" ||
				TypeOfDisplay == "TextDisplayAndBrowserBlackShowingBackground" || TypeOfDisplay == "TextDisplayOnly" ||
				TypeOfDisplay == "TextDisplayOnlyWhiteShowingBackground")
				&& (BrowserColor.getOpacity() == VibrantColors.Magenta.getOpacity() && 
				BrowserColor.getRed() == VibrantColors.Magenta.getRed() &&
				BrowserColor.getGreen() == VibrantColors.Magenta.getGreen() && 
				BrowserColor.getBlue() == VibrantColors.Magenta.getBlue() || 
				(BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.getOpacity() && 
				BrowserColor.getRed() == VibrantColors.OxylBlue0FF.getRed() && 
				BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.getGreen() && 
				BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.getBlue())))
		{
			//for return to basis state from background
			//Magenta
			if(BrowserColor.getOpacity() == VibrantColors.Magenta.getOpacity() && BrowserColor.getRed() == VibrantColors.Magenta.getRed() &&
					BrowserColor.getGreen() == VibrantColors.Magenta.getGreen() && BrowserColor.getBlue() == VibrantColors.Magenta.getBlue())
			{
				returnImmediately = false;
				laterReversed = !Reversed;

				// Only FullDisplayBackroundToBasis returns the background basis colour on Magenta.
				// The other modes in this group return BasisColor.
				if(TypeOfDisplay == "FullDisplayBackroundToBasis")
				{
					return BackgroundBasisColor;
				}

				return BasisColor;
			}
			//program stop
			//OxyBlue0FF
			else if(BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.getOpacity() && BrowserColor.getRed() == VibrantColors.OxylBlue0FF.getRed() &&
					BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.getGreen() && BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.getBlue())
			{
				returnImmediately = true;
				return VibrantColors.OxylBlue0FF;
			}
			//Variations of Grey
			//basis with text occasionally, from background
			else if(BrowserColor.getOpacity() > 0.0 && BrowserColor.getOpacity() < 1.0 && BrowserColor.getRed() > BrowserColor.getBlue() - 0.01
					&& BrowserColor.getRed() < BrowserColor.getBlue() + 0.01 && (BrowserColor.getGreen() < BrowserColor.getRed() - 0.01
					|| BrowserColor.getGreen() > BrowserColor.getRed() + 0.01) || BrowserColor.getGreen() < 0.99 && BrowserColor.getGreen() > 0.01
					&& BrowserColor.getRed() > BrowserColor.getBlue() - 0.01 && BrowserColor.getRed() < BrowserColor.getBlue() + 0.01)
			{
				returnImmediately = false;
				laterReversed = !Reversed;

				if(BrowserColor.getOpacity() < 0.99)
				{
					textTransitionFactor = BrowserColor.getOpacity();
				}
				else
				{
					textTransitionFactor = BrowserColor.getGreen();
				}

				return BasisColor;
			}
		}
			else if(TypeOfDisplay == "FullDisplayBasisBackround")
			{
				// Reached only when the browser colour is neither Magenta nor OxylBlue0FF, because those
				// are taken by the branch above.
				returnImmediately = true;
				return BasisColor;
			}
			else if(TypeOfDisplay == "FullDisplayBackroundToBasisOnly")
			{
				returnImmediately = true;
				return BackgroundBasisColor;
			}
			//basis with text reversed, from background
			else if((TypeOfDisplay == "TextDisplayAndBrowser" || TypeOfDisplay == "TextDisplayAndBrowserBlackShowingBackground") && BrowserColor.getOpacity() > 0 && 
					(BrowserColor.getRed() != VibrantColors.White.getRed() || BrowserColor.getGreen() != VibrantColors.White.getGreen() || 
					BrowserColor.getBlue() != VibrantColors.White.getBlue()) && (BrowserColor.getRed() != VibrantColors.Black.getRed() || 
					BrowserColor.getGreen() != VibrantColors.Black.getGreen() || BrowserColor.getBlue() != VibrantColors.Black.getBlue()))
			{
				returnImmediately = true;
				//gets out of case, and dependent on transparency, moves from one state to another
				return BrowserColor;
			}
			//only Text Display
			else if(TypeOfDisplay == "TextDisplayOnly" || TypeOfDisplay == "TextDisplayOnlyWhiteShowingBackground" || 
					TypeOfDisplay == "TextDisplayAndBrowser" || TypeOfDisplay == "TextDisplayAndBrowserBlackShowingBackground"
					|| TypeOfDisplay == "BlackScreen")
			{
				returnImmediately = true;

				// White for TextDisplayAndBrowser and TextDisplayOnlyWhiteShowingBackground, black
				// for the other text modes.
				if(TypeOfDisplay == "TextDisplayAndBrowser" || TypeOfDisplay == "TextDisplayOnlyWhiteShowingBackground")
				{
					return VibrantColors.White;
				}

				return VibrantColors.Black;
			}
			//Returns Transparent
			else if(TypeOfDisplay == "NoDisplay")
			{
				returnImmediately = true;
				return Color.TRANSPARENT;
			}
			else if((TypeOfDisplay == "FullDisplayBasisText" || TypeOfDisplay == "FullDisplayBasisOnly" ||
					TypeOfDisplay == "BackgroundToBasisFullDisplayBasisText" || TypeOfDisplay == "BasisTextDisplayOnly" ||
					TypeOfDisplay == "BasisTextDisplayOnWhite" || TypeOfDisplay == "BasisTextDisplayOnBlack")
					&& (BrowserColor.getOpacity() == VibrantColors.Magenta.getOpacity() && 
					BrowserColor.getRed() == VibrantColors.Magenta.getRed() &&
					BrowserColor.getGreen() == VibrantColors.Magenta.getGreen() && 
					BrowserColor.getBlue() == VibrantColors.Magenta.getBlue() || 
					(BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.getOpacity() && 
					BrowserColor.getRed() == VibrantColors.OxylBlue0FF.getRed() && 
					BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.getGreen() && 
					BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.getBlue())))
			{
				//return to basis state from background
				//Magenta
				if(BrowserColor.getOpacity() == VibrantColors.Magenta.getOpacity() && BrowserColor.getRed() == VibrantColors.Magenta.getRed() &&
						BrowserColor.getGreen() == VibrantColors.Magenta.getGreen() && BrowserColor.getBlue() == VibrantColors.Magenta.getBlue())
				{
					// In basis-text modes Magenta is returned itself, as a final colour, instead
					// of starting a transition.
					returnImmediately = true;
					return VibrantColors.Magenta;
				}
				//program stop OxyBlue0FF
				else if(BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.getOpacity() && BrowserColor.getRed() == VibrantColors.OxylBlue0FF.getRed() &&
						BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.getGreen() && BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.getBlue())
				{
					returnImmediately = true;
					return VibrantColors.OxylBlue0FF;
				}
				//basis with text occasionally, from background
				//Variations of Grey basis case
				else if((BrowserColor.getOpacity() > 0.0 && BrowserColor.getOpacity() < 1) && (BrowserColor.getRed() > BrowserColor.getBlue() - 0.01
						&& BrowserColor.getRed() < BrowserColor.getBlue() + 0.01) && 
						(BrowserColor.getGreen() < BrowserColor.getRed() - 0.01 || BrowserColor.getGreen() > BrowserColor.getRed() + 0.01) 
						|| (BrowserColor.getGreen() < 0.99 && BrowserColor.getGreen() > 0.01) && 
						(BrowserColor.getRed() > BrowserColor.getBlue() - 0.01 && BrowserColor.getRed() < BrowserColor.getBlue() + 0.01))
				{
					returnImmediately = true;
					return BrowserColor;
				}
				//reimposed basis and BasisColor is background
				else if(TypeOfDisplay == "FullDisplayBasisText")
				{
					returnImmediately = false;
					laterReversed = Reversed;

					//BasisColor is background in this case, showing events in text
					return BasisColor;
				}
				//Black or White
				else if(TypeOfDisplay == "BasisTextDisplayOnBlack")
				{
					returnImmediately = true;
					return VibrantColors.Black;
				}
				else if(TypeOfDisplay == "BasisTextDisplayOnWhite")
				{
					returnImmediately = true;
					return VibrantColors.White;
				}
				else if(TypeOfDisplay == "BasisTextDisplayOnly")
				{
					returnImmediately = true;
					return Color.TRANSPARENT;
				}
				//BasisColor is background in this case, showing events in text
				else if(TypeOfDisplay == "FullDisplayBasisOnly" || TypeOfDisplay == "BasisBackroundDisplayOnly")
				{
					returnImmediately = true;
					return BasisColor;
				}
				else if(TypeOfDisplay == "BackgroundToBasisFullDisplayBasisText" || TypeOfDisplay == "BackroundToBasisOnly")
				{
					// The background-to-basis variants return BackgroundBasisColor where the plain
					// basis modes return BasisColor.
					returnImmediately = true;
					return BackgroundBasisColor;
				}
			}
		//Invalid case
		returnImmediately = false;
		// Reached by any mode and colour combination that no branch above returned for.
		return VibrantColors.ShitBrown;
	}

}
