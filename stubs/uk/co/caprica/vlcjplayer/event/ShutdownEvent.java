// Stand-in: the player's shutdown event.
package uk.co.caprica.vlcjplayer.event;

public enum ShutdownEvent {
    INSTANCE
}
