/*
 * Renders a sequence of frames from a JavaFX stage that stacks a web page snapshot, basis images
 * and background images, and encodes them into a 25 fps video through JCodec when
 * videoFrameQuantity is at least 6. The constructor only stores the shared stage, image, reader
 * and writer objects and derives sliderInterval. videoRunner then does all the work on the calling
 * thread, waiting on fixed sleeps for the stage to settle. Each loop pass shows the basis pane,
 * lets FwaFlagSplashLogo compute every pixel into a shared writable image when basisImageViewIndex
 * is 3, shows that image, snapshots the scene, encodes it and moves tertiaryXslider on by
 * sliderInterval. It also saves PNG test snapshots, periodically rewrites the slider and
 * scroll-script files, then finishes the video and exits the JVM.
 */
package daldaLin;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import javafx.application.Platform;
import javafx.embed.swing.SwingFXUtils;
import javafx.scene.Camera;
import javafx.scene.Node;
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
import javafx.scene.paint.Color;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Screen;
import javafx.stage.Stage;

import org.jcodec.api.awt.AWTSequenceEncoder;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;

public class RainbowVideo
{
	
 
 /**
  * Passed to setFullScreen before the browser is sized to the stage.
  */
 boolean tertiaryIsFullScreened;
 
 /**
  * Selects which basis and background views and readers are layered and drawn; 0 to 3 use that
  * slot, and any other value falls back to view 0 and adds only the browser and backup views.
  */
 int 
      basisImageViewIndex;
                             
 /**
  * sliderInterval is always replaced in the constructor by videoSequenceLoopQuantity /
  * videoFrameQuantity, so the 100 here never reaches the loop.
  */
 double 
	    sliderInterval = 100. ,
	    numberOfScrollFrames;
 
					 
 RainbowSoftColor color = new RainbowSoftColor( new double[] { 0. , 0. , 0. , 1. } );

 /**
  * Computes the colour of each pixel in the drawing pass; it is called once per pixel per frame.
  */
 FwaFlagSplashLogo fwaFlagSplashLogo = new FwaFlagSplashLogo();
						 
 TransparencySlider 
                    transparencySlider = new TransparencySlider( new double[] { 0. , 0. , 0. , 1. } );
								 
 RainbowSoftColor rainbowSoftColor = new RainbowSoftColor( new double[] { 0. , 0. , 0. , 1. } );
				 
 Color tempFXColor = Color.BLACK;
 
 /**
  * Conversion target for SwingFXUtils.fromFXImage, reused across frames when it fits, and the
  * image handed to the encoder.
  */
 BufferedImage bImage = null;

 /**
  * Created in videoRunner only when videoFrameQuantity is at least 6; every use is guarded by the
  * same test.
  */
 AWTSequenceEncoder encoder;
 Stage 
       tertiaryStage;		  
 /**
  * Parallel arrays indexed by basisImageViewIndex; each basis array must be at least as long as
  * tertiaryBackgroundBasisImage.
  */
 Image 
       tertiaryBasisImage[] ,
       tertiaryBackgroundBasisImage[] ,
       tertiaryCurrentBrowserImage ;

 WebEngine thirdBrowserEngine;
 WebView thirdBrowser;

 StackPane 
 			thirdStackPaneForBasis , 
 			thirdStackPaneForBackground;
 Scene thirdScene;
 Screen thirdScreen;
 Label thirdStateLabel;
 
 File thirdFile , thirdJavaScriptFile , thirdXSliderFile;
 
 Image 
	   tertiaryBackupWorkAroundImage;
 
 /**
  * tertiaryXslider is the current position, starting at startingPoint and advancing by
  * sliderInterval until it reaches videoSequenceLoopQuantity.
  */
 double 
 
       tertiaryXslider = 0.0  ,
       videoFrameQuantity = 7.0 ,
       startingPoint = 0.0f ,
       videoSequenceLoopQuantity , 
       videoSplittingQuantity = 1.0 ,
       gradientExpontierMultiplier = 4.0 , 
       tertiaryBackgroundBasisImageWidth , 
       tertiaryBackgroundBasisImageHeight ;
      
 /**
  * Opened in the constructor and closed quietly after the encoder finishes.
  */
 SeekableByteChannel tertiaryVideoOut;
 
