/*
 * End-to-end tests that run the whole program, either in a child JVM or on this JVM's FX thread,
 * and answer its save dialog and keys with xdotool on the current display. makePictures writes one
 * test picture under every expected name. startMediaHost launches stubs/MediaHost.java on a free
 * port to serve the temp folder, and the program reaches it through HTTP proxy settings. Started
 * processes are kept in processes and killed after each test. The checks then read what the run
 * left: the log, the video's frame count, the snapshot images and the scroll files.
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import javafx.application.Platform;
import javafx.stage.Stage;

import org.jcodec.common.io.NIOUtils;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The program as a user runs it: the media host stand-in serves pictures made here, the JVM's
 * proxy settings point the program at it, and xdotool answers the save dialog on this display.
 */
class SpectrumStudioTest {
    /**
     * Every name gets the same image, so the program finds each picture it asks for.
     */
    static final String[] PICTURES = {"PentagramRainbow", "BuddhismTemplateHD", "SciMagOrderMagiEliteFullHD", "FwaLogoBasisImage",
        "FwaUHDFlagLogoBasisImage", "SciMagOrderMagiEliteBasisBackgroundFullHD", "FwaLogoBasisBackground",
        "FwaUHDFlagLogoBasisBackground", "FwaUHDFlagLogoText"};

    @TempDir
    Path folder;
    /**
     * Killed in the after-each method even when a test fails or times out.
     */
    final List<Process> processes = new ArrayList<>();

    @AfterEach
    void stopProcesses() {
        processes.forEach(Process::destroyForcibly);
    }

    /** Pictures with marker regions (Maroon, Lime, White) and one plain region. */
    void makePictures(int width, int height) throws IOException {
        // TYPE_INT_RGB has no alpha channel. The layout is a white ground, a full-width top third,
        // a centre square, and a bottom-left block a quarter of the width wide.
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = picture.createGraphics();
        graphics.setColor(java.awt.Color.WHITE);
        graphics.fillRect(0, 0, width, height);
        graphics.setColor(new java.awt.Color(151, 18, 68));
        graphics.fillRect(0, 0, width, height / 3);
        graphics.setColor(new java.awt.Color(126, 193, 33));
        graphics.fillRect(width / 3, height / 3, width / 3, height / 3);
        graphics.setColor(new java.awt.Color(40, 40, 200));
        graphics.fillRect(0, 2 * height / 3, width / 4, height / 3);
        graphics.dispose();
        Files.createDirectories(folder.resolve("Pictures"));
        for (String name : PICTURES) {
            ImageIO.write(picture, "png", folder.resolve("Pictures/" + name + ".png").toFile());
        }
    }

