// Stand-in for the multimedia library.
package visual.statik.sampled;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import io.ResourceFinder;

/**
 * Reads image resources into Content.
 */
public class ContentFactory {

	private final ResourceFinder finder;

	public ContentFactory(ResourceFinder finder) {
		this.finder = finder;
	}

	/** One Content per named image, drawn as read. */
	public Content[] createContents(String[] names, int channels) {
		Content[] contents = new Content[names.length];
		for (int i = 0; i < names.length; i++) {
			try {
				contents[i] = new Content(ImageIO.read(finder.findURL(names[i])));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return contents;
	}
}
