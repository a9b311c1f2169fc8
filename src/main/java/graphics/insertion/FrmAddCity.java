/*
 * Shows a small form that asks for a city name and, on OK, adds it to the city name list unless it
 * is already there, then returns to the main store window. Duplicates are found with
 * FilesManagement.isItemAbsent against that list, and a new name is saved through citySetUp on the
 * same file. OK always closes the form and reopens the home window whatever the outcome, while
 * Cancel does so only after the user confirms. The frame is built hidden and callers show it
 * through getFrame.
 */
package graphics.insertion;

import graphics.FrmMusicalInstrumentStore;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;

import type.classes.Information;
import type.managers.utils.FilesManagement;

/**
 * Provides the graphics related to the insertion of a particular City among a
 * {@code Store}.
 */

public class FrmAddCity {

    /**
     * Either button disposes this window before a new home window is opened.
     */
    private final JFrame frame;

    /**
     * Serves as the window title and the dialog titles and is also passed to citySetUp; being
     * protected, it can be reused by classes in this package and by subclasses.
     */
    protected static final String TITLE = "New City";

    /**
    * Creates an instance of {@code FrmAddCity} class.
    *
    * @param fileManager objects which the {@code FilesManagement} class is provided.
    * @throws IOException if the file which it wants to read doesn't exist.
    */
    public FrmAddCity(FilesManagement fileManager) throws IOException {
        frame = new JFrame(TITLE);
        frame.setBackground(SystemColor.controlHighlight);
        frame.setBounds(100, 100, 271, 139);
        frame.setResizable(false);
        frame.setLocationRelativeTo(frame);
        // Closing from the title bar exits the application instead of returning home.
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        JPanel cityPanel = new JPanel();
        cityPanel.setBackground(SystemColor.controlHighlight);
        frame.getContentPane().add(cityPanel, BorderLayout.CENTER);

        JPanel nominativePanel = new JPanel();
        nominativePanel.setBorder(new LineBorder(new Color(51, 204, 204), 3, true));
        cityPanel.add(nominativePanel);

        JLabel nominativeLabel = new JLabel("City Name");
        nominativeLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        nominativePanel.add(nominativeLabel);

        JTextField nameTextField = new JTextField();
        nameTextField.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        nominativePanel.add(nameTextField);
        // Ten columns only sets the preferred width of the field; it does not limit how long the
        // typed name can be.
        nameTextField.setColumns(10);

        JPanel buttonsPanel = new JPanel();
        buttonsPanel.setBorder(new LineBorder(new Color(51, 204, 204), 3, true));
        cityPanel.add(buttonsPanel);

        JButton okButton = new JButton("OK");
        okButton.addActionListener(new ActionListener() { // invokes this method when one
                                                            // presses the
            // related button

            @Override
            public void actionPerformed(ActionEvent _action) {
            // A false result means the name is already listed. The text goes in exactly as typed,
            // so an empty or space-padded name reaches this check and the save unchanged.
            if (!fileManager.isItemAbsent(nameTextField.getText(), "res/nominatives/cities.txt")) { // checks if
                                                                                                   // the inserted
                                                                                                   // City is
                                                                                                   // already in
                JOptionPane.showMessageDialog(new JFrame(), "the City "
                        + new Information().messageToShow(Information.Info.ALREADY_IN) + "\n You'll be"
                        + " back at the home.", TITLE, JOptionPane.INFORMATION_MESSAGE);
            } else {
                // Reached only for a name that is not yet listed; the handler does no other
                // validation before saving.
                fileManager.citySetUp("res/nominatives/cities.txt", nameTextField.getText(), TITLE);
            }

            // Runs after both branches, so the form also closes after the duplicate message.
            frame.dispose();
            new FrmMusicalInstrumentStore().getFrame().setVisible(true);

            }

        });

        okButton.setBackground(new Color(248, 248, 255));
        buttonsPanel.add(okButton);
        okButton.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));

        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent _event) {
                // showConfirmDialog returns an int that is boxed here, and equals autoboxes
                // OK_OPTION, so the comparison is by value.
                Integer result = JOptionPane.showConfirmDialog(null, "Are you sure you'd like"
                        + " to cancel this insertion and go back to the program's home?", "Ignoring the insertion!",
                        JOptionPane.OK_CANCEL_OPTION);

                // Choosing Cancel or closing the dialog leaves the form open with its input
                // intact.
                if (result.equals(JOptionPane.OK_OPTION)) { // if the answer is positive
                    frame.dispose();
                    FrmMusicalInstrumentStore frmMscInstStr = new FrmMusicalInstrumentStore();
                    frmMscInstStr.getFrame().setVisible(true);
                }

            }

        });

        cancelButton.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));
        cancelButton.setBackground(new Color(248, 248, 255));
        buttonsPanel.add(cancelButton); // adds related buttons

    }

    public JFrame getFrame() {
        return frame;
    }

}
