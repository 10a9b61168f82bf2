// Stand-in for the multimedia library.
package visual;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import visual.statik.sampled.Content;

/**
 * Contents painted on a view in the order they were added.
 */
public class Visualization {

	private final List<Content> contents = new ArrayList<>();

	private final JComponent view = new JComponent() {
		@Override
		protected void paintComponent(Graphics g) {
			for (Content content : contents)
				content.render(g);
		}
	};

	public void add(Content content) {
		contents.add(content);
		view.repaint();
	}

	public void remove(Content content) {
		contents.remove(content);
		view.repaint();
	}

	public JComponent getView() {
		return view;
	}
}
