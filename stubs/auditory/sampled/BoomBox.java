// Stand-in for the multimedia library.
package auditory.sampled;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;

/**
 * Plays a sound once on the default audio line.
 */
public class BoomBox {

	private final BufferedSound sound;

	public BoomBox(BufferedSound sound) {
		this.sound = sound;
	}

	/** Plays without blocking; throws when no line takes the format. */
	public void start() throws LineUnavailableException {
		DataLine.Info info = new DataLine.Info(SourceDataLine.class, sound.format);
		if (!AudioSystem.isLineSupported(info))
			throw new LineUnavailableException();
		SourceDataLine line = (SourceDataLine) AudioSystem.getLine(info);
		line.open(sound.format);
		line.start();
		new Thread(() -> {
			line.write(sound.samples, 0, sound.samples.length);
			line.drain();
			line.close();
		}).start();
	}
}
