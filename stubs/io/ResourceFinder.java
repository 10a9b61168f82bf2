// Stand-in for the multimedia library.
package io;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;

/**
 * Finds resources beside a marker object's class.
 */
public class ResourceFinder {

	private final Class<?> marker;

	private ResourceFinder(Class<?> marker) {
		this.marker = marker;
	}

	public static ResourceFinder createInstance(Object marker) {
		return new ResourceFinder(marker.getClass());
	}

	public URL findURL(String name) {
		return marker.getResource(name);
	}

	public String[] loadResourceNames(String listName) {
		try (InputStream in = findURL(listName).openStream()) {
			return new String(in.readAllBytes()).split("\\R");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
