// Stand-in: the player's debug window.
package uk.co.caprica.vlcjplayer.view.debug;

public class DebugFrame extends javax.swing.JFrame {
}
