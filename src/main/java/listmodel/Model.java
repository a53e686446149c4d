package listmodel;

/**
 * The model behind a list screen, as its owner hands it out.
 */
public class Model {
}
