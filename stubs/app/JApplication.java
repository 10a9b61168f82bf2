// Stand-in for the multimedia library.
package app;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * A window of a given size whose contents are made by init().
 */
public abstract class JApplication extends JFrame {

	public JApplication(String[] args, int width, int height) {
		setSize(width, height);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
	}

	public abstract void init();

	public static void invokeInEventDispatchThread(JApplication app) {
		SwingUtilities.invokeLater(() -> {
			app.init();
			app.setVisible(true);
		});
	}
}
