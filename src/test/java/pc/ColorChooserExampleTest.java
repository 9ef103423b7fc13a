/*
 * Tests a Swing window by running its main method once and driving it from the test thread. The
 * window and its first button are kept in static fields that both tests share. Each colour pick
 * clicks the button on the event thread, waits for the dialog, sets a colour and presses a dialog
 * button found by its look-and-feel label.
 */
package pc;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.function.Predicate;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import org.junit.BeforeClass;
import org.junit.Test;

public class ColorChooserExampleTest {
    private static ColorChooserExample ventana;
    private static JButton boton;

    @BeforeClass
    public static void abrir() throws Exception {
        ColorChooserExample.main(null);
        ventana = mostrada(ColorChooserExample.class);
        // Takes the first button met in a depth-first walk of the window.
        boton = (JButton) buscar(ventana, JButton.class::isInstance);
    }

    @Test
    public void abreLaVentanaConElBoton() {
        assertEquals("Selector de Color", ventana.getTitle());
        assertEquals("Cambiar Color de Fondo", boton.getText());
    }

    @Test
    public void aceptarCambiaElFondoYCancelarLoDeja() throws Exception {
        elegir(Color.RED, "ColorChooser.okText");
        elegir(Color.BLUE, "ColorChooser.cancelText");
        // Red must survive the cancelled blue pick, on both the parent and the button.
        assertEquals(Color.RED, boton.getParent().getBackground());
        assertEquals(Color.RED, boton.getBackground());
    }

    private static void elegir(Color color, String clave) throws Exception {
        SwingUtilities.invokeLater(boton::doClick);
        JDialog dialogo = mostrada(JDialog.class);
        assertEquals("Selecciona un color", dialogo.getTitle());
        JColorChooser selector = (JColorChooser) buscar(dialogo, JColorChooser.class::isInstance);
        // The chooser opens at the parent's current background, so on the second pick it must
        // already be red.
        assertEquals(boton.getParent().getBackground(), selector.getColor());
        // Matching on the UIManager label for the key, not fixed text, finds the button in
        // whatever language the dialog uses.
        JButton pulsar = (JButton) buscar(dialogo, c -> c instanceof JButton && UIManager.getString(clave).equals(((JButton) c).getText()));
        SwingUtilities.invokeAndWait(() -> {
            selector.setColor(color);
            pulsar.doClick();
        });
        // Waits for the colours, set once the modal loop ends.
        SwingUtilities.invokeAndWait(() -> { });
    }

    // The window of that type that shows once the queued events have run.
    private static <T extends Window> T mostrada(Class<T> tipo) throws Exception {
        // An empty task returns only after the events queued before it have run.
        SwingUtilities.invokeAndWait(() -> { });
        for (Window w : Window.getWindows()) {
            if (tipo.isInstance(w) && w.isShowing()) {
                return tipo.cast(w);
            }
        }
        throw new AssertionError(tipo + " not shown");
    }

    private static Component buscar(Container padre, Predicate<Component> condicion) {
        for (Component c : padre.getComponents()) {
            // A non-matching child is searched before its later siblings; null means no match
            // anywhere below.
            Component hallado = condicion.test(c) ? c : buscar((Container) c, condicion);
            if (hallado != null) {
                return hallado;
            }
        }
        return null;
    }
}
