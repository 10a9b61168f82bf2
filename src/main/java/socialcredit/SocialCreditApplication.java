/*
 * Runs a five-question yes/no quiz: init places buttons and a TestingScreen of images read from
 * questions.txt, shows image 0 and starts music. Each Next press reaches handleTransition, which
 * advances currQuestion, scores the selected answer against ANSWER_KEY and ends on image 6 or 7.
 */
package socialcredit;

import app.JApplication;

import auditory.sampled.BoomBox;
import auditory.sampled.BufferedSound;
import auditory.sampled.BufferedSoundFactory;

import gui.TestingScreen;

import io.ResourceFinder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import resources.Marker;

import visual.statik.sampled.Content;
import visual.statik.sampled.ContentFactory;

public class SocialCreditApplication extends JApplication implements ActionListener {
	
	protected static final String NEXT = "Next Question";
	protected static final String YES = "Yes";
	protected static final String NO = "No";
	
	/**
	 * Indexed by currQuestion, 0 to 4; true means Yes is the right answer.
	 */
	private final static boolean[] ANSWER_KEY = {true,false,true,false,true};
	/**
	 * -1 while image 0 is shown before the first question; 5 once all answers are scored.
	 */
	private int currQuestion = -1;
	private int score = 0;

	private JButton nextBtn;
	private JRadioButton yesBtn;
	private JRadioButton noBtn;
	private ButtonGroup options;

	private TestingScreen questions;

	public SocialCreditApplication(String[] args) {
		super(args, 1280, 720);
	}

	public void init() {
		JPanel contentPane = (JPanel) getContentPane();
		// A null layout lets the setBounds calls below fix each component's position and size.
		contentPane.setLayout(null);

		ResourceFinder finder = ResourceFinder.createInstance(new Marker());
		BufferedSoundFactory soundFact = new BufferedSoundFactory(finder);

		nextBtn = new JButton(NEXT);
		
		options = new ButtonGroup();
		yesBtn = new JRadioButton(YES);
		noBtn = new JRadioButton(NO);
		options.add(yesBtn);
		options.add(noBtn);
		
		questions = new TestingScreen();

		nextBtn.setBounds(800, 25, 75, 25);
		yesBtn.setBounds(400, 25, 75, 25);
		noBtn.setBounds(400, 60, 75, 25);
		nextBtn.addActionListener(this);
		yesBtn.addActionListener(this);
		yesBtn.setActionCommand(YES);
		noBtn.addActionListener(this);
		noBtn.setActionCommand(NO);

		// Listed order sets image indices: 0 before the quiz, 1 to 5 for questions, 6 and 7 for
		// results, so eight names are needed.
		String[] names = finder.loadResourceNames("questions.txt");
		ContentFactory fact = new ContentFactory(finder);
		Content[] images = fact.createContents(names, 4);
		for (int i = 0; i < images.length; i++) {
			images[i].setLocation(0.0, 0.0);
			questions.addItem(images[i]);
		}

		contentPane.add(nextBtn);
		contentPane.add(noBtn);
		contentPane.add(yesBtn);
		questions.changeImage(0);
		questions.getView().setBounds(150, 100, 853, 480);
		questions.getView().setSize(853, 480);
		contentPane.add(questions.getView());

		BufferedSound bgm;
		// Audio errors are only printed, so the quiz still runs without music.
		try {
			bgm = soundFact.createBufferedSound("music.wav");
			try {
				BoomBox box = new BoomBox(bgm);
				box.start();
			} catch (LineUnavailableException e) {
				e.printStackTrace();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (UnsupportedAudioFileException e) {
			e.printStackTrace();
		}

	}

	public static void main(String[] args) {
		JApplication app = new SocialCreditApplication(args);
		invokeInEventDispatchThread(app);
	}

	public void handleTransition() throws IOException, UnsupportedAudioFileException, LineUnavailableException {
		// After the first screen, Next is ignored until Yes or No is selected.
		if (currQuestion >= 0 && options.getSelection() == null)
			return;
		if (currQuestion >= 0 && currQuestion < 4) {
			String answer = options.getSelection().getActionCommand();
			if (checkAnswer(answer))
				score++;
			currQuestion++;
			// Question k sits at image k+1, so moving from question 0 to 1 shows image 2.
			questions.changeImage(currQuestion + 1);

		} 
		else if (currQuestion == 4) {
			String answer = options.getSelection().getActionCommand();
			if (checkAnswer(answer))
				score++;
			// Scored once: later presses of Next match no branch.
			currQuestion++;
			
			// images 6 and 7 are the pass and fail screens
			if (score>3)
				questions.changeImage(6);
			else
				questions.changeImage(7);
			
		}else if (currQuestion < 0) {
			// Leaving image 0 needs no answer: currQuestion becomes 0 and image 1 appears.
			currQuestion++;
			questions.changeImage(currQuestion + 1);
		} 
	}
	
	// true when the given answer matches the key for the current question
	public boolean checkAnswer(String command){
		// Example: key false and answer No gives false^false = false, negated to true, so it
		// counts as correct.
		return !(command.equals(YES)^ANSWER_KEY[currQuestion]);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();
		// Yes and No events also arrive here but do nothing; their choice is read later from the
		// ButtonGroup.
		if (command.equals(NEXT))
			try {
				handleTransition();
			} catch (IOException | UnsupportedAudioFileException | LineUnavailableException e1) {
				e1.printStackTrace();
			}
	}
}
