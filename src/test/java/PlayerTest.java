/*
 * JUnit tests that start the player once in this JVM, then check its windows, that native log
 * lines reach the messages frame, and that full-screen mode changes the frame's bounds and
 * restores them. The close test relaunches this class as a program in a child JVM. There, main
 * posts a window-closing event and prints any ShutdownEvent that arrives on the application's
 * event bus.
 */
import static org.junit.Assert.*;

import com.google.common.eventbus.Subscribe;
import com.google.common.io.ByteStreams;
import java.awt.*;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import javax.swing.*;
import org.junit.*;
import uk.co.caprica.vlcj.player.embedded.EmbeddedMediaPlayer;
import uk.co.caprica.vlcjplayer.Application;
import uk.co.caprica.vlcjplayer.event.ShutdownEvent;

public class PlayerTest {
    static EmbeddedMediaPlayer player;

    @BeforeClass
    public static void start() throws Exception {
        // Because startup runs through invokeAndWait, the frames and the media player are already
        // built when this call returns.
        main.main(null);
        player = Application.application().mediaPlayerComponent().getMediaPlayer();
    }

    @Test
    public void startOpensTheWindows() {
        assertTrue(main.mainFrame.isVisible() && main.mainFrame.isAncestorOf(Application.application().mediaPlayerComponent()));
        assertNotNull(main.debugFrame);
    }

    static void assertLogged(String mrl, String expected) throws Exception {
        // Depends on the messages frame's first content component being a scroll pane whose view
        // is a text area.
        JTextArea text = (JTextArea) ((JScrollPane) main.messagesFrame.getContentPane().getComponent(0)).getViewport().getView();
        text.setText("");
        player.playMedia(mrl);
        // Polls every 100 ms and fails after 100 tries, about 10 seconds.
        for (int i = 0; !text.getText().contains(expected); i++) {
            assertTrue(i < 100);
            Thread.sleep(100);
        }
    }

    @Test
    public void nativeLogReachesTheMessagesFrame() throws Exception {
        File png = File.createTempFile("still", ".png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
        // Each appended log line ends in a newline, so this only checks that playing the image
        // logged something.
        assertLogged(png.getPath(), "\n");
        assertLogged("/no/such/file.png", "cannot open file");
    }

    @Test
    public void fullScreenCoversTheScreenAndGivesBackTheBounds() {
        Rectangle before = main.mainFrame.getBounds();
        player.setFullScreen(true);
        // In full-screen mode the frame should fill the bounds of the screen it is on.
        assertEquals(main.mainFrame.getGraphicsConfiguration().getBounds(), main.mainFrame.getBounds());
        player.setFullScreen(false);
        assertEquals(before, main.mainFrame.getBounds());
    }

    @Subscribe
    public void shutdown(ShutdownEvent event) {
        System.out.println(event);
    }

    public static void main(String[] args) throws Exception {
        start();
        Application.application().register(new PlayerTest());
        // Posted like a user's close; an enum's toString gives its name, so the subscriber prints
        // INSTANCE.
        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new WindowEvent(main.mainFrame, WindowEvent.WINDOW_CLOSING));
    }

    @Test(timeout = 60000)
    public void closeShutsDownAndEnds() throws Exception {
        Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
            System.getProperty("java.class.path"), "PlayerTest").redirectErrorStream(true).start();
        String out = new String(ByteStreams.toByteArray(child.getInputStream()));
        // The child's output, with stderr merged in, becomes the failure message; the test passes
        // only on exit code 0 with INSTANCE printed.
        assertTrue(out, child.waitFor() == 0 && out.contains("INSTANCE"));
    }
}
