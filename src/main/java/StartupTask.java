/*
 * Builds the player's windows and wiring when run. It fetches the application's embedded media
 * player component, creates the main frame and attaches a close handler to it, then sets the
 * full-screen strategy, creates the native log and the messages, effects and debug frames, and
 * finally shows the main frame. Results are stored in static fields on main, which other code
 * shares. Any exception is passed to main.rethrow, and its result is thrown.
 */
import uk.co.caprica.vlcj.component.EmbeddedMediaPlayerComponent;
import uk.co.caprica.vlcjplayer.Application;
import uk.co.caprica.vlcjplayer.event.ShutdownEvent;
import uk.co.caprica.vlcjplayer.view.debug.DebugFrame;
import uk.co.caprica.vlcjplayer.view.effects.EffectsFrame;
import uk.co.caprica.vlcjplayer.view.main.MainFrame;
import uk.co.caprica.vlcjplayer.view.messages.NativeLogFrame;

class StartupTask implements Runnable {
    @Override
    public void run() {
        try {
            // Made final so the anonymous close handler below can use this same component.
            final EmbeddedMediaPlayerComponent mediaPlayerComponent = 
                Application.application().mediaPlayerComponent();
            // Must be assigned before the close handler and the full-screen strategy are built,
            // since both receive main.mainFrame.
            main.mainFrame = new MainFrame();
            main.onWindowClosingDoOnly(main.mainFrame, new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mediaPlayerComponent.getMediaPlayer().stop();
                            mediaPlayerComponent.release();
                            // Native streams may not exist, so the null check skips their release.
                            if (main.nativeStreams != null) {
                                main.nativeStreams.release();
                            }
                            // Posted only after the player and the streams are released, and
                            // before main.cleanKillInNewThread runs.
                            Application.application().post(ShutdownEvent.INSTANCE);
                            main.cleanKillInNewThread();
                        } catch (Exception e) {
                            throw main.rethrow(e);
                        }
                    }
                    // Returns a fixed, truncated text of the handler's body.
                    public String toString() {
                        return "mediaPlayerComponent.getMediaPlayer().stop();\n"+
                            "      mediaPlayerComponent.rele...";
                    }
                });
            mediaPlayerComponent.getMediaPlayer().setFullScreenStrategy(
                new main.VlcjPlayerFullScreenStrategy(main.mainFrame));
            // The log has to exist before NativeLogFrame is built, because the log is passed to
            // that frame.
            main.nativeLog = mediaPlayerComponent.getMediaPlayerFactory().newLog();
            main.messagesFrame = new NativeLogFrame(main.nativeLog);
            main.effectsFrame = new EffectsFrame();
            main.debugFrame = new DebugFrame();
            // Shown last, once every frame and the full-screen strategy is in place.
            main.mainFrame.setVisible(true);
        } catch (Exception e) {
            throw main.rethrow(e);
        }
    }

    public String toString() {
        return "final EmbeddedMediaPlayerComponent mediaPlayerComponent = application().media...";
    }

}
