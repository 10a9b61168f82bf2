// Stand-in for the multimedia library.
package auditory.sampled;

import javax.sound.sampled.AudioFormat;

/**
 * A sound's samples and format, held in memory.
 */
public class BufferedSound {

	final AudioFormat format;

	final byte[] samples;

	BufferedSound(AudioFormat format, byte[] samples) {
		this.format = format;
		this.samples = samples;
	}
}
