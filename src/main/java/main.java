/*
 * Starts the player and holds the state that startup and the tests share: the windows and the
 * native log and stream objects. The native VLC libraries are located first, then a startup task
 * runs on the Swing event thread while the calling thread waits. The other static helpers handle
 * window closing, run a callback while printing its failures, exit the JVM from a new thread and
 * turn any Throwable into an unchecked exception.
 */
import java.awt.Window;
import javax.swing.*;
import uk.co.caprica.vlcj.discovery.NativeDiscovery;
import uk.co.caprica.vlcj.log.NativeLog;
import uk.co.caprica.vlcj.player.embedded.DefaultFullScreenStrategy;
import uk.co.caprica.vlcj.runtime.streams.NativeStreams;

/** The program's start, its windows and the helpers that the tasks call. */
class main {
    static JFrame mainFrame, messagesFrame, effectsFrame, debugFrame;
    static NativeLog nativeLog;
    static NativeStreams nativeStreams;

    public static void main(String[] args) throws Exception {
        // Locating libvlc has to come before any vlcj native object is created, or the native
        // library cannot be loaded.
        new NativeDiscovery().discover();
        // invokeAndWait blocks until the task finishes, so all startup is done once main returns;
        // a failure inside the task comes back wrapped in InvocationTargetException.
        SwingUtilities.invokeAndWait(new StartupTask());
    }

    static class VlcjPlayerFullScreenStrategy extends DefaultFullScreenStrategy {
        VlcjPlayerFullScreenStrategy(Window window) {
            super(window);
        }
    }

    static void onWindowClosingDoOnly(JFrame frame, Object callback) {
        // With DO_NOTHING_ON_CLOSE Swing neither hides nor disposes the frame when the user closes
        // it, so the callback alone decides what closing does.
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        new WindowListenerTask(frame, callback).run();
    }

    static void pcallF(Object f, Object... args) {
        // If f is not a Runnable, the ClassCastException is caught and printed like any other
        // failure.
        try {
            ((Runnable) f).run();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    static void cleanKillInNewThread() {
        // The caller returns at once and the JVM exits with status 0 from the new thread.
        new Thread(() -> System.exit(0)).start();
    }

    static RuntimeException rethrow(Throwable e) {
        // An unchecked exception passes through unchanged; any other Throwable is wrapped as the
        // cause of a new RuntimeException.
        return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }
}
