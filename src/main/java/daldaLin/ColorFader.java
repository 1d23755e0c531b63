/*
 * Samples colours from a two-colour gradient by drawing it on an offscreen 1152×400 canvas, taking
 * a snapshot and reading one pixel. It also wraps colour and opacity values into range.
 * ColorFaderFunction reuses the same canvas, buffer image and stage on every call, so calls share
 * that state. Because the Stage field is created with the object, construction and calls must run
 * on the JavaFX application thread. Each call briefly shows the stage and leaves the sampled
 * colour in fxColor.
 */
package daldaLin;

import javafx.animation.PauseTransition;
import javafx.geometry.Rectangle2D;
import javafx.scene.Group;
import javafx.scene.Scene;
import javafx.scene.SnapshotParameters;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.image.WritableImage;
import javafx.scene.layout.StackPane;
import javafx.scene.paint.Color;
import javafx.scene.paint.CycleMethod;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Stop;
import javafx.stage.Stage;
import javafx.util.Duration;

public final class ColorFader {
	public Color fxColor = Color.BLACK;
	Stage pixelStage = new Stage();
	Group pixelRoot = new Group();
	SnapshotParameters pixelSnapshotParameters = new SnapshotParameters();
	/**
	 * The viewport, buffer image and canvas share the 1152×400 size, so the snapshot covers the
	 * whole canvas and pixel x 0–1151 spans the gradient from start to end.
	 */
	Rectangle2D pixelRectangle2D = new Rectangle2D(0d,  0d,  1152d,  400d);
	WritableImage bufferPicture = new WritableImage(1152, 400);
	Canvas pixelCanvas = new Canvas(1152d, 400d);
	GraphicsContext graphicsContext = pixelCanvas.getGraphicsContext2D();
	StackPane pixelPane = new StackPane();
	ImageView pixelImageView = new ImageView();
	Image pixelImage;
	public double colorBeingChecked = 0d;
	public double opacityBeingChecked = 1d;
	
	
	public ColorFader(){
		fxColor = Color.rgb(0, 0, 0, 1d);
	}
	
	public ColorFader(Color FXColor){
		fxColor = FXColor;
	}
	
	public Object ColorFaderFunction(final double ColorInterval, final double Loc, final Color ColorBefore, final Color ColorAfter){
		pixelSnapshotParameters.setFill(Color.TRANSPARENT);
		pixelSnapshotParameters.setViewport(pixelRectangle2D);
		// Proportional coordinates run the gradient from the left edge to the right edge of the
		// drawn shape; REPEAT only matters outside that span.
		LinearGradient pixelVaryation = new LinearGradient(0d, 0d, 1d, 0d, true, CycleMethod.REPEAT, new Stop[] {new Stop(0d, ColorBefore), new Stop(1d, ColorAfter)});
		// A 400-wide line along y = 200 fills the whole canvas height, so row 200, which is read
		// below, is painted.
		graphicsContext.setLineWidth(400d);
		graphicsContext.setStroke(pixelVaryation);
		graphicsContext.clearRect(0d, 0d, 1152d, 400d);
		graphicsContext.beginPath();
		graphicsContext.moveTo(0d, 200d);
		graphicsContext.lineTo(1152d, 200d);
		graphicsContext.stroke();
		pixelRoot.getChildren().setAll(pixelCanvas);
		// The scene is created on the first call only; later calls reuse it, with the canvas reset
		// as the root's sole child.
		if(pixelStage.getScene() == null){
			pixelStage.setScene(new Scene(pixelRoot));
		}
		// Writes into the reused bufferPicture, so the image is the same object on every call and
		// the next call overwrites it.
		pixelImage = pixelCanvas.snapshot(pixelSnapshotParameters, bufferPicture);
		pixelImageView.setImage(pixelImage);
		pixelPane.getChildren().setAll(pixelImageView);
		// The gradient's colour at Loc / ColorInterval of the way across, repeating beyond the
		// interval.
		fxColor = pixelImage.getPixelReader().getColor((int) (1151d * (Loc / ColorInterval - Math.floor(Loc / ColorInterval))), 200);
		pixelStage.show();
		// The stage stays shown for 200 ms. A pause hides it, so the FX thread is free to draw it in
		// the meantime.
		PauseTransition pixelPause = new PauseTransition(Duration.millis(200));
		pixelPause.setOnFinished(e -> pixelStage.hide());
		pixelPause.play();
		return fxColor;
	}
	
	// wraps the value back into the 0-255 range
	public double ColorValueFitter(final double ColorToBeChecked){
		// Wraps by steps of 255, not 256: 300 becomes 45, -1 becomes 254 and 256 becomes 1, while
		// 0 and 255 stay. The 16 × 255 loops only shorten the work for large inputs, and the
		// result is rounded.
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
		
	// wraps the value back into the 0-1 range
	public double OpacityValueFitter(final double OpacityToBeChecked){
			// Wraps by steps of 1 with no rounding: 1.25 gives 0.25, -0.25 gives 0.75, and whole
			// numbers above 1 end at 1.
			opacityBeingChecked = OpacityToBeChecked;
			while(opacityBeingChecked < -16){
				opacityBeingChecked += 16;
			}
			while(opacityBeingChecked < 0){
				opacityBeingChecked += 1;
			}
			while(opacityBeingChecked > 1){
				opacityBeingChecked -= 1;
			}
			while(opacityBeingChecked > 16){
				opacityBeingChecked -= 16;
			}
			
			return opacityBeingChecked;
		}
	
	public void set(Color FXColor){
		fxColor = FXColor;
	}
	
	/**
	 * Returns the colour from the last ColorFaderFunction or set call, typed as Object.
	 */
	public Object getFXColor(){
		return fxColor;
	}
}