 Camera camera;
 
 WritableImage
              tertiaryWritableImage ;
              
 PixelReader
              tertiaryCurrentBrowserImagePR, 
              tertiaryBackUpWorkAroundImagePR , 
              tertiaryBackgroundBasisImagePR[] , 
              tertiaryBasisImagePR[] ;
 
 /**
  * Slot 0 receives the writer of the frame image, so the caller's array needs at least one
  * element.
  */
 PixelWriter
              tertiaryPW[] ;
 
 ImageView
             tertiaryCurrentBrowserImageView,
             tertiaryBackupWorkAroundImageView ,
             tertiaryBasisImageView[] = new ImageView[4] ,
             tertiaryBackgroundBasisImageView[] = new ImageView[4] ;
 
 /**
  * Reusable snapshot targets: the first for the basis view snapshot, the second for the browser
  * snapshot.
  */
 WritableImage
              tertiaryBufferPictureForWritableImage,
              tertiaryBufferPictureForBrowser ;
              
 Parent tertiaryRoot;

 /**
  * Stores every argument in its field without copying, so the caller and this object share the
  * same stage, images, readers and arrays. It derives sliderInterval and opens the output channel
  * when there are at least 6 frames.
  */
 public RainbowVideo
  (
    Stage TertiaryStage , 
    Image TertiaryBasisImage[] , 
    Image TertiaryBackgroundBasisImage[] , 
    Image TertiaryCurrentBrowserImage , 
    Image TertiaryBackupWorkAroundImage ,
    WebEngine ThirdBrowserEngine ,
    WebView ThirdBrowser ,
    StackPane ThirdStackPaneForBasis , 
    StackPane ThirdStackPaneForBackground ,
    Scene ThirdScene ,
    Screen ThirdScreen , 
    Label ThirdStateLabel ,
    File ThirdFile , 
    File ThirdJavaScriptFile , 
    File ThirdXSliderFile ,
    SeekableByteChannel TertiaryVideoOut ,   
    WritableImage TertiaryWritableImage ,
    WritableImage TertiaryBufferPictureForWritableImage , 
    WritableImage TertiaryBufferPictureForBrowser , 
    PixelReader TertiaryCurrentBrowserImagePR ,
    PixelReader TertiaryBackUpWorkAroundImagePR ,
    PixelReader TertiaryBackgroundBasisImagePR [] , 
    PixelReader TertiaryBasisImagePR [] ,
    PixelWriter TertiaryPW[] ,
    ImageView TertiaryCurrentBrowserImageView ,
    ImageView TertiaryCurrentTransitionBrowserImageView ,
    ImageView TertiaryBackupWorkAroundImageView ,
    ImageView TertiaryBasisImageView [] , 
    ImageView TertiaryBackgroundBasisImageView[] ,
    boolean TertiaryIsFullScreened , 
    double VideoFrameQuantity , 
    int BasisImageViewIndex ,
    double StartingPoint ,
    double VideoSequenceLoopQuantity ,
    double TertiaryBackgroundBasisImageWidth , 
    double TertiaryBackgroundBasisImageHeight , 
    double NumberOfScrollFrames , 
    Parent TertiaryRoot
  )
{  

 tertiaryStage = TertiaryStage;		  

 
 tertiaryCurrentBrowserImage = TertiaryCurrentBrowserImage ;
 
 thirdBrowserEngine = ThirdBrowserEngine;
 thirdBrowser = ThirdBrowser;

 thirdStackPaneForBasis = ThirdStackPaneForBasis ; 
 thirdStackPaneForBackground = ThirdStackPaneForBackground ;
 thirdScene = ThirdScene ;
 thirdScreen = ThirdScreen ;
 thirdStateLabel = ThirdStateLabel ;
 thirdFile = ThirdFile ;
 thirdJavaScriptFile = ThirdJavaScriptFile ;
 thirdXSliderFile = ThirdXSliderFile ;
 
 tertiaryIsFullScreened = TertiaryIsFullScreened;
 tertiaryBackupWorkAroundImage = TertiaryBackupWorkAroundImage;
 videoFrameQuantity = VideoFrameQuantity  ;
 
 startingPoint = StartingPoint ;
 
 videoSequenceLoopQuantity = VideoSequenceLoopQuantity ;
 
 tertiaryVideoOut = TertiaryVideoOut;
 tertiaryWritableImage = TertiaryWritableImage;
 
 tertiaryCurrentBrowserImagePR = TertiaryCurrentBrowserImagePR;
 tertiaryBackUpWorkAroundImagePR = TertiaryBackUpWorkAroundImagePR;
 tertiaryPW = TertiaryPW;
 
 tertiaryCurrentBrowserImageView = TertiaryCurrentBrowserImageView ;
 tertiaryBackupWorkAroundImageView = TertiaryBackupWorkAroundImageView;
 tertiaryBasisImage = TertiaryBasisImage;
 tertiaryBackgroundBasisImage = TertiaryBackgroundBasisImage;
 tertiaryBackgroundBasisImagePR= TertiaryBackgroundBasisImagePR;
 tertiaryBasisImagePR = TertiaryBasisImagePR;

 tertiaryBasisImageView = TertiaryBasisImageView;	
 tertiaryBackgroundBasisImageView = TertiaryBackgroundBasisImageView;
 
tertiaryBufferPictureForWritableImage = TertiaryBufferPictureForWritableImage;
 

  tertiaryBufferPictureForBrowser = TertiaryBufferPictureForBrowser ; 
 
tertiaryBackgroundBasisImageWidth = TertiaryBackgroundBasisImageWidth;

tertiaryBackgroundBasisImageHeight = TertiaryBackgroundBasisImageHeight;

tertiaryRoot = TertiaryRoot;

numberOfScrollFrames = NumberOfScrollFrames;

// Spacing between frames; for example, a loop quantity of 7000 over 7 frames gives 1000. With
// videoFrameQuantity zero this double division yields infinity, so the loop runs one pass at most.
sliderInterval = videoSequenceLoopQuantity / videoFrameQuantity ;

// The video file is only opened when there are enough frames to export.
if( videoFrameQuantity >= 6 )
{
 try 
 {
  // If opening fails, the exception is discarded and the channel passed to the constructor stays
  // in the field.
  tertiaryVideoOut = NIOUtils.writableFileChannel( thirdFile.getPath( ) ) ;
 } 
 catch(IOException e) {  }
}

 basisImageViewIndex = BasisImageViewIndex;
 
}

