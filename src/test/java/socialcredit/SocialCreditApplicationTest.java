/*
 * Builds the application on the Swing event thread before each test, then drives it only through
 * its buttons and reads back what the view paints. shown() paints content-pane component 3 into an
 * 853×480 image and returns the index, in questions.txt, of the first listed image with identical
 * pixels; the tests check those indices after each pressed sequence and poll target/music.wav for
 * the sound's full frame length.
 */
package socialcredit;

import static org.junit.Assert.assertEquals;
import static socialcredit.SocialCreditApplication.*;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioSystem;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

/**
 * Presses the buttons after init() and holds what the view paints against the listed images.
 */
public class SocialCreditApplicationTest {

	private static final Path RESOURCES = Path.of("src/main/resources/resources");

	private static final File PLAYED = new File("target/music.wav");

	private SocialCreditApplication app;

	@Before
	public void start() throws Exception {
		// Removed first so a file left by an earlier run cannot satisfy the music test.
		PLAYED.delete();
		SwingUtilities.invokeAndWait(() -> {
			app = new SocialCreditApplication(new String[0]);
			app.init();
		});
	}

	// Presses the buttons with the given action commands, in order.
	private void press(String... commands) throws Exception {
		// Each click runs through invokeAndWait, so it finishes before the next command is looked
		// up; a command with no matching button is skipped without failing.
		for (String command : commands)
			for (Component c : app.getContentPane().getComponents())
				if (c instanceof AbstractButton && ((AbstractButton) c).getActionCommand().equals(command))
					SwingUtilities.invokeAndWait(((AbstractButton) c)::doClick);
	}

	// The index in questions.txt of the image that the view paints, or -1.
	private int shown() throws Exception {
		BufferedImage painted = new BufferedImage(853, 480, BufferedImage.TYPE_INT_ARGB);
		// Painting into an offscreen image gives the exact pixels to compare.
		SwingUtilities.invokeAndWait(() -> app.getContentPane().getComponent(3).paint(painted.getGraphics()));
		List<String> names = Files.readAllLines(RESOURCES.resolve("questions.txt"));
		for (int i = 0; i < names.size(); i++)
			if (Arrays.equals(pixels(ImageIO.read(RESOURCES.resolve(names.get(i)).toFile())), pixels(painted)))
				return i;
		return -1;
	}

	private static int[] pixels(BufferedImage image) {
		// Reads only the top-left 853×480 block, so any listed image smaller than that makes
		// getRGB throw.
		return image.getRGB(0, 0, 853, 480, null, 0, 853);
	}

	@Test
	public void startsOnOpeningImageAndNextShowsQuestionOne() throws Exception {
		assertEquals(0, shown());
		press(NEXT, NEXT);
		assertEquals(1, shown());
	}

	@Test
	public void oneWrongAnswerEndsOnPassScreen() throws Exception {
		// ANSWER_KEY is Yes, No, Yes, No, Yes: only the last answer is wrong.
		press(NEXT, YES, NEXT, NO, NEXT, YES, NEXT, NO, NEXT, NO, NEXT);
		assertEquals(6, shown());
	}

	@Test
	public void threeRightAnswersEndOnFailScreenThatStays() throws Exception {
		press(NEXT, YES, NEXT, NO, NEXT, YES, NEXT, YES, NEXT, NO, NEXT);
		assertEquals(7, shown());
		press(YES, NEXT, NEXT);
		assertEquals(7, shown());
	}

	@Test
	public void initPlaysMusicWholeToSoundCard() throws Exception {
		int want = AudioSystem.getAudioFileFormat(RESOURCES.resolve("music.wav").toFile()).getFrameLength();
		int got = -1;
		// Waits at most 100 × 100 ms = 10 s, and checks the frame length only once the file is
		// non-empty; got stays -1 if nothing is written.
		for (int i = 0; i < 100 && got != want; i++) {
			Thread.sleep(100);
			if (PLAYED.length() > 0)
				got = AudioSystem.getAudioFileFormat(PLAYED).getFrameLength();
		}
		assertEquals(want, got);
	}
}
