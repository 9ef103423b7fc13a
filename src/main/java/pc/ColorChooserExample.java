/*
 * Shows a window whose single button opens a color dialog and repaints the panel and the button
 * with the chosen color. The button's listener calls cambiarColorFondo, and main builds the frame
 * on the Swing event thread.
 */
package pc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class ColorChooserExample extends JFrame {
    private JPanel panel;
    private JButton botonCambiarColor;

    public ColorChooserExample() {
        setTitle("Selector de Color");
        setSize(400, 300);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // Passing null centers the window on the screen.
        setLocationRelativeTo(null);

        panel = new JPanel();
        panel.setLayout(new BorderLayout());

        botonCambiarColor = new JButton("Cambiar Color de Fondo");
        botonCambiarColor.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                cambiarColorFondo();
            }
        });

        panel.add(botonCambiarColor, BorderLayout.SOUTH);
        add(panel);
    }

    private void cambiarColorFondo() {
        // The dialog starts at the panel's current background and returns null if the user cancels
        // or closes it.
        Color colorSeleccionado = JColorChooser.showDialog(this, "Selecciona un color", panel.getBackground());
        // On cancel both colors stay as they were.
        if (colorSeleccionado != null) {
            panel.setBackground(colorSeleccionado);
            botonCambiarColor.setBackground(colorSeleccionado);
        }
    }

    public static void main(String[] args) {
        // Swing components are created and shown on the event dispatch thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                ColorChooserExample ventana = new ColorChooserExample();
                ventana.setVisible(true);
            }
        });
    }
}
