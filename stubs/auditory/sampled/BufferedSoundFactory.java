// Stand-in for the multimedia library.
package auditory.sampled;

import java.io.IOException;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import io.ResourceFinder;

/**
 * Reads sound resources into memory.
 */
public class BufferedSoundFactory {

	private final ResourceFinder finder;

	public BufferedSoundFactory(ResourceFinder finder) {
		this.finder = finder;
	}

	public BufferedSound createBufferedSound(String name) throws IOException, UnsupportedAudioFileException {
		try (AudioInputStream in = AudioSystem.getAudioInputStream(finder.findURL(name))) {
			return new BufferedSound(in.getFormat(), in.readAllBytes());
		}
	}
}
