// Stand-in: the player's messages window, showing VLC's native log.
package uk.co.caprica.vlcjplayer.view.messages;

import javax.swing.*;
import uk.co.caprica.vlcj.log.NativeLog;

public class NativeLogFrame extends JFrame {
    public NativeLogFrame(NativeLog nativeLog) {
        super("Messages");
        JTextArea textArea = new JTextArea();
        add(new JScrollPane(textArea));
        nativeLog.addLogListener((level, module, file, line, name, header, id, message) ->
            SwingUtilities.invokeLater(() -> textArea.append(level + " " + module + ": " + message + "\n")));
    }
}
