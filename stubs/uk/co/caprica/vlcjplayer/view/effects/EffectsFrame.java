// Stand-in: the player's effects window.
package uk.co.caprica.vlcjplayer.view.effects;

public class EffectsFrame extends javax.swing.JFrame {
}
