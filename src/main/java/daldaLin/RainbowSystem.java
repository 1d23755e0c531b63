/*
 * Prepares everything a RainbowVideo needs from the stage, pictures, browser and screen it is
 * given, then starts that video. The browser is snapshotted once at the start, so the video begins
 * from the page as it is shown at the moment of the call. Each of the two frame buffers is sized
 * to the screen's visual bounds. The reader and writer arrays are passed empty, so whatever fills
 * them is left to the video.
 */
package daldaLin;

import java.io.File;

import javafx.geometry.Rectangle2D;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.SnapshotParameters;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.image.PixelReader;
import javafx.scene.image.PixelWriter;
import javafx.scene.image.WritableImage;
import javafx.scene.layout.StackPane;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Screen;
import javafx.stage.Stage;

/**
 * Builds the views, readers, writers and buffers that the video takes from what Setup hands on,
 * then runs the video.
 */
public class RainbowSystem {

    /**
     * BasisImage and BackgroundBasisImage must each hold at least four pictures, and
     * SynchronizedAnimationIndex must be a valid index into BackgroundBasisImage, because the
     * picture at that index sets the width and height passed on. BackupWorkAroundImage must not be
     * null, since its pixel reader is taken here.
     */
    static void System(Stage PrimaryStage, Image BasisImage[], Image BackgroundBasisImage[], WebEngine BrowserEngine, WebView Browser,
                       StackPane StackPaneForBasis, StackPane StackPaneForBackground, Scene PrimaryScene, Screen PrimaryScreen,
                       double FRateDivisor, int SynchronizedAnimationIndex, Label StateLabel, File VideoFile, File JavaScriptFile,
                       File XSliderFile, boolean IsFullScreened, Image BackupWorkAroundImage, Parent PrimaryRoot) {

        //* THE BROWSER AS IT IS SHOWN NOW *//
        Image CurrentBrowserImage = Browser.snapshot(new SnapshotParameters(), null);

        //* ONE VIEW FOR EACH BASIS AND EACH BACKGROUND PICTURE *//
        ImageView BasisImageView[] = new ImageView[4];
        ImageView BackgroundBasisImageView[] = new ImageView[4];
        // Exactly four views are built whatever the arrays' lengths: a shorter array throws, and
        // pictures past the fourth get no view.
        for (int i = 0; i < 4; i++) {
            BasisImageView[i] = new ImageView(BasisImage[i]);
            BackgroundBasisImageView[i] = new ImageView(BackgroundBasisImage[i]);
        }

        //* FRAME AND BROWSER BUFFERS OF THE SCREEN'S VISUAL SIZE *//
        Rectangle2D Bounds = PrimaryScreen.getVisualBounds();
        // The casts truncate, so visual bounds 1919.5 wide give a buffer 1919 pixels wide.
        WritableImage BufferPictureForWritableImage = new WritableImage((int) Bounds.getWidth(), (int) Bounds.getHeight());
        WritableImage BufferPictureForBrowser = new WritableImage((int) Bounds.getWidth(), (int) Bounds.getHeight());

        // The same WritableImage is passed twice, so those two buffer arguments share one set of
        // pixels. The new PixelReader and PixelWriter arrays start with only null entries.
        // videoRunner is called on the new object at once, and no reference to it is kept here.
        new RainbowVideo(PrimaryStage, BasisImage, BackgroundBasisImage, CurrentBrowserImage, BackupWorkAroundImage,
                         BrowserEngine, Browser, StackPaneForBasis, StackPaneForBackground, PrimaryScene, PrimaryScreen, StateLabel,
                         VideoFile, JavaScriptFile, XSliderFile, null,
                         BufferPictureForWritableImage, BufferPictureForWritableImage, BufferPictureForBrowser,
                         CurrentBrowserImage.getPixelReader(), BackupWorkAroundImage.getPixelReader(),
                         new PixelReader[4], new PixelReader[4], new PixelWriter[1],
                         new ImageView(CurrentBrowserImage), new ImageView(), new ImageView(BackupWorkAroundImage),
                         BasisImageView, BackgroundBasisImageView, IsFullScreened,
                         FRateDivisor, SynchronizedAnimationIndex, 0, 1730,
                         BackgroundBasisImage[SynchronizedAnimationIndex].getWidth(), BackgroundBasisImage[SynchronizedAnimationIndex].getHeight(),
                         2, PrimaryRoot).videoRunner();
    }
}
