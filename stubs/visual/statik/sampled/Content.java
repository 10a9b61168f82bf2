// Stand-in for the multimedia library.
package visual.statik.sampled;

import java.awt.Graphics;
import java.awt.Image;

/**
 * An image drawn at its location.
 */
public class Content {

	private final Image image;

	private double x, y;

	public Content(Image image) {
		this.image = image;
	}

	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public void render(Graphics g) {
		g.drawImage(image, (int) x, (int) y, null);
	}
}