 /**
  * Blocks the calling thread with fixed sleeps throughout. Ends by calling System.exit, so the JVM
  * terminates and callers never receive the returned image. An encoding error is thrown instead.
  */
 public BufferedImage videoRunner ( )
 {
  // Starting from null makes the first fromFXImage call allocate a fresh BufferedImage.
  bImage = null;

  if( videoFrameQuantity >= 6 )
  {

    try 
    {
     // The encoder writes to thirdFile at 25 frames per second, so every encoded image lasts 1/25
     // s.
     encoder = AWTSequenceEncoder.create25Fps( thirdFile );
    } 
    catch( IOException ie) 
    {
     throw new RuntimeException(ie);
    }
  
  }

try
{
 // An interrupt only cuts this wait short and is printed. Thread.sleep clears the interrupt flag
 // when it throws, so later sleeps still wait in full.
 Thread.sleep( 5000 );
} 
catch (InterruptedException e) {
 System.out.println ("Interrupted.");
}

tertiaryStage.setFullScreen( tertiaryIsFullScreened );

try
{
 Thread.sleep( 300 );
} 
catch (InterruptedException e) {
 System.out.println ("Interrupted.");
}

// Reads the stage size after the full-screen request and the short wait, so the browser fills
// whatever size the stage then has.
thirdBrowser.setPrefSize( tertiaryStage.getWidth( ) , tertiaryStage.getHeight( ) );

try
{
 Thread.sleep( 4000 );
} 
catch (InterruptedException e) {
 System.out.println ("Interrupted.");
} 

System.out.println( "Worked Till After Full Screen Enforcement" );

try
{
 Thread.sleep( 2000 );
} 
catch (InterruptedException e) {
 System.out.println ("Interrupted.");
}

tertiaryStage.show( );

try
{
 Thread.sleep( 3500 );
} 
catch (InterruptedException e) {
 System.out.println ("Interrupted.");
} 


   // Dim is taken from the stage once; every later pixel pass and scale factor uses this size even
   // if the stage is resized.
   Dimension
                 HalfedDim = new Dimension( 960 , 540 ) , Dim = new Dimension( (int)tertiaryStage.getWidth(),
                                                                  (int)tertiaryStage.getHeight() );
                                                                  
// The 960 by 540 start values are overwritten here with half the stage size, truncated to whole
// pixels; a 1920 by 1080 stage gives 960 by 540.
HalfedDim.width = Math.round( (int)(tertiaryStage.getWidth() / 2) );
HalfedDim.height = Math.round( (int)(tertiaryStage.getHeight() / 2) );                                                                
        
 // The square root of the summed squares is the half-screen diagonal; for 960 by 540 it is about
 // 1101.5. The scale factors map stage pixels onto the background image, for example 1920 / 3840 =
 // 0.5.
 double 
    halfSreenDiagionalLength = Math.pow( Math.pow( HalfedDim.getWidth( ) , 2 ) + Math.pow( HalfedDim.getHeight( ) , 2 ) , 1 / 2.0 ) ,
    xScaleFactor = Dim.width / tertiaryBackgroundBasisImageWidth ,
    yScaleFactor = Dim.height / tertiaryBackgroundBasisImageHeight ;
     
  // Each run restarts the slider at startingPoint, so calling videoRunner again repeats the whole
  // sequence.
  tertiaryXslider = startingPoint;
 
  int frameIndex = Math.abs( (int) Math.round( videoFrameQuantity ) );
   
    SnapshotParameters snapshotParameters = new SnapshotParameters( );
    
    // An index outside 0 to 3 falls back to view 0, so tertiaryBasisImageView[0] must be set in
    // that case.
    if( basisImageViewIndex >= 0 && basisImageViewIndex <= 3 )
    {
     tertiaryWritableImage = tertiaryBasisImageView[ basisImageViewIndex ].snapshot( snapshotParameters , tertiaryBufferPictureForWritableImage );    
    }
    else
    {
     tertiaryWritableImage = tertiaryBasisImageView[ 0 ].snapshot( snapshotParameters , tertiaryBufferPictureForWritableImage );
    }
    
    // From here on the buffer field and tertiaryWritableImage refer to the same image.
    tertiaryBufferPictureForWritableImage = tertiaryWritableImage;
 
    frameIndex = 0;

     // frameIndex is now 0, so each of these arrays holds exactly one frame slot.
     WritableImage writableImage[] = new WritableImage[ frameIndex + 1 ]; 
      
     StackPane thirdStackPaneForWritting[] = new StackPane[ frameIndex + 1 ];
    
      ImageView[] tertiaryImageView = new ImageView[frameIndex + 1];
      
      for( int f = 0; f < frameIndex + 1; f++ )
      {
       // Here the frame image, the target of tertiaryPW[0], and the buffer of the first scene
       // snapshot are one object. tertiaryPW needs at least one slot.
       writableImage[ f ] = tertiaryWritableImage; 
 
       tertiaryImageView[ f ] = new ImageView( ) ;
      
       tertiaryImageView[ f ].setImage( writableImage[ f ] ); 
          
       thirdStackPaneForWritting[ f ] = new StackPane( ); 
       
       thirdStackPaneForWritting[ f ].getChildren( ).add( tertiaryImageView[ f ] );
       
       tertiaryPW[ f ] = writableImage[ f ].getPixelWriter( );

      }
     
    int xEarly = 0;
 
    // StackPane paints later children on top, so the basis pane shows the basis view topmost and
    // the background pane shows the background view topmost.
    if( basisImageViewIndex >= 0 && basisImageViewIndex <= 3 )
    {
     thirdStackPaneForBasis.getChildren( ).addAll(
             new Node[]{   
                           tertiaryBackupWorkAroundImageView , 
                           tertiaryCurrentBrowserImageView ,
                 tertiaryBackgroundBasisImageView[ basisImageViewIndex ] ,
                           tertiaryBasisImageView[ basisImageViewIndex ]
                       });   
    
                       thirdStackPaneForBackground.getChildren( ).addAll(
             new Node[]{   tertiaryBackupWorkAroundImageView , 
                           tertiaryCurrentBrowserImageView ,
                 tertiaryBasisImageView[ basisImageViewIndex ] ,
                           tertiaryBackgroundBasisImageView[ basisImageViewIndex ]
                       });   
    }
    else
    {
     thirdStackPaneForBasis.getChildren( ).addAll(
             new Node[]{   
                           tertiaryBackupWorkAroundImageView , 
                           tertiaryCurrentBrowserImageView 
                       });   
    
                       thirdStackPaneForBackground.getChildren( ).addAll(
             new Node[]{   tertiaryBackupWorkAroundImageView , 
                           tertiaryCurrentBrowserImageView 
                       });   
    }

   // The reader is taken from the image the browser view had at construction; it is refreshed
   // after the browser snapshot below.
   tertiaryCurrentBrowserImagePR = tertiaryCurrentBrowserImage.getPixelReader();
       
   // Readers are fetched once for every slot before drawing, so the pixel pass only reads and
   // never calls getPixelReader.
   for ( int i = 0 ; i < tertiaryBackgroundBasisImage.length ; i++)
   {

    tertiaryBackgroundBasisImagePR[ i ] = tertiaryBackgroundBasisImage[ i ].getPixelReader( );
    
    tertiaryBasisImagePR[ i ] = tertiaryBasisImage[ i ].getPixelReader( );
    
   }
   
 	// Fixed options passed unchanged to FwaFlagLogoSplash for every pixel of every frame.
 	String typeOfDisplay = "FullDisplay" ;
 
 	boolean 
			reversedColors = true , 
			invertBasisFromBackground = true , 
			invertInsteadOfReverse = false , 
			invertBoth = true , 
			nextStepColorTooSimilarEffect = true,
			invertJustOrigional = false;
	
					
 	Color 
           initialColorContrastingChoice = VibrantColors.NeonGreen ,
           colorTooSimilarReplacementColor = VibrantColors.SkyBlue ;
 	
 	double 
          colorDifference  = 164;
	
 	// Integer arithmetic scales a 29-pixel bar to the stage height: 1080 gives 29, and 720 gives
 	// 20880 / 1080 = 19.
 	int lengthOfColorBar = Dim.height * 29 / 1080  ; 
                           
  System.out.println( "Showing Frame 0" );
  
  // tertiaryRoot must be non-null because it is installed as the root before the stage is shown.
  if ( tertiaryRoot == null )
  {
   throw new RuntimeException( "Could not find tertiaryRoot" );
  }
  
  thirdScene.setRoot( tertiaryRoot );
    
  tertiaryStage.show( );
  
  // The field now points to a new scene built on the background pane; later setRoot and snapshot
  // calls act on this scene, not the one passed in.
  thirdScene = new Scene( thirdStackPaneForBackground );
  
  tertiaryStage.setScene( thirdScene );
  
   System.out.println( Dim );
  try
  {
   Thread.sleep( 3000 );
  } 
  catch (InterruptedException e) {
   System.out.println ("Interrupted.");
  } 
  
  tertiaryStage.show( );
  
  // A non-null target makes the scene render into tertiaryWritableImage, the same image that
  // tertiaryPW[0] draws into.
  bImage = SwingFXUtils.fromFXImage( thirdScene.snapshot( tertiaryWritableImage ) , bImage );
  
  // Save the image
  try 
  {
   // A write failure is only reported; the export goes on without this snapshot.
   File outputFile = new File( "C:/TestImage-1.png" );
   javax.imageio.ImageIO.write( bImage, "png", outputFile );
  } 
  catch (IOException e) 
  {
   e.printStackTrace();
  }
  
  try 
  {
   Thread.sleep( 1000 );
  } 
  catch ( InterruptedException e ) 
  {
   System.out.println ( "Interrupted." );
 }
  

  // Captures the page once before the loop; tertiaryCurrentBrowserImagePR is not refreshed inside
  // it, so every frame reads this capture.
  tertiaryCurrentBrowserImageView.setImage( thirdBrowser.snapshot( snapshotParameters , tertiaryBufferPictureForBrowser ) );

  tertiaryCurrentBrowserImage = tertiaryCurrentBrowserImageView.getImage( );
    
  tertiaryCurrentBrowserImagePR = tertiaryCurrentBrowserImage.getPixelReader( );
                 
  
   // The lambda only sleeps. Once the JavaFX application thread runs it, that thread is held for
   // the given time, and this method does not wait for it.
   Platform.runLater( ( ) -> 
              {
               try 
               {
                Thread.sleep( 2489 );
               } 
               catch ( InterruptedException e2 ) 
               {
                System.out.println ( "Interrupted." );
               }
              }
             );
  
  tertiaryStage.show( );
  
  
 
  try {
   Thread.sleep( 1440 );
  } catch (InterruptedException e) {
   System.out.println ("Interrupted.");
  }
    
  
  Platform.runLater( ( ) -> 
              {
                try 
                {
                 Thread.sleep( 10000 );
                } 
                catch ( InterruptedException e2 ) 
                {
                 System.out.println ( "Interrupted." );
                }
              }
             );
 
  
  // The number of passes is the ceiling of (videoSequenceLoopQuantity - startingPoint) /
  // sliderInterval; for 7000, 0 and 1000 the slider visits 0, 1000 up to 6000, which is 7 frames.
  while( tertiaryXslider < videoSequenceLoopQuantity )
  {
  
   frameIndex = 0;
    
    // Shows the layered basis pane while the frame is computed.
    thirdScene.setRoot( thirdStackPaneForBasis );
    
    try 
    {
     Thread.sleep( 1240 );
    } 
    catch ( InterruptedException e ) 
    {
     System.out.println ( "Interrupted." );
    }
   
   System.out.println( "Got To Primary for Statement" );
    
   // Walks every pixel of the stage-sized grid, so x runs from 0 to Dim.width - 1 and y from 0 to
   // Dim.height - 1.
   for( int x = 0; x < Dim.width ; x++ )
   {
    for( int y = 0; y < Dim.height ; y++ )
    {
     
     // Only index 3 writes pixels. Any other index leaves the frame image holding its previous
     // snapshot contents.
     switch( basisImageViewIndex )
     {
              
      case 3:
       // tertiaryXslider and videoSequenceLoopQuantity are each passed in several argument
       // positions, and the constants after reversedColors are the same on every call.
       tertiaryPW[ frameIndex ].setColor( x , y , 
                                        
          fwaFlagSplashLogo.FwaFlagLogoSplash( videoSequenceLoopQuantity , tertiaryXslider , tertiaryXslider , videoSequenceLoopQuantity , x , y ,
			                                                    videoSequenceLoopQuantity ,
          										            	halfSreenDiagionalLength , xScaleFactor , yScaleFactor ,
          										            	reversedColors , 1 , Integer.MAX_VALUE , 1 , 1 ,
          			                                     
          								            		false ,
          			                                     tertiaryBasisImagePR[ basisImageViewIndex ] , tertiaryBackgroundBasisImagePR[ basisImageViewIndex ] , 

          								            		tertiaryCurrentBrowserImagePR , 
																		                                    Dim , typeOfDisplay , 					
					    							                                        initialColorContrastingChoice , colorTooSimilarReplacementColor  ,  
					   													                    colorDifference , invertBasisFromBackground , invertInsteadOfReverse ,
					                                        							  invertBoth , invertJustOrigional , nextStepColorTooSimilarEffect )
														                                                                 
         ); 


         break;

        default: break;

    }

 }
    

 }
   
   // Queues another sleep-only task on the JavaFX application thread without waiting for it.
   Platform.runLater( ( ) -> 
              {
                try 
                {
                 Thread.sleep( 8688 );
                } 
                catch ( InterruptedException e2 ) 
                {
                 System.out.println ( "Interrupted." );
                }
              }
             );
  
   frameIndex = 0;

try 
{
 Thread.sleep( 1868 );
} 
catch (InterruptedException e) {
 System.out.println ("Interrupted.");
}   
    
    // Sets the view to the image it already shows, so the pixels just drawn through tertiaryPW[0]
    // are displayed.
    tertiaryImageView[ frameIndex ].setImage( writableImage[ frameIndex ]);

    try 
    {
     Thread.sleep( 1421 );
    } 
    catch ( InterruptedException e ) 
    {
     System.out.println ( "Interrupted." );
    }
		 
    // The writing pane is snapshotted into a new image, so the drawn frame stays in the image that
    // its view displays.
    thirdStackPaneForWritting[ frameIndex ].snapshot( snapshotParameters , null ) ;
    
    try 
    {
     Thread.sleep( 1427 );
    } 
    catch ( InterruptedException e ) 
    {
     System.out.println ( "Interrupted." );
    }
		  
				 // Makes the pane holding the drawn frame the scene root, so the following
				 // snapshot captures that frame.
				 thirdScene.setRoot( thirdStackPaneForWritting[ frameIndex ] );
         
    try 
    {
     Thread.sleep( 2460 );
    } 
    catch ( InterruptedException e ) 
    {
     System.out.println ( "Interrupted." );
    }
     		
	// Reinstalls the same scene on the stage before showing it again.
	tertiaryStage.setScene( thirdScene );
		  
    try 
    {
     Thread.sleep( 1234 );
    } 
    catch ( InterruptedException e ) 
    {
     System.out.println ( "Interrupted." );
    } 
           
    tertiaryStage.show( );
    
    try 
    {
     Thread.sleep( 3420 );
    } 
    catch( InterruptedException e ) 
    {
     System.out.println ( "Interrupted." );
    }
  
   Platform.runLater( ( ) -> 
              {
                try 
                {
                 Thread.sleep( 7420 );
                } 
                catch ( InterruptedException e2 ) 
                {
                 System.out.println ( "Interrupted." );
                }
              }
             );
						   
  // Prints the 1-based frame number relative to startingPoint; with 7 frames, a loop quantity of
  // 7000, a start of 0 and a slider of 3000 it prints 4.
  System.out.println( "(int)( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity ) + 1 = " +( ( int )( Math.round( ( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity ) ) ) + 1 ) ); 

  System.out.println( Dim );
  
  try {
		Thread.sleep( 1050 );
	 } catch (InterruptedException e) {
		System.out.println ("Interrupted.");
	  }
  
	// A null target gives a new scene image each time, while bImage is reused when it is
	// compatible.
	bImage = SwingFXUtils.fromFXImage( thirdScene.snapshot( null ) , bImage );     
  // Save a test snapshot for selected slider positions
    if( tertiaryXslider < 1.0 && tertiaryXslider > -1.0 )
    {
   try 
   {
    // A PNG is written only when the slider falls in one of these narrow windows. With an interval
    // of 1000 from 0, position 0 writes TestImage00 and 1000 matches no window.
    File outputFile = new File( "C:/TestImage00.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 288.0 && tertiaryXslider <= 289 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage01.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 576.0 && tertiaryXslider <= 577 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage02.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 864.0 && tertiaryXslider <= 866 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage03.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 1153.0 && tertiaryXslider <= 1154 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage04.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 1441.0 && tertiaryXslider <= 1442 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage05.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 1730.0 && tertiaryXslider <= 1731 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage06.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 2018.0 && tertiaryXslider <= 2019 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage07.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 2306.0 && tertiaryXslider <= 2307 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage08.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 2595.0 && tertiaryXslider <= 2596 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage09.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 2883.0 && tertiaryXslider <= 2884 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage10.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 3171.0 && tertiaryXslider <= 3173 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage11.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 3460.0 && tertiaryXslider <= 3461 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage12.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 3748.0 && tertiaryXslider <= 3749 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage13.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 4036.0 && tertiaryXslider <= 4038 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage14.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 4325.0 && tertiaryXslider <= 4326 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage15.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 4613.0 && tertiaryXslider <= 4614 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage16.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 4902.0 && tertiaryXslider <= 4903 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage17.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 5190.0 && tertiaryXslider <= 5191 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage18.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 5478.0 && tertiaryXslider <= 5479 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage19.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 5767.0 && tertiaryXslider <= 5768 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage20.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 6055.0 && tertiaryXslider <= 6056 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage21.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 6343.0 && tertiaryXslider <= 6344 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage22.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 6632.0 && tertiaryXslider <= 6633 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage23.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    else if( tertiaryXslider > 6920.0 && tertiaryXslider <= 6921 )
    {
   try 
   {
    File outputFile = new File( "C:/TestImage24.png" );
    javax.imageio.ImageIO.write( bImage, "png", outputFile );
   } 
   catch (IOException e) 
   {
    e.printStackTrace();
   }
    
    }
    	
    
    try {
	 Thread.sleep( 777 );
	 } catch (InterruptedException e) {
		System.out.println ("Interrupted.");
	 }								
    
	if( videoFrameQuantity >= 6 )
    {
	 try 
     {
      // Appends the scene snapshot as one video frame; 7 frames at 25 fps make 0.28 s of video.
      encoder.encodeImage( bImage );
     } catch( IOException ie )
    {
     throw new RuntimeException(ie);
    }
	}
    
	// This count uses tertiaryXslider without subtracting startingPoint, so it matches the earlier
	// printout only when startingPoint is 0.
	System.out.println( "Finished Encoding Frame: " + ( int ) Math.round( ( videoFrameQuantity * 
                      ( tertiaryXslider ) ) / videoSequenceLoopQuantity + 1 ) );
		 
	try 
    {
	 Thread.sleep( 999 );
    } 
    catch ( InterruptedException e ) 
    {
	 System.out.println ( "Interrupted." );
	}														   
								                                   
   // Every numberOfScrollFrames frames the slider position and the scroll script are rewritten.
   if( tertiaryXslider != 0.0 && Math.abs( ( tertiaryXslider / ( sliderInterval * numberOfScrollFrames  ) ) - 
							     Math.round( tertiaryXslider / ( sliderInterval * numberOfScrollFrames ) ) ) < 0.0001 )
	{
    // Rewrites the slider file, replacing its contents with one line such as +2000.0d. A file that
    // cannot be opened is only reported.
    try( PrintWriter printWriterOut  = new PrintWriter( thirdXSliderFile.getPath( ) ) ) 
    {              
     printWriterOut.println( "+" + tertiaryXslider + "d" );     
    } 
    catch( IOException ie ) 
    { 
	 ie.printStackTrace( );
    }
    
    

    // Overwrites the script with the same text each time. Its function sets timeInterval to 444
    // whatever is passed in, then calls scrollWin at that interval, and scrollWin scrolls the
    // window down by 100 pixels.
    try ( PrintWriter printWriterOut  = new PrintWriter( thirdJavaScriptFile.getPath( ) ) ) 
    {
     printWriterOut.println( "function scrollContinuously( timeInterval )\r\n"
        + "{\r\n"
        + "\ttimeInterval = 444;\r\n"
        + "\twindow.setInterval( scrollWin, timeInterval );\r\n"
                + "}\r\n"
        + "function scrollWin()\r\n"
        + "{\r\n"
    + "    window.scrollBy( 0, 100 )\r\n"
        + "}" 
		); 
      
    } 
    catch( IOException ie ) 
    { 
	 ie.printStackTrace( );
    }
						     
	}
								
	System.out.println( "tertiaryXslider: " + tertiaryXslider );
						          
	// Advances after the frame is encoded and the files are written, so the first pass uses
	// startingPoint itself.
	tertiaryXslider += sliderInterval;
		   
   try 
   {
    Thread.sleep( 879 );
   } 
   catch ( InterruptedException e ) 
   {
    System.out.println ( "Interrupted." );
   } 	
   
   // Queues one more sleep-only task per pass; these tasks pile up on the JavaFX thread when
   // passes are shorter than their sleeps.
   Platform.runLater( ( ) -> 
   {
    try 
    {
	 Thread.sleep( 3425 );
    } 
    catch ( InterruptedException e ) 
    {
	 System.out.println ( "Interrupted." );
    } 
   }
                              );
  }
   
  System.out.println( "Main Program Loop Over" );
 
  if( videoFrameQuantity >= 6 )
  {
  try 
  {
   // finish completes the video in thirdFile; an IOException here is rethrown unchecked and skips
   // System.exit.
   encoder.finish( );
  } 
  catch ( IOException ie ) 
  { 
   throw new RuntimeException(ie);
  } 
  finally 
  { 
   // Runs whether or not finish succeeds, closing the channel opened in the constructor without
   // throwing.
   NIOUtils.closeQuietly( tertiaryVideoOut ); 
  }
  }
             
  // Reached only when encoding reported no error; an encoding error is thrown above instead.
  System.exit( 0 );
  
  return bImage;
  
 }
 
}
