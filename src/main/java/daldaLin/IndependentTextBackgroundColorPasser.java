package daldaLin;

import javafx.scene.paint.Color;

/**
 * Chooses the color to hand back: the current color unchanged, or the current color combined with
 * the background or the text overlay color through one shared transparency slider.
 */
public class IndependentTextBackgroundColorPasser {
    

    //** OBJECTS **// 

    ///  TRANSPARENCY SLIDER  /////////////////////////////////////////////////////////////////////////////////////////////////////
    private TransparencySlider transparencySlider = new TransparencySlider(Color.BLACK); //* INTIALIZE TRANSPARENCY SLIDER *//
    ///  OF COLOR PASSER  ///
    public IndependentTextBackgroundColorPasser() {
        //* INSTANTIATION OF THE TRANSPARENCY SLIDER *//
        transparencySlider = new TransparencySlider(Color.BLACK);
    }
    ///  INDEPENDENT TEXT BACKGROUND COLOR PASSER  ///////////////////////////////////////////////////////////////////////////////
    public Color IndependentTextBackgroundColorPasserFunction(

        /** INPUT **/ 
        //* CURRENTCOLOR = PICTURE OR COLOR BEFORE COMBINING COLORS *//
        Color CurrentColor, 
        //* THE TEXT COLOR TO COMBINE INSTEAD OF THE CURRENT PICTURE *//
        Color TextColorToOverlay,
        //* THE BACKGROUND COLOR TO COMBINE INSTEAD OF THE CURRENT PICTURE *//
        Color BackgroundColorToOverlay,
        //* IF THE BACKGROUND COLOR WILL BE COMBINED INSTEAD OF A PICTURE OR COLOR *//
        boolean BackgroundColorOverlay,
        //* IF THE TEXT COLOR WILL BE COMBINED INSTEAD OF A PICTURE OR COLOR *//
        boolean TextColorOverlay,
        //* IF THE COLORS PASSED TO THE FUNCTION WERE SWITCHED *//
        boolean IndependentReversed) { 

            /* COLOR PASSER */
        //* FX COLOR TO STORE THE DECISION ABOUT WHAT TO PASS BACK TO THE ORIGIONAL FUNCTION *//
        Color PasserColor = CurrentColor;
        //* IF THE BACKGROUND COLOR WILL BE COMBINED WITH EITHER A PICTURE OR COLOR *//
        if ((BackgroundColorOverlay == true) && (IndependentReversed == false)) {
            //* COMBINES COLORS WITH TRANSPARENCY SLIDER *//
            transparencySlider.CombineColors(PasserColor, BackgroundColorToOverlay);
            //* PASSES THE FORMAL COMBINED COLOR TO THE FUNCTION *//
            PasserColor = transparencySlider.ToFXColor();    
        //* IF THE TEXT COLOR WILL BE COMBINED WITH EITHER A PICTURE OR COLOR *//    
        } else if ((TextColorOverlay == true) && (IndependentReversed == true)) {
            //* COMBINES COLORS WITH TRANSPARENCY SLIDER *//
            transparencySlider.CombineColors(PasserColor, TextColorToOverlay);
            //* PASSES THE FORMAL COMBINED COLOR TO THE FUNCTION *//
            PasserColor = transparencySlider.ToFXColor();            
        }
        // Background combining needs IndependentReversed false and text combining needs it true,
        // so a text overlay flag without reversal has no effect. With no matching branch,
        // CurrentColor comes back untouched.
        return PasserColor;
    }
}
