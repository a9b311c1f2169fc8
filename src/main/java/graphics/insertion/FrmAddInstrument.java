/*
 * Collects a new instrument's name, price, manufacturer, stockist, typology and quantity, with the
 * three choice lists loaded from name-list files when the form is built. On OK, the fields first
 * go through InstrumentManager.checkAddInstrumentFields, and a failing result is reported while
 * nothing is written. A valid name that is already in the instrument list leads to
 * FilesManagement.updateFile on the detail file with the typed quantity and price. A new name goes
 * through instrumentSetUp, which receives both the detail file and the name list. Every OK path
 * ends by closing the form and opening a new home window, while Cancel does so only after
 * confirmation.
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
import type.classes.exceptions.InOutManagementException;
import type.managers.InstrumentManager;
import type.managers.utils.FilesManagement;

/**
 * Provides the graphics related to the insertion of a particular Instrument among a
 * {@code Store}.
 */

public class FrmAddInstrument {

    /**
     * Built hidden; the caller shows it through getFrame, and either button disposes it.
     */
    private final JFrame frame;

    /**
     * Shared by the window and its dialogs and also passed to instrumentSetUp.
     */
    protected static final String TITLE = "New Instrument";

    /**
    * Creates an instance of {@code FrmAddInstrument} class.
    *
    * @param instrumentCtrlr objects of the {@code InstrumentManager} class.
    * @param fileManager objects which the {@code FilesManagement} class is provided.
    * @throws IOException if the file which it wants to read doesn't exist.
    */
    public FrmAddInstrument(InstrumentManager instrumentCtrlr, FilesManagement fileManager) throws IOException {
        frame = new JFrame(TITLE);
        frame.setBounds(100, 100, 368, 272);
        frame.setResizable(false);
        frame.setLocationRelativeTo(frame);
        // Closing from the title bar ends the program instead of returning home.
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        JPanel instrumentPanel = new JPanel();
        instrumentPanel.setBackground(SystemColor.controlHighlight);
        frame.getContentPane().add(instrumentPanel, BorderLayout.CENTER);

        JPanel nominativePanel = new JPanel();
        nominativePanel.setBorder(new LineBorder(new Color(102, 204, 204), 3, true));
        instrumentPanel.add(nominativePanel);

        JLabel nominativeLabel = new JLabel("Nominative");
        nominativeLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        nominativePanel.add(nominativeLabel);

        JTextField nameTextField = new JTextField();
        nameTextField.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        nominativePanel.add(nameTextField);
        nameTextField.setColumns(10);

        JPanel pricePanel = new JPanel();
        pricePanel.setBorder(new LineBorder(new Color(102, 204, 204), 3, true));
        instrumentPanel.add(pricePanel);

        JLabel priceLabel = new JLabel("Price");
        priceLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        pricePanel.add(priceLabel);

        JTextField priceTextField = new JTextField();
        priceTextField.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        pricePanel.add(priceTextField);
        priceTextField.setColumns(10);

        JPanel manufacturerPanel = new JPanel();
        manufacturerPanel.setBorder(new LineBorder(new Color(102, 204, 204), 3, true));
        instrumentPanel.add(manufacturerPanel);

        JLabel manufacturerLabel = new JLabel("Manufacturer");
        manufacturerLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        manufacturerPanel.add(manufacturerLabel);

        // The entries are read from the file once, when the form is built; a read failure comes
        // out as the constructor's IOException and no form is produced.
        JComboBox<Object> manufacturerCmBx = new JComboBox<>(
                fileManager.readingLines("res/nominatives/manufacturers.txt")); // normalizes the appearance of the
                                                                                 // entire list
        // of items
        (((JLabel) manufacturerCmBx.getRenderer())).setHorizontalAlignment(SwingConstants.CENTER);
        manufacturerCmBx.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        manufacturerPanel.add(manufacturerCmBx);

        JPanel stockistPanel = new JPanel();
        stockistPanel.setBorder(new LineBorder(new Color(102, 204, 204), 3, true));
        instrumentPanel.add(stockistPanel);

        JLabel stockistLabel = new JLabel("Stockist");
        stockistLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        stockistPanel.add(stockistLabel);

        // Loaded from the same stockist name list whose line count sets the number of rows in the
        // stockist table view.
        JComboBox<Object> stockistComboBox = new JComboBox<>(fileManager.readingLines("res/nominatives/stockists.txt"));
        (((JLabel) stockistComboBox.getRenderer())).setHorizontalAlignment((SwingConstants.CENTER));
        stockistComboBox.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        stockistPanel.add(stockistComboBox);

        JPanel typologyPanel = new JPanel();
        typologyPanel.setBorder(new LineBorder(new Color(102, 204, 204), 3, true));
        instrumentPanel.add(typologyPanel);

        JLabel typologyLabel = new JLabel("Typology");
        typologyLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        typologyPanel.add(typologyLabel);

        // Of the three lists, only the typology selection is passed to the field check.
        JComboBox<Object> typologyComboBox = new JComboBox<>(fileManager.readingLines("res/nominatives/typologies.txt"));
        (((JLabel) typologyComboBox.getRenderer())).setHorizontalAlignment((SwingConstants.CENTER));
        typologyComboBox.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        typologyPanel.add(typologyComboBox);

        JPanel quantityPanel = new JPanel();
        quantityPanel.setBorder(new LineBorder(new Color(102, 204, 204), 3, true));
        instrumentPanel.add(quantityPanel);

        JLabel quantityLabel = new JLabel("Quantity");
        quantityLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        quantityPanel.add(quantityLabel);

        // The quantity field shares its panel with the OK and Cancel buttons added below.
        JTextField quantityTextField = new JTextField();
        quantityTextField.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        quantityPanel.add(quantityTextField);
        quantityTextField.setColumns(10);

        JButton okButton = new JButton("OK");
        okButton.setBackground(new Color(248, 248, 255));
        okButton.addActionListener(new ActionListener() { // invokes this method when one presses the related button

            @Override
            public void actionPerformed(ActionEvent _action) { // highlights an event concluded by the related button
                // Only the name, price, typology and quantity are checked, all as raw text; the
                // manufacturer and stockist selections reach instrumentSetUp without any check
                // here.
                Information.Info result = instrumentCtrlr.checkAddInstrumentFields(nameTextField
                        .getText(), priceTextField.getText(), (String) typologyComboBox.getSelectedItem(),
                                quantityTextField.getText());

                // Any result other than SUCCEEDED is shown with its own message, and the handler
                // goes straight to closing the form without writing anything.
                if (!result.equals(Information.Info.SUCCEEDED)) { // checks if there is no errors inside the form's
                    JOptionPane.showMessageDialog(new JFrame(), new Information().messageToShow(result)
                            + "\nthe insertion will be not done. " + new Information()
                            .messageToShow(Information.Info.BACK_TO_HOME), TITLE,
                                    JOptionPane.INFORMATION_MESSAGE);
                } else if (!fileManager.isItemAbsent(nameTextField.getText(), "res/nominatives/instruments.txt")) {
                    // updateFile takes quantity and price as ints parsed from the field text, so
                    // this branch needs whole-number text; input such as 12.5 throws
                    // NumberFormatException out of the handler. The boolean it returns decides
                    // between the success dialog and the warning.
                    if (fileManager.updateFile("res/general informations/instruments.txt", // updates the already present Instrument
                            nameTextField.getText(), Integer.parseInt(
                                    quantityTextField.getText()), Integer.parseInt(priceTextField.getText()))) {
                        // The message starts with the SUCCEEDED text, because result can only be
                        // SUCCEEDED on this branch.
                        JOptionPane.showMessageDialog(new JFrame(), new Information().messageToShow(result)
                                + "\nQuantity updated. " + new Information().messageToShow(Information.Info
                                .BACK_TO_HOME), TITLE, JOptionPane.INFORMATION_MESSAGE);
                    } else {
                        // A false return from updateFile is reported as a warning with the generic
                        // I/O message, and the form still closes afterwards.
                        JOptionPane.showMessageDialog(new JFrame(), new InOutManagementException().messageToShow(),
                                TITLE, JOptionPane.WARNING_MESSAGE);
                    }
                } else {
                    // Unlike the update path, a new instrument passes price and quantity on as the
                    // raw strings, together with both file paths and all three selections.
                    fileManager.instrumentSetUp("res/general informations/instruments.txt", "res/nominatives/"
                            + "instruments.txt", nameTextField
                                    .getText(), priceTextField.getText(), (String) manufacturerCmBx
                                    .getSelectedItem(),
                            (String) stockistComboBox.getSelectedItem(), (String) typologyComboBox
                                    .getSelectedItem(), quantityTextField.getText(), TITLE);
                }

                // Runs on every branch, including after failed validation or a failed update.
                frame.dispose();
                new FrmMusicalInstrumentStore().getFrame().setVisible(true);

            }

        });

        // registers the inserted Instruments and the related data.
        okButton.setForeground(SystemColor.menuText);
        okButton.setBackground(new Color(248, 248, 255));
        okButton.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));
        quantityPanel.add(okButton);

        JButton cancelButton = new JButton("Cancel");
        cancelButton.setBackground(new Color(248, 248, 255));
        cancelButton.addActionListener(new ActionListener() { // invokes this method when one presses the related button

            @Override
            public void actionPerformed(ActionEvent _event) {
                // The int from showConfirmDialog is boxed, and equals compares it by value with
                // the autoboxed OK_OPTION.
                Integer result = JOptionPane.showConfirmDialog(null, "Are you sure you'd like"
                        + " to cancel this insertion and go back to the program's home?", "Ignoring the insertion!",
                        JOptionPane.OK_CANCEL_OPTION);

                // Dismissing or closing the confirmation keeps the form open with its entries.
                if (result.equals(JOptionPane.OK_OPTION)) {
                    frame.dispose();
                    FrmMusicalInstrumentStore frmMusInstStr = new FrmMusicalInstrumentStore();
                    frmMusInstStr.getFrame().setVisible(true);
                }

            }

        });

        // allows the user to ignore the insertion by going back to the home.
        cancelButton.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));
        cancelButton.setBackground(new Color(248, 248, 255));
        quantityPanel.add(cancelButton); // adds related buttons

    }

    public JFrame getFrame() {
        return frame;
    }

}
