package daldaLin;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javafx.animation.PauseTransition;
import javafx.application.Platform;
import javafx.geometry.Rectangle2D;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.SnapshotParameters;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyCodeCombination;
import javafx.scene.input.KeyCombination;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.StackPane;
import javafx.scene.paint.Color;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.util.Duration;

import javax.imageio.ImageIO;

public class RainbowSetup {
    

    /**
     * Builds the stage, browser and image sets, then hands them all to the rainbow system. Every
     * wait below lets the FX application thread go on drawing and loading, and an interruption is
     * only logged before setup carries on.
     */
    static void Setup(Stage primaryStage, Parent primaryRoot) throws Exception, IOException {

        /* OBJECTS */
        
        System.out.println("Got To Setup");

        /** INPUT SELECTIONS **/    
        
        ///////////////////////////////////////////////////////////////////////////////////////////////////////////////
        //* FRATE DIVISOR : PASSED TO THE RAINBOW SYSTEM; 6 OR MORE ALSO ASKS FOR THE FILE TO SAVE TO *//

        double FRateDivisor = 6;

        //* IMAGE VIEW INDEX PASSED TO THE RAINBOW SYSTEM *//
        final int SynchronizedAnimationIndex = 3;

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    ///**PART 2 !!**  SCREEN/STAGE SETUP  ///

        primaryStage.setTitle("www.spectrum-studio.example");
        // A failed icon load does not throw here. The image is still added to the stage icons.
        Image IconImage = new Image("http://www.media-host.example/Pictures/PentagramRainbow.png");
        primaryStage.getIcons().add(IconImage);
    
     /* SCREEN ANIMATION RESOLUTION */
    
        //** PRIMARY SCREEN INITIALIZATION **//
        boolean PrimaryIsFullScreened = true;
        

        //* FILE STORING SELECTIONS *//
        javax.swing.JFileChooser JFileChooser = new javax.swing.JFileChooser();
    
        //////////////////////////////////////////////////////////////////////////////////////////////////////////////
        //* FILE STORING/SAVING SELECTION DIFFERENT RATE DIVISOR *//
        if (FRateDivisor >= 6) {
            // This preset name is what the save dialog opens on. The dialog only appears while
            // FRateDivisor is 6 or more.
            File FilePath = new File("C:\\TestVideo.mp4");
            JFileChooser.setSelectedFile(FilePath);
            // Null parent: the dialog is not tied to a window, and this call blocks until it is
            // closed.
            // The dialog is shown on the Swing event thread.
            final int option[] = new int[1];
            javax.swing.SwingUtilities.invokeAndWait(() -> option[0] = JFileChooser.showSaveDialog(null));
            if (option[0] == JFileChooser.APPROVE_OPTION) {
                // This local is only printed. The file passed to the rainbow system is read from
                // the chooser again at the call below.
                FilePath = JFileChooser.getSelectedFile();
            
                System.out.println (FilePath.getName());
                System.out.println (FilePath.getPath());
            } else {
                // Cancelled: there is no file to save to, so nothing is exported and the program
                // ends.
                Platform.exit();
                return;
            }
        }

        // Maximize and full screen are requested before the first show. Full screen is requested
        // again once the stage is sized.
        primaryStage.setMaximized(PrimaryIsFullScreened);

        primaryStage.setFullScreen(PrimaryIsFullScreened);
        primaryStage.show();

    
        //////////////////////////////////////////////////////////////////////////////////
            /* SLEEP NEEDED FOR LOADING PROPERLY*/

                //* 1 second *//
                try {
                    FXWait(1000);
                } catch(InterruptedException ex) {
                    System.out.println("Interrupted.");
                }
                //* SECOND SHOW OF THE STAGE *//
                primaryStage.show();

                //* READ BACK WHETHER THE STAGE IS FULL SCREEN *//
                PrimaryIsFullScreened = primaryStage.isFullScreen();

                //** PRIMARY SCREEN OBJECT
                Screen PrimaryScreen = Screen.getPrimary();
                // Visual bounds leave out the desktop task bars. Every size below is taken from
                // these bounds.
                Rectangle2D PrimaryBounds = PrimaryScreen.getVisualBounds();

                System.out.println(PrimaryBounds);

                //** FULL-SCREENED TOGGLE METHOD  **///////////////////////////////////////////////////////
                final KeyCodeCombination FullScreenedKeyCodeCombination = new KeyCodeCombination(KeyCode.ENTER, KeyCombination.ALT_DOWN);
        
                // The hint names the same Alt+Enter combination that is set as the exit key on the
                // next line.
                primaryStage.setFullScreenExitHint("Alt-Enter To Toggle Full-Screened Mode");
                primaryStage.setFullScreenExitKeyCombination(FullScreenedKeyCodeCombination);
            
                //** FULL SCREEN SETUP **///////////////////////////////////////////////// 
                primaryStage.setWidth(PrimaryBounds.getWidth());
                primaryStage.setHeight(PrimaryBounds.getHeight());

                // With min and max both equal to the current size, the stage keeps exactly the
                // visual bounds of the primary screen.
                primaryStage.setMaxWidth(PrimaryBounds.getWidth());
                primaryStage.setMaxHeight(PrimaryBounds.getHeight());

                primaryStage.setMinWidth(PrimaryBounds.getWidth());
                primaryStage.setMinHeight(PrimaryBounds.getHeight());

                primaryStage.setResizable(false);
            
            primaryStage.setFullScreen(true);

                //* 0.25 SECOND PAUSE TO INITIALIZE FULL SCREEN MODE
                try {
                    FXWait(250);
                } catch(InterruptedException ex) {
                    System.out.println("Interrupted.");
                }
                primaryStage.show();

            //** ALT-ENTER TOGGLES FULL SCREEN **//
            primaryStage.addEventHandler(KeyEvent.KEY_PRESSED, e -> {
                // Outside full screen this handler is the only thing that enters it again. Inside
                // full screen, Alt+Enter is also the exit combination.
                if (FullScreenedKeyCodeCombination.match(e)) {
                    primaryStage.setFullScreen(!primaryStage.isFullScreen());
                    }
            });
            
        //////////////////////////////////////////////////////////////////////////////////

/* OBJECTS */

        //** STACKPANES FOR "X-Y" - LOCATOR TAGS //////////////////////////////////////////////
        StackPane PrimaryStackPaneForBasis = new StackPane();
        StackPane PrimaryStackPaneForBackground = new StackPane();
        PrimaryStackPaneForBasis.setPrefSize(PrimaryBounds.getWidth(),PrimaryBounds.getHeight());
        PrimaryStackPaneForBackground.setPrefSize(PrimaryBounds.getWidth(),PrimaryBounds.getHeight());

        //** SCENE ON THE PRIMARY ROOT **////////////////////////////////////////////////
        Scene PrimaryScene = new Scene (primaryRoot);
        
        //** STATE REPRESENTING LABEL **////////////////////////////////////////////////
        Label StateLabel = new Label();
        
        System.out.println("Got To Browser Initialization");
        WebView Browser = new WebView();
        Browser.setPrefSize(PrimaryBounds.getWidth(),PrimaryBounds.getHeight());
        // resize applies the size at once, outside any layout pass. The preferred size only takes
        // effect once a parent lays the browser out.
        Browser.resize(PrimaryBounds.getWidth(), PrimaryBounds.getHeight());

        //* 1500 millisecond TIMING  *//
        try {
            FXWait(1500);
        } catch(InterruptedException ex) {
            System.out.println("Interrupted.");
        }

        final WebEngine WebEngine = Browser.getEngine();
                
                //* 750 millisecond WAIT  *//
                try {
                    FXWait(750);
                } catch(InterruptedException e) {
                    System.out.println("Interrupted.");
                }

                //* RELOAD *//
                WebEngine.reload();
                
                //* 450 millisecond WAIT  *//
                try {
                    FXWait(450);
            } catch(InterruptedException e) {
                    System.out.println("Interrupted.");
            }
                // The load is queued for the FX application thread, so it runs during the wait
                // after the reload below.
                Platform.runLater(() -> WebEngine.load("http://www.media-host.example/ProductionWOPentagram.html"));
                
                //* RELOAD *//
                WebEngine.reload();

                //* 858 millisecond TIMING  *//
                try {
                    FXWait(858);
                } catch(InterruptedException e) {
                    System.out.println("Interrupted.");
                }
                
                System.out.println("Got Past WebEngine Load");
            
        ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        Image FinalAlphaIndexingOfBasis[] = new Image [4];

            FinalAlphaIndexingOfBasis[0] = new Image("http://www.media-host.example/Pictures/BuddhismTemplateHD.png");

            FinalAlphaIndexingOfBasis[1] = new Image("http://www.media-host.example/Pictures/SciMagOrderMagiEliteFullHD.png");

            FinalAlphaIndexingOfBasis[2] = new Image("http://www.media-host.example/Pictures/FwaLogoBasisImage.png");

            FinalAlphaIndexingOfBasis[3] = new Image("http://www.media-host.example/Pictures/FwaUHDFlagLogoBasisImage.png");

        Image BasisBackgroundImage[] = new Image [4];

            BasisBackgroundImage[0] = new Image("http://www.media-host.example/Pictures/BuddhismTemplateHD.png");
    
            BasisBackgroundImage[1] = new Image("http://www.media-host.example/Pictures/SciMagOrderMagiEliteBasisBackgroundFullHD.png");
            
            BasisBackgroundImage[2] = new Image("http://www.media-host.example/Pictures/FwaLogoBasisBackground.png");
    
            BasisBackgroundImage[3] = new Image("http://www.media-host.example/Pictures/FwaUHDFlagLogoBasisBackground.png");

        SnapshotParameters Params = new SnapshotParameters();
        Params.setFill(Color.TRANSPARENT);
        Params.setViewport(new Rectangle2D(0, 0, PrimaryBounds.getWidth(), PrimaryBounds.getHeight() ));

        Image FirstBackupWorkAroundImage = new Image("http://www.media-host.example/Pictures/FwaUHDFlagLogoText.png");
        
        // Only paths are built here. Nothing checks that either file exists.
        File JavaScriptFile = new File("C:/Users/DemoUser/Desktop/Website/media-host.example/scrollContinuously444.js");

        File XSliderFile = new File("C:/Users/DemoUser/Desktop/Website/media-host.example/xSlider.dat");

///////////////*********************** PASSER TEST!**** **////////////       
        BufferedImage Bf = null;
        try{
            // A failed read is swallowed and leaves Bf null, so the print below shows true.
            Bf = ImageIO.read(new File("C:\\Dev\\SpectrumSoftware\\Pictures\\SciMagOrderMagiEliteFullHDGreenBacking.png"));
        }catch(IOException e){
        }

        System.out.println("bf = " + (Bf == null));
        
/////// WORKER ///////////////////////////////////////////////////////////////
        System.out.println("Got To Worker");
        try {                                                                   
            // Arguments are positional and must follow the rainbow system's parameter order. The
            // selected file is null if the save dialog was skipped and no file was ever set.
            RainbowSystem.System(primaryStage,                                          //PRIMARY STAGE

                                FinalAlphaIndexingOfBasis,                              //BASIS IMAGE PROCESSED FILES

                                BasisBackgroundImage,                                   //BASIS IMAGE-BACKGROUND IMAGE

                                WebEngine,                                              //PRIMARY WEBVIEW WEBENGINE

                                Browser,                                                //PRIMARY/ONLY WEPAGE BROWSRE

                                PrimaryStackPaneForBasis,                               //PRIMARY BASIS STACKPANE

                                PrimaryStackPaneForBackground,                          //PRIMARY BASIS-BACKGROUND STACKPANE

                                PrimaryScene,                                           //PRIMARY/ONLY SCENE

                                PrimaryScreen,                                          //PRIMARY/ONLY SCREEN

                                FRateDivisor,                                           //PATTERN CHANGING FRE/QUENCY

                                SynchronizedAnimationIndex,                             //IMAGE VIEW INDEX

                                StateLabel,                                             //STATE LABEL

                                JFileChooser.getSelectedFile(),                         //FILE DIRECTORY *AND NAME CONCATIONATION*

                                JavaScriptFile,                                         //JAVA SCRIPT FILE

                                XSliderFile,                                            //XSLIDER *FRAME FILE*

                                PrimaryIsFullScreened,                                  //PRIMARY SCREEN/STAGE

                                FirstBackupWorkAroundImage,                             //FIRST BACKUP TEXT

                                primaryRoot);                                           //PRIMARY/ONLY ROOT
        }
        //** CURRENTY ONLY CATCH FOR INDEX OUT OF SCOPE **//
        catch (IndexOutOfBoundsException e) {
            // Only index errors are caught and logged. Any other exception leaves Setup through
            // its throws clause.
            System.err.println("IndexOutOfBoundsException: " + e.getMessage());
        }
    }           
/////// WORKER - END /////////////////////////////////////////////////////////

    /**
     * Waits Millis milliseconds without holding the FX application thread: a nested event loop
     * goes on drawing and loading until a pause ends it.
     */
    static void FXWait(double Millis) throws InterruptedException {
        final Object WaitKey = new Object();
        PauseTransition Pause = new PauseTransition(Duration.millis(Millis));
        Pause.setOnFinished(e -> Platform.exitNestedEventLoop(WaitKey, null));
        Pause.play();
        Platform.enterNestedEventLoop(WaitKey);
    }
}
