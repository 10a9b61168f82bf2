package resources;

/**
 * Marks where the program's resources are: questions.txt, the images it lists and music.wav.
 */
public class Marker {
}
