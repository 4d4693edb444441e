// Stand-in: the player's main window, holding the media player component.
package uk.co.caprica.vlcjplayer.view.main;

import javax.swing.JFrame;
import uk.co.caprica.vlcjplayer.Application;

public class MainFrame extends JFrame {
    public MainFrame() {
        super("Media Player");
        add(Application.application().mediaPlayerComponent());
        setSize(800, 600);
    }
}
