/*
 * Attaches a window-closing listener to a given window when run. On each closing event, the
 * listener hands the stored callback, with an empty argument array, to main.pcallF. Any exception
 * thrown while the listener is being added is passed to main.rethrow.
 */
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowListenerTask implements Runnable {

    private final Window window;
    /**
     * Typed as Object and never invoked directly; main.pcallF decides how it is called.
     */
    private final Object callback;
    
    WindowListenerTask(Window window, Object callback) {
        this.window = window; this.callback = callback;
    }
    
    @Override
    public void run() {
        try {
            window.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    main.pcallF(callback, new Object[0]);
                }
            });
        } catch (Exception e) {
            throw main.rethrow(e);
        }
    }

    @Override
    public String toString() {
        // Fixed, truncated text of the registration code, not a description of the task's state.
        return "w.addWindowListener(new WindowAdapter {\r\n" +
            "      public void windowClosing(Wind...";
    }

}
