/*
 * Builds a form that records a sale. At construction it fills one combo box from the instruments
 * nominative file, one from the customers nominative file and one from
 * ShiftsManagement.defineShift(), so any IOException from those reads leaves the constructor. On
 * OK the handler first asks updateFile to lower the stored amount of the chosen instrument by the
 * typed quantity, and only when that returns true does it write the sale with sellingSetUp. Either
 * way the form then closes and a new home frame opens.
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
import javax.swing.border.LineBorder;

import type.managers.utils.FilesManagement;
import type.managers.utils.ShiftsManagement;

/**
 * The constructor only builds the frame; the caller makes it visible through getFrame.
 */
@SuppressWarnings("serial")
/**
 * ADD SELLING
 */
public class FrmAddSelling {
	
	//graphic components
	protected static final String TITLE = "New Selling";
	private final JFrame frame = new JFrame(TITLE);
	
	/**
	 * constructor with their setups
	 * @param fileManager
	 * @throws IOException
	 */
	public FrmAddSelling(final FilesManagement fileManager) throws IOException {
		frame.setBounds(100, 100, 338, 219);
		frame.setResizable(false);
		frame.setLocationRelativeTo(frame);
		// Closing from the title bar exits the program; only the two buttons return to the home
		// frame.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		JPanel sellingPanel = new JPanel();
		sellingPanel.setBackground(SystemColor.controlHighlight);
		sellingPanel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		frame.getContentPane().add(sellingPanel, BorderLayout.CENTER);
		
		//INSTRUMENT panel
		JPanel instrumentPanel = new JPanel();
		instrumentPanel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		instrumentPanel.setBorder(new LineBorder(new Color(51, 204, 204), 3, true));
		sellingPanel.add(instrumentPanel);
		
		JLabel instrumentLabel = new JLabel("Instrument");
		instrumentLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		instrumentPanel.add(instrumentLabel);
		
		// Items are the lines as returned by readingLines; the OK handler later casts the
		// selection to String, so the list is expected to hold strings.
		final JComboBox<Object> instrumentCmBx = new JComboBox<Object>(fileManager.readingLines("res/nominatives/instruments.txt"));
		instrumentCmBx.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		((JLabel)instrumentCmBx.getRenderer()).setHorizontalAlignment(JLabel.CENTER);
		instrumentPanel.add(instrumentCmBx);
		
		//CUSTOMER panel
		JPanel customerPanel = new JPanel();
		customerPanel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		customerPanel.setBorder(new LineBorder(new Color(51, 204, 204), 3, true));
		sellingPanel.add(customerPanel);
		
		JLabel customerLabel = new JLabel("Customer");
		customerLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		customerPanel.add(customerLabel);
		
		final JComboBox<Object> customerComboBox = new JComboBox<Object>(fileManager.readingLines("res/nominatives/customers.txt"));
		customerComboBox.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		((JLabel)customerComboBox.getRenderer()).setHorizontalAlignment(JLabel.CENTER);
		customerPanel.add(customerComboBox);
		
		//EMPLOYEE panel
		JPanel employeePanel = new JPanel();
		employeePanel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		employeePanel.setBorder(new LineBorder(new Color(51, 204, 204), 3, true));		
		sellingPanel.add(employeePanel);
		
		JLabel employeeLabel = new JLabel("Employee ");
		employeeLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		employeePanel.add(employeeLabel);
		
		// The employees offered are not read from a file here but come from defineShift, so the
		// choice depends on what that method returns when the form is built.
		final JComboBox<Object> employeeComboBox = new JComboBox<Object>((new ShiftsManagement()).defineShift());
		employeeComboBox.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		((JLabel)employeeComboBox.getRenderer()).setHorizontalAlignment(JLabel.CENTER);
		employeePanel.add(employeeComboBox);
		
		//QUANTITY panel
		JPanel quantityPanel = new JPanel();
		quantityPanel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		quantityPanel.setBorder(new LineBorder(new Color(51, 204, 204), 3, true));
		sellingPanel.add(quantityPanel);
		
		JLabel quantityLabel = new JLabel("Quantity");
		quantityLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		quantityPanel.add(quantityLabel);
		
		final JTextField quantityTextField = new JTextField();
		quantityTextField.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		quantityPanel.add(quantityTextField);
		quantityTextField.setColumns(10);
		
		//ACTION panel
		JButton okButton = new JButton("Ok");
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent action) {
				// The quantity is negated before updateFile, so typing 3 passes -3. Empty or
				// non-numeric text makes Integer.parseInt throw NumberFormatException, which is
				// not caught here, so nothing is written and the form stays open.
				if (fileManager.updateFile("res/general informations/instruments.txt", (String) instrumentCmBx.getSelectedItem(), -(Integer.parseInt(quantityTextField.getText())), 0)) {
					// sellingSetUp gets the quantity as the raw text, while updateFile got its
					// parsed, negated value; this call runs only after the stock update returned
					// true.
					fileManager.sellingSetUp("res/general informations/sellings.txt", "res/nominatives/sellings.txt", (String) instrumentCmBx.getSelectedItem(), (String) customerComboBox.getSelectedItem(), (String) employeeComboBox.getSelectedItem(), quantityTextField.getText(), TITLE);
				}
				else {
					// Reached whenever updateFile returns false; no sale record is written.
					JOptionPane.showMessageDialog(new JFrame(), (" The amount of " + instrumentCmBx.getSelectedItem() + " stored is insufficient." + "\n the selling couldn't be registered. You'll be back at the home."), TITLE, JOptionPane.INFORMATION_MESSAGE);
				}
				// Reached after either branch, so a refused sale also closes the form and must be
				// started again from the home frame.
				frame.dispose();
				(new FrmMusicalInstrumentStore()).getFrame().setVisible(true);
			}
		});
		okButton.setBackground(new Color(248, 248, 255));
		okButton.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));
		quantityPanel.add(okButton);
		
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// Only OK in the confirmation closes the form; Cancel or closing the dialog keeps
				// the entered selection.
				Integer result = JOptionPane.showConfirmDialog(null, "Are you sure you'd like to cancel this insertion and go back to the program's home?", "Ignoring the insertion!", JOptionPane.OK_CANCEL_OPTION);
				if(result.equals(JOptionPane.OK_OPTION)) {								
					frame.dispose();
					FrmMusicalInstrumentStore frmMscInstStr = new FrmMusicalInstrumentStore();
					frmMscInstStr.getFrame().setVisible(true);
				}
			}
		});
		cancelButton.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));
		cancelButton.setBackground(new Color(248, 248, 255));
		quantityPanel.add(cancelButton);
	}

	/**
	 * GETTER
	 */
	public JFrame getFrame() {
		return frame;
	}
}
