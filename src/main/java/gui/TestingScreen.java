/*
 * Keeps added images in order and shows one at a time on the visualization.
 */
package gui;

import java.util.ArrayList;

import visual.Visualization;
import visual.statik.sampled.Content;

public class TestingScreen extends Visualization {

	private ArrayList<Content> images = new ArrayList<Content>();

	private int currentIndex = -1;

	private Content currentImage;

	public void addItem(Content content) {
		images.add(content);
	}

	public void changeImage(int index) {
		// Index -1 means nothing is shown yet, so the first call removes nothing.
		if (currentIndex >= 0)
			remove(currentImage);

		currentImage = images.get(index);
		currentIndex = index;
		add(currentImage);
		images.get(index).setLocation(0.0, 0.0);
	}

}
