/*
 * JavaFX entry point: main launches the application, and start passes the primary stage and a new
 * empty StackPane to RainbowSetup.Setup.
 */
package daldaLin;

import javafx.application.Application;
import javafx.scene.layout.StackPane;
import javafx.stage.Stage;

public class SpectrumStudio extends Application {

    @Override
    public void start(Stage primaryStage) throws Exception {
        RainbowSetup.Setup(primaryStage, new StackPane());
    }

    public static void main(String[] args) {
        launch(args);
    }
}
