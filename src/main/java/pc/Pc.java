package pc;

/**
 * Running this class does nothing; the window starts from ColorChooserExample.main.
 */
public class Pc {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
    }
    
}