    /** Starts stubs/MediaHost.java on a free port and gives the port. */
    int startMediaHost() throws Exception {
        int port;
        // Port 0 lets the system choose a free port, and the socket is closed so the child can
        // bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        processes.add(new ProcessBuilder(javaCommand(), "stubs/MediaHost.java", String.valueOf(port), folder.toString())
                .redirectOutput(folder.resolve("media-host.log").toFile()).redirectErrorStream(true).start());
        // Polls by connecting, up to 100 times, 200 ms apart, about 20 seconds in all.
        for (int tries = 0; tries < 100; tries++) {
            try (java.net.Socket socket = new java.net.Socket("127.0.0.1", port)) {
                return port;
            } catch (IOException notYet) {
                Thread.sleep(200);
            }
        }
        throw new IllegalStateException("the media host stand-in did not start");
    }

    static String javaCommand() {
        // The same Java as this test, so the child runs the same version.
        return Path.of(System.getProperty("java.home"), "bin", "java").toString();
    }

    static String xdotool(String... arguments) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList("xdotool"));
        command.addAll(Arrays.asList(arguments));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Output is read to its end before waiting, so a full pipe cannot block the child.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor(10, TimeUnit.SECONDS);
        return output.trim();
    }

    /** Waits for the save dialog and presses the key (Return approves, Escape cancels) until it has closed. */
    static void answerSaveDialog(String key) throws Exception {
        boolean seen = false;
        // 240 polls, 500 ms apart, about two minutes. The key is pressed on every poll while the
        // dialog is visible, and the method returns only once the dialog has been seen and is
        // gone.
        for (int tries = 0; tries < 240; tries++) {
            Thread.sleep(500);
            if (!xdotool("search", "--onlyvisible", "--name", "^Save$").isEmpty()) {
                seen = true;
                Thread.sleep(1000);
                xdotool("key", key);
            } else if (seen) {
                return;
            }
        }
        throw new AssertionError("the save dialog was not answered");
    }

    /** Starts the program in a child JVM in the folder run, through the stand-in on port. */
    Process startProgram(Path run, int port, Path log) throws IOException {
        String classPath = System.getProperty("java.class.path");
        // The JavaFX jars are picked out of the class path by name and also put on the module
        // path.
        String modulePath = Arrays.stream(classPath.split(File.pathSeparator)).filter(jar -> jar.contains("javafx-")).collect(Collectors.joining(File.pathSeparator));
        // The working folder is run, so the program's relative and drive-style paths land inside
        // it, and user.home points there too.
        Process program = new ProcessBuilder(javaCommand(), "-Dhttp.proxyHost=127.0.0.1", "-Dhttp.proxyPort=" + port, "-Duser.home=" + run,
                "--module-path", modulePath, "--add-modules", "javafx.controls,javafx.web,javafx.swing", "-cp", classPath, "daldaLin.SpectrumStudio")
                .directory(run.toFile()).redirectOutput(log.toFile()).redirectErrorStream(true).start();
        processes.add(program);
        return program;
    }

    static boolean oneFlatColour(BufferedImage image) {
        int first = image.getRGB(0, 0);
        // Samples every 7th pixel in each direction.
        for (int x = 0; x < image.getWidth(); x += 7) {
            for (int y = 0; y < image.getHeight(); y += 7) {
                if (image.getRGB(x, y) != first) {
                    return false;
                }
            }
        }
        return true;
    }

    @Test
    void exportRunWritesTheVideoTheSnapshotsAndTheScrollFiles() throws Exception {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        makePictures(screen.width, screen.height);
        int port = startMediaHost();
        Path run = folder.resolve("run");
        // On a Unix file system the drive-style path is not absolute, so it becomes a subfolder of
        // run.
        Path website = run.resolve("C:/Users/DemoUser/Desktop/Website/media-host.example");
        Files.createDirectories(website);
        Path log = folder.resolve("program.log");
        Process program = startProgram(run, port, log);

        answerSaveDialog("Return");
        assertTrue(program.waitFor(15, TimeUnit.MINUTES), "the export did not end");
        String printed = Files.readString(log);
        // The log is the message, so a failed exit shows what the program printed.
        assertEquals(0, program.exitValue(), printed);

        // one video frame for each pass of the loop
        long passes = printed.lines().filter(line -> line.startsWith("Finished Encoding Frame")).count();
        // Seven passes are expected.
        assertEquals(7, passes, printed);
        // On a Unix file system the backslash is part of the file name, so this is a file named
        // C:\TestVideo.mp4 directly in run.
        MP4Demuxer video = MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(run.resolve("C:\\TestVideo.mp4").toFile()));
        assertEquals(passes, video.getVideoTrack().getMeta().getTotalFrames());

        // Sorted by name, so TestImage-1.png comes first.
        List<Path> snapshots = Files.list(run.resolve("C:")).filter(path -> path.getFileName().toString().matches("TestImage.*\\.png")).sorted().collect(Collectors.toList());
        assertTrue(snapshots.size() >= 2, snapshots.toString());
        assertEquals("TestImage-1.png", snapshots.get(0).getFileName().toString());
        for (Path snapshot : snapshots) {
            BufferedImage image = ImageIO.read(snapshot.toFile());
            assertEquals(screen.width, image.getWidth(), snapshot.toString());
            assertEquals(screen.height, image.getHeight(), snapshot.toString());
            assertFalse(oneFlatColour(image), snapshot + " is one flat colour");
        }
        // the drawn frames differ from the pictures they were drawn from
        assertNotEquals(ImageIO.read(snapshots.get(0).toFile()).getRGB(screen.width / 2, 10), ImageIO.read(snapshots.get(1).toFile()).getRGB(screen.width / 2, 10));

        // The file must hold a plus sign, then digits and dots, then d.
        assertTrue(Files.readString(website.resolve("xSlider.dat")).trim().matches("\\+[0-9.]+d"));
        // node --check parses the script without running it.
        Process check = new ProcessBuilder("node", "--check", website.resolve("scrollContinuously444.js").toString()).redirectErrorStream(true).start();
        String checked = new String(check.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, check.waitFor(), checked);
    }

    @Test
    void cancellingTheSaveDialogEndsTheProgramWithoutAVideo() throws Exception {
        makePictures(64, 48);
        Path run = Files.createDirectories(folder.resolve("run"));
        Path log = folder.resolve("program.log");
        Process program = startProgram(run, startMediaHost(), log);
        answerSaveDialog("Escape");
        assertTrue(program.waitFor(60, TimeUnit.SECONDS), "the program went on after the cancel");
        assertEquals(0, program.exitValue(), Files.readString(log));
        // Cancelling must leave no video.
        assertTrue(Files.notExists(run.resolve("C:\\TestVideo.mp4")));
    }

    @Test
    void altEnterTogglesFullScreenOnceTheExportHasLetGo() throws Exception {
        // pictures smaller than the screen: the export stops with an IndexOutOfBoundsException,
        // which Setup catches, and the FX thread is free again
        makePictures(64, 48);
        int port = startMediaHost();
        // This run is in-process, so the proxy and home are set on this JVM, and the old home is
        // kept to restore.
        String home = System.getProperty("user.home");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("user.home", folder.toString());
        // no C: folder in the working folder: the export cannot write C:/TestImage-1.png, reports
        // it and goes on
        assertTrue(Files.notExists(Path.of("C:")));
        // The stage is created on the FX thread.
        Stage stage = FxThread.call(Stage::new);
        AtomicBoolean setupOver = new AtomicBoolean();
        AtomicBoolean answeredDuringSetup = new AtomicBoolean();
        // Answers the dialog while start is still running on the FX thread. It then queues a task
        // that records whether setup was still going when that task ran.
        Thread approver = new Thread(() -> {
            try {
                answerSaveDialog("Return");
                // Setup's waits leave the FX thread free to draw and load
                Platform.runLater(() -> answeredDuringSetup.set(!setupOver.get()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        approver.start();
        try {
            // Blocks until start returns on the FX thread.
            FxThread.call(() -> {
                new SpectrumStudio().start(stage);
                setupOver.set(true);
                return null;
            });
        } finally {
            // Restored even if start throws, so later tests see the original settings.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.setProperty("user.home", home);
        }
        approver.join();
        assertTrue(answeredDuringSetup.get());
        // With user.home set to folder, the video is expected there.
        assertTrue(Files.exists(folder.resolve("C:\\TestVideo.mp4")));
        // the keys as a user presses them, on the stage's window
        boolean before = FxThread.call(stage::isFullScreen);
        // Takes the first window id that xdotool finds.
        String window = xdotool("search", "--onlyvisible", "--name", "^www.spectrum-studio.example$").split("\\s+")[0];
        xdotool("windowfocus", "--sync", window);
        // alt+Return toggles full screen, Return alone leaves it as it is, and alt+Return toggles
        // it back.
        assertEquals(!before, pressed("alt+Return", stage));
        assertEquals(!before, pressed("Return", stage));
        assertEquals(before, pressed("alt+Return", stage));
        FxThread.call(() -> {
            stage.hide();
            return null;
        });
    }

    static boolean pressed(String keys, Stage stage) throws Exception {
        xdotool("key", keys);
        // Gives the stage a second to react before its state is read on the FX thread.
        Thread.sleep(1000);
        return FxThread.call(stage::isFullScreen);
    }
}
