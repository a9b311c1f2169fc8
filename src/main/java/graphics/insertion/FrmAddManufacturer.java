/*
 * Collects a manufacturer's name and a city picked from the city name list, then on OK validates
 * the input, rejects duplicates and saves. ManufacturerManager.checkAddManufacturerFields screens
 * the name and city first. If that passes, FilesManagement.isItemAbsent checks the manufacturer
 * name list, and only a new name reaches manufacturerSetUp, which receives both the detail file
 * and the name list. Every OK outcome ends with the form disposed and a new home window opened,
 * while Cancel needs confirmation. The city list is read again each time the form is built, so
 * cities saved through the city form appear here the next time it opens.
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
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;

import type.classes.Information;
import type.managers.ManufacturerManager;
import type.managers.utils.FilesManagement;

/**
 * Provides the graphics related to the insertion of a particular Manufacturer among a
 * {@code Store}.
 */

public class FrmAddManufacturer {

    /**
     * Stays hidden until a caller shows it through getFrame; both buttons dispose it.
     */
    private final JFrame frame;

    /**
     * Used as the window title and the dialog titles and also passed to manufacturerSetUp.
     */
    protected static final String TITLE = "New Manufacturer";

    /**
    * Creates an instance of {@code FrmAddManufacturer} class.
    *
    * @param manufacturerCntrl objects of the {@code ManufacturerManager} class.
    * @param fileManager objects which the {@code FilesManagement} class is provided.
    * @throws IOException if the file which it wants to read doesn't exist.
    */
    public FrmAddManufacturer(ManufacturerManager manufacturerCntrl, FilesManagement fileManager) throws IOException {
        frame = new JFrame(TITLE);
        frame.setBackground(SystemColor.controlHighlight);
        frame.setBounds(100, 100, 332, 132);
        frame.setResizable(false);
        frame.setLocationRelativeTo(frame);
        // Closing from the title bar exits the program instead of returning home.
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        JPanel manufacturerPanel = new JPanel();
        manufacturerPanel.setBackground(SystemColor.controlHighlight);
        frame.getContentPane().add(manufacturerPanel, BorderLayout.CENTER);

        JPanel nominativePanel = new JPanel();
        nominativePanel.setBorder(new LineBorder(new Color(51, 204, 204), 3, true));
        manufacturerPanel.add(nominativePanel);

        JLabel nominativeLabel = new JLabel("Nominative");
        nominativeLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        nominativePanel.add(nominativeLabel);

        JTextField nameTextField = new JTextField();
        nameTextField.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        nominativePanel.add(nameTextField);
        nameTextField.setColumns(10);

        JPanel cityPanel = new JPanel();
        cityPanel.setBorder(new LineBorder(new Color(51, 204, 204), 3, true));
        manufacturerPanel.add(cityPanel);

        JLabel cityLabel = new JLabel("City");
        cityLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        cityPanel.add(cityLabel);

        // If the city file is empty, the box has no selection and getSelectedItem returns null,
        // which is passed to the field check as it is.
        JComboBox<Object> cityComboBox = new JComboBox<>(fileManager.readingLines("res/nominatives/cities.txt")); // normalizes
                                                                                                                // the
                                                                                                                // appearance
                                                                                                                // of the
                                                                                                                // entire
                                                                                                                // list of
                                                                                                                // items
        (((JLabel) cityComboBox.getRenderer())).setHorizontalAlignment(SwingConstants.CENTER);
        cityComboBox.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        cityPanel.add(cityComboBox);

        // The OK button sits in the city panel next to the combo box, not in a separate button
        // panel.
        JButton manufacturerBtn = (new JButton("OK"));
        manufacturerBtn.addActionListener(new ActionListener() { // invokes this method when one presses the
                                                                                       // related button

            @Override
            public void actionPerformed(ActionEvent _action) { // highlights an event concluded by the related button
                // The cast to String holds because the box items come from the String array read
                // from the city file.
                Information.Info result = manufacturerCntrl.checkAddManufacturerFields(
                        nameTextField.getText(), (String) cityComboBox.getSelectedItem());

                // A failing result is shown with its message and nothing is written to either
                // file.
                if (!result.equals(Information.Info.SUCCEEDED)) { // checks if there is no errors inside the form's
                                                                   // related fields
                    JOptionPane.showMessageDialog(new JFrame(), new Information().messageToShow(result)
                            + "\nthe insertion will be not done. You'll be back at the home", TITLE,
                                    JOptionPane.INFORMATION_MESSAGE);
                } else if (!fileManager.isItemAbsent(nameTextField.getText(), "res/nominatives/manufacturers.txt")) {
                    // A false result from isItemAbsent means the name is already listed, so only a
                    // message is shown and both files stay unchanged.
                    JOptionPane.showMessageDialog(new JFrame(), "The manufacturer" + new Information()
                        .messageToShow(Information.Info.ALREADY_IN)
                            + ".\n You'll be back at the home.", TITLE, JOptionPane.INFORMATION_MESSAGE);
                } else {
                    // Reached only after the check passes and the name is found to be new.
                    fileManager.manufacturerSetUp("res/general informations/manufacturers.txt",
                            "res/nominatives/manufacturers.txt", nameTextField
                            .getText(), (String) cityComboBox.getSelectedItem(), TITLE);
                }

                // Runs on all three branches, so the form always closes after OK.
                frame.dispose();
                new FrmMusicalInstrumentStore().getFrame().setVisible(true);

            }

        });

        // registers the inserted Manufacturers and the related data.
        manufacturerBtn.setBackground(new Color(248, 248, 255));
        cityPanel.add(manufacturerBtn);
        manufacturerBtn.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));

        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(new ActionListener() { // invokes this method when one presses the related
                                                                   // button

            @Override
            public void actionPerformed(ActionEvent _event) {
                // The int result is boxed, and equals compares it by value with the autoboxed
                // OK_OPTION.
                Integer result = JOptionPane.showConfirmDialog(null, "Are you sure you'd like to cancel this "
                        + "insertion and go back to the program's home?", "Ignoring the insertion!",
                        JOptionPane.OK_CANCEL_OPTION);

                // Choosing Cancel or closing the dialog keeps the form open.
                if (result.equals(JOptionPane.OK_OPTION)) {
                    frame.dispose();
                    FrmMusicalInstrumentStore frmMscInstrStr = new FrmMusicalInstrumentStore();
                    frmMscInstrStr.getFrame().setVisible(true);
                }

            }

        });

        // allows the user to ignore the insertion by going back to the home.
        cancelButton.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));
        cancelButton.setBackground(new Color(248, 248, 255));
        // Added after the OK button, so both buttons follow the combo box in the city panel.
        cityPanel.add(cancelButton); // adds related buttons

    }

    public JFrame getFrame() {
        return frame;
    }

}
