// Stand-in: the player's application: one media player component, events through Guava's EventBus.
package uk.co.caprica.vlcjplayer;

import com.google.common.eventbus.EventBus;
import uk.co.caprica.vlcj.component.EmbeddedMediaPlayerComponent;

public final class Application extends EventBus {
    private static final Application INSTANCE = new Application();
    private final EmbeddedMediaPlayerComponent mediaPlayerComponent = new EmbeddedMediaPlayerComponent();

    public static Application application() {
        return INSTANCE;
    }

    public EmbeddedMediaPlayerComponent mediaPlayerComponent() {
        return mediaPlayerComponent;
    }
}
